/*
 * Runs one audio or video call in a full-screen dialog, from ringing through connection to
 * hang-up. It is driven by call records (AgoraDialog) pushed in through the VideoCallView
 * callbacks and by numeric status codes from AgoraVideoEngine through agoraStatus. Incoming
 * records pass through handleCallUpdate, onCallAccepted or close into applyCallState, which picks
 * ringing, connected or closing. Connecting goes through checkPermissionsFor and
 * startWithPermission, then resetCallConnected, setupVideoSurface and joinChannel. Local and
 * remote mute flags and the layout flag are mirrored into callData so a reopened dialog or float
 * window can restore them. User close, reject, remote leave and timeout end in hangUp, which tears
 * down once on the main thread.
 */
package com.app.calldialog.dialog;

import albert.ui.module.utils.ViewUtil;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.calldialog.R;
import com.app.calldialog.view.AudioDialogPicturePreviewView;
import com.app.calldialog.view.CallAnswerView;
import com.app.calldialog.view.ConnectInfoView;
import com.app.calldialog.view.PassionView;
import com.app.calldialog.view.SmallDialogView;
import com.app.calldialog.view.TelriNexView;
import com.app.calldialog.view.TopInfoView;
import com.app.calldialog.view.VideoChatGameView;
import com.app.calldialog.view.VideoChatRedPacketView;
import com.app.calldialog.view.VideoFunctionView;
import com.app.calldialog.view.chat.VideoChatView;
import com.app.calldialog.view.chatinput.VideoChatInput;
import com.app.dialog.GeneralDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.form.GiftSendRequest;
import com.app.model.form.VideoForm;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.PassionGift;
import com.app.model.protocol.bean.PassionLampInfo;
import com.app.model.protocol.bean.Recharge;
import com.app.model.protocol.bean.ReportHeart;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserItem;
import com.app.model.protocol.bean.VideoChat;
import com.app.model.protocol.bean.VideoChatGamePunish;
import com.app.model.protocol.bean.VideoChatRectification;
import com.app.model.protocol.bean.VideoDialogGameInfo;
import com.app.player.VideoViewDialog;
import com.app.plugin.PluginB;
import com.app.service.ForegroundServiceManager;
import com.app.svga.SVGAImageView;
import com.app.util.BaseConst;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.HtmlImageGetter;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.SoundManager;
import com.app.util.Util;
import com.app.util.VirateUtil;
import com.app.views.GiftComboView;
import com.dueeeke.videoplayer.player.VideoView;
import com.faceunity.PreprocessorFaceUnity;
import com.yhao.floatwindow.FloatActivity;
import com.bravatro.giftview.GiftView;

import app.agora.AgoraConfig;
import app.agora.AgoraStatusListener;
import app.agora.AgoraVideoEngine;
import app.agora.ChannelInfo;
import app.agora.UnityPreprocessor;
import app.agora.VideoEngineCallback;

import app.audio2.AudioRecorderHelper;

import beauty.BeautyManager;

import app.gift.ui.ActionListener;
import app.gift.ui.GiftViewCallback;

import callview.VideoCallView;

import app.config.AppRuntime;
import app.config.BaseRuntimeData;

import app.thread.CoreExecutor;
import app.thread.ExecutorFacade;

import com.yhao.floatwindow.PermissionListener;
import floatwindow.FloatWindowBuilder;
import floatwindow.FloatWindow;
import floatwindow.PermissionChecker;

import app.annotation.PermissionUtil;

import io.agora.rtc2.video.CameraCapturerConfiguration;

import java.util.List;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import app.net.callbacks.RequestCallback;

import org.greenrobot.eventbus.EventBus;

import app.permission2.PermissionCallback;

import pluginloader.PluginManager;

import app.calldialog.presenter.CallDialogPresenter;

import app.agora.ResultHolder;
import app.api.ServiceProvider;

import app.api.ProtoProvider;
import videocall.CallDialogManager;
import videocall.TimeFormatter;

public class VideoChatDialog extends VideoViewDialog implements VideoCallView, AgoraStatusListener {
    /**
     * Shared by every dialog instance. getPresenter creates it once and afterwards only re-points
     * it with setView, and the constructor reads it early, so it must be set before the
     * constructor body runs.
     */
    public static CallDialogPresenter presenter;
    /**
     * Passed as the event argument to onCameraEvent for the camera-initialisation statuses 36 and
     * 37.
     */
    public static int cameraInitCode = 3;
    /**
     * Passed as the event argument to onCameraEvent for the audio statuses 58 and 61.
     */
    public static int audioErrorCode = 2;

    /**
     * Both float windows register under this tag, so dismiss, findByTag and takeOverFloatingVideo
     * address whichever one is open.
     */
    private static final String FLOATWINDOW_CALL_DIALOG_TAG = "floatwindow_call_dialog_tag";
    /**
     * The three message codes drive one-second loops in timerHandler; each branch re-posts its own
     * code until a stop condition, and stopRingCountdown or hideBeautyTip remove pending ones.
     */
    private static final int what_ring = 1001; //超时处理 无人接听
    private static final int what_connect_wait = 1002; //连接等待倒计时
    private static final int what_beauty = 1003; //美颜提示显示

    /**
     * Set after the first automatic switch to immersion in onCallDuration, so atoImmer returns
     * false from then on and auto-immersion happens at most once per dialog.
     */
    public boolean hasAutoImmersed;
    /**
     * Counts down from connect_wait_time; the what_connect_wait branch decrements it after each
     * tick and ends the wait when it reads 0.
     */
    public int connectWaitCount;//通话等待连接 倒计时
    /**
     * Seconds elapsed in the ring countdown; compared against callData.getTimeout() and reset to 0
     * by stopRingCountdown.
     */
    public int timeCount;
    /**
     * Created lazily in onStopped and reused on later stops; dismiss cancels it.
     */
    public CountDownTimer foregroundCheckTimer;
    /**
     * Created by the first show() and restarted by later ones; it calls presenter.checkCall once
     * after the delay.
     */
    public CountDownTimer delayTimer;
    public VideoChatTipsDialog tipsDialog;

    // 左右滑动判断使用
    public float touchDownX;
    /**
     * The four touch fields are written by dispatchTouchEvent and read by calcSwipeDirection;
     * ACTION_UP zeroes them on every path, and a zero move coordinate is read as no movement.
     */
    public float touchDownY;
    public float touchMoveX;
    public float touchMoveY;

    /**
     * Non-null while a guide hint animation runs; setImmersion uses it to choose between showing
     * the exit guide and stopping the running one.
     */
    public Animation guideAnimation;
    /**
     * The second incoming call shown in smallDialogView; applyCallState ends it when this call is
     * accepted, and dismiss hands it to CallDialogManager if its view is still open.
     */
    public AgoraDialog smallDialogData;
    public BalanceInsufficientDialog balanceDialog;
    /**
     * Set only by showAudioFloatWindow; onCallDuration writes the elapsed time into it while the
     * audio float window shows, and dismiss keeps the presenter bound while it exists.
     */
    public TextView floatTimerView;
    /**
     * Current immersion state; setImmersion returns early when asked for the state it already
     * holds.
     */
    public boolean isImmersion;

    public ConnectInfoView connectInfoView = null;//连接状态信息+心动模式信息
    public TopInfoView topInfoView = null;
    public VideoFunctionView videoFunctionView = null;
    public CallAnswerView callAnswerView = null;//接受拒绝
    public TelriNexView telriNexView = null;
    public SmallDialogView smallDialogView = null;
    public AudioDialogPicturePreviewView picturePreviewView = null;
    public GeneralDialog generalDialog = null;
    public ImageView thumbView;
    public TextView beautyTipView;
    public String enterImmersionGuideKey = "has_show_enter_immersion_guide";
    public String exitImmersionGuideKey = "has_show_exit_immersion_guide";
    public View failTipLayout;
    public ImageView smallCoverView;
    public ImageView bigAvatar;
    public ImageView smallAvatar;
    public boolean isRemoteMuteVideo = false;//对方是否关闭视频
    public boolean isLocalMuteVideo = false;//自己是否关闭视频
    public boolean isLocalMuteAudio = false;//自己是否禁音
    public boolean isRemoteMuteAudio = false;//对方是否禁音
    public boolean isSpeakerOn = true;//扬声器是否开启
    /**
     * True puts the remote video in the big container and the local one in the small container
     * (see rebuildVideoViews); swapVideoViews flips it and stores it in callData through
     * setLocalIsMe.
     */
    public boolean isLocalPrimary = true;
    /**
     * Recomputed from whether callData's sender id equals the current user id, in bindCallState
     * and applyCallState.
     */
    public boolean isCaller = false;
    /**
     * Set when the local user ended the call; status code 4 then skips the remote-left toast and
     * close request.
     */
    public boolean isHangUpByUser = false;
    public boolean hasJoinedChannel = false;
    /**
     * Set at the start of hangUpOnMainThread so the teardown runs once; joinChannel and
     * startWithPermission also return when it is set.
     */
    public boolean isHungUp = false;
    /**
     * Set at the end of the first full dismiss(); later dismiss() calls stop after the early
     * steps.
     */
    public boolean hasFinished = false;
    /**
     * Set once the server has been told the call ended, so hangUpOnMainThread does not send
     * endDialog a second time.
     */
    public boolean isClosed = false;
    public Activity activity;
    public User remoteUser;
    public CallDialogListener listener;
    public AgoraDialog callData;

    public View contentView;
    public View smallCloseView;
    public TextView bigCloseText;
    public ImageView smallBlackScreenAvatar;
    public ImageView bigBlackScreenAvatar;
    public RelativeLayout rootLayout;
    public GiftView giftView;
    public RelativeLayout giftContainer;
    public VideoChatGameView gameView;

    public RelativeLayout bigVideoContainer;//大屏
    public TextureView localView;
    public TextureView remoteView;
    public RelativeLayout smallVideoContainer; //小屏
    public View cameraSettingView;
    public TextView dialogTipView;
    public TextView timeoutView;
    public ImageView smallImmersionTextView;
    public ImageView immersionFingerView;
    public ImageView immersionArrowView;

    public PassionView passionView;
    public VideoChatInput chatInput;
    public VideoChatView chatView;
    public VideoChatRedPacketView redPacketView;
    public GiftComboView giftComboView;

