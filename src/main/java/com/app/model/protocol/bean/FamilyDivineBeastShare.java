/*
 * Holds four strings, bg_url, button_content, click_url and content, each with a plain getter and
 * setter and no logic; unlike the other two beans here it does not extend BaseProtocol.
 */
package com.app.model.protocol.bean;

/**
 * Every field starts null, and no getter substitutes a default.
 */
public class FamilyDivineBeastShare {
    private String bg_url;
    private String button_content;
    private String click_url;
    private String content;

    public String getBg_url() {
        return bg_url;
    }

    public String getButton_content() {
        return button_content;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getContent() {
        return content;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
