/*
 * Display data for a guardian effect: small, large and banner icon addresses, a full-screen
 * transition animation address, a shared colour, content text, a family name and a click address.
 * It only carries values; no method here combines or validates them.
 */
package com.app.model.protocol.bean;

/**
 * 神兽守护
 */
public class DivineBeast {
    private String icon_url;//小图标
    private String full_icon_url;//大图标
    /**
     * Raw string applied by callers; nothing here parses it, so its format is whatever the data
     * supplies.
     */
    private String color;//通用颜色
    private String content;//内容
    private String top_icon_url;//横幅小图标
    private String full_icon_transit_url;//全屏过渡动画
    private String family_name;//家族名称
    /**
     * Like the other fields it has no initializer, so it stays null when the data omits it.
     */
    private String click_url;
    public String getClick_url() {
        return click_url;
    }

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public String getFamily_name() {
        return family_name;
    }

    public String getFull_icon_transit_url() {
        return full_icon_transit_url;
    }

    public String getFull_icon_url() {
        return full_icon_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getTop_icon_url() {
        return top_icon_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public void setFull_icon_transit_url(String full_icon_transit_url) {
        this.full_icon_transit_url = full_icon_transit_url;
    }

    public void setFull_icon_url(String full_icon_url) {
        this.full_icon_url = full_icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setTop_icon_url(String top_icon_url) {
        this.top_icon_url = top_icon_url;
    }
}
