/*
 * Holds one row of a wish's contributors: user id, number of gifts sent and avatar url. No rank
 * number is stored.
 */
package com.app.model.protocol.bean;

/**
 * A contributor of a wish and how many of its gifts they sent.
 */
public class ContributeRank {
    private int user_id;
    /**
     * A plain int count that is 0 when unset.
     */
    private int gift_num;
    private String avatar_url;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getGift_num() {
        return gift_num;
    }

    public void setGift_num(int gift_num) {
        this.gift_num = gift_num;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}
