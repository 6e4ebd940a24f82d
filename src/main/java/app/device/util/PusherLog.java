/*
 * Debug logging for push: while enabled is true, each message goes to the debug log, prefixed with
 * tag and separator.
 */
package app.device.util;

import android.util.Log;

/**
 * 推送的调试日志
 */
public class PusherLog {
    public static String tag = "pusher";
    public static String separator = "-->";

    public static boolean enabled = true;

    public static void log(String msg) {
        if (enabled) {
            Log.d("pusher--------", tag + separator + msg);
        }
    }

}
