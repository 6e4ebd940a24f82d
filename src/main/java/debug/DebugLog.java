/*
 * Static wrappers over android.util.Log at debug and verbose levels, under one fixed tag.
 */
package debug;

import android.util.Log;

/**
 * Debug-level logging of the beauty panel, under one tag.
 */
public class DebugLog {
    private static final String TAG = "DebugLog";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }
}
