/*
 * Holds level data: the numeric level, max_level and value, a pair of long counters fraction and
 * molecule, a colour, description texts and several image and link URLs. Most fields are public
 * and also have getters and setters, while fraction and molecule are private and reachable only
 * through their accessors. The one getter with logic is getLevel_icon_url, which chooses between
 * two icon URLs.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

public class Level extends BaseProtocol {
    /**
     * Public, so callers may read or write these directly and bypass the accessors; this matters
     * for level_icon_url, whose getter does not simply return its field.
     */
    public int level;
    public int value;
    public String color;
    public String descriptions;
    public String describe;
    public String right_icon_url;
    /**
     * Private longs, unlike the public int fields, so they can hold values beyond the int range;
     * nothing in this class ties one to the other.
     */
    private long fraction;
    private long molecule;
    public int max_level;
    public String bg_url;
    public String small_bg_url;
    public String left_icon_url;
    public String click_url;
    public String icon_url;
    public String level_icon_url;
    public String v1_level_icon_url;
    public String nameplate_url;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getSmall_bg_url() {
        return small_bg_url;
    }

    public void setSmall_bg_url(String small_bg_url) {
        this.small_bg_url = small_bg_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getLeft_icon_url() {
        return left_icon_url;
    }

    public void setLeft_icon_url(String left_icon_url) {
        this.left_icon_url = left_icon_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getRight_icon_url() {
        return right_icon_url;
    }

    public void setRight_icon_url(String right_icon_url) {
        this.right_icon_url = right_icon_url;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public long getFraction() {
        return fraction;
    }

    public void setFraction(long fraction) {
        this.fraction = fraction;
    }


    public long getMolecule() {
        return molecule;
    }

    public void setMolecule(long molecule) {
        this.molecule = molecule;
    }

    public int getMax_level() {
        return max_level;
    }

    public void setMax_level(int max_level) {
        this.max_level = max_level;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getLevel_icon_url() {
        // Prefers v1_level_icon_url when it is neither null nor empty, and otherwise falls back to
        // level_icon_url, which may itself be null. Example: with v1 "" and level "a.png" it
        // returns "a.png"; with v1 "b.png" it returns "b.png" whatever level holds.
        if (!TextUtils.isEmpty(v1_level_icon_url)) {
            return v1_level_icon_url;
        } else {
            return level_icon_url;
        }
    }

    /**
     * Writes only level_icon_url, so while v1_level_icon_url is non-empty, the value set here is
     * not what getLevel_icon_url returns.
     */
    public void setLevel_icon_url(String level_icon_url) {
        this.level_icon_url = level_icon_url;
    }

    /**
     * Returns the raw field with no fallback, unlike getLevel_icon_url.
     */
    public String getV1_level_icon_url() {
        return v1_level_icon_url;
    }

    public void setV1_level_icon_url(String v1_level_icon_url) {
        this.v1_level_icon_url = v1_level_icon_url;
    }

    public String getNameplate_url() {
        return nameplate_url;
    }

    public void setNameplate_url(String nameplate_url) {
        this.nameplate_url = nameplate_url;
    }
}
