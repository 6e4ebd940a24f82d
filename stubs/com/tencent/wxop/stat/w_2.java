// Stand-in for Tencent MTA's com.tencent.wxop.stat helpers (minified w; not served).
package com.tencent.wxop.stat;

import android.text.TextUtils;

public class w_2 {

    /** The app key as reported: trimmed, or null when there is none. */
    public static String q(String appKey) {
        return TextUtils.isEmpty(appKey) || appKey.trim().isEmpty() ? null : appKey.trim();
    }
}
