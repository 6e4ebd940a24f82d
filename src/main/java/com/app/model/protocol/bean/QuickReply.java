/*
 * Describes one quick-reply entry whose kind is decided by type alone, through three is-methods
 * that compare it with fixed lowercase literals. The numeric fields are primitives, so a missing
 * id, status or duration reads as 0 and cannot be told apart from a sent 0.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

/**
 * A quick reply of the chat input: a text, a recorded voice (file_url, duration in seconds) or the
 * "add voice" entry, told apart by type. status 1 means approved; status_text says why not.
 */
public class QuickReply {
    private int id;
    private int status;
    private String type;
    private String content;
    private String remark;
    private String file_url;
    private String status_text;
    private long duration;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * TextUtils.equals is null-safe, so a null type makes this and the other two checks false. The
     * match is exact and case-sensitive, so "Text" or " text" is not text, and any type outside
     * the three literals makes all three false.
     */
    public boolean isText() {
        return TextUtils.equals("text", type);
    }

    public boolean isAudio() {
        return TextUtils.equals("audio", type);
    }

    public boolean isAdd() {
        return TextUtils.equals("add", type);
    }
}
