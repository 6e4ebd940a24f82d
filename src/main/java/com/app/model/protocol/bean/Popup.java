/*
 * Holds a single url string, returned as stored and possibly null.
 */
package com.app.model.protocol.bean;

/**
 * A popup pushed on the popup channel; url is opened.
 */
public class Popup {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
