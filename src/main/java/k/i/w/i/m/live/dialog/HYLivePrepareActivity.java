/*
 * Runs the screen a host sees before going live: it loads room info through a LiveRoomPresenter,
 * asks for camera and microphone permission, loads the video plugin and starts a local camera
 * preview with an optional beauty pre-processor. The presenter reports back through the
 * ExitLiveView callbacks, and showFaceAttributes is the one that starts the chain of permission
 * request, plugin load and preview. Tapping start runs a three-second countdown that ends in
 * presenter.startLive. On success the room goes to the router and the activity finishes; on
 * failure the start button works again. When the presenter reports a device below Android 8, the
 * beauty and start actions first go through an upgrade check and continue only when a dialog-close
 * message comes back.
 */
package k.i.w.i.m.live.dialog;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.app.activity.BaseActivity;
import com.app.dialog.GeneralDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.form.UpgradeForm;
import com.app.plugin.PluginB;
import com.app.svga.SVGAImageView;
import com.app.util.StatusBarHelper;
import com.faceunity.nama.control.FaceBeautyControlView;

import albert.ui.module.utils.ResourceHelper;

import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;

import app.agora.AgoraVideoEngine;
import app.agora.UnityPreprocessor;
import app.agora.VideoEngineCallback;

import beauty.BeautyManager;

import call.CallListener;

import app.config.AppRuntime;

import k.i.w.i.m.live.R;

import app.live.room.ExitLiveView;
import app.live.room.LiveRoomPresenter;

import app.net.callbacks.RequestCallback;

import app.permission2.PermissionCallback;

import floatwindow.PermissionChecker;

import pluginloader.PluginManager;

import app.gift.presenter.ProtocolPresenter;

import videocall.CallDialogManager;

import listener.NormalClickListener;

public class HYLivePrepareActivity extends BaseActivity implements ExitLiveView, CallListener {

    /**
     * Created lazily by getPresenter. bindViews and the click handlers use it without a null
     * check, so it has to be set by the time the content is built.
     */
    public LiveRoomPresenter presenter;

    public SVGAImageView guideSvgaView;
    public TextView countDownText;
    public FaceBeautyControlView beautyControlView;
    public View closeView, optionsView, beautyView, prepareLiveView;
    public TextureView textureView;

    /**
     * Set only after permissions are confirmed. Together with paused it decides whether onPause
     * stops the camera and onResume restarts it.
     */
    public boolean cameraStarted = false;
    public boolean paused = false;
    /**
     * Kept so that onDestroy can cancel a countdown that is still running, so the countdown does
     * not go on to call startLive.
     */
    private CountDownTimer countDownTimer;

    /**
     * Close ends the session through onBeautyGuideClosed. Beauty and start either act at once or,
     * below Android 8, wait for a reply from the upgrade check.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_close) {
                onBeautyGuideClosed();
            } else if (v.getId() == R.id.ll_beauty) {
                if(presenter.isBelowAndroid8()){
                    presenter.checkUpgrade("", new ActionListener() {
                        @Override
                        public boolean accepts(Object msgo) {
                            // Acts only on a String reply that begins with the dialog-close route
                            // and returns true for it; any other message returns false and is left
                            // alone.
                            if(msgo instanceof String && ((String)msgo).startsWith("app://popup/dialog_close")){
                                showBeautyControl();
                                return true;
                            }else return false;
                        }
                        @Override
                        public void handle(Object msg) {
                        }
                        @Override
                        public void onReset() { ListenerHelper.release(this); }
                        @Override
                        public boolean isPending(Object msg) {
                            return ListenerHelper.tryHandle(this,msg);
                        }
                    });
                }else
                showBeautyControl();
            } else if (v.getId() == R.id.ll_prepare_live) {
                if(presenter.isBelowAndroid8()){
                    // The start path passes the live form source to the upgrade check, while the
                    // beauty path passes an empty string; otherwise the two listeners match.
                    presenter.checkUpgrade(UpgradeForm.FROM_LIVE, new ActionListener() {
                        @Override
                        public boolean accepts(Object msgo) {
                            if(msgo instanceof String && ((String)msgo).startsWith("app://popup/dialog_close")){
                                startPrepareCountDown();
                                return true;
                            }else return false;
                        }
                        @Override
                        public void handle(Object msg) {
                        }
                        @Override
                        public void onReset() { ListenerHelper.release(this); }
                        @Override
                        public boolean isPending(Object msg) {
                            return ListenerHelper.tryHandle(this,msg);
                        }
                    });
                }else
                startPrepareCountDown();
            }
        }
    };

    public HYLivePrepareActivity() {
        // This listener is created but never kept
        new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String arg0, String arg1) {
                if (!TextUtils.isEmpty(arg0)) {
                    presenter.loadPage(arg0);
                }
                finish();
            }

            @Override
            public void onCancel(String arg0) {
                finish();
            }

            @Override
            public void onDismiss(String title) {
                GeneralDialog.GeneralListener.super.onDismiss(title);
            }
        };
    }


    @Override
    public void onStartLiveSuccess(Room room) {
        // The router opens the live room for the returned room before this prepare screen closes
        // itself.
        presenter.getAppRouter().showStartLive(room);
        close();
    }

    public void startPrepareCountDown() {
        // Making the start button unclickable stops a second tap from starting a parallel
        // countdown; onStartLiveFailed makes it clickable again.
        prepareLiveView.setClickable(false);
        startCountDown();
    }

    public GeneralDialog dialog;
    @Override
    public void showLiveNotice(Room room) {
        if (room == null) {
            return;
        }
        // The dialog is built once and reused. Each call refreshes its HTML content from the given
        // room before showing it.
        if (dialog == null) {
            dialog = new GeneralDialog(getActivity(), R.layout.dialog_live_notice_kiwi, room.getLive_notice(), null);
        }
        dialog.setContentHtml(room.getLive_notice());
        dialog.show();
    }


    /**
     * 显示美颜控制面板
     */
    public final void showBeautyControl() {
        if (guideSvgaView != null) {
            guideSvgaView.stopAnimation(true);
        }
        optionsView.setVisibility(View.GONE);
        // Without a beauty manager the options row is still hidden but no panel appears. If the
        // resources are still downloading, the panel is shown anyway after the toast.
        if (presenter.getBeautyManager() != null) {
            if (!presenter.getBeautyManager().beautyIsReady()) {
                showToast("美颜资源包下载中，请稍后再试。");
            }
            beautyControlView.setVisibility(View.VISIBLE);
        }
    }

