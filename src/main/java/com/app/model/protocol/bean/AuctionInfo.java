/*
 * Holds the state of one voice-room auction: an id, a status code, an amount, text, two server
 * timestamps and a deal flag. The STATUS_ constants name the values of status, and canDeal and
 * isCan_deal both return the same can_deal field.
 */
package com.app.model.protocol.bean;

/**
 * The auction running in a voice room. expired_at and current_at are server seconds.
 */
public class AuctionInfo {
    private int voice_room_auction_id;
    /**
     * Compare this value with the STATUS_ constants below.
     */
    private int status;
    private int amount;
    private String content;
    private long expired_at;
    /**
     * Subtract current_at from expired_at to get the seconds left on one clock, for example 1000
     * minus 940 gives 60. The result goes negative once expired_at has passed.
     */
    private long current_at;
    private boolean can_deal;

    public int getVoice_room_auction_id() {
        return voice_room_auction_id;
    }

    public void setVoice_room_auction_id(int voice_room_auction_id) {
        this.voice_room_auction_id = voice_room_auction_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }

    public long getCurrent_at() {
        return current_at;
    }

    public void setCurrent_at(long current_at) {
        this.current_at = current_at;
    }

    public boolean isCan_deal() {
        return can_deal;
    }

    public void setCan_deal(boolean can_deal) {
        this.can_deal = can_deal;
    }

    /**
     * The codes run from 0 to 4 in this order: not started, setting price, selling, success, fail.
     * An int outside this range matches none of them.
     */
    public static final int STATUS_NOT_STARTED = 0;
    public static final int STATUS_SETTING_PRICE = 1;
    public static final int STATUS_IS_SELLING = 2;
    public static final int STATUS_SUCCESS = 3;
    public static final int STATUS_FAIL = 4;

    /**
     * Whether the owner may close the deal now (立即成交).
     */
    public boolean canDeal() {
        return can_deal;
    }
}
