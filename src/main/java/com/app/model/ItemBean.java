/*
 * Describes one entry in a list of actions, keyed by a type string, with a title and an optional
 * avatar, pin flag and attached object. The type checks below each compare type against one fixed
 * string, so an entry answers true to at most one of them, and a null type makes all of them
 * false.
 */
package com.app.model;

import com.app.model.protocol.BaseProtocol;

/**
 * 组建信息统一请求接口实体类
 */

public class ItemBean extends BaseProtocol {

    private String type;
    private String title;
    private String avatarUrl;//头像
    private boolean isPlacedTop;//置顶
    private Object object;//对应的参数对象

    /**
     * Each constructor sets only the fields it takes; the rest stay null or false.
     */
    public ItemBean(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public ItemBean(String avatarUrl, String title, String type) {
        this.avatarUrl = avatarUrl;
        this.title = title;
        this.type = type;
    }

    public ItemBean(boolean isPlacedTop, String title, String type) {
        this.isPlacedTop = isPlacedTop;
        this.title = title;
        this.type = type;
    }

    /**
     * object carries whatever parameter the entry's action needs and is returned as is by
     * getObject.
     */
    public ItemBean(String title, String type, Object object) {
        this.title = title;
        this.type = type;
        this.object = object;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Object getObject() {
        return object;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Putting the constant first keeps these checks from throwing when type is null.
     */
    public boolean isInfo() {
        return "user_info".equals(this.type);
    }

    public boolean isInvitationRealAuth() {
        return "invitation_real_auth".equals(this.type);
    }

    public boolean isMessagePlaceTop() {
        return "setting_top".equals(this.type);
    }

    /**
     * Reads the stored flag; unlike isMessagePlaceTop it does not look at type.
     */
    public boolean isPlacedTop() {
        return isPlacedTop;
    }

    public boolean isReport() {
        return "report".equals(this.type);
    }

    public boolean isSetRemarkName() {
        return "add_remark".equals(this.type);
    }

    public boolean isShielding() {
        return "change_black".equals(this.type);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setPlacedTop(boolean isPlacedTop) {
        this.isPlacedTop = isPlacedTop;
    }

    public void setType(String type) {
        this.type = type;
    }
}
