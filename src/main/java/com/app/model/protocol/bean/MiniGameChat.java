/*
 * Holds one mini game chat message parsed into plain fields, with a getter and setter for each. A
 * single integer status drives six is* predicates, each flagged with SerializeExclude. Each
 * predicate tests for exactly one code, so at most one of them is true at a time. Callers read the
 * message through the getters, or branch on its state through the predicates, rather than
 * comparing raw status numbers. The list of buttons is stored and returned as the same reference,
 * with no copying or checks.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import annotation.SerializeExclude;

public class MiniGameChat extends BaseProtocol {

    /**
     * id : 65
     * status : 0
     * type : guess
     * type_text : 无敌战神
     * bg_url : 背景图
     * current_at : 1606470805
     * expire_at : 1606470805
     * buttons : [{"id":2,"title":"喜欢","type":"yes"},{"title":"不喜欢","id":3,"type":"no"},{"id":1,"title":"取消","type":"cancel"}]
     * client_url : 房间信息
     */

    private int id;
    /**
     * Codes read by the predicates: 0 invite, 1 playing, 2 finish, 3 decline, 4 lose efficacy, 5
     * accept. A new object holds 0, so isInvite returns true before any status is set. A code
     * outside 0 to 5, such as 7, makes every predicate return false.
     */
    private int status;
    private String type;
    private String type_text;
    private String content;
    private String bg_url;
    private long current_at;
    private long expire_at;
    private User user;
    /**
     * Null until setButtons is called. getButtons returns this same reference, so changes a caller
     * makes to the list are visible through this object.
     */
    private List<Button> buttons;
    private String client_url;

    public String getBg_url() {
        return bg_url;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public String getClient_url() {
        return client_url;
    }

    public String getContent() {
        return content;
    }

    public long getCurrent_at() {
        return current_at;
    }

    public long getExpire_at() {
        return expire_at;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getType_text() {
        return type_text;
    }

    public User getUser() {
        return user;
    }

    /**
     * 邀请
     */
    @SerializeExclude(serialize = false)
    public boolean isInvite() {
        return status == 0;
    }

    /**
     * 完成
     */
    @SerializeExclude(serialize = false)
    public boolean isFinish() {
        return status == 2;
    }

    /**
     * 拒绝
     */
    @SerializeExclude(serialize = false)
    public boolean isDecline() {
        return status == 3;
    }

    /**
     * 进行中
     */
    @SerializeExclude(serialize = false)
    public boolean isPlaying() {
        return status == 1;
    }

    /**
     * 失效
     */
    @SerializeExclude(serialize = false)
    public boolean isLoseEfficacy() {
        return status == 4;
    }

    /**
     * 接受
     */
    @SerializeExclude(serialize = false)
    public boolean isAccept() {
        return status == 5;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrent_at(long current_at) {
        this.current_at = current_at;
    }

    public void setExpire_at(long expire_at) {
        this.expire_at = expire_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Leaves out bg_url, current_at, expire_at, user and client_url. The buttons are printed
        // through the list's own toString.
        return "MiniGameChat{" +
                "id=" + id +
                ", status=" + status +
                ", type='" + type + '\'' +
                ", type_text='" + type_text + '\'' +
                ", content='" + content + '\'' +
                ", buttons=" + buttons +
                '}';
    }

}
