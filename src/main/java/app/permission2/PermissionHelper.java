/*
 * Static helpers around PermissionCallback. forceDenied reports a denial with allDenied set to
 * true, and logForceDenied writes one fixed info line. The remaining two methods have empty
 * bodies.
 */
package app.permission2;

import com.app.util.MLog;

import java.util.List;

public final class PermissionHelper {
    public static void logForceDenied(PermissionCallback callback, int requestCode, boolean allDenied) {
        MLog.i("PermissionManager", "onForceDenied isAllDenied false");
    }

    public static void forceDenied(PermissionCallback callback, int requestCode) {
        callback.onForceDenied(requestCode, true);
    }

    @Deprecated
    public static void handleGrantedLegacy(PermissionCallback callback, int requestCode, List<String> list) {
    }

    public static void skipCancel(PermissionCallback callback) {
    }
}
