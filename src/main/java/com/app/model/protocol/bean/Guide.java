/*
 * Wraps a single Recharge reference with a getter and setter, and has no other state or logic.
 */
package com.app.model.protocol.bean;

/**
 * Guide of a live room.
 */
public class Guide {
    /** First-recharge offer the room guides the viewer to; null when there is none. */
    private Recharge recharge;

    public Recharge getRecharge() {
        return recharge;
    }

    public void setRecharge(Recharge recharge) {
        this.recharge = recharge;
    }
}
