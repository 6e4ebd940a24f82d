/*
 * Event object that pairs a source type string with the Gift concerned; it extends no protocol
 * class.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Gift;

/**
 * 礼物等级升级通知
 */

public class UpgradeGiftEvent {

    public String fromType;
    public Gift gift;// 礼物

    /**
     * Stores both values as given, without null checks; the setters can replace them later.
     */
    public UpgradeGiftEvent(String fromType, Gift gift) {
        this.fromType = fromType;
        this.gift = gift;
    }

    public String getFromType() {
        return fromType;
    }

    public Gift getGift() {
        return gift;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }
}
