/*
 * Holds the texts of one tip card message and the other user's avatar url. The getters and setters
 * are plain, with no logic, and the fields are null until set.
 */
package com.app.model.protocol.bean;

/**
 * Tip card message between two users (card pair, reward tip).
 */
public class ContentTips extends BaseContent {
    private String title;
    private String content;
    private String sub_content;
    /**
     * Only the other party's avatar is held here.
     */
    private String other_avatar_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSub_content() {
        return sub_content;
    }

    public void setSub_content(String sub_content) {
        this.sub_content = sub_content;
    }

    public String getOther_avatar_url() {
        return other_avatar_url;
    }

    public void setOther_avatar_url(String other_avatar_url) {
        this.other_avatar_url = other_avatar_url;
    }
}
