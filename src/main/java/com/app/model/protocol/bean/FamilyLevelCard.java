/*
 * Carries a family level card's display data as parsed from JSON: level labels, two long counters,
 * total and weekly rankings, colours for the level gradient and progress bar, icon and rule links,
 * and a selection flag. Apart from lc_change_text, every field is a plain getter and setter pair.
 * That flag is local state left out of serialization, and its getter flips it on every read.
 * Colours, rankings and max_user_num arrive as strings, so any numeric or colour parsing is left
 * to the caller.
 */
package com.app.model.protocol.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class FamilyLevelCard {
    private String tag_level;
    private String current_level;
    private String bg_level;
    /**
     * Both fraction and molecule are long, so values past the int range are kept intact.
     */
    private long fraction;
    private long molecule;
    private String total_ranking;
    private String week_ranking;
    private String active_score_text;
    private String arrow_icon_url;
    private String rule_icon_url;
    /**
     * The start, end and center colours are three separate strings, and nothing here checks their
     * format.
     */
    private String current_level_start_color;
    private String current_level_end_color;
    private String current_level_center_color;
    private String progress_color;
    private String font_color;
    private String progress_bg_color;
    /**
     * Boolean selection flag. It is false when the JSON omits it.
     */
    private boolean is_select;
    private String descriptions;
    private String bg_url;
    private String rule_url;
    /**
     * Kept as a String even though it reads like a count, so callers must parse it themselves.
     */
    private String max_user_num;

    /**
     * serialize = false keeps this client-side flag out of fastjson output. It starts false on
     * every new object.
     */
    @JSONField(serialize = false)
    private boolean lc_change_text = false;

    // Each call flips the flag and returns the new value.
    public boolean isLc_change_text() {
        // Worked trace from the initial false: the first call stores and returns true, the second
        // false and the third true. Any extra call, such as from logging or a debugger, therefore
        // shifts the sequence.
        return lc_change_text ^= true;
    }

    /**
     * Sets the toggle to a known state. After setLc_change_text(false), the next
     * isLc_change_text() returns true.
     */
    public void setLc_change_text(boolean lc_change_text) {
        this.lc_change_text = lc_change_text;
    }

    public String getActive_score_text() {
        return active_score_text;
    }

    public String getArrow_icon_url() {
        return arrow_icon_url;
    }

    public String getBg_level() {
        return bg_level;
    }

    public String getBg_url() {
        return bg_url;
    }

    public String getCurrent_level() {
        return current_level;
    }

    public String getCurrent_level_center_color() {
        return current_level_center_color;
    }

    public String getCurrent_level_end_color() {
        return current_level_end_color;
    }

    public String getCurrent_level_start_color() {
        return current_level_start_color;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getFont_color() {
        return font_color;
    }

    public long getFraction() {
        return fraction;
    }

    public String getMax_user_num() {
        return max_user_num;
    }

    public long getMolecule() {
        return molecule;
    }

    public String getProgress_bg_color() {
        return progress_bg_color;
    }

    public String getProgress_color() {
        return progress_color;
    }

    public String getRule_icon_url() {
        return rule_icon_url;
    }

    public String getRule_url() {
        return rule_url;
    }

    public String getTag_level() {
        return tag_level;
    }

    public String getTotal_ranking() {
        return total_ranking;
    }

    public String getWeek_ranking() {
        return week_ranking;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setActive_score_text(String active_score_text) {
        this.active_score_text = active_score_text;
    }

    public void setArrow_icon_url(String arrow_icon_url) {
        this.arrow_icon_url = arrow_icon_url;
    }

    public void setBg_level(String bg_level) {
        this.bg_level = bg_level;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setCurrent_level(String current_level) {
        this.current_level = current_level;
    }

    public void setCurrent_level_center_color(String current_level_center_color) {
        this.current_level_center_color = current_level_center_color;
    }

    public void setCurrent_level_end_color(String current_level_end_color) {
        this.current_level_end_color = current_level_end_color;
    }

    public void setCurrent_level_start_color(String current_level_start_color) {
        this.current_level_start_color = current_level_start_color;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public void setFraction(long fraction) {
        this.fraction = fraction;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public void setMax_user_num(String max_user_num) {
        this.max_user_num = max_user_num;
    }

    public void setMolecule(long molecule) {
        this.molecule = molecule;
    }

    public void setProgress_bg_color(String progress_bg_color) {
        this.progress_bg_color = progress_bg_color;
    }

    public void setProgress_color(String progress_color) {
        this.progress_color = progress_color;
    }

    public void setRule_icon_url(String rule_icon_url) {
        this.rule_icon_url = rule_icon_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public void setTag_level(String tag_level) {
        this.tag_level = tag_level;
    }

    public void setTotal_ranking(String total_ranking) {
        this.total_ranking = total_ranking;
    }

    public void setWeek_ranking(String week_ranking) {
        this.week_ranking = week_ranking;
    }
}
