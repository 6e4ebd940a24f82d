/*
 * Holds a set of settings: a domain list, feature switches, menu definitions, chat limits, a key
 * and secret pair, and a ranking URL. Each field is a plain bean property with a getter and a
 * setter. Nothing here checks or combines the fields, so callers read each switch on its own. The
 * fields are declared in two groups, and the second group begins with the menu lists partway down
 * the class.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.BaseTabMenu;

import java.util.List;

public class SimpleConfigP extends BaseProtocol {
    /**
     * None of the fields in the first group is initialized, so lists and strings read as null and
     * booleans as false until set.
     */
    private List<String> domains;
    private boolean enable_performance;
    /**
     * The flag is phrased negatively, so its default of false corresponds to not hiding.
     */
    private boolean hidden_weixin_share;     //隐藏微信分享
    /**
     * bytedance_key and bytedance_secret are held as plain strings with separate setters, so
     * either can be set without the other.
     */
    private String bytedance_key;
    private String bytedance_secret;
    /**
     * is_block_district and is_auth_block_district are independent booleans; setting one does not
     * change the other.
     */
    private boolean is_block_district;
    private boolean is_show_home_age_filter;
    private boolean is_show_home_task;
    private boolean is_auth_block_district;
    private String rank_client_url;

    public boolean isIs_auth_block_district() {
        return is_auth_block_district;
    }

    public void setIs_auth_block_district(boolean is_auth_block_district) {
        this.is_auth_block_district = is_auth_block_district;
    }

    public boolean isIs_show_home_age_filter() {
        return is_show_home_age_filter;
    }

    public void setIs_show_home_age_filter(boolean is_show_home_age_filter) {
        this.is_show_home_age_filter = is_show_home_age_filter;
    }

    public boolean isIs_show_home_task() {
        return is_show_home_task;
    }

    public void setIs_show_home_task(boolean is_show_home_task) {
        this.is_show_home_task = is_show_home_task;
    }

    public boolean isIs_block_district() {
        return is_block_district;
    }

    public void setIs_block_district(boolean is_block_district) {
        this.is_block_district = is_block_district;
    }

    public String getBytedance_key() {
        return bytedance_key;
    }

    public String getBytedance_secret() {
        return bytedance_secret;
    }

    public void setBytedance_key(String bytedance_key) {
        this.bytedance_key = bytedance_key;
    }

    public void setBytedance_secret(String bytedance_secret) {
        this.bytedance_secret = bytedance_secret;
    }

    public void setHidden_weixin_share(boolean hidden_weixin_share) {
        this.hidden_weixin_share = hidden_weixin_share;
    }

    /**
     * The menu lists have no initializer, so getMain_menus and getHome_menus return null, not an
     * empty list, until set.
     */
    private List<BaseTabMenu> main_menus;
    private List<BaseTabMenu> home_menus;
    /**
     * chat_notice_status and clear_chats_limit_days are ints that default to 0; the setters
     * enforce no range.
     */
    private int chat_notice_status;
    private int clear_chats_limit_days;
    private boolean is_show_feed_add_talk;
    private boolean is_support_tv;         //是否支持语音视频房
    private boolean is_support_live;
    private boolean is_support_emoticon_v1;

    private boolean is_support_family_tourist;  //是否支持游客进房
    /**
     * These two are explicitly initialized to false, which matches the default for an
     * uninitialized boolean field.
     */
    private boolean is_support_throw_ball = false;
    private boolean is_huawei_block = false;
    /**
     * Unlike the other is_show_ flags, this one is an int, not a boolean. Its getter is therefore
     * getIs_show_geo_pop, and any int value can be stored, not just 0 or 1.
     */
    private int is_show_geo_pop;
    private boolean is_show_popup_window_notify;

    public boolean isIs_show_popup_window_notify() {
        return is_show_popup_window_notify;
    }

    public void setIs_show_popup_window_notify(boolean is_show_popup_window_notify) {
        this.is_show_popup_window_notify = is_show_popup_window_notify;
    }

    public int getIs_show_geo_pop() {
        return is_show_geo_pop;
    }

    public void setIs_show_geo_pop(int is_show_geo_pop) {
        this.is_show_geo_pop = is_show_geo_pop;
    }

    public boolean isIs_huawei_block() {
        return is_huawei_block;
    }

    public void setIs_huawei_block(boolean is_huawei_block) {
        this.is_huawei_block = is_huawei_block;
    }

    public boolean isIs_support_throw_ball() {
        return is_support_throw_ball;
    }

    public void setIs_support_throw_ball(boolean is_support_throw_ball) {
        this.is_support_throw_ball = is_support_throw_ball;
    }

    public boolean isIs_support_family_tourist() {
        return is_support_family_tourist;
    }

    public void setIs_support_family_tourist(boolean is_support_family_tourist) {
        this.is_support_family_tourist = is_support_family_tourist;
    }

    /**
     * The setter for is_support_tv sits further down, after the emoticon accessors.
     */
    public boolean isIs_support_tv() {
        return is_support_tv;
    }


    public boolean isIs_support_emoticon_v1() {
        return is_support_emoticon_v1;
    }

    public void setIs_support_emoticon_v1(boolean is_support_emoticon_v1) {
        this.is_support_emoticon_v1 = is_support_emoticon_v1;
    }

    public void setIs_support_tv(boolean is_support_tv) {
        this.is_support_tv = is_support_tv;
    }

    public boolean isIs_support_live() {
        return is_support_live;
    }

    public void setIs_support_live(boolean is_support_live) {
        this.is_support_live = is_support_live;
    }

    public String getRank_client_url() {
        return rank_client_url;
    }


    public void setRank_client_url(String rank_client_url) {
        this.rank_client_url = rank_client_url;
    }

    public boolean isIs_show_feed_add_talk() {
        return is_show_feed_add_talk;
    }

    public void setIs_show_feed_add_talk(boolean is_show_feed_add_talk) {
        this.is_show_feed_add_talk = is_show_feed_add_talk;
    }

    public int getClear_chats_limit_days() {
        return clear_chats_limit_days;
    }

    public void setClear_chats_limit_days(int clear_chats_limit_days) {
        this.clear_chats_limit_days = clear_chats_limit_days;
    }

    public int getChat_notice_status() {
        return chat_notice_status;
    }

    public void setChat_notice_status(int chat_notice_status) {
        this.chat_notice_status = chat_notice_status;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is visible to every other
     * reader of this object.
     */
    public List<String> getDomains() {
        return domains;
    }

    public boolean isEnable_performance() {
        return enable_performance;
    }

    public boolean isHidden_weixin_share() {
        return hidden_weixin_share;
    }

    public List<BaseTabMenu> getMain_menus() {
        return main_menus;
    }

    public List<BaseTabMenu> getHome_menus() {
        return home_menus;
    }

    /**
     * Stores the given list reference as it is; passing null makes getDomains return null.
     */
    public void setDomains(List<String> domains) {
        this.domains = domains;
    }

    public void setEnable_performance(boolean enable_performance) {
        this.enable_performance = enable_performance;
    }

    public void setMain_menus(List<BaseTabMenu> main_menus) {
        this.main_menus = main_menus;
    }

    public void setHome_menus(List<BaseTabMenu> home_menus) {
        this.home_menus = home_menus;
    }
}
