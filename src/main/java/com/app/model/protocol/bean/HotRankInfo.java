/*
 * Holds a click URL and two content strings, content and content_v1, which are stored separately;
 * neither is derived from the other or falls back to it.
 */
package com.app.model.protocol.bean;

public class HotRankInfo {

    private String click_url;

    private String content;

    private String content_v1;

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(final String click_url) {
        this.click_url = click_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public String getContent_v1() {
        return content_v1;
    }

    public void setContent_v1(final String content_v1) {
        this.content_v1 = content_v1;
    }
}
