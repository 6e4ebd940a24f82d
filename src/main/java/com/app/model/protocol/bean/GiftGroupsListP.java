/*
 * Response carrying a list of GiftGroups plus overall counters and a gift_num_list of WishChild
 * entries, all held as plain fields with getters and setters and no derived logic.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class GiftGroupsListP extends BaseProtocol {

    //  礼物组列表

    private int gift_total_num;

    /**
     * The same counter names also appear on each GiftGroups; nothing here sums or checks them
     * against one another.
     */
    private int user_gift_num;

    private int user_receiver_total_nums;

    private List<GiftGroups> gift_groups;

    /**
     * Separate from gift_groups; no method links its entries to any group or gift.
     */
    private List<WishChild> gift_num_list;

    public List<GiftGroups> getGift_groups() {
        return gift_groups;
    }

    public List<WishChild> getGift_num_list() {
        return gift_num_list;
    }

    public int getGift_total_num() {
        return gift_total_num;
    }

    public int getUser_gift_num() {
        return user_gift_num;
    }

    public int getUser_receiver_total_nums() {
        return user_receiver_total_nums;
    }

    public void setGift_groups(List<GiftGroups> gift_groups) {
        this.gift_groups = gift_groups;
    }

    public void setGift_num_list(List<WishChild> gift_num_list) {
        this.gift_num_list = gift_num_list;
    }

    public void setGift_total_num(int gift_total_num) {
        this.gift_total_num = gift_total_num;
    }

    public void setUser_gift_num(int user_gift_num) {
        this.user_gift_num = user_gift_num;
    }

    public void setUser_receiver_total_nums(int user_receiver_total_nums) {
        this.user_receiver_total_nums = user_receiver_total_nums;
    }
}
