/*
 * Rows are built in one chain, for example new
 * ChatProfileMenu().setKey(k).setTitle(t).setItemType(1).setStatus(1). The order of the calls does
 * not matter, since each setter touches only its own field.
 */
package com.app.model.protocol.bean;

/**
 * A row of the chat settings menu. itemType: 0 avatar row, 1 switch, 2 text row. The setters
 * return the menu so rows are built in one chain.
 */
public class ChatProfileMenu {
    private String key;
    private String title;
    private String iv_avatar;
    /**
     * Matches row types only for the values 0, 1 and 2; nothing rejects other values.
     */
    private int itemType;
    /**
     * A plain int; nothing here limits its range.
     */
    private int status;

    public String getKey() {
        return key;
    }

    public ChatProfileMenu setKey(String key) {
        this.key = key;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ChatProfileMenu setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getIv_avatar() {
        return iv_avatar;
    }

    public ChatProfileMenu setIv_avatar(String iv_avatar) {
        this.iv_avatar = iv_avatar;
        return this;
    }

    public int getItemType() {
        return itemType;
    }

    public ChatProfileMenu setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public ChatProfileMenu setStatus(int status) {
        this.status = status;
        return this;
    }
}
