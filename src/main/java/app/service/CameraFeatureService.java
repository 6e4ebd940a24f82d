/*
 * Camera quirk that marks the rotation capture option as unsupported. isAvailable decides whether
 * it applies by matching two brand and model pairs from Build, ignoring case.
 */
package app.service;

import android.os.Build;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.Quirk;

/**
 * Registered on devices whose camera ignores the capture rotation option (Huawei Mate 20 Lite,
 * Honor 9X): there the JPEG's EXIF orientation has to be used instead.
 */
public class CameraFeatureService implements Quirk {

    public static boolean isAvailable() {
        return ("HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL))
                || ("HONOR".equalsIgnoreCase(Build.BRAND) && "STK-LX1".equalsIgnoreCase(Build.MODEL));
    }

    /** Every capture option works except the rotation one. */
    public boolean isSupported(Config.Option<?> option) {
        // Compares by identity against the single OPTION_ROTATION constant.
        return option != CaptureConfig.OPTION_ROTATION;
    }
}
