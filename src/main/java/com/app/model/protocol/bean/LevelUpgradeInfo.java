/*
 * Carries everything one upgrade reminder draws: the name and avatar, a background, content and
 * text image urls, color strings, a description, a client_url and room_id, rank texts and a Level.
 * Every field is a plain string, list or object with a getter and setter, so the data is kept
 * exactly as received and anything the reply omits stays null. Colors are held as text rather than
 * parsed ints, so parsing them, and handling a malformed value, happens wherever they are used.
 */
package com.app.model.protocol.bean;

import java.util.List;

/**
 * Upgrade reminder shown when a level, medal or family rank goes up.
 */
public class LevelUpgradeInfo {
    private String name;
    private String avatar_url;
    private String bg_url;
    /**
     * A color as text, like left_color and right_color. Nothing here checks its format, so an
     * empty or invalid value passes through unchanged.
     */
    private String fonts_color;
    private String left_color;
    private String right_color;
    /**
     * content_url, text_url and level_text_url are three separate image urls, and any one of them
     * can be absent while the others are set.
     */
    private String content_url;
    private String text_url;
    private String level_text_url;
    private String describe;
    private String client_url;
    /**
     * Kept as a string beside client_url. Neither field is checked, and nothing requires one when
     * the other is present.
     */
    private String room_id;
    /**
     * differ_score_text, day_rank and total_rank are display text, not numbers, so they cannot be
     * compared or ordered without parsing first.
     */
    private String differ_score_text;
    private String day_rank;
    private String total_rank;
    /**
     * A list of color strings, held apart from the single fonts_color, left_color and right_color.
     * It may be null or empty, so check it before indexing.
     */
    private List<String> level_color;
    /**
     * Held as one reference and returned as stored, so changes made to the Level through the
     * getter show up here.
     */
    private Level level_info;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getFonts_color() {
        return fonts_color;
    }

    public void setFonts_color(String fonts_color) {
        this.fonts_color = fonts_color;
    }

    public String getLeft_color() {
        return left_color;
    }

    public void setLeft_color(String left_color) {
        this.left_color = left_color;
    }

    public String getRight_color() {
        return right_color;
    }

    public void setRight_color(String right_color) {
        this.right_color = right_color;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getText_url() {
        return text_url;
    }

    public void setText_url(String text_url) {
        this.text_url = text_url;
    }

    public String getLevel_text_url() {
        return level_text_url;
    }

    public void setLevel_text_url(String level_text_url) {
        this.level_text_url = level_text_url;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getDiffer_score_text() {
        return differ_score_text;
    }

    public void setDiffer_score_text(String differ_score_text) {
        this.differ_score_text = differ_score_text;
    }

    public String getDay_rank() {
        return day_rank;
    }

    public void setDay_rank(String day_rank) {
        this.day_rank = day_rank;
    }

    public String getTotal_rank() {
        return total_rank;
    }

    public void setTotal_rank(String total_rank) {
        this.total_rank = total_rank;
    }

    public List<String> getLevel_color() {
        return level_color;
    }

    public void setLevel_color(List<String> level_color) {
        this.level_color = level_color;
    }

    public Level getLevel_info() {
        return level_info;
    }

    public void setLevel_info(Level level_info) {
        this.level_info = level_info;
    }
}
