// Stand-in for the beauty demo module's com.faceunity.utils.CommonHelper (not served): first-launch flag, and the
// application context and resource lookups the other demo stand-ins use.
package com.faceunity.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CommonHelper {
    private static final CommonHelper INSTANCE = new CommonHelper();

    public static CommonHelper getInstance() {
        return INSTANCE;
    }

    /** True on the first call ever for this installation; the flag is kept in preferences. */
    public boolean checkIsFirstLaunch() {
        Context context = app();
        if (context == null) return false;
        SharedPreferences preferences = context.getSharedPreferences("beauty_common", Context.MODE_PRIVATE);
        boolean first = !preferences.getBoolean("launched", false);
        if (first) preferences.edit().putBoolean("launched", true).apply();
        return first;
    }

    /** The running application, or null outside one. */
    public static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    /** The app's resource id of that type and name; 0 when there is none (or no context). */
    public static int res(Context context, String type, String name) {
        return context == null ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
