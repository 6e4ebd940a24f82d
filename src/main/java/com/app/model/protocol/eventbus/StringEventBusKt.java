/*
 * Holds one public int constant, CLOSE_BLOCK_FORBIDDEN_STR_KEY, set to 0.
 */
package com.app.model.protocol.eventbus;

public final class StringEventBusKt {
    public static final int CLOSE_BLOCK_FORBIDDEN_STR_KEY = 0;

}
