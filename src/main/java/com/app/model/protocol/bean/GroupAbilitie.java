/*
 * Describes one ability by its type string, whether it is available, and a Recharge offer. The
 * three fields are independent, so nothing ties a non-null recharge to is_available being false.
 */
package com.app.model.protocol.bean;

/**
 * An ability of a group or family chat (type), whether the user has it, and the recharge offered
 * when not.
 */
public class GroupAbilitie {
    private String type;
    /**
     * Defaults to false when never set, so an ability reads as unavailable until something sets it
     * true.
     */
    private boolean is_available;
    private Recharge recharge;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isIs_available() {
        return is_available;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }

    public Recharge getRecharge() {
        return recharge;
    }

    public void setRecharge(Recharge recharge) {
        this.recharge = recharge;
    }
}
