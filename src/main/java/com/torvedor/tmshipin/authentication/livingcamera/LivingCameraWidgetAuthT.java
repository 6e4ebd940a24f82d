/*
 * Runs a front-camera capture screen and hands two captured frames to the real-person
 * authentication step. Camera permission is requested on creation, and the camera starts only once
 * it is granted. The take button sets takeRequested and triggers a capture, which opens the
 * first-frame slot in the picture callback. onPictureSuccess then records the saved photo path and
 * sets photoTaken, which opens the second slot. With both frames held, each is saved as a JPEG,
 * the paths are cached, the widget finishes and the auth screen opens. Pause stops the camera, and
 * resume restarts it only if it had actually been started.
 */
package com.torvedor.tmshipin.authentication.livingcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lorretec.cameraview.CameraxView;
import com.app.activity.BaseWidget;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.bean.RealPersonAuth;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.torvedor.tmshipinauth.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.permission2.PermissionCallback;

import presenter.ViewContract;
import presenter.ViewPresenter;

import app.gift.presenter.ProtocolPresenter;

import camera.PictureCallback;

import listener.NormalClickListener;

/**
 * 拍照功能
 */
public class LivingCameraWidgetAuthT extends BaseWidget implements ViewContract {
    public CameraxView cameraView;
    public boolean photoTaken = false;
    public boolean takeRequested = false;
    /**
     * Path from onPictureSuccess, passed on as real_person_url; stays empty until a picture
     * succeeds.
     */
    public String livingPhotoUrl = "";
    public ViewPresenter presenter;
    public Bitmap firstBitmap;
    public Bitmap secondBitmap;
    /**
     * Set only when permission is granted, so a pause before the grant does not cause a restart on
     * resume.
     */
    private boolean cameraStarted = false;
    /**
     * Copied from cameraStarted at each pause and cleared when resume restarts the camera.
     */
    private boolean restartCamera = false;

    /**
     * Two frames are kept. The first is taken only after a tap and before any save. The second is
     * taken only after onPictureSuccess has set photoTaken. Once both are held, nothing more is
     * stored.
     */
    public PictureCallback cameraCallback = new PictureCallback() {
        @Override
        public void onBitmapReady(Bitmap bitmap) {
            if (!photoTaken && takeRequested && firstBitmap == null) {
                firstBitmap = bitmap;
            } else if (photoTaken && secondBitmap == null && firstBitmap != null) {
                secondBitmap = bitmap;
                // Order is first frame then second; an entry is "" if that save failed.
                List<String> list = new ArrayList<>();
                list.add(saveBitmapToFile(firstBitmap));
                list.add(saveBitmapToFile(secondBitmap));
                presenter.getRouter().putCache("real_person_images", list);
                finish();
                presenter.getAppRouter().showRealPersonAuth(createRealPersonAuth());
            }
        }

        @Override
        public void onPictureSuccess(String localPath) {
            // Also makes requestTakePicture a no-op from now on, so one success ends capturing.
            photoTaken = true;
            presenter.getRouter().putCache("living_photo", localPath);
            livingPhotoUrl = localPath;
        }

        @Override
        public void onPictureFailed(Exception e) {

        }
    };

    public PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onPermissionsGranted(int requestCode) {
            // The only start outside onResume, so without a grant the camera never runs.
            cameraView.startCamera(getActivity());
            cameraStarted = true;
            MLog.e("marlo", "cameraview onPermissionsGranted");
        }

        @Override
        public void onForceDenied(int requestCode) {
            finish();
        }
    };
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_take_camera) {
                // Capture errors are only logged; the screen stays open for another tap.
                try {
                    requestTakePicture();
                } catch (Exception e) {
                    MLog.e("vtn", " take_camera Exception " + e.toString());
                }
            } else if (v.getId() == R.id.tv_cancel) {
                finish();
            }
        }
    };

    /**
     * Returns the absolute path of a new JPEG in the image cache directory, or "" for a null
     * bitmap or an IOException.
     */
    public static String saveBitmapToFile(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        String path = FileUtil.getImageCachePath();
        Matrix matrix0 = new Matrix();
        // Rotates by 270 degrees; createBitmap swaps the size, so a 640x480 frame comes out
        // 480x640.
        matrix0.setRotate(270.0f);
        Bitmap newBitmap0 = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix0, true);

        //前置摄像头需要水平镜像翻转
        Matrix matrix = new Matrix();
        // Scale -1 on x flips horizontally; createBitmap shifts the result back into place, so its
        // size is unchanged.
        matrix.setScale(-1, 1);
        Bitmap newBitmap1 = Bitmap.createBitmap(newBitmap0, 0, 0,
                newBitmap0.getWidth(), newBitmap0.getHeight(), matrix, true);

        File file;
        try {
            file = new File(path + "/" + System.currentTimeMillis() + ".jpg");
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            newBitmap1.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            MLog.e("tag", "saveBitmap: " + e.getMessage());
            return "";
        }
        MLog.i("tag", "saveBitmap success: " + file.getAbsolutePath());
        return file.getAbsolutePath();
    }
    
    /**
     * Pairs the current user's avatar URL with the captured photo path and logs whether that path
     * is still empty.
     */
    public final RealPersonAuth createRealPersonAuth() {
        RealPersonAuth auth = new RealPersonAuth();
        auth.setAvatar_url(presenter.getCurrentUser().getAvatar_url());
        auth.setReal_person_url(livingPhotoUrl);
        MLog.i("realpersonauth", "真人认证拍照 livingPhotoUrl.isEmpty() " + TextUtils.isEmpty(livingPhotoUrl));
        return auth;
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_take_camera, clickListener);
        setViewOnClick(R.id.tv_cancel, clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on the first call; the callbacks read the presenter field directly and rely on
        // it being set by then.
        if (presenter == null) {
            presenter = new ViewPresenter(this);
        }
        return presenter;
    }

    public LivingCameraWidgetAuthT(Context context) {
        super(context);
    }

    public LivingCameraWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivingCameraWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_living_camera_auth_t);
        StatusBarHelper.fullScreen(mActivity);
        cameraView = findViewById(R.id.cameraview);
        cameraView.setCallback(cameraCallback);
        // Mirrors the front preview; saved frames get their own flip in saveBitmapToFile.
        cameraView.setMirrorFront(true);
        PermissionDialogUtils.requestCameraPermission(permissionCallback, true);
    }

    public final void requestTakePicture() {
        // Once a picture has succeeded, further taps do nothing.
        if (photoTaken) {
            return;
        }
        // Must be set before takePicture, or the first onBitmapReady is ignored.
        takeRequested = true;
        cameraView.takePicture();
    }

    @Override
    public void onDestroy() {
        // The view can still be null if the content was never created.
        if (cameraView != null) {
            cameraView.stopCamera();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (cameraView != null) {
            cameraView.stopCamera();
        }
        restartCamera = cameraStarted;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (restartCamera && cameraView != null) {
            // Cleared before the restart, so the next pause decides again from cameraStarted.
            restartCamera = false;
            cameraView.startCamera(getActivity());
        }
    }

}
