/*
 * Holds an avatar URL, chat content and a description string shared by subclasses such as Audio.
 */
package com.app.model.protocol.bean;

public class BaseContent {
    private String avatar_url;
    private String chat_content;
    /**
     * This is a single String; nothing here splits or parses it.
     */
    private String dynamic_description_arr;


    public String getDynamic_description_arr() {
        return dynamic_description_arr;
    }

    public void setDynamic_description_arr(String dynamic_description_arr) {
        this.dynamic_description_arr = dynamic_description_arr;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getChat_content() {
        return chat_content;
    }

    public void setChat_content(String chat_content) {
        this.chat_content = chat_content;
    }
}
