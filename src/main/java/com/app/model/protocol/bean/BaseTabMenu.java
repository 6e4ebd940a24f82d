/*
 * Extends TabMenu with the data a tab needs: type and child type, a location title, large icon and
 * background URLs, a selection animation URL, warning values, a time value and a video support
 * flag. sub_menus holds further BaseTabMenu objects, so tabs can nest to any depth, and url_info
 * attaches FindMenu entries. isFromLive is local state that callers set.
 */
package com.app.model.protocol.bean;

import java.util.List;

public class BaseTabMenu extends TabMenu {
    private String type;
    private String child_type;
    private String location_title;
    private String big_icon_url;
    private String big_bg_url;
    private String select_svga_url;
    /**
     * url_info and sub_menus are null until set, so code walking the tree needs a null check at
     * each level.
     */
    private List<FindMenu> url_info;
    private List<BaseTabMenu> sub_menus;
    /**
     * time is a long with no unit fixed by this class.
     */
    private long time;
    private int warning_status;
    private String warning_text;
    private boolean is_support_video;
    /**
     * The explicit false is the same as Java's default. The flag is read through isFromLive and
     * written through setFromLive.
     */
    private boolean isFromLive=false;

    public boolean isIs_support_video() {
        return is_support_video;
    }

    public void setIs_support_video(boolean is_support_video) {
        this.is_support_video = is_support_video;
    }

    public String getWarning_text() {
        return warning_text;
    }

    public void setWarning_text(String warning_text) {
        this.warning_text = warning_text;
    }

    public int getWarning_status() {
        return warning_status;
    }

    public void setWarning_status(int warning_status) {
        this.warning_status = warning_status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isFromLive() {
        return isFromLive;
    }

    public void setFromLive(boolean fromLive) {
        isFromLive = fromLive;
    }

    public String getBig_bg_url() {
        return big_bg_url;
    }

    public void setBig_bg_url(String big_bg_url) {
        this.big_bg_url = big_bg_url;
    }

    public String getBig_icon_url() {
        return big_icon_url;
    }

    public void setBig_icon_url(String big_icon_url) {
        this.big_icon_url = big_icon_url;
    }

    public String getLocation_title() {
        return location_title;
    }

    public void setLocation_title(String location_title) {
        this.location_title = location_title;
    }

    public String getChild_type() {
        return child_type;
    }

    public void setChild_type(String child_type) {
        this.child_type = child_type;
    }

    public String getSelect_svga_url() {
        return select_svga_url;
    }

    public void setSelect_svga_url(String select_svga_url) {
        this.select_svga_url = select_svga_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<FindMenu> getUrl_info() {
        return url_info;
    }

    public void setUrl_info(List<FindMenu> url_info) {
        this.url_info = url_info;
    }

    public List<BaseTabMenu> getSub_menus() {
        return sub_menus;
    }

    public void setSub_menus(List<BaseTabMenu> sub_menus) {
        this.sub_menus = sub_menus;
    }
}
