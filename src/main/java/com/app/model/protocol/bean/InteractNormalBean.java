/*
 * Adds three strings to BaseContent: the message text, an image_url and a click_url. All are plain
 * fields with no checks.
 */
package com.app.model.protocol.bean;

/**
 * Interaction message (dynamic like, comment …) with an image and a link.
 */
public class InteractNormalBean extends BaseContent {
    private String content;
    private String image_url;
    /**
     * Kept separate from image_url, so the image shown and the link target opened can differ, and
     * either can be null.
     */
    private String click_url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }
}
