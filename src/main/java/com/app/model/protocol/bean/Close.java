/*
 * Carries one flag from the reply to ending a call; it is false when never set.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Reply to ending a call: whether the call can be commented on.
 */
public class Close extends BaseProtocol {
    private boolean can_comment;

    public boolean isCan_comment() {
        return can_comment;
    }

    public void setCan_comment(boolean can_comment) {
        this.can_comment = can_comment;
    }
}
