/*
 * Delegates entirely to NotificationUtil.isNotifyEnabled, so that call's answer for the given
 * context is the result.
 */
package app.permission;

import android.content.Context;

import com.app.util.NotificationUtil;

/**
 * Whether the app may keep the user informed from the background: its notifications are on.
 * Without that the keep-alive notice is replaced by the in-call notice.
 */
public class PermissionChecker {
    public static boolean isGranted(Context context) {
        return NotificationUtil.isNotifyEnabled(context);
    }
}
