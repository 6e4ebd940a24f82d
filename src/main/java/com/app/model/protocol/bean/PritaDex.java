/*
 * Holds one topic or tag entry as received into a BaseProtocol subclass: its id, name, text,
 * counts, colors, images and click targets, plus a selection flag. Every member is a plain field
 * with a getter and setter, so the class adds no logic of its own, and callers read and write the
 * fields in any order. The boolean fields start as false and the object fields start as null until
 * a setter runs.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class PritaDex extends BaseProtocol {
    private int    id;
    private String name;
    private String describe;
    private String image;
    /**
     * The three counts are stored as String, not numbers, so any arithmetic or comparison needs
     * parsing by the caller, and these setters accept any text, including null.
     */
    private String feed_amount;//话题下的feed数量
    private String comment_amount;//话题下的互动数量
    private String user_amount;//话题下的参与用户数量

    /**
     * start_bg_color and end_bg_color are separate from bg_color, and nothing here derives one
     * from the others, so each must be set on its own.
     */
    private String start_bg_color;//开始背景色
    private String end_bg_color;//结束背景色
    private String bg_color;//背景色

    private String sub_title;//话题 副标题

    private String click_url;//点击 URL

    /**
     * The accessors take their names from this field, giving isIs_show_join_talk and
     * setIs_show_join_talk; renaming the field without renaming them breaks the pairing.
     */
    private boolean is_show_join_talk;//话题 是否显示 话题入口频道页

    private boolean can_click; //tag 标签是否可以点击

    private String tag_url;//tag 标签，大图 url

    private String bg_image;//背景图片

    private String bg_url;//背景 url

    /**
     * Unlike the other flags, this field's accessors are isSelect and setSelect, so the bean
     * property name is "select" rather than the field name.
     */
    private boolean isSelect;

    public String getBg_color() {
        return bg_color;
    }

    public String getBg_image() {
        return bg_image;
    }

    public String getBg_url() {
        return bg_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getComment_amount() {
        return comment_amount;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEnd_bg_color() {
        return end_bg_color;
    }

    public String getFeed_amount() {
        return feed_amount;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getStart_bg_color() {
        return start_bg_color;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTag_url() {
        return tag_url;
    }

    public String getUser_amount() {
        return user_amount;
    }

    public boolean isCan_click() {
        return can_click;
    }

    public boolean isIs_show_join_talk() {
        return is_show_join_talk;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setCan_click(boolean can_click) {
        this.can_click = can_click;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setComment_amount(String comment_amount) {
        this.comment_amount = comment_amount;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEnd_bg_color(String end_bg_color) {
        this.end_bg_color = end_bg_color;
    }

    public void setFeed_amount(String feed_amount) {
        this.feed_amount = feed_amount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_show_join_talk(boolean is_show_join_talk) {
        this.is_show_join_talk = is_show_join_talk;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter is named select, so the assignment needs no this prefix to reach the isSelect
     * field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStart_bg_color(String start_bg_color) {
        this.start_bg_color = start_bg_color;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public void setUser_amount(String user_amount) {
        this.user_amount = user_amount;
    }


}
