/*
 * Thin Java front for a native library named util: initutil creates a native handle, the other
 * methods pass it to native calls, and release frees it. Every handle-based method returns early,
 * with an empty string, null or no call, while the handle is 0. checkSelfPermission is a separate
 * check on the given Context and does not use the handle.
 */
package com.app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.config.AppRuntime;
import com.app.model.net.NameValuePair;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class NUtil {
    /**
     * Native handle returned by init; 0 means not yet created or already released.
     */
    private static long context = 0;

    static {
        try {
            // Any Throwable from loading is swallowed, so the class still initialises.
            System.loadLibrary("util");
        } catch (Throwable ignored) {
        }
    }

    /**
     * 6.0默认所有功能都是关闭所以需要做权限动态申请
     *
     * @param context    上下文
     * @param permission 所需权限
     * @return 是否有权限
     */
    public static boolean checkSelfPermission(Context context, String permission) {
        // Below API 23 this returns true without asking the Context at all.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String get(String name) {
        if (context == 0 || TextUtils.isEmpty(name)) {
            return "";
        }
        // Passes the app config's debug flag through to the native lookup.
        return getData(context, name, AppRuntime.getInstance().getAppConfig().getDebug());
    }

    /**
     * Encodes the input as UTF-8, runs it through get1 and builds a String from the result; empty
     * input or a null result gives an empty string.
     */
    public static String decode(String encode) {
        if (TextUtils.isEmpty(encode)) {
            return "";
        }
        byte[] decodeBytes = get1(encode.getBytes(StandardCharsets.UTF_8));
        if (null == decodeBytes) {
            return "";
        }
        return new String(decodeBytes);
    }

    public static byte[] get1(byte[] encodeBytes) {
        try {
            if (context == 0) {
                return null;
            }
            if (null == encodeBytes) {
                return null;
            }
        } catch (Exception e) {
            Log.e("NUtil", e.getMessage());
        }
        return getData2(context, encodeBytes);
    }

    public static String getAndroidId() {
        return new SPManager("util_sign", false, false).getString("android_id", "");
    }


    public static void initutil() {
        initutil(null);
    }

    public static void initutil(String privateKey) {
        MLog.i("pwarden", "privateKey:" + (privateKey == null ? "null" : "***"));
        // Only the first call creates a handle; later calls are ignored until release sets it back
        // to 0.
        if (context == 0) {
            context = init(AppRuntime.getInstance().getContext(), privateKey);
        }
    }


    public static void post(List<NameValuePair> nameValuePairs) {
        if (context == 0) {
            return;
        }
        getData1(context, nameValuePairs, AppRuntime.getInstance().getAppConfig().getDebug());
    }

    public static synchronized void reset(int length) {
        if (context == 0) {
            return;
        }
        reset(context, length);
    }

    public static void reset() {
        reset(0);
    }

    public static void release() {
        if (context != 0) {
            release(context);
        }
        // Set to 0 even when already 0, so later calls become no-ops until initutil runs again.
        context = 0;
    }

    private static native byte[] getData2(long ptr, byte[] s);

    private static native String getData(long ptr, String s, boolean isDebug);

    private static native void getData1(long ptr, Object nameValuePairs, boolean isDebug);

    private static native void reset(long ptr, int length);


    private static native long init(Context context, String privateKey);

    private static native void release(long ptr);

}
