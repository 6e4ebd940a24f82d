/*
 * Recognises a few specific phone models by manufacturer and device code, compared
 * case-insensitively. It acts as a camera Quirk that is registered only when isQuirkDevice()
 * matches.
 */
package app.device.compat;

import android.os.Build;

import androidx.camera.core.impl.Quirk;

/**
 * Applies only to the OPPO and Samsung models checked below.
 */
public class DeviceQuirks implements Quirk {
    public static boolean isOppoDevice() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER) && "OP4E75L1".equalsIgnoreCase(
                Build.DEVICE);
    }

    public static boolean isSamsungDevice() {
        // Either of two device codes matches.
        return "SAMSUNG".equalsIgnoreCase(Build.MANUFACTURER) && ("F2Q".equalsIgnoreCase(
                Build.DEVICE) || "Q2Q".equalsIgnoreCase(Build.DEVICE));
    }

    public static boolean isQuirkDevice() {
        return isSamsungDevice() || isOppoDevice();
    }
}
