/*
 * Every check goes through madeBy, and callers branch on the results to pick maker-specific
 * permission and start-up handling.
 */
package com.app.util;

import android.os.Build;

/** The phone maker, for the makers whose permission pages and background rules differ. */
public class DeviceHelper {
    private static boolean madeBy(String... names) {
        for (String name : names) {
            // Case is ignored, and either MANUFACTURER or BRAND matching is enough, so a sub-brand
            // made by a listed maker counts.
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) return true;
        }
        return false;
    }

    public static boolean isHuawei() {
        return madeBy("huawei", "honor");
    }

    public static boolean isOppo() {
        return madeBy("oppo", "realme", "oneplus");
    }

    /** Makers that refuse background starts and pop-ups until their own permission pages allow them. */
    public static boolean needStrictChecker() {
        // Covers the names from isHuawei and isOppo plus four more.
        return isHuawei() || isOppo() || madeBy("vivo", "xiaomi", "redmi", "meizu");
    }
}
