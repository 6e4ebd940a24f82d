/*
 * Starts the id-card CameraActivity once camera and storage permissions are granted, and reads the
 * captured image path back from the result Intent. The Activity and the optional Fragment are held
 * weakly, so a screen closed while the permission dialog is open is not kept alive and no camera
 * is started. The take type doubles as the request code, so the result handler receives it as
 * requestCode.
 */
package app.camera3;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.app.dialog.PermissionDialogUtils;
import com.wildma.idcardcamera.camera.CameraActivity;

import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;

import java.lang.ref.WeakReference;

/**
 * 身份证拍照工具
 */
public class IdCardCameraLauncher {

    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public IdCardCameraLauncher(Activity activity) {
        this(activity, null);
    }


    public IdCardCameraLauncher(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public static IdCardCameraLauncher of(Activity activity) {
        return new IdCardCameraLauncher(activity);
    }

    /**
     * Returns "" when data is null; otherwise the result is whatever getStringExtra gives, which
     * is null if the "image_path" extra is absent.
     */
    public static String getImagePath(Intent data) {
        String path = "";
        if(data != null) {
            path = data.getStringExtra("image_path");
        }
        return path;
    }

    public void takePhoto(final int takeType) {
        PermissionDialogUtils.requestCameraAndSdPermission(new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                Activity activity = activityRef.get();
                Fragment fragment = fragmentRef.get();
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent(activity, CameraActivity.class);
                intent.putExtra("take_type", takeType);
                // A live fragment is preferred, so the result arrives in the fragment's
                // onActivityResult rather than only in the activity's.
                if (fragment != null) {
                    fragment.startActivityForResult(intent, takeType);
                } else {
                    activity.startActivityForResult(intent, takeType);
                }
            }

            @Override
            public void onForceDenied(int requestCode) {

            }

            @Override
            public void onForceDenied(int requestCode, boolean complete) {
                PermissionHelper.logForceDenied(this, requestCode, complete);
            }

            @Override
            public void onCancel() {
                PermissionHelper.skipCancel(this);
            }
        }, true);
    }
}
