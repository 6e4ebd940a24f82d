/*
 * Holds a tag's display data: name, description, icon links, a type, a title and value pair, click
 * and background links, a background colour and a local resource id. Three convenience
 * constructors fill the title and value, with or without the resource id, and everything else goes
 * through setters. isSvga is the one derived check, true when tag_type is the word svga.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import annotation.SerializeExclude;

public class TagInfo {


    private String name;
    private String description;

    private String icon;
    private String icon_url;

    private String tag_type;
    private String tag_url;
    private String tagtitle; //标签的标题

    private String tagvalue;



    private String image_url; //标签的图标
    private String click_url; //标签的点击跳转链接
    private String bg_url; //标签的背景图
    private String bg_color; //标签的背景色
    /**
     * Primitive, so it reads 0 when the object was built with the no-argument or the two-argument
     * constructor.
     */
    private int resId;//标签图标对应的本地资源id

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTag_type() {
        return tag_type;
    }

    public void setTag_type(String tag_type) {
        this.tag_type = tag_type;
    }

    public String getTag_url() {
        return tag_url;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public String getTagvalue() {
        return tagvalue;
    }

    public void setTagvalue(String tagvalue) {
        this.tagvalue = tagvalue;
    }

    public String getTagtitle() {
        return tagtitle;
    }

    public void setTagtitle(String tagtitle) {
        this.tagtitle = tagtitle;
    }

    public TagInfo() {
    }

    public TagInfo(String tagtitle, String tagvalue) {
        this.tagtitle = tagtitle;
        this.tagvalue = tagvalue;
    }

    /**
     * Has the same effect as the (String, String, int) constructor. Only the parameter order
     * differs, which lets callers pass the resource id first or last.
     */
    public TagInfo(int resId, String tagtitle, String tagvalue) {
        this.tagtitle = tagtitle;
        this.tagvalue = tagvalue;
        this.resId = resId;

    }

    public TagInfo(String tagtitle, String tagvalue, int resId) {
        this.resId = resId;
        this.tagtitle = tagtitle;
        this.tagvalue = tagvalue;
    }

    /**
     * TextUtils.equals is null-safe, so a null tag_type gives false. The match is case-sensitive,
     * so "SVGA" does not count.
     */
    @SerializeExclude(serialize = false)
    public boolean isSvga(){
        return TextUtils.equals(tag_type,"svga");
    }

}
