/*
 * One gift product with an id, title and price, background and selected-background image URLs, a
 * price icon, a selection flag and the Gift list it holds, mapped by fastjson through plain
 * accessors.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class DrabeZaGiftProduct extends BaseProtocol {

    private int id;
    private String title;
    private String bg_url;
    /**
     * No method here chooses between bg_url and select_bg_url; is_select is only a stored flag,
     * and picking the image from it is left to callers.
     */
    private String select_bg_url;
    private String price_icon_url;
    private int price;
    private boolean is_select;
    /**
     * Stored and returned by reference and null until set; nothing here ties price to the gifts
     * inside.
     */
    private List<Gift> gifts;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getSelect_bg_url() {
        return select_bg_url;
    }

    public void setSelect_bg_url(String select_bg_url) {
        this.select_bg_url = select_bg_url;
    }

    public String getPrice_icon_url() {
        return price_icon_url;
    }

    public void setPrice_icon_url(String price_icon_url) {
        this.price_icon_url = price_icon_url;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }
}
