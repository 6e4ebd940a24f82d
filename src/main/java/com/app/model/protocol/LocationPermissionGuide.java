/*
 * Six String fields with plain accessors. Colour values are kept as text and never parsed or
 * validated, so any format check falls to the code that uses them.
 */
package com.app.model.protocol;

/**
 * 开启定位引导弹窗参数
 */
public class LocationPermissionGuide extends BaseProtocol {

    // 弹层标题
    private String title;
    // 弹层按钮内容
    private String button_content;

    // 开始颜色值
    private String bg_start_color;

    // 结束颜色值
    private String bg_end_color;

    // 背景颜色
    private String bg_color;

    // 弹框跳转的地址
    private String click_url;

    /**
     * bg_color, bg_start_color and bg_end_color are independent, and nothing here decides whether
     * the single colour or the start and end pair applies.
     */
    public String getBg_color() {
        return bg_color;
    }

    public String getBg_end_color() {
        return bg_end_color;
    }

    public String getBg_start_color() {
        return bg_start_color;
    }

    public String getButton_content() {
        return button_content;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getTitle() {
        return title;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_end_color(String bg_end_color) {
        this.bg_end_color = bg_end_color;
    }

    public void setBg_start_color(String bg_start_color) {
        this.bg_start_color = bg_start_color;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
