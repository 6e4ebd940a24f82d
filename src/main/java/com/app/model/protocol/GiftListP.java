/*
 * Holds a gift panel response: recharge offers, gift lists, ranks, count strings, a selectable
 * gift number list, a fortune progress flag, a noble recharge link and a diamond amount. All
 * values pass through plain getters and setters without conversion. Counts kept as Strings
 * therefore reach the caller as text and must be parsed there if arithmetic is needed. The
 * recharge accessors override a supertype's, so code that calls them through that supertype
 * reaches this class's recharge field.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftP;
import com.app.model.protocol.bean.Recharge;
import com.app.model.protocol.bean.WishChild;

import java.util.List;

public class GiftListP extends BaseProtocol {
    /**
     * Read and written only through the overriding getRecharge and setRecharge.
     */
    private Recharge recharge;
    private List<Gift> gifts;
    private List<Gift> gift_histories;
    private List<GiftP> ranks;
    /**
     * A second, separate Recharge object; nothing here chooses between it and recharge.
     */
    private Recharge first_recharge;
    /**
     * These count fields are Strings, and nothing in the class parses them.
     */
    private String gift_total_num;
    private String user_gift_num;

    private String user_receiver_total_nums;

    /**
     * operateType and userId are free-form Strings; no allowed values are checked here.
     */
    private String operateType;

    private String userId;

    private List<WishChild> gift_num_list;

    /**
     *  是否展示当前遭遇对应收益的等级成长
     */
    private boolean is_support_fortune_progress;


    /**
     * 开通贵族的回调地址
     */
    private String noble_recharge_url;

    /**
     * The only numeric amount in the class; it defaults to 0 when never set.
     */
    private int diamond_amount;


    public int getDiamond_amount() {
        return diamond_amount;
    }

    public Recharge getFirst_recharge() {
        return first_recharge;
    }

    public List<Gift> getGift_histories() {
        return gift_histories;
    }

    public List<WishChild> getGift_num_list() {
        return gift_num_list;
    }

    public String getGift_total_num() {
        return gift_total_num;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public String getNoble_recharge_url() {
        return noble_recharge_url;
    }

    public String getOperateType() {
        return operateType;
    }

    public List<GiftP> getRanks() {
        return ranks;
    }

    @Override
    public Recharge getRecharge() {
        return recharge;
    }

    public String getUserId() {
        return userId;
    }

    public String getUser_gift_num() {
        return user_gift_num;
    }

    /**
     * 用户累计收到的礼物数量
     */
    public String getUser_receiver_total_nums() {
        return user_receiver_total_nums;
    }

    public boolean isIs_support_fortune_progress() {
        return is_support_fortune_progress;
    }

    public void setDiamond_amount(int diamond_amount) {
        this.diamond_amount = diamond_amount;
    }

    public void setFirst_recharge(Recharge first_recharge) {
        this.first_recharge = first_recharge;
    }

    public void setGift_histories(List<Gift> gift_histories) {
        this.gift_histories = gift_histories;
    }

    public void setGift_num_list(List<WishChild> gift_num_list) {
        this.gift_num_list = gift_num_list;
    }

    public void setGift_total_num(String gift_total_num) {
        this.gift_total_num = gift_total_num;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public void setIs_support_fortune_progress(boolean is_support_fortune_progress) {
        this.is_support_fortune_progress = is_support_fortune_progress;
    }

    public void setNoble_recharge_url(String noble_recharge_url) {
        this.noble_recharge_url = noble_recharge_url;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setRanks(List<GiftP> ranks) {
        this.ranks = ranks;
    }

    @Override
    public void setRecharge(Recharge recharge) {
        this.recharge = recharge;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUser_gift_num(String user_gift_num) {
        this.user_gift_num = user_gift_num;
    }

    public void setUser_receiver_total_nums(String user_receiver_total_nums) {
        this.user_receiver_total_nums = user_receiver_total_nums;
    }

}
