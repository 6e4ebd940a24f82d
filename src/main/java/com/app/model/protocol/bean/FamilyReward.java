/*
 * Describes one reward item by an image URL and its amount as display text, not a number.
 * FamilyRewardPop holds a list of these.
 */
package com.app.model.protocol.bean;

public class FamilyReward {
    private String image_url;
    private String amount_text;

    public String getAmount_text() {
        return amount_text;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setAmount_text(String amount_text) {
        this.amount_text = amount_text;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
