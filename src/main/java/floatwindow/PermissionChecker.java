/*
 * Answers permission questions and keeps no state: the overlay check goes by API level and
 * Settings.canDrawOverlays, and the runtime check asks ContextCompat about each permission.
 */
package floatwindow;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may draw floating windows over other apps (the call and notice windows), and a
 * plain runtime-permission check for devices whose permission library can't be trusted.
 */
public class PermissionChecker {

    public static boolean hasFloatWindowPermission(Context context) {
        // Before API 23 drawing over other apps needs no runtime grant, so the answer is true
        // there; the short circuit also keeps canDrawOverlays, which exists only from API 23, from
        // being called on older devices.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean hasOverlayPermission(Context context) {
        return hasFloatWindowPermission(context);
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first permission that is not granted; an empty list yields true.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
