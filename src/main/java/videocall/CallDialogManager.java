/*
 * Routes call records (AgoraDialog) to one VideoChatDialog window held by a lazily created shared
 * manager. startCall sends an outgoing call request, and on success CallRequestCallback passes the
 * record to a role callback or to showDialogInternal. Records queued in CallDialogQueue come back
 * through dialogListener. showDialogInternal checks each record against the interceptor, the
 * pending-request flag, recently closed ids and ownership, then updates the open window, shows a
 * small overlay, queues or drops the record, or opens a new window. The fields agoraDialog,
 * videoChatDialog and isGettingDialog are shared state kept in step by the window's event and
 * dismiss listeners.
 */
package videocall;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;
import app.agora.AgoraVideoEngine;
import app.api.ProtoProvider;
import call.CallListener;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import floatwindow.FloatWindowBuilder;
import app.gift.presenter.ImageLoader;
import app.net.callbacks.RequestCallback;
import app.globalview.DialogPrepareParams;
import app.popup.GeneralDialogCallbacks;
import app.thread.CoreExecutor;
import app.thread.ExecutorFacade;

import com.app.activity.CoreActivity;
import com.app.activity.SimpleCoreActivity;
import com.app.calldialog.R;
import com.app.calldialog.dialog.VideoChatDialog;
import com.app.dialog.BaseDialog;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.SoundManager;
import com.app.util.Util;

import java.util.concurrent.locks.ReentrantLock;

public class CallDialogManager {
    /**
     * getInstance creates this on first use without synchronization.
     */
    public static CallDialogManager instance = null;
    /**
     * The current call window, or null; onCallFinished clears it and showDialogInternal replaces
     * it each time it opens a new window.
     */
    public VideoChatDialog videoChatDialog;
    /**
     * Record behind the current window. Its id decides whether an incoming record updates the
     * window in place, closes it, or counts as a different call.
     */
    public AgoraDialog agoraDialog;
    /**
     * When set, showDialogInternal gives each record that passes the activity checks to it and
     * shows nothing itself.
     */
    public CallListener presenter;
    /**
     * Role receivers picked by dispatchDialog and CallRequestCallback from the engine client role:
     * role 3 tries inviteCallback, then interact; role 2 uses screenCallback.
     */
    public ActionCallback interact;
    public InviteCallback inviteCallback;
    public ScreenCallback screenCallback;

    /**
     * True from startCall's request until its response is handled; onCallUpdated and close also
     * reset it. While true, showDialogInternal drops call and accept records not raised by this
     * side, except a fast-match accept whose id equals agoraDialog's.
     */
    public boolean isGettingDialog = false;

    /**
     * Held around the update-or-create block in showDialogInternal and released in its finally
     * clause, so early returns inside the block still unlock.
     */
    public ReentrantLock lock = new ReentrantLock();

