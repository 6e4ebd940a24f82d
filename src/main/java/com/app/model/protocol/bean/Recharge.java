/*
 * Describes one recharge offer: display text, buttons, banners, products, payment channels, a
 * close-guide popup and a guide block, plus three string codes that the predicates test. type
 * selects the page style (normal, app_popup, web or popup), product_type selects the product
 * (diamond or noble), and fee_fr is the source, checked against three dialog codes. Each predicate
 * is a null-safe, exact, case-sensitive string compare, so a missing or differently cased code
 * gives false. Every predicate except isRechargeNew has serialize=false, so fastjson leaves those
 * predicates out when writing JSON.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

public class Recharge {
    /**
     * These product codes are compared with equals called on the constant, so a null product_type
     * gives false instead of throwing.
     */
    public static String PRODUCT_DIAMOND = "diamond";
    public static String PRODUCT_VIP = "vip";
    public static String PRODUCT_NOBLE = "noble";

    private String balance_amount_text;
    private List<Button> buttons;
    private String product_type;//充值商品分类
    private List<RechargeBanner> banners;
    private List<Product> products;
    private String bg_url; //背景图片
    private String type; //充值类型
    private String recharge_url; //充值链接
    private String content;
    private boolean is_more;
    private String tips;
    private String icon;
    private String fee_fr;//充值来源
    private TipPopup close_guide_popup;//用户关闭该弹窗时，继续弹出的弹窗(挽留)
    private List<PaymentChannel> payment_channels;
    private GuideInfo guide_info;

    public String getBalance_amount_text() {
        return balance_amount_text;
    }

    public void setBalance_amount_text(String balance_amount_text) {
        this.balance_amount_text = balance_amount_text;
    }

    public String getRecharge_url() {
        return recharge_url;
    }

    public List<RechargeBanner> getBanners() {
        return banners;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBanners(List<RechargeBanner> banners) {
        this.banners = banners;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setRecharge_url(String recharge_url) {
        this.recharge_url = recharge_url;
    }


    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getProduct_type() {
        return product_type;
    }

    @JSONField(serialize = false)
    public boolean isRechargeDiamond() {
        // The match is case-sensitive: a product_type of "Diamond" gives false.
        return PRODUCT_DIAMOND.equals(product_type);
    }

    /*普通H5充值*/
    @JSONField(serialize = false)
    public boolean isRechargeNormalWeb() {
        // A null or empty type returns false before the compare; any other value must equal
        // "normal" exactly.
        if (TextUtils.isEmpty(type)) {
            return false;
        } else {
            return "normal".equals(type);
        }
    }

    /*app充值页面*/
    @JSONField(serialize = false)
    public boolean isRechargeAppPopup() {
        if (TextUtils.isEmpty(type)) {
            return false;
        } else {
            return "app_popup".equals(type);
        }
    }

    /*网页充值*/
    @JSONField(serialize = false)
    public boolean isRechargeWeb() {
        if (TextUtils.isEmpty(type)) {
            return false;
        } else {
            return "web".equals(type);
        }
    }

    /*弹窗支付页面*/
    public boolean isRechargeNew() {
        // This method has no serialize=false, so fastjson writes it as a boolean key named
        // rechargeNew. The code "popup" is distinct from "app_popup", which isRechargeAppPopup
        // tests.
        if (TextUtils.isEmpty(type)) {
            return false;
        } else {
            return "popup".equals(type);
        }
    }

    /*Android支持充值钻石*/
    @JSONField(serialize = false)
    public boolean isRechargeAndroidDiamond() {
        // Both codes are required. A type of "app_popup" with a product_type of "diamond" gives
        // true, but "popup" with "diamond", or "app_popup" with "noble", gives false.
        return (isRechargeAppPopup() && PRODUCT_DIAMOND.equals(product_type));
    }

    /*充值贵族*/
    @JSONField(serialize = false)
    public boolean isRechargeNoble() {
        return PRODUCT_NOBLE.equals(product_type);
    }

    public String getContent() {
        return content;
    }

    public String getTips() {
        return tips;
    }

    public String getIcon() {
        return icon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    /**
     * The field is a primitive boolean, so it reads false when never set. Because the field is
     * named is_more, its getter becomes isIs_more.
     */
    public boolean isIs_more() {
        return is_more;
    }

    public void setIs_more(boolean is_more) {
        this.is_more = is_more;
    }

    public String getFee_fr() {
        return fee_fr;
    }

    public void setFee_fr(String fee_fr) {
        this.fee_fr = fee_fr;
    }

    @JSONField(serialize = false)
    public boolean isDialogSoon() {
        // TextUtils.equals is null-safe and the literal is never null, so a null fee_fr returns
        // false. isDialogCountDown and isDialogBalanceRemind follow the same rule.
        return TextUtils.equals(fee_fr, "dialog_soon");
    }

    @JSONField(serialize = false)
    public boolean isDialogCountDown() {
        return TextUtils.equals(fee_fr, "dialog_count_down");
    }

    @JSONField(serialize = false)
    public boolean isDialogBalanceRemind() {
        return TextUtils.equals(fee_fr, "dialog_balance_remind");
    }

    public TipPopup getClose_guide_popup() {
        return close_guide_popup;
    }

    public void setClose_guide_popup(TipPopup close_guide_popup) {
        this.close_guide_popup = close_guide_popup;
    }

    public List<PaymentChannel> getPayment_channels() {
        return payment_channels;
    }

    public void setPayment_channels(List<PaymentChannel> payment_channels) {
        this.payment_channels = payment_channels;
    }

    public GuideInfo getGuide_info() {
        return guide_info;
    }

    public void setGuide_info(GuideInfo guide_info) {
        this.guide_info = guide_info;
    }
}
