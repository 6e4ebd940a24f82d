/*
 * Holds the text, button label, jump target and icon for a noble promotion. Unlike most of its
 * neighbours, it does not extend BaseProtocol.
 */
package com.app.model.protocol.bean;

public class NobleInfo {
    /**
     * title : vip大厅900座，美女米你
     * button_text : 去开通
     * client_url : '/demo/202007'
     */
    private String title;
    private String button_text;
    private String client_url;
    private String icon_url;

    /**
     * Explicit no-argument constructor. It leaves all four fields null until the setters run.
     */
    public NobleInfo() {
    }

    public String getButton_text() {
        return button_text;
    }

    public String getClient_url() {
        return client_url;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }
}
