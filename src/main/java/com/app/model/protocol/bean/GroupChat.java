/*
 * Response object for a group chat screen, holding banners, lucky bags, red packets, display URLs,
 * online counts and role data, each exposed by a plain getter and setter. A few members add logic:
 * mention_color starts with a default, isManager and isFamilyRecruitRed test role and action
 * against fixed strings, and getRequestParam falls back to RequestParam.build() when its field is
 * null. requestParam and action, with their accessors and isFamilyRecruitRed, are marked
 * serialize=false, so fastjson leaves them out when writing. Fields sit between accessors in no
 * set order, and that placement has no effect on how they are read or written.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.params.RequestParam;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

public class GroupChat extends BaseProtocol {
    /**
     * Nested object held by reference: the getter returns the stored instance itself, so edits to
     * it show through this object, and the same holds for the lists below.
     */
    private ActiveUsersInfo active_users_info;
    private boolean is_support_lucky_bag;
    private List<Banner> banners;

    private List<ValnoTo> lucky_bags;

    private List<RedPacket> red_packets;

    /**
     * Default used when the response has no mention_color; a response value or setMention_color
     * still replaces it, including with null, so readers of getMention_color cannot count on a
     * value.
     */
    private String mention_color = "#1AD7FF";

    private List<String> sub_titles;

    private boolean is_show_avatar_frame;

    /**
     * Marked deprecated along with its accessors; lucky_bag_tag_url_v1 is a separate field, and
     * setting either one leaves the other untouched.
     */
    @Deprecated
    private String lucky_bag_tag_url;

    private String lucky_bag_tag_url_v1;


    /**
     * Free-form role string; only isManager interprets it, and only the exact lowercase value
     * "manager" counts.
     */
    private String role;

    public String getRole() {
        return role;
    }

    public void setRole(final String role) {
        this.role = role;
    }

    public boolean isIs_show_avatar_frame() {
        return is_show_avatar_frame;
    }

    public void setIs_show_avatar_frame(final boolean is_show_avatar_frame) {
        this.is_show_avatar_frame = is_show_avatar_frame;
    }

    public ActiveUsersInfo getActive_users_info() {
        return active_users_info;
    }

    public void setActive_users_info(final ActiveUsersInfo active_users_info) {
        this.active_users_info = active_users_info;
    }

    public boolean isIs_support_lucky_bag() {
        return is_support_lucky_bag;
    }

    public void setIs_support_lucky_bag(final boolean is_support_lucky_bag) {
        this.is_support_lucky_bag = is_support_lucky_bag;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(final List<Banner> banners) {
        this.banners = banners;
    }

    public List<ValnoTo> getLucky_bags() {
        return lucky_bags;
    }

    public void setLucky_bags(final List<ValnoTo> lucky_bags) {
        this.lucky_bags = lucky_bags;
    }

    public List<RedPacket> getRed_packets() {
        return red_packets;
    }

    public void setRed_packets(final List<RedPacket> red_packets) {
        this.red_packets = red_packets;
    }

    public String getMention_color() {
        return mention_color;
    }

    public void setMention_color(final String mention_color) {
        this.mention_color = mention_color;
    }

    public List<String> getSub_titles() {
        return sub_titles;
    }

    public void setSub_titles(final List<String> sub_titles) {
        this.sub_titles = sub_titles;
    }

    public String getSystem_notice() {
        return system_notice;
    }

    public void setSystem_notice(final String system_notice) {
        this.system_notice = system_notice;
    }

    private String system_notice;

    public String getContribute_avatar_url() {
        return contribute_avatar_url;
    }

    public void setContribute_avatar_url(final String contribute_avatar_url) {
        this.contribute_avatar_url = contribute_avatar_url;
    }

    private String contribute_avatar_url;
    public boolean isIs_contribute() {
        return is_contribute;
    }

    public void setIs_contribute(final boolean is_contribute) {
        this.is_contribute = is_contribute;
    }

    private boolean is_contribute;
    public boolean isFull() {
        return full;
    }

    public void setFull(final boolean full) {
        this.full = full;
    }

    private boolean full;
    /**
     * Primitive int, so a missing id reads 0.
     */
    private int id;

    private String name;

    private String describe;

    private String bg_url;

    private String icon_url;

    private String poster_url;

    private String chat_bg_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    private String title;

    public String getTop_price_text() {
        return top_price_text;
    }

    public void setTop_price_text(final String top_price_text) {
        this.top_price_text = top_price_text;
    }

    private String top_price_text;


    public String getGift_tag_url() {
        return gift_tag_url;
    }

    public void setGift_tag_url(final String gift_tag_url) {
        this.gift_tag_url = gift_tag_url;
    }

    private String gift_tag_url;

    /**
     * Declared long rather than int, so codes beyond the int range still fit; it reads 0 when
     * absent.
     */
    private long gift_version_code;

    /**
     * Primitive int that reads 0 when absent; nothing in this class applies it to any text.
     */
    private int max_word_num;

    /**
     * The count and its display text are set separately, so changing online_user_num does not
     * update online_user_num_text.
     */
    private int online_user_num;
    private String online_user_num_text;

    public String getButton_bg_url() {
        return button_bg_url;
    }

    public void setButton_bg_url(final String button_bg_url) {
        this.button_bg_url = button_bg_url;
    }

    private String button_bg_url;

    public long getGift_version_code() {
        return gift_version_code;
    }

    public void setGift_version_code(final long gift_version_code) {
        this.gift_version_code = gift_version_code;
    }

    public String getChat_bg_url() {
        return chat_bg_url;
    }

    public void setChat_bg_url(final String chat_bg_url) {
        this.chat_bg_url = chat_bg_url;
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(final String describe) {
        this.describe = describe;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(final String bg_url) {
        this.bg_url = bg_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(final String icon_url) {
        this.icon_url = icon_url;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public void setPoster_url(final String poster_url) {
        this.poster_url = poster_url;
    }

    public int getMax_word_num() {
        return max_word_num;
    }

    public void setMax_word_num(final int max_word_num) {
        this.max_word_num = max_word_num;
    }

    public String getOnline_user_num_text() {
        return online_user_num_text;
    }

    public void setOnline_user_num_text(final String online_user_num_text) {
        this.online_user_num_text = online_user_num_text;
    }

    public int getOnline_user_num() {
        return online_user_num;
    }

    public void setOnline_user_num(final int online_user_num) {
        this.online_user_num = online_user_num;
    }

    @Deprecated
    public String getLucky_bag_tag_url() {
        return lucky_bag_tag_url;
    }

    @Deprecated
    public void setLucky_bag_tag_url(final String lucky_bag_tag_url) {
        this.lucky_bag_tag_url = lucky_bag_tag_url;
    }

    public String getLucky_bag_tag_url_v1() {
        return lucky_bag_tag_url_v1;
    }

    public void setLucky_bag_tag_url_v1(final String lucky_bag_tag_url_v1) {
        this.lucky_bag_tag_url_v1 = lucky_bag_tag_url_v1;
    }

    /**
     * Compares with the constant first, so a null role returns false instead of throwing.
     */
    public boolean isManager() {
        return "manager".equals(role);
    }

    /**
     * Tests action, not is_show_family_recruit_red; the two are set independently and can
     * disagree.
     */
    @JSONField(serialize = false)
    public boolean isFamilyRecruitRed() {
        return TextUtils.equals(action, "family_recruit_red");
    }

    public boolean isIs_show_family_recruit_red() {
        return is_show_family_recruit_red;
    }

    public void setIs_show_family_recruit_red(final boolean is_show_family_recruit_red) {
        this.is_show_family_recruit_red = is_show_family_recruit_red;
    }

    private boolean is_show_family_recruit_red;


    /**
     * Kept only in memory: excluded from fastjson output and null until setRequestParam is called.
     */
    @JSONField(serialize = false)
    private RequestParam requestParam;

    /**
     * Falls back to RequestParam.build() when no value was set. That result is not stored back, so
     * each call on a null field builds again, and edits to it are lost unless they are passed to
     * setRequestParam.
     */
    @JSONField(serialize = false)
    public RequestParam getRequestParam() {
        return requestParam == null ? RequestParam.build() : requestParam;
    }

    @JSONField(serialize = false)
    public void setRequestParam(final RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    @JSONField(serialize = false)
    public String getAction() {
        return action;
    }

    @JSONField(serialize = false)
    public void setAction(final String action) {
        this.action = action;
    }

    /**
     * Only isFamilyRecruitRed reads it, and only the exact value "family_recruit_red" matches;
     * null or any other value gives false.
     */
    @JSONField(serialize = false)
    private String action;
}
