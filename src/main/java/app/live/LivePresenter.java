/*
 * Drives a live-room screen: it subscribes to ten socket message types, sorts each incoming batch
 * in onDataReceived by type and room id, and turns the result into LiveRoomView calls. It also
 * sends room, gift, fight, red-packet and log requests, and most responses pass through
 * handleProtocol before the view is touched. A Timer started in the constructor ticks every 100 ms
 * to send heartbeats, flush buffered chat lines and report likes, so roomChats, likeNumber and
 * mFight are shared between the socket path and the timer thread. roomId is assigned by setRoom,
 * and most room-scoped messages are dropped unless their room id matches it. release, reached
 * through onDestroy, stops the timer and drops the subscriptions.
 */
package app.live;

import android.text.TextUtils;

import app.api.GiftApi;
import app.api.ProtoProvider;
import app.api.RoomApi;

import app.net.callbacks.RequestCallback;

import com.app.form.GiftSendRequest;
import com.app.model.protocol.BannerListP;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.LiveUser;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.RoomRank;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.params.RequestParam;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.SPManager;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kiwi.live.connect.mic.ValvoRoView;

import app.quatatix.FightState;
import app.quatatix.QuataTixController;

import app.message.MessageManager;
import app.message.SocketCallback;

import app.view.BaseView;
import beauty.BeautyManager;

import app.thread.ExecutorFacade;

import viewoutline.DemandTags;

/**
 * mFight, fightState, getContainer, getCurrentUser and handleProtocol are used here but not
 * declared in this class, so they come from the superclass chain; SocketCallback supplies the two
 * socket hooks, onStatusChanged and onDataReceived.
 */
public class LivePresenter extends QuataTixController implements SocketCallback {
    public LiveRoomView view;
    public RoomApi roomService;
    /**
     * Despite its name this is the GiftApi; openValnoTo is the only method that uses it.
     */
    public GiftApi valnoToService;

    /**
     * Collects the flying chats of one room_chats batch for view.showChatList; it is cleared at
     * the start of every non-empty onDataReceived call, whatever the message type.
     */
    public List<RoomChat> flyingChats = new ArrayList<>();
    /**
     * Buffer written by onDataReceived inside synchronized(this) and drained by the synchronized
     * flushRoomChats on the timer thread, so both sides use the same monitor.
     */
    public List<RoomChat> roomChats = new ArrayList<>();
    /**
     * Rebuilt from scratch on every room_rank message; holds the ranked users that did not get a
     * gift slot.
     */
    public List<User> rawRankUsers = new ArrayList<>(); // 普通人排行榜
    /**
     * Rebuilt as three slots that start as placeholderUser; rank entries at index 0 to 2 with
     * rank_value of at least 1 overwrite their slot.
     */
    public List<User> giftRankUsers = new ArrayList<>(); // 礼物排行榜
    /**
     * The gift slots followed by the raw list, rebuilt after both of those on every rank message.
     */
    public List<User> totalRankUsers = new ArrayList<>(); // 合二为一用于显示在界面
    /**
     * Reused across rank messages; it is handed the same three list objects each time, and those
     * lists are cleared when the next rank arrives.
     */
    public LiveRankUser liveRank;
    public LiveUser liveUserState;
    /**
     * Fills empty gift-rank slots; because it is created here and never set to null in this class,
     * the three slots are always added.
     */
    public User placeholderUser;

    /**
     * 定期刷新界面
     */
    public Timer timer;

    /**
     * 上一次刷新界面时间
     */
    public long lastFlushTime = 0;

    /**
     * 最近一次更新心跳时间 (单位：ms)
     */
    public double lastHeartbeatTime = 0;

    /**
     * 房间在线状态上报间隔 (单位：秒)
     */
    public int reportTime = 0;

    /**
     * 点赞次数
     */
    public int likeNumber = 0;

    /**
     * 最后一次上报点赞时间
     */
    public long lastLikeReportTime = System.currentTimeMillis();

    public LivePresenter(LiveRoomView view) {
        this.view = view;
        // Both services are fetched once per presenter; other calls go through ProtoProvider at
        // the moment they are needed.
        roomService = ProtoProvider.getRoomApi();
        valnoToService = ProtoProvider.getGiftApi();
        liveRank = new LiveRankUser();
        liveUserState = new LiveUser();
        placeholderUser = new User();
        // banners is declared further down; loadBanners later points it at a new list.
        banners = new ArrayList<>();

        // Each type subscribed here has a branch in onDataReceived; all are registered under the
        // class key, which is what release passes to unsubscribe.
        MessageManager.getInstance().subscribe(LivePresenter.class, "room_chats", true, this); // 消息监听
        MessageManager.getInstance().subscribe(LivePresenter.class, "room_rank", true, this); // 排行榜
        MessageManager.getInstance().subscribe(LivePresenter.class, "room", true, this); // 房间信息
        MessageManager.getInstance().subscribe(LivePresenter.class, "gift", true, this); // 礼物信息
        MessageManager.getInstance().subscribeWithFlags(LivePresenter.class, "red", false, false,this); // 红包
        MessageManager.getInstance().subscribe(LivePresenter.class, "live_fight", true, this); // 直播PK
        MessageManager.getInstance().subscribeWithFlags(LivePresenter.class, "airdrop", true, false,this); // 空投
        MessageManager.getInstance().subscribe(LivePresenter.class, "lucky_bag", false, this); // 幸运包裹
        MessageManager.getInstance().subscribe(LivePresenter.class, "live_connect_mics", true, this); // 连麦房间
        MessageManager.getInstance().subscribe(LivePresenter.class, "easter_egg_gift", true, this); // 彩蛋礼物

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        // The first run comes after 100 ms and then every 100 ms on the Timer's own background
        // thread; periodicTask throttles the real work with its own time checks.
        timer.schedule(periodicTask, 100, 100);
    }

