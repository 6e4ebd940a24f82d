/*
 * Carries the options for setting up a room: a list of LantaRenType entries, each with its own
 * modes, plus default status ints, theme length limits, a gift version code, and two strings,
 * createMode and from. isSupportAuction walks the nested types and their modes to report whether
 * any offered mode is the auction one. It leaves the string test to LantaRenMode.isAuction, so all
 * three classes must agree on the literal.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import annotation.SerializeExclude;

public class LantaRenPrepare extends BaseProtocol {
    /**
     * Same literals as the mode checks in LantaRenBaseP and
     * LantaRenType.LantaRenMode.isAuction. Change them together.
     */
    public static String MODE_AUCTION    = "auction";
    public static String MODE_BIRTHDAY   = "birthday";
    public static String MODE_NORMAL     = "normal";

    @SerializeExclude(serialize = false)
    private String createMode;

    private List<LantaRenType> types;

    private int default_visitor_pattern_status;

    private int default_notice_status;

    private String id;

    private String tips;

    private int theme_max_length;

    private int theme_min_length;

    private long gift_version_code;

    /**
     * Starts as an empty string while createMode starts null, so getFrom returns a non-null value
     * unless setFrom(null) is called.
     */
    @SerializeExclude(serialize = false)
    private String from = "";

    @SerializeExclude(serialize = false)
    public String getCreateMode() {
        return createMode;
    }

    @SerializeExclude(serialize = false)
    public void setCreateMode(String createMode) {
        this.createMode = createMode;
    }

    public List<LantaRenType> getTypes() {
        return types;
    }

    public void setTypes(List<LantaRenType> types) {
        this.types = types;
    }

    public int getDefault_visitor_pattern_status() {
        return default_visitor_pattern_status;
    }

    public void setDefault_visitor_pattern_status(int default_visitor_pattern_status) {
        this.default_visitor_pattern_status = default_visitor_pattern_status;
    }

    public int getDefault_notice_status() {
        return default_notice_status;
    }

    public void setDefault_notice_status(int default_notice_status) {
        this.default_notice_status = default_notice_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getTheme_max_length() {
        return theme_max_length;
    }

    public void setTheme_max_length(int theme_max_length) {
        this.theme_max_length = theme_max_length;
    }

    public int getTheme_min_length() {
        return theme_min_length;
    }

    public void setTheme_min_length(int theme_min_length) {
        this.theme_min_length = theme_min_length;
    }

    public long getGift_version_code() {
        return gift_version_code;
    }

    public void setGift_version_code(long gift_version_code) {
        this.gift_version_code = gift_version_code;
    }

    @SerializeExclude(serialize = false)
    public String getFrom() {
        return from;
    }

    @SerializeExclude(serialize = false)
    public void setFrom(String from) {
        this.from = from;
    }

    @SerializeExclude(serialize = false)
    public boolean isSupportAuction(){
        // A null types list returns false without looping. A type whose modes list is null or
        // empty is skipped rather than ending the search.
        if(types == null){
            return false;
        }
        for(LantaRenType type : types){
            if(type.getModes() == null || type.getModes().isEmpty()){
                continue;
            }
            // Returns on the first auction mode found. For types [A with modes null, B with modes
            // "normal" then "auction"], the loop skips A, checks "normal", then returns true at
            // "auction". With no "auction" anywhere, both loops finish and the method returns
            // false.
            for(LantaRenType.LantaRenMode mode : type.getModes()){
                if(mode.isAuction()){
                    return true;
                }
            }
        }
        return false;
    }
}
