/*
 * Looks up string resources through the app-wide context held by AppRuntime, and capitalises first
 * letters.
 */
package com.app.util;

import app.config.AppRuntime;

/** String helpers. */
public class StringUtil {
    /** The app's string with this resource id. */
    public static String getString(int resId) {
        // AppRuntime must already hold a context when this is first called.
        return AppRuntime.getInstance().getContext().getString(resId);
    }

    /** "name" gives "Name"; null and "" are returned as they are. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) return text;
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
