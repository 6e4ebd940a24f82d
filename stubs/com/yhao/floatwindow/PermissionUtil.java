// Stand-in for FloatWindow's PermissionUtil: whether the app may draw windows over other apps.
package com.yhao.floatwindow;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtil {
    /**
     * Below M this always answers true, while the library checks AppOpsManager on those versions.
     */
    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
