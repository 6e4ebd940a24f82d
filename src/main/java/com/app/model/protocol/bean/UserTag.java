/*
 * Holds a list of tag strings with an icon URL and two colour values. The colours are kept as raw
 * strings, not parsed colour ints, so this class never checks their format. list is held by
 * reference and is null, not empty, until set.
 */
package com.app.model.protocol.bean;

import java.util.List;

/**
 * A group of user tags, their icon and the colours they are drawn in.
 */
public class UserTag {
    private List<String> list;
    private String tag_url;
    private String back_color;
    private String text_color;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getTag_url() {
        return tag_url;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public String getBack_color() {
        return back_color;
    }

    public void setBack_color(String back_color) {
        this.back_color = back_color;
    }

    public String getText_color() {
        return text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }
}
