/*
 * Static entry point that takes a PermissionView and a delay in milliseconds.
 */
package app.permission;

public final class PermissionHelper {

    public static void scheduleCheck(PermissionView view, long delayMillis) {
    }
}
