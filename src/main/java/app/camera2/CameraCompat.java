package app.camera2;

import android.graphics.ImageFormat;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.q_2;

import app.service.CameraFeatureService;
import app.service.ServiceLocator;

public class CameraCompat {

    /**
     * With no CameraFeatureService registered, this counts as supported. Only a present service
     * can refuse.
     */
    public boolean isCameraAllowed() {
        CameraFeatureService service = ServiceLocator.getService(CameraFeatureService.class);
        return service == null || service.isSupported(q_2.h);
    }

    public boolean isJpegAllowed(ImageProxy imageProxy) {
        CameraFeatureService service = ServiceLocator.getService(CameraFeatureService.class);
        // Also requires JPEG frames, so any other format gives false.
        return (service == null || service.isSupported(q_2.h))
                && imageProxy.getFormat() == ImageFormat.JPEG;
    }
}
