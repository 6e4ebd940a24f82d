/*
 * Holds three strings, type, icon_url and title, with no checks. type identifies the game, so
 * compare on it rather than on the title; the other two are for display and may be null.
 */
package com.app.model.protocol.bean;

/**
 * A mini game offered in a chat (type names it), with its icon and title.
 */
public class MiniGameOption {
    private String type;
    private String icon_url;
    private String title;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
