/*
 * Runs the client side of a wedding-style voice room. It sends room, seat, chat, gift and
 * red-packet requests through DrabeZaApi, GiftApi and other ProtoProvider APIs. Most responses
 * pass handleProtocol before reaching DrabeZaRoomView. Pushed messages arrive in onDataReceived
 * once initialize has subscribed to them. Chat entries from pushes and from loadRoomChats are
 * buffered in pendingChats and handed to the view in batches by a Timer. A second thread reports
 * seat status to the server at the room's configured interval until it is interrupted or the app
 * stops running. Seat changes edit the superclass's room info in place, and onDestroy skips
 * teardown while the float window is open.
 */
package wedding.room4;

import android.text.TextUtils;

import com.app.calldialog.dialog.VideoChatDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.form.GiftSendRequest;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.RoomChatListP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.DrabeZa;
import com.app.model.protocol.bean.DrabeZaBlessingInfo;
import com.app.model.protocol.bean.DrabeZaStep;
import com.app.model.protocol.params.RequestParam;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.module.wedding_room.R;

import app.view.callback.AgoraDialogView;
import app.api.GiftApi;
import app.api.ProtoProvider;
import app.api.DrabeZaApi;
import app.net.callbacks.RequestCallback;
import app.config.AppRuntime;
import calvalix.DrabeZaFloatManager;
import app.message.MessageManager;
import app.view.BaseView;
import app.permission2.PermissionCallback;
import app.lantaren.presenter.VoiceHallPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class DrabeZaPresenter extends VoiceHallPresenter {
    public DrabeZaRoomView view;
    public DrabeZaApi roomApi;
    public GiftApi giftApi;

    /**
     * Buffer filled by the message callback thread and request callbacks and drained by the timer
     * thread. Every access goes through this presenter's monitor, either a synchronized block or
     * the synchronized flushChats.
     */
    public List<RoomChat> pendingChats;
    /**
     * Room that loadRoom and reenterRoom use for their id and request params. It is set only
     * through setRoom, and it is a separate field from the DrabeZa that getRoomInfo reads from the
     * superclass.
     */
    public DrabeZa room;

    public AgoraDialogView callDialog;
    public User currentUser;
    public Timer reportTimer;
    public Thread reportThread;
    /**
     * Time of the last flush by reportTask. It starts at 0, so the first tick always flushes.
     */
    public long lastTickTime = 0;
    /**
     * Set in onPause and cleared in onStop. While it is true, gift and easter-egg pushes are
     * dropped without being shown.
     */
    public boolean paused = false;
    /**
     * Room id that enterRoom, exitRoom and changeRoomMode compare against, so a repeated call for
     * the same id returns without sending a request.
     */
    public int currentRoomId = 0;
    public TimerTask reportTask = new TimerTask() {
        @Override
        public void run() {
            // The timer fires every 100 ms, but a flush needs more than 200 ms since the last one.
            // After a flush at t=0, the ticks at 100 and 200 do nothing, and the next flush comes
            // at about t=300.
            if (System.currentTimeMillis() - lastTickTime > 200) {
                lastTickTime = System.currentTimeMillis();
                flushChats();
            }
        }
    };

    public DrabeZaPresenter(DrabeZaRoomView view) {
        this.view = view;
        roomApi = ProtoProvider.getDrabeZaApi();
        giftApi = ProtoProvider.getGiftApi();
        pendingChats = new ArrayList<>();
        if (reportTimer != null) {
            reportTimer.cancel();
            reportTimer.purge();
        }
        // new Timer() starts a non-daemon thread that runs reportTask until onDestroy cancels it.
        // The first run comes after 100 ms and then every 100 ms.
        reportTimer = new Timer();
        reportTimer.schedule(reportTask, 100, 100);
    }

    public User getCurrentUserInfo() {
        return this.currentUser;
    }

    /**
     * Shared callback that reenterRoom passes as its response handler. error_reason is toasted
     * whether or not the response succeeded. On success it stores the room info, tells the view,
     * and starts the seat report loop.
     */
    public final RequestCallback<DrabeZa> roomCallback = new RequestCallback<DrabeZa>() {
        @Override
        public void dataCallback(DrabeZa level) {
            if (!handleProtocol(level, false)) return;
            view.showToast(level.getError_reason());
            if (level.isSuccess()) {
                setRoomInfo(level);
                view.onEnterRoomSuccess(level);
                startReportLoop();
            } else {
                view.onEnterRoomFailed(level);
            }
        }
    };

    /**
     * currentRoomId is set before the request is sent. A second call for the same id therefore
     * returns early even while the first response is pending or after it fails handleProtocol. A
     * response that passes the check calls view.onExitRoom with the given dialog, whatever its
     * success flag.
     */
    public synchronized void enterRoom(final AgoraDialog dialog) {
        int roomId = getRoomId();
        if (currentRoomId == roomId) {
            return;
        }
        currentRoomId = getRoomId();
        roomApi.requestWeddingByType(getRoomId(), DrabeZa.class, new RequestCallback<DrabeZa>() {
            @Override
            public void dataCallback(DrabeZa drabeZa) {
                if (!handleProtocol(drabeZa, false)) {
                    return;
                }
                view.onExitRoom(null, dialog);

            }
        });
    }

    /**
     * The view is told to exit right away, without waiting for the server. The response is only
     * used to toast error_reason, and only if both the response and the view are non-null.
     */
    public synchronized void exitRoom(final int oldRoom) {
        if (currentRoomId == oldRoom) {
            return;
        }
        currentRoomId = oldRoom;
        MLog.i("DrabeZaPresenter","exitLantaRen iView==null "+(view == null));
        roomApi.requestWeddingByType(oldRoom, DrabeZa.class, new RequestCallback<DrabeZa>() {
            @Override
            public void dataCallback(DrabeZa drabeZa) {
                if (drabeZa == null) return;
                if (view == null)return;
                view.showToast(drabeZa.getError_reason());
            }
        });
        view.onExitRoom(null, null);
    }

    /**
     * Unlike enterRoom and exitRoom, currentRoomId changes only after a successful response. On
     * success the room info is cleared and the view exits. The server's message is toasted in both
     * outcomes.
     */
    public synchronized void changeRoomMode(int drabeZaId) {
        if (currentRoomId == drabeZaId) {
            return;
        }
        roomApi.requestWeddingAction(String.valueOf(drabeZaId), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!handleProtocol(baseProtocol, false)) {
                    return;
                }
                if (baseProtocol.isSuccess()) {
                    currentRoomId = drabeZaId;
                    setRoomInfo(null);
                    view.onExitRoom(null, null);
                }
                view.showToast(baseProtocol.getError_reason());
            }
        });
    }

    public void sendTextMessage(String content, String mics_id) {
        // Sends the content as a "text/normal" barrage for the current room, with mics_id passed
        // through unchanged. Success goes to onBarrageSent, and failure shows the server's reason.
        roomApi.sendWeddingBarrage(getRoomId(), "text/normal", content, mics_id, new RequestCallback<BarrageMessage>() {
            @Override
            public void dataCallback(BarrageMessage textMessage) {
                if (!handleProtocol(textMessage, false)) {
                    return;
                }
                if (view == null) {
                    return;
                }
                if (textMessage.isSuccess()) {
                    view.onBarrageSent(textMessage);
                } else {
                    view.showToast(textMessage.getError_reason());
                }
            }
        });
    }

    /**
     * Does nothing until setRoom has been called. With refresh true, the response replaces the
     * stored room info before the view refreshes. With refresh false, it is only passed to
     * onRoomLoaded and not stored.
     */
    public void loadRoom(final boolean refresh) {
        if (room == null) {
            return;
        }
        roomApi.getDrabeZa(room.getId(), 1, room.getRequestParam(),
                new RequestCallback<DrabeZa>() {
                    @Override
                    public void dataCallback(DrabeZa drabeZa) {
                        if (!handleProtocol(drabeZa, false)) {
                            return;
                        }
                        if (drabeZa.isSuccess()) {
                            if (refresh) {//刷新
                                setRoomInfo(drabeZa);
                                view.onRoomRefreshed();
                            } else {//加载最新
                                view.onRoomLoaded(drabeZa);
                            }
                        } else {
                            view.showToast(drabeZa.getError_reason());
                        }

                    }
                });

    }

    /**
     * Fulfils the superclass's joinRoom by sending requestWeddingClose for the current room id.
     * All result handling is left to the caller's callback.
     */
    @Override
    public void joinRoom(RequestCallback<BaseProtocol> callback) {
        roomApi.requestWeddingClose(getRoomId(), callback);
    }

    public void refreshView() {
        if (view == null) return;
        view.refreshRoom();
    }

    public void loadWeddingStep() {
        // Fetches the step data for the current room. Failure only toasts, and success hands the
        // whole response to showWeddingStep.
        roomApi.getDrabeZaStep(getRoomId(), new RequestCallback<DrabeZaStep>() {
            @Override
            public void dataCallback(DrabeZaStep drabeZaStep) {
                if (!handleProtocol(drabeZaStep, false)) {
                    return;
                }
                if (!drabeZaStep.isSuccess()) {
                    view.showToast(drabeZaStep.getError_reason());
                    return;
                }
                view.showWeddingStep(drabeZaStep);
            }
        });
    }


    public void reenterRoom() {
        if (this.room == null) return;
        // reenter_status is put into the param object the room returns, and the request is sent
        // with 0 as the second argument. Because it shares roomCallback, a successful response
        // stores the room info and restarts the report loop the same way an entry does.
        RequestParam requestParam = this.room.getRequestParam();
        requestParam.put("reenter_status", "1");
        roomApi.getDrabeZa(this.room.getId(), 0, requestParam, roomCallback);
    }

    public void setRoomId(int roomId) {
        this.currentRoomId = roomId;
    }

    public void loadRoomChats(int roomId) {
        // Handles the response with handleProtocol's flag set to true, unlike most requests here.
        // Fetched chats are not shown directly: they join pendingChats and reach the view on the
        // next timer flush, in the same order as pushed chats.
        roomApi.getWeddingChatList(roomId, new RequestCallback<RoomChatListP>() {
            @Override
            public void dataCallback(RoomChatListP roomChatList) {
                if (!handleProtocol(roomChatList, true)) {
                    return;
                }
                if (view == null) {
                    return;
                }
                if (roomChatList.isSuccess()) {
                    synchronized (DrabeZaPresenter.this) {
                        pendingChats.addAll(roomChatList.getRoom_chats());
                    }
                } else {
                    view.showToast(roomChatList.getError_reason());
                }

            }
        });
    }

    /**
     * Each of the six seat methods sends one request carrying the current room id and the given
     * position. The API method each one calls is exactly as written, and all of them share
     * toastCallback, so the user sees only the server's message.
     */
    public void muteSeat(int onStagePosition) {
        roomApi.requestWeddingPause(getRoomId(), onStagePosition, toastCallback);
    }

    public void unmuteSeat(int onStagePosition) {
        roomApi.requestWeddingStatus(getRoomId(), onStagePosition, toastCallback);
    }

    public void closeSeat(int onStagePosition) {
        roomApi.requestWeddingLeave(getRoomId(), onStagePosition, toastCallback);
    }

    public void openSeat(int onStagePosition) {
        roomApi.requestWeddingResume(getRoomId(), onStagePosition, toastCallback);
    }

    public void lockSeat(int onStagePosition) {
        roomApi.requestWeddingEnter(getRoomId(), onStagePosition, toastCallback);
    }

    public void unlockSeat(int onStagePosition) {
        roomApi.requestWeddingMute(getRoomId(), onStagePosition, toastCallback);
    }

    @Override
    public void updateSeat(SeatUser mics, boolean isOffSeat) {
        if (mics == null) {
            return;
        }
        if (getRoomInfo() == null) {
            return;
        }
        if (isOffSeat) {
            SeatUser seatUser = null;
            if (mics.getNumber() == -1) {
                seatUser = getRoomInfo().getHost();
            } else if (mics.getNumber() == -2) {
                seatUser = getRoomInfo().getGroom();
            } else if (mics.getNumber() == -3) {
                seatUser = getRoomInfo().getBride();
            } else {
                // Converts the 1-based seat number to a list index. For example, seat 3 becomes
                // index 2, and seat 1 becomes index 0.
                int mic_number = mics.getNumber() - 1;
                if (mic_number >= 0) {
                    try {
                        if (mic_number < getRoomInfo().getMics().size()) {
                            seatUser = getRoomInfo().getMics().get(mic_number);
                        }
                    } catch (Exception e) {
                        // Reached mainly when getMics() returns null: the size() call throws, and
                        // the exception is only logged.
                        if (getRoomInfo().getMics() == null) {
                            MLog.e("DrabeZaPresenter", "getLantaRenP().getMics()" + getRoomInfo().getMics());
                        } else {
                            MLog.e("DrabeZaPresenter", "索引下标越界" + mic_number + "  getMics().size() " + getRoomInfo().getMics().size());
                        }


                    }
                }
            }
            // A null seatUser, from an unmatched number or a missing slot, makes clearSeat return
            // without doing anything.
            clearSeat(seatUser);
        } else {
            if (mics.getNumber() == -1) {
                getRoomInfo().setHost(mics);
            } else if (mics.getNumber() == -2) {
                getRoomInfo().setGroom(mics);
            } else if (mics.getNumber() == -3) {
                getRoomInfo().setBride(mics);
            } else {
                int mic_number = mics.getNumber() - 1;
                if (mic_number >= 0) {
                    try {
                        if (mic_number < getRoomInfo().getMics().size()) {
                            // Replaces the whole slot with the pushed SeatUser object instead of
                            // copying its fields into the old one.
                            getRoomInfo().getMics().set(mic_number, mics);
                        }
                    } catch (Exception e) {
                        if (getRoomInfo().getMics() == null) {
                            MLog.e("DrabeZaPresenter", "getLantaRenP().getMics()" + getRoomInfo().getMics());
                        } else {
                            MLog.e("DrabeZaPresenter", "索引下标越界" + mic_number + "  getMics().size() " + getRoomInfo().getMics().size());
                        }
                    }
                }
            }
        }

    }

    /**
     * Blanks the user fields of the existing object. The object stays in its slot or role, so the
     * seat remains present but has no user.
     */
    public void clearSeat(SeatUser seatUser) {
        if (seatUser == null) {
            return;
        }
        seatUser.setSex(0);
        seatUser.setUser_id(0);
        seatUser.setNickname("");
        seatUser.setAvatar_url("");
        seatUser.setMic_status(0);
        seatUser.setAvatar_frame_info(null);
    }

    /**
     * Before the request, a "reject" records the call id on VideoChatDialog's static presenter
     * when one exists. An "accept" closes the current call dialog. Any other action string sends
     * the request without either step.
     */
    public void respondCall(final String id, final String action) {
        if (action.equals("reject")) {
            if (VideoChatDialog.presenter != null) {
                VideoChatDialog.presenter.setLastCloseCallId(id);
            }
        }
        if (callDialog != null && action.equals("accept")) {
            callDialog.onAgoraClose();
        }
        MLog.r("response:" + action + " " + id);
        ProtoProvider.getVideoChatApi().fetchAgoraDialogByPair(id, action, new RequestCallback<AgoraDialog>() {
            @Override
            public void dataCallback(int status, AgoraDialog agoraDialog) {
                MLog.r("response data callback " + " status=" + status + " ;iview:" + (view != null));
                // Status -2 ends handling with nothing shown and without calling
                // requestDataFinish.
                if (status == -2) {
                    return;
                }
                if (view == null) return;
                if (handleProtocol(agoraDialog, true)) {
                    MLog.r("response code:" + agoraDialog.getError() + " " + agoraDialog.getError_reason());
                    // A handled response changes the call dialog only for "accept". Error 0 either
                    // shows or updates the dialog depending on isCall. A non-zero error toasts and
                    // calls onAgoraJoin.
                    if (action.equals("accept")) {
                        if (agoraDialog.getError() == 0) {
                            if (agoraDialog.isCall()) {
                                callDialog.onAgoraShow(agoraDialog);
                            } else {
                                callDialog.onAgoraUpdate(agoraDialog);
                            }
                        } else {
                            view.showToast(agoraDialog.getError_reason());
                            callDialog.onAgoraJoin();
                        }
                    }

                } else {
                    // A response that fails handleProtocol is acted on only when it is null. An
                    // accept then also gets a failure toast, and onAgoraJoin is called for any
                    // action.
                    if (agoraDialog == null) {
                        // 请求数据失败
                        MLog.r("接听访问服务器失败:" + action);
                        if (action.equals("accept")) {
                            view.showToast(R.string.get_voice_dialog_accept_fail);
                        }

                        callDialog.onAgoraJoin();
                    }
                }
                view.requestDataFinish();
            }
        });
    }

    /**
     * Seconds counted by the report thread. It is reset by stopReportLoop and by any exception
     * inside the loop, but not when a new loop starts.
     */
    public int reportCounter = 0;

    public void startReportLoop() {
        // Missing room info or a report_time below 1 means reporting is off, so a loop that is
        // still running is interrupted and no new one starts.
        if (getRoomInfo() == null || getRoomInfo().getReport_time() < 1) {
            if (reportThread != null && reportThread.isAlive()) {
                reportThread.interrupt();
            }
            return;
        }
        // A thread that is alive and has not been interrupted counts as running, so a second call
        // does not start another loop.
        if (reportThread != null && reportThread.isAlive() && !reportThread.isInterrupted()) {
            return;
        }
        reportThread = new Thread() {
            @Override
            public void run() {
                try {

                    // Ticks once a second while the app's running flag holds. The room info is
                    // read again on every tick. On stage with mic_report_time above 0, that
                    // interval decides; otherwise report_time does. For example, with report_time
                    // 10 and the user off stage, reports go out at counts 0, 10, 20 and so on.
                    while (AppRuntime.getInstance().running) {
                        if (isOnStage() && getRoomInfo().getMic_report_time() > 0) {
                            if (reportCounter % getRoomInfo().getMic_report_time() == 0) {
                                reportStatus();
                            }
                        } else if (reportCounter % getRoomInfo().getReport_time() == 0) {
                            reportStatus();
                        }
                        Thread.sleep(1000);
                        reportCounter++;
                    }
                } catch (Exception e) {
                    reportCounter = 0;
                    e.printStackTrace();
                }
            }
        };
        reportThread.start();
    }

    /**
     * Only a live thread is interrupted. An interrupt wakes it from Thread.sleep and ends its loop
     * through the catch. A thread that has already finished leaves the field and counter as they
     * were.
     */
    public void stopReportLoop() {
        if (reportThread != null && reportThread.isAlive()) {
            reportThread.interrupt();
            reportThread = null;
            reportCounter = 0;
        }
    }

    // Hands the buffered chat messages over to the view in one batch
    public final synchronized void flushChats() {
        if (pendingChats.size() > 0) {
            // Copies the buffer so that the list given to the view is not the one cleared below.
            ArrayList<RoomChat> chats = new ArrayList<>(pendingChats);
            if (view != null) {
                view.addChats(chats);
            }
        }
        // Runs even when the view is null, so buffered chats are dropped rather than kept for a
        // later view.
        pendingChats.clear();
    }

    /**
     * Used by sendBlessingGift. The server's message is toasted whether or not the gift was sent.
     */
    public final RequestCallback<Gift> giftCallback = new RequestCallback<Gift>() {
        @Override
        public void dataCallback(Gift gift) {
            if (!handleProtocol(gift, false)) {
                return;
            }
            view.showToast(gift.getError_reason());
        }
    };


    /**
     * Reads a per-user flag from SPManager. A key that was never stored counts as on.
     */
    public boolean isNotificationOn(String str) {
        return SPManager.getInstance().getUserIdBoolean(str, true);
    }

    public void setUserBoolean(String key, boolean value) {
        SPManager.getInstance().putUserIdBoolean(key, value);
    }

    /**
     * Used by requestRecordPermission. A successful seat request sets the user status to 1 before
     * the toast.
     */
    public final RequestCallback<BaseProtocol> micCallback = new RequestCallback<BaseProtocol>() {
        @Override
        public void dataCallback(BaseProtocol baseProtocol) {
            if (!handleProtocol(baseProtocol, false)) return;
            if (baseProtocol.isSuccess()) {
                setUserStatus(1);
            }
            showIViewToast(baseProtocol.getError_reason());
        }
    };

    /**
     * Sends exactly one blessing gift, in the WEDDING_ROOM scene, to the bride user id and gift id
     * held in the room's blessing info. It does nothing if the room info or the blessing info is
     * missing.
     */
    public void sendBlessingGift() {
        if (getRoomInfo() == null) return;
        if (getRoomInfo().getBlessing_gift_info() == null) return;
        DrabeZaBlessingInfo blessingInfo = getRoomInfo().getBlessing_gift_info();
        giftApi.sendGift(new GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.WEDDING_ROOM)
                .setUserId(blessingInfo.getBride_user_id())
                .setGiftId(blessingInfo.getGift_id())
                .setNum(1)
                .setRoomId(getRoomId())
                .build(), this.giftCallback);
    }

    /**
     * 互动请求麦位回调
     */
    public RequestCallback<BaseProtocol> toastCallback = new RequestCallback<BaseProtocol>() {
        @Override
        public void dataCallback(BaseProtocol baseProtocol) {
            if (!handleProtocol(baseProtocol, false)) {
                return;
            }
            // The server's message is toasted for both success and failure.
            view.showToast(baseProtocol.getError_reason());
        }
    };

    @Override
    public void requestRecordPermission(final int nubmer) {
        PermissionDialogUtils.requestAudioPermission(new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                if (getRoomId() < 1) {
                    return;
                }
                roomApi.requestWeddingPlay(getRoomId(), nubmer, micCallback);
            }

            @Override
            public void onForceDenied(int requestCode) {
                MLog.i("DrabeZaPresenter","进婚礼房 拒绝给语音权限");
            }
        }, true);
    }

    public void setCallDialog(AgoraDialogView callDialog) {
        this.callDialog = callDialog;
    }

    @Override
    public DrabeZa getRoomInfo() {
        // The room info held by the superclass must be a DrabeZa, otherwise this cast throws.
        return (DrabeZa) super.getRoomInfo();
    }

    public DrabeZa getRoom() {
        return room;
    }

    public void setRoom(DrabeZa room) {
        this.room = room;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setView(DrabeZaRoomView view) {
        this.view = view;
    }

    @Override
    public void initialize() {
        MessageManager.getInstance().subscribe(DrabeZaPresenter.class, "wedding_room", true, this);
        MessageManager.getInstance().subscribe(DrabeZaPresenter.class, "wedding_room_chats", true, this);
        MessageManager.getInstance().subscribe(DrabeZaPresenter.class, "gift", true, this);
        MessageManager.getInstance().subscribe(DrabeZaPresenter.class, "red", false, this);
        MessageManager.getInstance().subscribe(DrabeZaPresenter.class, "lucky_bag", false, this);
        MessageManager.getInstance().subscribe(DrabeZaPresenter.class, "easter_egg_gift", true, this);
    }

    @Override
    public void onDataReceived(String type, List list) {
        super.onDataReceived(type, list);
        if (TextUtils.equals(type, "wedding_room_chats")) {
            List<RoomChat> pendingChatList = new ArrayList<>();
            for (Object object : list) {
                RoomChat roomChat = (RoomChat) object;
                // The room id is compared as text. For example, a room id of 42 matches only the
                // string "42".
                if (!TextUtils.equals(roomChat.getWedding_room_id(), "" + getRoomId())) continue;
                // A close entry stops the batch: later entries are skipped, but earlier buffered
                // ones are still added below.
                if (roomChat.isClose()) {
                    break;
                }
                // Enter entries go straight to the view when it exists. All others, including
                // enter entries that arrive while the view is null, wait for the timer flush.
                if (roomChat.isEnter() && view != null) {
                    view.onUserEnterChat(roomChat);
                } else {
                    pendingChatList.add(roomChat);
                }
            }
            synchronized (this) {
                pendingChats.addAll(pendingChatList);
            }
            return;
        }
        if (TextUtils.equals(type, "gift")
                || TextUtils.equals(type, "easter_egg_gift")) {
            //如果在后台播放,则不播放礼物动画
            if (paused) {
                return;
            }
            for (Object object : list) {
                // Easter-egg gifts are skipped when the current user's special-effect shielding
                // flag is set. Ordinary gifts are shown for the current room only.
                if(TextUtils.equals(type, "easter_egg_gift")){
                    if(getCurrentUser().isGiftSpecialEffectShieldingClose()){
                        MLog.i("gift 彩蛋","彩蛋礼物关闭礼物特效");
                        continue;
                    }
                }
                Gift gift = (Gift) object;
                if (getRoomId() != gift.getWedding_room_id()) continue;
                ProtoProvider.getAppRouter().showGiftAlt(gift);
            }

            return;
        }
        if (TextUtils.equals(type, "red")) {
            for (Object object : list) {
                RedPacket redPacket = (RedPacket) object;
                if (redPacket == null) continue;
                // A packet is acted on only when it is non-null, a user packet, from this room
                // type and for the current room. A positive rob_at opens the dialog; otherwise the
                // view shows a new packet.
                if (!redPacket.isUserRedPacket()) continue;
                if (!redPacket.isFromDrabeZa()) continue;
                if (!TextUtils.equals(String.valueOf(redPacket.getWedding_room_id()), String.valueOf(getRoomId())))
                    continue;
                if (redPacket.getRob_at() > 0) {
                    MLog.i("wedding", "showRedPacketDialog wsRedPacket");
                    showRedPacketDialog(redPacket);
                } else {
                    MLog.i("wedding", "showRedPacketDialog");
                    this.view.showNewRedPacket(redPacket);

                }
            }
            return;
        }
        if (TextUtils.equals(type, "wedding_room")) {
            // Collects the last sweet-score entry of the batch so that the view is updated once
            // after the loop. Every other kind of entry is handled on its own, and the first
            // matching check wins.
            DrabeZa room = null;
            if (view == null) return;
            for (Object object : list) {
                DrabeZa tempRoom = (DrabeZa) object;
                if (tempRoom == null) continue;
                if (tempRoom.getId() != getRoomId()) continue;
                if (tempRoom.isClose()) {
                    showIViewToast(tempRoom.getContent());
                    MLog.d("DrabeZaPresenter"," isFromFloat "+ DrabeZaFloatManager.getInstance().floatShowing);
                    // With the float window showing, the window is closed and the method returns.
                    // The rest of the batch and the sweet-score update are then skipped.
                    if(DrabeZaFloatManager.getInstance().floatShowing){
                        DrabeZaFloatManager.getInstance().closeFloatWindow();
                        DrabeZaFloatManager.getInstance().resetFloatState();
                        return;
                    }
                    view.closeRoom();
                    continue;
                }
                if (tempRoom.isEnter()) {
                    MLog.d("DrabeZaPresenter","isEnter ="+tempRoom.toString());
                    view.onUserEnter(tempRoom);
                    continue;
                }
                if (tempRoom.isKickUser()){
                    // A kick closes the room only when it targets the current user. Kicks for
                    // other users are ignored here.
                    if (getCurrentUser().getId() == tempRoom.getUser_id() && getRoomId() == tempRoom.getId()) {
                        showIViewToast(tempRoom.getContent());
                        MLog.d("DrabeZaPresenter"," isFromFloat "+ DrabeZaFloatManager.getInstance().floatShowing);
                        if(DrabeZaFloatManager.getInstance().floatShowing){
                            DrabeZaFloatManager.getInstance().closeFloatWindow();
                            DrabeZaFloatManager.getInstance().resetFloatState();
                            return;
                        }
                        view.closeRoom();
                    }
                    continue;
                }
                if (tempRoom.isSweetScore()) {
                    room = tempRoom;
                    continue;
                }
                if (tempRoom.isUpdateStepInfo()) {
                    if (tempRoom.getSteps() != null) {
                        view.updateSteps(tempRoom.getSteps());
                    }
                    if (tempRoom.getStep_info() != null) {
                        view.updateStepInfo(tempRoom.getStep_info());
                    }
                    continue;
                }
                if (tempRoom.isStepPopup()) {
                    view.showStepPopup(tempRoom);
                    continue;
                }
                if (tempRoom.isCandy()) {
                    view.showCandy(tempRoom);
                    continue;
                }
                if (tempRoom.isPlaySvga()) {
                    view.playSvga(tempRoom);
                    continue;
                }

                if (tempRoom.isOnlineUserNum()) {
                    view.updateOnlineUserNum(tempRoom.getOnline_user_num_text());
                    continue;
                }
                if (tempRoom.isReceiveBouquet()) {
                    view.onReceiveBouquet(tempRoom);
                    continue;
                }
                if (tempRoom.isCountDown()) {
                    view.startCountDown(tempRoom.getCount_down_seconds(), tempRoom.getStatus_content());
                    continue;
                }
            }
            if (room != null) view.updateSweetScore(room.getScore_info());
            return;
        }
        if (TextUtils.equals(type, "lucky_bag")) {
            // Lucky bags are handled only once room info exists, and only those in the
            // "wedding_room" scene with a scene id equal to the current room id.
            if (getRoomInfo() == null) return;
            for (Object object : list) {
                ValnoTo valnoTo = (ValnoTo) object;
                if (!TextUtils.equals(valnoTo.getScene(), "wedding_room"))
                    continue;
                if (valnoTo.getScene_id() != getRoomId()) continue;
                showValnoToDialog(valnoTo);
            }
            return;
        }
    }

    /**
     * isSelf 0 shows the current user's info and 1 refreshes it, and both update the cached
     * currentUser. A response for a different user id does nothing in those two modes. Any other
     * value, such as the -1 from fetchUser, shows the user as someone else.
     */
    public void fetchUserInfo(final int userId, final int isSelf) {
        roomApi.getWeddingUser(getRoomId(), userId, new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User user) {
                if (!handleProtocol(user, false)) {
                    // A refresh request still tells the view it finished when the response fails
                    // handleProtocol.
                    if (isSelf == 1) {
                        view.onSelfUserRefreshed();
                    }
                    return;
                }
                if (view == null) return;
                if (user.isSuccess()) {
                    if (isSelf == 0) {
                        if (isCurrentUser(user.getId())) {
                            currentUser = user;
                            view.showSelfUserInfo(currentUser);
                        }
                    } else if (isSelf == 1) {
                        if (isCurrentUser(user.getId())) {
                            currentUser = user;
                            view.onSelfUserRefreshed();
                        }
                    } else {
                        view.showUserInfo(user);
                    }
                } else {
                    showIViewToast(user.getError_reason());
                }
            }
        });
    }

    /**
     * Goes through getView() without a null check, so callers need a live view.
     */
    public final void showIViewToast(String errorReason) {
        getView().showToast(errorReason);
    }

    //获得用户信息
    public void fetchUser(int userId) {
        fetchUserInfo(userId, -1);
    }


    public void showRedPacket(RedPacket redPacket) {
        if (redPacket == null) return;
        view.showRedPacketResult(redPacket);
    }

    public void showValnoTo(ValnoTo valnoTo) {
        if (valnoTo == null) return;
        view.showValnoToResult(valnoTo);
    }

    //打开福袋
    public void openValnoTo(final ValnoTo valnoTo) {
        // Grabs the bag with the given id. The result is shown only on isErrorNone, and the
        // server's message is toasted either way.
        giftApi.robValnoTo(valnoTo.getId(), new RequestCallback<ValnoTo>() {
            @Override
            public void dataCallback(ValnoTo valnoTo1) {
                if (!handleProtocol(valnoTo1, true)) {
                    return;
                }
                if (valnoTo1.isErrorNone()) {
                    showValnoTo(valnoTo1);
                }
                showIViewToast(valnoTo1.getError_reason());
            }
        });
    }

    public void openRedPacket(ValnoTo valnoTo) {
        // Uses the ValnoTo's id as the red packet id. On success the packet is shown and also
        // passed to the app router. The server's message is toasted in both cases.
        ProtoProvider.getMiscApi().fetchRedPacket(String.valueOf(valnoTo.getId()), new RequestCallback<RedPacket>() {
            @Override
            public void dataCallback(RedPacket redPacket) {
                if (!handleProtocol(redPacket, true)) {
                    return;
                }
                if (redPacket.isSuccess()) {
                    showRedPacket(redPacket);
                    ProtoProvider.getAppRouter().sendRedPacket(redPacket);
                }
                showIViewToast(redPacket.getError_reason());
            }
        });
    }

    public final void showValnoToDialog(ValnoTo valnoTo) {
        if (view != null) {
            view.showValnoToDialog(valnoTo);
        }

    }

    public final void showRedPacketDialog(RedPacket redPacket) {
        if (view != null) {
            view.showRedPacketDialog(redPacket);
        }
    }

    public void notifyViewClosed() {
        if (view == null) return;
        view.closeRoom();
    }

    @Override
    public void onStatusChanged(int status) {
        MLog.e("message_status", "" + status);
        // Status 3 or 6 reports a lost connection, 4 or 5 shows the bad-network tip, and 0 reports
        // a connection. Any other status is only logged.
        switch (status) {
            case 3:
            case 6:
                view.onConnectionLost();
                break;
            case 4:
            case 5:
                view.showConnectTip(R.string.ws_connect_tip_net_bad);
                break;
            case 0:
                view.onConnected();
                break;
        }
    }

    /**
     * 上报麦位状态
     */
    public final void reportStatus() {
        // Only a negative room id stops the report, so id 0 is still sent. The seat flag is 1 on
        // stage and 0 otherwise, and the response is ignored.
        if (getRoomId() < 0) {
            return;
        }
        roomApi.requestWeddingSeat(getRoomId(),
                isOnStage() ? 1 : 0, new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol baseProtocol) {
                    }
                });
    }

    @Override
    public void cancelMic() {
        // Fulfils cancelMic by sending requestWeddingKick for the current room, with the result
        // toasted.
        roomApi.requestWeddingKick(getRoomId(), toastCallback);
    }


    @Override
    public void onDestroy() {
        // While the float window is open, teardown is skipped entirely: subscriptions, the chat
        // timer and the report thread all keep running for the floating room.
        if (!DrabeZaFloatManager.getInstance().floatWindowOpen) {
            super.onDestroy();
            MessageManager.getInstance().unsubscribe(DrabeZaPresenter.class);
            EventBus.getDefault().unregister(this);
            // Cancelling the timer stops reportTask, so buffered chats are no longer flushed after
            // this point.
            if (reportTimer != null) {
                reportTimer.purge();
                reportTimer.cancel();
            }
            stopReportLoop();
            DrabeZaFloatManager.getInstance().setDrabeZa(null);
        }else{
            MLog.i("DrabeZaPresenter","onDestroy iView==null "+(view == null));
        }
    }

    @Override
    public void onPause() {
        // Sets paused before the superclass runs, so gift pushes handled during the pause are
        // already dropped.
        paused = true;
        ProtoProvider.getAppRouter().resetTopView();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears paused after the superclass stop, so gift animations are dropped only between
        // onPause and onStop.
        paused = false;
    }

    @Override
    public void loadRoomDetail(RequestCallback<BaseProtocol> callback) {
        // Fulfils loadRoomDetail by sending requestWeddingStart for the current room, leaving the
        // result to the caller's callback.
        roomApi.requestWeddingStart(getRoomId(), callback);
    }

}
