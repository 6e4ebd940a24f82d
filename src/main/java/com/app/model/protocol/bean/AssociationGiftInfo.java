/*
 * Groups a list of Gift items under one id with a total diamond amount.
 */
package com.app.model.protocol.bean;

import java.util.List;

public class AssociationGiftInfo {

    private String id;
    /**
     * The total is stored as given and is not summed from gifts, so the two can disagree if they
     * are set separately.
     */
    private int total_diamond_amount;
    private List<Gift> gifts;

    public List<Gift> getGifts() {
        return gifts;
    }

    public String getId() {
        return id;
    }

    public int getTotal_diamond_amount() {
        return total_diamond_amount;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTotal_diamond_amount(int total_diamond_amount) {
        this.total_diamond_amount = total_diamond_amount;
    }
}
