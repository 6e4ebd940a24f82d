/*
 * Thin wrappers over the system Vibrator; both return silently when the device has no vibrator
 * service.
 */
package com.app.util;

import android.content.Context;
import android.os.Vibrator;

/** Vibrates the phone for message and call alerts. */
public class VirateUtil {
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(milliseconds);
    }

    /** pattern alternates pause and vibration lengths; repeat is the index to loop from, -1 for once. */
    public static void vibrate(Context context, long[] pattern, int repeat) {
        // For example, {0, 200, 100, 200} with repeat -1 starts at once, buzzes 200 ms, pauses 100
        // ms, buzzes 200 ms again and stops.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(pattern, repeat);
    }
}
