/*
 * Runs a live-room screen. enterRoom loads a room over HTTP and stores its id, report interval and
 * record. Pushed socket modules (chats, ranks, room events, gifts, fights, mic links and others)
 * then reach onDataReceived, which sends each one to the LiveRoomView by module name. A
 * java.util.Timer started in the constructor sends heartbeats, passes queued chats to the view and
 * reports batched likes; onDestroy unsubscribes and stops it. Chats from pushes and from
 * loadChatHistory share the roomChats queue under the presenter's monitor. Mic and fight state
 * (getMic, mFight, fightState) belong to QuataTixController and change from both request callbacks
 * and pushes.
 */
package app.live.room3;

import android.text.TextUtils;

import com.app.calldialog.dialog.VideoChatDialog;
import com.app.model.protocol.BannerListP;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.CoreProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.RoomChatListP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.RoomRank;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.params.RequestParam;
import com.app.util.MLog;
import com.app.util.SPManager;

import app.message.SocketCallback;
import app.message.MessageManager;

import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;

import app.api.GiftApi;
import app.api.ProtoProvider;
import app.api.RoomApi;
import app.api.SocialApi;

import app.calldialog.presenter.CallDialogPresenter;

import app.quatatix.FightState;
import app.quatatix.QuataTixController;

import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import k.i.w.i.m.live.R;

