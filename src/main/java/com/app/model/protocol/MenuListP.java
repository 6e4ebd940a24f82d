/*
 * Holds a menu screen response: the Menu list, a visitor reminder count, a today-fate flag,
 * banners, free chat counts, a guide text and two matching status codes. Values pass through the
 * accessors unchanged. Nothing here derives the remaining free chats from the two counts, or
 * checks the status codes against the values their comments list.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Menu;

import java.util.List;

public class MenuListP extends BaseProtocol {
    private List<Menu> list;
    /**
     * Defaults to 0 when never set, which reads the same as a real zero count.
     */
    private int visitor_new_remind_num;

    private boolean show_today_fate;
    private List<Banner> banners;
    // 今日遇见免费聊天次数，控件状态根据此字段
    private int free_chat_num;
    // 今日已使用遇见免费聊天次数，控件顶部文案根据此字段
    private int free_chat_used_num;
    // 新手引导 - 发现tab - 补齐资料引导
    public String guide_complete_data_text;

    // 按钮状态:0:查看排队 1:开始匹配
    private int online_pairing_status;

    // 手动点击匹配按钮的状态：0：待匹配 1：已触发匹配
    private int meet_chance_status;


    public List<Banner> getBanners() {
        return banners;
    }

    /**
     * Neither this count nor free_chat_used_num is bounded here, so the used count can exceed it.
     * With 3 allowed and 5 used, a plain subtraction gives -2, so callers computing remaining
     * chats need to clamp.
     */
    public int getFree_chat_num() {
        return free_chat_num;
    }

    public int getFree_chat_used_num() {
        return free_chat_used_num;
    }
    /**
     * Returns whatever int was set; values other than 0 and 1 pass through unchanged, and the same
     * holds for meet_chance_status.
     */
    public int getOnline_pairing_status() {
        return online_pairing_status;
    }
    public int getMeet_chance_status() {
        return meet_chance_status;
    }

    /**
     * The field is public, so it can also be read or written directly, bypassing this getter and
     * its setter.
     */
    public String getGuide_complete_data_text() {
        return guide_complete_data_text;
    }

    public List<Menu> getList() {
        return list;
    }

    public int getVisitor_new_remind_num() {
        return visitor_new_remind_num;
    }

    public boolean isShow_today_fate() {
        return show_today_fate;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setFree_chat_num(int free_chat_num) {
        this.free_chat_num = free_chat_num;
    }

    public void setFree_chat_used_num(int free_chat_used_num) {
        this.free_chat_used_num = free_chat_used_num;
    }

    public void setGuide_complete_data_text(String guide_complete_data_text) {
        this.guide_complete_data_text = guide_complete_data_text;
    }

    public void setList(List<Menu> list) {
        this.list = list;
    }

    public void setMeet_chance_status(int meet_chance_status) {
        this.meet_chance_status = meet_chance_status;
    }

    public void setOnline_pairing_status(int online_pairing_status) {
        this.online_pairing_status = online_pairing_status;
    }

    public void setShow_today_fate(boolean show_today_fate) {
        this.show_today_fate = show_today_fate;
    }

    public void setVisitor_new_remind_num(int visitor_new_remind_num) {
        this.visitor_new_remind_num = visitor_new_remind_num;
    }
}
