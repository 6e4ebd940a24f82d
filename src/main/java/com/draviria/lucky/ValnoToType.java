/*
 * Lists two item kinds; allTypes builds a fresh array of both in declaration order.
 */
package com.draviria.lucky;

public enum ValnoToType {
    RED,
    LUCKY_BAG;

    public static final ValnoToType[] allTypes() {
        return new ValnoToType[]{RED, LUCKY_BAG};
    }
}
