/*
 * Drives one voice or video call screen: it sends the server requests that answer, reject, close
 * and report on a call, and hands each result to a VideoCallView. A background thread counts
 * elapsed seconds for the current dialogId, posts one tick a second to a Handler that forwards the
 * count to the view, and sends a heartbeat every sixth second; the heartbeat reply can close the
 * call, warn about balance or show a reminder. Messages subscribed in the constructor arrive
 * through onDataReceived and refresh cached state such as passionLampInfo, dialogGameInfo and
 * videoChat, which later requests read. Most callbacks re-read the view field and return when it
 * is null, because setView can replace it while requests are in flight. startElapsedTimer sets the
 * dialogId that heartbeats and dialog-scoped requests use; stopTimer and reset clear it.
 */
package app.calldialog.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.app.activity.CoreActivity;
import com.app.calldialog.R;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.RoomChatListP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Close;
import com.app.model.protocol.bean.PassionLampInfo;
import com.app.model.protocol.bean.RechargeOrder;
import com.app.model.protocol.bean.ReportHeart;
import com.app.model.protocol.bean.SystemGuide;
import com.app.model.protocol.bean.Topic;
import com.app.model.protocol.bean.VideoChat;
import com.app.model.protocol.bean.VideoChatRectification;
import com.app.model.protocol.bean.VideoDialogGameInfo;
import com.app.model.protocol.params.RequestParam;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.SPManager;

import app.api.ChatApi;
import app.api.ProtoProvider;
import app.api.VideoChatApi;
import app.audio2.AudioRecorderHelper;
import app.audio3.AudioPlayHelper;
import app.config.AppRuntime;
import app.message.MessageManager;
import app.message.SocketCallback;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;

import app.view.BaseView;
import beauty.BeautyManager;

import callview.VideoCallView;

import app.gift.presenter.BasePresenter;

import videocall.CallDialogManager;
import videocall.TimeFormatter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

public class CallDialogPresenter extends BasePresenter implements SocketCallback {
    /**
     * Created in the constructor without a Looper argument, so it delivers on the Looper of the
     * thread that builds the presenter; the timer thread posts ticks here so the view is updated
     * on that thread.
     */
    public Handler handler = null;
    /**
     * Seconds counted by the timer thread for the current dialog; stopTimer and startElapsedTimer
     * zero it, and addPenaltyTime can push it below zero.
     */
    public int elapsedSeconds = 0;
    /**
     * Set false when closeDialog starts a close and true by addPenaltyTime; it is only read
     * through isCanClose.
     */
    public boolean canClose;
    /**
     * Guards every read and write of lastCloseCallId, which request callbacks and UI code may
     * touch from different threads.
     */
    public Object callIdLock = new Object();
    public Object closeFailLock = new Object();
    /**
     * At most one live counting thread is kept here; startElapsedTimer interrupts the old one
     * before replacing it.
     */
    public Thread timerThread = null;
    public int userId;
    public VideoChatApi api;
    public ChatApi chatService;
    public PassionLampInfo passionLampInfo;
    public VideoCallView view;
    /**
     * When true, each heartbeat also carries the passion lamp type and action;
     * handleDialogResponse sets it from the accepted call's flag.
     */
    public boolean canPassionLamp;
    public VideoDialogGameInfo dialogGameInfo;
    /**
     * Id of the running dialog; the timer loop keeps going only while this is non-empty, so
     * clearing it also ends counting.
     */
    public String dialogId = "";
    // 语音聊天
    public VideoChat videoChat;
    /**
     * Creation time of the newest chat message already marked read; markChatRead skips messages
     * not newer than this.
     */
    public long lastReadTime;
    public VideoChatRectification rectification;
    /**
     * Id of the call most recently rejected or closed locally, so isLastCloseCallId can recognise
     * late events for it.
     */
    public String lastCloseCallId = "";
    /**
     * Call stored by respondToDialog; applyAcceptedDialog only acts on an accepted call whose id
     * matches this one.
     */
    public AgoraDialog agoraDialog;

