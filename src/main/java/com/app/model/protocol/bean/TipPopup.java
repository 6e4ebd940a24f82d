/*
 * Describes one popup the app can show, with its text, icons, background, buttons and several
 * optional lists such as banners, families, products and payment channels. The class holds data
 * only: each getter returns its field as stored and each setter replaces it, with no defaults
 * beyond Java's zero, false and null. List getters hand back the stored List itself, so changes a
 * caller makes to it show up in this popup. Three public static strings name button kinds for
 * callers to compare against.
 */
package com.app.model.protocol.bean;

import java.util.List;

public class TipPopup {

    /**
     * These button-kind names are public static but not final, so any code can reassign them, and
     * every comparison sees the current value.
     */
    public static String BUTTON_CLOSE = "close";
    public static String BUTTON_BACKGROUND = "background";
    public static String BUTTON_NO_BACKGROUND = "no_background";
    private String style;
    /**
     * icon and icon_url are separate fields, as are title and title_text, and nothing here falls
     * back from one to the other.
     */
    private String icon,icon_url;
    private String icon1;
    private String title,title_text;
    private String sub_title;
    private String content;
    private String description;
    private String scene;
    /**
     * Being a primitive, this is false whenever the source omits it or the setter never runs.
     */
    private boolean show_close;// 是否显示 关闭 按钮， true或者 false ,默认false
    /**
     * Each list field is null until set, so callers must check for null before iterating. The
     * getters return the same List instance without copying it.
     */
    private List<Button> buttons;
    private List<Banner> banners;
    private List<Family> families;
    private String direction;
    private List<Product> products;
    private List<PaymentChannel> payment_channels;
    private String fee_fr;
    /**
     * bg and bg_url are two independent background fields declared together.
     */
    private String bg, bg_url;//背景
    private String type,content_v1;
    private String tip;// 提示
    /**
     * This is stored as a long with no unit conversion, and it stays 0 when unset.
     */
    private long seconds;// 显示时长
    /**
     * The accessors follow the field name, giving isIs_permanent and setIs_permanent.
     */
    private boolean is_permanent;//是否为永久

    public List<Banner> getBanners() {
        return banners;
    }

    public String getBg() {
        return bg;
    }

    public String getBg_url() {
        return bg_url;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public String getContent() {
        return content;
    }

    public String getContent_v1() {
        return content_v1;
    }

    public String getDescription() {
        return description;
    }

    public String getDirection() {
        return direction;
    }

    public List<Family> getFamilies() {
        return families;
    }

    public String getFee_fr() {
        return fee_fr;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon1() {
        return icon1;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public List<PaymentChannel> getPayment_channels() {
        return payment_channels;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getScene() {
        return scene;
    }

    public long getSeconds() {
        return seconds;
    }

    public String getStyle() {
        return style;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_text() {
        return title_text;
    }

    public String getType() {
        return type;
    }

    public boolean isIs_permanent() {
        return is_permanent;
    }

    public boolean isShow_close() {
        return show_close;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_v1(String content_v1) {
        this.content_v1 = content_v1;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setFamilies(List<Family> families) {
        this.families = families;
    }

    public void setFee_fr(String fee_fr) {
        this.fee_fr = fee_fr;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon1(String icon1) {
        this.icon1 = icon1;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setIs_permanent(boolean is_permanent) {
        this.is_permanent = is_permanent;
    }

    public void setPayment_channels(List<PaymentChannel> payment_channels) {
        this.payment_channels = payment_channels;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setShow_close(boolean show_close) {
        this.show_close = show_close;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_text(String title_text) {
        this.title_text = title_text;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The string leaves out content_v1 and is_permanent. The lists print through their own
        // toString, and null ones print as "null".
        return "TipPopup{" +
                "style='" + style + '\'' +
                ", icon='" + icon + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", icon1='" + icon1 + '\'' +
                ", title='" + title + '\'' +
                ", title_text='" + title_text + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", content='" + content + '\'' +
                ", description='" + description + '\'' +
                ", scene='" + scene + '\'' +
                ", show_close=" + show_close +
                ", buttons=" + buttons +
                ", banners=" + banners +
                ", families=" + families +
                ", direction='" + direction + '\'' +
                ", products=" + products +
                ", payment_channels=" + payment_channels +
                ", fee_fr='" + fee_fr + '\'' +
                ", bg='" + bg + '\'' +
                ", bg_url='" + bg_url + '\'' +
                ", type='" + type + '\'' +
                ", tip='" + tip + '\'' +
                ", seconds=" + seconds +
                '}';
    }
}
