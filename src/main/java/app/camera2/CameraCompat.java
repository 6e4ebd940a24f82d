/*
 * Answers two capture checks through an optional CameraFeatureService. When no service is
 * registered, both checks default to allowed. Otherwise support for the rotation option decides,
 * and the JPEG check also needs the image to be in JPEG format.
 */
package app.camera2;

import android.graphics.ImageFormat;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CaptureConfig;

import app.service.CameraFeatureService;
import app.service.ServiceLocator;

public class CameraCompat {

    public boolean isCameraAllowed() {
        CameraFeatureService service = ServiceLocator.getService(CameraFeatureService.class);
        return service == null || service.isSupported(CaptureConfig.OPTION_ROTATION);
    }

    public boolean isJpegAllowed(ImageProxy imageProxy) {
        CameraFeatureService service = ServiceLocator.getService(CameraFeatureService.class);
        return (service == null || service.isSupported(CaptureConfig.OPTION_ROTATION))
                && imageProxy.getFormat() == ImageFormat.JPEG;
    }
}
