// Stand-in for XXPermissions' com.hjq.permissions.IPermissionInterceptor (not served): the steps of a request, each
// of which an app may take over. The launch step checks the permissions (no system prompt is shown here) and
// passes the granted and the denied ones on.
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface IPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String permission : allPermissions) {
            (XXPermissions.isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) grantedPermissionRequest(activity, allPermissions, granted, denied.isEmpty(), callback);
        // The doNotAskAgain flag is always false in this stub, unlike XXPermissions, which reports
        // whether the denied permissions were refused for good.
        if (!denied.isEmpty()) deniedPermissionRequest(activity, allPermissions, denied, false, callback);
        finishPermissionRequest(activity, allPermissions, false, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                         boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, doNotAskAgain);
    }

    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
    }
}
