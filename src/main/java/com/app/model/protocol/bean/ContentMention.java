/*
 * Holds message text together with an array of mentioned user ids. Nothing links an id to a
 * position in the text.
 */
package com.app.model.protocol.bean;

/**
 * Message content that mentions users by id.
 */
public class ContentMention extends BaseContent {
    private String content;
    /**
     * The getter returns this same array, so changes made to it by a caller show here.
     */
    private String[] mention_ids;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getMention_ids() {
        return mention_ids;
    }

    public void setMention_ids(String[] mention_ids) {
        this.mention_ids = mention_ids;
    }
}
