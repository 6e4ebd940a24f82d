/*
 * Holds a live room list response: banners, tab menus, rooms, guide infos, and lucky bag and red
 * packet ids. Three more fields travel with it: from, selectIndex and isFromClientUrl. The last
 * two start at 0 and false and change only through their setters, while the lists stay null until
 * set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.GuideInfo;
import com.app.model.protocol.bean.Room;

import java.util.List;

public class LiveRoomP extends BaseProtocol {
    private List<Banner> banners;//运营banner图片
    private List<BaseTabMenu> tabs;
    private List<Room> rooms;//房间列表
    private List<GuideInfo> guide_infos;
    private String lucky_bag_id;
    private String redPacketId;

    private String from;
    // 当前选中Tab
    private int selectIndex = 0;
    /**
     * The getter is isFromClientUrl and the setter is setFromClientUrl, so bean tools see a
     * property named fromClientUrl, not isFromClientUrl.
     */
    private boolean isFromClientUrl = false;

    public List<Banner> getBanners() {
        return banners;
    }

    public String getFrom() {
        return from;
    }

    public List<GuideInfo> getGuide_infos() {
        return guide_infos;
    }

    public String getLucky_bag_id() {
        return lucky_bag_id;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public List<BaseTabMenu> getTabs() {
        return tabs;
    }

    public boolean isFromClientUrl() {
        return isFromClientUrl;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromClientUrl(boolean fromClientUrl) {
        isFromClientUrl = fromClientUrl;
    }

    public void setGuide_infos(List<GuideInfo> guide_infos) {
        this.guide_infos = guide_infos;
    }

    public void setLucky_bag_id(String lucky_bag_id) {
        this.lucky_bag_id = lucky_bag_id;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    /**
     * Stores any int without checking it against the size of tabs, so a caller that indexes tabs
     * with it must bound it first.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setTabs(List<BaseTabMenu> tabs) {
        this.tabs = tabs;
    }

    @Override
    public String toString() {
        // Prints selectIndex and tabs only; banners, rooms, guide infos and the id fields are left
        // out.
        return "LiveRoomP{" +
                "selectIndex=" + selectIndex +
                "tabs=" + tabs +
                ", near_rooms=" +
                '}';
    }

}
