/*
 * Mutable parameter holder for a feed comment request: it names the feed, the acting user, the
 * comment, its text and source, and optionally the comment and user being replied to. It has no
 * constructor logic or checks, so every field starts null and callers fill only what the request
 * needs.
 */
package com.app.model.protocol.bean;

public class CommentParams {
    private String feed_id;
    private String user_id;
    private String comment_id;
    private String message;
    private String from;
    /**
     * Left null unless set, so a comment without a reply target carries null in both reply fields.
     */
    private String reply_comment_id;
    private String reply_user_id;

    public String getComment_id() {
        return comment_id;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public void setReply_user_id(String reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
