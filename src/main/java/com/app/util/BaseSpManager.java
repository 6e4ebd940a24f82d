/*
 * Creates one SPManager for the "beauty" file on first request and hands the same instance out
 * after that.
 */
package com.app.util;

/**
 * Preference files kept apart from the main one: the beauty effects' settings and resource state.
 */
public class BaseSpManager {
    private static SPManager beautySp;

    /**
     * Synchronized, so two threads asking for the first time at once still share one instance.
     */
    public static synchronized SPManager getBeautySp() {
        if (beautySp == null) {
            beautySp = new SPManager("beauty", false, false);
        }
        return beautySp;
    }
}
