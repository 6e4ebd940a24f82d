// Stand-in for Baidu Map SDK's com.baidu.mapapi.SDKInitializer (not served): keeps the application context (used to
// load marker images), the privacy consent and the coordinate type.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    static Context context;
    static boolean privacyAgreed;
    static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agreed) {
        privacyAgreed = agreed;
        initialize(context);
    }

    public static void initialize(Context context) {
        if (context != null) SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        // Stored but read nowhere, so no coordinates are converted; Baidu's map SDK takes and
        // returns coordinates in this type.
        coordType = type;
    }

    /** The context given at initialisation, or null before it. */
    public static Context getContext() {
        return context;
    }
}
