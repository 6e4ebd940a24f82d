/*
 * Replaces each native NUtil entry point: init hands out a fixed handle, getData and getData2
 * return their input unchanged, and the others do nothing, so callers get their own data back.
 */
package com.bravatro.assemble;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the app's native "util" library (libutil.so, not in the sources), which NUtil binds: under
 * Robolectric no native library loads. It opens a handle and passes URLs and bodies through unsigned, so the
 * app's requests reach the local API server as they are.
 */
@Implements(className = "com.app.util.NUtil")
public class ShadowNUtil {

    @Implementation
    protected static long init(Context context, String privateKey) {
        // None of these methods reads ptr, so this handle only has to be passed back by callers.
        return 1;
    }

    @Implementation
    protected static String getData(long ptr, String s, boolean isDebug) {
        return s;
    }

    /**
     * nameValuePairs is left exactly as the caller built it.
     */
    @Implementation
    protected static void getData1(long ptr, Object nameValuePairs, boolean isDebug) {
    }

    @Implementation
    protected static byte[] getData2(long ptr, byte[] s) {
        return s;
    }

    @Implementation
    protected static void reset(long ptr, int length) {
    }

    @Implementation
    protected static void release(long ptr) {
    }
}
