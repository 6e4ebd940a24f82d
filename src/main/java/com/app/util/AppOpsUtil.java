/*
 * Two lookups back the public methods. miuiOpAllowed asks AppOpsManager about an op number through
 * reflection and compares the answer with MODE_ALLOWED. vivoState queries a permission content
 * provider for this package's row. Each public method fixes one op or provider path: the boolean
 * ones answer allowed or not, and the int ones return the stored state. No maker check is made
 * here, so callers choose which methods apply to the device.
 */
package com.app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;

import java.lang.reflect.Method;

/**
 * Reads the phone makers' own permissions that decide whether a call can show its screen: on MIUI
 * "start in background" (op 10021) and "show on lock screen" (op 10020); on vivo the same two from
 * its permission manager, where 0 means allowed. Anything that can't be read counts as not allowed.
 */
public class AppOpsUtil {
    private static final int MIUI_OP_BACKGROUND_START = 10021;
    private static final int MIUI_OP_LOCK_SCREEN = 10020;

    public static boolean isAllowedBackPopPermission(Context context) {
        return miuiOpAllowed(context, MIUI_OP_BACKGROUND_START);
    }

    public static boolean canShowLockView(Context context) {
        return miuiOpAllowed(context, MIUI_OP_LOCK_SCREEN);
    }

    /** vivo's background start state: 0 allowed, 1 not allowed (also when unreadable). */
    public static int getvivoBgStartActivityPermissionStatus(Context context) {
        return vivoState(context, "content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
    }

    /** vivo's lock screen display state: 0 allowed, 1 not allowed (also when unreadable). */
    public static int getVivoLockStatus(Context context) {
        return vivoState(context, "content://com.vivo.permissionmanager.provider.permission/control_locked_screen_action");
    }

    private static boolean miuiOpAllowed(Context context, int op) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // Found by reflection, so a device where the method is missing or refuses the op lands
            // in the catch and reads as false.
            Method check = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = check.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            // The comparison is on a boxed Integer: a null result or any mode other than
            // MODE_ALLOWED, such as ignored or default, gives false.
            return Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode);
        } catch (Exception e) {
            return false;
        }
    }

    private static int vivoState(Context context, String uri) {
        // The selection matches only this package's row. try-with-resources closes the cursor and
        // skips a null one.
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(uri), null, "pkgname = ?",
                new String[]{context.getPackageName()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read, and its value is returned unchecked. A missing
                // column makes getColumnIndexOrThrow throw, which is logged and gives 1.
                return cursor.getInt(cursor.getColumnIndexOrThrow("currentstate"));
            }
        } catch (Exception e) {
            MLog.e("AppOpsUtil", uri + ": " + e.getMessage());
        }
        // Reached when the provider gives no cursor or no row, or after a logged error.
        return 1;
    }
}
