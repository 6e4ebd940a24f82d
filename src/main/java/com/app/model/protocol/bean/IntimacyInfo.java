/*
 * Holds intimacy display data as plain fields: texts with their colour strings, a double intimacy
 * value and an int score, several icon and animation URLs, link URLs and a list of reward
 * descriptions. Each getter and setter reads or writes its field directly, with no checks or
 * copies. Two derived checks, isImage and isSvga, compare the type string with fixed literals.
 * toString reports only two fields. Unlike most sibling beans here, it does not extend
 * BaseProtocol.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import java.util.List;

import annotation.SerializeExclude;

public class IntimacyInfo {
    private String describe_text;
    private String intimacy_text;
    private String intimacy_text_color;
    private String score_text;
    private String score_color;
    /**
     * Kept as a double while score is an int, so string concatenation shows it in double form, for
     * example 12.0 rather than 12, unless the caller formats it.
     */
    private double intimacy;
    private int score;
    private String svga_icon_url;
    private String upper_icon_url;
    private String refresh_at_text;
    /**
     * A new instance starts with this flag and show_intimacy_icon false, and score and icon_number
     * at 0, so an unset value cannot be told apart from an explicit false or 0.
     */
    private boolean is_upgrade;
    private String upgrade_svga_url;
    private String lower_icon_url;
    private String icon_url;
    private int icon_number;
    private String describe;
    private String title;
    private String type;
    private String animation_url;
    private String svga_url;
    private String guide_url;
    private String rule_url;
    private String click_url;
    /**
     * Held by reference: the setter keeps the caller's list and the getter returns that same
     * object, so a change made through either side shows in both; it is null until set.
     */
    private List<String> reward_describes;
    private boolean show_intimacy_icon;

    public boolean isShow_intimacy_icon() {
        return show_intimacy_icon;
    }

    public void setShow_intimacy_icon(boolean show_intimacy_icon) {
        this.show_intimacy_icon = show_intimacy_icon;
    }

    public List<String> getReward_describes() {
        return reward_describes;
    }

    public void setReward_describes(List<String> reward_describes) {
        this.reward_describes = reward_describes;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getGuide_url() {
        return guide_url;
    }

    public void setGuide_url(String guide_url) {
        this.guide_url = guide_url;
    }

    public String getDescribe_text() {
        return describe_text;
    }

    public void setDescribe_text(String describe_text) {
        this.describe_text = describe_text;
    }

    public String getIntimacy_text() {
        return intimacy_text;
    }

    public String getScore_text() {
        return score_text;
    }

    public void setScore_text(String score_text) {
        this.score_text = score_text;
    }

    public void setIntimacy_text(String intimacy_text) {
        this.intimacy_text = intimacy_text;
    }

    public double getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(double intimacy) {
        this.intimacy = intimacy;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getSvga_icon_url() {
        return svga_icon_url;
    }

    public void setSvga_icon_url(String svga_icon_url) {
        this.svga_icon_url = svga_icon_url;
    }

    public String getRefresh_at_text() {
        return refresh_at_text;
    }

    public void setRefresh_at_text(String refresh_at_text) {
        this.refresh_at_text = refresh_at_text;
    }

    /**
     * The getter name is the is prefix joined to a field already named is_upgrade, which gives the
     * doubled prefix, while the setter keeps the field name as setIs_upgrade.
     */
    public boolean isIs_upgrade() {
        return is_upgrade;
    }

    public void setIs_upgrade(boolean is_upgrade) {
        this.is_upgrade = is_upgrade;
    }

    public String getUpgrade_svga_url() {
        return upgrade_svga_url;
    }

    public void setUpgrade_svga_url(String upgrade_svga_url) {
        this.upgrade_svga_url = upgrade_svga_url;
    }

    public String getLower_icon_url() {
        return lower_icon_url;
    }

    public void setLower_icon_url(String lower_icon_url) {
        this.lower_icon_url = lower_icon_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getIcon_number() {
        return icon_number;
    }

    public void setIcon_number(int icon_number) {
        this.icon_number = icon_number;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnimation_url() {
        return animation_url;
    }

    public void setAnimation_url(String animation_url) {
        this.animation_url = animation_url;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    public String getScore_color() {
        return score_color;
    }

    public void setScore_color(String score_color) {
        this.score_color = score_color;
    }

    public String getUpper_icon_url() {
        return upper_icon_url;
    }

    public void setUpper_icon_url(String upper_icon_url) {
        this.upper_icon_url = upper_icon_url;
    }

    public String getIntimacy_text_color() {
        return intimacy_text_color;
    }

    public void setIntimacy_text_color(String intimacy_text_color) {
        this.intimacy_text_color = intimacy_text_color;
    }

    /**
     * isImage and isSvga read this field on each call and cache nothing, so setting a new type
     * changes their answers at once.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * type 为image
     */
    @SerializeExclude(serialize = false)
    public boolean isImage() {
        // TextUtils.equals gives false for a null type against a literal, and the match is exact
        // and case-sensitive, so both null and "Image" make this false.
        return TextUtils.equals(type, "image");
    }

    @SerializeExclude(serialize = false)
    public boolean isSvga() {
        // The same exact comparison against "svga"; the two literals differ, so isImage and isSvga
        // are never both true, and both are false for any other type, including null.
        return TextUtils.equals(type, "svga");
    }

    @Override
    public String toString() {
        // With intimacy_text null and intimacy 3 this yields IntimacyInfo{intimacy_text='null',
        // intimacy=3.0}, because null concatenates as the word null and the double prints with a
        // decimal.
        return "IntimacyInfo{" +
                "intimacy_text='" + intimacy_text + '\'' +
                ", intimacy=" + intimacy +
                '}';
    }
}
