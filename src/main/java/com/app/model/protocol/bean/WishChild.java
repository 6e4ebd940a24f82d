/*
 * Holds an int id, an int num and a title. Both ints read 0 until set, so an unset choice and one
 * sent with zeros look the same.
 */
package com.app.model.protocol.bean;

/**
 * One choice under a wish: a gift count, or a way of giving back.
 */
public class WishChild {
    private int id;
    private int num;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
