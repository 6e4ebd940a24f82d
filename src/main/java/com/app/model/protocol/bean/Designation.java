/*
 * Nameplate record from the server: type, name, count, owner ids, description, image, id, cover
 * flag, amount, sender name, display expiry, family id, three gradient colours and a name length
 * limit. isCustom is the one derived value; it marks the custom nameplate type and is excluded
 * from fastjson output.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import com.alibaba.fastjson.annotation.JSONField;

public class Designation extends BaseProtocol {
    private String type;
    private String name;
    /**
     * num and total_amount are strings while amount is an int, so parse num and total_amount
     * before doing arithmetic with amount.
     */
    private String num;
    /**
     * userid holds a single user while userids holds the ids for shared use; nothing here keeps
     * the two in step.
     */
    private String userid;
    private String userids;//多人使用的用户ID
    private String description;//描述
    private String image;//图片
    private String designation_id;//铭牌ID
    /**
     * Stored flag, false unless the data sets it; nothing here ties it to the other fields.
     */
    private boolean is_cover;
    private int amount;
    private String sender_nickname;
    /**
     * Expiry is kept as a display string, so no time arithmetic is done with it here.
     */
    private String show_time;//到期时间
    private String family_id;

    /**
     * All three colours stay raw strings and are never parsed in this class.
     */
    private String start_color;//定制铭牌三种渐变色
    private String center_color;
    private String end_color;

    private String total_amount;

    /**
     * 0 when absent; this class only carries the limit and does not trim or check the name against
     * it.
     */
    private int char_length;//名字长度限制

    public int getAmount() {
        return amount;
    }

    public String getCenter_color() {
        return center_color;
    }

    public int getChar_length() {
        return char_length;
    }

    public String getDescription() {
        return description;
    }

    public String getDesignation_id() {
        return designation_id;
    }

    public String getEnd_color() {
        return end_color;
    }

    public String getFamily_id() {
        return family_id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getSender_nickname() {
        return sender_nickname;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getStart_color() {
        return start_color;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public String getUserids() {
        return userids;
    }

    public boolean isIs_cover() {
        return is_cover;
    }

    //定制铭牌
    @JSONField(serialize = false)
    public boolean isCustom() {
        // Exact match on "designation_custom"; TextUtils.equals returns false for a null type, so
        // an untyped nameplate is never custom.
        return TextUtils.equals("designation_custom", type);
    }


    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCenter_color(String center_color) {
        this.center_color = center_color;
    }

    public void setChar_length(int char_length) {
        this.char_length = char_length;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDesignation_id(String designation_id) {
        this.designation_id = designation_id;
    }

    public void setEnd_color(String end_color) {
        this.end_color = end_color;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_cover(boolean is_cover) {
        this.is_cover = is_cover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSender_nickname(String sender_nickname) {
        this.sender_nickname = sender_nickname;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public void setStart_color(String start_color) {
        this.start_color = start_color;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUserids(String userids) {
        this.userids = userids;
    }
}
