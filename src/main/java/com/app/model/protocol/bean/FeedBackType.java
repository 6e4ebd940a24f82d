/*
 * Holds a feedback category code and its title. type is a string, so matching a category means
 * comparing strings.
 */
package com.app.model.protocol.bean;

/**
 * A feedback category (type) with its title.
 */
public class FeedBackType {
    private String type;
    private String title;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
