/*
 * Holds a recruitment prompt from JSON: a title, body text, a button label and the client_url to
 * open, each a plain string with a getter and setter.
 */
package com.app.model.protocol.bean;

public class FamilyRecruitCard {
    private String title;
    private String content;
    private String button_content;
    /**
     * This is the only link field. It stays null when the JSON omits it.
     */
    private String client_url;

    public String getButton_content() {
        return button_content;
    }

    public String getClient_url() {
        return client_url;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
