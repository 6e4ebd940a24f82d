/*
 * Holds one menu entry's display data (titles, counts, images, links, banners and string lists) as
 * a plain bean read and written through its getters and setters. The type string decides what kind
 * of entry it is: isSystem, isGroup, isVisitor, isIntimate and isFamily each compare it with one
 * literal. Their @JSONField(serialize = false) keeps those derived flags out of any JSON that
 * fastjson writes. An entry is either built with the three-argument constructor or created empty
 * and filled field by field.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

public class Menu {

    /**
     * Sets only type, title and res_id; every other field keeps its Java default, so getTip_num()
     * returns 0 and getBanner() returns null until their setters run.
     */
    public Menu(String type, String title, int res_id) {
        this.type = type;
        this.title = title;
        this.res_id = res_id;
    }

    /**
     * Leaves every field at its Java default, so the entry has to be populated afterwards through
     * the setters.
     */
    public Menu() {
    }

    private String type;
    private String url;
    private String click_url;
    private String title;
    private String sub_title;
    /**
     * The int counts default to 0 when never set, so a count of 0 cannot be told apart from a
     * count that was never supplied.
     */
    private int tip_num;
    private int sub_tip_num;
    private String icon;
    private int res_id;
    private boolean is_show_button;

    private boolean warning_status;

    private List<String> avatar_urls;
    private String bg_url;
    private String tag_text;
    private String sub_head;

    public List<String> getSub_heads() {
        return sub_heads;
    }

    public void setSub_heads(List<String> sub_heads) {
        this.sub_heads = sub_heads;
    }

    private List<String> sub_heads;

    public List<String> getGift_info() {
        return gift_info;
    }

    public void setGift_info(List<String> gift_info) {
        this.gift_info = gift_info;
    }

    private List<String> gift_info;//礼物信息

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    private List<String> contents;

    public List<String> getAvatar_urls() {
        return avatar_urls;
    }

    public void setAvatar_urls(List<String> avatar_urls) {
        this.avatar_urls = avatar_urls;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getTag_text() {
        return tag_text;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }

    public String getSub_head() {
        return sub_head;
    }

    public void setSub_head(String sub_head) {
        this.sub_head = sub_head;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    private List<Banner> banner;

    /**
     * Without serialize = false, fastjson would treat this boolean is-getter as a property named
     * system and write it out alongside the real fields.
     */
    @JSONField(serialize = false)
    public boolean isSystem() {
        // TextUtils.equals treats two nulls as equal but null and a non-null string as different,
        // so a null type makes this and the other type checks return false rather than throw. Only
        // an exact, case-sensitive match such as "system" returns true.
        return TextUtils.equals(type, "system");
    }

    @JSONField(serialize = false)
    public boolean isGroup() {
        return TextUtils.equals(type, "group");
    }

    @JSONField(serialize = false)
    public boolean isVisitor() {
        return TextUtils.equals(type, "visitor");
    }

    @JSONField(serialize = false)
    public boolean isIntimate() {
        return TextUtils.equals(type, "intimate");
    }

    @JSONField(serialize = false)
    public boolean isFamily() {
        return TextUtils.equals(type, "family");
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public int getTip_num() {
        return tip_num;
    }

    public void setTip_num(int tip_num) {
        this.tip_num = tip_num;
    }

    public int getSub_tip_num() {
        return sub_tip_num;
    }

    public void setSub_tip_num(int sub_tip_num) {
        this.sub_tip_num = sub_tip_num;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getRes_id() {
        return res_id;
    }

    public void setRes_id(int res_id) {
        this.res_id = res_id;
    }

    public boolean isWarning_status() {
        return warning_status;
    }

    public void setWarning_status(boolean warning_status) {
        this.warning_status = warning_status;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    /**
     * fastjson drops the leading "is" of a boolean getter and lowercases the next letter, so
     * isIs_show_button and setIs_show_button both map to the property is_show_button.
     */
    public boolean isIs_show_button() {
        return is_show_button;
    }

    public void setIs_show_button(boolean is_show_button) {
        this.is_show_button = is_show_button;
    }

    /**
     * Prints type, click_url, title, sub_title, tip_num, icon, warning_status and banner; banner
     * is rendered by the list's own toString, so its text depends on how Banner implements
     * toString.
     */
    @Override
    public String toString() {
        return "Menu{" +
                "type='" + type + '\'' +
                ", click_url='" + click_url + '\'' +
                ", title='" + title + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", tip_num=" + tip_num +
                ", icon='" + icon + '\'' +
                ", warning_status=" + warning_status +
                ", banner=" + banner +
                '}';
    }
}
