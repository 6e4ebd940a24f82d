/*
 * Describes one couple as two mirrored sets of fields, a left user and a right user, each with an
 * id, a sex, a nickname and an avatar, plus one rank_value_text for the pair. The two sets are
 * independent, so keeping the pair consistent, including which user sits on which side, is left to
 * whoever fills them. All accessors are plain, and every field defaults to 0 or null.
 */
package com.app.model.protocol.bean;

/**
 * A couple on the love ranking.
 */
public class Love {
    /**
     * User ids are ints, so an unset id reads 0 and cannot be told apart from an id of 0.
     */
    private int left_user_id;
    private int right_user_id;
    /**
     * Sex is an int code whose values are not defined in this class, and an unset value reads 0.
     */
    private int left_sex;
    private int right_sex;
    private String left_nickname;
    private String right_nickname;
    /**
     * Avatars are url strings stored as given and may be null.
     */
    private String left_avatar;
    private String right_avatar;
    /**
     * The ranking value is display text, so sorting couples by it needs parsing first.
     */
    private String rank_value_text;

    public int getLeft_user_id() {
        return left_user_id;
    }

    public void setLeft_user_id(int left_user_id) {
        this.left_user_id = left_user_id;
    }

    public int getRight_user_id() {
        return right_user_id;
    }

    public void setRight_user_id(int right_user_id) {
        this.right_user_id = right_user_id;
    }

    public int getLeft_sex() {
        return left_sex;
    }

    public void setLeft_sex(int left_sex) {
        this.left_sex = left_sex;
    }

    public int getRight_sex() {
        return right_sex;
    }

    public void setRight_sex(int right_sex) {
        this.right_sex = right_sex;
    }

    public String getLeft_nickname() {
        return left_nickname;
    }

    public void setLeft_nickname(String left_nickname) {
        this.left_nickname = left_nickname;
    }

    public String getRight_nickname() {
        return right_nickname;
    }

    public void setRight_nickname(String right_nickname) {
        this.right_nickname = right_nickname;
    }

    public String getLeft_avatar() {
        return left_avatar;
    }

    public void setLeft_avatar(String left_avatar) {
        this.left_avatar = left_avatar;
    }

    public String getRight_avatar() {
        return right_avatar;
    }

    public void setRight_avatar(String right_avatar) {
        this.right_avatar = right_avatar;
    }

    public String getRank_value_text() {
        return rank_value_text;
    }

    public void setRank_value_text(String rank_value_text) {
        this.rank_value_text = rank_value_text;
    }
}