    /**
     * Monitor used by retryCameraIfNeeded to test and clear isCameraError in one step.
     */
    public Object cameraErrorLock = new Object();
    /**
     * Set by status code 37; onStateChanged retries the camera on the next ON_RESUME while it is
     * set.
     */
    public boolean isCameraError = false;

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * dialog; its three branches each stop once the engine reports ready.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == what_ring) {
                // Once the engine is ready the ring countdown stops without rescheduling, leaving
                // timeoutView as last set.
                if (AgoraVideoEngine.getInstance().isEngineReady()) {
                    return;
                }
                timeCount += 1;
                MLog.d("tavi", " timeCount  " + timeCount + " getTimeout  " + callData.getTimeout());
                // Ends the call when the count reaches the timeout, and on the first tick when the
                // timeout is 0. Example: timeout 30 shows 29, 28 and so on, and the 30th tick
                // sends endDialog with true and hangs up; isClosed is set before hangUp so the
                // teardown does not report the end again.
                if ((timeCount == callData.getTimeout()) || (callData.getTimeout() == 0)) {
                    MLog.r("本地 call timeout:" + callData.getId());
                    presenter.endDialog(callData.getId(), true);
                    isClosed = true;
                    hangUp();
                } else {
                    // The remaining seconds are the timeout minus ticks so far; the message is
                    // re-posted for the next second.
                    timeoutView.setText(getContext().getString(R.string.call_dialog_timeout_cal, "" + (callData.getTimeout() - timeCount)));
                    timerHandler.sendEmptyMessageDelayed(what_ring, 1000L); //倒计时
                }
            } else if (msg.what == what_connect_wait) {
                if (AgoraVideoEngine.getInstance().isEngineReady()) {
                    return;
                }
                // Example with count 3 from startConnectWait: the ticks show 3, 2 and 1, and the
                // fourth finds 0, clears connect_wait_time and rebinds connectInfoView to start
                // the call; the final decrement leaves the count at -1.
                if (connectWaitCount == 0) {
                    callData.setConnect_wait_time(0);
                    MLog.r(" 连接等待倒计时 完毕 开始通话 timeCount " + connectWaitCount);
                    timerHandler.removeMessages(what_connect_wait);
                    connectInfoView.bindDialog(callData); //开始通话
                } else {
                    MLog.r(" 连接等待 开始 倒计时 timeCount " + connectWaitCount);
                    connectInfoView.updateWaitDuration(connectWaitCount);
                    timerHandler.sendEmptyMessageDelayed(what_connect_wait, 1000L); //倒计时
                }
                // Runs on both branches after the zero check, so each tick displays the value
                // before it is decremented.
                connectWaitCount--;
            } else if (msg.what == what_beauty) {
                if (AgoraVideoEngine.getInstance().isEngineReady()) {
                    hideBeautyTip();
                    return;
                }
                // The tip stays visible only while the engine is not ready and the beauty session
                // reports ready; it is re-checked every second and hidden as soon as either
                // changes.
                if (presenter.getSessionInfo() == null || !presenter.getSessionInfo().beautyIsReady()) {
                    hideBeautyTip();
                    return;
                }
                beautyTipView.setVisibility(View.VISIBLE);
                timerHandler.sendEmptyMessageDelayed(what_beauty, 1000L);
            }
        }
    };

    /**
     * Handles taps on the small video container and on cameraSettingView, which shares this
     * listener.
     */
    public View.OnClickListener smallVideoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // 呼叫中点击小屏不切换
            if (smallVideoContainer != null && id == smallVideoContainer.getId()
                    && (callData == null || callData.isCall())) {
                return;
            }
            if (BaseUtil.isFastDoubleClick()) {
                showToast(R.string.operate_too_fast);
                return;
            }
            if (smallVideoContainer != null && id == smallVideoContainer.getId()) {
                // Swaps which side fills the big container.
                swapVideoViews();
            } else if (cameraSettingView != null) {
                cameraSettingView.getId();
            }
        }
    };

    /**
     * Serves both the float window body and its close icon.
     */
    public View.OnClickListener floatWindowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The close icon ends the call outright: the window is removed first, then rejectCall
            // reports and hangs up.
            if (v.getId() == R.id.iv_close) {
                MLog.r("小窗点击关闭通话");
                FloatWindowBuilder.dismiss(FLOATWINDOW_CALL_DIALOG_TAG);
                rejectCall();
                return;
            }
            // Nothing happens without a current activity to bring the app forward from.
            if (AppRuntime.getInstance().getCurrentActivity() == null) {
                return;
            }
            Context context = AppRuntime.getInstance().getCurrentActivity();
            if (context == null) {
                return;
            }
            dismissTipsDialog();
            BaseUtil.setTopApp(context, true);
            // Waits 500 ms after bringing the app forward before rebuilding the call screen.
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // For audio the window just closes; for video the local preview is recreated
                    // at index 2 of the small container before the dialog is shown again.
                    if (callData.isAudio()) {
                        FloatWindowBuilder.dismiss(FLOATWINDOW_CALL_DIALOG_TAG);
                    } else {
                        attachLocalVideo(smallVideoContainer, 2);
                    }
                    // Marks the record as returning from the narrow window, clears the manager's
                    // interceptor and asks CallDialogManager to show a dialog for the same record.
                    callData.setNarrowDialog(true);
                    CallDialogManager.getInstance().setInterceptor(null);
                    CallDialogManager.getInstance().showDialog(callData);
                }
            }, 500L);
        }
    };

    // 悬浮窗模式下监听对方音视频状态
    public AgoraStatusListener agoraListener = new AgoraStatusListener() {
        @Override
        public void agoraStatus(int code, int uid, String msg, ResultHolder data) {
        }

        @Override
        public void agoraStatus(int code, int uid, String msg) {
            // Only mute flags are updated here, in the fields and in callData, with no view
            // changes; this listener replaces the dialog during the float window, and the stored
            // flags let a reopened dialog restore the remote state in its constructor.
            switch (code) {
                case 5:
                    MLog.r("对方设置静音");
                    isRemoteMuteAudio = true;
                    callData.setRemoteMuteAudio(isRemoteMuteAudio);
                    MLog.i("VideoChatDialog", "AGORA_USER_AUDIO_MUTED isRemoteMuteAudio ");
                    break;
                case 6:
                    MLog.r("对方取消静音");
                    isRemoteMuteAudio = false;
                    callData.setRemoteMuteAudio(isRemoteMuteAudio);
                    MLog.i("VideoChatDialog", "AGORA_USER_AUDIO_MUTED_CANCEL isRemoteMuteAudio ");
                    break;
                case 22:
                    MLog.r("对方关闭摄像头");
                    // Camera-off events are ignored for audio calls.
                    if (!callData.isAudio()) {
                        isRemoteMuteVideo = true;
                        callData.setRemoteMuteVideo(isRemoteMuteVideo);
                    }
                    break;
                case 23:
                    MLog.r("对方打开摄像头");
                    if (!callData.isAudio()) {
                        isRemoteMuteVideo = false;
                        callData.setRemoteMuteVideo(isRemoteMuteVideo);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public ConnectInfoView.ConnectInfoCallback connectInfoCallback = new ConnectInfoView.ConnectInfoCallback() {
        @Override
        public void onHeartbeatStart() {
            // The shrink-to-float button is hidden while the heartbeat challenge runs and shown
            // again in onHeartbeatStop.
            videoFunctionView.setDialogNarrowVisible(false);
        }

        @Override
        public void onHeartbeatStop() {
            MLog.r("pim", "通话心动模式结束，开始正常计时收费，并且更新页面提示语");
            presenter.addPenaltyTime();
            videoFunctionView.setDialogNarrowVisible(true);
            // The challenge info is handed to topInfoView and connectInfoView before it is cleared
            // from callData below, so this order must stay.
            topInfoView.onHeartbeatChallengeEnd(callData.getHeartbeat_challenge_info());
            connectInfoView.showTelriNexTip(callData.getHeartbeat_challenge_info());
            callData.setHeartbeat_challenge_info(null);
        }

        @Override
        public void onRefresh() {
            MLog.r("点了更换话题");
            presenter.requestTopic();
        }
    };

    public TopInfoView.TopInfoCallback topInfoCallback = new TopInfoView.TopInfoCallback() {
        @Override
        public void onCloseClick() {
            MLog.r("点了关闭按钮");
            // A confirmation dialog appears only when the record asks for a close guide and the
            // activity can still host a dialog; otherwise the call ends at once. generalDialog is
            // kept so hangUpOnMainThread can dismiss it if the call ends while it is open.
            if (callData != null && callData.isClose_need_guide() && Util.isActivityUseable(activity)) {
                generalDialog = new GeneralDialog(activity, callData.getClose_guide_content(), "", new GeneralDialog.GeneralListener() {
                    @Override
                    public void onCancel(String content) {
                        MLog.r("取消了关闭弹窗");
                    }

                    @Override
                    public void onConfirm(String content, String action) {
                        MLog.r("确认了关闭弹窗");
                        finishCallByUser();
                    }
                });
                generalDialog.show();
            } else {
                MLog.r("没有弹窗直接关闭");
                finishCallByUser();
            }
        }
    };

    public VideoFunctionView.VideoFunctionListener videoFunctionCallback = new VideoFunctionView.VideoFunctionListener() {
        @Override
        public void onVideoChatClick() {
            if (chatInput != null) {
                chatInput.setVisibility(View.VISIBLE);
                chatInput.focusInput();
                // Narrows the chat list to 80 dp while typing; onInputHidden sets it back to 160
                // dp.
                ViewUtil.setViewWidth(chatView, DisplayHelper.dp2px(80));
            }
        }

        @Override
        public void onCameraSettingClick() {
            toggleLocalVideo();
        }

        @Override
        public void onResumeAudioClick() {
            AgoraVideoEngine.getInstance().switchCamera();
        }

        @Override
        public void onGiftSendClick() {
            giftView.loadData();
            giftView.show();
        }

        @Override
        public void onExitImmersionClick() {
            setImmersion(false);
        }

        @Override
        public void onMuteAudioClick() {
            // The flag is flipped here; applyAudioMute then persists it, pushes it to the engine
            // and refreshes the UI.
            isLocalMuteAudio = !isLocalMuteAudio;
            applyAudioMute();
            showToast(isLocalMuteAudio ? "麦克风已静音" : "麦克风取消静音");
        }

        @Override
        public void onVideoChatGameClick() {
            presenter.requestGameInfo();
        }

        @Override
        public void onSpeakerClick() {
            // Same pattern for the speaker: flip here, then toggleSpeaker persists and applies it.
            isSpeakerOn = !isSpeakerOn;
            toggleSpeaker();
            showToast(isSpeakerOn ? "开启免提" : "关闭免提");
        }

        @Override
        public void onDialogNarrowClick() {
            // An open rectification tips dialog is closed before the float-window flow starts.
            dismissTipsDialog();
            checkFloatPermission();
        }
    };

    public VideoChatInput.ChatInputCallback chatInputCallback = new VideoChatInput.ChatInputCallback() {
        @Override
        public void onSend(String s, String a) {
            if (chatInput == null) {
                return;
            }
            presenter.sendChatMessage(s);
        }

        @Override
        public void onTextChanged(CharSequence s) {
            // Warns with a toast once the text reaches 50 characters; the text itself is not
            // shortened here.
            if (!TextUtils.isEmpty(s)) {
                int MAX_CHAR = 50;
                if (s.toString().length() >= MAX_CHAR) {
                    showToast("最多输入50字");
                }
            }
        }

        @Override
        public void onInputHidden() {
            if (chatInput != null) {
                chatInput.setVisibility(View.INVISIBLE);
            }
            // Restores the chat list's 160 dp width.
            ViewUtil.setViewWidth(chatView, DisplayHelper.dp2px(160));
        }

        @Override
        public void onInputShown() {
        }

        @Override
        public void onPanelClosed() {
        }
    };

    public CallAnswerView.CallAnswerListener callAnswerCallback = new CallAnswerView.CallAnswerListener() {
        @Override
        public void onHangUp() {
            // Only the log line differs between caller and receiver; both paths reject.
            if (presenter.getCurrentUser().getId() == callData.getSender().getId()) {
                MLog.r("自己挂机了");
            } else {
                MLog.r("点了拒接按钮");
            }
            rejectCall();
        }

        @Override
        public void onAnswer() {
            MLog.r("点了接听按钮");
            // With a positive diamond amount the answer goes through the permission dialog as
            // state 123, which startWithPermission turns into the accept response; with no diamond
            // info or an amount of 0 the accept is sent at once without a permission prompt.
            UserItem item = presenter.getCurrentUser().getDiamond_info();
            boolean hasDiamond = false;
            if (item != null) {
                MLog.i("diamond", item.toString());
                if (item.getAmount() > 0) {
                    hasDiamond = true;
                }
            }
            if (hasDiamond) {
                checkPermissionsFor(123);
            } else {
                presenter.handleDialogResponse(callData.getId(), "accept");
            }
        }
    };

    public SmallDialogView.SmallDialogCallback smallDialogCallback = new SmallDialogView.SmallDialogCallback() {
        @Override
        public void onClose(AgoraDialog smallDialog, String status) {
            MLog.r("点了小窗关闭 " + status);
            // An empty status is treated as "timeout"; "timeout" and "close" close the small call,
            // "reject" answers it, and any other status sends nothing.
            if (TextUtils.isEmpty(status)) {
                status = "timeout";
            }
            if (TextUtils.equals(status, "timeout") || TextUtils.equals(status, "close")) {
                presenter.closeDialog(smallDialog.getId(), status);
            } else if (TextUtils.equals(status, "reject")) {
                presenter.respondSmallDialog(smallDialog.getId(), status);
            }
        }

        @Override
        public void onAccept(AgoraDialog smallDialog) {
            MLog.r("点了小窗接听按钮关闭");
            // Accepting the second call first rejects and tears down this one, then answers the
            // other.
            rejectCall();
            presenter.respondToDialog(smallDialog, "accept");
        }
    };

    public GiftViewCallback giftCallback = new GiftViewCallback() {
        /** The gift panel is shown. */
        @Override
        public void hideLoading() {
            // Hides and dismisses the chat input so it does not sit over the gift panel.
            if (chatInput != null) {
                chatInput.setVisibility(View.INVISIBLE);
                chatInput.dismissInput();
            }
        }

        @Override
        public void showGift(Gift gift) {
            // Closes the panel and plays the sent gift in giftComboView for the presenter's
            // current user id.
            giftView.hide();
            giftComboView.showGift(gift, null, null, presenter.getUserId());
        }

        @Override
        public void showGiftWithMessage(Gift gift, String message) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void showError() {
        }
    };

    /**
     * Game actions are forwarded to the presenter; results come back through onGameInfo,
     * onGameUpdate, onPunishList and the other game view callbacks.
     */
    public VideoChatGameView.VideoChatGameCallback gameCallback = new VideoChatGameView.VideoChatGameCallback() {
        @Override
        public void onPunchChoice(int choiceId, String gameId) {
            presenter.submitGameResult(choiceId, gameId);
        }

        @Override
        public void onRevealPunishment(String gameId) {
            presenter.requestPunishes(gameId);
        }

        @Override
        public void onPunishmentConfirm(String punishmentId, String gameId) {
            presenter.requestGameJoin(punishmentId, gameId);
        }

        @Override
        public void onInviteCancelled(String gameId) {
            presenter.startDialogGame(gameId);
        }

        @Override
        public void onGameStart(int deductType) {
            presenter.requestOnceMore(deductType);
        }

        @Override
        public void onPunishmentChosen(String punishmentId, String gameId) {
            presenter.requestDialogGameUpdate(punishmentId, gameId);
        }

        @Override
        public void onSendGift() {
            if (giftView != null) {
                giftView.loadData();
                giftView.show();
            }
        }

        @Override
        public void onInviteRefused(String gameId) {
            presenter.submitGameAction(gameId, "reject");
        }

        @Override
        public void hide() {
            // hide and show set the gift button opposite to the game panel; show also closes the
            // chat input.
            if (videoFunctionView != null) {
                videoFunctionView.setGiftViewVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onEntryClick() {
            presenter.requestGameInfo();
        }

        @Override
        public void onTipDialogClosed(String gameId) {
            presenter.endDialogGame(gameId);
        }

        @Override
        public void show() {
            if (videoFunctionView != null) {
                videoFunctionView.setGiftViewVisibility(View.INVISIBLE);
            }
            if (chatInput != null) {
                chatInput.setVisibility(View.INVISIBLE);
                chatInput.dismissInput();
            }
        }
    };

    public VideoChatDialog(Activity activity, AgoraDialog agoraDialog, CallDialogListener l) {
        // Uses the base dialog theme.
        this(activity, R.style.base_dialog, agoraDialog, l);
    }

    private void onPicturePreviewState(AudioDialogPicturePreviewView.PreviewState state) {
        // While a picture preview shows, the connect info is hidden and the preview width set to
        // 10 dp; otherwise the width is 80 dp.
        if (state == AudioDialogPicturePreviewView.PreviewState.SHOW) {
            connectInfoView.setVisibility(View.INVISIBLE);
            ViewUtil.setViewWidth(picturePreviewView, DisplayHelper.dp2px(10));
        } else {
            connectInfoView.setVisibility(View.VISIBLE);
            ViewUtil.setViewWidth(picturePreviewView, DisplayHelper.dp2px(80));
        }
    }

    private void setupBeautyPreview(VideoEngineCallback preProcessor) {
        // Called on the engine thread from startPreview; it reads localView when it runs, not when
        // it was posted.
        preProcessor.initBeautyApi();
        preProcessor.setupLocalVideo(localView, 1);
    }

    @Override
    public void onReverseCall(AgoraDialog data) {
        // Locks callData; applyCallState below also takes this dialog's monitor.
        synchronized (callData) {
            // A call already closed is left as is.
            if (callData.isClose()) {
                return;
            }
            if (!TextUtils.isEmpty(data.getAction())) {
                callData.setAction(data.getAction());
            }
            callData.setToken(data.getToken());
            callData.setChannel_no(data.getChannel_no());
            // Sender and receiver are swapped, so applyCallState recomputes isCaller from the new
            // sender and the two sides trade roles; token and channel come from the new record.
            User sender = callData.getReceiver();
            callData.setReceiver(callData.getSender());
            callData.setSender(sender);
            callData.setReverseCall(true);
            callData.setDialog_tip(data.getDialog_tip());
            callData.setHasReverseUser(true);
            // The reverse flags are set before applyCallState so refreshCallAction can later
            // choose the state 125 branch.
            applyCallState();
            if (callAnswerView != null) {
                callAnswerView.hideAnswerViews();
            }
            if (topInfoView != null) {
                topInfoView.setPriceTip(data.getPrice_tip());
            }
        }
    }

    public final void removeViewFromParent(View view) {
        // Detaches a view from any parent; the cast assumes a ViewGroup parent, and any exception
        // is swallowed so a failed removal does not stop the layout rebuild.
        if (view != null && view.getParent() != null) {
            try {
                ((ViewGroup) view.getParent()).removeView(view);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showRemind(String msg) {
        if (topInfoView != null) {
            topInfoView.setRemind(msg);
        }
    }

    /**
     * Chooses the permission state from the record: "accept" gives 122, a waiting record 126, a
     * caller on an "opposite" record with a reverse user 125, any other caller 121, except a
     * caller on an "opposite" record without a reverse user, who gets none. A receiver on a
     * ringing record gets none here; answering goes through onAnswer.
     */
    public void refreshCallAction() {
        if (TextUtils.equals(callData.getAction(), "accept")) {
            MLog.i("VideoChatDialog", "RC_VIDEO_PERM_ACCEPT");
            checkPermissionsFor(122);
            if (callData.isCloseSmallWindow()) {
                smallCoverView.setVisibility(View.VISIBLE);
            }
        } else {
            if (callData.isWait()) {
                MLog.i("VideoChatDialog", "RC_VIDEO_WAITING");
                checkPermissionsFor(126);
            } else if (isCaller && TextUtils.equals(callData.getFr(), "opposite") && callData.hasReverseUser()) {
                MLog.i("VideoChatDialog", "RC_VIDEO_REVERSE");
                checkPermissionsFor(125);
            } else if (!isCaller || !TextUtils.equals(callData.getFr(), "opposite") || callData.hasReverseUser()) {
                if (isCaller) {
                    MLog.i("VideoChatDialog", "RC_VIDEO_PERM_DIAL");
                    checkPermissionsFor(121);
                }
            }
            User user = presenter.getCurrentUser();
            // 如果是扔球
            if (TextUtils.equals(callData.getFr(), "throw_ball")) {
                // For "throw_ball" records the sound and vibration each follow the user's
                // notification setting, value 1 enabling it; otherwise a waiting record stops the
                // idle monitor and any other plays the connecting sound.
                if (user.getNotify_sound_status() == 1) {
                    presenter.playConnectingSound();
                }
                if (user.getNotify_vibration_status() == 1) {
                    VirateUtil.vibrate(activity, BaseConst.OTHER.CHAT_VIBRATE_PATTERN, -1);
                }
            } else {
                if (callData.isWait()) {
                    presenter.stopIdleMonitor();
                } else {
                    presenter.playConnectingSound();
                }
            }
        }
    }

    @Override
    public void showAcceptWait() {
        showProgress(R.string.video_chat_accetp_wait, false, false);
    }

    @Override
    public void onBalanceWarning(ReportHeart reportHeart) {
        // Nothing happens without recharge data.
        if (reportHeart == null || reportHeart.getRecharge() == null) {
            return;
        }
        Recharge recharge = reportHeart.getRecharge();
        // A "soon" warning goes to topInfoView and returns; without topInfoView it falls through
        // to the checks below, which show BalanceInsufficientDialog for a countdown or
        // balance-remind flag and keep it so dismiss can close it.
        if (recharge.isDialogSoon()) {
            if (topInfoView != null) {
                topInfoView.showRechargeSoon(recharge);//余额马上不足
                return;
            }
        }
        if (recharge.isDialogCountDown() || recharge.isDialogBalanceRemind()) {
            if (activity != null) {
                balanceDialog = new BalanceInsufficientDialog(activity, reportHeart);
                balanceDialog.show();
            }
        }
    }

    @Override
    public void onGameInfo(VideoDialogGameInfo videoDialogGameInfo) {
        if (gameView != null) {
            gameView.handleGameInfo(videoDialogGameInfo);
        }
    }

    /**
     * Shows the audio or video permission dialog. On grant the same callState is passed to
     * startWithPermission, which selects the step to run; cancelling closes any float window and
     * rejects the call, and a forced denial does nothing here. The video dialog also receives
     * callState as its request code.
     */
    public final void checkPermissionsFor(final int callState) {
        final PermissionCallback cb = new PermissionCallback() {
            @Override
            public void onCancel() {
                FloatWindowBuilder.dismiss(FLOATWINDOW_CALL_DIALOG_TAG);
                rejectCall();
            }

            @Override
            public void onPermissionsGranted(int requestCode) {
                startWithPermission(callState);
            }

            @Override
            public void onForceDenied(int requestCode) {
            }
        };
        if (callData.isAudio()) {
            PermissionDialogUtils.showAudioPermissionDialog(cb, true, null);
        } else {
            PermissionDialogUtils.showVideoPermissionDialog(callState, cb, null);
        }
    }

    @Override
    public void onGameUpdate(VideoDialogGameInfo videoDialogGameInfo) {
        if (videoDialogGameInfo != null) {
            gameView.handleGameInfo(videoDialogGameInfo);
        }
    }

    @Override
    public void onPunishList(List<VideoChatGamePunish> videoChatPunishList) {
        if (gameView != null) {
            gameView.showPunishmentList(videoChatPunishList);
        }
    }

    /**
     * Resets the count to 0 and starts the one-second wait loop only for a waiting record with a
     * positive connect_wait_time; otherwise no message is posted.
     */
    public void startConnectWait() {
        connectWaitCount = 0;
        if (callData.isWait() && callData.getConnect_wait_time() > 0) {
            connectWaitCount = callData.getConnect_wait_time();
            timerHandler.sendEmptyMessageDelayed(what_connect_wait, 1000L);
        }
        MLog.r("收到 通话 action == wait  ： " + callData.getAction());
    }

    /**
     * For a "video" background the thumbnail shows the video's cover image until the player
     * reports state 3, then it is hidden; other types show bg_url directly, with bg_call_dialog as
     * placeholder. Nothing loads when bg_url is empty, even for video.
     */
    public void loadBackground() {
        MLog.i("kora", "是否有背景图:" + callData.getBg_url());
        if (!TextUtils.isEmpty(callData.getBg_url())) {
            String url = callData.getBg_url();
            MLog.i("kora", "背景类型:" + callData.getBg_type());
            if (TextUtils.equals(callData.getBg_type(), "video")) {
                url = callData.getBg_video_image_url();
                ViewGroup container = contentView.findViewById(R.id.player_container);
                VideoForm videoForm = callData.getVideoForm();
                videoForm.from = "call_action";
                MLog.i("kora", "视频播放url:" + videoForm.url);
                playVideo(container, videoForm);
                videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                    @Override
                    public void onPlayStateChanged(int playState) {
                        if (playState == 3 && thumbView != null) {
                            thumbView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPlayerStateChanged(int playerState) {
                    }
                });
            }
            MLog.i("thumb", url);
            imageLoader.displayWithPlaceholder(url, thumbView, R.mipmap.bg_call_dialog);
        }
    }

    @Override
    public void onCallUpdate(AgoraDialog call) {
        call.setICall(true);
        callData = call;
        if (listener != null) {
            listener.onCallUpdated(call);
        }
        refreshUi();
        loadBackground();
        setDialogTip(call.getDialog_tip());
        showRemind(call.getRemind());
    }

    public final void updateLocalVideoView() {
        // Audio calls have no local video view to update.
        if (callData.isAudio()) {
            return;
        }
        if (localView != null) {
            localView.setVisibility(isLocalMuteVideo ? View.INVISIBLE : View.VISIBLE);
        }
        // The small-window avatar and closed icon follow the local camera only while the small
        // window shows the local side.
        if (isLocalPrimary) {
            smallAvatar.setVisibility(isLocalMuteVideo ? View.VISIBLE : View.INVISIBLE);
            smallCloseView.setVisibility(isLocalMuteVideo ? View.VISIBLE : View.INVISIBLE);
        }
        // The selected state marks the camera button as camera-off.
        cameraSettingView.setSelected(isLocalMuteVideo);
    }

    /**
     * Puts the local camera-off avatar and text into whichever container holds the local video, as
     * decided by isLocalPrimary. The big-screen text is set only when muted and hidden otherwise,
     * so its earlier text stays.
     */
    public final void updateLocalCameraUi() {
        thumbView.setImageResource(R.mipmap.bg_call_dialog);
        if (localView != null) {
            localView.setVisibility(isLocalMuteVideo ? View.INVISIBLE : View.VISIBLE);
        }
        if (isLocalPrimary) {
            smallAvatar.setVisibility(isLocalMuteVideo ? View.VISIBLE : View.INVISIBLE);
            smallCloseView.setVisibility(isLocalMuteVideo ? View.VISIBLE : View.INVISIBLE);
        } else {//大屏显示自己 自己的摄像头状态
            if (isLocalMuteVideo) {
                bigCloseText.setText(getContext().getString(R.string.you_close_camera));
            }
            bigAvatar.setVisibility(isLocalMuteVideo ? View.VISIBLE : View.INVISIBLE);
            bigCloseText.setVisibility(isLocalMuteVideo ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onCallChanged(AgoraDialog call) {
        // A record with another id opens its own dialog through CallDialogManager and leaves this
        // one unchanged.
        if (!TextUtils.equals(call.getId(), callData.getId())) {
            CallDialogManager.getInstance().showDialog(call);
            return;
        }
        // Copies only the connection fields and close-guide settings, then shows the connecting
        // tip.
        callData.setAction(call.getAction());
        callData.setToken(call.getToken());
        callData.setChannel_no(call.getChannel_no());
        callData.setClose_need_guide(call.isClose_need_guide());
        callData.setClose_guide_content(call.getClose_guide_content());
        setDialogTip("正在连接中...");
    }

    /**
     * Synchronised on the dialog; records with another id are ignored. A waiting record replaces
     * callData and rebinds everything. Otherwise the update is dropped when either action is
     * empty, the action is unchanged or the new record is still ringing; only a changed action
     * such as accept, reject or close replaces callData and runs applyCallState.
     */
    public synchronized void handleCallUpdate(AgoraDialog call) {
        if (!TextUtils.equals(callData.getId(), call.getId())) {
            return;
        }
        if (call.isWait()) {
            callData = call;
            bindCallState();
            refreshCallAction();
            refreshUi();
            return;
        }
        if (TextUtils.isEmpty(callData.getAction()) || TextUtils.isEmpty(call.getAction())) {
            return;
        }
        if (TextUtils.equals(callData.getAction(), call.getAction()) || call.isCall()) {
            return;
        }
        callData = call;
        applyCallState();
    }

    /**
     * With isLocalPrimary true the big container shows the remote video, so the remote camera-off
     * avatar and text go there; otherwise they go to the small container.
     */
    public final void updateRemoteCameraUi() {
        thumbView.setImageResource(R.mipmap.bg_call_dialog);
        if (remoteView != null) {
            remoteView.setVisibility(isRemoteMuteVideo ? View.INVISIBLE : View.VISIBLE);
        }
        if (isLocalPrimary) {//大屏中显示 对方摄像头状态
            if (isRemoteMuteVideo) {
                bigCloseText.setText(getContext().getString(R.string.opposite_side_close_camera));
            }
            bigAvatar.setVisibility(isRemoteMuteVideo ? View.VISIBLE : View.INVISIBLE);
            bigCloseText.setVisibility(isRemoteMuteVideo ? View.VISIBLE : View.INVISIBLE);
        } else {
            smallAvatar.setVisibility(isRemoteMuteVideo ? View.VISIBLE : View.INVISIBLE);
            smallCloseView.setVisibility(isRemoteMuteVideo ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Puts the two TextureViews into slot 2 of the containers. The removals first clear whatever
     * held that slot and detach both views, so neither is added while still parented. addView at
     * index 2 needs at least two other children in each container; ViewGroup throws
     * IndexOutOfBoundsException otherwise.
     */
    public final void rebuildVideoViews() {
        if (bigVideoContainer.getChildAt(2) != null) {
            bigVideoContainer.removeViewAt(2);
        }
        if (smallVideoContainer.getChildAt(2) != null) {
            smallVideoContainer.removeViewAt(2);
        }
        removeViewFromParent(remoteView);
        removeViewFromParent(localView);
        if (isLocalPrimary) { //大屏是对方 小屏是自己
            if (remoteView != null) {
                bigVideoContainer.addView(remoteView, 2, new FrameLayout.LayoutParams(-1, -1));
            }
            if (localView != null) {
                smallVideoContainer.addView(localView, 2, new FrameLayout.LayoutParams(-1, -1));
            }
        } else {
            if (localView != null) {
                bigVideoContainer.addView(localView, 2, new FrameLayout.LayoutParams(-1, -1));
            }
            if (remoteView != null) {
                smallVideoContainer.addView(remoteView, 2, new FrameLayout.LayoutParams(-1, -1));
            }
        }
    }

    /**
     * Refreshes the local and remote camera overlays, then the black-screen avatars, after any
     * layout change.
     */
    public final void refreshVideoLayout() {
        updateLocalCameraUi();
        updateRemoteCameraUi();
        updateBlackScreenAvatars();
    }

    @Override
    public void onChatMessages(final List<VideoChat> videoChatList) {
        if (chatView == null) {
            return;
        }
        // Messages are added on the chat view's queue; the null check repeats inside because the
        // view can be released before it runs.
        chatView.post(new Runnable() {
            @Override
            public void run() {
                if (chatView != null) {
                    chatView.addChatMessages(videoChatList);
                }
            }
        });
    }

    /**
     * Replaces whatever sits at targetPosition with a freshly created local TextureView bound
     * through PreprocessorFaceUnity; the old localView is detached and dropped. Called with
     * position 1 for the video float window and 2 when returning to the small container. A null
     * container leaves everything unchanged.
     */
    public void attachLocalVideo(ViewGroup container, int targetPosition) {
        if (container == null) {
            return;
        }
        View first = container.getChildAt(targetPosition);
        if (first != null) {
            container.removeView(first);
        }
        if (localView != null) {
            ViewGroup parent = (ViewGroup) localView.getParent();
            if (parent != null) {
                parent.removeView(localView);
            }
            localView = null;
        }
        createLocalTextureView();
        PreprocessorFaceUnity.instance().setupLocalVideo(localView, 1);
        container.addView(localView, targetPosition, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Creates the remote view; when no local view exists yet it also creates one and starts the
     * preview, and both paths rebuild and refresh the layout. The engine's local-video mute
     * follows isLocalMuteVideo, the remote view is bound here only if the engine is ready (status
     * code 3 binds it otherwise), and joinChannel runs at the end. remoteUser must have been set
     * by bindCallState.
     */
    public final void setupVideoSurface() {
        presenter.getCurrentUser().getId();
        int remoteId = remoteUser.getId();
        createRemoteTextureView();
        MLog.i("VideoChatDialog", "setVideoSurfaceView remoteId " + remoteId);
        if (localView == null) {
            createLocalTextureView();
            rebuildVideoViews();
            refreshVideoLayout();
            MLog.r("setFaceunityPreview");
            startPreview();
        } else {
            MLog.i("VideoChatDialog", "setVideoSurfaceView 333");
            rebuildVideoViews();
            refreshVideoLayout();
        }
        boolean quiet = isLocalVideoMuted();
        AgoraVideoEngine.getInstance().muteLocalVideo(quiet);
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            AgoraVideoEngine.getInstance().setupRemoteView(remoteView, remoteId);
        }
        joinChannel();
    }

    @Override
    public synchronized void onCommentAllowed(boolean allow) {
        synchronized (callData) {
            callData.setCan_comment(allow);
            close();
        }
    }

    /**
     * Returns whether the plugin is ready now; the callback passed here does nothing, so a plugin
     * that is still loading is not retried from this path.
     */
    public final synchronized boolean isPluginReady() {
        return PluginManager.getInstance().prepareAgora(new RequestCallback<PluginB>() {
            @Override
            public void dataCallback(PluginB value) {
            }
        });
    }

    /**
     * Moves a video call into a draggable float window: the local preview is recreated in the
     * window layout at index 1, the cover image shows when the local camera is off, the dialog is
     * hidden by dismissForFloatWindow without this class's dismiss cleanup, and status events go
     * to agoraListener instead of this dialog.
     */
    public void showVideoFloatWindow() {
        Context context = AppRuntime.getInstance().getCurrentActivity();
        if (context == null) {
            MLog.d("pim", "showAnchorFloatWindow context == null ");
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_float_anchor, null);
        ImageView close = view.findViewById(R.id.iv_close);
        ImageView iv = view.findViewById(R.id.iv_float_cover_small);
        MLog.d("tavi", "showAnchorFloatWindow isRemoteMuteVideo: " + isRemoteMuteVideo);
        if (isLocalMuteVideo) {
            iv.setVisibility(View.VISIBLE);
        }
        RelativeLayout rl = view.findViewById(R.id.rl_floatvideo_container);
        attachLocalVideo(rl, 1);
        MLog.e("============ ", "view count " + rl.getChildCount());
        view.setOnClickListener(floatWindowClickListener);
        close.setOnClickListener(floatWindowClickListener);
        MLog.r("kora", "开始显示悬浮窗");
        FloatWindowBuilder.create(context)
                .setView(view)
                .setAnchorView(localView)
                .setXRatio(0, 0.25F)
                .setYRatio(0, 0.32F)
                .setWidthRatio(0, 0.75F)
                .setHeightRatio(0, 0.28F)
                .setGravity(Gravity.LEFT, 0, 10)
                .setAnimation(500L, new BounceInterpolator())
                .setDraggable(true)
                .setTag(FLOATWINDOW_CALL_DIALOG_TAG).show();
        dismissForFloatWindow();
        AgoraVideoEngine.getInstance().removeStatusListener(this);
        AgoraVideoEngine.getInstance().addStatusListener(agoraListener);
    }

    public final void setAudioStateVisible(boolean visible) {
        // Shows or hides the remote-muted indicator.
        findViewById(R.id.tv_audio_state).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public final void showStatusText(int resId, boolean showToast) {
        // Loads the string and passes it to showMessageIf, which toasts only when showToast is
        // true; with false the text is not shown anywhere.
        showMessageIf(getContext().getResources().getString(resId), showToast);
    }

    /**
     * Audio float window with the remote avatar and the current duration; floatTimerView is kept
     * for onCallDuration. It is 90 by 46 dp, and an x offset of screen width minus 105 dp leaves
     * about 15 dp to the right edge.
     */
    public void showAudioFloatWindow() {
        Context context = AppRuntime.getInstance().getCurrentActivity();
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_float_audio, null);
        floatTimerView = view.findViewById(R.id.tv_timer);
        floatTimerView.setText(presenter.getDurationText());
        ImageView avatar = view.findViewById(R.id.iv_avatar);
        imageLoader.displayWithPlaceholder(remoteUser.getAvatar_url(), avatar, BaseUtil.getDefaultAvatar(remoteUser.getSex()));
        view.setOnClickListener(floatWindowClickListener);
        MLog.r("tavi", "开始显示悬浮窗");
        FloatWindowBuilder.create(context)
                .setView(view)
                .setWidthPx(Util.dip2px(90.0F))
                .setHeightPx(Util.dip2px(46.0F))
                .setXOffset(DisplayHelper.getWidthPixels() - Util.dip2px(105.0F))
                .setYOffset(Util.dip2px(85.0F))
                .setGravity(Gravity.LEFT, 15, 15)
                .setAnimation(500L, new BounceInterpolator())
                .setDraggable(true)
                .setTag(FLOATWINDOW_CALL_DIALOG_TAG).show();
        // As for video, the dialog is hidden without the dismiss cleanup and stops receiving
        // status events.
        dismissForFloatWindow();
        AgoraVideoEngine.getInstance().removeStatusListener(this);
        AgoraVideoEngine.getInstance().removeStatusListener(null);
    }

    public final void showMessageIf(String message, boolean showToast) {
        if (showToast) {
            showToast(message);
        }
    }

    public final void changeBeautyTipState() {
        // The beauty tip loop starts only on the receiving side of a video call that is not
        // waiting; every other case hides the tip and clears pending messages.
        if (!callData.isAudio() && !isCaller && !callData.isWait()) {
            timerHandler.sendEmptyMessageDelayed(what_beauty, 1L);
            return;
        }
        hideBeautyTip();
    }

    /**
     * Derives the caller role and remote user from callData and prepares the screen: tips, ring
     * countdown, gift panel, a presenter UI listener, background, any pending rectification and
     * chat history. Runs from the constructor and again from applyCallState and handleCallUpdate.
     */
    public final void bindCallState() {
        if (callData == null) {
            return;
        }
        MLog.r("VideoChatDialog()" + callData.getId());
        isCaller = (callData.getSender().getId() == presenter.getCurrentUser().getId());
        callData.setICall(isCaller);
        setDialogTip(callData.getDialog_tip());
        showRemind(callData.getRemind());
        // Caller side: an "opposite" record shows its tip if it has one and otherwise starts the
        // ring countdown; another non-waiting record shows the fixed waiting text, and a waiting
        // one hides the timeout line.
        if (isCaller) {
            remoteUser = callData.getReceiver();
            if (TextUtils.equals(callData.getFr(), "opposite") && !TextUtils.isEmpty(callData.getDialog_tip())) {
                setDialogTip(callData.getDialog_tip());
            } else if (TextUtils.equals(callData.getFr(), "opposite")) {
                startTimeoutCountdown();
            } else if (!callData.isWait()) { //wait状态下不显示
                timeoutView.setText("正在等待对方接受邀请…");
                timeoutView.setVisibility(View.VISIBLE);
            } else if (callData.isWait()) {
                timeoutView.setVisibility(View.GONE);
            }
        } else {
            // Receiver side: a non-waiting record starts the beauty tip loop and the ring
            // countdown, and a waiting record hides the timeout line.
            if (topInfoView != null && !TextUtils.isEmpty(callData.getPrice_tip())) {
                topInfoView.setPriceTip(callData.getPrice_tip());
            }
            if (callData.isWait()) {
                timeoutView.setVisibility(View.GONE);
            } else {
                changeBeautyTipState();
                startTimeoutCountdown();
            }
            remoteUser = callData.getSender();
        }
        // Without a remote user the gift panel, presenter listener, background and chat setup are
        // skipped.
        if (remoteUser == null) {
            return;
        }
        giftView.init(getContext(), remoteUser.getId(), GiftSendRequest.SceneType.NOWHERE.getValue(), false);
        if (callData.isAudio()) {
            giftView.setFr("dialog_audio");
        } else {
            giftView.setFr("dialog_video");
        }
        giftView.setCallback(giftCallback);
        presenter.setUserId(remoteUser.getId());
        // While the engine is not ready, presenter events checked through this listener end the
        // call: accepts() finishes it as the user yet still returns false, and handle() hangs up.
        presenter.addUiListener(new ActionListener() {
            @Override
            public void onReset() {
            }

            @Override
            public boolean isPending(Object apiType) {
                return false;
            }

            @Override
            public boolean accepts(Object apiType) {
                if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                    MLog.r("拦截弹框关闭");
                    finishCallByUser();
                }
                return false;
            }

            @Override
            public void handle(Object apiType) {
                if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                    hangUp();
                }
            }
        });
        loadBackground();
        // A rectification already held by the presenter is applied now, replacing any open tips
        // dialog.
        if (presenter.getRectification() != null) {
            dismissTipsDialog();
            onRectification(presenter.getRectification());
        }
        if (callData.isIs_show_chat()) {
            presenter.requestDialogChats(callData.getId());
        }
    }

    public final void setDialogTip(String tip) {
        if (TextUtils.isEmpty(tip)) {
            dialogTipView.setVisibility(View.GONE);
        } else {
            // The tip is parsed as HTML, with inline images fetched through HtmlImageGetter into
            // dialogTipView.
            dialogTipView.setText(Html.fromHtml(tip, new HtmlImageGetter(dialogTipView, 20, 15), null));
            dialogTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        //拨打中或者接到拨打电话
        if (isShowing() && callData.isCall()) {
            // Starts or restarts a 5 s watcher ticking every 100 ms; on the first tick that finds
            // another activity in front while the router is not busy with a call, the timer stops
            // and the dialog is dismissed with its preview stopped. The same timer object is
            // reused across stops.
            if (foregroundCheckTimer == null) {
                foregroundCheckTimer = new CountDownTimer(5000L, 100L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (activity != AppRuntime.getInstance().getCurrentActivity()
                                && !ProtoProvider.getAppRouter().isCallBusy()) {
                            cancel();
                            dismiss();
                            stopAgoraPreview();
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                };
            } else {
                foregroundCheckTimer.cancel();
            }
            foregroundCheckTimer.start();
        }
    }

    /**
     * Called once per duration second; returns true at 5, 10, 15 seconds and so on until the first
     * automatic switch, unless a heartbeat challenge blocks closing, the chat input is visible or
     * the function panel is open. Example: 7 s gives false; 10 s with nothing open gives true, and
     * onCallDuration then sets hasAutoImmersed.
     */
    public final boolean atoImmer(int i) {
        if (hasAutoImmersed) {
            return false;
        }
        if (i > 0 && i % 5 == 0) {
            if (callData.getHeartbeat_challenge_info() != null && !presenter.isCanClose()) { //心动模式限制自动沉浸
                return false;
            }
            if (chatInput != null && chatInput.isShown()) { //聊天栏存在时不自动沉浸
                return false;
            }
            // A null function view counts as no open panel.
            return videoFunctionView == null || !videoFunctionView.isPanelShown();
        }
        return false;
    }

    /**
     * Central state switch, synchronised on the dialog. It recomputes isCaller and copies the
     * local mute and speaker flags into callData, then acts on the action: accept ends an open
     * second-call dialog and connects, close, cancel, reject and timeout hang up (the last three
     * toast the record's body first), and a ringing record stops the ring countdown and rebinds.
     * Other actions do nothing.
     */
    public final synchronized void applyCallState() {
        if (presenter.getCurrentUser() != null && callData.getSender() != null) {
            isCaller = callData.getSender().getId() == presenter.getCurrentUser().getId();
        }
        callData.setICall(isCaller);
        callData.setMuteVideo(isLocalMuteVideo);
        callData.setMuteAudio(isLocalMuteAudio);
        callData.setSpeakerOpen(isSpeakerOn);
        MLog.r("kora", "changeState action:" + callData.getAction() + " id:" + callData.getId());
        if (callData.isAccept()) {
            if (smallDialogData != null) {
                if (smallDialogView != null && smallDialogView.isDialogShown()) {
                    smallDialogView.hideDialog();
                    MLog.d("tavi", "viewSmallDialog.getId " + smallDialogView.getId());
                    presenter.endDialog(smallDialogData.getId(), true);
                }
            }
            resetCallConnected();
        } else if (callData.isClose()) {
            // The closed id is recorded with the presenter before hanging up.
            presenter.setLastCloseCallId(callData.getId());
            hangUp();
        } else if (callData.isCancel()) {
            showToast(callData.getBody());
            hangUp();
        } else if (TextUtils.equals(callData.getAction(), "reject")) {
            showToast(callData.getBody());
            hangUp();
        } else if (callData.isCall()) {
            stopRingCountdown();
            bindCallState();
        } else if (TextUtils.equals(callData.getAction(), "timeout")) {
            showToast(callData.getBody());
            MLog.r("超时对方未接听,ws 下发timeout后关闭 ");
            hangUp();
        }
    }

    /**
     * Shows the float window at once when permitted, otherwise asks through FloatActivity; after a
     * grant the call must still be neither closed nor cancelled.
     */
    public final void checkFloatPermission() {
        Context context = AppRuntime.getInstance().getCurrentActivity();
        if (context == null) {
            return;
        }
        if (PermissionChecker.hasFloatWindowPermission(context)) {
            showFloatWindow();
        } else {
            FloatActivity.request(context, new PermissionListener() {
                @Override
                public void onFail() {
                    MLog.r("kora", "请求悬浮窗权限失败");
                    FloatWindowBuilder.dismiss(FLOATWINDOW_CALL_DIALOG_TAG);
                }

                @Override
                public void onSuccess() {
                    MLog.r("kora", "请求悬浮窗权限成功");
                    if (callData != null && !callData.isClose() && !callData.isCancel()) {
                        showFloatWindow();
                    }
                }
            });
        }
    }

    /**
     * A failed channel join ends the call locally.
     */
    @Override
    public void onJoinChannelFailed() {
        MLog.r("joinChannelFail:" + callData.getChannel_no());
        showToast(R.string.call_join_channel_fail);
        hangUp();
    }

    public final void logTopUiChange() {
        MLog.i("kora", "changeTopUI");
    }

    /**
     * Both windows hide the dialog while the call keeps running.
     */
    public void showFloatWindow() {
        if (callData.isAudio()) {
            showAudioFloatWindow();
        } else {
            showVideoFloatWindow();
        }
    }

    /**
     * Runs on resume after a camera error. Under the lock it clears isCameraError so each error is
     * retried once, then posts two camera switches 300 ms apart to the small close view's queue,
     * which leaves the camera facing as before; failures are only logged. With no smallCloseView
     * it returns and the flag stays set.
     */
    public final void retryCameraIfNeeded() {
        MLog.i("本地视频状态", "checkComeBackCamera isCameraError " + isCameraError);
        if (smallCloseView == null) {
            return;
        }
        synchronized (cameraErrorLock) {
            if (!isCameraError) {
                return;
            }
            isCameraError = false;
            smallCloseView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        AgoraVideoEngine.getInstance().switchCamera();
                        Thread.sleep(300L);
                        AgoraVideoEngine.getInstance().switchCamera();
                    } catch (Exception e) {
                        MLog.e("本地视频状态", "AGORA_CAMERA_FAIL " + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Each guide shows once per user: flags are read from SPManager under the user-scoped keys and
     * saved through presenter.saveUserDialogFlag after showing. The exit guide uses the 36 dp
     * arrow with the finger collapsed to 0, the enter guide the 53 dp finger with the arrow
     * collapsed, and startGuideAnimation then moves the finger view.
     */
    public final void showImmersionGuide(boolean isExitImmersion) {
        boolean hasShowEnterImmersionGuide = SPManager.getInstance().getUserIdBoolean(enterImmersionGuideKey, false);
        boolean hasShowExitImmersionGuide = SPManager.getInstance().getUserIdBoolean(exitImmersionGuideKey, false);
        if (hasShowEnterImmersionGuide && !isExitImmersion) {
            return;
        }
        if (hasShowExitImmersionGuide && isExitImmersion) {
            return;
        }
        if (smallImmersionTextView == null || immersionFingerView == null || immersionArrowView == null) {
            return;
        }
        ViewUtil.setVisible(immersionArrowView, immersionFingerView, smallImmersionTextView);
        //进入沉浸模式提示和退出沉浸模式的图片不一样
        immersionArrowView.setImageResource(isExitImmersion ? R.mipmap.icon_exit_immersion_guide_arrow : R.mipmap.icon_enter_immersion_guide_arrow);
        immersionFingerView.setImageResource(isExitImmersion ? R.mipmap.icon_exit_immersion_guide_finger : R.mipmap.icon_enter_immersion_guide_finger);
        smallImmersionTextView.setImageResource(isExitImmersion ? R.mipmap.icon_exit_immersion_guide_text : R.mipmap.icon_enter_immersion_guide_text);
        ViewUtil.setViewHeight(immersionArrowView, isExitImmersion ? DisplayHelper.dp2px(36) : 0);
        ViewUtil.setViewHeight(immersionFingerView, isExitImmersion ? 0 : DisplayHelper.dp2px(53));
        startGuideAnimation(isExitImmersion);
        presenter.saveUserDialogFlag(isExitImmersion ? exitImmersionGuideKey : enterImmersionGuideKey);
    }

    public final synchronized void dismissTipsDialog() {
        // Clearing the field lets onRectification and dismiss see that no tips dialog is open.
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }
    }

    /**
     * Audio calls never enter immersion. Entering hides the call-answer, telriNexView, top,
     * function and connect views using the hide animation; leaving shows the answer, top, function
     * and connect views with the show animation.
     */
    public final void setImmersion(boolean immersionMode) {
        if (callData.isAudio() || isImmersion == immersionMode) {
            return;
        }
        isImmersion = immersionMode;
        MLog.r("通话页面 沉浸式view 状态更新 isImmersion ： " + immersionMode);
        if (immersionMode) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_immersion_hide_view);
            // On entering, the exit guide is shown only when no guide animation is running; a
            // running one is stopped instead.
            if (guideAnimation == null) {
                showImmersionGuide(true);
            } else {
                stopGuideAnimation();
            }
            callAnswerView.setVisibility(View.GONE);
            telriNexView.setVisibility(View.GONE);
            topInfoView.hideWithAnimation(animation);
            videoFunctionView.hideWithAnimation(animation);
            connectInfoView.startAnimation(animation);
            connectInfoView.setVisibility(View.GONE);
        } else {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_immersion_show_view);
            callAnswerView.setVisibility(View.VISIBLE);
            topInfoView.showWithAnimation(animation);
            videoFunctionView.showWithAnimation(animation);
            connectInfoView.setVisibility(View.VISIBLE);
            connectInfoView.startAnimation(animation);
            // Leaving immersion offers the enter guide, which appears only if it was never shown.
            showImmersionGuide(false);
        }
    }

    /**
     * User-initiated end: isHangUpByUser keeps a later remote-left event silent, endDialog is sent
     * with false, and isClosed is set before hangUp so the teardown does not report the end again.
     */
    public final void finishCallByUser() {
        if (listener != null) {
            listener.close();
        }
        isHangUpByUser = true;
        presenter.endDialog(callData.getId(), false);
        isClosed = true;
        hangUp();
    }

    /**
     * A second incoming call arriving while this one is accepted is hidden and ended at once;
     * otherwise its ICall flag is derived from its sender and it is stored in smallDialogData and
     * shown.
     */
    public void showSmallDialog(AgoraDialog call) {
        if (smallDialogView == null || call == null) {
            return;
        }
        //如果接听状态 主动忽略
        if (callData != null && callData.isAccept()) {
            smallDialogView.hideDialog();
            presenter.endDialog(call.getId(), false);
            return;
        }
        if (presenter.getCurrentUser() != null && call.getSender() != null) {
            call.setICall(call.getSender().getId() == presenter.getCurrentUser().getId());
        }
        smallDialogData = call;
        smallDialogView.showDialog(call);
    }

    /**
     * A receiver who has not connected sends "reject". Otherwise the hang-up counts as the user's:
     * "reject" is sent while the answer buttons are visible and endDialog otherwise. isClosed is
     * then set so hangUpOnMainThread does not call endDialog again.
     */
    public final void rejectCall() {
        if (!isCaller && !AgoraVideoEngine.getInstance().isEngineReady()) {
            presenter.handleDialogResponse(callData.getId(), "reject");
        } else {
            isHangUpByUser = true;
            if (callAnswerView != null && callAnswerView.isAnswerVisible()) {
                presenter.handleDialogResponse(callData.getId(), "reject");
            } else {
                presenter.endDialog(callData.getId(), false);
            }
        }
        isClosed = true;
        hangUp();
    }

    /**
     * Called when the remote side joins (status 3); the flag set here lets tryInitRedPacket redraw
     * the red packet on later refreshes, using the presenter's elapsed seconds.
     */
    public final void showRedPacketIfAccepted() {
        if (callData == null || !callData.isAccept()) {
            return;
        }
        if (callData.getVideo_red_packet_info() == null) {
            return;
        }
        if (redPacketView != null) {
            callData.setCanInitVideoRedPacket(true);
            redPacketView.update(callData.getVideo_red_packet_info(), presenter.getElapsedSeconds());
        }
    }

    /**
     * Switches the screen to the connected state: clears tips, stops the ring countdown and idle
     * monitor, releases a background video, then joins for audio, or for video takes over any
     * float window and sets up the surfaces, which also joins. The small container is hidden for
     * audio, and all views are refreshed with needClean true.
     */
    public final void resetCallConnected() {
        if (topInfoView != null) {
            topInfoView.setPriceTip("");
        }
        setDialogTip("");
        if (isLocalMuteVideo) {
            MLog.r("默认关闭摄像头 ");
        } else {
            MLog.r("默认开启摄像头 ");
        }
        stopRingCountdown();
        presenter.stopIdleMonitor();
        logTopUiChange();
        if (videoView != null) { //关闭背景视频
            videoView.release();
            videoView.setVisibility(View.GONE);
            rootLayout.setBackgroundResource(R.mipmap.bg_call_dialog);
            if (thumbView != null) {
                thumbView.setVisibility(View.VISIBLE);
            }
        }
        if (callData.isAudio()) {
            joinChannel();
        } else {
            takeOverFloatingVideo();
            setupVideoSurface();
        }
        MLog.i("VideoChatDialog", "videoCall.isAudio() " + callData.isAudio());
        if (callData.isAudio()) {
            smallVideoContainer.setVisibility(View.INVISIBLE);
            if (localView != null) {
                localView.setVisibility(View.INVISIBLE);
            }
            if (remoteView != null) {
                remoteView.setVisibility(View.INVISIBLE);
            }
        } else {
            smallVideoContainer.setVisibility(View.VISIBLE);
        }
        refreshAllViews(true);
    }

    public final void startGuideAnimation(boolean isExitImmersion) {
        if (immersionFingerView == null) {
            return;
        }
        // The enter guide moves +100 dp (right) and the exit guide −100 dp over 1.5 s, repeating
        // until stopGuideAnimation cancels it; this matches dispatchTouchEvent, where a rightward
        // swipe enters immersion and a leftward one leaves it.
        guideAnimation = new TranslateAnimation(0.0F, isExitImmersion ? (-DisplayHelper.dp2px(100)) : (DisplayHelper.dp2px(100)), 0.0F, 0.0F);
        guideAnimation.setDuration(1500L);
        guideAnimation.setRepeatCount(Animation.INFINITE);
        immersionFingerView.startAnimation(guideAnimation);
    }

    /**
     * Creates the shared static presenter once and afterwards re-points it at this dialog; a new
     * ImageLoader is made on every call.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CallDialogPresenter(this);
        } else {
            presenter.setView(this);
        }
        imageLoader = new ImageLoader(-1);
        return presenter;
    }

    @Override
    public void onSubtitleChanged(String subtitle) {
        if (connectInfoView != null && !TextUtils.isEmpty(subtitle)) {
            connectInfoView.setTalkContent(subtitle);
        }
    }

    /**
     * Reuses an existing localView, so only its tag is refreshed and its parent stays as it was.
     */
    public final void createLocalTextureView() {
        if (localView == null) {
            localView = new TextureView(getContext());
        }
        if (localView != null) {
            // The view is tagged with the own user id; presenter.getCurrentUser() must be non-null.
            localView.setTag(Integer.valueOf(presenter.getCurrentUser().getId()));
        }
        MLog.i("createLocalSurfaceview:" + localView);
    }

    /**
     * 开始预览
     */
    public final void startPreview() {
        // Uses the preprocessor from the beauty session when one exists, else the
        // UnityPreprocessor singleton. The engine leaves any channel before the preview is bound,
        // and the binding runs on the engine thread.
        BeautyManager beautyManager = presenter.getSessionInfo();
        VideoEngineCallback fuPreProcessor;
        if (beautyManager != null) {
            fuPreProcessor = beautyManager.createFuPreProcessor();
        } else {
            fuPreProcessor = UnityPreprocessor.getInstance();
        }
        fuPreProcessor.init();
        AgoraVideoEngine.getInstance().leaveChannel();
        AgoraVideoEngine.getInstance().runOnEngineThread(() -> setupBeautyPreview(fuPreProcessor));
        MLog.r("开始预览 " + localView);
    }

    /**
     * The dialog is built and shown on the main executor, so tipsDialog is assigned only after
     * this call has returned.
     */
    public final synchronized void showRectificationTips(final VideoChatRectification chatRectification) {
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                tipsDialog = new VideoChatTipsDialog(getContext(), chatRectification);
                tipsDialog.show();
            }
        });
    }

    public final void startTimeoutCountdown() {
        // Starts only for a non-zero timeout on a record that is not waiting; the full timeout
        // shows first and the first tick fires after 1 s.
        if (callData.getTimeout() != 0 && !callData.isWait()) {
            timeoutView.setVisibility(View.VISIBLE);
            timeoutView.setText(getContext().getString(R.string.call_dialog_timeout_cal, "" + callData.getTimeout()));
            timerHandler.sendEmptyMessageDelayed(what_ring, 1000L);
        }
    }

    /**
     * Reuses an existing remoteView and tags it with the remote user's id; remoteUser must be set.
     */
    public final void createRemoteTextureView() {
        if (remoteView == null) {
            remoteView = new TextureView(getContext());
        }
        if (remoteView != null) {
            remoteView.setTag(Integer.valueOf(remoteUser.getId()));
        }
    }

    /**
     * Removes pending ring ticks, hides the line and resets the count so a later countdown starts
     * from 0.
     */
    public final void stopRingCountdown() {
        timerHandler.removeMessages(what_ring);
        timeoutView.setVisibility(View.INVISIBLE);
        timeCount = 0;
    }

    /**
     * Stops the engine preview only for video calls and only when the plugin is already loaded.
     */
    public final void stopAgoraPreview() {
        if (isPluginReady()) {
            if (callData != null && !callData.isAudio()) {
                AgoraVideoEngine.getInstance().stopPreview();
                MLog.i("VideoChatDialog", "destoryAgora 视频通话结束 stopPreview() ");
            }
        }
    }

    /**
     * The black-screen avatar covers whichever container shows the remote video: the big one when
     * isLocalPrimary is true, the small one otherwise; both hide when the presenter needs no black
     * screen.
     */
    public final void updateBlackScreenAvatars() {
        bigBlackScreenAvatar.setVisibility(presenter.needsBlackScreen() && isLocalPrimary ? View.VISIBLE : View.INVISIBLE);
        smallBlackScreenAvatar.setVisibility((!presenter.needsBlackScreen() || isLocalPrimary) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onPassionLampInfo(PassionLampInfo info) {
        // The info is stored in callData even when the lamp is off; a show_at of 0 skips
        // setCanPassInit and the view update, so bindPassionView will not replay it.
        if (callData != null) {
            callData.setGetPassInfoSuccess(true);
            callData.setPassionLampInfo(info);
        }
        //未开启爆灯，无需设置爆灯信息view
        if (info.getShow_at() != 0L) {
            if (callData != null) {
                callData.setCanPassInit(true);
            }
            passionView.update(info);
        }
    }

    public final void hideBeautyTip() {
        // Stops the beauty-tip loop before hiding the tip.
        timerHandler.removeMessages(what_beauty);
        beautyTipView.setVisibility(View.GONE);
    }

    /**
     * Same placement as rebuildVideoViews but without indexes: addView appends, so a view lands at
     * index 2 only when two other children stay in the container. The flag is flipped first and
     * saved in callData so a reopened dialog keeps the layout, and overlays are refreshed at the
     * end.
     */
    public final void swapVideoViews() {
        isLocalPrimary = !isLocalPrimary;
        if (callData != null) {
            callData.setLocalIsMe(isLocalPrimary);
        }
        if (bigVideoContainer.getChildAt(2) != null) {
            bigVideoContainer.removeViewAt(2);
        }
        if (smallVideoContainer.getChildAt(2) != null) {
            smallVideoContainer.removeViewAt(2);
        }
        removeViewFromParent(remoteView);
        removeViewFromParent(localView);
        if (isLocalPrimary) { //大屏是对方 小屏是自己
            if (remoteView != null) {
                bigVideoContainer.addView(remoteView);
            }
            if (localView != null) {
                smallVideoContainer.addView(localView);
            }
        } else {
            if (localView != null) {
                bigVideoContainer.addView(localView);
            }
            if (remoteView != null) {
                smallVideoContainer.addView(remoteView);
            }
        }
        refreshVideoLayout();
    }

    @Override
    public void agoraStatus(int code, int uid, String msg, ResultHolder data) {
    }

    /**
     * Main status handler while this dialog is registered with AgoraVideoEngine; each branch acts
     * on one numeric status code.
     */
    @Override
    public void agoraStatus(int code, int uid, String msg) {
        switch (code) {
            case -1: {
                String errorStr = "声网出错了:" + code + " reason:" + msg;
                // Error details are toasted only in debug builds and always logged.
                if (MLog.debug) {
                    showToast(errorStr);
                }
                MLog.r(errorStr);
                break;
            }
            case 58:
                MLog.r("音频录制失败:" + msg);
                onCameraEvent(audioErrorCode, -1);
                break;
            case 61:
                onCameraEvent(audioErrorCode, 0);
                MLog.r("  " + msg);
                break;
            case 29:
                MLog.r("警告:" + code + " reason:" + msg + " uid:" + uid);
                break;
            case 30:
                MLog.r("加入频道警告:" + msg);
                showStatusText(R.string.call_join_channel_warn, false);
                break;
            case 32:
                showMessageIf("当前网络不佳,可能影响通话", false);
                joinChannel();
                break;
            case 33:
                MLog.r("mika", "美颜sdk处理视频第一帧完成");
                // msg must hold an integer, since Integer.valueOf throws NumberFormatException
                // otherwise; a value of 3 on an accepted, open call joins the channel.
                if (Integer.valueOf(msg).intValue() == 3 && !callData.isClose() && callData.isAccept()) {
                    joinChannel();
                }
                break;
            case 1:
                MLog.r("我加入中");
                showStatusText(R.string.call_connecting, false);
                break;
            case 2:
                MLog.r("我已加入");
                // Sets client role 1 after the own join; if the call was closed meanwhile it hangs
                // up instead of reporting the channel entry.
                AgoraVideoEngine.getInstance().setClientRole(1);
                showStatusText(R.string.waiting_other_party_join, false);
                if (callData.isClose()) {
                    hangUp();
                    break;
                }
                presenter.reportEnterChannel(callData.getId(), callData.getChannel_no(), "" + presenter.getCurrentUser().getId());
                break;
            case 3:
                MLog.r("对方加入");
                // On remote join the remote view is bound to the joining uid, ringing stops, entry
                // is reported with the remote uid, the elapsed timer starts, and the lamp and red
                // packet are initialised.
                hasJoinedChannel = true;
                if (remoteView != null) {
                    AgoraVideoEngine.getInstance().setupRemoteView(remoteView, uid);
                }
                showStatusText(R.string.call_voice_begin, true);
                presenter.stopIdleMonitor();
                presenter.reportEnterChannel(callData.getId(), callData.getChannel_no(), String.valueOf(uid));
                presenter.startElapsedTimer(callData.getId());
                initPassionLamp();
                showRedPacketIfAccepted();
                break;
            case 4:
                MLog.r("对方离线");
                presenter.reportLeaveChannel(callData.getId(), callData.getChannel_no(), String.valueOf(uid));
                // Skipped when the local user hung up. Otherwise the close is reported with type
                // "timeout" when msg is "1" and "passive" for anything else, a cache flag keyed
                // "videoCallId" plus the id is stored, and the call hangs up.
                if (!isHangUpByUser) {
                    showToast(R.string.call_user_leave);
                    presenter.getRouter().putCache("videoCallId" + callData.getId(), Boolean.TRUE);
                    String type = msg.equals("1") ? "timeout" : "passive";
                    MLog.r("对方离线 type:" + type);
                    presenter.closeDialog(callData.getId(), type);
                    isClosed = true;
                    hangUp();
                }
                break;
            case 5:
                MLog.r("对方静音 " + uid);
                isRemoteMuteAudio = true;
                callData.setRemoteMuteAudio(true);
                setAudioStateVisible(true);
                break;
            case 6: {
                MLog.r("对方取消静音 " + uid);
                long disTime = System.currentTimeMillis() - callData.getUJoinClientTime();
                // The unmute toast appears only when the remote join time is known and more than
                // 3000 ms have passed: 3500 ms after joining it shows, 2000 ms after it does not.
                if (callData.getUJoinClientTime() != 0L && disTime > 3000L) {
                    showToast(R.string.remote_audio_mute_cancle);
                }
                isRemoteMuteAudio = false;
                callData.setRemoteMuteAudio(false);
                setAudioStateVisible(false);
                break;
            }
            case 7:
                MLog.r("VideoChatDialog", "AGORA_AUDIO_ROUTE_CHANGE_SPEAKERPHONE 耳机");
                break;
            case 8:
                MLog.r("VideoChatDialog", "AGORA_AUDIO_ROUTE_CHANGE_EARPIECE 听筒");
                break;
            case 9:
                MLog.r("VideoChatDialog", "AGORA_AUDIO_ROUTE_CHANGE_SPEAKERPHONE 外放");
                break;
            case 11:
                showStatusText(R.string.call_connecting, false);
                break;
            case 12:
                MLog.r("已连");
                showStatusText(R.string.call_connected, true);
                break;
            case 13:
                MLog.r("重连");
                showStatusText(R.string.call_reconnecting, false);
                break;
            case 14:
                MLog.r("连接失败");
                showToast(R.string.call_connect_fail);
                hangUp();
                break;
            case 15:
                MLog.r("操作失败");
                showToast(R.string.call_operate_fail);
                break;
            case 21:
                MLog.r("kora", "界面收到视频第一帧");
                break;
            case 22:
                MLog.r("对方关闭摄像头");
                // Remote camera changes matter only for video calls; the flag goes into callData
                // and the overlay is refreshed.
                if (!callData.isAudio()) {
                    isRemoteMuteVideo = true;
                    callData.setRemoteMuteVideo(true);
                    updateRemoteCameraUi();
                }
                break;
            case 23:
                MLog.r("对方打开摄像头");
                if (!callData.isAudio()) {
                    isRemoteMuteVideo = false;
                    callData.setRemoteMuteVideo(false);
                    updateRemoteCameraUi();
                }
                break;
            case 24: {
                // Same integer rule for msg. Status 3 rejoins an open call when the app is in the
                // foreground, and also in the background for audio calls; status 4 restarts the
                // beauty session.
                int status = Integer.valueOf(msg);
                if (status == 3) {
                    //需要重新加入频道
                    if (!callData.isClose() && !AppRuntime.getInstance().isBackground()) {
                        joinChannel();
                    } else if (!callData.isClose() && callData.isAudio()) {
                        joinChannel();
                    }
                } else if (status == 4 && presenter.getSessionInfo() != null) {
                    presenter.getSessionInfo().start();
                }
                break;
            }
            case 25:
                joinChannel();
                break;
            case 35:
                MLog.r("我离开了频道");
                MLog.i("localSurfaceView ", "AGORA_LEAVE_CHANNEL ");
                // Leaving the channel dismisses the dialog and stops the preview.
                dismiss();
                stopAgoraPreview();
                break;
            case 36:
                MLog.r("摄像头初始化:" + msg);
                onCameraEvent(cameraInitCode, 0);
                break;
            case 37: {
                MLog.r("摄像头初始化:" + msg);
                User user = presenter.getCurrentUser();
                // Marks the camera error so the next ON_RESUME retries through
                // retryCameraIfNeeded.
                if (code == 37 && user != null) {
                    onCameraEvent(cameraInitCode, -1);
                    isCameraError = true;
                    MLog.i("本地视频状态", "checkComeBackCamera isCameraError " + isCameraError);
                }
                break;
            }
            case 38:
                //网络状态发生变化
                if (uid == 0) { //自己当前网络状况
                    if (msg.equals("bad")) {
                        showMessageIf("当前网络较差,可能影响通话", false);
                    } else if (hasJoinedChannel) {
                        showMessageIf("", true);
                    } else {
                        showStatusText(R.string.waiting_other_party_join, false);
                    }
                } else { //对端网络状况
                    if (msg.equals("bad")) {
                        showMessageIf("对方网络较差,可能影响通话", false);
                    } else if (hasJoinedChannel) {
                        showMessageIf("", true);
                    } else {
                        showStatusText(R.string.waiting_other_party_join, false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 计算是否触发左右滑动
     *
     * @return 1 左右滑动, -1 横向距离不足, 0 其他
     */
    public final int calcSwipeDirection() {
        // Example: down at (100 dp, 400 dp) and last move at (160 dp, 410 dp) give 10 dp vertical
        // and 60 dp horizontal, so it returns 1; a 20 dp horizontal move returns -1; more vertical
        // than horizontal distance, over 100 dp vertically, or no recorded move returns 0.
        float heightdis = Math.abs(touchMoveY - touchDownY);
        float widthdis = Math.abs(touchMoveX - touchDownX);
        if (touchMoveY == 0 || touchMoveX == 0 || heightdis > DisplayHelper.dp2px(100) || heightdis > widthdis) {
            return 0;
        } else {
            if (widthdis > DisplayHelper.dp2px(30)) {
                return 1;
            }
        }
        return -1;
    }

    @Override
    public void onGameInvite(VideoDialogGameInfo videoDialogGameInfo) {
        if (gameView != null) {
            gameView.showInvite(videoDialogGameInfo);
        }
    }

    /**
     * Hides the window through the base class only, skipping this class's dismiss cleanup, so
     * call, presenter and engine stay alive for the float window; the event bus is told a float
     * window is showing.
     */
    public synchronized void dismissForFloatWindow() {
        super.dismiss();
        MLog.d("rolo", "fa chu .EventBus.CALL_DIALOG_SHOW_FLOAT_WINDOW");
        EventBus.getDefault().post(BaseConst.EventBus.CALL_DIALOG_SHOW_FLOAT_WINDOW);
    }

    public final void refreshUi() {
        refreshAllViews(false);
    }

    /**
     * Marks callData closed and runs applyCallState, which records the id and hangs up; holds this
     * dialog's monitor, then callData's.
     */
    @Override
    public synchronized void close() {
        synchronized (callData) {
            callData.setAction("close");
            applyCallState();
        }
    }

    /**
     * Hangs up only when the ids match and the current record has the manual-close flag; the flag
     * is overwritten from the incoming record first, and hangUpOnMainThread reads it to decide on
     * the close_free_dialog event.
     */
    public synchronized void handleRemoteClose(AgoraDialog call) {
        if (callData != null && TextUtils.equals(callData.getId(), call.getId()) && callData.isManual_close_dialog()) {
            callData.setManual_close_dialog(call.isManual_close_dialog());
            presenter.setLastCloseCallId(call.getId());
            hangUp();
        }
    }

    /**
     * Rebinds every panel from callData; needClean goes only to the function view, and
     * bindPassionView, bindGameView, showChatInput and tryInitRedPacket each check their own
     * conditions.
     */
    public final void refreshAllViews(boolean needClean) {
        topInfoView.update(callData);
        callAnswerView.updateForDialog(callData);
        videoFunctionView.update(callData, needClean);
        telriNexView.update(callData);
        connectInfoView.bindDialog(callData);
        if (picturePreviewView != null) {
            picturePreviewView.bindDialog(callData);
        }
        bindPassionView();
        bindGameView();
        showChatInput();
        tryInitRedPacket();
    }

    /**
     * Closing an open tips dialog also clears the presenter's rectification so it is not
     * reapplied. The rest runs once, guarded by hasFinished: timers, chat input and game state are
     * released, the window is dismissed if showing, the evaluation opens for joined calls that
     * allow comments, and a pending second call goes to CallDialogManager. The saved mute flag is
     * reset so the next call starts with the microphone on.
     */
    @Override
    public synchronized void dismiss() {
        EventBus.getDefault().post(44);
        if (tipsDialog != null) {
            presenter.clearRectification();
            dismissTipsDialog();
        }
        MLog.r("dismiss(" + callData.getId() + ")");
        if (hasFinished) {
            MLog.r("dismissEnd(hasFinish " + callData.getId() + ")");
            return;
        }
        presenter.addUiListener(null);
        if (foregroundCheckTimer != null) {
            foregroundCheckTimer.cancel();
        }
        if (delayTimer != null) {
            delayTimer.cancel();
        }
        if (chatInput != null) {
            chatInput.release();
        }
        if (gameView != null) {
            gameView.resetState();
        }
        if (isShowing()) {
            super.dismiss();
        }
        AgoraVideoEngine.getInstance().removeStatusListener(null);
        if (hasJoinedChannel && callData.isCan_comment()) {
            ProtoProvider.getAppRouter().showAnchorEvaluate(callData.getId());
        }
        hasJoinedChannel = false;
        hasFinished = true;
        // 语音悬浮窗显示中时保留 view
        if (floatTimerView == null || !callData.isAudio() || FloatWindowBuilder.findByTag(FLOATWINDOW_CALL_DIALOG_TAG) == null
                || !FloatWindowBuilder.findByTag(FLOATWINDOW_CALL_DIALOG_TAG).isShowing()) {
            // The presenter keeps this dialog as its view while the audio float window shows, so
            // onCallDuration can still update floatTimerView; otherwise the view is cleared.
            presenter.setView(null);
        }
        MLog.r("dismissEnd(" + callData.getId() + ")");
        if (smallDialogData != null && smallDialogView.isDialogShown()) {
            dismissSmallDialog();
            CallDialogManager.getInstance().showDialog(smallDialogData);
        }
        //退出时候“静音”关掉
        SPManager.getInstance().putBoolean(BaseRuntimeData.getInstance().getUser().getId() + "mute_audio", false);
        if (balanceDialog != null) {
            balanceDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The chat input sees every event before swipe handling.
        if (chatInput != null) {
            chatInput.handleTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMoveX = ev.getX();
                touchMoveY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A horizontal swipe on a video call toggles immersion and consumes the event when
                // the game panel is hidden, the call has run over 5 s, no heartbeat challenge
                // blocks it and the chat input is hidden. dicX is down minus last move x, so a
                // leftward swipe (positive) leaves immersion and a rightward one enters it.
                if (calcSwipeDirection() == 1 && !callData.isAudio()) {
                    float dicX = touchDownX - touchMoveX;
                    if (dicX != 0.0F) {
                        touchDownX = 0;
                        touchDownY = 0;
                        touchMoveX = 0;
                        touchMoveY = 0;
                        if (gameView != null && gameView.isShowing()) {
                            // With the game panel open the event goes on to the views.
                            return super.dispatchTouchEvent(ev);
                        }
                        // 通话超过5秒且不在心动模式中才可切换沉浸模式
                        if (presenter.getElapsedSeconds() > 5 && (callData.getHeartbeat_challenge_info() == null || presenter.isCanClose())) {
                            if (chatInput == null || !chatInput.isShown()) {
                                if (dicX > 0) {
                                    setImmersion(false);
                                } else if (dicX < 0) {
                                    setImmersion(true);
                                }
                                return true;
                            }
                        }
                    }
                }
                touchDownX = 0;
                touchDownY = 0;
                touchMoveX = 0;
                touchMoveY = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onGameResultUpdate(VideoDialogGameInfo videoDialogGameInfo) {
        if (videoDialogGameInfo != null) {
            gameView.startPunishmentWheelFromInfo(videoDialogGameInfo);
        }
    }

    /**
     * If a float window is open and its view is a TextureView, that view is detached from its
     * parent; the window is dismissed by tag in either case.
     */
    public final void takeOverFloatingVideo() {
        FloatWindow window = FloatWindowBuilder.findByTag(FLOATWINDOW_CALL_DIALOG_TAG);
        if (window != null) {
            View view = window.getView();
            if (view instanceof TextureView) {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                if (localView == null) {
                    createRemoteTextureView();
                }
            }
            FloatWindowBuilder.dismiss(FLOATWINDOW_CALL_DIALOG_TAG);
        }
    }

    /**
     * Lamp data is requested only for an accepted call whose record allows it; the presenter is
     * told the permission either way.
     */
    public final void initPassionLamp() {
        if (callData == null) {
            return;
        }
        if (!callData.isAccept()) {
            return;
        }
        presenter.setCanPassionLamp(callData.isCan_passion_lamp());
        if (callData.isCan_passion_lamp()) {
            presenter.requestPassionLamp(callData.getId());
        }
    }

    @Override
    public void onGameStateUpdate(VideoDialogGameInfo videoDialogGameInfo) {
        if (gameView != null) {
            gameView.handleGameInfo(videoDialogGameInfo);
        }
    }

    public RelativeLayout getGiftContainer() {
        return giftContainer;
    }

    @Override
    public void onPassionSuccess() {
        if (passionView == null) {
            return;
        }
        passionView.onLampSuccess();
    }

    /**
     * Callable from any thread; off the main thread the work is posted to the main executor, and
     * hangUpOnMainThread keeps it from running twice.
     */
    public synchronized void hangUp() {
        if (Util.isMainThread()) {
            hangUpOnMainThread();
            return;
        }
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                hangUpOnMainThread();
            }
        });
    }

    /**
     * Teardown under the dialog's monitor: close any confirm dialog, report the end unless
     * isClosed, stop ring countdown, beauty session and preview, upload logs, stop sounds and
     * timer, then leave and dismiss. Afterwards containers, texture views and activity are null,
     * so code running later must not use them, and the listener is told the call finished and
     * dropped.
     */
    public void hangUpOnMainThread() {
        MLog.i("kora", "localSurfaceView:" + localView);
        synchronized (this) {
            if (isHungUp) {
                return;
            }
            if (generalDialog != null && generalDialog.isShowing()) {
                generalDialog.dismiss();
            }
            isHungUp = true;
            if (!isClosed && callData != null) {
                presenter.endDialog(callData.getId(), false);
            }
            // Registers this dialog for status events again, which the float-window paths had
            // removed, so later status codes, including 35 which dismisses the dialog, reach
            // agoraStatus.
            AgoraVideoEngine.getInstance().addStatusListener(this);
            stopRingCountdown();
            MLog.r("hangUp");
            if (presenter.getSessionInfo() != null) {
                presenter.getSessionInfo().stop();
            }
            AgoraVideoEngine.getInstance().stopPreview();
            MLog.i("VideoChatDialog", "hangUpOnMainThread 视频通话结束 stopPreview() ");
            if (callData != null && !TextUtils.isEmpty(callData.getId())) {
                MLog.r("reportAgoraLog start");
                presenter.uploadAgoraLog(callData.getId(), callData.getChannel_no(), "" + callData.getUser().getId());
                MLog.r("reportAgoraLog end");
                presenter.reportLogEvent(callData.getId(), callData.getChannel_no(), "" + callData.getUser().getId());
                if (callData.isManual_close_dialog()) {
                    ProtoProvider.getAppRouter().sendAppEvent(false, "close_free_dialog", "id", callData.getId());
                }
            }
            //停止播放ring
            presenter.stopIdleMonitor();
            // A ready engine plays the close sound; otherwise the record's close_after_tip, if
            // any, is toasted.
            if (AgoraVideoEngine.getInstance().isEngineReady()) {
                presenter.playCloseSound();
            } else if (callData != null && !TextUtils.isEmpty(callData.getClose_after_tip())) {
                showToast(callData.getClose_after_tip());
            }
            presenter.stopTimer();
            // With the engine ready only the channel is left and dismiss is not called on this
            // path; otherwise the dialog is dismissed here, after leaving the channel if a local
            // view existed.
            if (AgoraVideoEngine.getInstance().isEngineReady()) {
                leaveChannel();
            } else if (localView != null) {
                leaveChannel();
                dismiss();
                stopAgoraPreview();
            } else {
                dismiss();
                stopAgoraPreview();
            }
            ForegroundServiceManager.getInstance().removeNotification();
            SoundManager.getInstance().resetLevel();
            presenter.reset();
            if (listener != null) {
                listener.close();
            }
            // Clears the global active-dialog reference only while it still points at this dialog.
            if (PermissionUtil.activeCallDialog == this) {
                PermissionUtil.activeCallDialog = null;
            }
            if (bigVideoContainer != null) {
                bigVideoContainer.removeAllViews();
                bigVideoContainer = null;
            }
            if (smallVideoContainer != null) {
                smallVideoContainer.removeAllViews();
                smallVideoContainer = null;
            }
            localView = null;
            remoteView = null;
            activity = null;
            ServiceProvider.getAppApi().putCache("camera_is_used", Boolean.FALSE);
            EventBus.getDefault().post(BaseConst.EventBus.VIDEO_CALL_HANG_UP);
            if (listener != null) {
                listener.onCallFinished();
            }
            listener = null;
            if (giftView != null) {
                giftView.release();
            }
        }
    }

    /**
     * Hides all three guide views and cancels the animation; setImmersion tests guideAnimation for
     * null.
     */
    public final void stopGuideAnimation() {
        ViewUtil.setGone(immersionArrowView, immersionFingerView, smallImmersionTextView);
        if (guideAnimation != null) {
            guideAnimation.cancel();
            guideAnimation = null;
        }
    }

    public void dismissSmallDialog() {
        MLog.d("tavi", "hideSmallDialog " + (smallDialogView == null));
        MLog.d("tavi", "smallAgoraDialog " + smallDialogData);
        if (smallDialogView != null && smallDialogData != null) {
            smallDialogView.hideDialog();
        }
    }

    /**
     * Initialises the engine with the app's configured id, registers this dialog as status
     * listener and sets the front camera. Audio calls fill the config's enabled flag from the
     * speaker setting; video calls always pass true.
     */
    public final void initAgoraEngine() {
        AgoraVideoEngine.getInstance().initEngine(AppRuntime.getInstance().getAppConfig().agoraId);
        MLog.i("VideoChatDialog", "XAgoraVideoEngine.instance() " + AgoraVideoEngine.getInstance());
        AgoraVideoEngine.getInstance().removeStatusListener(null);
        AgoraVideoEngine.getInstance().addStatusListener(this);
        AgoraConfig agoraConfig = new AgoraConfig();
        agoraConfig.enabled = callData.isAudio() ? isSpeakerOn : true; //视频默认开启扬声器
        agoraConfig.cameraConfig = new CameraCapturerConfiguration(CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT);
        AgoraVideoEngine.getInstance().updateConfig(agoraConfig);
        setCameraPreviewState(false, true);
    }

    /**
     * Binds the lamp views, forwards gift taps and status reports to the presenter and keeps
     * callData's lamp info in sync; stored lamp info is replayed only once it was fetched and
     * marked initialisable.
     */
    public final void bindPassionView() {
        if (passionView != null) {
            passionView.bindViews((SVGAImageView) findViewById(R.id.svga_passion), (ImageView) findViewById(R.id.iv_passion_boom));
            passionView.setEventCallback(new PassionView.EventCallback() {
                @Override
                public void onGiftClick(PassionGift passionGift, boolean isSelected) {
                    // Unselected gifts are cooling down and only show a toast.
                    if (isSelected) {
                        presenter.sendGift(String.valueOf(passionGift.getId()));
                    } else {
                        showToast("该礼物冷却中");
                    }
                }

                @Override
                public void onClickableCountdown(long interval, boolean lampEnable) {
                    // Until the lamp is enabled the remaining seconds are shown; once enabled the
                    // dialog status is refreshed.
                    if (lampEnable) {
                        presenter.refreshDialogStatus();
                    } else {
                        passionView.showCenterToast("继续通话" + interval + "s后即可爆灯", 1);
                    }
                }

                @Override
                public void onLampInfoChanged(PassionLampInfo passionLampInfo) {
                    if (callData != null) {
                        MLog.d("updateSaveInfo", "" + passionLampInfo);
                        callData.setPassionLampInfo(passionLampInfo);
                    }
                }

                @Override
                public void report(String text) {
                    presenter.updateDialogStatus(text);
                }
            });
            if (callData != null && callData.isGetPassInfoSuccess() && callData.isCanPassInit()) {
                passionView.update(callData.getPassionLampInfo());
            }
        }
    }

    /**
     * An accept for another id opens that call's dialog. For this call the record is marked
     * accepted, connection fields and feature flags are copied, and state 124 runs the permission
     * flow, which leads to applyCallState and resetCallConnected if the call is still open.
     */
    @Override
    public void onCallAccepted(AgoraDialog call) {
        if (!TextUtils.equals(call.getId(), callData.getId())) {
            CallDialogManager.getInstance().showDialog(call);
            return;
        }
        callData.setAction("accept");
        callData.setToken(call.getToken());
        callData.setChannel_no(call.getChannel_no());
        callData.setCan_passion_lamp(call.isCan_passion_lamp());
        callData.setIs_show_dialog_game(call.isIs_show_dialog_game());
        callData.setIs_show_chat(call.isIs_show_chat());
        callData.setVideo_red_packet_info(call.getVideo_red_packet_info());
        callData.setIs_support_guess(call.isIs_support_guess());
        checkPermissionsFor(124);
    }

    /**
     * Draws the red packet only after showRedPacketIfAccepted has set the flag, that is after the
     * remote side joined.
     */
    public final void tryInitRedPacket() {
        if (callData != null && redPacketView != null && callData.isAccept() && callData.getVideo_red_packet_info() != null
                && callData.isCanInitVideoRedPacket()) {
            redPacketView.update(callData.getVideo_red_packet_info(), presenter.getElapsedSeconds());
        }
    }

    public final void showChatInput() {
        // The chat appears only for accepted video calls whose record enables it; the input is
        // brought to front above other overlays.
        if (callData != null && chatView != null && callData.isIs_show_chat() && callData.isAccept() && !callData.isAudio()) {
            chatView.setVisibility(View.VISIBLE);
            if (chatInput != null) {
                chatInput.setCallback(chatInputCallback);
                chatInput.bringToFront();
            }
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        super.onStateChanged(source, event);
        // Camera retries happen on ON_RESUME after a camera error.
        if (event == Lifecycle.Event.ON_RESUME && isCameraError) {
            retryCameraIfNeeded();
        }
    }

    @Override
    public synchronized void onRectification(VideoChatRectification chatRectification) {
        if (chatRectification == null) {
            return;
        }
        if (chatRectification.isRecoverScreenAction()) {
            presenter.clearRectification();
            dismissTipsDialog();
        } else if (chatRectification.getPopup() != null) { //如果弹窗,就移除之前的弹窗,显示最新的弹窗内容
            if (tipsDialog != null) {
                if (tipsDialog.isShowing() && tipsDialog.matchesRectification(chatRectification.getAction(), chatRectification.isIs_black_screen())) {
                    tipsDialog.updateRectification(chatRectification);
                } else {
                    tipsDialog.dismiss();
                    tipsDialog = null;
                    showRectificationTips(chatRectification);
                }
            } else {
                showRectificationTips(chatRectification);
            }
        }
        updateBlackScreenAvatars();
    }

    @Override
    public void onPassionInfoLoaded(PassionLampInfo info) {
        if (passionView == null) {
            return;
        }
        if (callData != null) {
            callData.setGetPassInfoSuccess(true);
            callData.setCanPassInit(true);
            callData.setPassionLampInfo(info);
        }
        passionView.updateLampInfo(info);
    }

    public final void bindGameView() {
        // Only for accepted video calls. After 200 ms a pending invite held by the presenter is
        // shown once and cleared; non-invite game info is left untouched.
        if (callData != null && gameView != null && callData.isAccept() && !callData.isAudio()) {
            gameView.setCallback(gameCallback);
            if (presenter.getDialogGameInfo() != null) {
                CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter.getDialogGameInfo() != null && presenter.getDialogGameInfo().isInvite()) {
                            onGameInvite(presenter.getDialogGameInfo());
                            presenter.setDialogGameInfo(null);
                        }
                    }
                }, 200L);
            }
        }
    }

    @Override
    public void onPassionGiftUpdate(PassionLampInfo passionLampInfo) {
        if (passionView == null) {
            return;
        }
        passionView.updatePassionGift(passionLampInfo);
    }

    public final boolean isLocalVideoMuted() {
        return isLocalMuteVideo;
    }

    @Override
    public void onGameRefresh() {
        if (gameView != null) {
            gameView.showWaitingForPunch();
        }
    }

    /**
     * Returns after hang-up, and only marks the channel joined when the engine is already ready.
     * Otherwise it joins with the record's channel number and token and the current user's id as
     * uid; for audio the saved mute state is applied right after the join request.
     */
    public void joinChannel() {
        if (isHungUp) {
            return;
        }
        MLog.r("joinChannel:" + callData.getChannel_no());
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            hasJoinedChannel = true;
            MLog.r("already connected:" + callData.getChannel_no());
            return;
        }
        hasJoinedChannel = false;
        ChannelInfo info = new ChannelInfo();
        info.channelName = callData.getChannel_no();
        info.uid = presenter.getCurrentUser().getId();
        info.token = callData.getToken();
        callData.getType();
        info.mode = ChannelInfo.defaultRole;
        AgoraVideoEngine.getInstance().joinChannel(info);
        if (callData.isAudio()) {
            applyAudioMute();
        }
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
    }

    /**
     * Each show() refreshes the action and UI, then starts the check timer: delay_time seconds, or
     * 2 s when negative. Example: delay_time 5 gives a 5000 ms timer whose onFinish calls
     * presenter.checkCall if the dialog still shows and has not hung up; 0 fires at once. A later
     * show() restarts the same timer with its first duration.
     */
    @Override
    public synchronized void show() {
        MLog.r("show()");
        super.show();
        refreshCallAction();
        refreshUi();
        presenter.getApi().releaseVideoResources();
        if (delayTimer == null) {
            int delayTime = callData.getDelay_time();
            int seconds = delayTime < 0 ? 2 : delayTime;
            delayTimer = new CountDownTimer(seconds * 1000, 1000L) {
                @Override
                public void onFinish() {
                    if (isShowing() && !isHungUp) {
                        presenter.checkCall(callData, false);
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            };
        } else {
            delayTimer.cancel();
        }
        delayTimer.start();
        MLog.r("showEnd");
    }

    @Override
    public void onCallUsersUpdate(AgoraDialog call) {
        call.setICall(true);
        if (call.getReceiver() != null) {
            callData.setReceiver(call.getReceiver());
        }
        if (call.getSender() != null) {
            callData.setSender(call.getSender());
        }
        refreshUi();
    }

    @Override
    public void onChatMessageSent(final VideoChat videoChat) {
        if (chatInput != null) {
            chatInput.setContent("");
        }
        if (chatView != null) {
            chatView.post(new Runnable() {
                @Override
                public void run() {
                    chatView.resetState();
                    chatView.addChatMessage(videoChat);
                }
            });
        }
    }

    @Override
    public void onCallDuration(int duration) {
        // Durations below 1 show as 0; the float timer is updated only for audio calls while the
        // float window shows.
        String timeStr = TimeFormatter.format(duration < 1 ? 0L : duration);
        connectInfoView.setDurationText(timeStr);
        if (atoImmer(duration)) {
            setImmersion(true);
            hasAutoImmersed = true;
        }
        MLog.d("callDuration", "videoCall.isAudio() =" + callData.isAudio() + "//tvFloatWindowTimer =" + (floatTimerView != null));
        if (FloatWindowBuilder.findByTag(FLOATWINDOW_CALL_DIALOG_TAG) != null) {
            MLog.d("callDuration", "FLOATWINDOW_CALL_DIALOG =" + FloatWindowBuilder.findByTag(FLOATWINDOW_CALL_DIALOG_TAG).isShowing());
        } else {
            MLog.d("callDuration", "FLOATWINDOW_CALL_DIALOG = null");
        }
        if (floatTimerView != null && callData.isAudio() && FloatWindowBuilder.findByTag(FLOATWINDOW_CALL_DIALOG_TAG) != null
                && FloatWindowBuilder.findByTag(FLOATWINDOW_CALL_DIALOG_TAG).isShowing()) {
            floatTimerView.setText(timeStr);
        }
    }

    /**
     * Stops the presenter's timer before resetting the engine.
     */
    public void leaveChannel() {
        MLog.r("leaveChannel");
        presenter.stopTimer();
        AgoraVideoEngine.getInstance().resetEngine();
    }

    /**
     * Persists the flag under the user-scoped "mute_audio" key, which the constructor reads back
     * and dismiss resets to false.
     */
    public final void applyAudioMute() {
        if (callData != null) {
            callData.setMuteAudio(isLocalMuteAudio);
        }
        SPManager.getInstance().putBoolean(BaseRuntimeData.getInstance().getUser().getId() + "mute_audio", isLocalMuteAudio);
        AgoraVideoEngine.getInstance().muteLocalAudio(isLocalMuteAudio);
        refreshUi();
    }

    /**
     * The value stored under "open_camera" is isLocalMuteVideo, so true means camera off; the
     * constructor reads it back the same way. The UI refreshes before the engine is told.
     */
    public final void toggleLocalVideo() {
        isLocalMuteVideo = !isLocalMuteVideo;
        if (callData != null) {
            callData.setMuteVideo(isLocalMuteVideo);
        }
        MLog.r("本地视频流状态" + (isLocalMuteVideo ? "关闭" : "开启"));
        refreshUi();
        SPManager.getInstance().putBoolean(BaseRuntimeData.getInstance().getUser().getId() + "open_camera", isLocalMuteVideo);
        updateLocalCameraUi();
        AgoraVideoEngine.getInstance().muteLocalVideo(isLocalMuteVideo);
    }

    /**
     * Expects isSpeakerOn to be flipped by the caller already; this persists and applies it.
     */
    public final void toggleSpeaker() {
        if (callData != null) {
            callData.setSpeakerOpen(isSpeakerOn);
        }
        SPManager.getInstance().putBoolean(BaseRuntimeData.getInstance().getUser().getId() + "open_audio_speaker", isSpeakerOn);
        AgoraVideoEngine.getInstance().setSpeakerphoneEnabled(isSpeakerOn);
        refreshUi();
    }

    /**
     * A plugin still loading shows progress, and the callback retries once it delivers a value and
     * the dialog is not dismissed. A ready engine only gets this dialog registered, else the
     * engine is initialised. Then 123 sends accept, 124 applies state unless closed, 122 previews
     * and connects, 121 creates the call when it has no id and previews, 125 previews, and 126
     * previews then connects if accepted or starts the connect wait.
     */
    public final void startWithPermission(final int callState) {
        if (isHungUp) {
            return;
        }
        // 插件未就绪时等待加载完成后重试
        if (!PluginManager.getInstance().prepareAgora(new RequestCallback<PluginB>() {
            @Override
            public void dataCallback(PluginB value) {
                if (isDismissed()) {
                    return;
                }
                if (value != null) {
                    startWithPermission(callState);
                }
            }
        })) {
            showProgress();
            return;
        }
        hideProgress();
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            hasJoinedChannel = true;
            MLog.i("kora", "permissonStrictCheck hasConnected ");
            AgoraVideoEngine.getInstance().removeStatusListener(null);
            AgoraVideoEngine.getInstance().addStatusListener(this);
        } else {
            MLog.i("kora", "permissonStrictCheck initAgoraEngine");
            initAgoraEngine();
        }
        synchronized (this) {
            if (callState == 123) {
                presenter.handleDialogResponse(callData.getId(), "accept");
            } else if (callState == 124) {
                synchronized (callData) {
                    if (!callData.isClose()) {
                        applyCallState();
                    }
                }
            } else if (callState == 122) {
                previewSelf();
                resetCallConnected();
            } else if (callState == 121) {
                if (TextUtils.isEmpty(callData.getId())) {
                    presenter.createDialog(callData);
                }
                previewSelf();
            } else if (callState == 125) {
                previewSelf();
            } else if (callState == 126) {
                if (callData.isAccept()) {
                    previewSelf();
                    resetCallConnected();
                } else {
                    previewSelf();
                    startConnectWait();
                }
            }
        }
    }

    /**
     * Local preview before connecting, skipped for audio and when the engine is ready; localView
     * goes to index 2 of the small container only if it has no parent.
     */
    public final void previewSelf() {
        if (callData.isAudio()) {
            return;
        }
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            MLog.i("chatdialog", "isconnected " + localView);
            return;
        }
        MLog.i("chatdialog", "previewMySelf " + localView);
        if (localView == null) {
            createLocalTextureView();
        }
        if (localView.getParent() == null) {
            smallVideoContainer.addView(localView, 2, new FrameLayout.LayoutParams(-1, -1));
        }
        smallVideoContainer.setVisibility(View.VISIBLE);
        setCameraPreviewState(true, isLocalVideoMuted());
        startPreview();
        updateLocalVideoView();
    }

    /**
     * Sets up the window (full screen, no dim, not cancellable, optionally over the lock screen),
     * restores the user's camera, mic and speaker settings and the layout and remote mute flags
     * stored in callData, finds the views and wires their callbacks, and runs bindCallState last.
     */
    public VideoChatDialog(Activity a, int themeResId, AgoraDialog call, CallDialogListener l) {
        super(a, themeResId);
        callData = call;
        activity = a;
        AudioRecorderHelper.getInstance().releaseRecorder();
        listener = l;
        // The static presenter must already be set here.
        if (presenter.getAppRouter().isReviewMode()) {
            contentView = LayoutInflater.from(a).inflate(R.layout.fragment_call_dialog_au, null);
        } else {
            contentView = LayoutInflater.from(a).inflate(R.layout.fragment_call_dialog, null);
        }
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.0F;
        window.setAttributes(layoutParams);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (presenter.isLockScreenSupported()) { //是否在锁屏界面支持弹出接听窗口
            MLog.i("VideoChatDialog", "is_support_permission_lockscreen true");
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            MLog.i("VideoChatDialog", "is_support_permission_lockscreen false");
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Settings are stored per user id; copying them into callData lets a reopened dialog keep
        // them.
        isLocalMuteVideo = SPManager.getInstance().getBoolean(BaseRuntimeData.getInstance().getUser().getId() + "open_camera", false);
        isLocalMuteAudio = SPManager.getInstance().getBoolean(BaseRuntimeData.getInstance().getUser().getId() + "mute_audio", false);
        isSpeakerOn = SPManager.getInstance().getBoolean(BaseRuntimeData.getInstance().getUser().getId() + "open_audio_speaker", true); //默认开启扬声器
        MLog.d("tavi", "isMuteVideo " + isLocalMuteVideo);
        callData.setMuteVideo(isLocalMuteVideo);
        callData.setMuteAudio(isLocalMuteAudio);
        callData.setSpeakerOpen(isSpeakerOn);
        isLocalPrimary = callData.isLocalIsMe();
        isRemoteMuteVideo = callData.isRemoteMuteVideo();
        isRemoteMuteAudio = callData.isRemoteMuteAudio();
        setAudioStateVisible(isRemoteMuteAudio);

        smallCloseView = contentView.findViewById(R.id.iv_small_close);
        bigCloseText = contentView.findViewById(R.id.tv_big_close);
        smallBlackScreenAvatar = contentView.findViewById(R.id.iv_small_avatar_black_screen);
        bigBlackScreenAvatar = contentView.findViewById(R.id.iv_big_avatar_black_screen);
        rootLayout = contentView.findViewById(R.id.rl_root);
        giftView = contentView.findViewById(R.id.giftview);
        giftContainer = contentView.findViewById(R.id.rl_gift_container);
        bigVideoContainer = contentView.findViewById(R.id.big_video_view_container);
        smallVideoContainer = contentView.findViewById(R.id.small_video_view_container);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) smallVideoContainer.getLayoutParams();
        // The small container and its cover each get one fifth of the screen per side, e.g. 216 by
        // 468 px on a 1080 by 2340 px screen.
        params.width = DisplayHelper.getWidthPixels() / 5;
        params.height = DisplayHelper.getHeightPixels() / 5;
        smallVideoContainer.setLayoutParams(params);
        smallVideoContainer.setOnClickListener(smallVideoClickListener);
        smallCoverView = contentView.findViewById(R.id.iv_cover_small);
        RelativeLayout.LayoutParams coverViewParams = (RelativeLayout.LayoutParams) smallCoverView.getLayoutParams();
        coverViewParams.width = DisplayHelper.getWidthPixels() / 5;
        coverViewParams.height = DisplayHelper.getHeightPixels() / 5;
        smallCoverView.setLayoutParams(coverViewParams);
        bigAvatar = contentView.findViewById(R.id.iv_big_avatar);
        smallAvatar = contentView.findViewById(R.id.iv_small_avatar);
        beautyTipView = contentView.findViewById(R.id.tv_beauty_tip);
        dialogTipView = contentView.findViewById(R.id.tv_dialog_tip);
        timeoutView = contentView.findViewById(R.id.tv_timeout);
        cameraSettingView = contentView.findViewById(R.id.iv_camera_localsetting);
        cameraSettingView.setOnClickListener(smallVideoClickListener);
        smallImmersionTextView = contentView.findViewById(R.id.iv_immersion_guide_text);
        immersionFingerView = contentView.findViewById(R.id.iv_immersion_guide_finger);
        immersionArrowView = contentView.findViewById(R.id.iv_immersion_guide_arrow);
        topInfoView = contentView.findViewById(R.id.view_topinfo);
        connectInfoView = contentView.findViewById(R.id.view_connect_info);
        videoFunctionView = contentView.findViewById(R.id.view_video_function);
        callAnswerView = contentView.findViewById(R.id.view_call_answer);
        telriNexView = contentView.findViewById(R.id.view_speed_dating);
        smallDialogView = contentView.findViewById(R.id.view_small_dialog);
        passionView = contentView.findViewById(R.id.pv_main);
        gameView = contentView.findViewById(R.id.video_chat_game_view);
        picturePreviewView = contentView.findViewById(R.id.view_audio_picture_preview);
        if (picturePreviewView != null) {
            picturePreviewView.setListener(state -> onPicturePreviewState(state));
        }
        chatView = contentView.findViewById(R.id.view_video_chat);
        chatInput = contentView.findViewById(R.id.chat_input);
        redPacketView = contentView.findViewById(R.id.redpacket_view);
        giftComboView = contentView.findViewById(R.id.gift_combo_view);
        if (callData.isAudio()) {
            giftComboView.setFrom("dialog_audio");
        } else {
            giftComboView.setFrom("dialog_video");
        }

        connectInfoView.setCallBack(connectInfoCallback);
        topInfoView.setCallBack(topInfoCallback);
        videoFunctionView.setCallBack(videoFunctionCallback);
        callAnswerView.setCallBack(callAnswerCallback);
        smallDialogView.setCallBack(smallDialogCallback);

        failTipLayout = findViewById(R.id.rl_fail_tip);
        ImageView ivFailTip = findViewById(R.id.iv_fail_tip);
        TextView tvFailTip = findViewById(R.id.tv_fail_tip);
        thumbView = contentView.findViewById(R.id.iv_thumb);
        MLog.i("kora", "当前类型:" + callData.getType());
        // Runs last because it uses timeoutView, dialogTipView, giftView and topInfoView found
        // above.
        bindCallState();
    }

    public final void onCameraEvent(int event, int state) {
    }

    public final void setCameraPreviewState(boolean preview, boolean isLocal) {
    }

    /**
     * Callbacks to the dialog's owner: onCallUpdated for refreshed records, close when the call is
     * closing, and onCallFinished at the end of the hang-up.
     */
    public interface CallDialogListener {
        void onCallUpdated(AgoraDialog dialog);

        void onCallFinished();

        void close();
    }
}
