/*
 * Wraps one action string, null until set; the class does not restrict which values it may hold.
 */
package com.app.model.protocol.bean;

/**
 * A system guide pushed on the system_guide channel; action names what it leads to (gift …).
 */
public class SystemGuide {
    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
