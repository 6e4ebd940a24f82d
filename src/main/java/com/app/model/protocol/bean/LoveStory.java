/*
 * Holds one love story entry: its id, the posting user and the other user, the text, an emotional
 * status label, and two links, one for a preview and one to open on click. Fields are set and
 * returned unchanged, with no checks, so anything left unset stays null, or 0 for the id.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class LoveStory extends BaseProtocol {
    private int id;
    /**
     * user and other_user are separate User objects, and nothing here orders or compares them.
     */
    private User user;
    private String content;
    private String emotional_status_text;
    private String preview_url;
    private String click_url;
    private User other_user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEmotional_status_text() {
        return emotional_status_text;
    }

    public void setEmotional_status_text(String emotional_status_text) {
        this.emotional_status_text = emotional_status_text;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public User getOther_user() {
        return other_user;
    }

    public void setOther_user(User other_user) {
        this.other_user = other_user;
    }
}
