/*
 * Carries a title, body text and a click URL for a failure notice, as nullable strings with one
 * getter and one setter each, on top of BaseProtocol.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class RealPersonFailInfo extends BaseProtocol {
    private String click_url;
    private String content;
    private String title;

    public String getClick_url() {
        return click_url;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