    public CallDialogPresenter(VideoCallView iViewCallDialog) {
        view = iViewCallDialog;
        api = ProtoProvider.getVideoChatApi();
        ProtoProvider.getSocialApi();
        chatService = ProtoProvider.getChatApi();
        // Message what 0 is the only code handled; it comes from sendTimerMessage once per timer
        // second.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    reportElapsedSeconds();
                }
            }
        };
        // Registers this presenter for five message types; each push is routed to onDataReceived
        // by its type string.
        MessageManager.getInstance().subscribe(CallDialogPresenter.class, "system_guide", false, this);
        MessageManager.getInstance().subscribe(CallDialogPresenter.class, "order", true, this);//监听充值消息
        MessageManager.getInstance().subscribe(CallDialogPresenter.class, "video_passion_lamp", true, this);
        MessageManager.getInstance().subscribe(CallDialogPresenter.class, "dialog_game", true, this);
        MessageManager.getInstance().subscribe(CallDialogPresenter.class, "dialog_chat", true, this);
    }

    @Override
    public void onStatusChanged(int statusCode) {
    }

    /**
     * The json argument is sent as the "type" value with the game id; the reply goes through
     * actionCallback to view.onGameInfo.
     */
    public void requestDialogGameUpdate(String json, String liaohu_id) {
        api.fetchVideoDialogGame(RequestParam.build().put("type", json).put("dialog_game_id", liaohu_id), actionCallback);
    }

    /**
     * Runs on the Handler thread for each tick and passes the current count to the view, doing
     * nothing once the view is gone.
     */
    public final void reportElapsedSeconds() {
        VideoCallView callDialogView = view;
        if (callDialogView == null) {
            return;
        }
        callDialogView.onCallDuration(elapsedSeconds);
    }

    public BeautyManager getSessionInfo() {
        return ProtoProvider.getAppRouter().getBeautyManager();
    }

    public VideoChatApi getApi() {
        return api;
    }

    /**
     * Asks the server for the call's current state; a call that was closed meanwhile closes the view.
     */
    public void checkCall(AgoraDialog call, boolean showNetError) {
        api.fetchAgoraDialogByKey(call.getId(), new RequestCallback<AgoraDialog>(this) {
            @Override
            public void dataCallback(AgoraDialog data) {
                // The view closes only when handleProtocol accepts the reply and the server marks
                // the call closed; other replies leave the call running.
                if (handleProtocol(data, showNetError) && data.isClose() && view != null) {
                    view.close();
                }
            }
        });
    }

    public int getElapsedSeconds() {
        return this.elapsedSeconds;
    }

    public String getDurationText() {
        int seconds = this.elapsedSeconds;
        // Values below one second are formatted as zero, so a count driven negative by
        // addPenaltyTime, for example 4 - 10 = -6, shows as 0.
        return TimeFormatter.format(seconds < 1 ? 0L : seconds);
    }

    public VideoDialogGameInfo getDialogGameInfo() {
        return dialogGameInfo;
    }

    public VideoChatRectification getRectification() {
        return rectification;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns false while nothing has been recorded; otherwise callId must be non-null, since
     * equals is called on it.
     */
    public boolean isLastCloseCallId(String callId) {
        synchronized (callIdLock) {
            MLog.i("lastCloseCallId", lastCloseCallId);
            if (TextUtils.isEmpty(this.lastCloseCallId)) {
                return false;
            }
            if (callId.equals(this.lastCloseCallId)) {
                return true;
            }
            return false;
        }
    }

    public boolean isCanClose() {
        return canClose;
    }

    /**
     * False until a rectification message has arrived, and false again after clearRectification.
     */
    public boolean needsBlackScreen() {
        VideoChatRectification rectification = this.rectification;
        return rectification != null && rectification.isNeedBlackScreen();
    }

    public boolean isLockScreenSupported() {
        // Falls back to false when the client config has not been loaded.
        ClientConfigP config = getClientConfig();
        return config != null ? config.isIs_support_permission_lockscreen() : false;
    }

    /**
     * Both enter and leave reports go through reportChannelStatus with no log text and no file
     * URL; only "in" can be handled synchronously there.
     */
    public void reportEnterChannel(String callId, String channelName, String uid) {
        reportChannelEvent(callId, channelName, uid, "in");
    }

    public void reportLeaveChannel(String callId, String channelName, String uid) {
        reportChannelEvent(callId, channelName, uid, "leave");
    }

    /**
     * Uses the dialogId field, so it needs a running dialog; giftCallback tags the reply with
     * action "gift" before passing it to the view.
     */
    public void sendGift(String giftId) {
        api.fetchPassionLampInfo(new RequestParam().put("id", this.dialogId).put("gift_id", giftId), giftCallback);
    }

    public void refreshDialogStatus() {
        // The server's error_reason is shown whenever it is non-empty, even on success, and
        // onPassionSuccess follows only when isSuccess is true.
        api.submitVideoDialogAction(new RequestParam().put("id", this.dialogId), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (view == null) {
                    return;
                }
                if (handleProtocol(baseProtocol, true)) {
                    if (!TextUtils.isEmpty(baseProtocol.getError_reason())) {
                        view.showToast(baseProtocol.getError_reason());
                    }
                    if (baseProtocol.isSuccess()) {
                        view.onPassionSuccess();
                    }
                }
            }
        });
    }

    public void requestPassionLamp(String dialogId) {
        // Uses the id given by the caller rather than the dialogId field, so it can run before the
        // timer has started.
        api.fetchPassionLampByParam(new RequestParam().put("id", dialogId), new RequestCallback<PassionLampInfo>(this) {
            @Override
            public void dataCallback(PassionLampInfo info) {
                if (handleProtocol(info, true)) {
                    if (!info.isSuccess()) {
                        return;
                    }
                    if (view == null) {
                        return;
                    }
                    view.onPassionInfoLoaded(info);
                }
            }
        });
    }

    public void updateDialogStatus(String status) {
        // Fire-and-forget: no callback, so the result is not observed here.
        api.endVideoChat(this.dialogId, status);
    }

    public void playCloseSound() {
        //播放对方中断视频提示音
        AudioPlayHelper.playAudio("audio/close.mp3", false, 4);
    }

    public void playConnectingSound() {
        AudioPlayHelper.playAudio("audio/avchat_connecting.mp3", true, 3);
    }

    /**
     * 接听语音弹窗
     */
    public final void applyAcceptedDialog(AgoraDialog agoraDialog) {
        // Ignores accepts for any call other than the one stored by respondToDialog, so a late
        // reply for an older call cannot reopen the dialog.
        if (this.agoraDialog == null) {
            return;
        }
        if (!TextUtils.equals(this.agoraDialog.getId(), agoraDialog.getId())) {
            return;
        }
        // The stored instance is updated in place with the server's token, channel and guess flag,
        // then shown; fields not copied keep their earlier values.
        this.agoraDialog.setAction("accept");
        this.agoraDialog.setToken(agoraDialog.getToken());
        this.agoraDialog.setChannel_no(agoraDialog.getChannel_no());
        this.agoraDialog.setIs_support_guess(agoraDialog.isIs_support_guess());
        CallDialogManager.getInstance().showDialog(this.agoraDialog);
    }

    /**
     * 语音聊天标记消息已读
     */
    public void markChatRead() {
        // Messages are not marked read while the app is in the background, so they stay unread
        // until a later chat push arrives in the foreground.
        if (AppRuntime.getInstance().isBackground()) {
            return;
        }
        if (videoChat == null) {
            return;
        }
        // For example, with lastReadTime 100 a message created at 100 is skipped and one created
        // at 101 is sent.
        if (videoChat.getCreated_at() <= lastReadTime) {
            return;
        }
        if (videoChat.stateIsRead()) {
            return;
        }
        if (videoChat.isSelfSend()) {
            return;
        }
        // The RequestCallback here is built without the presenter argument that the other
        // callbacks in this class receive.
        chatService.markRead(videoChat.getId(), false, new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (handleProtocol(result, false)) {
                    if (result.getError() != 0) {
                        return;
                    }
                    if (videoChat != null) {
                        // videoChat is re-read because a newer push may have replaced it; the time
                        // recorded is that of whatever message is current when the reply lands.
                        lastReadTime = videoChat.getCreated_at();
                        videoChat.setStatus(3);
                    }
                }
            }
        });
    }

    /**
     * Calling again with the id of the running timer keeps the count; a different id interrupts
     * the old thread and starts again from zero.
     */
    public void startElapsedTimer(String dialogId) {
        if (timerThread != null) {
            if (timerThread.isAlive()) {
                if (dialogId.equals(this.dialogId)) {
                    return;
                }
                timerThread.interrupt();
            }
        }
        // The dialogId field is set before the new thread starts, because the loop condition reads
        // it on its first pass.
        this.elapsedSeconds = 0;
        this.dialogId = dialogId;
        timerThread = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop ends when the shared dialogId is cleared by stopTimer or reset, or
                    // when the app runtime stops running.
                    while (!TextUtils.isEmpty(CallDialogPresenter.this.dialogId) && AppRuntime.getInstance().running) {
                        // With the count at 0, 6, 12 and so on a heartbeat is sent before
                        // sleeping, so the first one goes out as soon as the timer starts.
                        if (elapsedSeconds % 6 == 0) {
                            sendHeartbeat();
                        }
                        Thread.sleep(1000);
                        // The tick is posted after the sleep and before the increment, so the view
                        // sees the count before the second just slept is added; the first tick
                        // shows 0.
                        sendTimerMessage();
                        elapsedSeconds++;
                    }
                } catch (Exception e) {
                    // An interrupt during sleep arrives here, so interrupting the thread also
                    // zeroes the count.
                    elapsedSeconds = 0;
                    e.printStackTrace();
                }
            }
        };
        timerThread.start();
    }

    /**
     * stopTimer runs before dialogId is cleared, so its final heartbeat can still use the dialog
     * id; the remaining fields are then dropped for the next call.
     */
    public void reset() {
        super.onDestroy();
        stopTimer();
        this.dialogId = null;
        this.passionLampInfo = null;
        this.dialogGameInfo = null;
        this.canPassionLamp = false;
        this.videoChat = null;
        this.lastReadTime = 0;
    }

    /**
     * 上传声网日志
     */
    public void uploadAgoraLog(String callId, String channelName, final String uid) {
        // The log is copied to a per-call name, uploaded from that copy and then truncated, so
        // each call uploads only what was logged since the last upload.
        String path = FileUtil.getCachePath() + "/agorasdk.log";
        String newPath = FileUtil.getCachePath() + "/" + callId + "_agorasdk.log";
        File f = new File(path);
        if (f.exists()) {
            // An existing but empty log is not uploaded; a missing file is skipped as well.
            if (f.length() <= 0) {
                return;
            }
            try {
                FileUtil.copyFile(path, newPath);
                uploadLogFile(callId, channelName, uid, newPath);
                // Truncation happens after the copy, so the background upload reads the copy and
                // is not affected by emptying the original.
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.write("");
                fileWriter.flush();
                fileWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
                MLog.e("calltrace", "callId " + callId + ".log 重命名失败");
            }
        }
    }

    /** Failed "log" reports retried so far; ten at most. */
    public int reportLogRetries = 0;

    /**
     * 上报频道日志
     */
    public void reportLogEvent(String callId, String channelName, String uid) {
        reportChannelEvent(callId, channelName, uid, "log");
    }

    /**
     * Called from the timer thread every sixth second and once more from stopTimer; nothing is
     * sent without a dialog id.
     */
    public final void sendHeartbeat() {
        if (TextUtils.isEmpty(this.dialogId)) {
            return;
        }
        final RequestParam param = new RequestParam();
        String action = "";
        if (passionLampInfo != null && !TextUtils.isEmpty(passionLampInfo.getAction())) {
            action = passionLampInfo.getAction();
        }
        // The action falls back to "" when no passion lamp info with an action has arrived, so the
        // type is sent even without a known action.
        if (canPassionLamp) {
            param.put("type", "passion_lamp_action").put("action", action);
        }
        param.put("id", this.dialogId);
        api.fetchReportHeart(param,
                new RequestCallback<ReportHeart>(true) {
                    @Override
                    public void dataCallback(int status, final ReportHeart heart) {
                        // Status -2 replies are ignored entirely, with no error or reminder
                        // handling.
                        if (status == -2) {
                            return;
                        }
                        if (heart != null && !heart.isErrorNone()) {
                            // Error handling runs on the main executor because this callback may
                            // arrive off the UI thread.
                            ExecutorFacade.getInstance().getMainExecutor().execute(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // Error code -1 stops the timer and closes the view;
                                            // otherwise a recharge hint becomes a balance warning,
                                            // and any other error goes to handleProtocol.
                                            if (heart.getError_code() == -1) {//关闭
                                                stopTimer();
                                                if (view != null) {
                                                    view.close();
                                                }
                                            } else if (heart != null && heart.getRecharge() != null) {
                                                if (view != null) {
                                                    view.onBalanceWarning(heart);
                                                }
                                            } else {
                                                handleProtocol(heart, false);
                                            }
                                        }
                                    }
                            );
                        }
                        // A reminder is shown only for successful heartbeats that carry non-empty
                        // remind text.
                        if (heart == null || !heart.isSuccess()) {
                            return;
                        } else {
                            ExecutorFacade.getInstance().getMainExecutor().execute(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!TextUtils.isEmpty(heart.getRemind())) {
                                                if (view != null) {
                                                    view.showRemind(heart.getRemind());
                                                }
                                            }
                                        }
                                    }
                            );
                        }
                    }
                }
        );
    }

    /**
     * Handles the user's answer on the full call screen: "accept" shows a waiting state first and
     * the reply decides what the view does next.
     */
    public void handleDialogResponse(String dialogId, final String res) {
        // Recording the id before the request lets isLastCloseCallId match events for this call
        // even while the reject is still in flight.
        if (res.equals("reject")) {
            setLastCloseCallId(dialogId);
        }
        MLog.r("response:" + res + " " + dialogId);
        if (view != null && res.equals("accept")) {
            view.showAcceptWait();
        }
        api.fetchAgoraDialogByPair(dialogId, res, new RequestCallback<AgoraDialog>() {
            @Override
            public void dataCallback(int status, final AgoraDialog data) {
                MLog.r("response data callback  status=" + status + " ;iview:" + (view != null));
                if (status == -2) {
                    return;
                }
                if (handleProtocol(data, true)) {
                    MLog.r("response code:" + data.getError() + " " + data.getError_reason());
                    if (res.equals("accept")) {
                        if (view == null) {
                            return;
                        }
                        // An accepted reply leads to one of three paths: a call becomes a reverse
                        // call, a wait updates the call state, and anything else counts as
                        // accepted.
                        if (data.getError() == 0) {
                            if (data.isCall()) {
                                view.onReverseCall(data);
                            } else if (data.isWait()) {
                                // This branch calls requestDataFinish itself and returns, skipping
                                // the shared call at the end of the callback.
                                if (view != null) {
                                    view.requestDataFinish();
                                    view.onCallChanged(data);
                                }
                                return;
                            } else {
                                // The passion lamp flag comes from the accepted call, so later
                                // heartbeats include the lamp action only when the server allows
                                // it.
                                canPassionLamp = data.isCan_passion_lamp();
                                view.onCallAccepted(data);
                            }
                        } else {
                            view.showToast(data.getError_reason());
                            view.close();
                        }
                    } else if (res.equals("reject")) {
                        getAppRouter().showToast(data.getError_reason());
                    }
                } else {
                    if (view == null) {
                        return;
                    }
                    // Only a missing reply closes the view on this path; a reply that
                    // handleProtocol rejects otherwise leaves the view open.
                    if (data == null) {
                        MLog.r("接听访问服务器失败:" + res);
                        if (res.equals("accept")) {
                            view.showToast(R.string.get_voice_dialog_accept_fail);
                        }
                        view.close();
                    }
                }
                // Every path that does not return early ends the waiting state here, whether it
                // succeeded or failed.
                if (view != null) {
                    view.requestDataFinish();
                }
            }
        });
    }

    /**
     * Runs on the timer thread; the message carries no data, since the Handler reads
     * elapsedSeconds when it handles the message.
     */
    public final void sendTimerMessage() {
        Message msg = handler.obtainMessage();
        //消息what自定义
        msg.what = 0;
        handler.sendMessage(msg);
    }

    public void setCanPassionLamp(boolean canPassionLamp) {
        this.canPassionLamp = canPassionLamp;
    }

    public void setDialogGameInfo(VideoDialogGameInfo gameInfo) {
        this.dialogGameInfo = gameInfo;
    }

    @Override
    public void onDataReceived(String type, List list) {
        // Only the first list element is used for system guide and order messages; the other types
        // process every element.
        if (list.size() <= 0)
            return;
        if ("system_guide".equals(type)) {
            SystemGuide subDataWithKey = (SystemGuide) list.get(0);
            "gift".equals(subDataWithKey.getAction());
        } else if (type.equals("order")) {//充值回调
            if (view != null) {
                // A recharge order with status "1" clears the balance warning by passing null; its
                // description is shown as a toast in either case, but only while a view is
                // attached.
                if (TextUtils.equals(((RechargeOrder) list.get(0)).getStatus(), "1")) {
                    view.onBalanceWarning(null);
                }
                showCoreToast(((RechargeOrder) list.get(0)).getDescription());
            }
        } else if (TextUtils.equals(type, "video_passion_lamp")) {
            // Each non-null entry is passed to the view and cached, so the last one becomes the
            // action sent with the next heartbeat.
            for (PassionLampInfo info : (List<PassionLampInfo>) list) {
                if (info != null && view != null) {
                    view.onPassionLampInfo(info);
                    passionLampInfo = info;
                }
            }
        } else if (TextUtils.equals(type, "dialog_rectification")) {//纠偏
            // Entries are stored in order, so the last rectification is kept and read by
            // needsBlackScreen.
            for (VideoChatRectification vc : (List<VideoChatRectification>) list) {
                this.rectification = vc;
                view.onRectification(rectification);
            }
        } else if (TextUtils.equals(type, "dialog_game")) {
            for (VideoDialogGameInfo gameInfo : (List<VideoDialogGameInfo>) list) {
                this.dialogGameInfo = gameInfo;
                if (gameInfo != null && view != null) {
                    view.onGameStateUpdate(gameInfo);
                }
            }
        } else if (TextUtils.equals(type, "dialog_chat")) {
            // All messages are passed on as one list, while videoChat ends up holding the last
            // one, which is the message markChatRead considers.
            List<VideoChat> videoChatList = new ArrayList<>();
            for (VideoChat msg : (List<VideoChat>) list) {
                videoChatList.add((VideoChat) msg);
                this.videoChat = (VideoChat) msg;
            }
            if (view != null) {
                view.onChatMessages(videoChatList);
            }
            // Runs even without a view, so a chat push can be marked read while no screen is
            // attached.
            markChatRead();
        }
    }

    public void stopIdleMonitor() {
        AudioRecorderHelper.getInstance().pausePlayback();
    }

    public void clearRectification() {
        this.rectification = null;
    }

    /**
     * 关闭视频聊天
     */
    public void closeDialog(String dialogId, final String reason) {
        // Records the id as closed before the request so late events for this call can be
        // recognised, and clears canClose until addPenaltyTime sets it again.
        setLastCloseCallId(dialogId);
        MLog.r("close(" + dialogId + "," + reason + ")");
        canClose = false;
        final String callId = dialogId;
        api.fetchCloseInfo(dialogId, reason, new RequestCallback<Close>(true) {
            @Override
            public void dataCallback(final Close data) {
                // A null reply counts as a failed close and goes to onCloseFailed; any non-null
                // reply tells the view whether a comment is allowed.
                if (data == null) {
                    MLog.r("close(" + callId + "," + reason + ") fail");
                    onCloseFailed(callId);
                } else {
                    if (view != null) {
                        view.onCommentAllowed(data.isCan_comment());
                    }
                    MLog.r("close(" + callId + "," + reason + ") success");
                }
            }
        });
    }

    /**
     * Takes ten seconds off the running count, for example 30 becomes 20, and allows closing
     * again.
     */
    public synchronized void addPenaltyTime() {
        elapsedSeconds = elapsedSeconds - 10;
        canClose = true;
    }

    /**
     * Interrupting the thread makes its sleep throw, which zeroes the count in the thread's catch
     * block.
     */
    public void stopTimer() {
        if (null != timerThread) {
            if (timerThread.isAlive()) {
                timerThread.interrupt();
            }
        }
        // The final heartbeat is sent only if some time was counted, and before dialogId is
        // cleared, since sendHeartbeat returns early without an id.
        if (elapsedSeconds > 0) {
            sendHeartbeat();
        }
        // Clearing the id also ends the loop of any thread still between sleeps.
        dialogId = "";
        elapsedSeconds = 0;
    }

    /**
     * needMessage selects the "timeout" reason; otherwise an empty reason is sent.
     */
    public void endDialog(String dialogId, boolean needMessage) {
        String reason = needMessage ? "timeout" : "";
        setLastCloseCallId(dialogId);
        closeDialog(dialogId, reason);
    }

    /**
     * Replaces the view that every callback reads when it runs, so replies to earlier requests go
     * to the new view.
     */
    public void setView(VideoCallView iView) {
        if (this.view != null) {
            this.view = null;
        }
        this.view = iView;
    }

    /**
     * Written under callIdLock so isLastCloseCallId sees a complete value from any thread.
     */
    public void setLastCloseCallId(String dialogId) {
        synchronized (callIdLock) {
            this.lastCloseCallId = dialogId;
        }
    }

    public void onCloseFailed(String callId) {
        synchronized (closeFailLock) {
        }
    }

    /**
     * Empty ids are ignored; otherwise true is stored under the dialog id through
     * putUserIdBoolean.
     */
    public void saveUserDialogFlag(String dialogId) {
        if (TextUtils.isEmpty(dialogId)) {
            return;
        }
        SPManager.getInstance().putUserIdBoolean(dialogId, true);
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Shows a blocking progress message while the call is created; every non-null reply hides it
     * before branching.
     */
    public void createDialog(AgoraDialog agoraDialog) {
        BaseView baseView = view;
        if (baseView != null) {
            baseView.showProgress(R.string.get_voice_dialog_wait, false, true);
        }
        api.fetchAgoraDialog(agoraDialog, new RequestCallback<AgoraDialog>() {
            @Override
            public void dataCallback(final AgoraDialog data) {
                if (view != null) {
                    view.hideProgress();
                }
                if (data != null) {
                    // Without an error the view gets the created call; with one it first gets the
                    // user update and then a delayed check.
                    if (data.isErrorNone()) {
                        if (view != null) {
                            view.onCallUpdate(data);
                        }
                    } else {
                        if (view != null) {
                            view.onCallUsersUpdate(data);
                        }
                        // The server gives the delay in seconds; for example 3 becomes a 3000 ms
                        // post on a Handler bound to the Looper of the thread running this
                        // callback.
                        int delayTime = data.getDelay_time();
                        // after the server-given delay, close on a general error
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After the delay the view closes only for a general error that
                                // handleProtocol accepts, and the reason is shown through
                                // showCoreToast.
                                if (handleProtocol(data, false) && data.isGeneralError() && view != null) {
                                    showCoreToast(data.getError_reason());
                                    view.close();
                                }
                            }
                        }, delayTime * 1000);
                    }
                } else if (view != null) {
                    // A null reply shows the failure text but leaves the view open.
                    view.showToast(R.string.get_voice_dialog_fail);
                }
            }
        });
    }

    /**
     * The toast appears only when the current activity is a CoreActivity; otherwise the message is
     * dropped.
     */
    public final void showCoreToast(String message) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity instanceof CoreActivity) {
            ((CoreActivity) activity).showToast(message);
        }
    }

    /**
     * Runs on a separate thread, since computeToken is called directly there with the log path; an
     * empty returned URL stops before any report is sent.
     */
    public final void uploadLogFile(String callId, String channelName, String uid, String logPath) {
        ExecutorFacade.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                String fileOssUrl = ProtoProvider.getMiscApi().computeToken(logPath, "agora");
                File file = new File(logPath);
                // deleteOnExit only schedules the copy for removal when the JVM exits, so it stays
                // on disk during the upload.
                file.deleteOnExit();
                if (TextUtils.isEmpty(fileOssUrl)) {
                    MLog.i("calltrace", "CallDialogPresenter 阿里云上传失败");
                    return;
                }
                // The uploaded file's URL is reported as status "agora_log" on the same channel.
                reportChannelStatus(callId, channelName, uid, "agora_log", fileOssUrl);
                MLog.i("calltrace", "CallDialogPresenter fileOssUrl " + fileOssUrl);
            }
        });
    }

    /**
     * Reports a channel event with no file URL; the status string picks whether log text is
     * attached and how the reply is handled.
     */
    public final void reportChannelEvent(String callId, String channelName, String uid, String status) {
        reportChannelStatus(callId, channelName, uid, status, "");
    }

    public final void reportChannelStatus(final String callId, final String channelName,
                                          final String uid, final String status, String fileOssUrl) {
        String log = "";
        // Only "log" reports carry text: the MLog report log plus the socket log, and if reading
        // the socket log fails the MLog part is still sent.
        if (status.equals("log")) {
            log = MLog.getReportLog();
            try {
                log += "\r\n WS===>" + MessageManager.getInstance().readLog();
            } catch (Exception ex) {
            }
        }
        // The reply is handled synchronously only for "in" when the channel name is empty or
        // equals the current user's id; for example "in" on channel "123" for user 123 is
        // synchronous, while "leave" never is.
        final boolean async = (TextUtils.isEmpty(channelName) || channelName.equals(getCurrentUser().getId() + "")) && status.equals("in") ? false : true;
        MLog.r("上报channelStatus:" + channelName + " " + status);
        api.submitVideoChatRequest(callId, channelName, status, uid, log, fileOssUrl,
                new RequestCallback<GeneralResultP>(async) {
                    @Override
                    public void dataCallback(final GeneralResultP result) {
                        if (result == null) {
                            MLog.r("上报channelStatus失败:" + channelName);
                            // A failed "log" report waits one second and calls reportLogEvent
                            // again, ten times at most.
                            if (status.equals("log") && reportLogRetries++ < 10) {
                                try {
                                    Thread.sleep(1000);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // The retry count is shared by the whole presenter and reset does
                                // not touch it, so once ten failed log reports have been retried,
                                // later log reports are not retried.
                                reportLogEvent(callId, channelName, uid);
                            }
                        } else {
                            MLog.r("上报channelStatus成功:" + channelName + "  finalAsync:" + async);
                        }
                        // Asynchronous reports stop after logging; only the synchronous "in"
                        // report can change the view.
                        if (async) {
                            return;
                        }
                        //阻塞要执行的事
                        ExecutorFacade.getInstance().getMainExecutor().execute(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // On the main thread a server error shows its reason and
                                        // closes the view, while a missing reply reports a failed
                                        // channel join.
                                        if (handleProtocol(result, false)) {
                                            if (result.getError() != 0 && view != null) {
                                                view.showToast(result.getError_reason());
                                                view.close();
                                            }
                                        } else if (result == null && view != null) {
                                            view.onJoinChannelFailed();
                                        }
                                    }
                                }
                        );
                    }
                }
        );
    }

    // 继续第二轮游戏
    public void requestOnceMore(final int isMore) {
        // isMore is sent as is_once_more for the current dialogId; onceMoreCallback passes a
        // successful reply to view.onGameUpdate.
        api.fetchVideoGameByAction(RequestParam.build().put("id", this.dialogId).put("is_once_more", isMore), onceMoreCallback);
    }

    /**
     * Sends dialog_game_id to cancelVideoChat with no callback, so the outcome is not seen here.
     */
    public void startDialogGame(String id) {
        api.cancelVideoChat(RequestParam.build().put("dialog_game_id", id));
    }

    /**
     * Sends dialog_game_id to startVideoDialog with no callback.
     */
    public void endDialogGame(String id) {
        api.startVideoDialog(RequestParam.build().put("dialog_game_id", id));
    }

    /**
     * num is sent as "type" with the game id to closeVideoDialog, with no callback.
     */
    public void submitGameAction(String id, String num) {
        api.closeVideoDialog(RequestParam.build().put("type", num).put("dialog_game_id", id));
    }

    /**
     * Asks for game info of the current dialogId; a successful reply reaches view.onGameInvite
     * through gameInfoCallback.
     */
    public void requestGameInfo() {
        api.fetchVideoGameByRequest(RequestParam.build().put("id", this.dialogId), gameInfoCallback);
    }

    /**
     * num is sent as "content"; resultCallback refreshes the game view on success.
     */
    public void submitGameResult(int num, String id) {
        api.submitTelriNexAction(RequestParam.build().put("content", num).put("dialog_game_id", id), resultCallback);
    }

    // 获取惩罚字段
    public void requestPunishes(String id) {
        // punishCallback passes the reply's punish list to the view.
        api.fetchVideoGameByParam(RequestParam.build().put("dialog_game_id", id), punishCallback);
    }

    public void requestGameJoin(String num, final String id) {
        // num is sent as "type"; joinCallback passes a successful reply to
        // view.onGameResultUpdate.
        api.fetchVideoGameResult(RequestParam.build().put("type", num).put("dialog_game_id", id), joinCallback);
    }

    // 获取主题
    public void requestTopic() {
        // The topic content reaches the view only when the reply succeeds and a view is still
        // attached.
        api.fetchTopic(new RequestCallback<Topic>() {
            @Override
            public void dataCallback(Topic topic) {
                if (handleProtocol(topic, false)) {
                    if (!topic.isSuccess()) {
                        return;
                    }
                    if (view == null) {
                        return;
                    }
                    view.onSubtitleChanged(topic.getContent());
                }
            }
        });
    }

    /**
     * 聊天回复,来源于悬浮窗
     *
     * @param agoraDialog
     * @param res
     */
    public void respondToDialog(final AgoraDialog agoraDialog, String res) {
        // The call is stored before the request so applyAcceptedDialog can match the server's
        // reply against it.
        this.agoraDialog = agoraDialog;
        respondSmallDialog(agoraDialog.getId(), res);
    }

    /**
     * 聊天回复,来源于悬浮窗
     *
     * @param dialogId
     * @param res
     */
    public void respondSmallDialog(String dialogId, final String res) {
        // Unlike handleDialogResponse it shows no waiting state and never closes the view; an
        // accept only updates and shows the stored call.
        if (res.equals("reject")) {
            setLastCloseCallId(dialogId);
        }
        MLog.r("smallDialogResponse:" + res + " " + dialogId);
        api.fetchAgoraDialogByPair(dialogId, res, new RequestCallback<AgoraDialog>() {
                    @Override
                    public void dataCallback(int status, final AgoraDialog data) {
                        MLog.r("response data callback  status=" + status + " ;iview:" + (view != null));
                        if (status == -2) {
                            return;
                        }
                        if (handleProtocol(data, true)) {
                            MLog.r("response code:" + data.getError() + " " + data.getError_reason());
                            // Only replies that handleProtocol accepts reach these branches; the
                            // accept path relies on the stored call set by respondToDialog.
                            if (res.equals("accept")) {
                                MLog.d("calltrace", "smalldialog showDialog");
                                applyAcceptedDialog(data);
                            } else if (res.equals("reject")) {
                                getAppRouter().showToast(data.getError_reason());
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The error_reason toast is shown for every accepted reply, and the action is set to "gift"
     * before the view updates the lamp.
     */
    public RequestCallback<PassionLampInfo> giftCallback = new RequestCallback<PassionLampInfo>(this) {
        @Override
        public void dataCallback(PassionLampInfo data) {
            if (handleProtocol(data, true)) {
                if (view == null) {
                    return;
                }
                view.showToast(data.getError_reason());
                data.setAction("gift");
                view.onPassionGiftUpdate(data);
            }
        }
    };
    /**
     * Each game callback below follows the same rule: a reply that handleProtocol accepts goes to
     * one view method on success, or becomes an error toast.
     */
    public RequestCallback<VideoDialogGameInfo> onceMoreCallback = new RequestCallback<VideoDialogGameInfo>(this) {
        @Override
        public void dataCallback(VideoDialogGameInfo game) {
            if (handleProtocol(game, false)) {
                if (view == null) {
                    return;
                }
                if (game.isSuccess()) {
                    view.onGameUpdate(game);//继续下一轮游戏
                } else {
                    view.showToast(game.getError_reason());
                }
            }
        }
    };
    /**
     * Reply to requestGameJoin; success goes to onGameResultUpdate.
     */
    public RequestCallback<VideoDialogGameInfo> joinCallback = new RequestCallback<VideoDialogGameInfo>(this) {
        @Override
        public void dataCallback(VideoDialogGameInfo game) {
            if (handleProtocol(game, false)) {
                if (view == null) {
                    return;
                }
                if (game.isSuccess()) {
                    view.onGameResultUpdate(game);
                } else {
                    view.showToast(game.getError_reason());
                }
            }
        }
    };
    /**
     * Reply to requestDialogGameUpdate; success goes to onGameInfo.
     */
    public RequestCallback<VideoDialogGameInfo> actionCallback= new RequestCallback<VideoDialogGameInfo>(this) {
        @Override
        public void dataCallback(VideoDialogGameInfo game) {
            if (handleProtocol(game, false)) {
                if (view == null) {
                    return;
                }
                if (game.isSuccess()) {
                    view.onGameInfo(game);
                } else {
                    view.showToast(game.getError_reason());
                }
            }
        }
    };
    /**
     * Reply to requestPunishes; success passes only the punish list on.
     */
    public RequestCallback<VideoDialogGameInfo> punishCallback= new RequestCallback<VideoDialogGameInfo>(this) {
        @Override
        public void dataCallback(VideoDialogGameInfo game) {
            if (handleProtocol(game, false)) {
                if (view == null) {
                    return;
                }
                if (game.isSuccess()) {
                    view.onPunishList(game.getPunishes());
                } else {
                    view.showToast(game.getError_reason());
                }
            }
        }
    };
    /**
     * Reply to submitGameResult; success only triggers a refresh, since the reply is a plain
     * BaseProtocol.
     */
    public RequestCallback<BaseProtocol> resultCallback= new RequestCallback<BaseProtocol>(this) {
        @Override
        public void dataCallback(BaseProtocol game) {
            if (handleProtocol(game, false)) {
                if (view == null) {
                    return;
                }
                if (game.isSuccess()) {//完成
                    view.onGameRefresh();
                } else {
                    view.showToast(game.getError_reason());
                }
            }
        }
    };
    /**
     * Reply to requestGameInfo; success goes to onGameInvite.
     */
    public RequestCallback<VideoDialogGameInfo> gameInfoCallback = new RequestCallback<VideoDialogGameInfo>(this) {
        @Override
        public void dataCallback(VideoDialogGameInfo game) {
            if (handleProtocol(game, false)) {
                if (view == null) {
                    return;
                }
                if (game.isSuccess()) {
                    view.onGameInvite(game);
                } else {
                    view.showToast(game.getError_reason());
                }
            }
        }
    };
    /**
     * Reply to sendChatMessage; the sent message returned by the server goes to onChatMessageSent.
     */
    public RequestCallback<VideoChat> sendChatCallback = new RequestCallback<VideoChat>(this) {
        @Override
        public void dataCallback(VideoChat videoChat) {
            if (handleProtocol(videoChat, false)) {
                if (view == null) {
                    return;
                }
                if (videoChat.isSuccess()) {//完成
                    view.onChatMessageSent(videoChat);
                } else {
                    view.showToast(videoChat.getError_reason());
                }
            }
        }
    };

    /**
     * Reply to requestDialogChats; the listed chats go to the same onChatMessages method used for
     * chat pushes.
     */
    public RequestCallback<RoomChatListP> chatListCallback = new RequestCallback<RoomChatListP>(this) {
        @Override
        public void dataCallback(RoomChatListP result) {
            if (handleProtocol(result, false)) {
                if (view == null) {
                    return;
                }
                if (result.isSuccess()) {
                    view.onChatMessages(result.getDialog_chats());
                } else {
                    view.showToast(result.getError_reason());
                }
            }
        }
    };

    // 获取聊天列表
    public void requestDialogChats(String dialogId) {
        MLog.d("dialogChat", "dialog_id = " + dialogId);
        // The id is passed in, so history can be loaded for any dialog, not only the one being
        // timed.
        api.fetchRoomChat(RequestParam.build().put("dialog_id", dialogId), chatListCallback);
    }

    // 发送聊天
    public void sendChatMessage(String content) {
        // Uses the dialogId field and userId, so both must be set before sending; the message is
        // always sent as plain text.
        api.fetchVideoChat(RequestParam.build().put("dialog_id", this.dialogId)
                .put("from", "dialog_video")
                .put("user_id", userId)
                .put("content_type", "text/normal")
                .put("content", content), sendChatCallback);
    }
}
