package com.app.model.protocol.bean;

/**
 * A contributor of a wish.
 */
public class ContributeRank {
    private int user_id;
    private String avatar_url;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}
