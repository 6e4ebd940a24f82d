package app.camera3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

public class CameraUtil {
    /**
     * Shared static handle; openCamera overwrites it on every call.
     */
    public static Camera camera;

    //获取系统是否支持闪光灯
    public static boolean hasFlashFeature(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH))
            return true;
        return false;
    }

    //打开相机
    public static Camera openCamera() {
        // Release and reset first so a failed open leaves the field null instead of holding an older camera.
        if (camera != null) {
            camera.release();
        }
        camera = null;
        try {
            // Any exception is swallowed, so callers must check the returned value for null.
            camera = Camera.open();
        } catch (Exception e) {
        }
        return camera;
    }

    //获取当前相机对象
    public static Camera getCamera() {
        if (camera != null) {
            return camera;
        }
        return null;
    }
}
