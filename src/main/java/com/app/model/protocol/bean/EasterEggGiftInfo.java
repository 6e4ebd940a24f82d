/*
 * Holds a background image URL and a content string as plain get/set pairs. Unlike the
 * neighbouring classes, it extends no base class and has no toString.
 */
package com.app.model.protocol.bean;

public class EasterEggGiftInfo{

    private String bg_url;
    private String content;

    public String getBg_url() {
        return bg_url;
    }

    public String getContent() {
        return content;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
