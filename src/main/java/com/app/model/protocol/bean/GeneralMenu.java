/*
 * Represents one settings menu entry with a title, a key string, an int status and an item type.
 * It is built either empty for JSON parsing or through the four-argument constructor. The key
 * decides which setting an item stands for: four checks compare it with fixed strings by calling
 * equals on the literal, so a null key makes all of them false. getType and setType are aliases
 * that read and write item_type.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import com.alibaba.fastjson.annotation.JSONField;

public class GeneralMenu extends BaseProtocol {

    /**
     * Leaves every field at its default, with null strings and 0 ints.
     */
    public GeneralMenu() {}

    public GeneralMenu(String title, String key, int status, int item_type) {
        this.title = title;
        this.key = key;
        this.status = status;
        this.item_type = item_type;
    }

    private String title;
    private String key;
    private int status;
    private int item_type;

    /**
     * Status 0 means closed and 1 means open; any other value is neither.
     */
    private boolean isClose() {
        return status == 0;
    }

    private boolean isOpen() {
        return status == 1;
    }

    public int getItem_type() {
        return item_type;
    }

    public String getKey() {
        return key;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return item_type;
    }

    @JSONField(serialize = false)
    public boolean isFeedNoticeStatus() {
        return "feed_notice_status".equals(key);
    }

    @JSONField(serialize = false)
    public boolean isGiftSvgaStatus() {
        return "gift_svga_status".equals(key);
    }

    @JSONField(serialize = false)
    public boolean isMountSvgaStatus() {
        return "mount_svga_status".equals(key);
    }

    @JSONField(serialize = false)
    public boolean isSpecial_effects_type() {
        return "special_effects_type".equals(key);
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int item_type) {
        this.item_type = item_type;
    }


}
