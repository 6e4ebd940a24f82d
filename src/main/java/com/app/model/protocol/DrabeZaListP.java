/*
 * Carries a list response made of banners, tab menus and DrabeZa items kept in wedding_rooms, plus
 * two flags. Each field has a plain getter and setter with no checks. The getters hand back the
 * stored list itself, so a caller that changes it changes this object.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.DrabeZa;

import java.util.List;

public class DrabeZaListP extends BaseProtocol {

    /**
     * Both flags are false until their setters run, so an unset value reads as false.
     */
    private boolean can_prepare;
    private boolean wedding_room_tip_remind;
    private List<Banner> banners;
    private List<BaseTabMenu> tabs;
    private List<DrabeZa> wedding_rooms;

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public List<BaseTabMenu> getTabs() {
        return tabs;
    }

    public void setTabs(List<BaseTabMenu> tabs) {
        this.tabs = tabs;
    }

    public List<DrabeZa> getWedding_rooms() {
        return wedding_rooms;
    }

    public void setWedding_rooms(List<DrabeZa> wedding_rooms) {
        this.wedding_rooms = wedding_rooms;
    }

    public boolean isCan_prepare() {
        return can_prepare;
    }

    public void setCan_prepare(boolean can_prepare) {
        this.can_prepare = can_prepare;
    }

    public boolean isWedding_room_tip_remind() {
        return wedding_room_tip_remind;
    }

    public void setWedding_room_tip_remind(boolean wedding_room_tip_remind) {
        this.wedding_room_tip_remind = wedding_room_tip_remind;
    }

}