    public void startCountDown() {
        // The label shows whole seconds left, cut down by integer division, so a tick at 2500 ms
        // left shows 2.
        CountDownTimer timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long mills) {
                countDownText.setVisibility(View.VISIBLE);
                countDownText.setText(String.valueOf(mills / 1000));
            }

            @Override
            public void onFinish() {
                // onFinish does not hide the label; it stays until onStartLiveFailed hides it or
                // the screen closes.
                presenter.startLive();
            }
        };
        countDownTimer = timer;
        timer.start();
    }

    public final void bindViews() {
        closeView = findViewById(R.id.iv_close);
        optionsView = findViewById(R.id.ll_options);
        beautyView = findViewById(R.id.ll_beauty);
        prepareLiveView = findViewById(R.id.ll_prepare_live);
        guideSvgaView = findViewById(R.id.svga_beauty_face_guide);
        countDownText = findViewById(R.id.tv_count_down_timer);
        beautyControlView = findViewById(R.id.beauty_control_view);
        // The beauty entry appears only when the presenter has a beauty manager; otherwise both
        // the entry button and the control panel are hidden.
        if (presenter.getBeautyManager() != null) {
            beautyView.setVisibility(View.VISIBLE);
            if (!presenter.getBeautyManager().beautyIsReady()) {
                showToast("美颜资源包下载中，请稍后再试。");
            }
        } else {
            beautyControlView.setVisibility(View.GONE);
            beautyView.setVisibility(View.GONE);
        }
        textureView = findViewById(R.id.texture_view);

        //延时3s启用按钮
        closeView.setEnabled(false);
        prepareLiveView.setEnabled(false);
        closeView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (closeView != null) {
                    closeView.setEnabled(true);
                }
                if (prepareLiveView != null) {
                    prepareLiveView.setEnabled(true);
                }
            }
        }, 3000);
    }

    public void close() {
        finish();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Lazy creation hands this activity to the presenter as the view it reports results to.
        if (presenter == null)
            presenter = new LiveRoomPresenter(this);
        return presenter;
    }


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_live_prepare_hy);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
        bindViews();
        // Registers this activity as the call interceptor for as long as it lives; onDestroy
        // clears the registration first.
        CallDialogManager.getInstance().setInterceptor(this);
        // Results of this load come back through the ExitLiveView methods below, such as
        // showLiveNotice, showFaceAttributes and showErrorDialog.
        presenter.loadRoomInfo();
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        closeView.setOnClickListener(clickListener);
        beautyView.setOnClickListener(clickListener);
        prepareLiveView.setOnClickListener(clickListener);
    }

    @Override
    public void onDestroy() {
        CallDialogManager.getInstance().setInterceptor(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (guideSvgaView != null){
            guideSvgaView.stopAnimation(true);
            guideSvgaView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // stopCamera runs only once the camera has started. paused records the pause so that
        // onResume knows to call startCamera.
        if (cameraStarted) {
            stopCamera();
        }
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraStarted && paused) {
            startCamera();
        }
        paused = false;
        if (beautyControlView != null) {
            beautyControlView.onResume();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any touch that reaches the activity hides a visible beauty panel and brings back the
        // options row; the event is still passed on to the superclass.
        if (beautyControlView.getVisibility() == View.VISIBLE) {
            beautyControlView.setVisibility(View.GONE);
            optionsView.setVisibility(View.VISIBLE);
        }
        return super.onTouchEvent(ev);
    }

    public final void startCamera() {
    }

    public final void previewSelf() {
        AgoraVideoEngine.getInstance().initEngine(AppRuntime.getInstance().getAppConfig().agoraId);
        // Leaves any current channel before setting up the preview. A beauty manager supplies a
        // pre-processor that is also bound to the control panel, so the panel drives it; without
        // one, the shared Unity pre-processor is used.
        AgoraVideoEngine.getInstance().leaveChannel();
        BeautyManager manager = presenter.getBeautyManager();
        VideoEngineCallback preProcessor;
        if (manager != null) {
            preProcessor = manager.createFuPreProcessor();
            beautyControlView.bindPreProcessor(preProcessor);
        } else {
            preProcessor = UnityPreprocessor.getInstance();
        }
        preProcessor.init();
        preProcessor.initBeautyApi();
        preProcessor.setupLocalVideo(textureView, 1);
    }

    public void requestPermissions() {
        PermissionDialogUtils.showVideoPermissionDialogAnyDevice(new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {

                PermissionChecker permissionChecker = new PermissionChecker();
                // The grant callback is checked again against the actual permission state.
                // cameraStarted is set and plugin loading begins only when both camera and audio
                // are granted.
                if (permissionChecker.hasPermissions(getActivity(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                    System.out.println("devuser  真的有权限");
                    cameraStarted = true;
                    retryLoadPlugin();
                } else {
                    showToast("请在权限管理中开启相机和录音相关权限！");
                }
            }

            @Override
            public void onForceDenied(int arg0, boolean force) {
                PermissionCallback.super.onForceDenied(arg0, force);
            }

            @Override
            public void onForceDenied(int requestCode) {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        }, null);
    }

    public final void stopCamera() {
        AgoraVideoEngine.getInstance().pauseAllEffects();
    }


    @Override
    public void onStartLiveFailed(Room r) {
        // Undoes startPrepareCountDown and hides the countdown label so the host can tap start
        // again.
        if (prepareLiveView != null) {
            prepareLiveView.setClickable(true);
        }
        if (countDownText != null) {
            countDownText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFaceAttributes(String faceAttributes) {
        // The attributes string is not used; its arrival only triggers the permission request.
        requestPermissions();
    }

    @Override
    public void onCallDialog(AgoraDialog mAgoraDialog) {

    }

    /**
     * showErrorDialog swaps the button labels. The button that runs onConfirm is shown with the
     * cancel text and closes the screen, while the one that runs onCancel is shown as confirm and
     * reloads room info to retry.
     */
    public GeneralDialog.GeneralListener cancelDialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String viewName, String content) {
            finish();
        }

        @Override
        public void onCancel(String title) {
            presenter.loadRoomInfo();
        }

        @Override
        public void onDismiss(String title) {
            GeneralDialog.GeneralListener.super.onDismiss(title);
        }
    };

    @Override
    public void showErrorDialog(String message) {
        GeneralDialog d = new GeneralDialog(getActivity(), message, "", cancelDialogListener);
        d.setConfirmText("取消");
        d.setConfirmTextColor(ResourceHelper.getColor(R.color.other_color));
        d.setCancelText("确定");
        d.setCancelTextColor(ResourceHelper.getColor(R.color.mainColor));
        d.setCancelVisibility(View.VISIBLE);
        d.show();
    }

    @Override
    public void onBeautyGuideClosed() {
        // Clears the live status through the presenter before finishing, for both the close button
        // and any other caller.
        presenter.clearLiveStatus();
        finish();
    }

    public final void retryLoadPlugin() {
        // prepareAgora returning false means the plugin is not ready. A progress view is shown,
        // and the callback calls this method again once non-null data arrives, repeating until
        // prepareAgora returns true.
        if (!PluginManager.getInstance().prepareAgora(new RequestCallback<PluginB>() {
            @Override
            public void dataCallback(PluginB data) {
                if (data != null) {
                    retryLoadPlugin();
                }
            }
        })) {
            showProgress();
            return;
        } else {
            hideProgress();
            // The guide is marked as shown through the presenter, then played for a single loop
            // before the preview starts.
            if (guideSvgaView != null && presenter.shouldShowBeautyTip()) {
                presenter.markBeautyGuideShown();
                guideSvgaView.setVisibility(View.VISIBLE);
                guideSvgaView.setLoops(1);
                guideSvgaView.loadSource("svga_live_beauty_guide.svga");
            }
            previewSelf();
        }
    }

}
