/*
 * Groups three lists for fastjson: backgrounds, dates and gift products, each stored and returned
 * by reference with no copying or defaulting.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class DrabeZaConfig extends BaseProtocol {

    /**
     * Each list stays null until set, so callers must handle null as well as empty.
     */
    private List<DrabeZaBackground> bgs;

    private List<DrabeZaDate> dates;

    private List<DrabeZaGiftProduct> gift_products;

    public List<DrabeZaBackground> getBgs() {
        return bgs;
    }

    public List<DrabeZaDate> getDates() {
        return dates;
    }

    public List<DrabeZaGiftProduct> getGift_products() {
        return gift_products;
    }

    public void setBgs(List<DrabeZaBackground> bgs) {
        this.bgs = bgs;
    }

    public void setDates(List<DrabeZaDate> dates) {
        this.dates = dates;
    }

    public void setGift_products(List<DrabeZaGiftProduct> gift_products) {
        this.gift_products = gift_products;
    }
}
