/*
 * Logs every permission answer with the host's class name and the request code. It then forwards
 * the whole result to activeCallDialog when that object implements ActivityCompat's
 * permission-result callback.
 */
package app.annotation;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.app.util.MLog;

/**
 * Where an activity's permission answers go besides the activity itself: the call dialog that
 * asked for them (it registers here while open and clears itself on hang-up) gets them too.
 */
public class PermissionUtil {
    /** The open call dialog waiting for permission answers, or null. */
    public static Object activeCallDialog;

    public static void handleRequestResult(int requestCode, String[] permissions, int[] grantResults, Object host) {
        // Bounded by both arrays, so when their lengths differ only the pairs that exist are
        // logged.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            MLog.i("PermissionUtil", host.getClass().getSimpleName() + " " + requestCode + " " + permissions[i]
                    + (grantResults[i] == PackageManager.PERMISSION_GRANTED ? " granted" : " denied"));
        }
        // Read once into a local, so the check and the call use the same object even if the field
        // changes in between.
        Object dialog = activeCallDialog;
        if (dialog instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
            ((ActivityCompat.OnRequestPermissionsResultCallback) dialog).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
