/*
 * Wraps a single description string, null until set, with no other state or behaviour.
 */
package com.app.model.protocol.bean;

/**
 * A banner of the recharge dialog.
 */
public class RechargeBanner {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
