/*
 * Describes one activity card in a chat as a set of display strings, a click target and an avatar
 * flag. It extends BaseContent, so it is one kind of chat message content. Every field is a plain
 * getter and setter pair with no checks, so the layout decides which texts to show and how to
 * treat empty ones.
 */
package com.app.model.protocol.bean;

/**
 * Activity card message of a chat.
 */
public class ActivityNotify extends BaseContent {
    private String title;
    private String sub_title;
    private String notify_title;
    private String content;
    private String button_content;
    /**
     * The colour is kept as a string that nothing here parses or validates, so a bad value
     * surfaces only where it is parsed.
     */
    private String button_color;
    private String bottom_text;
    private String bg_url;
    private String tag_url;
    /**
     * Stored exactly as given, with no check of its scheme or form.
     */
    private String click_url;
    /**
     * Defaults to false when never set.
     */
    private boolean is_show_avatar;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getNotify_title() {
        return notify_title;
    }

    public void setNotify_title(String notify_title) {
        this.notify_title = notify_title;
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

    public String getBottom_text() {
        return bottom_text;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getTag_url() {
        return tag_url;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    /**
     * The getter name doubles the prefix (isIs_) because it is built from the field name
     * is_show_avatar.
     */
    public boolean isIs_show_avatar() {
        return is_show_avatar;
    }

    public void setIs_show_avatar(boolean is_show_avatar) {
        this.is_show_avatar = is_show_avatar;
    }
}
