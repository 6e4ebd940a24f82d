/*
 * Mutable data holder for a wish entry, extending BaseProtocol. It holds a gift, its progress text
 * and bar value, a finished flag, a return-way text and a list of ContributeRank entries. Most
 * fields start with non-null defaults (0, empty strings, false), so their getters return an empty
 * string rather than null when nothing was set. Three fields are marked with fastjson's
 * JSONField(serialize = false): they stay settable and readable in memory but are left out when
 * fastjson writes the object as JSON.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

public class Wish extends BaseProtocol {

    private int id = 0;
    private String title = "";
    private String gift_id = "";
    private String gift_image_url = "";
    private String gift_name = "";
    private String progress_text = "";
    /**
     * progress_bar has no initialiser and starts at 0; no range is enforced, so any int supplied
     * by the setter or a deserializer is stored as is.
     */
    private int progress_bar;
    private boolean is_finished = false;
    private String return_way_text = "";
    /**
     * contribute_rank is the only reference field without a default, so getContribute_rank returns
     * null until it is set.
     */
    private List<ContributeRank> contribute_rank;
    /**
     * select_way_text, return_way_id and gift_num carry JSONField(serialize = false) on the field, the
     * getter and the setter. Change it in all three places together.
     */
    @JSONField(serialize = false)
    private String select_way_text = "";
    @JSONField(serialize = false)
    private int return_way_id = 0;
    @JSONField(serialize = false)
    private int gift_num = 0;

    public List<ContributeRank> getContribute_rank() {
        return contribute_rank;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_image_url() {
        return gift_image_url;
    }

    public String getGift_name() {
        return gift_name;
    }

    @JSONField(serialize = false)
    public int getGift_num() {
        return gift_num;
    }

    public int getId() {
        return id;
    }

    public int getProgress_bar() {
        return progress_bar;
    }

    public String getProgress_text() {
        return progress_text;
    }

    @JSONField(serialize = false)
    public int getReturn_way_id() {
        return return_way_id;
    }

    public String getReturn_way_text() {
        return return_way_text;
    }

    @JSONField(serialize = false)
    public String getSelect_way_text() {
        return select_way_text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The getter is named isIs_finished because the boolean is-prefix is added to the field name
     * is_finished.
     */
    public boolean isIs_finished() {
        return is_finished;
    }

    public void setContribute_rank(List<ContributeRank> contribute_rank) {
        this.contribute_rank = contribute_rank;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_image_url(String gift_image_url) {
        this.gift_image_url = gift_image_url;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    @JSONField(serialize = false)
    public void setGift_num(int gift_num) {
        this.gift_num = gift_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_finished(boolean is_finished) {
        this.is_finished = is_finished;
    }

    public void setProgress_bar(int progress_bar) {
        this.progress_bar = progress_bar;
    }

    public void setProgress_text(String progress_text) {
        this.progress_text = progress_text;
    }

    @JSONField(serialize = false)
    public void setReturn_way_id(int return_way_id) {
        this.return_way_id = return_way_id;
    }

    public void setReturn_way_text(String return_way_text) {
        this.return_way_text = return_way_text;
    }

    @JSONField(serialize = false)
    public void setSelect_way_text(String select_way_text) {
        this.select_way_text = select_way_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
