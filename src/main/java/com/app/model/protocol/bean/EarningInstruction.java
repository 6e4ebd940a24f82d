/*
 * Holds the content of one instruction screen: an image URL, a title, body content, button text
 * and a client URL, as plain get/set pairs on BaseProtocol. toString prints all five fields in
 * declaration order.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class EarningInstruction extends BaseProtocol {

    private String image_url;
    private String title;
    private String content;
    /**
     * A single string, so any split into several buttons happens outside this class.
     */
    private String buttons_content;
    /**
     * Stored apart from image_url; no method here checks, parses or opens it.
     */
    private String client_url;

    public String getButtons_content() {
        return buttons_content;
    }

    public String getClient_url() {
        return client_url;
    }

    public String getContent() {
        return content;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getTitle() {
        return title;
    }

    public void setButtons_content(String buttons_content) {
        this.buttons_content = buttons_content;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "EarningInstruction{" +
                "image_url='" + image_url + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", buttons_content='" + buttons_content + '\'' +
                ", client_url='" + client_url + '\'' +
                '}';
    }
}
