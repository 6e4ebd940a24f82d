/*
 * Holds passion lamp state received in the payload, plus four local fields flagged with
 * SerializeExclude. Those local fields are a map of enable switches and three flags that track
 * initialisation, the popup and the locked chat user. Five action predicates branch on the action
 * string. clearTipsAndToast drops the tip and empties the toast text once they have been used.
 * Every local flag starts false. Each one changes only through its setter, and some have a negated
 * reader for convenience.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import java.util.HashMap;

import annotation.SerializeExclude;

public class PassionLampInfo extends BaseProtocol {

    /**
     * show_at : 1604637153
     * clickable_at : 1604637153
     * diamond_amount : 0
     * is_show_passion_lamp : false
     * show_seconds : 0
     * tip_info : {"content":"赠送会加亲密度哦","seconds":3,"type":"tip","num":1}
     * action : tip_start
     */

    private long show_at;
    private long clickable_at;
    private int diamond_amount;
    private boolean is_show_passion_lamp;
    private String toast;
    private int show_seconds;
    private String svga_url;
    private PassionGift gift;
    private PassionTipInfo tip_info;
    private String action;
    private String passion_lamp_price;
    private String bg_rul;
    /**
     * Created empty here, so getStatusHashMap is never null unless setStatusHashMap(null) is
     * called. Keys map to Booleans, and a missing key gives null from get rather than false.
     */
    @SerializeExclude(serialize = false)
    private HashMap<String,Boolean> statusHashMap = new HashMap<>(); // 决定是 key 否启用逻辑
    @SerializeExclude(serialize = false)
    private boolean isPassionLampInit = false;//是否初始化完毕 防止重复判断启用弹窗
    @SerializeExclude(serialize = false)
    private boolean isLampSuccess = false;//是否已经显示弹窗
    @SerializeExclude(serialize = false)
    private boolean isChatUserLampSuccess = false;//是否已经锁了人 防止tips和弹窗不同步

    /**
     * After this call getTip_info returns null, but getToast returns an empty string, not null. A
     * check for a null toast will therefore not see it as cleared.
     */
    public void clearTipsAndToast(){
        this.tip_info = null;
        this.toast = "";
    }

    public String getAction() {
        return action;
    }

    public String getBg_rul() {
        return bg_rul;
    }

    public long getClickable_at() {
        return clickable_at;
    }

    public int getDiamond_amount() {
        return diamond_amount;
    }

    public PassionGift getGift() {
        return gift;
    }

    public String getPassion_lamp_price() {
        return passion_lamp_price;
    }

    public long getShow_at() {
        return show_at;
    }

    public int getShow_seconds() {
        return show_seconds;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public PassionTipInfo getTip_info() {
        return tip_info;
    }

    public String getToast() {
        return toast;
    }

    public boolean isIs_show_passion_lamp() {
        return is_show_passion_lamp;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBg_rul(String bg_rul) {
        this.bg_rul = bg_rul;
    }

    public void setClickable_at(long clickable_at) {
        this.clickable_at = clickable_at;
    }

    public void setDiamond_amount(int diamond_amount) {
        this.diamond_amount = diamond_amount;
    }

    public void setGift(PassionGift gift) {
        this.gift = gift;
    }

    public void setIs_show_passion_lamp(boolean is_show_passion_lamp) {
        this.is_show_passion_lamp = is_show_passion_lamp;
    }

    public void setPassion_lamp_price(String passion_lamp_price) {
        this.passion_lamp_price = passion_lamp_price;
    }

    public void setShow_at(long show_at) {
        this.show_at = show_at;
    }

    public void setShow_seconds(int show_seconds) {
        this.show_seconds = show_seconds;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    public void setTip_info(PassionTipInfo tip_info) {
        this.tip_info = tip_info;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    @SerializeExclude(serialize = false)
    public boolean isInitAction(){
        return TextUtils.equals("init",action);
    }

    @SerializeExclude(serialize = false)
    public boolean isBeginAction(){
        return TextUtils.equals("begin",action);
    }

    @SerializeExclude(serialize = false)
    public boolean isSuccessAction(){
        return TextUtils.equals("success",action);
    }

    @SerializeExclude(serialize = false)
    public boolean isIntimacyAction(){
        // Accepts three spellings: intimacy, female_intimacy and male_intimacy. Any other value,
        // including null, gives false.
        return TextUtils.equals("intimacy",action) || TextUtils.equals("female_intimacy",action) || TextUtils.equals("male_intimacy",action);
    }

    @SerializeExclude(serialize = false)
    public boolean isGiftAction(){
        return TextUtils.equals("gift",action);
    }

    @SerializeExclude(serialize = false)
    public HashMap<String, Boolean> getStatusHashMap() {
        return statusHashMap;
    }

    @SerializeExclude(serialize = false)
    public void setStatusHashMap(HashMap<String, Boolean> statusHashMap) {
        // Replaces the whole map reference, and null is accepted. Afterwards getStatusHashMap
        // returns whatever was passed in.
        this.statusHashMap = statusHashMap;
    }

    @SerializeExclude(serialize = false)
    public boolean isPassionLampInit() {
        return isPassionLampInit;
    }

    @SerializeExclude(serialize = false)
    public boolean isNotPassionLampInit() {
        // Always the exact negation of isPassionLampInit, because both read the same field.
        return !isPassionLampInit;
    }

    @SerializeExclude(serialize = false)
    public void setPassionLampInit(boolean passionLampInit) {
        isPassionLampInit = passionLampInit;
    }

    @SerializeExclude(serialize = false)
    public boolean isLampSuccess() {
        return isLampSuccess;
    }

    @SerializeExclude(serialize = false)
    public boolean isNotLampSuccess() {
        // Negation of isLampSuccess, and it starts true because the field starts false.
        return !isLampSuccess;
    }

    @SerializeExclude(serialize = false)
    public void setLampSuccess(boolean lampSuccess) {
        isLampSuccess = lampSuccess;
    }

    @SerializeExclude(serialize = false)
    public boolean isChatUserLampSuccess() {
        return isChatUserLampSuccess;
    }

    @SerializeExclude(serialize = false)
    public void setChatUserLampSuccess(boolean chatUserLampSuccess) {
        isChatUserLampSuccess = chatUserLampSuccess;
    }

    @Override
    public String toString() {
        // Includes the map and all three local flags along with the payload fields, so logs show
        // both server data and local state.
        return "PassionLampInfo{" +
                "show_at=" + show_at +
                ", clickable_at=" + clickable_at +
                ", diamond_amount=" + diamond_amount +
                ", is_show_passion_lamp=" + is_show_passion_lamp +
                ", toast='" + toast + '\'' +
                ", show_seconds=" + show_seconds +
                ", svga_url='" + svga_url + '\'' +
                ", gift=" + gift +
                ", tip_info=" + tip_info +
                ", action='" + action + '\'' +
                ", passion_lamp_price='" + passion_lamp_price + '\'' +
                ", bg_rul='" + bg_rul + '\'' +
                ", statusHashMap=" + statusHashMap +
                ", isPassionLampInit=" + isPassionLampInit +
                ", isLampSuccess=" + isLampSuccess +
                ", isChatUserLampSuccess=" + isChatUserLampSuccess +
                '}';
    }
}
