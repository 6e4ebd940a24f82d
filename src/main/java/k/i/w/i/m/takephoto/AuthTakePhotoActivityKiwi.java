/*
 * Runs a full-screen camera capture for real-name photos. The TakePhotoForm passed as the screen
 * parameter picks the outline image and the lens. The camera starts only after the camera
 * permission is granted. The first successful picture writes its path into the form, puts the form
 * in the router cache under "real_name_take_photo" and sets the result. Three flags coordinate
 * this: pictureTaken blocks further captures, while cameraStarted and cameraPaused let onResume
 * restart only a camera that was running before onPause stopped it.
 */
package k.i.w.i.m.takephoto;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.gift.presenter.ProtocolPresenter;

import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;

import com.lorretec.cameraview.CameraxView;
import com.app.activity.BaseActivity;
import com.app.activity.CoreActivity;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.form.TakePhotoForm;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;

import k.i.w.i.m.realnameauth.R;

import authphoto.AuthTakePhotoPresenter;
import authphoto.AuthTakePhotoView;

import camera.PictureCallback;

import listener.NormalClickListener;

public class AuthTakePhotoActivityKiwi extends BaseActivity implements AuthTakePhotoView {

    public AuthTakePhotoPresenter presenter;

    public CameraxView cameraView;

    public String tag = "takephoto";
    public boolean pictureTaken = false;
    public boolean cameraStarted = false;
    public boolean cameraPaused = false;

    public ImageView templateView; //轮廓

    public TakePhotoForm takePhotoForm = null;

    public PictureCallback cameraCallback = new PictureCallback() {
        @Override
        public void onPictureSuccess(String outputFilePath) {
            // The flag is set before the null check, so later shutter taps are ignored even when
            // there is no form.
            pictureTaken = true;
            if(takePhotoForm == null) {
                return;
            }

            MLog.d(tag, "onPictureSuccess " + outputFilePath);
            takePhotoForm.resultPath = outputFilePath;
            presenter.getRouter().putCache(
                    "real_name_take_photo", takePhotoForm);

            setResult();
        }

        @Override
        public void onPictureFailed(Exception exception) {
            // A failure leaves pictureTaken false, so the user can press the shutter again.
            MLog.d(tag, "onPictureFailed ");
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {
        }
    };

    public PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onPermissionsGranted(int code) {
            // The camera first starts here, and this is the only place cameraStarted becomes true,
            // which gates the restart in onResume.
            cameraView.startCamera((CoreActivity)getActivity());
            cameraStarted = true;
            cameraPaused = false;
            MLog.e(tag, "cameraview onPermissionsGranted");
        }

        @Override
        public void onForceDenied(int code, boolean noMorePrompts) {
            PermissionHelper.logForceDenied(this, code, noMorePrompts);
        }

        @Override
        public void onForceDenied(int code) {
            // This overload closes the screen, since no camera can start.
            finish();
        }

        @Override
        public void onCancel() {
            PermissionHelper.skipCancel(this);
        }
    };


    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_take_camera, clickListener);
        setViewOnClick(R.id.tv_cancel, clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new AuthTakePhotoPresenter(this);
        }
        return presenter;
    }


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_auth_take_photo_kiwi);
        super.onCreateContent(savedInstanceState);
        StatusBarHelper.fullScreen(this);

        // With no form the screen finishes before cameraView is looked up, so cameraView stays
        // null, which is why onPause, onResume and onDestroy check it.
        takePhotoForm = (TakePhotoForm) getParam();
        if(takePhotoForm == null) {
            finish();
            MLog.i(tag, "paramForm \u4e3a\u7a7a");
            return;
        }

        templateView = findViewById(R.id.iv_template);
        // Front and back forms each get their own guide image, and any other form hides the
        // outline.
        if(takePhotoForm.isRealNameFront()){
            templateView.setVisibility(View.VISIBLE);
            templateView.setImageResource(R.mipmap.icon_takephoto_guide_front);
        } else if(takePhotoForm.isRealNameBack()) {
            templateView.setVisibility(View.VISIBLE);
            templateView.setImageResource(R.mipmap.icon_takephoto_guide_back);
        } else {
            templateView.setVisibility(View.GONE);
        }


        cameraView = findViewById(R.id.cameraview_auth_takephoto);
        cameraView.setCallback(cameraCallback);
        cameraView.setLensFacing(takePhotoForm.lensFacing);
        cameraView.setMirrorFront(true);

        // The camera is not started here, because startup waits for onPermissionsGranted.
        PermissionDialogUtils.requestCameraPermission(permissionCallback, true);
    }


    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if(v.getId() == R.id.tv_take_camera) {
                // Errors thrown while capturing are logged rather than passed on.
                try{
                    capturePhoto();
                } catch (Exception e) {
                    MLog.e(tag, " take_camera Exception " + e.toString());
                }
            } else if(v.getId() == R.id.tv_cancel) {
                finish();
            }
        }
    };

    public final void capturePhoto() {
        // only one picture is taken per screen
        if(pictureTaken) {
            return;
        }
        cameraView.takePicture();
    }

    @Override
    public void onDestroy() {
        if(cameraView != null) {
            cameraView.stopCamera();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if(cameraView != null) {
            cameraView.stopCamera();
            // Only a camera that had been started is marked paused. So a pause while the
            // permission request is still open does not make onResume start a camera before
            // permission is granted.
            if(cameraStarted) {
                cameraPaused = true;
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(cameraView != null && cameraStarted && cameraPaused) {
            cameraPaused = false;
            cameraView.startCamera((CoreActivity)getActivity());
        }
    }

}
