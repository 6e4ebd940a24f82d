/*
 * A response holder whose only payload is one integer.
 */
package com.app.model.protocol;

/**
 * Reply to sending a barrage or room message: the sender's diamond balance after paying for it.
 */
public class BarrageMessage extends BaseProtocol {
    /**
     * Defaults to 0 if never set, which cannot be told apart from a real zero balance.
     */
    private int diamond_amount;

    public int getDiamond_amount() {
        return diamond_amount;
    }

    public void setDiamond_amount(int diamond_amount) {
        this.diamond_amount = diamond_amount;
    }
}
