/*
 * Holds feature switches that decide which screens and options the app shows, plus one domain
 * string. Each switch is a public boolean with a getter and setter that only read or assign the
 * field, so direct field access and the accessors are interchangeable. A fresh Strategy has every
 * switch off except showAd, which starts true.
 */
package com.app.model;

import com.app.model.protocol.CoreProtocol;

/**
 * 不同产品策略
 */

public class Strategy extends CoreProtocol {
    /**
     * Each field's note names what it shows; several are marked as backend switches.
     */
    public boolean showAuthVideo = false;//展示视频认证
    public boolean showAuthGift = false;//展示认证礼物选项卡
    public boolean showCpData = false;//展示attentions 下选项卡 我的CP 和 全站排行
    public boolean showOtherCpRankData = false;//head 标签 cp榜单显示
    public boolean authCanToTrans = false;//my fragment 后台开关，是否展示2期交易和变现功能
    public boolean authShowVisitorNum = false;//my fragment 后台开关，是否展示2期访客计数
    public boolean authShowFollowNum = false;//my fragment 后台开关，是否展示2期关注计数

    /**
     * The only switch that defaults to true, so a missing value leaves the home ad on.
     */
    public boolean showAd = true;//首页广告开关
    public boolean showGiftSA = false;//送礼的时候是否需要显示对勾

    public boolean hideAuthLogout = false;//是否展示二期注销功能
    public boolean tag_list = false;//是否显示标签
    public boolean show_vip = false;//是否显示VIP
    public boolean show_cp_rules = false;//是否显示CP规则
    public boolean log_off = false;//是否显示注销帐号
    public boolean show_home_search = false;//是否显示首页搜索
    /**
     * The only non-boolean field; it starts empty, not null.
     */
    public String domain = "";
    public boolean show_chat_coin = false;//聊天金币
    public boolean sitchat_enter = false;//是否显示坐聊房间入口
    public boolean chat_newest_dynamic = false;//最新动态标题
    public boolean show_flash_select_price = false;//闪电匹配筛选价格区间
    public boolean is_support_backpack = false;//是否显示背包
    public boolean show_open_notice_dialog = false;//是否显示开启通知提示框
    /**
     * New switches follow the same pattern: public field, default false, plain getter and setter.
     */
    public boolean show_auth_adolescent_model = false;//是否显示青少年模式


    /**
     * Accessor names keep the field's underscores, as in isShow_vip.
     */
    public boolean isShow_vip() {
        return show_vip;
    }

    public void setShow_vip(boolean show_vip) {
        this.show_vip = show_vip;
    }

    public boolean isShow_cp_rules() {
        return show_cp_rules;
    }

    public void setShow_cp_rules(boolean show_cp_rules) {
        this.show_cp_rules = show_cp_rules;
    }

    public boolean isTag_list() {
        return tag_list;
    }

    public void setTag_list(boolean tag_list) {
        this.tag_list = tag_list;
    }

    /**
     * Here the setter comes before the getter; both touch only log_off.
     */
    public void setLog_off(boolean log_off) {
        this.log_off = log_off;
    }

    public boolean isLog_off() {
        return log_off;
    }

    public boolean isShow_home_search() {
        return show_home_search;
    }

    public void setShow_home_search(boolean show_home_search) {
        this.show_home_search = show_home_search;
    }


    /**
     * Returns the raw flag, with no inversion despite the hide prefix.
     */
    public boolean isHideAuthLogout() {
        return hideAuthLogout;
    }

    public void setHideAuthLogout(boolean hideAuthLogout) {
        this.hideAuthLogout = hideAuthLogout;
    }

    public boolean isShowGiftSA() {
        return showGiftSA;
    }

    public void setShowGiftSA(boolean showGiftSA) {
        this.showGiftSA = showGiftSA;
    }

    /**
     * Returns true on a fresh instance because of the field default.
     */
    public boolean isShowAd() {
        return showAd;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public boolean isShowAuthVideo() {
        return showAuthVideo;
    }

    public void setShowAuthVideo(boolean showAuthVideo) {
        this.showAuthVideo = showAuthVideo;
    }

    public boolean isShowAuthGift() {
        return showAuthGift;
    }

    public void setShowAuthGift(boolean showAuthGift) {
        this.showAuthGift = showAuthGift;
    }

    public boolean isShowCpData() {
        return showCpData;
    }

    public void setShowCpData(boolean showCpData) {
        this.showCpData = showCpData;
    }

    public boolean isShowOtherCpRankData() {
        return showOtherCpRankData;
    }

    public void setShowOtherCpRankData(boolean showOtherCpRankData) {
        this.showOtherCpRankData = showOtherCpRankData;
    }

    public boolean isAuthCanToTrans() {
        return authCanToTrans;
    }

    public void setAuthCanToTrans(boolean authCanToTrans) {
        this.authCanToTrans = authCanToTrans;
    }

    public boolean isAuthShowVisitorNum() {
        return authShowVisitorNum;
    }

    public void setAuthShowVisitorNum(boolean authShowVisitorNum) {
        this.authShowVisitorNum = authShowVisitorNum;
    }

    public boolean isAuthShowFollowNum() {
        return authShowFollowNum;
    }

    public void setAuthShowFollowNum(boolean authShowFollowNum) {
        this.authShowFollowNum = authShowFollowNum;
    }

    /**
     * Returns the field as is; after setDomain(null) it returns null.
     */
    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean isShow_chat_coin() {
        return show_chat_coin;
    }

    public void setShow_chat_coin(boolean show_chat_coin) {
        this.show_chat_coin = show_chat_coin;
    }

    public boolean isSitchat_enter() {
        return sitchat_enter;
    }

    public void setSitchat_enter(boolean sitchat_enter) {
        this.sitchat_enter = sitchat_enter;
    }

    public boolean isChat_newest_dynamic() {
        return chat_newest_dynamic;
    }

    public void setChat_newest_dynamic(boolean chat_newest_dynamic) {
        this.chat_newest_dynamic = chat_newest_dynamic;
    }

    public boolean isShow_flash_select_price() {
        return show_flash_select_price;
    }

    public void setShow_flash_select_price(boolean show_flash_select_price) {
        this.show_flash_select_price = show_flash_select_price;
    }

    /**
     * The is prefix is added to a field already named is_, which gives isIs_support_backpack.
     */
    public boolean isIs_support_backpack() {
        return is_support_backpack;
    }

    public void setIs_support_backpack(boolean is_support_backpack) {
        this.is_support_backpack = is_support_backpack;
    }

    public boolean isShow_open_notice_dialog() {
        return show_open_notice_dialog;
    }

    public void setShow_open_notice_dialog(boolean show_open_notice_dialog) {
        this.show_open_notice_dialog = show_open_notice_dialog;
    }

    /**
     * Like the others, this accessor has no side effects and no validation.
     */
    public boolean isShow_auth_adolescent_model() {
        return show_auth_adolescent_model;
    }

    public void setShow_auth_adolescent_model(boolean show_auth_adolescent_model) {
        this.show_auth_adolescent_model = show_auth_adolescent_model;
    }
}
