/*
 * Holds gift upgrade progress for display: the current and upgraded amounts, level texts and
 * images, a background, a click target and a max-level flag. Each field has a plain getter and
 * setter with no derived values.
 */
package com.app.model.protocol.bean;

public class UpgradeGiftInfo {

    /**
     * amount and upgrade_amount are independent ints. Nothing here computes one from the other or
     * checks their order.
     */
    private int amount;//升级需要的礼物数量
    private int upgrade_amount;
    private String bg_url;
    private String click_url;
    private String gift_image_url;
    private String level_text;//等级文案
    /**
     * upgrade_level_text and upgrade_gift_image_url describe the state after upgrading, mirroring
     * level_text and gift_image_url.
     */
    private String upgrade_level_text;
    private String upgrade_gift_image_url;//升级后显示图
    /**
     * This is a boxed Boolean, so it stays null when unset. Assigning getIs_max() to a primitive
     * boolean then throws NullPointerException.
     */
    private Boolean is_max;//是否是最大等级

    public int getAmount() {
        return amount;
    }

    public String getBg_url() {
        return bg_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getGift_image_url() {
        return gift_image_url;
    }

    public Boolean getIs_max() {
        return is_max;
    }

    public String getLevel_text() {
        return level_text;
    }

    public int getUpgrade_amount() {
        return upgrade_amount;
    }

    public String getUpgrade_gift_image_url() {
        return upgrade_gift_image_url;
    }

    public String getUpgrade_level_text() {
        return upgrade_level_text;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setGift_image_url(String gift_image_url) {
        this.gift_image_url = gift_image_url;
    }

    public void setIs_max(Boolean is_max) {
        this.is_max = is_max;
    }

    public void setLevel_text(String level_text) {
        this.level_text = level_text;
    }

    public void setUpgrade_amount(int upgrade_amount) {
        this.upgrade_amount = upgrade_amount;
    }

    public void setUpgrade_gift_image_url(String upgrade_gift_image_url) {
        this.upgrade_gift_image_url = upgrade_gift_image_url;
    }

    public void setUpgrade_level_text(String upgrade_level_text) {
        this.upgrade_level_text = upgrade_level_text;
    }
}
