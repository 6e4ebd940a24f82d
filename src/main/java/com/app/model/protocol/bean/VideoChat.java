/*
 * Holds one video-chat message with sender, receiver, creation time, numeric status and typed
 * content. stateIsRead derives read state from status, and isSelfSend compares the sender's string
 * id with the signed-in user id from AppRuntime. isTips checks content_type for tip/normal. All
 * three are marked so that fastjson does not serialize them.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import app.config.AppRuntime;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Description: 视频聊天消息
 */
public class VideoChat extends BaseProtocol {

    private String id;
    private User sender;
    private User receiver;
    private long created_at;
    private int status;
    private String content_type;
    private Content content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public User getReceiver() {
        return receiver;
    }

    public void setReceiver(User receiver) {
        this.receiver = receiver;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 是否是已读状态
     */
    @JSONField(serialize = false)
    public boolean stateIsRead() {
        // Any status above 2 counts as read: 3 gives true, while 2 or the default 0 give false.
        return status > 2;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    @JSONField(serialize = false)
    public boolean isSelfSend() {
        // Fetched on every call, so the answer follows whoever is signed in at that moment, not
        // when the message was parsed.
        String selfId = AppRuntime.getInstance().getUserId();
        // Returns false early when there is no user id or no sender, so a message without a sender
        // never counts as sent by the current user.
        if(TextUtils.isEmpty(selfId))return false;
        if(sender==null)return false;
        String senderId = sender.getStrId();
        try {
            // Any exception thrown around the comparison is swallowed, and the method falls
            // through to false.
            return TextUtils.equals(senderId,selfId);
        }catch (Exception e) {

        }
        return false;
    }

    @JSONField(serialize = false)
    public boolean isTips() {
        return TextUtils.equals(content_type,"tip/normal");
    }
}
