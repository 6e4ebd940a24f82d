/*
 * Pairs an int count with its display title; num reads 0 until set, and the title is not derived
 * from it.
 */
package com.app.model.protocol.bean;

/**
 * A gift count offered in the count picker, with its title.
 */
public class SelectNumber {
    private int num;
    private String title;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
