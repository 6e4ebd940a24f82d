/*
 * One entry of the history list. This plain bean does not extend BaseProtocol, so it carries no
 * result fields of its own and lives inside AuctionHistoryP.
 */
package com.app.model.protocol;

/**
 * A finished auction of a voice room.
 */
public class AuctionHistory {
    private String nickname;
    /**
     * avatar_url belongs with nickname; image_url is a separate picture.
     */
    private String avatar_url;
    private String image_url;
    /**
     * Both texts arrive ready to show; nothing here builds them from dates or counts.
     */
    private String relation_text;
    private String expired_text;
    /**
     * An int count that reads 0 when absent.
     */
    private int num;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getRelation_text() {
        return relation_text;
    }

    public void setRelation_text(String relation_text) {
        this.relation_text = relation_text;
    }

    public String getExpired_text() {
        return expired_text;
    }

    public void setExpired_text(String expired_text) {
        this.expired_text = expired_text;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
