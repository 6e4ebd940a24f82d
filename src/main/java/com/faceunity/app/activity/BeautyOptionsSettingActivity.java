/*
 * Shows a beauty options screen with a live front camera preview and a beauty control panel. On
 * create it sets the layout, binds the shared FaceUnity preprocessor to the panel and initializes
 * the shared Agora engine with a front camera setup. About 100 ms after the views are wired, it
 * asks for camera permission. Only after permission is granted does it start the preview, on the
 * engine thread. Pause and resume keep a flag so the camera is handled again only after a real
 * pause, and the back button and back key both end through setResult.
 */
package com.faceunity.app.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.dialog.PermissionDialogUtils;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.bytedance.labcv.core.R;
import com.faceunity.PreprocessorFaceUnity;
import com.faceunity.nama.control.FaceBeautyControlView;

import app.agora.AgoraConfig;
import app.agora.AgoraVideoEngine;
import app.config.AppRuntime;
import app.permission2.PermissionCallback;
import app.permission2.PermissionEntry;
import app.permission2.PermissionHelper;
import app.thread.ExecutorFacade;

import io.agora.rtc2.video.CameraCapturerConfiguration;

import java.util.List;

import listener.NormalClickListener;

/**
 * Beauty options screen: shows a front camera preview and the beauty control panel.
 */
public class BeautyOptionsSettingActivity extends BaseActivity {
    public static final String FEATURE_BEAUTY_LITE = "feature_beauty_lite";
    /**
     * Set to true only in the permission grant callback and never reset here. It gates the camera
     * handling in onPause and onResume, so those do nothing with the camera until the preview has
     * been set up.
     */
    private boolean hasVideoPermission = false;

    @Override
    public void addViewAction() {
        findViewById(R.id.iv_title_back).setOnClickListener(onOneClickListener);

        // 稍后再请求权限
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestPermissions();
            }

        }, 100);
    }

    private void initRtcEngine() {
        // The engine is initialized with the app id from the runtime config before updateConfig,
        // so the camera settings go to an engine that already exists.
        AgoraVideoEngine.getInstance().initEngine(AppRuntime.getInstance().getAppConfig().agoraId);
        AgoraConfig agoraConfig = new AgoraConfig();
        // The front camera is chosen so the preview shows the user's own face while they adjust
        // the beauty settings.
        CameraCapturerConfiguration configuration = new CameraCapturerConfiguration(CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT);
        agoraConfig.cameraConfig = configuration;
        AgoraVideoEngine.getInstance().updateConfig(agoraConfig);
    }

    private void previewSelf() {
        // The shared engine leaves any channel first, so the preview below is set up as a plain
        // local view.
        AgoraVideoEngine.getInstance().leaveChannel();

        // The view is final because the engine-thread Runnable captures it.
        final TextureView localView = findViewById(R.id.texture_view);
        // 在引擎线程上初始化美颜并设置本地预览
        AgoraVideoEngine.getInstance().runOnEngineThread(new Runnable() {

            @Override
            public void run() {
                PreprocessorFaceUnity.instance().initBeautyApi();
                PreprocessorFaceUnity.instance().setupLocalVideo(localView, 1);
            }

        });
    }

    /** called when the activity is resumed */
    @Override
    public void onResume() {
        super.onResume();
        // Both conditions must hold. The flag starts false, so the first resume after create does
        // nothing here, and the preview comes from the permission callback instead.
        if (hasVideoPermission && isCameraPause) {
            startCamera();
        }
        isCameraPause = false;
        if (controlView != null){
            controlView.onResume();
        }
    }

    private void startCamera() {

    }

    private void stopCamera() {
        // If the engine has not been initialized, the method returns early. Otherwise it only
        // logs.
        if(!AgoraVideoEngine.getInstance().isInit()){
            return;
        }
        MLog.i(TAG, "有音视频通话");
    }

    /** called when the system is about to start resuming a previous activity. */
    @Override
    public void onPause() {
        super.onPause();
        if (hasVideoPermission) {
            stopCamera();
        }
        // The flag is set even without permission, so the next onResume knows a pause happened.
        isCameraPause = true;
    }

    private FaceBeautyControlView controlView;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_face_beauty_setting_bytedance);
        super.onCreateContent(savedInstanceState);
        StatusBarHelper.fullScreen(this, false);
        controlView = findViewById(R.id.face_beauty_control_view);
        // 找到 内置控件，注入 自己的 美颜处理器
        controlView.bindPreProcessor(PreprocessorFaceUnity.instance());
        PreprocessorFaceUnity.instance().init();
        // The engine is set up right away, while the preview waits for permission.
        initRtcEngine();
    }

    private final NormalClickListener onOneClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.iv_title_back) {
                setResult();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Audio is paused on the shared engine before the base class tears the screen down.
        AgoraVideoEngine.getInstance().pauseAllAudio();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is consumed. Returning true skips the default back
        // handling, and setResult is called instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean isCameraPause = false;

    public void requestPermissions() {
        // If permission is granted, preview starts. Cancel finishes the screen. A force denial
        // with only a request code calls setResult. The other two outcomes are passed to
        // PermissionHelper.
        PermissionDialogUtils.showCameraPermissionDialog(new PermissionCallback(){

            @Override
            public void onPermissionsGranted(int requestCode) {
                // The flag is set before previewSelf, so later pause and resume cycles handle the
                // camera.
                hasVideoPermission = true;
                previewSelf();
            }

            @Deprecated
            public void onPermissionsDenied(int requestCode, List<PermissionEntry> permissions) {
                // Each PermissionEntry is turned into its name, and the helper receives a List of
                // those strings.
                PermissionHelper.handleGrantedLegacy(this, requestCode, permissions.stream().map(p -> p.name).collect(java.util.stream.Collectors.toList()));
            }

            @Override
            public void onForceDenied(int requestCode, boolean permanentlyDenied) {
                PermissionHelper.logForceDenied(this, requestCode, permanentlyDenied);
            }

            @Override
            public void onCancel() {
                BeautyOptionsSettingActivity.this.finish();
            }

            @Override
            public void onForceDenied(int requestCode) {
                setResult();
            }

        }, true, null);

    }

}
