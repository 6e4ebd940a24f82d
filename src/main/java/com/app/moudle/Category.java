/*
 * Mutable data holder for one menu option, extending BaseProtocol. It holds display text, a
 * colour, an icon, a type, a tip, a tag URL, a drawable direction, an attached object and whether
 * choosing the option should dismiss. Many constructor overloads set different subsets of these,
 * and setters can change any of them afterwards. isAuctionOperation and isNotAuctionOperation are
 * the only derived values, and both are decided by the type string.
 */
package com.app.moudle;

import com.app.model.protocol.BaseProtocol;

public class Category extends BaseProtocol {
    private String text;
    /**
     * textCorlor, icon and drawableDirection default to -1 and keep that value unless a
     * constructor or setter supplies another.
     */
    private int textCorlor = -1;
    private int icon = -1;
    private String type;
    /**
     * needDismiss defaults to true; only the two constructors that take a boolean, and
     * setNeedDismiss, can make it false.
     */
    private boolean needDismiss = true;
    private Object object;
    private String tip;
    private int drawableDirection = -1;

    private String tag_url;

    public Category() {

    }

    public int getDrawableDirection() {
        return drawableDirection;
    }

    public int getIcon() {
        return icon;
    }

    public Object getObject() {
        return object;
    }

    public String getTag_url() {
        return this.tag_url;
    }

    public String getText() {
        return text;
    }

    public int getTextCorlor() {
        return textCorlor;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }

    /**
     * 是否为拍卖运营选项
     *
     * @return
     */
    public boolean isAuctionOperation() {
        // Putting the literal first means a null type returns false instead of throwing; the match
        // is exact and case-sensitive.
        return "auction".equals(this.type);
    }

    public boolean isNeedDismiss() {
        return needDismiss;
    }

    public boolean isNotAuctionOperation() {
        return !isAuctionOperation();
    }

    public void setDrawableDirection(int drawableDirection) {
        this.drawableDirection = drawableDirection;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setNeedDismiss(boolean needDismiss) {
        this.needDismiss = needDismiss;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextCorlor(int textCorlor) {
        this.textCorlor = textCorlor;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Category(String text) {
        this.text = text;
        needDismiss = true;
    }

    public Category(String text, int textCorlor) {
        this.text = text;
        this.textCorlor = textCorlor;
        needDismiss = true;
    }

    /**
     * Which overload runs depends on the static argument type. new Category("x", "auction") picks
     * the String type constructor, so isAuctionOperation is true. Passing the same string typed as
     * Object stores it in object and leaves type null.
     */
    public Category(String text, Object object) {
        this.text = text;
        this.object = object;
        needDismiss = true;
    }

    public Category(String text, int textCorlor, int icon) {
        this.text = text;
        this.textCorlor = textCorlor;
        this.icon = icon;
        needDismiss = true;
    }

    public Category(String name, String type) {
        this.text = name;
        this.type = type;
        needDismiss = true;
    }

    public Category(String name, String type, int textCorlor) {
        this.text = name;
        this.type = type;
        this.textCorlor = textCorlor;
        needDismiss = true;
    }

    public Category(String name, String type, int textCorlor, Object object) {
        this.text = name;
        this.type = type;
        this.textCorlor = textCorlor;
        this.object = object;
        needDismiss = true;
    }

    public Category(String name, String type, int textCorlor, String tip) {
        this.text = name;
        this.type = type;
        this.textCorlor = textCorlor;
        this.tip = tip;
        needDismiss = true;
    }

    public Category(String name, String type, int textCorlor, String tip, int icon) {
        this.text = name;
        this.type = type;
        this.textCorlor = textCorlor;
        this.tip = tip;
        this.icon = icon;
        needDismiss = true;
    }

    /**
     * Argument order separates this from the (name, type, textCorlor) overload: here the int comes
     * second and the String is the tip, not the type.
     */
    public Category(String name, int textCorlor, String tip) {
        this.text = name;
        this.tip = tip;
        this.textCorlor = textCorlor;
        needDismiss = true;
    }

    public Category(String name, int textCorlor, boolean needDismiss) {
        this.text = name;
        this.textCorlor = textCorlor;
        this.needDismiss = needDismiss;
    }

    /**
     * Unlike the earlier overloads, this one takes needDismiss from the caller instead of forcing
     * it to true.
     */
    public Category(String name, String type, int textCorlor, boolean needDismiss) {
        this.text = name;
        this.type = type;
        this.textCorlor = textCorlor;
        this.needDismiss = needDismiss;
    }
}
