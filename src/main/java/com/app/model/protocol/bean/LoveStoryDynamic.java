/*
 * Groups a list of LoveStory entries under a section name, a subtitle and a link. getList returns
 * the stored list itself, so changes made through it alter this object, and the list is null until
 * set.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

//动态
public class LoveStoryDynamic extends BaseProtocol {

    private String name;
    private String sub_title;
    private String click_url;
    private List<LoveStory> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public List<LoveStory> getList() {
        return list;
    }

    public void setList(List<LoveStory> list) {
        this.list = list;
    }
}
