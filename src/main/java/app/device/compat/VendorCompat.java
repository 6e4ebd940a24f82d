/*
 * A CameraX quirk marker; isVendorDevice is true only when both manufacturer and model match,
 * ignoring case.
 */
package app.device.compat;

import android.os.Build;

import androidx.camera.core.impl.Quirk;

/**
 * Applies only to the Xiaomi model checked below, whose SurfaceView is not cropped by its parent.
 */
public class VendorCompat implements Quirk {
    public static boolean isVendorDevice() {
        return "XIAOMI".equalsIgnoreCase(Build.MANUFACTURER) && "M2101K7AG".equalsIgnoreCase(Build.MODEL);
    }
}
