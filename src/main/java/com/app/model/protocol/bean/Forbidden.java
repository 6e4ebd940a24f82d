/*
 * Carries one int from the reply. It is 0 when unset, which cannot be told apart from a real zero
 * balance.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Reply to muting or releasing a user: the operator's diamond balance afterwards.
 */
public class Forbidden extends BaseProtocol {
    private int diamond;

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }
}
