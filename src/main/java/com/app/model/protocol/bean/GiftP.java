/*
 * Holds one gift-panel tab parsed from the server, whose type string decides which of three lists
 * is in use. The isX checks compare type with fixed strings through TextUtils.equals, so a null
 * type matches none of them. getCurListSize routes on those checks to props, designations or
 * gifts, and isCurListEmpty builds on it while isEmptyBags reads props directly. isSelect and the
 * derived checks are marked serialize=false, so fastjson leaves them out when it writes the
 * object.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

public class GiftP extends BaseProtocol {

    /**
     * Routing key for getCurListSize: "bag" selects props, "designation" selects designations, and
     * any other value, including null, selects gifts.
     */
    private String type;

    /**
     * type == bag
     */
    private List<Gift> props;

    /**
     * type == designation
     */
    private List<Gift> designations;

    private List<Gift> gifts;

    private String icon_url;

    private String title;

    /**
     * Selection flag that fastjson leaves out of its output; it stays false until setSelect is
     * called.
     */
    @JSONField(serialize = false)
    private boolean isSelect;

    private boolean is_remind;

    private String client_url;

    private String active_icon_url;

    public String getActive_icon_url() {
        return active_icon_url;
    }

    public void setActive_icon_url(String active_icon_url) {
        this.active_icon_url = active_icon_url;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    /**
     * Counts the list picked by type and returns 0 when that list is null. vip_gifts, normal and
     * every unmatched type all end up on gifts, so type "noble" with three gifts and five props
     * returns 3.
     */
    @JSONField(serialize = false)
    public int getCurListSize() {
        if (isBag()) {
            return getProps() == null ? 0 : getProps().size();
        }
        if (isDesignation()) {
            return getDesignations() == null ? 0 : getDesignations().size();
        }
        if (isVipGifts()) {
            return getGifts() == null ? 0 : getGifts().size();
        }
        if (isNormal()) {
            return getGifts() == null ? 0 : getGifts().size();
        }
        return getGifts() == null ? 0 : getGifts().size();
    }

    /**
     * True when the list picked by type is null or has no items.
     */
    @JSONField(serialize = false)
    public boolean isCurListEmpty() {
        return getCurListSize() == 0;
    }

    @JSONField(serialize = false)
    public boolean isBag() {
        return TextUtils.equals(type, "bag");
    }

    @JSONField(serialize = false)
    public boolean isDesignation() {
        return TextUtils.equals(type, "designation");
    }

    @JSONField(serialize = false)
    public boolean isNormal() {
        return TextUtils.equals(type, "normal");
    }

    @JSONField(serialize = false)
    public boolean isNoble() {
        return TextUtils.equals(type, "noble");
    }

    @JSONField(serialize = false)
    public boolean isVipGifts() {
        return TextUtils.equals(type, "vip_gifts");
    }

    @JSONField(serialize = false)
    public boolean isMore() {
        return TextUtils.equals(type, "more");
    }

    @JSONField(serialize = false)
    public boolean isSelect() {
        return isSelect;
    }

    @JSONField(serialize = false)
    public void setSelect(final boolean select) {
        isSelect = select;
    }

    public boolean isIs_remind() {
        return is_remind;
    }

    public void setIs_remind(final boolean is_remind) {
        this.is_remind = is_remind;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    /**
     * 道具
     */
    public List<Gift> getProps() {
        return props;
    }

    public void setProps(final List<Gift> props) {
        this.props = props;
    }

    public List<Gift> getDesignations() {
        return designations;
    }

    public void setDesignations(final List<Gift> designations) {
        this.designations = designations;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public void setGifts(final List<Gift> gifts) {
        this.gifts = gifts;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(final String icon_url) {
        this.icon_url = icon_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Narrower than isCurListEmpty: true only for type "bag" with props null or empty, and false
     * for any other type even when that type's list is empty.
     */
    @JSONField(serialize = false)
    public boolean isEmptyBags() {
        return isBag() && (props == null || props.isEmpty());
    }
}
