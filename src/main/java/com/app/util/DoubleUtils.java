/*
 * One static timestamp shared by every caller decides the answer, so a tap on one button can mark
 * a tap on another as a repeat.
 */
package com.app.util;

import android.os.SystemClock;

/**
 * Guards against double taps across the whole app: a tap within MIN_INTERVAL ms of the previous
 * accepted one counts as a repeat.
 */
public class DoubleUtils {
    public static final long MIN_INTERVAL = 500;
    /**
     * Starting at -MIN_INTERVAL makes the first tap pass, since now minus it is at least 500.
     */
    private static long lastClickTime = -MIN_INTERVAL;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        // Rejected taps do not move the window. Taps at 1000, 1300 and 1600 are accepted, rejected
        // (300) and accepted (600).
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