import kiwi.live.connect.mic.ValvoRoView;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomPresenter extends QuataTixController
        implements SocketCallback {
    /**
     * The single UI target. Many callbacks call it without a null check; only showToastIfAlive and
     * a few branches check for null first.
     */
    private LiveRoomView view;
    private RoomApi liveService;
    private SocialApi roomService;
    private GiftApi giftService;
    /**
     * Replaced by the server list in loadBanners, but only when that list is non-empty.
     */
    private List<Banner> banners;
    /**
     * Scratch list for chats marked flying in one room_chats push. It is cleared at the start of
     * each onDataReceived call that gets past the empty-list check, for any module.
     */
    private List<RoomChat> flyingChats = new ArrayList<>();
    private List<RoomChat> roomChats = new ArrayList<>();
    /**
     * Rank lists rebuilt on each room_rank push. giftRankList holds three top slots padded with
     * emptyRankUser, rawRankList holds everyone else, and totalRankList joins the two. The same
     * list objects go to rankUser each time, so anything the view keeps is overwritten by the next
     * push.
     */
    private List<User> rawRankList = new ArrayList<>();
    private List<User> giftRankList = new ArrayList<>();
    private List<User> totalRankList = new ArrayList<>();
    /**
     * One shared placeholder instance used to fill empty top-three slots.
     */
    private User emptyRankUser;
    /**
     * One reused User that is mutated and posted on EventBus after follow and unfollow, so
     * subscribers get the same instance each time.
     */
    private User targetUser;
    private LiveRankUser rankUser;

    private Timer timer;

    /**
     * Time of the last heartbeat attempt in milliseconds. It starts at 0, so the first timer tick
     * after reportTime becomes positive sends a heartbeat at once.
     */
    private double lastSendTime = 0;
    private String roomId;
    /**
     * Heartbeat interval in seconds, taken from the room in enterRoom. At 0 the timer sends no
     * heartbeats.
     */
    private int reportTime = 0;

    /**
     * When flushRoomChats last ran; the timer uses it to space flushes more than 200 ms apart.
     */
    private long lastSyncTime = 0;

    /**
     * Set only by a successful enterRoom. Like reporting and the lucky_bag and live_connect_mics
     * pushes all do nothing while it is null.
     */
    private Room currentRoom;
    private boolean operator;

    /**
     * Likes added by addLikes and not yet sent. reportLikes resets it to 0.
     */
    private int likeCount = 0;
    /**
     * Starts at construction and is reset by each reportLikes, so the time-based like report
     * measures from the last report.
     */
    private long lastLikeTime = System.currentTimeMillis();

    // Runs every 100 ms: heartbeat, chat flushing and like reporting
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Example: with reportTime 30, a heartbeat goes out once at least 30000 ms have passed
            // since lastSendTime.
            double now = System.currentTimeMillis();
            if (reportTime > 0 && (now - lastSendTime) >= reportTime * 1000) {
                sendHeartbeat();
            }
            // With 100 ms ticks and a strict greater-than test, a flush happens about every third
            // tick, so chats reach the view in batches rather than one by one.
            if (now - lastSyncTime > 200) {
                lastSyncTime = System.currentTimeMillis();
                flushRoomChats();
            }
            // Example: with praise_interval_time 5 and 3 pending likes, the likes are reported
            // once more than 5000 ms have passed since the last report, even if the count
            // threshold in addLikes was never reached.
            if (currentRoom != null && likeCount > 0 && (now - lastLikeTime) > currentRoom.getPraise_interval_time() * 1000L) {
                reportLikes();
            }

        }
    };

    /**
     * Subscribes to the socket modules and starts the 100 ms timer. The view can receive pushes
     * and timer calls as soon as construction ends.
     */
    public LiveRoomPresenter(LiveRoomView view) {
        new RequestCallback<GeneralResultP>(false, true, this) {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (handleProtocol(result, false)) {
                    LiveRoomPresenter.this.view.showToast(result.getError_reason());
                }
            }
        };
        this.view = view;
        rankUser = new LiveRankUser();
        liveService = ProtoProvider.getRoomApi();
        roomService = ProtoProvider.getSocialApi();
        giftService = ProtoProvider.getGiftApi();
        this.banners = new ArrayList<>();
        this.emptyRankUser = new User();
        this.targetUser = new User();
        // Each subscription is registered under the class key, and onDestroy removes them with
        // that same key. A module name here must match the string tested in onDataReceived, or its
        // pushes reach no branch.
        MessageManager.getInstance()
                .subscribe(LiveRoomPresenter.class, "room_chats", true, this);
        MessageManager.getInstance()
                .subscribe(LiveRoomPresenter.class, "room_rank", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "room", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "gift", true, this);
        MessageManager.getInstance()
                .subscribe(LiveRoomPresenter.class, "interaction", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "red", false, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "live_fight", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "airdrop", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "lucky_bag", false, this);
        MessageManager.getInstance()
                .subscribe(LiveRoomPresenter.class, "live_connect_mics", true, this);
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        // The task runs on the Timer's own background thread, so heartbeats, chat flushes to the
        // view and like reports are called from that thread.
        timer = new Timer();
        // First run after 100 ms, then every 100 ms. A TimerTask instance can be scheduled only
        // once, so this task field belongs to this single Timer.
        timer.schedule(timerTask, 100, 100);
    }


    /**
     * Shared by both heartbeat request forms; the reply only goes through handleProtocol.
     */
    RequestCallback<GeneralResultP> heartbeatCallback = new RequestCallback<GeneralResultP>() {
        @Override
        public void dataCallback(GeneralResultP result) {
            super.dataCallback(result);
            handleProtocol(result, false);
        }
    };

    /**
     * Sends a heartbeat for the current room. When mic-link views are present, their ids go with
     * it as a comma-separated string, for example children with ids 11 and 12 give "11,12".
     * Without ids the plain text form is sent. Nothing is sent while roomId is empty.
     */
    public void sendHeartbeat() {
        if (!TextUtils.isEmpty(roomId)) {
            String ids = "";
            if (getContainer() != null) {
                for (int i = 0; i < getContainer().getChildCount(); i++) {
                    // Every child of the mic container is cast to ValvoRoView, so the container
                    // must hold only those views.
                    ValvoRoView valvoRoView = (ValvoRoView) getContainer().getChildAt(i);
                    if (valvoRoView != null && valvoRoView.getValvoRo() != null) {
                        ids = ids + valvoRoView.getValvoRo().getId();
                        if (getContainer().getChildCount() - 1 != i) {
                            ids = ids + ",";
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(ids)) {
                liveService.submitRequest(new RequestParam().put("id", roomId).put("connect_mic_ids", ids),
                        heartbeatCallback);
            } else {
                liveService.submitText(roomId, heartbeatCallback);
            }

        }
        // Updated even when no request was sent, so with an empty roomId the timer waits a full
        // interval before it checks again.
        lastSendTime = System.currentTimeMillis();
    }


    /**
     * Synchronized on the presenter, as are the additions in onDataReceived and loadChatHistory.
     * The view gets a copy of the queue, and the queue is then emptied.
     */
    private synchronized void flushRoomChats() {
        if (roomChats.size() > 0) {
            List<RoomChat> chats = new ArrayList<>(roomChats);
            view.showChatHistory(chats);
        }
        roomChats.clear();
    }

    public void resetView(){
        view.resetRoom();
    }

    /**
     * Local mic status changes to 0 before the server answers; micOffCallback only shows an error
     * toast.
     */
    public void requestMicDown(long confId) {
        setLocalMicStatus(0);
        liveService.deleteLong(confId, micOffCallback);
    }

    RequestCallback<BaseProtocol> micOffCallback = new RequestCallback<BaseProtocol>(
            this) {
        @Override
        public void dataCallback(BaseProtocol mainProtocol) {
            if (handleProtocol(mainProtocol, true)) {
                showToastIfAlive(mainProtocol.getError_reason());
            }
        }
    };

    /**
     * Local status becomes 2 before the request is sent; micOnCallback only shows a toast.
     */
    public void requestMicUp(long liveConfId) {
        setLocalMicStatus(2);
        liveService.deleteById(liveConfId, micOnCallback);
    }


    /**
     * Reloads the room held in roomId and reports it through onRoomChanged. It does not touch
     * currentRoom.
     */
    public void loadRoomInfo() {
        liveService.fetchRoom(roomId, new RequestCallback<Room>() {
            @Override
            public void dataCallback(Room result) {
                if (handleProtocol(result, false)) {
                    if (result.isErrorNone()) {
                        view.onRoomChanged(result);
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Fetches any room by id and reports it through onRoomEntered. Unlike enterRoom, it does not
     * set roomId, reportTime or currentRoom, so heartbeats and push filtering still follow the old
     * room.
     */
    public void loadRoomById(String id) {
        if(TextUtils.isEmpty(id)){
            return;
        }
        liveService.fetchRoom(id, new RequestCallback<Room>() {
            @Override
            public void dataCallback(Room result) {
                if (handleProtocol(result, false)) {
                    if (result.isErrorNone()) {
                        view.onRoomEntered(result);
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Skips the request for an empty param or a type of 0 or below; followCallback shows the
     * user's details.
     */
    public void fetchUser(String param, int type) {
        if (!TextUtils.isEmpty(param) && type > 0) {
            liveService.fetchUser(param, type, followCallback);
        }
    }

    /**
     * True sends the barrage as "normal" and false as "flying". A successful reply is shown
     * through showBarrageMessage.
     */
    public void sendBarrage(boolean allEnterChatRoom, String reason) {
        liveService.sendBarrage(roomId, allEnterChatRoom ? "normal" : "flying",
                "text/normal", reason, new RequestCallback<BarrageMessage>() {
                    @Override
                    public void dataCallback(BarrageMessage result) {
                        if (handleProtocol(result, false)) {
                            if (result.isSuccess()) {
                                view.showBarrageMessage(result);
                            } else {
                                view.showToast(result.getError_reason());
                            }
                        }
                    }
                });
    }

    public String getRoomId() {
        return this.roomId;
    }

    /**
     * Receives socket pushes and dispatches them by module name s. Most branches drop items whose
     * room id differs from roomId, so pushes are ignored until enterRoom or setRoomId sets it.
     */
    @Override
    public void onDataReceived(String s, List list) {
        if (list == null || list.size() == 0 || view == null) {
            return;
        }
        // Cleared for every module, not only room_chats.
        flyingChats.clear();
        if (TextUtils.equals(s, "room_chats")) {
            MLog.d("ansen", "当前module:" + s + " roomID:" + roomId);
            List<RoomChat> newRoomChats = new ArrayList<>();
            // Walks the batch in order and skips chats for other rooms.
            for (Object o : list) {
                RoomChat roomChat = (RoomChat) o;
                if (!TextUtils.equals(roomChat.getRoom_id(), roomId)) {
                    continue;
                }
                // A close chat closes the room and stops the batch. Chats before it are still
                // queued, and chats after it are dropped.
                if (roomChat.isClose()) {
                    view.closeLiveRoom();
                    break;
                } else if (roomChat.isEnter()) {
                    view.showSystemChat(roomChat);
                    continue;
                } else if (roomChat.isRectify()) {
                    view.onRectifyStarted(roomChat);
                    continue;
                } else if (roomChat.isEndRectify()) {
                    view.onRectifyEnded(roomChat);
                    continue;
                } else if (roomChat.isLeave()) {
                    view.onAnchorLeft(roomChat);
                } else if (roomChat.isBack()) {
                    view.onAnchorBack(roomChat);
                }
                // A flying chat is prepended to the history at once and is also queued for the
                // normal flush.
                if (roomChat.isFlying()) {
                    flyingChats.add(roomChat);
                }
                newRoomChats.add(roomChat);
            }
            // Same monitor as flushRoomChats, so the timer thread never drains the queue halfway
            // through this addition.
            synchronized (this) {
                roomChats.addAll(newRoomChats);
            }
            if (flyingChats.size() > 0) {
                view.prependChatHistory(flyingChats);
            }
        } else if (TextUtils.equals(s, "room_rank")) {
            if (list.isEmpty()) {
                return;
            }
            // Only the last RoomRank in the batch counts; earlier ones are ignored.
            RoomRank roomRank = (RoomRank) list.get(list.size() - 1);
            if (!TextUtils.equals(roomRank.getRoom_id(), roomId)) {
                return;
            }
            // Example: top_users rank values [50, 20, 0, 0] give giftRankList [u0, u1, empty] and
            // rawRankList [u2, u3]. A user goes into a top slot only with a value of at least 1
            // and an index below 3. If the first user's value is below 1, every user goes to
            // rawRankList and all three top slots stay placeholders.
            if (giftRankList != null && rawRankList != null) {
                giftRankList.clear();
                rawRankList.clear();
                if (this.emptyRankUser != null) {
                    for (int i = 0; i < 3; i++) {
                        giftRankList.add(emptyRankUser);
                    }
                }
                if (roomRank.getTop_users() != null) {
                    List<User> users = roomRank.getTop_users();
                    if (users.size() > 0) {
                        if (users.get(0).getRank_value() < 1) {
                            rawRankList.addAll(users);
                        } else {
                            for (int i = 0; i < users.size(); i++) {
                                User user = users.get(i);
                                if (user.getRank_value() >= 1 && i < 3) {
                                    giftRankList.set(i, user);
                                } else {
                                    rawRankList.add(user);
                                }
                            }
                        }
                    }
                }
            }
            if (totalRankList != null) {
                totalRankList.clear();
                totalRankList.addAll(giftRankList);
                totalRankList.addAll(rawRankList);
            }

            rankUser.setRoom_id(roomRank.getRoom_id());
            rankUser.setRawLiveRankList(rawRankList);
            rankUser.setGiftLiveRankList(giftRankList);
            rankUser.setTotalLiveRankList(totalRankList);
            // An empty online count leaves the previous value on rankUser.
            if (!TextUtils.isEmpty(roomRank.getOnline_user_num())) {
                rankUser.setOnline_user_num(roomRank.getOnline_user_num());
            }
            view.showRankUser(rankUser);
        } else if (TextUtils.equals(s, "room")) {
            // Hot-recommend and flying red-packet notices are turned into a Gift, with a sender
            // built from the room fields and a receiver holding only the receiver id, and shown as
            // a gift effect. These notices and online notices are not filtered by room id; every
            // other room event is.
            Room newRoom = null;
            for (Object o : list) {
                final Room room = (Room) o;
                if (room.isRecommendHot() || room.isRedPacketFlying()) {
                    User user = new User();
                    user.setNickname(room.getNickname());
                    user.setFortune_level_info(room.getFortune_level_info());
                    user.setNoble_level(room.getNoble_level());
                    user.setNoble_frame_url(room.getNoble_frame_url());
                    user.setAvatar_url(room.getAvatar_url());
                    user.setNameplate_url(room.getNameplate_url());
                    user.setNoble_icon_url(room.getNoble_icon_url());
                    Gift gift = new Gift();
                    gift.setSender(user);
                    gift.setContent(room.getContent());
                    gift.setFrom(room.getAction());
                    gift.setRoom_id(room.getRoom_id());
                    User item = new User();
                    item.setId(room.getReceiver_id());
                    gift.setReceiver(item);
                    view.showGiftEffect(gift);
                } else if (room.isOnlineNotice()) {
                    view.onRoomPlay(room);
                } else {
                    if (room.getMount_info() != null && room.isNobleEnter()) {
                        MLog.i("seelive", room.toString());
                        MLog.i("seelive", "BaseConst.Model.ROOM roomID " + roomId);
                    }
                    if (!TextUtils.equals(room.getRoom_id(), roomId)) {
                        continue;
                    }
                    if (room.isWishList()) {
                        view.showWishBanners(room.getWishes());
                    } else if (room.isNobleEnter() || room.isOpenNoble()) {
                        MLog.i("seelive", "收到进场特效推送");
                        view.onRoomOpened(room);
                    } else if (room.isDetail()) {
                        // Only the last detail event in the batch is kept. It is delivered after
                        // the loop, once the other events have been handled.
                        newRoom = room;
                    } else if (room.isActionForbidden() || room.isPermit()) {
                        view.onRoomNotice(room);
                    } else if (room.isSetOperator()) {
                        view.showToast(room.getContent());
                        getCurrentUser().setIs_operator(true);
                        setOperator(true);
                        view.onOperatorChanged(true);
                    } else if (room.isCancelOperator()) {
                        view.showToast(room.getContent());
                        getCurrentUser().setIs_operator(false);
                        setOperator(false);
                        view.onOperatorChanged(false);
                    } else if (room.isKickOut()) {
                        view.showToast(room.getContent());
                        view.onKickedOut();
                    } else if (room.isFollow()) {
                        view.scrollChatToBottom();
                    } else if (room.isUpdateValvoRoStatus()) {
                        // A pushed status of 0 also resets the locally stored mic status; other
                        // values only update the view.
                        if (room.getLive_connect_mic_status() == 0) {
                            setLocalMicStatus(0);
                        }
                        view.showMicConnectStatus(room.getLive_connect_mic_status());
                        if (!TextUtils.isEmpty(room.getContent())) {
                            view.showToast(room.getContent());
                        }

                    } else if (room.isInvite()) {
                        view.onRoomUnfollowed(room);
                    } else if (room.isTips()) {
                        view.showToast(room.getContent());
                    }
                }

            }
            if (newRoom != null) {
                view.onRoomLoaded(newRoom);
            }
        } else if (TextUtils.equals(s, "gift")) {
            // A gift with push_type "all" shows its effect in any room. A room gift for this room
            // is also passed to the app router, so one gift can do both.
            for (Object o : list) {
                final Gift gift = (Gift) o;
                if (TextUtils.equals(gift.getPush_type(), "all")) {
                    view.showGiftEffect(gift);
                }
                if (gift.isRoomGift() && TextUtils.equals(gift.getRoom_id(), roomId)) {
                    ProtoProvider.getAppRouter().showGiftAlt(gift);
                }
            }
        } else if (TextUtils.equals(s, "interaction")) {
            // 直播引导浮层
            for (Object o : list) {
                final InterAction userInteraction = (InterAction) o;
                if (userInteraction.isRemoveGuide()) {
                    view.showPrivacyTip();
                }
            }
        } else if (TextUtils.equals(s, "red")) {
            // Forwards non-system red packets from live, without checking the room id.
            for (Object o : list) {
                final RedPacket redPacket = (RedPacket) o;
                if (!redPacket.isSystemRedPacket() && redPacket.isFromLive()) {
                    ProtoProvider.getAppRouter().sendRedPacket(redPacket);
                }
            }
        } else if (TextUtils.equals(s, "live_fight")) {
            //更新排行
            LiveFight updateRank = null;
            //更新分数
            LiveFight updateScore = null;
            for (Object o : list) {
                LiveFight data = (LiveFight) o;
                if (data == null) {
                    continue;
                }
                // Seeds mFight from the first pushed item when none is loaded yet, so
                // handleFightUpdate can update its fields.
                if (mFight == null) {
                    mFight = data;
                }
                data.setFromHttp(false);
                if (data.isUpdateRank()) {
                    updateRank = data;
                } else if (data.isUpdateScore()) {
                    updateScore = data;
                } else {
                    handleFightUpdate(data);
                    MLog.i("see_live_pk", data.toString());
                }
            }
            if (updateRank != null) {
                view.showFightStart(updateRank);
            }
            // Copies only the three score fields into the stored fight. With no stored fight, the
            // score push is dropped.
            if (this.mFight != null && updateScore != null) {
                this.mFight.setTotal_score(updateScore.getTotal_score());
                this.mFight.setScore(updateScore.getScore());
                this.mFight.setOther_score(updateScore.getOther_score());
                view.showFightUpdate(updateScore);
            }
        } else if (TextUtils.equals(s, "airdrop")) {
            if (list.isEmpty()) {
                return;
            }
            // Uses only the last activity in the batch, and only when it is live and for this
            // room.
            AirDropActivities act = (AirDropActivities) list.get(list.size() - 1);
            if (act == null) {
                return;
            }
            if (act.isNotSameId(getRoomId()) || !act.isLive()) {
                MLog.d("zalbert", "getRoomID " + getRoomId() + " ?= " + act.getScene_id());
                return;
            } else {
                // Marks the airdrop as receivable only when the progress bar is exactly 100. The
                // ws flag records that this activity came from a push.
                act.setReceive_status(act.getProgress_bar() == 100);
                act.setWs(true);
                view.showAirDropActivities(act);
            }
        } else if (TextUtils.equals(s, "lucky_bag")) {
            // currentRoom's id is parsed as an int for the comparison, so it must be numeric when
            // lucky_bag pushes for the live scene arrive.
            if (currentRoom == null) {
                return;
            }
            for (Object o : list) {
                ValnoTo valnoTo = (ValnoTo) o;
                if (TextUtils.equals(valnoTo.getScene(), "live")
                        && valnoTo.getScene_id() == Integer.parseInt(currentRoom.getId())) {
                    onValnoTo(valnoTo);
                }
            }
        } else if (TextUtils.equals(s, "live_connect_mics")) {
            if (currentRoom == null) {
                return;
            }
            for (Object o : list) {
                LiveRoomValvoRo valnoTo = (LiveRoomValvoRo) o;
                // The pushed room id is an int, so it is turned into a string to compare with
                // roomId.
                if (!TextUtils.equals(roomId, String.valueOf(valnoTo.getRoom_id()))) {
                    continue;
                }
                // The tip is shown before the change is dispatched, whatever the push type.
                if (!TextUtils.isEmpty(valnoTo.getTips())) {
                    showToastIfAlive(valnoTo.getTips());
                }
                if (valnoTo.isMicStatus()) {
                    view.onMicStatusChanged(valnoTo.getUser_id(), valnoTo.isOpenMic());
                } else if (valnoTo.isMicType()) {
                    view.onMicStateChanged(valnoTo);
                } else {
                    view.updateLiveRoomValvoRo(valnoTo);
                }

            }
        }
    }


    /**
     * Passes a null callback, so the server reply is not handled here.
     */
    public void sendRoomRequest(String method, String resource, String params) {
        ProtoProvider.getSocialApi().submitTripleBaseRequest(method, resource, params, null);
    }

    /**
     * Per-user stored flag that reads true until resetUserFlag saves false for that user.
     */
    public boolean getUserIdFlag(String userID) {
        return SPManager.getInstance().getUserIdBoolean(userID, true);
    }

    public void resetUserFlag(String userID) {
        SPManager.getInstance().putUserIdBoolean(userID, false);
    }

    /**
     * Enters a room by code and password. On success it stores the room id, the heartbeat
     * interval, the operator flag and the room record, which turns on heartbeats, like reporting
     * and room filtering of pushes. It then loads the current fight and the chat history.
     */
    public void enterRoom(final int code, String password) {
        liveService.fetchRoomByIndex(code, password, new RequestCallback<Room>() {
            @Override
            public void dataCallback(Room result) {
                if (handleProtocol(result, false)) {
                    if (result.isSuccess()) {
                        roomId = result.getId();
                        reportTime = result.getReport_time();
                        getCurrentUser().setIs_operator(result.isIs_operator());
                        setOperator(result.isIs_operator());
                        currentRoom = result;
                        view.onRoomEntered(result);
                        view.showWishBanners(result.getWishes());
                        // The room id is parsed as an int for the fight request, so it must be
                        // numeric.
                        loadFight(result.getFight_id(), Integer.parseInt(result.getId()));
                        loadChatHistory(result.getId());
                    } else {
                        // Error -301 shows a room error that carries the code; other failures go
                        // to onRoomSwitched.
                        if (result.getError_code() == -301) {
                            view.showRoomError(code, result.getError_reason());
                        } else {
                            view.onRoomSwitched(result);
                        }
                    }
                }
                // Runs for every reply, including one that handleProtocol rejected, so the view's
                // loading state ends.
                if (view != null) {
                    view.requestDataFinish();
                }
            }
        });
    }

    /**
     * Does nothing unless a mic with a non-zero id is held.
     */
    public void leaveMicSeat() {
        if (getMic() != null && getMic().getId() != 0) {
            liveService.sendLong(getMic().getId(), micLeaveCallback);
        }
    }

    /**
     * Registers messageListener when the reply arrives, before the reply is checked.
     */
    public void sendLiveMessage(long userID, String content) {
        liveService.postLong(roomId, userID, content, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol mainProtocol) {
                addUiListener(messageListener);
                if (handleProtocol(mainProtocol, true)) {
                    view.showToast(mainProtocol.getError_reason());
                }
            }
        });
    }

    /**
     * Sends a generic room action and registers messageListener in the same way as
     * sendLiveMessage.
     */
    public void requestRoomAction(String action, String targetId, String extra) {
        liveService.postTripleBase(action, targetId, extra, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol mainProtocol) {
                addUiListener(messageListener);
                if (handleProtocol(mainProtocol, false)) {
                    showToastIfAlive(mainProtocol.getError_reason());
                }
            }
        });
    }


    /**
     * Shows progress here; hotCallback ends it through requestDataFinish.
     */
    public void loadHotRecommend(String roomId, int recommendId) {
        view.showProgress();
        liveService.fetchRecommend(roomId, recommendId, hotCallback);
    }

    public void loadAirDrop(AirDropActivities activities) {
        ProtoProvider.getSocialApi().fetchAirDrop(activities.getId(), new RequestCallback<AirDrop>(this) {
            @Override
            public void dataCallback(AirDrop result) {
                if (handleProtocol(result, true)) {
                    view.showAirDrop(result);
                }
            }
        });
    }

    /**
     * On success the returned item goes to notifyValnoTo. The error_reason text is shown as a
     * toast whether or not the request succeeded.
     */
    public void openValnoTo(ValnoTo valnoTo) {
        giftService.robValnoTo(valnoTo.getId(), new RequestCallback<ValnoTo>() {
            @Override
            public void dataCallback(ValnoTo result) {
                if (handleProtocol(result, true)) {
                    if (result.isErrorNone()) {
                        notifyValnoTo(result);
                    }
                    showToastIfAlive(result.getError_reason());
                }
            }
        });
    }

    /**
     * On success the view's follow state is set from is, and the shared targetUser is posted on
     * EventBus marked as following.
     */
    public void followUser(final int userID, final boolean is) {
        roomService.updateItemStatus(roomId, userID, new RequestCallback<BaseProtocol>(
                false, false, this) {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (handleProtocol(result, false)) {
                    view.showToast(result.getError_reason());
                    if (result.isSuccess()) {
                        view.setFollowed(is);
                        targetUser.setId(userID);
                        targetUser.setFollowing(true);
                        EventBus.getDefault()
                                .post(targetUser);
                    }
                }
            }
        });
    }

    /**
     * Mirror of followUser: on success the shared targetUser is posted with following set to
     * false.
     */
    public void unfollowUser(int userID) {
        roomService.updateStatusByCode(roomId, userID, new RequestCallback<BaseProtocol>(
                false, false, this) {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (handleProtocol(result, false)) {
                    view.showToast(result.getError_reason());
                    if (result.isSuccess()) {
                        view.onUnfollowed();
                        targetUser.setId(userID);
                        targetUser.setFollowing(false);
                        EventBus.getDefault()
                                .post(targetUser);
                    }
                }
            }
        });
    }

    /**
     * Ids below 1 mean no fight, and no request is sent. Step 1 sets FIGHTING and step 2 sets
     * PUNISHING; other steps keep the current stage but still show the fight and its score.
     */
    public void loadFight(int fightID, int roomID) {
        if (fightID < 1) {
            return;
        }
        liveService.fetchFight(fightID, roomID, new RequestCallback<LiveFight>() {
            @Override
            public void dataCallback(LiveFight result) {
                if (handleProtocol(result, false)) {
                    if (!result.isErrorNone()) {
                        return;
                    }
                    mFight = result;
                    mFight.setFromHttp(true);
                    if (result.getCurrent_step() == 1) {
                        setFightStage(FightState.FIGHTING);
                        view.onRoomUpdated(currentRoom);
                    } else if (result.getCurrent_step() == 2) {
                        setFightStage(FightState.PUNISHING);
                        view.onRoomUpdated(currentRoom);
                    }
                    view.showFightStart(result);
                    view.updateFightScore(result);
                }
            }
        });
    }

    /**
     * Creates fightState on first use, then updates both the state object and the view.
     */
    public void setFightStage(int playing) {
        if (fightState == null) {
            fightState = new FightState();
        }
        fightState.setState(playing);
        view.setPlayState(playing);
    }

    public void setFollowed(boolean followed) {
        if (followed) {
            view.setFollowed(false);
        } else {
            view.onUnfollowed();
        }
    }

    /**
     * Example: with praise_interval_number 10, adding 4, 4 and 3 reports 11 on the third call.
     * While currentRoom is null, likes only accumulate.
     */
    public void addLikes(int likeCount) {
        this.likeCount = this.likeCount + likeCount;
        if (currentRoom!=null&&this.likeCount>=currentRoom.getPraise_interval_number()){
            reportLikes();
        }
    }

    /**
     * Takes the pending count and resets it before the request, so likes added while the request
     * is in flight start a new batch. Resetting lastLikeTime restarts the timer's interval. The
     * reply is ignored.
     */
    public void reportLikes(){
        int temp = likeCount;
        likeCount = 0;
        lastLikeTime = System.currentTimeMillis();
        MLog.i("ansen", "上报 likeNumber:" + likeCount + " temp:" + temp);
        liveService.updateStatus(roomId, temp, new RequestCallback<BaseProtocol>(
                false, false, this) {
            @Override
            public void dataCallback(BaseProtocol result) {

            }
        });
    }

    /**
     * A successful but empty banner list keeps the old banners and shows the reply's error_reason.
     */
    public void loadBanners() {

        ProtoProvider.getMiscApi().fetchBanners("live_room",
                new RequestCallback<BannerListP>() {
                    @Override
                    public void dataCallback(BannerListP result) {
                        if (handleProtocol(result, false)) {
                            if (result.isSuccess()
                                    && result.getBanners() != null
                                    && result.getBanners().size() > 0) {
                                if (banners != null) {
                                    banners.clear();
                                }
                                banners = result.getBanners();
                                view.showBanners(banners);
                            } else {
                                view.showToast(result
                                        .getError_reason());
                            }
                        }
                    }
                });
    }

    /**
     * History goes into the same queue as pushed chats and reaches the view at the next timer
     * flush. The lock names LiveRoomPresenter.this because this inside the callback is the
     * callback object.
     */
    public void loadChatHistory(String roomId) {
        liveService.fetchChatList(roomId, new RequestCallback<RoomChatListP>() {
            @Override
            public void dataCallback(RoomChatListP result) {
                if (handleProtocol(result, false)) {
                    if (result.isSuccess()) {
                        synchronized (LiveRoomPresenter.this) {
                            roomChats.addAll(result.getRoom_chats());
                        }
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * On success the view is told the room was exited, and the messageNotify choice is passed
     * along.
     */
    public void loadRoomSettings(final boolean messageNotify) {
        liveService.checkStatus(roomId, new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                super.dataCallback(result);
                if (handleProtocol(result, false)) {
                    if (result.isSuccess()) {
                        view.onRoomExited(messageNotify);
                    }
                }
            }
        });
    }

    /**
     * The reply goes to the view without a handleProtocol check.
     */
    public void loadAirDropActivities() {
        roomService.fetchAirDropActivities("room", getRoomId(), new RequestCallback<AirDropActivities>(this) {
            @Override
            public void dataCallback(AirDropActivities result) {
                view.showAirDropActivities(result);
            }
        });
    }

    /**
     * The reply goes to sendGiftCallback, which updates the diamond balance and the view.
     */
    public void sendGift(String targetID, String giftID, String duration,
                         String action,
                         Integer combo, String category) {
        ProtoProvider.getGiftApi().sendGiftLegacy(targetID, giftID, duration, action, combo, category, sendGiftCallback);
    }

    /**
     * Error -401 shows a share dialog and returns false, so callers skip their own success and
     * error branches. Every other reply goes to the base check.
     */
    @Override
    public boolean handleProtocol(CoreProtocol coreProtocol,
                                  boolean needCheckSendSuccess) {
        if (coreProtocol != null && coreProtocol.getError_code() == -401) {
            view.showShareDialog(coreProtocol.getError_reason(), coreProtocol.getError_url(), null);
            return false;
        }
        return super.handleProtocol(coreProtocol, needCheckSendSuccess);
    }

    /**
     * Reads true until markLiveListSeen stores false.
     */
    public boolean isLiveListFirst() {
        return SPManager.getInstance().getBoolean("live_list_first", true);
    }

    public void markLiveListSeen() {
        SPManager.getInstance().putBoolean("live_list_first", false);
    }


    public boolean isOperator() {
        return operator;
    }

    public void setOperator(boolean b) {
        operator = b;
    }

    private void onValnoTo(ValnoTo valnoTo) {
        if (view != null) {
            view.showValnoTo(valnoTo);
        }
    }

    public void openChatInput() {
        view.openChatInput();
    }

    /**
     * Gives the base controller the same view this presenter drives.
     */
    @Override
    public BaseView getView() {
        return view;
    }

    public void updateLiveStatus(int status) {
        view.addLike(status);
    }

    public void onMicCleared() {
        setMic(null);
    }

    /**
     * Applies for a mic link in the current room; valvoRoCallback stores the mic on success.
     */
    public void sendApplyValvoRo(String type) {
        liveService.valvoRo(getRoomId(),type, valvoRoCallback);
    }

    public void closeView() {
        view.close();
    }

    public void reloadView() {
        view.showRoomEnd();
    }

    /**
     * Closes the video-chat status first, then re-enters the room by its numeric code with an
     * empty password. The parameter hides the roomId field.
     */
    public void exitRoom(int roomId) {
        ProtoProvider.getVideoChatApi().submitVideoChatStatus("close", new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol result) {
                view.hideProgress();
                if (handleProtocol(result, false)) {
                    if (result.isErrorNone()) {
                        enterRoom(roomId, "");
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * A reject records the dialog id on the shared call presenter, if there is one. An accept
     * shows a waiting state. The reply then opens a call or a dialog, or shows an error for a
     * failed accept.
     */
    public void respondCall(String dialogId, String action) {
        if (action.equals("reject")) {
            CallDialogPresenter callPresenter = VideoChatDialog.presenter;
            if (callPresenter != null) {
                callPresenter.setLastCloseCallId(dialogId);
            }
        }
        if (view != null && action.equals("accept")) {
            view.showCallAcceptWait();
        }
        MLog.r("response:" + action + " " + dialogId);
        ProtoProvider.getVideoChatApi().fetchAgoraDialogByPair(dialogId, action, new RequestCallback<AgoraDialog>() {
            @Override
            public void dataCallback(int status, AgoraDialog result) {
                MLog.r("response data callback  status=" + status + " ;iview:" + (view != null));
                // Status -2 returns before requestDataFinish, so no finish call is made for it.
                if (status == -2) {
                    return;
                }
                if (handleProtocol(result, true)) {
                    MLog.r("response code:" + result.getError() + " " + result.getError_reason());
                    if (action.equals("accept")) {
                        if (result.getError() == 0) {
                            if (result.isCall()) {
                                view.onCallAccepted(result);
                            } else {
                                view.showAgoraDialog(result);
                            }
                        } else {
                            view.showToast(result.getError_reason());
                            view.hideProgress();
                        }
                    }
                } else if (result == null) {
                    MLog.r("接听访问服务器失败:" + action);
                    if (action.equals("accept")) {
                        view.showToast(R.string.get_voice_dialog_accept_fail);
                    }
                    view.hideProgress();
                }
                view.requestDataFinish();
            }
        });
    }

    /**
     * Unsubscribes every module under the class key and stops the timer, so no heartbeat, flush or
     * like report runs after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().unsubscribe(LiveRoomPresenter.class);
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }
        ProtoProvider.getAppRouter().resetTopView();
        ProtoProvider.getAppRouter().resetTopView();
    }

    @Override
    public void onStatusChanged(int toStatus) {

    }


    /**
     * Null-checked toast for callbacks that may run after the view is gone.
     */
    private void showToastIfAlive(String content) {
        BaseView baseView = view;
        if (baseView != null) {
            baseView.showToast(content);
        }
    }

    private ActionListener messageListener = new ActionListener() {
        @Override
        public boolean accepts(Object message) {
            if (message instanceof String && ((String) message).contains("app://gifts")) {
                view.refreshGift();
                return true;
            }
            return false;
        }

        @Override
        public void handle(Object message) {

        }

        @Override
        public void onReset() {
            // Releases this listener through ListenerHelper when it is reset.
            ListenerHelper.release(this);
        }

        @Override
        public boolean isPending(Object message) {
            return ListenerHelper.tryHandle(this, message);
        }
    };

    // 送礼物回调
    RequestCallback<Gift> sendGiftCallback = new RequestCallback<Gift>(
            this) {
        @Override
        public void dataCallback(Gift result) {
            // Calls the base check directly, so a -401 error here does not open the share dialog.
            if (LiveRoomPresenter.super.handleProtocol(result, false)) {
                if (result.isSuccess()) {
                    // Copies the current room's receiver id onto the result, then sets the user's
                    // diamond balance to the amount returned.
                    if (currentRoom != null) {
                        result.setReceiver_id(currentRoom.getReceiver_id());
                    }
                    User user = getCurrentUser();
                    if (user != null) {
                        user.getDiamond_info()
                                .setAmount(result.getDiamond_amount());
                    }
                    view.onGiftReceived(result);
                } else {
                    view.showToast(result.getError_reason());
                }
            }
        }

    };

    RequestCallback<RecommendHot> hotCallback = new RequestCallback<RecommendHot>(this) {
        @Override
        public void dataCallback(RecommendHot result) {
            super.dataCallback(result);
            // Ends the loading state before the protocol check, so it runs even for a rejected
            // reply.
            view.requestDataFinish();
            if (handleProtocol(result, true)) {
                if (result.isSuccess()) {
                    view.onRecommendHotLoaded(result);
                } else {
                    // A failed reply that asks for a dialog shows the recommendation dialog; other
                    // failures show a toast.
                    if (result.isShowDialog()) {
                        view.showRecommendHot(result);
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        }
    };

    RequestCallback<LiveRoomValvoRo> valvoRoCallback = new RequestCallback<LiveRoomValvoRo>(this) {
        @Override
        public void dataCallback(LiveRoomValvoRo result) {
            addUiListener(messageListener);
            if (handleProtocol(result, true)) {
                if (result.isSuccess()) {
                    // A successful apply stores the mic, sets local status 1 and enables the mic in
                    // the view.
                    setMic(result);
                    setLocalMicStatus(1);
                    view.setMicEnabled(true);
                }
                showToastIfAlive(result.getError_reason());
            } else {
                // Shown when handleProtocol rejects the reply.
                showToastIfAlive("预料之外的错误");
            }
        }
    };
    RequestCallback<User> followCallback = new RequestCallback<User>(this) {
        @Override
        public void dataCallback(User result) {
            if (handleProtocol(result, false)) {
                if (result.isSuccess()) {
                    view.showUserDetail(result);
                } else {
                    view.showToast(result.getError_reason());
                }
            }
        }
    };

    RequestCallback<BaseProtocol> micOnCallback = new RequestCallback<BaseProtocol>(
            this) {
        @Override
        public void dataCallback(BaseProtocol mainProtocol) {
            if (handleProtocol(mainProtocol, true)) {
                showToastIfAlive(mainProtocol.getError_reason());
            }
        }
    };

    /**
     * A successful mic leave clears the stored mic and disables the mic in the view.
     */
    RequestCallback<BaseProtocol> micLeaveCallback = new RequestCallback<BaseProtocol>(
            this) {
        @Override
        public void dataCallback(BaseProtocol mainProtocol) {
            if (handleProtocol(mainProtocol, true)) {
                if (mainProtocol.isSuccess()) {
                    onMicCleared();
                    view.setMicEnabled(false);
                }
                showToastIfAlive(mainProtocol.getError_reason());
            }
        }
    };

    /**
     * Applies one pushed fight event. Invite and cancel-invite change nothing, and create sets
     * CREATED. A PK start for the stored fight id merges the opponent and timing fields into
     * mFight, while a different id replaces mFight; ids below 0 are ignored. A punish start copies
     * the results and punish time into mFight. These branches need mFight to be set, which
     * onDataReceived makes sure of before calling.
     */
    public synchronized void handleFightUpdate(LiveFight result) {
        if (result.isInvite() || result.isCancelInvite()) {
            // invitations need no handling here
        } else if (result.isCreate()) {
            setFightStage(FightState.CREATED);
        } else {
            if (result.isPkBegin()) {
                if (result.getFight_id() < 0) {
                    return;
                }
                if (mFight.getFight_id() == result.getFight_id()) {
                    mFight.setOther_user_id(result.getOther_user_id());
                    mFight.setOther_room_id(result.getOther_room_id());
                    mFight.setOther_nickname(result.getOther_nickname());
                    mFight.setOther_avatar_url(result.getOther_avatar_url());
                    mFight.setOther_noble_level(result.getOther_noble_level());
                    mFight.setMic_status(result.getMic_status());
                    mFight.setSeconds(result.getSeconds());
                    mFight.setBegin_at(result.getBegin_at());
                    mFight.setEnd_at(result.getEnd_at());
                } else {
                    mFight = result;
                }
                setFightStage(FightState.FIGHTING);
            } else if (result.isPunishBegin()) {
                mFight.setResult(result.getResult());
                mFight.setOther_result(result.getOther_result());
                mFight.setContent(result.getContent());
                mFight.setPunish_seconds(result.getPunish_seconds());
                setFightStage(FightState.PUNISHING);
                view.showToast(result.getTips());
            } else if (result.isPkClose()) {
                setFightStage(FightState.CLOSED);
                view.showToast(result.getTips());
            } else if (result.isTips()) {
                view.showToast(result.getTips());
            } else if (result.isUpdateOtherStatus()) {
                view.updateOtherRectify(result);
            } else if (result.isUpdateMicStatus()) {
                view.onFightMicStatus(result);
            }
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Does nothing without a stored mic. In this class, 0 is set on mic down and when a push
     * reports status 0, 1 after a successful apply, and 2 on mic up.
     */
    public void setLocalMicStatus(int micStatus) {
        if (getMic() != null) {
            getMic().setLocalStatus(micStatus);
        }
    }

    /**
     * Ignores a null item, so openValnoTo passes only non-null replies on to the view.
     */
    public void notifyValnoTo(ValnoTo valnoTo) {
        if (valnoTo == null) {
            return;
        }
        view.onValnoTo(valnoTo);
    }
}
