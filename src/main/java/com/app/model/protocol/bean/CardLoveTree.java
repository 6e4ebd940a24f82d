/*
 * Holds the display data of one love-tree card message, a kind of BaseContent: title, icon, text,
 * one button's text and colour, and a click target. There is no logic, and every field is a string
 * that stays null until set, so a renderer must handle missing values.
 */
package com.app.model.protocol.bean;

/**
 * Love-tree card message.
 */
public class CardLoveTree extends BaseContent {
    private String title;
    private String icon_url;
    private String content;
    private String button_content;
    /**
     * The colour is kept as text and is parsed, if at all, by the caller.
     */
    private String button_color;
    /**
     * Stored as given, with no check of its form.
     */
    private String click_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButton_content() {
        return button_content;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public String getButton_color() {
        return button_color;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }
}
