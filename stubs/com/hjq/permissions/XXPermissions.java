// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (not served): grants are what the platform's
// permission check (ContextCompat.checkSelfPermission) reports; a request calls back with the granted and the denied
// permissions per that check.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** When everything is granted already the request is skipped and reported as granted. */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor steps = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (isGranted(context, permissions.toArray(new String[0]))) {
            steps.grantedPermissionRequest(activity, permissions, new ArrayList<>(permissions), true, callback);
            steps.finishPermissionRequest(activity, permissions, true, callback);
        } else {
            steps.launchPermissionRequest(activity, permissions, callback);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        if (context == null) return false;
        for (String permission : permissions) {
            // Every permission goes through checkSelfPermission here, special ones included,
            // unlike XXPermissions, which checks special permissions such as overlay or all-files
            // access through their own system settings.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
