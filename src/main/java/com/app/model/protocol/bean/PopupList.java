/*
 * Holds one text string, set by the only constructor. There is no no-argument constructor.
 */
package com.app.model.protocol.bean;

/**
 * A text item of a popup menu.
 */
public class PopupList {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public PopupList(String text) {
        this.text = text;
    }
}
