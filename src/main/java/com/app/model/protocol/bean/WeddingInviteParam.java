/*
 * Holds a set of values as a PageParams subclass: a check int, a string id, a total count, a long
 * begin_at, user, background and gift product ids, an avatar link and a type string. Apart from
 * toString, every member is a plain getter or setter.
 */
package com.app.model.protocol.bean;

import app.page.PageParams;

public class WeddingInviteParam extends PageParams {

    private int         check;
    private String      id;
    private int         total_num;
    /**
     * A long, unlike the int begin_at in LantaRenFight, so it can hold values beyond the int
     * range.
     */
    private long        begin_at;
    private int         user_id;
    private int         bg_id;
    private int         gift_product_id;
    private String      avatar_url;
    private String      type;

    public int getCheck() {
        return check;
    }

    public String getId() {
        return id;
    }

    public long getBegin_at() {
        return begin_at;
    }

    public void setBegin_at(long begin_at) {
        this.begin_at = begin_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getBg_id() {
        return bg_id;
    }

    public void setBg_id(int bg_id) {
        this.bg_id = bg_id;
    }

    public int getGift_product_id() {
        return gift_product_id;
    }

    public void setGift_product_id(int gift_product_id) {
        this.gift_product_id = gift_product_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints check, user_id, begin_at, bg_id, gift_product_id, avatar_url and type, but leaves
        // out id and total_num. Two params that differ only in those two fields print the same,
        // and null strings appear as 'null' inside the quotes.
        return "WeddingInviteParam{" + "check=" + check + ", user_id=" + user_id + ", begin_at=" + begin_at + ", bg_id=" + bg_id + ", gift_product_id=" + gift_product_id + ", avatar_url='" + avatar_url + '\'' + ", type='" + type + '\'' + '}';
    }
}
