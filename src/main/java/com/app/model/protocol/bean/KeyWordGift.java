/*
 * Holds one gift record: integer ids for the record, sender, gift and receiver, a count_down
 * value, and text and URL fields for price, image, guide content, animation and click target. It
 * extends BaseProtocol and adds only fields with direct getters and setters, with no checks or
 * derived values.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class KeyWordGift extends BaseProtocol {
    private int id;
    private int sender_id;
    private int gift_id;
    private int receiver_id;
    /**
     * An int whose unit is not fixed in this class; a new instance starts it at 0, as it does all
     * four id fields, so 0 here cannot be told apart from a value that was never set.
     */
    private int count_down;
    private String price_text;
    private String gift_image_url;
    private String guide_content;
    private String svga_url;
    private String click_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(int receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public String getGift_image_url() {
        return gift_image_url;
    }

    public void setGift_image_url(String gift_image_url) {
        this.gift_image_url = gift_image_url;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    public String getGuide_content() {
        return guide_content;
    }

    public void setGuide_content(String guide_content) {
        this.guide_content = guide_content;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }
}
