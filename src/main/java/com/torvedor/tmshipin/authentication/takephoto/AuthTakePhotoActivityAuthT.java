/*
 * Runs a full-screen camera screen that takes one photo for the form passed in as the screen's
 * parameter, and hands the photo's path back through the router cache. onCreateContent reads the
 * form, picks a front or back guide overlay and sets up the camera view, then asks for camera
 * permission. The camera starts only once permission is granted. A tap on the shutter button takes
 * a picture. On success, pictureCallback stores the path on the form, caches the form and calls
 * setResult. onPause and onResume stop the camera and restart it only if it had been started.
 */
package com.torvedor.tmshipin.authentication.takephoto;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lorretec.cameraview.CameraxView;
import com.app.activity.BaseActivity;
import com.app.activity.CoreActivity;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.form.TakePhotoForm;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.torvedor.tmshipinauth.R;

import camera.PictureCallback;
import listener.NormalClickListener;
import app.gift.presenter.ProtocolPresenter;
import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;
import authphoto.AuthTakePhotoPresenter;
import authphoto.AuthTakePhotoView;

public class AuthTakePhotoActivityAuthT extends BaseActivity implements AuthTakePhotoView {
    private CameraxView cameraView;
    private AuthTakePhotoPresenter presenter;
    private String tag = "takephoto";
    private ImageView templateView;
    /**
     * Set on the first successful capture; takePhoto checks it, so at most one result is delivered
     * per screen.
     */
    private boolean pictureTaken = false;
    private TakePhotoForm takePhotoForm = null;
    /**
     * Becomes true only in onPermissionsGranted and is never cleared, so after the first grant
     * every pause schedules a restart.
     */
    private boolean cameraStarted = false;
    private boolean restartCamera = false;

    private PictureCallback pictureCallback = new PictureCallback() {

        @Override
        public void onBitmapReady(Bitmap bitmap) {

        }

        @Override
        public void onPictureSuccess(String result) {
            // Set before the null check, so later shutter taps are ignored even when no form is
            // present.
            pictureTaken = true;
            if (takePhotoForm == null) {
                return;
            }
            MLog.d(tag, "onPictureSuccess " + result);
            takePhotoForm.resultPath = result;
            // The form now carries resultPath and is cached under "real_name_take_photo" before
            // setResult, so whoever reads the result finds the path in the cache.
            presenter.getRouter().putCache("real_name_take_photo", takePhotoForm);
            setResult();
        }

        @Override
        public void onPictureFailed(Exception exception) {
            // A failure is only logged; pictureTaken stays false, so the user can press the
            // shutter again.
            MLog.d(tag, "onPictureFailed ");
        }
    };

    /**
     * 权限请求监听,处理自定义的逻辑
     */
    private PermissionCallback permissionListener = new PermissionCallback() {

        @Override
        public void onForceDenied(int requestCode) {
            // Without camera permission the screen has no use, so a forced denial closes it.
            finish();
        }

        @Override
        public void onPermissionsGranted(int requestCode) {
            // This is the only place the camera is first started, so nothing is previewed until
            // permission is granted.
            cameraView.startCamera((CoreActivity) getActivity());
            cameraStarted = true;
            MLog.e(tag, "cameraview onPermissionsGranted");
        }

        @Override
        public void onForceDenied(int requestCode, boolean canShow) {
            PermissionHelper.logForceDenied(this, requestCode, canShow);
        }
        @Override
        public void onCancel() {
            PermissionHelper.skipCancel(this);
        }
    };

    private void takePhoto() {
        if (pictureTaken) {
            return;
        }

        cameraView.takePicture();
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_take_camera, clickListener);
        setViewOnClick(R.id.tv_cancel, clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created lazily on first call and reused afterwards, so every caller shares the one
        // presenter instance.
        if (presenter == null) {
            presenter = new AuthTakePhotoPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_auth_take_photo_auth_t);
        super.onCreateContent(savedInstanceState);
        StatusBarHelper.fullScreen(this);
        takePhotoForm = (TakePhotoForm) getParam();
        // With no form the activity finishes before cameraView is looked up; cameraView then stays
        // null, which is why onPause and onDestroy check it.
        if (takePhotoForm == null) {
            finish();
            MLog.i(tag, "paramForm 为空");
            return;
        }

        templateView = findViewById(R.id.iv_template);
        // Front and back forms get their own guide image over the preview; any other form hides
        // the overlay.
        if (takePhotoForm.isRealNameFront()) {
            templateView.setVisibility(View.VISIBLE);
            templateView.setImageResource(R.mipmap.icon_takephoto_guide_front_auth_t);
        } else if (takePhotoForm.isRealNameBack()){
            templateView.setVisibility(View.VISIBLE);
            templateView.setImageResource(R.mipmap.icon_takephoto_guide_back_auth_t);
        } else {
            templateView.setVisibility(View.GONE);
        }

        cameraView = findViewById(R.id.cameraview_auth_takephoto);
        cameraView.setCallback(pictureCallback);
        cameraView.setLensFacing(takePhotoForm.lensFacing);
        cameraView.setMirrorFront(true);
        PermissionDialogUtils.requestCameraPermission(permissionListener, true);
    }

    @Override
    public void onDestroy() {
        if (cameraView != null) {
            cameraView.stopCamera();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Copies whether the camera had been started, so onResume restarts it only if permission
        // was granted earlier.
        restartCamera = cameraStarted;
        if (cameraView != null) {
            cameraView.stopCamera();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before restarting, so a second onResume without a pause does not
        // start the camera again.
        if (restartCamera && cameraView != null) {
            restartCamera = false;
            cameraView.startCamera((CoreActivity) getActivity());
        }
    }

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_take_camera) {
                // Errors from takePicture are caught and logged here, so a failing capture does
                // not propagate out of the click handler.
                try {
                    takePhoto();
                } catch (Exception e) {
                    MLog.e(tag, " take_camera Exception " + e.toString());
                }
            } else if (v.getId() == R.id.tv_cancel) {
                finish();
            }
        }
    };
}
