/*
 * Holds a poster image url, an invite code and the position of that code, all as text.
 */
package com.app.model.protocol.bean;

/**
 * A share poster and where its invite code is drawn ("x,y").
 */
public class PostersShare {
    private String poster_url;
    private String invite_code;
    /**
     * Stays a string such as "120,340". Splitting it on the comma and parsing both parts is left
     * to whoever reads this field, and a missing or malformed value is not caught here.
     */
    private String invite_code_position;

    public String getPoster_url() {
        return poster_url;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getInvite_code_position() {
        return invite_code_position;
    }

    public void setInvite_code_position(String invite_code_position) {
        this.invite_code_position = invite_code_position;
    }
}
