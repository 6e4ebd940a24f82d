/*
 * Holds the application context for the ad module, set once by init.
 */
package app.ads;

import android.content.Context;

/**
 * Sets up the ad module once per process. The ad SDK is not part of this build, so setting up
 * only keeps the application context; no ad is loaded or shown.
 */
public final class AdsHelper {

    private static Context appContext;

    private AdsHelper() {
    }

    /**
     * Synchronized, so only the first call with a non-null context sets it; every later call
     * changes nothing.
     */
    public static synchronized void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
