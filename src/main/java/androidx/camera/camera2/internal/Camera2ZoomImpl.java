/*
 * Keeps a camera2 zoom ratio for CONTROL_ZOOM_RATIO and completes the caller's future once a
 * capture confirms that ratio. setZoomRatio stores the ratio and a pending completer, and fails
 * any completer still pending. addRequestOption writes the current ratio into each request.
 * onCaptureResult completes the pending completer when a result's request carries the requested
 * ratio. resetZoom returns to 1.0 and fails the pending completer. The zoom range is read once, at
 * construction.
 */
package androidx.camera.camera2.internal;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import androidx.core.util.Preconditions;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.camera2.impl.Camera2ImplConfig;

public final class Camera2ZoomImpl implements ZoomControl.ZoomImpl {
    public final CameraCharacteristicsCompat characteristics;
    public float requestedZoomRatio = 1.0f;
    public final Range<Float> zoomRange;
    public CallbackToFutureAdapter.Completer<Void> zoomCompleter;
    public float zoomRatio;

    public Camera2ZoomImpl(CameraCharacteristicsCompat characteristics) {
        this.zoomRatio = 1.0f;
        this.characteristics = characteristics;
        // Both zoom bounds come from this range, so getMaxZoom and getMinZoom need a camera that
        // reports CONTROL_ZOOM_RATIO_RANGE.
        this.zoomRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public float getMaxZoom() {
        return this.zoomRange.getUpper().floatValue();
    }

    @Override
    public float getMinZoom() {
        return this.zoomRange.getLower().floatValue();
    }

    @Override
    public void addRequestOption(Camera2ImplConfig.Builder builder) {
        // This is the last ratio set, not a confirmed one; onCaptureResult later checks requests
        // built from it against requestedZoomRatio.
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(this.zoomRatio));
    }

    @Override
    public Rect getCropSensorRegion() {
        // The whole active array is returned as the crop region; checkNotNull throws if the key is
        // absent.
        return Preconditions.checkNotNull(this.characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE));
    }

    @Override
    public void resetZoom() {
        this.zoomRatio = 1.0f;
        if (this.zoomCompleter != null) {
            // The pending caller's future fails rather than staying incomplete after a reset.
            this.zoomCompleter.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            this.zoomCompleter = null;
        }
    }

    @Override
    public void setZoomRatio(float zoomRatio, CallbackToFutureAdapter.Completer<Void> completer) {
        this.zoomRatio = zoomRatio;
        if (this.zoomCompleter != null) {
            // The older future fails before the field is overwritten below, so at most one
            // completer stays pending.
            this.zoomCompleter.setException(new CameraControl.OperationCanceledException("There is a new zoomRatio being set"));
        }
        this.requestedZoomRatio = this.zoomRatio;
        this.zoomCompleter = completer;
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
        if (this.zoomCompleter != null) {
            Float resultZoomRatio = null;
            CaptureRequest request = result.getRequest();
            if (request != null) {
                resultZoomRatio = request.get(CaptureRequest.CONTROL_ZOOM_RATIO);
            }
            // Completes the pending request once a capture carries the requested ratio
            if (resultZoomRatio != null && this.requestedZoomRatio == resultZoomRatio.floatValue()) {
                // The match uses exact float equality: a request for 2.0 completes only on a
                // result whose request carries 2.0, and results from earlier requests leave the
                // future pending.
                this.zoomCompleter.set(null);
                this.zoomCompleter = null;
            }
        }
    }
}
