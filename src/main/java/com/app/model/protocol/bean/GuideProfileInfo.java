/*
 * Response entry extending BaseProtocol with a column key, a title, an icon, a tip, button text
 * and two URLs, plus day and night variants of the title and the background color. Only getters
 * and setters are present, and none of them picks between the day and night values, so that choice
 * lies with the caller.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import com.alibaba.fastjson.annotation.JSONField;

public class GuideProfileInfo extends BaseProtocol {

    private String column;

    private String title;

    private String click_url;

    private String icon_url;

    private String button_content;

    private String client_url;

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(final String client_url) {
        this.client_url = client_url;
    }

    public String getButton_content() {
        return button_content;
    }

    public void setButton_content(final String button_content) {
        this.button_content = button_content;
    }

    /**
     * bg_color and night_bg_color are independent strings; setting one leaves the other unchanged,
     * and nothing here parses them as colors.
     */
    private String bg_color;

    private String night_bg_color;

    private String tip;

    /**
     * night_title sits beside title with no fallback, so getNight_title returns null when only
     * title was set.
     */
    private String night_title;

    /**
     * Selection flag whose accessors are marked serialize=false, so fastjson leaves it out when
     * writing; it stays false until setSelect is called.
     */
    private boolean select;

    @JSONField(serialize = false)
    public boolean isSelect() {
        return select;
    }

    @JSONField(serialize = false)
    public void setSelect(final boolean select) {
        this.select = select;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(final String bg_color) {
        this.bg_color = bg_color;
    }

    public String getNight_bg_color() {
        return night_bg_color;
    }

    public void setNight_bg_color(final String night_bg_color) {
        this.night_bg_color = night_bg_color;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(final String tip) {
        this.tip = tip;
    }

    public String getNight_title() {
        return night_title;
    }

    public void setNight_title(final String night_title) {
        this.night_title = night_title;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(final String column) {
        this.column = column;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(final String click_url) {
        this.click_url = click_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(final String icon_url) {
        this.icon_url = icon_url;
    }
}
