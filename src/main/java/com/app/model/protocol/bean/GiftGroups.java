/*
 * Describes one gift group: an id, name and client_url, the user's and total gift counts, and
 * either a list of gifts or a list of Series with the is_series flag beside them. Nothing here
 * enforces which list is filled or checks that the counts match the list sizes.
 */
package com.app.model.protocol.bean;

import java.util.List;

public class GiftGroups {

    private int id;
    private String name;
    private String client_url;
    private int user_gift_num;
    private int gift_total_num;
    /**
     * gifts and series are public as well as reachable through their accessors, so both routes
     * read and replace the same list reference.
     */
    public List<Gift> gifts;
    public List<Series> series;
    private boolean is_series;

    public String getClient_url() {
        return client_url;
    }

    public int getGift_total_num() {
        return gift_total_num;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public int getId() {
        return id;
    }

    public boolean getIs_series() {
        return is_series;
    }

    public String getName() {
        return name;
    }

    public List<Series> getSeries() {
        return series;
    }

    public int getUser_gift_num() {
        return user_gift_num;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public void setGift_total_num(int gift_total_num) {
        this.gift_total_num = gift_total_num;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_series(boolean is_series) {
        this.is_series = is_series;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public void setUser_gift_num(int user_gift_num) {
        this.user_gift_num = user_gift_num;
    }
}