    /**
     * Once the timer is cancelled it cannot be rescheduled, and only the constructor schedules it,
     * so after this call the presenter sends no further heartbeats or like reports.
     */
    public void release() {
        stopTimer();
        MessageManager.getInstance().unsubscribe(LivePresenter.class);
        ProtoProvider.getAppRouter().resetTopView();
    }

    public void leaveRoom() {
        // Uses the roomId field, so it does nothing useful before setRoom has run.
        roomService.deleteItem(roomId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                // Whenever handleProtocol passes the result, error_reason is shown as a toast, on
                // success as well as on failure.
                boolean flag = handleProtocol(result, false);
                if (flag) {
                    showToastIfView(result.getError_reason());
                }
            }
        });
    }

    /**
     * Tells the server that the anchor left the room (live/rooms/exit); the answer is only checked.
     */
    public void exitRoom(String roomId) {
        // Reuses heartbeatCallback, so the only handling of the reply is its handleProtocol call;
        // the roomId parameter is sent here, not the field.
        roomService.checkStatus(roomId, heartbeatCallback);
    }

    public void requestRoomAction(long roomId) {
        // The reply goes to protocolCallback, which toasts error_reason once handleProtocol passes
        // it.
        roomService.deleteLong(roomId, protocolCallback);
    }

    /**
     * 房间公告
     */
    public List<Banner> banners;

    public String roomId;
    public Room room;

    public String getRoomId() {
        return roomId;
    }

    public LiveUser getLiveUserState() {
        return liveUserState;
    }

    /**
     * 发送弹幕
     *
     * @param isNormalChat 普通弹幕，高级弹幕
     * @param text
     */
    public void sendBarrage(boolean isNormalChat, String text) {
        // isNormalChat true sends type "normal"; false sends "flying". Content type is always
        // plain text.
        String type = isNormalChat ? "normal" : "flying";
        String contentType = "text/normal";
        roomService.sendBarrage(roomId, type, contentType, text, new RequestCallback<BarrageMessage>(this) {
            @Override
            public void dataCallback(BarrageMessage result) {
                boolean flag = handleProtocol(result, false);
                if (flag) {
                    if (result.isSuccess()) {
                        // On success the server's BarrageMessage is handed to the view as is;
                        // otherwise only its error_reason is shown.
                        view.showBarrage(result);
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }


    /**
     * Every fight-state change in this class goes through here, so the view is told about each
     * one; fightState is created lazily on the first change.
     */
    public void updateFightStatus(int status) {
        if (fightState == null) {
            fightState = new FightState();
        }
        fightState.setStatus(status);
        view.onFightStatusChanged(status);
    }

    /**
     * 直播间pk处理消息
     */
    public synchronized void handleFightMessage(LiveFight liveFight) {
        if (liveFight.isInvite()) {
            updateFightStatus(FightState.STATUS_INVITE);
        } else if (liveFight.isCancelInvite() || liveFight.isRejectInvite()) {
            updateFightStatus(FightState.STATUS_NONE);

            view.showToast(liveFight.getTips());
        } else if (liveFight.isCreate()) {
            // Only the channel info is copied here; the rest of mFight stays as it was until the
            // begin message arrives.
            mFight.setFight_channel_info(liveFight.getFight_channel_info());
            // 匹配PK成功
            updateFightStatus(FightState.STATUS_MATCHED);
        } else if (liveFight.isPkBegin()) {
            // A negative fight id ends handling with no status change and no view call.
            if (liveFight.getFight_id() < 0) {
                return;
            }
            // Same id: the opponent and timing fields are merged into the existing mFight, which
            // keeps values such as the channel info stored on create. For example, a stored id 42
            // with a begin message for 42 is merged; a begin message for 43 replaces mFight with
            // that message.
            if (mFight.getFight_id() == liveFight.getFight_id()) {
                mFight.setOther_user_id(liveFight.getOther_user_id());
                mFight.setOther_room_id(liveFight.getOther_room_id());
                mFight.setOther_noble_level(liveFight.getOther_noble_level());
                mFight.setOther_nickname(liveFight.getOther_nickname());
                mFight.setOther_avatar_url(liveFight.getOther_avatar_url());
                mFight.setMic_status(liveFight.getMic_status());
                mFight.setSeconds(liveFight.getSeconds());
                mFight.setBegin_at(liveFight.getBegin_at());
                mFight.setEnd_at(liveFight.getEnd_at());
            } else {
                mFight = liveFight;
            }
            // 开始PK
            updateFightStatus(FightState.STATUS_FIGHTING);
        } else if (liveFight.isPunishBegin()) {
            // Only the result and punishment fields are merged; the scores stay as the last score
            // update left them.
            mFight.setResult(liveFight.getResult());
            mFight.setOther_result(liveFight.getOther_result());
            mFight.setContent(liveFight.getContent());
            mFight.setPunish_seconds(liveFight.getPunish_seconds());
            updateFightStatus(FightState.STATUS_PUNISH);

            view.showToast(liveFight.getTips());
        } else if (liveFight.isPkClose()) {
            updateFightStatus(FightState.STATUS_NONE);
            view.showToast(liveFight.getTips());
        } else if (liveFight.isTips()) {
            view.showToast(liveFight.getTips());
        } else if (liveFight.isUpdateOtherStatus()) {
            // Shows the opponent's update without changing the fight status.
            view.showFightResult(liveFight);
        } else if (liveFight.isOnceMore() || liveFight.isOnceMoreInvite()) {
            view.showLiveFightStart(liveFight);
        }
    }

    /**
     * 获取直播间信息
     */
    public void loadRoomInfo() {
        roomService.fetchRoom(roomId, new RequestCallback<Room>() {
            @Override
            public void dataCallback(Room result) {
                // This callback checks isErrorNone, while most others here check isSuccess.
                boolean flag = handleProtocol(result, false);
                if (flag) {
                    if (result.isErrorNone()) {
                        view.showRoomEnter(result);
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    public void refreshRoom() {
        // The three constructor arguments differ from the other callbacks, and super.dataCallback
        // runs before handleProtocol; the room screen is closed only when the reply is successful.
        roomService.fetchRoomByName(roomId, new RequestCallback<Room>(false, true, this) {
            @Override
            public void dataCallback(Room result) {
                super.dataCallback(result);
                boolean flag = handleProtocol(result, false);
                if (flag) {
                    if (result.isSuccess()) {
                        view.closeLiveRoom();
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * A null room is ignored, and the previous room, roomId and reportTime stay in place.
     */
    public void setRoom(Room room) {
        if (room == null) {
            return;
        }
        this.room = room;
        this.roomId = room.getId();
        // Report_time is in seconds; periodicTask sends heartbeats only while it is above zero.
        this.reportTime = room.getReport_time();
        syncFightStatus(room);
    }

    /**
     * Copies the three fight-permission statuses from the room into liveUserState, which
     * getLiveUserState exposes.
     */
    public final void syncFightStatus(Room room) {
        liveUserState.setFriend_fight_status(room.getFriend_fight_status());
        liveUserState.setRecommend_fight_status(room.getRecommend_fight_status());
        liveUserState.setMatch_fight_status(room.getMatch_fight_status());
    }

    /**
     * 更新PK麦克风状态
     */
    public void updateFightMic(boolean isMicOFF) {
        // With no current fight nothing is sent.
        if (mFight == null) {
            return;
        }
        // Mic off is sent as 0 and mic on as 1, keyed by the current fight id.
        roomService.postIntAction(mFight.getFight_id(), isMicOFF ? 0 : 1, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                handleProtocol(result, false);
            }
        });
    }

    /**
     * 提交pk
     *
     * @param index   索引
     * @param content 内容
     */
    public void submitFightVote(int index, String content) {
        // Sends the current room id with the chosen index and content; the reply's error_reason is
        // toasted once handleProtocol passes it.
        roomService.fetchFightDetail(getRoomId(), index, content, new RequestCallback<LiveFight>() {
            @Override
            public void dataCallback(LiveFight result) {
                boolean flag = handleProtocol(result, false);
                if (flag) {
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    /**
     * mFight only has to be non-null; the request uses the fight_id argument, not mFight's id.
     */
    public void handleFightResponse(int fight_id, final int status /**  PK请求状态： 0 拒绝，1 同意 */
    ) {
        if (mFight == null) {
            return;
        }
        roomService.postIntPair(fight_id, status, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                boolean flag = handleProtocol(result, false);
                if (flag) {
                    // Only a rejection (0) resets the status to none here; an acceptance leaves
                    // the local status unchanged.
                    if (status == 0) {
                        updateFightStatus(FightState.STATUS_NONE);
                    }
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    // 直播间空投
    public void loadAirDropActivities() {
        // The result goes straight to view.showAirDrop without handleProtocol; handleAirDrop feeds
        // the same view method from the socket.
        ProtoProvider.getSocialApi().fetchAirDropActivities("room", getRoomId(), new RequestCallback<AirDropActivities>(this) {
            @Override
            public void dataCallback(AirDropActivities result) {
                view.showAirDrop(result);
            }
        });
    }

    public void loadAirDrop(AirDropActivities airDropActivities) {
        // Claims the drop by the activity's id; the view sees the result only when handleProtocol
        // passes it.
        ProtoProvider.getSocialApi().fetchAirDrop(airDropActivities.getId(), new RequestCallback<AirDrop>(this) {
            @Override
            public void dataCallback(AirDrop result) {
                if (handleProtocol(result, true)) {
                    view.showAirDropResult(result);
                }
            }
        });
    }

    /**
     * 发送礼物
     *
     * @param giftId     礼物ID
     * @param count      连击次数
     * @param targetUser 接收礼物用户
     */
    public void submitLiveForm(String targetUser, String giftId, Integer count, String roomId) {
        // The roomId parameter is sent, not the field. The reply goes to the shared giftCallback.
        ProtoProvider.getGiftApi().sendGift(new GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.LIVE)
                .setUserId(targetUser)
                .setGiftId(giftId)
                .setNum(count)
                .setRoomId(roomId)
                .build(), giftCallback);
    }

    /**
     * 送礼结果
     */
    public RequestCallback<Gift> giftCallback = new RequestCallback<Gift>(this) {
        @Override
        public void dataCallback(Gift result) {
            if (handleProtocol(result, true)) {
                if (result.isSuccess()) {
                    // Requires room to be set, because the receiver id is taken from the current
                    // room's owner.
                    result.setReceiver_id(room.getUser_id());
                    User user = getCurrentUser();
                    if (user != null) {
                        // The local diamond balance is overwritten with the amount the server
                        // returns rather than reduced by the gift cost.
                        user.getDiamond_info().setAmount(result.getDiamond_amount());
                    }
                    view.onGiftSendSucceeded(result);
                } else {
                    view.showToast(result.getError_reason());
                }
            }
        }
    };

    /**
     * Shared by sendHeartbeat and exitRoom; the reply is only passed to handleProtocol.
     */
    public RequestCallback<GeneralResultP> heartbeatCallback = new RequestCallback<GeneralResultP>() {
        @Override
        public void dataCallback(GeneralResultP result) {
            super.dataCallback(result);
            handleProtocol(result, false);
        }
    };

    //麦型
    public void sendMessage(String roomId,String mic,String recordListId){
        // recordListId must be a decimal long, or parseLong throws NumberFormatException; no
        // callback is given, so the reply is ignored.
        roomService.postLong(roomId, Long.parseLong(recordListId), mic, null);
    }

    public void sendHeartbeat() {
        // Without a room id nothing is sent, but the timestamp below is still updated.
        if (!TextUtils.isEmpty(roomId)) {
            String valvoRoIds = "";
            if(null != getContainer()){
                // Every child of the container is cast to ValvoRoView, so it must hold only
                // those. Ids are joined with commas, for example "5,7".
                for(int i = 0; i <getContainer().getChildCount();i++) {
                    ValvoRoView childView = (ValvoRoView) getContainer().getChildAt(i);
                    if(null != childView && null != childView.getValvoRo()) {
                        valvoRoIds += childView.getValvoRo().getId();
                        if (getContainer().getChildCount() - 1 != i) {
                            valvoRoIds += ",";
                        }
                    }
                }
            }
            if(!TextUtils.isEmpty(valvoRoIds)) {
                // When any connected-mic view has an id, the heartbeat also carries their ids as
                // connect_mic_ids; otherwise only the room id is sent.
                roomService.submitRequest(new RequestParam().put("id", roomId).put("connect_mic_ids", valvoRoIds), heartbeatCallback);
            }else{
                roomService.submitText(roomId, heartbeatCallback);
            }
        }
        // Set on every call, so the timer waits a full reportTime interval before it tries again,
        // even after a skipped send.
        lastHeartbeatTime = System.currentTimeMillis();
    }

    public void reportLog(final String callId) {
        // The content is empty; uploadReport builds the log body itself for the "log" type.
        uploadReport(callId, "log", "");
    }

    public void reportLikes() {
        // The count is copied and zeroed before the request, so likes added while the request is
        // in flight go into the next report; resetting lastLikeReportTime restarts the timer
        // interval.
        final int temp = likeNumber;
        likeNumber = 0;
        lastLikeReportTime = System.currentTimeMillis();
        MLog.i("live_debug", "上报 likeNumber:" + likeNumber + " temp:" + temp);
        // The reply is ignored; on failure the reported likes are not put back.
        roomService.updateStatus(roomId, temp, new RequestCallback<BaseProtocol>(false, false,this) {
            @Override
            public void dataCallback(BaseProtocol result) {
            }
        });
    }


    public void openValnoTo(ValnoTo valnoTo) {
        valnoToService.robValnoTo(valnoTo.getId(), new RequestCallback<ValnoTo>() {
            @Override
            public void dataCallback(ValnoTo result) {
                // After handleProtocol passes, onValnoToOpened runs only on success, but
                // error_reason is toasted either way.
                boolean flag = handleProtocol(result, true);
                if (flag) {
                    if (result.isSuccess()) {
                        onValnoToOpened(result);
                    }
                    showToastIfView(result.getError_reason());
                }
            }
        });
    }

    public void openRedPacket(ValnoTo redPacket) {
        // Takes a ValnoTo and sends its id as a string; on success the view shows the result and
        // the opened packet is also passed to the app router.
        ProtoProvider.getMiscApi().openRedPacket(String.valueOf(redPacket.getId()), new RequestCallback<RedPacket>() {
            @Override
            public void dataCallback(RedPacket result) {
                boolean flag = handleProtocol(result, true);
                if (flag) {
                    if (result.isSuccess()) {
                        onRedPacketOpened(result);
                        ProtoProvider.getAppRouter().sendRedPacket(result);
                    }
                    showToastIfView(result.getError_reason());
                }
            }
        });
    }

    public TimerTask periodicTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer thread every 100 ms and does three independent checks: heartbeat,
            // chat flush and like report.
            double currentTimeMillis = System.currentTimeMillis();

            // 定期连接心跳上报
            if (reportTime > 0 && (currentTimeMillis - lastHeartbeatTime) >= reportTime * 1000) {
                // Reached when reportTime is above zero and reportTime seconds have passed.
                // lastHeartbeatTime starts at 0, so the first tick after setRoom sets, for
                // example, reportTime 30 sends at once; after that one goes out every 30000 ms.
                sendHeartbeat();
            }

            // 每200毫秒定期更新界面
            if (currentTimeMillis - lastFlushTime > 200) {
                // Needs strictly more than 200 ms, so with 100 ms ticks a flush usually lands on
                // every third tick, for example at 0, 300 and 600 ms.
                lastFlushTime = System.currentTimeMillis();
                flushRoomChats();
            }

            // 上报点赞次数
            if (room != null && likeNumber >0 && (currentTimeMillis - lastLikeReportTime) > room.getPraise_interval_time() * 1000L) {
                // Needs a room, at least one pending like and praise_interval_time seconds since
                // the last report; with 10 seconds, pending likes go out 10000 ms after the
                // previous report. addLikeNumber can report sooner on a count threshold.
                reportLikes();
            }
        }
    };

    public RequestCallback<RecommendHot> recommendHotCallback = new RequestCallback<RecommendHot>(this) {
        @Override
        public void dataCallback(RecommendHot result) {
            super.dataCallback(result);
            // Ends the progress started by loadRecommendHot before handleProtocol, so the progress
            // is cleared even when the reply is rejected.
            view.requestDataFinish();
            boolean flag = handleProtocol(result, true);
            if (flag) {
                // Success shows the update; a failure that asks for a dialog shows the
                // recommendation dialog; any other failure shows a toast.
                if (result.isSuccess()) {
                    view.showHotUpdate(result);
                } else if (result.isShowDialog()) {
                    view.showHotRecommend(result);
                } else {
                    view.showToast(result.getError_reason());
                }
            }
        }
    };

    public void loadRecommendHot(String roomId, int delayTime) {
        view.showProgress();
        roomService.fetchRecommend(roomId, delayTime, recommendHotCallback);
    }

    public void requestUserAction(String userId, int pageId) {
        // An empty user id or a page id of zero or less returns at once, and userCallback is never
        // called.
        if (TextUtils.isEmpty(userId) || pageId <= 0) {
            return;
        }
        roomService.fetchUser(userId, pageId, userCallback);
    }

    public RequestCallback<User> userCallback = new RequestCallback<User>(this) {
        @Override
        public void dataCallback(User result) {
            boolean flag = handleProtocol(result, false);
            if (flag) {
                if (result.isSuccess()) {
                    view.showUserDetails(result);
                } else {
                    view.showToast(result.getError_reason());
                }
            }
        }
    };

    public void uploadAgoraLog(final String number) {
        // The live log stays in place under its fixed name; each upload works on a copy whose name
        // starts with the number, for example "<cache>/123_agorasdk.log" for "123".
        final String path_pattern = FileUtil.getCachePath() + "/agorasdk.log";
        final String path = FileUtil.getCachePath() + "/" + number + "_agorasdk.log";
        final File file = new File(path_pattern);
        // A missing or empty log means nothing is copied, uploaded or truncated.
        if (!file.exists()) {
            return;
        }
        if (file.length() <= 0) {
            return;
        }
        try {
            FileUtil.copyFile(path_pattern, path);
            uploadAgoraLogFile(number, path);
            // Truncates the original log to empty after the copy has been handed to the upload
            // thread; if the copy throws, this step is skipped and the original stays intact.
            final FileWriter writer = new FileWriter(file);
            writer.write("");
            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e("log_upload", "callId " + number + ".log 重命名失败");
        }
    }

    public final void uploadAgoraLogFile(final String callId, final String path) {
        // Runs on a worker thread because computeToken returns the upload URL synchronously.
        ExecutorFacade.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                String fileOssUrl = ProtoProvider.getMiscApi().computeToken(path, "agora");

                File deleteFile = new File(path);
                // Marks the copy for deletion only when the JVM exits; the file stays on disk
                // until then.
                deleteFile.deleteOnExit();
                if (TextUtils.isEmpty(fileOssUrl)) {
                    MLog.i("log_upload", "LivePresenter " + "阿里云上传失败");
                    return;
                }
                // The uploaded file's URL goes out as the content of an "agora_log" report; for
                // that type uploadReport sends an empty log body.
                uploadReport(callId, "agora_log", fileOssUrl);
                MLog.i("log_upload", "LivePresenter " + "fileOssUrl " + fileOssUrl);
            }
        });
    }

    public void addLikeNumber(int number) {
        // Adds the count and, once a room is set, reports as soon as the total reaches
        // praise_interval_number. With a threshold of 20, four calls of 5 report on the fourth
        // call, and the total drops back to 0.
        this.likeNumber += number;
        if (room != null && this.likeNumber >= room.getPraise_interval_number()) {
            // 点赞上报
            reportLikes();
        }
    }

    public void loadBanners() {
        ProtoProvider.getMiscApi().fetchBanners("live_room", new RequestCallback<BannerListP>() {
            @Override
            public void dataCallback(BannerListP result) {
                boolean flag = handleProtocol(result, false);
                if (flag) {
                    // Only a successful, non-empty list replaces the banners; an empty success
                    // falls through to the toast branch.
                    if (result.isSuccess() && result.getBanners() != null && result.getBanners().size() > 0) {
                        if (banners != null) {
                            // Empties the previous list object before the field is pointed at the
                            // returned list.
                            banners.clear();
                        }
                        banners = result.getBanners();
                        view.showBanners(result.getBanners());
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onDataReceived(String type, List list) {
        // A null or empty batch is ignored before flyingChats is cleared.
        if (list == null || list.size() == 0) {
            return;
        }
        // Cleared for every message type, not only room_chats.
        flyingChats.clear();
        if (TextUtils.equals(type, "room_chats")) {
            List<RoomChat> newRoomChatsList =  new ArrayList<>();
            MLog.d("live_debug", "当前module:" + type + " roomID:" + roomId);
            for (Object object : list) {
                RoomChat roomChat = (RoomChat) object;
                // Chats for another room are skipped.
                if (!TextUtils.equals(roomChat.getRoom_id(), roomId)) {
                    continue;
                }
                // A close message stops the timer and ends the batch; chats collected before it
                // are still added to roomChats below.
                if (roomChat.isClose()) {
                    stopTimer();
                    MLog.r("ws 推送关闭直接间");
                    view.onLiveClosed();
                    MLog.r("ws 推送关闭直播间 " + roomChat.getContent_type());
                    break;
                }
                // Enter and rectify messages go straight to the view and are not buffered for the
                // chat list.
                if (roomChat.isEnter()) {
                    view.showSystemChat(roomChat);
                    continue;
                }
                if (roomChat.isRectify()) {
                    view.onRectifyStarted(roomChat);
                    continue;
                }
                if (roomChat.isEndRectify()) {
                    view.onRectifyEnded(roomChat);
                    continue;
                }
                // Leave and back messages also end the batch, so later chats in the same push are
                // dropped.
                if (roomChat.isLeave()) {
                    MLog.r("ws 主播离开了");
                    view.onAnchorLeft();
                    break;
                }
                if (roomChat.isBack()) {
                    MLog.r("ws 主播回来了");
                    view.showProgress();
                    break;
                }
                // Forbidden and recovery chats are shown at once and also buffered, because there
                // is no continue here.
                if (roomChat.isForbidden() || roomChat.isRecovery()) {
                    view.showChatMessage(roomChat);
                }
                if (roomChat.isFlying()) {
                    flyingChats.add(roomChat);
                }
                newRoomChatsList.add(roomChat);
            }
            // Holds the monitor that flushRoomChats uses, so a flush cannot interleave with the
            // append.
            synchronized (this) {
                roomChats.addAll(newRoomChatsList);
            }
            if (flyingChats.size() > 0) {
                view.showChatList(flyingChats);
            }
        } else if (TextUtils.equals(type, "room_rank")) {
            if (list.isEmpty()) {
                return;
            }
            // Only the last rank in the batch is used, and only if it belongs to the current room.
            RoomRank roomRank = (RoomRank) list.get(list.size() - 1);
            if (!TextUtils.equals(roomRank.getRoom_id(), roomId)) {
                return;
            }
            if (giftRankUsers != null && rawRankUsers != null) {
                giftRankUsers.clear();
                rawRankUsers.clear();
                if (null != placeholderUser) {
                    for (int i = 0; i < 3; i++) {
                        giftRankUsers.add(placeholderUser);
                    }
                }
                if(null != roomRank.getTop_users()) {
                    List<User> roomRankUsersList = roomRank.getTop_users();
                    if (roomRankUsersList.size() > 0) {
                        // If the first top user ranks below 1, every user goes to the raw list and
                        // the three gift slots stay as placeholders. Otherwise, for example, rank
                        // values [50, 20, 0, 0] give gift slots [u0, u1, placeholder] and raw [u2,
                        // u3].
                        if (roomRankUsersList.get(0).getRank_value() < 1) {
                            rawRankUsers.addAll(roomRankUsersList);
                        } else {
                            for (int index = 0; index < roomRankUsersList.size(); index++) {
                                User user = roomRankUsersList.get(index);
                                if (user.getRank_value() >= 1 && index < 3) {
                                    giftRankUsers.set(index, user);
                                } else {
                                    rawRankUsers.add(user);
                                }
                            }
                        }
                    }
                }
            }
            if (totalRankUsers != null) {
                totalRankUsers.clear();
                // The gift slots come first, so the combined list always starts with the three
                // gift entries.
                totalRankUsers.addAll(giftRankUsers);
                totalRankUsers.addAll(rawRankUsers);
            }
            liveRank.setRoom_id(roomRank.getRoom_id());
            liveRank.setRawLiveRankList(rawRankUsers);
            liveRank.setGiftLiveRankList(giftRankUsers);
            liveRank.setTotalLiveRankList(totalRankUsers);
            // An empty online count keeps the previous value in liveRank.
            if (!TextUtils.isEmpty(roomRank.getOnline_user_num())) {
                liveRank.setOnline_user_num(roomRank.getOnline_user_num());
            }
            view.showRankUser(liveRank);
        } else if (TextUtils.equals(type, "room")) {
            Room showDelayRoom = null;
            for (Object object : list) {
                Room room = (Room) object;
                // Recommend-hot and flying-red-packet broadcasts are turned into a synthetic Gift
                // and shown without any room-id check; online notices are not filtered either.
                if (room.isRecommendHot() || room.isRedPacketFlying()) {
                    User userInfo = new User();
                    userInfo.setNickname(room.getNickname());
                    userInfo.setFortune_level_info(room.getFortune_level_info());
                    userInfo.setNoble_level(room.getNoble_level());
                    userInfo.setNoble_frame_url(room.getNoble_frame_url());
                    userInfo.setAvatar_url(room.getAvatar_url());
                    userInfo.setNameplate_url(room.getNameplate_url());
                    userInfo.setNoble_icon_url(room.getNoble_icon_url());

                    Gift newGift = new Gift();
                    newGift.setSender(userInfo);
                    newGift.setContent(room.getContent());
                    newGift.setFrom(room.getAction());
                    newGift.setRoom_id(room.getRoom_id());

                    User target = new User();
                    target.setId(room.getReceiver_id());
                    newGift.setReceiver(target);
                    view.showGiftSent(newGift);
                } else if (room.isOnlineNotice()) {
                    view.showOnlineNotice(room);
                } else {
                    if (room.getMount_info() != null) {
                        if (room.isNobleEnter()) {
                            MLog.i("live", room.toString());
                            MLog.i("live", "BaseConst.Model.ROOM roomID " + roomId);
                        }
                    }
                    // From here on, messages for other rooms are skipped; the mount logging above
                    // runs for every room.
                    if (!TextUtils.equals(room.getRoom_id(), roomId)) {
                        continue;
                    }
                    if (room.isWishList()) {
                        view.showWishBanners(room.getWishes());
                    }
                    if (room.isLiveLevelUpgrade()) {
                        view.showLevelUpgrade(room.getUpgrade_info());
                    }
                    if (room.isMakingWish()) {
                        view.showWishTip();
                    }
                    if (TextUtils.equals(room.getAction(), "noble_enter") || TextUtils.equals(room.getAction(), "open_noble")) {
                        MLog.i("live", "收到进场特效推送");
                        view.showRoomChange(room);
                    } else {
                        if (room.isDetail()) {
                            // Only the last detail message in a batch is kept and shown after the
                            // loop. For example, [detailA, tips, detailB] toasts tips and shows
                            // only detailB.
                            showDelayRoom = room;
                        } else if(room.isTips()){
                            view.showToast(room.getContent());
                        }
                    }
                }
            }

            if (showDelayRoom!=null) {
                view.showRoomInfo(showDelayRoom);
            }
        } else if (TextUtils.equals(type, "gift")||TextUtils.equals(type, "easter_egg_gift")) {
            for (Object object : list) {
                // Easter-egg gifts are dropped when the current user's
                // isGiftSpecialEffectShieldingClose returns true; getCurrentUser must not be null
                // here.
                if(TextUtils.equals(type, "easter_egg_gift")&&getCurrentUser().isGiftSpecialEffectShieldingClose()){
                    MLog.i("gift 彩蛋", "彩蛋礼物关闭礼物特效");
                    continue;
                }
                Gift gift = (Gift) object;
                // A gift pushed to "all" and a room gift for this room are separate checks, so one
                // gift can reach both the view and the router.
                if (TextUtils.equals(gift.getPush_type(), "all")) {
                    view.showGiftSent(gift);
                }
                if(gift.isRoomGift() && TextUtils.equals(gift.getRoom_id(), roomId)){
                    ProtoProvider.getAppRouter().showGiftAlt(gift);
                }
            }
        } else if (TextUtils.equals(type, "red")) {
            for (Object object : list) {
                RedPacket newPacket = (RedPacket) object;
                // System and non-live red packets are skipped; a rob_at above 0 shows the packet,
                // and anything else goes only to the router.
                if (newPacket.isSystemRedPacket()) {
                    continue;
                }
                if (!newPacket.isFromLive()) {
                    continue;
                }
                if (newPacket.getRob_at() > 0) {
                    showRedPacket(newPacket);
                }else{
                    //开过或者不显示
                    ProtoProvider.getAppRouter().sendRedPacket(newPacket);
                }
            }
        } else if (TextUtils.equals(type, "lucky_bag")) {
            if (room == null) {
                return;
            }
            for (Object object : list) {
                ValnoTo newBag = (ValnoTo) object;
                if (TextUtils.equals(newBag.getScene(), "live")
                        && newBag.getScene_id() == Integer.parseInt(room.getId())) {
                    showValnoTo(newBag);

                }
            }
        } else if (TextUtils.equals(type, "live_fight")) {
            LiveFight updateRankInfo = null;
            LiveFight updateScoreInfo = null;
            for (Object object : list) {
                LiveFight liveFight = (LiveFight) object;
                if (liveFight == null) {
                    continue;
                }
                // The first fight message seen becomes mFight. This keeps fight non-null for
                // handleFightMessage, which writes into it on create and punish.
                if (mFight == null) {
                    mFight = liveFight;
                }
                // Rank and score updates are coalesced, and only the last of each kind in a batch
                // is applied after the loop. For example, three score pushes in one batch update
                // mFight once, with the third one's values. Other fight messages are handled in
                // order.
                if (liveFight.isUpdateRank()) {
                    updateRankInfo = liveFight;
                } else if (liveFight.isUpdateScore()) {
                    updateScoreInfo = liveFight;
                } else {
                    handleFightMessage(liveFight);
                    MLog.i("live_pk", liveFight.toString());
                }
            }
            if (updateRankInfo != null) {
                view.showLiveFightUpdate(updateRankInfo);
            }
            if (mFight != null && updateScoreInfo != null) {
                // Only the three score fields are copied into the stored fight before the view is
                // told.
                mFight.setTotal_score(updateScoreInfo.getTotal_score());
                mFight.setScore(updateScoreInfo.getScore());
                mFight.setOther_score(updateScoreInfo.getOther_score());
                // 更新分数
                view.onFightScoreUpdated();
            }
        } else if (TextUtils.equals(type, "airdrop")) {
            handleAirDrop(list);
        } else if (TextUtils.equals(type, "live_connect_mics")) {
            for (Object object : list) {
                final LiveRoomValvoRo liveRoomValvoRo = (LiveRoomValvoRo) object;
                // The message's numeric room id is compared as a string with roomId, and messages
                // for other rooms are skipped.
                if(liveRoomValvoRo == null || !TextUtils.equals(roomId, String.valueOf(liveRoomValvoRo.getRoom_id()))){
                    continue;
                }
                if(!TextUtils.isEmpty(liveRoomValvoRo.getTips())) {
                    showToastIfView(liveRoomValvoRo.getTips());
                }
                if(liveRoomValvoRo.isMicStatus()){
                    // A mic-status message mutes the user when the mic is not open; mic-type
                    // messages and all others go to separate view updates.
                    view.updateMicMute(liveRoomValvoRo.getUser_id(), !liveRoomValvoRo.isOpenMic());
                }else if (liveRoomValvoRo.isMicType()) {
                    view.onValvoRoStatus(liveRoomValvoRo);
                } else {
                    view.updateValvoRo(liveRoomValvoRo);
                }
                MLog.d(DemandTags.tag, "live_connect_mic" + liveRoomValvoRo.toString());
            }
        }
    }

    @Override
    public BeautyManager getRoomService() {
        // This override returns the app router's BeautyManager, whatever the method's name says.
        return ProtoProvider.getAppRouter().getBeautyManager();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void cancelFight() {
        if (mFight == null) {
            return;
        }
        // Cancels the current fight by its id; nothing is sent when there is no fight.
        roomService.fetchIndex(mFight.getFight_id(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                boolean flag = handleProtocol(result, false);
                if (flag) {
                    // The status is reset to none only when the reply reports no error;
                    // error_reason is toasted in both cases.
                    if (result.isErrorNone()) {
                        updateFightStatus(FightState.STATUS_NONE);
                    }
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    public RequestCallback<BaseProtocol> protocolCallback = new RequestCallback<BaseProtocol>(this) {
        @Override
        public void dataCallback(BaseProtocol result) {
            boolean flag = handleProtocol(result, true);
            if (flag) {
                showToastIfView(result.getError_reason());
            }
        }
    };

    /**
     * Guards against a null view; most other view calls in this class do not.
     */
    public final void showToastIfView(String message) {
        if (view != null) {
            view.showToast(message);
        }
    }

    public void disableUserIdFlag(String userId) {
        // disableUserIdFlag and clearUserIdFlag both store false. checkUserIdFlag and
        // getUserIdFlag both read with a default of true, so an id that was never written reads
        // true.
        SPManager.getInstance().putUserIdBoolean(userId,false);
    }

    public void loadLiveUser(int roomId) {
        // Takes the room id as an int, unlike the String roomId field.
        roomService.fetchLiveUser(roomId, liveUserCallback);
    }

    public RequestCallback<LiveUser> liveUserCallback = new RequestCallback<LiveUser>(this) {
        @Override
        public void dataCallback(LiveUser result) {
            boolean flag = handleProtocol(result, true);
            if (flag) {
                if (result.isSuccess()) {
                    view.showMicConnectStatus(result);
                }
                // error_reason is toasted whether or not the mic-connect status was shown.
                view.showToast(result.getError_reason());
            }
        }
    };

    /** Failed "log" reports retried so far; ten at most. */
    public int reportLogRetries = 0;

    /**
     * uploadReport 上传 log 等文字数据
     *
     * @param callId
     * @param type
     * @param content
     */
    public final void uploadReport(String callId, String type, String content) {
        String log = "";
        if (TextUtils.equals("log", type)) {
            // Only the "log" type gets a body: the MLog report log, then "\r\n WS===>" and the
            // socket log. If readLog throws, only the MLog part is sent.
            log = MLog.getReportLog();
            try {
                log = log + "\r\n WS===>" + MessageManager.getInstance().readLog();
            } catch (Exception e) {
            }
        }
        roomService.postTriple(callId, log, content,
                new RequestCallback<BaseProtocol>(true) {
                    @Override
                    public void dataCallback(BaseProtocol result) {
                        // A null result counts as failure. A failed "log" report sleeps one second
                        // on the thread running the callback and then resends through reportLog,
                        // which rebuilds the log text.
                        if (result == null) {
                            MLog.r("上报reportLog失败:" + callId);
                            //failed callback then try again, off the UI thread and ten times at most
                            if (TextUtils.equals("log", type) && reportLogRetries++ < 10) {
                                try {
                                    Thread.sleep(1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The retry counter is shared by all call ids and is not reset in
                                // this class; values 0 to 9 allow a retry, so a presenter retries
                                // ten times in total.
                                reportLog(callId);
                            }
                        } else {
                            MLog.r("上报reportLog成功:" + callId);
                        }
                    }
                });
    }

    public void sendFightLog(String content) {
        if (mFight == null) {
            return;
        }
        // Needs a non-null room with a numeric id as well as a fight; the reply is ignored.
        roomService.sendWithText(Integer.parseInt(room.getId()), mFight.getFight_id(), content, null);
    }

    public boolean checkUserIdFlag(String userid) {
        return SPManager.getInstance().getUserIdBoolean(userid,true);
    }

    public boolean getUserIdFlag(String userid) {
        return SPManager.getInstance().getUserIdBoolean(userid,true);
    }

    public void clearUserIdFlag(String userId) {
        SPManager.getInstance().putUserIdBoolean(userId,false);
    }

    public final void stopTimer() {
        // A cancelled Timer cannot accept new tasks, so this is final for the presenter's timer.
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }
    }

    public final synchronized void flushRoomChats() {
        if (roomChats.size() > 0) {
            // The view gets a copy, and the buffer is cleared while the monitor is still held, so
            // chats added afterwards wait for the next flush.
            List<RoomChat> flushChatList = new ArrayList<>(roomChats);
            view.showChatHistory(flushChatList);
        }
        roomChats.clear();
    }

    @Override
    public void onDestroy() {
        // Runs the superclass teardown first, then release stops the timer and unsubscribes.
        super.onDestroy();
        release();
    }

    public final void showValnoTo(ValnoTo valnoTo) {
        if (view != null) {
            view.showValnoTo(valnoTo);
        }
    }


    public final void showRedPacket(RedPacket redPacket) {
        if (view != null) {
            view.showRedPacket(redPacket);
        }
    }

    public void onValnoToOpened(ValnoTo valnoTo) {
        // A null result is ignored so the view is not updated with nothing.
        if (valnoTo == null) {
            return;
        }
        view.updateValnoTo(valnoTo);
    }

    public void onRedPacketOpened(RedPacket redPacket) {
        if (redPacket == null) {
            return;
        }
        view.showRedPacketResult(redPacket);
    }

    public void handleAirDrop(List list){
        MLog.d("airdrop_debug", "AIRDROP");
        if (list.isEmpty()) {
            return;
        }
        // Only the last activity in the batch counts. It is ignored unless it belongs to this
        // room's scene and is a live activity.
        AirDropActivities airDropActivities = (AirDropActivities) list.get(list.size() - 1);
        if (airDropActivities == null) {
            return;
        }
        if (airDropActivities.isNotSameId(getRoomId()) || !airDropActivities.isLive()) {
            MLog.d("airdrop_debug", "getRoomID " + getRoomId() + " ?= " + airDropActivities.getScene_id());
            return;
        }
        // Counted as received only when the progress bar is at exactly 100. The socket copy is
        // flagged with setWs(true), which loadAirDropActivities does not do.
        airDropActivities.setReceive_status(airDropActivities.getProgress_bar() == 100);
        airDropActivities.setWs(true);
        view.showAirDrop(airDropActivities);
    }
}
