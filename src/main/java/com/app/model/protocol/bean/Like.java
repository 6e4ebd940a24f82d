/*
 * Holds like and view data for an author: an overall like count, separate like counts for avatar,
 * cover and audio, display texts for like and see counts, and an int author_id. It extends
 * BaseProtocol and has only plain getters and setters.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class Like extends BaseProtocol {

    /**
     * Every count here is a String, not a number, so a caller must parse it before doing
     * arithmetic and must allow for null or text that does not parse.
     */
    private String like_num;
    private String see_num_text;
    private String like_num_text;
    private String avatar_like_num;
    private String cover_like_num;
    private String audio_like_num;
    private int author_id;

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getSee_num_text() {
        return see_num_text;
    }

    public void setSee_num_text(String see_num_text) {
        this.see_num_text = see_num_text;
    }

    public String getLike_num_text() {
        return like_num_text;
    }

    public void setLike_num_text(String like_num_text) {
        this.like_num_text = like_num_text;
    }

    public String getAvatar_like_num() {
        return avatar_like_num;
    }

    public void setAvatar_like_num(String avatar_like_num) {
        this.avatar_like_num = avatar_like_num;
    }

    public String getCover_like_num() {
        return cover_like_num;
    }

    public void setCover_like_num(String cover_like_num) {
        this.cover_like_num = cover_like_num;
    }

    public String getAudio_like_num() {
        return audio_like_num;
    }

    public void setAudio_like_num(String audio_like_num) {
        this.audio_like_num = audio_like_num;
    }

    /**
     * author_id is the only numeric field and starts at 0 on a new instance.
     */
    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }
}
