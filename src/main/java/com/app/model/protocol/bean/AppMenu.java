/*
 * Describes one menu entry: title, description, icon and background URLs, a target url, warning
 * and reminder values, layout hints and an optional local resource id. An entry can be built
 * empty, from a title, from a title and url, or from a title, url and resid, so menus can be made
 * in code as well as filled from data. Every member is a plain accessor except toString, which
 * prints a subset of the fields.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class AppMenu extends BaseProtocol {
    private String title;
    private String warning_text;
    /**
     * warning_status is an int paired with warning_text; this class does not tie one to the other.
     */
    private int warning_status;
    private String description;
    /**
     * remind_num holds the number and remind_num_text a separate display string; setting one does
     * not update the other.
     */
    private int remind_num;
    private String remind_num_text;
    private String icon_url;
    private String url;
    private String tip;
    private String icon_frame_url;
    /**
     * show_top_gap and show_bottom_line are ints, not booleans, and their values are read by code
     * outside this class.
     */
    private int show_top_gap;
    private int show_bottom_line;
    private String new_version_name;
    private String service_id;
    /**
     * resid stays 0 unless it is set by the three-argument constructor or by setResid.
     */
    private int resid;
    private String bg_url;
    private String tag_url;
    private String sub_head;
    /**
     * sub_head holds a single string and sub_heads a list; they are independent, and either may be
     * null.
     */
    private List<String> sub_heads;
    private String title_color;


    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getTag_url() {
        return tag_url;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public String getSub_head() {
        return sub_head;
    }

    public void setSub_head(String sub_head) {
        this.sub_head = sub_head;
    }

    public List<String> getSub_heads() {
        return sub_heads;
    }

    public void setSub_heads(List<String> sub_heads) {
        this.sub_heads = sub_heads;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public int getShow_bottom_line() {
        return show_bottom_line;
    }

    public void setShow_bottom_line(int show_bottom_line) {
        this.show_bottom_line = show_bottom_line;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public int getResid() {
        return resid;
    }

    public void setResid(int resid) {
        this.resid = resid;
    }

    /**
     * Leaves url and every other field at their defaults, null or 0.
     */
    public AppMenu(String title) {
        this.title = title;
    }

    public AppMenu() {
    }

    public AppMenu(String title,String url ) {
        this.title = title;
        this.url = url;
    }

    /**
     * The only constructor that sets resid.
     */
    public AppMenu(String title,String url,int resid ) {
        this.title = title;
        this.url = url;
        this.resid = resid;
    }

    public int getShow_top_gap() {
        return show_top_gap;
    }

    public void setShow_top_gap(int show_top_gap) {
        this.show_top_gap = show_top_gap;
    }

    public String getIcon_frame_url() {
        return icon_frame_url;
    }

    public void setIcon_frame_url(String icon_frame_url) {
        this.icon_frame_url = icon_frame_url;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getRemind_num() {
        return remind_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRemind_num(int remind_num) {
        this.remind_num = remind_num;
    }

    public String getRemind_num_text() {
        return remind_num_text;
    }

    public void setRemind_num_text(String remind_num_text) {
        this.remind_num_text = remind_num_text;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getNew_version_name() {
        return new_version_name;
    }

    public void setNew_version_name(String new_version_name) {
        this.new_version_name = new_version_name;
    }

    @Override
    public String toString() {
        // Prints the text, url, layout, version and service fields. tip, icon_frame_url, resid,
        // bg_url, tag_url, sub_head, sub_heads and title_color are not included, and remind_num is
        // printed between quotes like the string fields.
        return "AppMenu{" +
                "title='" + title + '\'' +
                ", warning_text='" + warning_text + '\'' +
                ", warning_status=" + warning_status +
                ", description='" + description + '\'' +
                ", remind_num='" + remind_num + '\'' +
                ", remind_num_text='" + remind_num_text + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", url='" + url + '\'' +
                ", show_top_gap=" + show_top_gap +
                ", show_bottom_line=" + show_bottom_line +
                ", new_version_name='" + new_version_name + '\'' +
                ", service_id='" + service_id + '\'' +
                '}';
    }
}
