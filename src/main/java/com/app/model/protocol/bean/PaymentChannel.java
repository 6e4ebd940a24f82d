/*
 * Describes one payment option: an id, a name, an icon_url, a bonus amount as text and an
 * is_selected flag. isWeixin and isAlipay classify the channel by the start of id, so all ids that
 * share a prefix fall into the same family.
 */
package com.app.model.protocol.bean;

/**
 * A payment channel of the recharge dialog; id names the payer (weixin…, alipay…).
 */
public class PaymentChannel {
    private String id;
    private String name;
    private String icon_url;
    /**
     * A string here, while Product keeps its bonus as an int, so it must be parsed before use in
     * any sum.
     */
    private String give_diamond_amount;
    private boolean is_selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getGive_diamond_amount() {
        return give_diamond_amount;
    }

    public void setGive_diamond_amount(String give_diamond_amount) {
        this.give_diamond_amount = give_diamond_amount;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public boolean isWeixin() {
        // The null check comes first, so a missing id gives false instead of throwing. The match
        // is a case-sensitive prefix, so "weixin_h5" is true and "WEIXIN" is false.
        return id != null && id.startsWith("weixin");
    }

    public boolean isAlipay() {
        return id != null && id.startsWith("alipay");
    }
}
