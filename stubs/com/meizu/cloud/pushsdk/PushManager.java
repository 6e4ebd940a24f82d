// Stand-in for Meizu push's com.meizu.cloud.pushsdk.PushManager (not served): registers nothing, so there is never
// a push id.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {

    public static String getPushId(Context context) {
        return null;
    }

    /**
     * This does nothing here, while Meizu's PushManager starts registering the device with its
     * push service.
     */
    public static void register(Context context, String appId, String appKey) {
    }
}
