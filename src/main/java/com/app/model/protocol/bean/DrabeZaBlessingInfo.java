/*
 * Carries a gift's image URL, id and price together with a bride user id, as a fastjson bean over
 * BaseProtocol with plain getters and setters.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class DrabeZaBlessingInfo extends BaseProtocol {

    /**
     * An int field defaults to 0 when the payload omits it, so 0 here or in gift_id and price can
     * mean absent as well as zero.
     */
    private int bride_user_id;
    private String image_url;
    private int gift_id;
    private int price;

    public int getBride_user_id() {
        return bride_user_id;
    }

    public void setBride_user_id(int bride_user_id) {
        this.bride_user_id = bride_user_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
