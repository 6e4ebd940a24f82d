/*
 * Wraps a CameraX CameraInfo that must be the Camera2 implementation, and reads single camera
 * characteristics through that implementation's compat characteristics object.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.core.util.Preconditions;

import androidx.camera.core.CameraInfo;

public final class Camera2Info {

    public final Camera2CameraInfoImpl impl;

    /** Creates an instance from the given CameraInfo. */
    @NonNull
    public static Camera2Info from(@NonNull CameraInfo cameraInfo) {
        // Throws IllegalArgumentException for any other CameraInfo implementation, so the cast on
        // the next line cannot fail.
        Preconditions.checkArgument(cameraInfo instanceof Camera2CameraInfoImpl,
                "CameraInfo doesn't contain Camera2 implementation.");
        return new Camera2Info((Camera2CameraInfoImpl) cameraInfo);
    }


    public Camera2Info(@NonNull Camera2CameraInfoImpl cameraInfoImpl) {
        impl = cameraInfoImpl;
    }


    @Nullable
    public <T> T getCameraCharacteristic(@NonNull CameraCharacteristics.Key<T> key) {
        // The key's value type T carries through unchanged, so callers need no cast.
        return impl.getCameraCharacteristicsCompat().get(key);
    }
}
