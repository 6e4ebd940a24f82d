/*
 * Puts an unread count on the launcher icon through static helpers. applyCount and removeCount
 * send one broadcast carrying the count, the package name and the launcher class name.
 * applyNotification instead sets the count on the notification through reflection and swallows any
 * failure. Every outcome is reported to the optional static logger.
 */
package badgeutil;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Shows an unread count on the launcher icon: launchers that follow the BADGE_COUNT_UPDATE
 * broadcast get it from there; MIUI reads it from the message notification instead.
 */
public final class BadgeHelper {

    public interface Logger {
        void log(String tag, String message);
    }

    /** Where the helper reports what it did; may be null. */
    public static Logger logger;

    /**
     * No instances; everything is static.
     */
    private BadgeHelper() {
    }

    /** Sends count for launcher activity launcher (the app's start activity). */
    public static void applyCount(Class<? extends Activity> launcher, Context context, int count) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        // ComponentName(context, launcher).getClassName() yields launcher's fully qualified class
        // name.
        intent.putExtra("badge_count_class_name", new ComponentName(context, launcher).getClassName());
        context.sendBroadcast(intent);
        log("applyCount " + count);
    }

    /**
     * Clearing the badge means broadcasting a count of 0. The parameters come in the reverse order
     * of applyCount.
     */
    public static void removeCount(Context context, Class<? extends Activity> launcher) {
        applyCount(launcher, context, 0);
    }

    /** MIUI: the count rides on the notification (its extraNotification.setMessageCount). */
    public static void applyNotification(Context context, Notification notification, int count) {
        // Any failure is caught and only logged, leaving the notification unchanged. That includes
        // no such field or method, a null extra, or an access error.
        try {
            // getDeclaredField looks only at the runtime class itself, not at its superclasses.
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extra = field.get(notification);
            Method method = extra.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extra, count);
            log("applyNotification " + count);
        } catch (Exception e) {
            log("applyNotification failed: " + e);
        }
    }

    private static void log(String message) {
        if (logger != null) {
            logger.log("BadgeHelper", message);
        }
    }
}