    /**
     * Dialogs handed back by CallDialogQueue are shown 500 ms later on the main executor, not inline.
     */
    public CallDialogQueue.DialogListener dialogListener = new CallDialogQueue.DialogListener() {

        @Override
        public void onDialog(final AgoraDialog dialog) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDialog(dialog);
                }
            }, 500);
        }
    };
    /**
     * Runs when the call window closes. With the engine idle, a hung-up window releases its record
     * to the queue and clears agoraDialog. Otherwise an outgoing call is watched for 5 s and the
     * queue is told of the dismissal. Stale dialogs are dismissed in both cases.
     */
    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            if (videoChatDialog == null) {
                return;
            }
            // With the engine initialised the call is still live, so only the stale-dialog cleanup
            // below runs.
            if (!AgoraVideoEngine.getInstance().isInit()) {
                if (videoChatDialog.isHungUp) {
                    CallDialogQueue.getInstance().onDialogDismissed(agoraDialog);
                    agoraDialog = null;
                } else {
                    if (agoraDialog != null && agoraDialog.isCall()) {
                        // Re-show the outgoing call once the foreground activity has changed
                        CountDownTimer countDownTimer = new CountDownTimer(5000, 100) {
                            // Polls every 100 ms. When the foreground activity differs from the
                            // one the window was built on, it stops polling and reopens the call
                            // on the new activity.
                            @Override
                            public void onTick(long millisUntilFinished) {
                                AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
                                if (activity == null || videoChatDialog == null) {
                                    this.cancel();                                   
                                }
                                if(videoChatDialog != null && activity != videoChatDialog.activity) {
                                    cancel();
                                    showDialog(agoraDialog);
                                }
                            }
                            @Override
                            public void onFinish() {
                                AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
                                if (activity == null || activity.isFinishing()) {
                                    if(videoChatDialog != null)
                                        videoChatDialog.close();
                                } else {
                                    showDialog(agoraDialog);
                                }
                            }
                        };
                        countDownTimer.start();
                    }
                    // Reported even while a retry timer is running, so the queue can move on to
                    // its next record.
                    CallDialogQueue.getInstance().onDialogDismissed(agoraDialog);
                }
            }
            ProtoProvider.getAppRouter().dismissStaleDialogs();
        }

    };
    /**
     * Callbacks from the window that keep the manager's shared fields in step with it.
     */
    public VideoChatDialog.CallDialogListener dialogEventListener = new VideoChatDialog.CallDialogListener() {
        @Override
        public void onCallUpdated(AgoraDialog dialog) {
            // Adopts the updated record only while the current one has no id yet, such as the
            // record startCall builds, which sets none. A record that already has an id is kept.
            if (agoraDialog != null && TextUtils.isEmpty(agoraDialog.getId())) {
                agoraDialog = dialog;
            }
            // Clearing the flag lets further call and accept records through showDialogInternal.
            isGettingDialog = false;
        }

        @Override
        public void onCallFinished() {
            videoChatDialog = null;
        }

        @Override
        public void close() {
            // Also removes the floating call window, so no minimised copy outlives the call.
            FloatWindowBuilder.dismiss("floatwindow_call_dialog_tag");
            agoraDialog = null;
            isGettingDialog = false;
            MLog.d("calldlg", "close isGettingDialog");
        }
    };

    /**
     * Lazily creates the shared manager. The constructor registers dialogListener with
     * CallDialogQueue, so queued records can come back only after this first call.
     */
    public static CallDialogManager getInstance() {
        if (instance == null) {
            instance = new CallDialogManager();
        }
        return instance;
    }

    public CallDialogManager() {
        super();
        // Click handler for the floating call window: brings the app to front and reopens the dialog
        new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
                if (null == activity) {
                    return;
                }
                Context context = AppRuntime.getInstance().getContext();
                if (null == context) {
                    return;
                }
                BaseUtil.setTopApp(context, true);
                ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FloatWindowBuilder.dismiss("floatwindow_call_dialog_tag");
                        agoraDialog.setNarrowDialog(true);
                        showDialog(agoraDialog);
                    }
                }, 500);
            }
        };
        new ImageLoader(-1);
        ProtoProvider.getVideoChatApi();
        // Dialogs queued in CallDialogQueue come back through showDialog.
        CallDialogQueue.getInstance().setDialogListener(dialogListener);
    }

    public void setActionCallback(ActionCallback interact) {
        this.interact = interact;
    }

    public void setInterceptor(CallListener interceptor) {
        this.presenter = interceptor;
    }

    public void setScreenCallback(ScreenCallback callback) {
        this.screenCallback = callback;
    }

    public void setInviteCallback(InviteCallback callback) {
        this.inviteCallback = callback;
    }

    /**
     * Builds an outgoing record from params and the current user. While the engine has a
     * broadcaster, guest or audience connection, it refuses with a busy toast. Otherwise it sends
     * the request, but only when the foreground activity is a SimpleCoreActivity; in any other
     * case nothing is sent and isGettingDialog stays false.
     */
    public synchronized void startCall(DialogPrepareParams params) {
        AgoraDialog dialog = new AgoraDialog();
        dialog.setAction("call");
        dialog.setFr("single");
        dialog.setCall_from(params.getCallFrom());
        dialog.setType(params.getType());
        dialog.setChildType(params.getChildType());
        dialog.setSender(BaseRuntimeData.getInstance().getUser());
        dialog.setReceiver(params.getReceiver());
        if (AgoraVideoEngine.getInstance().isBroadcasterConnected() || AgoraVideoEngine.getInstance().isGuestConnected() || AgoraVideoEngine.getInstance().isAudienceConnected()) {
            checkCallStatusWithToast();
            return;
        } else {
            AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
            if (activity instanceof SimpleCoreActivity) {
                // Set before submitting, so records pushed during the request are filtered;
                // CallRequestCallback clears it once the response is handled.
                isGettingDialog = true;
                ProtoProvider.getVideoChatApi().submitWithHandler(params, new CallRequestCallback(this, (SimpleCoreActivity) activity, dialog));
            }
        }
    }

    /**
     * Entry for records not raised by this side (queue, timers, floating window). isICall is
     * false, so the pending-request filter and the closed-id check both apply.
     */
    public synchronized void showDialog(final AgoraDialog dialog) {
        showDialogInternal(dialog, false);

    }

    /**
     * isICall marks records raised by this side after a successful call request. Those skip the
     * isGettingDialog filter and the recently-closed-id check.
     */
    public synchronized void showDialogInternal(final AgoraDialog dialog, boolean isICall) {
        if (dialog == null) {
            MLog.d("calltrace", "voiceCall==null");
            return;
        }
        Activity activity = AppRuntime.getInstance().getCurrentActivity();
        if (null == activity) {
            MLog.i("dialog activity null");
            return;
        }
        // Video calls can't open over the beauty settings screen: close it and retry later
        if (activity.getClass().getSimpleName().contains("BeautyOptionsSettingActivity") && !dialog.isAudio()) {
            activity.finish();
            // Retries after 2 s with the same isICall flag; if that activity is still on top, the
            // check simply repeats.
            CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDialogInternal(dialog, isICall);
                }
            }, 2 * 1000);
            return;
        }
        if (null != this.presenter) {
            this.presenter.onCallDialog(dialog);
            return;
        }

        MLog.d("calldlg", dialog.toString());
        dialog.setICall(isICall);
        // Example: while startCall's request is pending, a pushed call record is dropped. A
        // fast-match accept passes only if its id equals agoraDialog's id; any other accept is
        // dropped too.
        if (!isICall && isGettingDialog && (dialog.isCall() || dialog.isAccept())) {
            MLog.r("dialog 正在呼叫别人" + dialog.getAction());
            if (dialog.isSpeedingFast() && dialog.isAccept()) {
                if (this.agoraDialog != null && TextUtils.equals(this.agoraDialog.getId(), dialog.getId())) {
                    MLog.r("dialog 速配" + dialog.getAction());
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // A record whose id matches the last closed call is stale. The call is ended again by id,
        // and an open window is told the remote side closed; nothing new is shown.
        if (VideoChatDialog.presenter != null && !TextUtils.isEmpty(dialog.getId())
                && VideoChatDialog.presenter.isLastCloseCallId(dialog.getId()) && !isICall) {
            MLog.r("dialog already close:" + dialog.getId());
            VideoChatDialog.presenter.endDialog(dialog.getId(), false);
            if (videoChatDialog != null && videoChatDialog.isShowing()) {
                videoChatDialog.handleRemoteClose(dialog);
            }
            return;
        }
        AppCompatActivity currentActivity = AppRuntime.getInstance().getCurrentActivity();
        if (null == currentActivity) {
            MLog.i("dialog activity==null");
            return;
        }
        if (dialog.isBelongToMe()) {
            // Before the engine starts, video begins muted unless the preference keyed by the user
            // id followed by open_camera is true.
            if (!AgoraVideoEngine.getInstance().isInit()) {
                boolean b = SPManager.getInstance().getBoolean(BaseRuntimeData.getInstance().getUser().getId() + "open_camera", false);
                dialog.setMuteVideo(b ? false : true);

            }
            // An accept for another call while an outgoing call is current closes that outgoing
            // window first; processing then continues with the accept.
            if (dialog.isAccept() && agoraDialog != null && agoraDialog.isCall()
                    && !TextUtils.equals(dialog.getId(), agoraDialog.getId())) {
                if (videoChatDialog != null) {
                    MLog.r("ws推送关闭对话框");
                    videoChatDialog.close();
                }
            }
        } else {
            // A record addressed to someone else with the current call's id toasts its body, if
            // any, and hangs the window up. With any other id it is only logged, and processing
            // continues.
            if (videoChatDialog != null && null != this.agoraDialog && TextUtils.equals(dialog.getId(), agoraDialog.getId())) {
                if (!TextUtils.isEmpty(dialog.getBody())) {
                    ProtoProvider.getAppRouter().showToast(dialog.getBody());
                }
                MLog.r("这个通话不属于你 " + dialog.getId());
                videoChatDialog.hangUp();
                return;
            } else {
                MLog.r("界面没有主动挂掉这个通话不属于你 " + dialog.getId());
            }
        }
        try {
            lock.lock();
            // With a visible window, a matching id updates it in place. A different id becomes a
            // small dialog when allowed, or is queued in CallDialogQueue while the engine is idle.
            // Otherwise it is dropped.
            if (null != videoChatDialog && videoChatDialog.isShowing()) {
                MLog.r("calltrace", "dialog action:" + dialog.getId() + " " + dialog.getAction());
                if (this.agoraDialog != null && TextUtils.equals(this.agoraDialog.getId(), dialog.getId())) {
                    this.agoraDialog = dialog;
                    videoChatDialog.handleCallUpdate(dialog);

                } else {
                    // A second call whose small_info status is 1 is shown as a small overlay on
                    // the open window, but only when the window allows going back.
                    if (null != videoChatDialog && videoChatDialog.getAllowBack() && dialog.getSmall_info() != null
                            && dialog.getSmall_info().getStatus() == 1) {
                        videoChatDialog.showSmallDialog(dialog);
                        return;
                    }
                    if (!AgoraVideoEngine.getInstance().isInit()) {
                        CallDialogQueue.getInstance().addDialog(dialog);
                    }
                }
                return;
            } else {
                // Without a visible window, end-state records (close, cancel, timeout, reject) act
                // only when their id matches agoraDialog: they close any existing window, remove
                // the floating window and toast the body. agoraDialog is cleared only when a
                // window object exists. These records never open a window.
                if (dialog.isClose() || dialog.isCancel() || dialog.isTimeout() || dialog.isReject()) {
                    if (agoraDialog != null && TextUtils.equals(agoraDialog.getId(), dialog.getId())) {
                        MLog.r("calldlg", "dialog:" + dialog.getId() + " action:" + dialog.getAction());
                        if (null != videoChatDialog) {
                            videoChatDialog.close();
                            this.agoraDialog = null;
                        }
                        FloatWindowBuilder.dismiss("floatwindow_call_dialog_tag");
                        if (currentActivity instanceof SimpleCoreActivity) {
                            ((SimpleCoreActivity) currentActivity).showToast(dialog.getBody());
                        }
                    }
                    return;
                }
            }
            MLog.r("ASID:" + AppRuntime.getInstance().getAsid() + " AppVer:" + Util.getVersionName(currentActivity)
                    + " agoraVer:" + AgoraVideoEngine.getInstance().getSdkVersion());
            MLog.r("dialog:" + dialog.getId() + " back:" + AppRuntime.getInstance().isBackground());
            // Stops before building a window on an unusable activity; agoraDialog keeps its
            // previous value in that case.
            if (!Util.isActivityUseable(currentActivity)) {
                MLog.r("calldlg", "dialog:" + dialog.getId() + " activity unable  return ");
                return;
            }
            // Record and window are replaced together, so later id comparisons refer to the window
            // being opened.
            this.agoraDialog = dialog;
            this.videoChatDialog = null;
            videoChatDialog = new VideoChatDialog(currentActivity, dialog, dialogEventListener);
            // Attached before show, so the listener is in place for the first dismissal.
            videoChatDialog.setOnDismissListener(dismissListener);
            try {
                videoChatDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                MLog.r("VideoChatDialog.showErr " + dialog.getId() + "_" + e.getMessage());
                videoChatDialog.close();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Toasts only when the foreground activity is a CoreActivity; otherwise it does nothing.
     */
    public final void showToastRes(int resId) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity instanceof CoreActivity) {
            ((CoreActivity) activity).showToast(resId);
        }
    }

    /**
     * Returns true while a call window or the engine is active, toasting the computed reason.
     */
    public boolean checkCallStatusWithToast() {
        return checkCallStatusOrToast(true);
    }


    /**
     * Like checkCallStatus, but the engine counts as busy only when its client role is not in
     * args. A matching role returns false at once without a toast, even if a call window is
     * showing. Example: with role 2 and args {2}, the result is false; with args {3}, the
     * camera-used tip is toasted and true is returned.
     */
    public boolean checkCallStatusInScenes(int resId, boolean showToast, int... args) {
        int tipResId = 0;
        int role = 0;
        boolean isInCall = false;
        if (SoundManager.getInstance().isCallLevel() && videoChatDialog != null && videoChatDialog.isShowing()) {
            tipResId = R.string.video_chat_in_dialoging;
            isInCall = true;
            MLog.i("cameraused", "通话界面显示中");
        }
        if (AgoraVideoEngine.getInstance().isInit()) {
            role = AgoraVideoEngine.getInstance().getClientRole();
            tipResId = ProtoProvider.getAppRouter().getCameraUsedTip();
            // Roles listed in args don't count as being busy
            if (args != null) {
                for (int element : args) {
                    if (role == element) {
                        return false;
                    }
                }
            }
            isInCall = true;
        }
        // A non-positive resId falls back to the tip chosen above. That tip is 0 when nothing is
        // active, so no toast appears.
        if (resId <= 0) {
            resId = tipResId;
        }
        if (resId > 0 && showToast) {
            showToastRes(resId);
        }
        return isInCall;
    }

    public boolean checkCallStatusOrToast(boolean showToast) {
        return checkCallStatus(showToast, -1);
    }

    /**
     * Checks the visible window (only while the sound manager reports call level) and then the
     * engine; the engine's camera-used tip replaces the window tip. A positive res replaces both,
     * even when nothing is active, so a toast can appear while false is returned.
     * checkCallStatusOrToast passes -1, so the computed tip is used.
     */
    public boolean checkCallStatus(boolean showToast, int res) {
        int resId = 0;
        int role = 0;
        boolean isInCall = false;
        if (SoundManager.getInstance().isCallLevel() && videoChatDialog != null && videoChatDialog.isShowing()) {
            resId = R.string.video_chat_in_dialoging;
            isInCall = true;
            MLog.i("cameraused", "通话界面显示中");
        }
        if (AgoraVideoEngine.getInstance().isInit()) {
            role = AgoraVideoEngine.getInstance().getClientRole();
            resId = ProtoProvider.getAppRouter().getCameraUsedTip();
            MLog.i("cameraused", "sence " + role);
            isInCall = true;
        }
        if (res > 0) {
            resId = res;
        }
        if (resId > 0 && showToast) {
            showToastRes(resId);
        }
        return isInCall;
    }

    /**
     * Busy check that ignores the engine roles in args and toasts the computed tip.
     */
    public boolean checkCallStatusExcept(int... args) {
        return checkCallStatusInScenes(-1, true, args);
    }

    /**
     * Clears only if the caller still owns the interceptor, so an older presenter cannot remove a
     * newer one.
     */
    public void clearInterceptor(CallListener presenter) {
        if (presenter == this.presenter) {
            this.presenter = null;
        }
    }

    /**
     * Hangs up a caller-side window while the engine is not initialised; with the engine running,
     * nothing changes.
     */
    public void refreshCallDialog() {
        VideoChatDialog dialog = CallDialogManager.getInstance().getVideoChatDialog();
        if (dialog != null && dialog.isCaller && !AgoraVideoEngine.getInstance().isInit()) {
            CallDialogManager.getInstance().getVideoChatDialog().hangUp();
        }
    }

    /**
     * Gift container of the visible window, or null when none is showing.
     */
    public RelativeLayout getDialogLayout() {
        if (null != videoChatDialog && videoChatDialog.isShowing()) {
            return videoChatDialog.getGiftContainer();
        }

        return null;
    }

    public AgoraDialog getAgoraDialog() {
        return this.agoraDialog;
    }

    public VideoChatDialog getVideoChatDialog() {
        return videoChatDialog;
    }

    /**
     * Removes the floating window and hangs up the current window on the main thread; does nothing
     * when there is no window.
     */
    public void minimizeCallDialog() {
        if (videoChatDialog != null) {
            FloatWindowBuilder.dismiss("floatwindow_call_dialog_tag");
            videoChatDialog.hangUpOnMainThread();
        }
    }

    /**
     * Busy while a window exists and has not finished, while the engine is initialised, or while a
     * call request is pending.
     */
    public boolean isCallBusy() {
        return (videoChatDialog != null && !videoChatDialog.hasFinished)
                || AgoraVideoEngine.getInstance().isInit()
                || isGettingDialog;
    }

    /**
     * The window counts as shown if it is visible or if the floating call window exists.
     */
    public boolean isDialogShowing() {
        return videoChatDialog != null
                && (videoChatDialog.isShowing()
                || FloatWindowBuilder.findByTag("floatwindow_call_dialog_tag") != null);
    }

    /**
     * True when a window exists but is not visible while the engine is initialised.
     */
    public boolean isDialogHidden() {
        return videoChatDialog != null
                && !videoChatDialog.isShowing()
                && AgoraVideoEngine.getInstance().isInit();
    }

    /**
     * Same routing as a successful call request: role 3 tries inviteCallback, then interact; role
     * 2 uses screenCallback. Any other case opens the record as self-raised, with isICall true.
     */
    public final void dispatchDialog(final AgoraDialog dialog) {
        if (AgoraVideoEngine.getInstance().getClientRole() == 3 && inviteCallback != null) {
            inviteCallback.onDialog(dialog);
        } else if (AgoraVideoEngine.getInstance().getClientRole() == 3 && interact != null) {
            interact.onDialog(dialog);
        } else if (AgoraVideoEngine.getInstance().getClientRole() == 2 && screenCallback != null) {
            screenCallback.onDialog(dialog);
        } else {
            CallDialogManager.getInstance().showDialogInternal(dialog, true);
        }
    }

    /**
     * Drops the interceptor and all role callbacks, so later records go straight to the window
     * logic.
     */
    public void clearCallbacks() {
        this.presenter = null;
        this.interact = null;
        this.inviteCallback = null;
        this.screenCallback = null;
    }

    public interface ActionCallback {
        public void onDialog(AgoraDialog dialog);
    }

    public interface ScreenCallback {
        public void onDialog(AgoraDialog dialog);
    }

    public interface InviteCallback {
        public void onDialog(AgoraDialog dialog);
    }

    /**
     * Handles the response to startCall's request for the record it built. The fields are fixed at
     * construction, so popup listeners can later place the same call.
     */
    private class CallRequestCallback extends RequestCallback<BaseProtocol> {
        private final CallDialogManager manager;
        private final SimpleCoreActivity activity;
        private final AgoraDialog dialog;

        CallRequestCallback(CallDialogManager manager,SimpleCoreActivity activity, AgoraDialog dialog) {
            super();
            this.manager = manager;
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void dataCallback(BaseProtocol baseProtocol) {
            if (baseProtocol == null) {
                activity.showToast(R.string.get_voice_dialog_fail);
            } else if (baseProtocol.isTipPopupError()) {
                if (baseProtocol.getTip_popup() != null) {
                    ProtoProvider.getAppRouter().showTipPopupWithCallback(baseProtocol.getTip_popup(),
                            new TipPopupListener(this));
                }else {
                    BaseDialog dialog = new GeneralDialog(activity, baseProtocol.getError_reason(),
                            "", new ConfirmDialogListener(this));
                    // Exceptions from show are swallowed, leaving no dialog and no call.
                    try {
                        dialog.show();
                    } catch (Exception e){}
                }
            } else if (baseProtocol.isErrorNone()) {
                // Success: the record goes out by the same role routing as dispatchDialog.
                if (AgoraVideoEngine.getInstance().getClientRole() == 3 && manager.inviteCallback != null) {
                    manager.inviteCallback.onDialog(dialog);
                } else if (AgoraVideoEngine.getInstance().getClientRole() == 3 && manager.interact != null) {
                    manager.interact.onDialog(dialog);
                } else if (AgoraVideoEngine.getInstance().getClientRole() == 2 && manager.screenCallback != null) {
                    manager.screenCallback.onDialog(dialog);
                } else {
                    CallDialogManager.getInstance().showDialogInternal(dialog, true);
                }
            } else {
                activity.showToast(baseProtocol.getError_reason());
            }
            // Runs after each branch, including the popup paths, so the flag is already clear
            // while a popup waits for the user.
            manager.isGettingDialog = false;
        }

        /**
         * Passes the tip popup result back to the request. A non-empty string result places the
         * call, and isPending reports true for any input.
         */
        private class TipPopupListener implements ActionListener {
            private final CallRequestCallback callRequest;

            public TipPopupListener(CallRequestCallback callRequest) {
                this.callRequest = callRequest;
            }

            @Override
            public boolean isPending(Object data) {
                if (data instanceof String) {
                    if (!TextUtils.isEmpty((String) data)) {
                        callRequest.manager.dispatchDialog(callRequest.dialog);
                    }
                }
                return true;
            }

            /**
             * Reset releases this listener through ListenerHelper; accepts and handle also
             * delegate to it.
             */
            @Override
            public void onReset() {
                ListenerHelper.release(this);
            }

            @Override
            public boolean accepts(Object action) {
                return ListenerHelper.canDispatch(this, action);
            }

            @Override
            public void handle(Object action) {
                ListenerHelper.dispatchEvent(this, action);
            }
        }

        /**
         * Confirm places the call through dispatchDialog; cancel does nothing, so the call is not
         * placed.
         */
        public class ConfirmDialogListener implements GeneralDialog.GeneralListener {
            private final CallRequestCallback callRequest;

            public ConfirmDialogListener(CallRequestCallback callRequest) {
                this.callRequest = callRequest;
            }

            @Override
            public void onConfirm(String content1, String content2) {
                callRequest.manager.dispatchDialog(callRequest.dialog);
            }

            @Override
            public void onDismiss(String content1) {
                // Dismissal is passed to GeneralDialogCallbacks along with the dialog text.
                GeneralDialogCallbacks.applySecond(this, content1);
            }

            @Override
            public void onCancel(String content) {
            }
        }
    }
}
