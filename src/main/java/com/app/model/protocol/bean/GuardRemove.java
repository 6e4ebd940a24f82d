/*
 * Reply body that adds a single int, confirm, to what BaseProtocol carries.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Reply to removing a guard; confirm 1 asks the user to confirm first.
 */
public class GuardRemove extends BaseProtocol {
    /**
     * Reads 0 when the reply leaves it unset, which is not the confirm case.
     */
    private int confirm;

    public int getConfirm() {
        return confirm;
    }

    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }
}
