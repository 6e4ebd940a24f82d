/*
 * Holds three strings: two image urls for the same tag, tag_url and list_tag_url, which are used
 * in different places, and a client_url. The two tag urls are independent, so one may be set while
 * the other is null.
 */
package com.app.model.protocol.bean;

/**
 * Love-tree tag shown on a chat partner (tag_url) and in the chat list (list_tag_url); tapping it
 * opens client_url.
 */
public class LoveTreeTag {
    private String tag_url;
    private String list_tag_url;
    private String client_url;

    public String getTag_url() {
        return tag_url;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public String getList_tag_url() {
        return list_tag_url;
    }

    public void setList_tag_url(String list_tag_url) {
        this.list_tag_url = list_tag_url;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }
}
