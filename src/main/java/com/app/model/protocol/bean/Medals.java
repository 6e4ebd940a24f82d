/*
 * Extends BaseProtocol with one medal for one user: ids, a total_price, a name, an icon, a
 * description, status text, a type string, an ownership flag and a Gift list. The only logic,
 * isGift, reads nothing but type, so setting type alone changes how the medal is classed.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * A medal with its state for one user; gift medals are bought with the gifts listed.
 */
public class Medals extends BaseProtocol {
    private int id;
    private int userid;
    /**
     * An int stored as received. Nothing here sums the prices of the gifts to check it.
     */
    private int total_price;
    private String name;
    private String icon_url;
    private String describe;
    private String status_text;
    private String type;
    /**
     * Defaults to false, so a reply that leaves it unset reads as not possessed.
     */
    private boolean is_possess;
    /**
     * Returned as stored and may be null, even when isGift is true.
     */
    private List<Gift> gifts;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getTotal_price() {
        return total_price;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isIs_possess() {
        return is_possess;
    }

    public void setIs_possess(boolean is_possess) {
        this.is_possess = is_possess;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    /**
     * A gift medal is one lit by sending gifts (type "gift").
     */
    public boolean isGift() {
        // TextUtils.equals treats null and a string as different, so a null type gives false. The
        // match is exact and case-sensitive, so "Gift" also gives false.
        return TextUtils.equals("gift", type);
    }
}
