/*
 * Presenter for one live room: the constructor subscribes to socket topics, and onDataReceived
 * sends each pushed batch to the view by its tag. The HTTP calls pass each response through
 * handleProtocol before the view is updated. A java.util.Timer started in the constructor ticks
 * every 100 ms on its own thread; each tick may send the heartbeat, flush buffered chats to the
 * view and report accumulated likes. State shared by socket callbacks, HTTP callbacks and the
 * timer includes roomId, room, the chat buffer, the rank lists and the like counter, and access to
 * roomChats is synchronized on the presenter. enterRoom must succeed before the heartbeat, like
 * reporting and room-filtered pushes take effect, and onDestroy unsubscribes and stops the timer.
 */
package app.live.room2;

import android.text.TextUtils;

import app.api.GiftApi;
import app.api.ProtoProvider;
import app.api.RoomApi;
import app.api.SocialApi;
import app.view.BaseView;
import app.calldialog.presenter.CallDialogPresenter;
import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;
import app.quatatix.FightState;
import app.quatatix.QuataTixController;
import app.message.MessageManager;
import app.message.SocketCallback;
import app.net.callbacks.RequestCallback;

import com.app.calldialog.dialog.VideoChatDialog;
import com.app.form.GiftSendRequest;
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

import k.i.w.i.m.live.R;

import kiwi.live.connect.mic.ValvoRoView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Uses inherited members such as mFight, fightState, getMic/setMic, getContainer, getCurrentUser
 * and handleProtocol, and receives socket pushes through SocketCallback.onDataReceived.
 */
public class LiveRoomPresenter extends QuataTixController implements SocketCallback {
    /**
     * Target of every UI update; many callbacks call it without a null check, so it must stay set
     * while requests can still answer.
     */
    public LiveRoomView view;
    /**
     * One instance reused for the whole room: each room_rank push refills it and hands it to
     * showRankUser.
     */
    public LiveRankUser liveRank;
    /**
     * Replaced by the response list on each successful loadBanners call.
     */
    public List<Banner> banners;
    /**
     * Empty User that fills the three gift-rank slots before real ranked users overwrite them; the
     * same instance repeats in every unfilled slot.
     */
    public User placeholderUser;
    /**
     * One reused instance: each successful follow or unfollow overwrites its id and following flag
     * and posts it on EventBus, so subscribers receive the same object every time.
     */
    public User followedUser;
    /**
     * These three API handles are fetched once from ProtoProvider in the constructor.
     */
    public RoomApi liveRoomApi;
    public SocialApi roomApi;
    public GiftApi valnoToApi;
    /**
     * Set only when enterRoom succeeds; while it is null the like report, lucky_bag and
     * live_connect_mics handling do nothing.
     */
    public Room room;
    /**
     * Set by enterRoom or setRoomId and compared with the room id carried by most pushes; pushes
     * for any other room are dropped.
     */
    public String roomId;

    /**
     * 需要闪屏显示的消息集合
     */
    public List<RoomChat> flyingChats = new ArrayList<>();
    /**
     * Buffer filled by room_chats pushes and chat history, drained by flushRoomChats on the timer
     * thread; every access holds the presenter's lock.
     */
    public List<RoomChat> roomChats = new ArrayList<>();
    /**
     * 原始有排名的排名用户
     */
    public List<User> rawRankUsers = new ArrayList<>();
    /**
     * 有礼物排名的用户列表
     */
    public List<User> giftRankUsers = new ArrayList<>();

    /**
     * 所有排名用户
     */
    public List<User> totalRankUsers = new ArrayList<>();

    /**
     * Created and scheduled in the constructor, cancelled in onDestroy.
     */
    public Timer timer;
    /**
     * Milliseconds of the last heartbeat; it starts at 0, so the first tick after reportTime
     * becomes positive sends a heartbeat at once.
     */
    public double lastReportTime = 0;
    /**
     * Heartbeat interval in seconds from the entered room; 0 turns the heartbeat off.
     */
    public int reportTime = 0;
    /**
     * Millisecond time of the last chat flush, used to limit flushes to one per 200 ms.
     */
    public long lastPraiseTime = 0;
    /**
     * Likes counted since the last report; sendLikeReport sends it and resets it to 0.
     */
    public int likeNumber = 0;
    /**
     * Time of the last like report, used by the timer to send leftover likes after the room's
     * praise interval.
     */
    public long lastLikeTime = System.currentTimeMillis();

    /**
     * 是否为房管
     */
    public boolean isOperator;

    /**
     * Runs every 100 ms on the Timer thread, so everything it calls, including view.showChatList
     * inside flushRoomChats, runs off the thread that delivers callbacks.
     */
    public TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {

            // One timestamp serves the heartbeat, flush and like checks of this tick.
            double now = System.currentTimeMillis();
            // Example: reportTime 30 sends a heartbeat once 30000 ms have passed since
            // lastReportTime, which sendHeartbeat then resets.
            if (reportTime > 0 && (now - lastReportTime >= reportTime * 1000)) {
                sendHeartbeat();
            }

            // 每200毫秒刷新一次聊天消息
            if (now - lastPraiseTime > 200) {
                // The flush time is read again here rather than reusing now.
                lastPraiseTime = System.currentTimeMillis();
                flushRoomChats();
            }

            // 上报点赞总数
            if (room == null || likeNumber <= 0)
                return;

            // Example: praise_interval_time 5 sends any pending likes once more than 5000 ms have
            // passed since the last report, even when fewer than praise_interval_number have built
            // up.
            if (now - lastLikeTime > room.getPraise_interval_time() * 1000L)
                sendLikeReport();
        }
    };

    /**
     * Answers loadRoomRank; requestDataFinish runs before the protocol check, so the progress
     * shown by loadRoomRank ends even on error. A dialog-flagged failure is shown like a success.
     */
    public RequestCallback<RecommendHot> recommendHotCallback = new RequestCallback<RecommendHot>(this) {
        @Override
        public void dataCallback(RecommendHot object) {
            super.dataCallback(object);
            view.requestDataFinish();
            if (handleProtocol(object, true)) {
                if (object.isSuccess()) {
                    view.showRecommendHot(object);
                } else if (object.isShowDialog()) {
                    view.showRecommendHot(object);
                } else {
                    view.showToast(object.getError_reason());
                }
            }
        }
    };
    /**
     * Receives heartbeat responses; only generic protocol handling applies, and errors are not
     * shown.
     */
    public RequestCallback<GeneralResultP> reportCallback = new RequestCallback<GeneralResultP>() {
        @Override
        public void dataCallback(GeneralResultP response) {
            super.dataCallback(response);
            handleProtocol(response, false);
        }
    };

    /**
     * 处理聊天中的礼物链接
     */
    public ActionListener chatHandler = new ActionListener() {
        @Override
        public boolean accepts(Object object) {
            if (object instanceof String && ((String) object).contains("app://gifts")) {
                view.refreshQuadeLio();
                return true;
            }
            return false;
        }

        @Override
        public void onReset() {
            // Reset releases this listener through ListenerHelper.
            ListenerHelper.release(this);
        }

        @Override
        public boolean isPending(Object object) {
            // Pending status is decided by ListenerHelper.tryHandle for this listener.
            return ListenerHelper.tryHandle(this, object);
        }

        @Override
        public void handle(Object object) {
        }
    };

    @Override
    public void onStatusChanged(int mediaStatusPlaying) {

    }

    /**
     * Entry point for every subscribed topic. Empty batches and batches that arrive after view is
     * null are ignored, and each tag casts every item to its own type, so a topic must only carry
     * that type.
     */
    @Override
    public void onDataReceived(String tag, List data) {
        if (data == null || data.size() == 0 || view == null)
            return;

        // Cleared for every batch of every tag, so it holds only the flying chats of the current
        // room_chats batch.
        flyingChats.clear();

        if (TextUtils.equals(tag, "room_chats")) {
            MLog.d("rowan", "当前module:" + tag + " roomID:" + roomId);

            List<RoomChat> rawList = new ArrayList<>();
            for (Object c : data) {
                RoomChat chat = (RoomChat) c;
                // Chats for other rooms are skipped one by one, not the whole batch.
                if (!TextUtils.equals(chat.getRoom_id(), roomId))
                    continue;

                // A close message stops the loop, but the chats gathered before it are still
                // buffered below.
                if (chat.isClose()) {
                    // 房间关闭
                    view.closeLiveRoom();
                    break;
                }
                // Entry, rectify start and rectify end messages go straight to the view and are
                // never buffered for the chat list.
                if (chat.isEnter()) {
                    view.showSystemChat(chat);
                    continue;
                }
                if (chat.isRectify()) {
                    // 整顿
                    view.onRectifyStarted(chat);
                    continue;
                }
                if (chat.isEndRectify()) {
                    // 结束整顿
                    view.onRectifyEnded(chat);
                    continue;
                }
                // Leave and back messages notify the view and then fall through, so they are also
                // buffered as ordinary chats.
                if (chat.isLeave()) {
                    // 离开
                    view.onAnchorLeft(chat);
                } else if (chat.isBack()) {
                    view.onAnchorBack(chat);
                }
                // Flying chats are buffered too, so they appear in the chat list as well as in the
                // flying display.
                if (chat.isFlying())
                    flyingChats.add(chat);

                rawList.add(chat);
            }

            // Same lock as flushRoomChats and loadChatHistory, because the timer thread drains
            // this list.
            synchronized (this) {
                roomChats.addAll(rawList);
            }

            // Flying chats go to the view at once instead of waiting for the next timer flush.
            if (flyingChats.size() > 0)
                view.appendChatList(flyingChats);

        } else if (TextUtils.equals(tag, "room_rank")) { // 房间排名

            if (data.isEmpty())
                return;
            // Only the last rank in a batch is used; earlier ones in the same batch are
            // superseded.
            RoomRank roomRank = (RoomRank) data.get(data.size() - 1);
            if (!TextUtils.equals(roomRank.getRoom_id(), roomId))
                return;

            if (giftRankUsers != null && rawRankUsers != null) {
                giftRankUsers.clear();
                rawRankUsers.clear();
                // The three slots must exist before giftRankUsers.set(i, ...) below, which would
                // otherwise go past the list's end.
                if (placeholderUser != null) {
                    for (int i = 0; i < 3; i++)
                        giftRankUsers.add(placeholderUser);
                }
                if (roomRank.getTop_users() != null) {
                    List<User> ranks = roomRank.getTop_users();
                    if (ranks.size() > 0) {
                        // The kind of ranking is decided by the first user alone: below 1 puts the
                        // whole list into the plain ranking.
                        if (ranks.get(0).getRank_value() < 1) {// 无礼物排名
                            rawRankUsers.addAll(ranks);
                        } else {// 有礼物排名
                            int size = ranks.size();
                            for (int i = 0; i < size; i++) {
                                User rank = ranks.get(i);
                                // Example: values 50, 20, 0, 10 put the first two in gift slots 0
                                // and 1, leave slot 2 as the placeholder, and put the 0 and the
                                // fourth user into rawRankUsers.
                                if (rank.getRank_value() >= 1 && i < 3) {
                                    giftRankUsers.set(i, rank);
                                } else {
                                    rawRankUsers.add(rank);
                                }
                            }
                        }
                    }
                }
            }
            // The total list is the three gift slots, placeholders included, followed by the plain
            // ranking.
            if (totalRankUsers != null) {
                totalRankUsers.clear();
                totalRankUsers.addAll(giftRankUsers);
                totalRankUsers.addAll(rawRankUsers);
            }
            // The lists passed here are the presenter's own fields, which are cleared and refilled
            // on the next rank push.
            liveRank.setRoom_id(roomRank.getRoom_id());
            liveRank.setRawLiveRankList(rawRankUsers);
            liveRank.setGiftLiveRankList(giftRankUsers);
            liveRank.setTotalLiveRankList(totalRankUsers);
            // An empty online count keeps the value from the previous push.
            if (!TextUtils.isEmpty(roomRank.getOnline_user_num())) {
                liveRank.setOnline_user_num(roomRank.getOnline_user_num());
            }
            view.showRankUser(liveRank);
        } else if (TextUtils.equals(tag, "room")) {// 直播间
            // Only the last detail push in a batch is applied, after the loop.
            Room detailRoom = null;
            for (Object object : data) {
                Room request = (Room) object;
                // Recommend-hot and flying red-packet pushes are checked before the room filter,
                // so they animate for any room; their sender and receiver fields are copied into a
                // Gift for showGiftAnimation.
                if (request.isRecommendHot() || request.isRedPacketFlying()) {
                    User user = new User();
                    user.setNickname(request.getNickname());
                    user.setFortune_level_info(request.getFortune_level_info());
                    user.setNoble_level(request.getNoble_level());
                    user.setNoble_frame_url(request.getNoble_frame_url());
                    user.setAvatar_url(request.getAvatar_url());
                    user.setNameplate_url(request.getNameplate_url());
                    user.setNoble_icon_url(request.getNoble_icon_url());
                    Gift gift = new Gift();
                    gift.setSender(user);
                    gift.setContent(request.getContent());
                    gift.setFrom(request.getAction());
                    gift.setRoom_id(request.getRoom_id());
                    User receiver = new User();
                    receiver.setId(request.getReceiver_id());
                    gift.setReceiver(receiver);
                    view.showGiftAnimation(gift);
                    continue;
                }

                if (request.isOnlineNotice()) {
                    // 上线提醒
                    view.showRoomStatus(request);
                    continue;
                }

                // Logging only; noble entries are still room-filtered and shown below.
                if (request.getMount_info() != null && request.isNobleEnter()) {
                    MLog.i("seelive", request.toString());
                    MLog.i("seelive", "BaseConst.Model.ROOM roomID " + roomId);
                }

                // Every case below applies only to pushes for the current room.
                if (!TextUtils.equals(request.getRoom_id(), roomId))
                    continue;
                if (request.isWishList()) { // 愿望列表
                    view.showWishBanners(request.getWishes());
                } else if (request.isNobleEnter() || request.isOpenNoble()) { // 贵族进场|开通贵族特效
                    MLog.i("seelive", "收到进场特效推送");
                    view.showRoomHeader(request);
                } else if (request.isDetail()) {// 直播间详情
                    detailRoom = request;
                } else if (request.isActionForbidden() || request.isPermit()) { // 全员禁言和解除全员禁言
                    view.onRoomNotice(request);
                } else if (request.isSetOperator()) { // 添加房管
                    view.showToast(request.getContent());
                    // Operator rights are kept on both the current user and this presenter, and PK
                    // controls follow them.
                    getCurrentUser().setIs_operator(true);
                    setOperator(true);
                    view.setPkEnabled(true);
                } else if (request.isCancelOperator()) { // 撤销房管
                    view.showToast(request.getContent());
                    getCurrentUser().setIs_operator(false);
                    setOperator(false);
                    view.setPkEnabled(false);
                } else if (request.isKickOut()) {
                    // 被踢出房间
                    view.showToast(request.getContent());
                    view.onKickedOut();
                } else if (request.isFollow()) {
                    view.showAnchorDetail();
                } else if (request.isUpdateValvoRoStatus()) {
                    // Status 0 also resets the local mic status; any nonzero status enables the
                    // mic controls.
                    if (request.getLive_connect_mic_status() == 0) {
                        setMicLocalStatus(0);
                    }
                    view.setMicEnabled(request.getLive_connect_mic_status() != 0);
                    if (!TextUtils.isEmpty(request.getContent())) {
                        view.showToast(request.getContent());
                    }
                } else if (request.isInvite()) {
                    view.showMicInviteDialog(request);
                } else if (request.isTips()) {
                    view.showToast(request.getContent());
                }
            }

            // Applied once, after every push of the batch has been seen.
            if (detailRoom != null)
                view.updateRoomState(detailRoom);
        } else if (TextUtils.equals(tag, "gift") || TextUtils.equals(tag, "easter_egg_gift")) {// 礼物
            for (Object object : data) {
                // Checked for each item: when the current user's isGiftSpecialEffectShieldingClose
                // is true, easter-egg gifts are skipped; plain gift pushes are unaffected.
                if (TextUtils.equals(tag, "easter_egg_gift") && getCurrentUser().isGiftSpecialEffectShieldingClose()) {
                    MLog.i("gift 彩蛋", "彩蛋礼物关闭礼物特效");
                    continue;
                }
                Gift gift = (Gift) object;
                // Gifts pushed to all animate whatever their room; room gifts for this room also
                // go to the router's showGiftAlt, so one gift can do both.
                if (TextUtils.equals(gift.getPush_type(), "all")) {
                    view.showGiftAnimation(gift);
                }
                if (gift.isRoomGift() && TextUtils.equals(gift.getRoom_id(), roomId)) {
                    ProtoProvider.getAppRouter().showGiftAlt(gift);
                }
            }
        } else if (TextUtils.equals(tag, "interaction")) {
            for (Object object : data) {
                InterAction inter = (InterAction) object;
                if (inter.isRemoveGuide()) {
                    view.hideFightPanel();
                }
            }
        } else if (TextUtils.equals(tag, "red")) {
            // System red packets and those not from a live room are ignored.
            for (Object object : data) { // 直播间内的非系统红包
                RedPacket redPacket = (RedPacket) object;
                if (redPacket.isSystemRedPacket() || !redPacket.isFromLive())
                    continue;
                // A positive rob_at is shown as a rob through handleRedPacketRob; otherwise the
                // packet is added through the router.
                if (redPacket.getRob_at() > 0) { // 抢红包
                    handleRedPacketRob(redPacket);
                } else { // 添加红包
                    ProtoProvider.getAppRouter().sendRedPacket(redPacket);
                }
            }
        } else if (TextUtils.equals(tag, "live_fight")) {
            // Only the last rank update and the last score update of a batch are kept and applied
            // after the loop.
            LiveFight updown = null;
            LiveFight updateScore = null;
            for (Object object : data) {
                LiveFight request = (LiveFight) object;

                if (request == null)
                    continue;

                // When no fight is held, the first non-null push of the batch becomes the current
                // fight.
                if (mFight == null) {
                    mFight = request;
                }

                // Marks the fight as pushed by socket; loadPkFight marks fetched fights with true.
                request.setFromHttp(false);
                if (request.isUpdateRank()) { // 粉丝榜更新
                    updown = request;
                    continue;
                } else if (request.isUpdateScore()) { // 更新分数
                    updateScore = request;
                    continue;
                } else {
                    // Every other kind of fight push is handled at once and in order through
                    // handlePkFight.
                    handlePkFight(request);
                }

                MLog.i("see_live_pk", request.toString());
            }

            if (updown != null) {
                view.showFightInvite(updown);
            }

            // Score fields are copied only into an existing mFight. A score update with no fight is
            // dropped.
            if (mFight == null || updateScore == null)
                return;

            mFight.setTotal_score(updateScore.getTotal_score());
            mFight.setScore(updateScore.getScore());
            mFight.setOther_score(updateScore.getOther_score());

            // The view gets the score push itself, not the merged mFight.
            view.showFightResult(updateScore);
        } else if (TextUtils.equals(tag, "airdrop")) {
            if (data.isEmpty())
                return;
            // Only the last airdrop in the batch is used.
            AirDropActivities request = (AirDropActivities) data.get(data.size() - 1);
            if (request == null)
                return;
            // Airdrops for another scene id or not for live rooms are dropped.
            if (request.isNotSameId(getRoomId()) || !request.isLive()) {
                MLog.d("tobin", "getRoomID " + getRoomId() + " ?= " + request.getScene_id());
                return;
            }
            // Marks the airdrop as receivable only when its progress bar is exactly 100.
            request.setReceive_status(request.getProgress_bar() == 100);
            request.setWs(true);
            view.showAirDrop(request);
        } else if (TextUtils.equals(tag, "lucky_bag")) {//福袋
            // The room is needed because its id is parsed as an int for the comparison; a
            // non-numeric id makes parseInt throw NumberFormatException.
            if (room == null)
                return;
            for (Object object : data) {
                ValnoTo valnoTo = (ValnoTo) object;
                if (TextUtils.equals(valnoTo.getScene(), "live")
                        && valnoTo.getScene_id() == Integer.parseInt(room.getId())) {
                    // 福袋
                    showValnoTo(valnoTo);
                }
            }
        } else if (TextUtils.equals(tag, "live_connect_mics")) {
            if (room == null)
                return;

            for (Object item : data) {
                LiveRoomValvoRo liveRoomValvoRo = (LiveRoomValvoRo) item;

                // The mic's numeric room id is compared as a string with roomId.
                if (!TextUtils.equals(roomId, String.valueOf(liveRoomValvoRo.getRoom_id())))
                    continue;

                if (!TextUtils.isEmpty(liveRoomValvoRo.getTips())) {
                    showToast(liveRoomValvoRo.getTips());
                }
                // Mic-status pushes pass muted as the inverse of isOpenMic; mic-type pushes change
                // the type; any other push is a full update.
                if (liveRoomValvoRo.isMicStatus()) {
                    // 开麦闭麦
                    view.onMicMuteChanged(liveRoomValvoRo.getUser_id(), !liveRoomValvoRo.isOpenMic());
                } else if (liveRoomValvoRo.isMicType()) {
                    view.onValvoRoTypeChanged(liveRoomValvoRo);
                } else {
                    view.onValvoRoUpdate(liveRoomValvoRo);
                }
            }
        }
    }

    /**
     * Unsubscribes every topic registered under this class and stops the timer so no further ticks
     * call the view.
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
    public BaseView getView() {
        return view;
    }

    /**
     * 拆红包
     */
    public void openRedPacket(ValnoTo valnoTo) {
        // After the protocol check passes, error_reason is toasted on success and failure alike;
        // success also shows the result and forwards the packet to the router.
        ProtoProvider.getMiscApi().openRedPacket(String.valueOf(valnoTo.getId()), new RequestCallback<RedPacket>() {
            @Override
            public void dataCallback(RedPacket object) {
                if (handleProtocol(object, true)) {
                    if (object.isSuccess()) {
                        showRedPacket(object);
                        ProtoProvider.getAppRouter().sendRedPacket(object);
                    }
                    showToast(object.getError_reason());
                }
            }
        });
    }

    public void toggleNotice(boolean open) {
        // On success the view is told with the open value that was passed in.
        liveRoomApi.checkStatus(roomId, new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                super.dataCallback(object);
                if (handleProtocol(object, false) && object.isSuccess())
                    view.onRoomExited(open);
            }
        });
    }

    /**
     * 刷新pk状态
     */
    public void loadPkFight(final int fightId, int roomId) {

        // Ids below 1 mean there is no fight; enterRoom passes the room's fight id here.
        if (fightId < 1)
            return;

        liveRoomApi.fetchFight(fightId, roomId, new RequestCallback<LiveFight>() {
            @Override
            public void dataCallback(LiveFight object) {
                // Step 1 sets PK, step 2 sets PUNISH, and any other step leaves the state
                // unchanged, but the invite and start are shown in every case.
                if (handleProtocol(object, false) && object.isErrorNone()) {
                    mFight = object;
                    mFight.setFromHttp(true);
                    if (object.getCurrent_step() == 1) {
                        // 正式比赛
                        setFightState(FightState.PK);
                        view.showRoomInfo(room);
                    } else if (object.getCurrent_step() == 2) {
                        // 惩罚
                        setFightState(FightState.PUNISH);
                        view.showRoomInfo(room);
                    }

                    view.showFightInvite(object);
                    view.showFightStart(object);
                }
            }
        });
    }

    /**
     * Subscribes every topic under this class as key, using this presenter as the callback; red
     * and lucky_bag pass false for the flag that the others pass as true.
     */
    public LiveRoomPresenter(LiveRoomView view) {
        // 未被引用的回调对象
        new RequestCallback<GeneralResultP>(false, true, this) {
            @Override
            public void dataCallback(GeneralResultP object) {
                if (handleProtocol(object, false)) {
                    LiveRoomPresenter.this.view.showToast(object.getError_reason());
                }
            }
        };
        // The anonymous callback above reads view only when it is called, so assigning view after
        // creating it is enough.
        this.view = view;
        this.liveRank = new LiveRankUser();
        liveRoomApi = ProtoProvider.getRoomApi();
        roomApi = ProtoProvider.getSocialApi();
        valnoToApi = ProtoProvider.getGiftApi();
        banners = new ArrayList<>();
        placeholderUser = new User();
        followedUser = new User();
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "room_chats", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "room_rank", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "room", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "gift", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "interaction", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "red", false, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "live_fight", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "airdrop", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "lucky_bag", false, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "live_connect_mics", true, this);
        MessageManager.getInstance().subscribe(LiveRoomPresenter.class, "easter_egg_gift", true, this);

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        timer = new Timer();
        // First tick after 100 ms, then every 100 ms; refreshTask can be scheduled on one Timer
        // only once, or Timer throws IllegalStateException.
        timer.schedule(refreshTask, 100, 100);
    }

    public void requestValvoRo(String type) {
        // The result is handled by valvoRoCallback.
        liveRoomApi.valvoRo(getRoomId(), type, valvoRoCallback);
    }

    public void loadBanners() {
        // Banners are fetched for the live_room placement.
        ProtoProvider.getMiscApi().fetchBanners(
                "live_room",
                new RequestCallback<BannerListP>() {
                    @Override
                    public void dataCallback(BannerListP object) {
                        if (handleProtocol(object, false)) {
                            // A success with an empty or null list is treated like a failure and
                            // toasts error_reason.
                            if (object.isSuccess() && object.getBanners() != null && object.getBanners().size() > 0) {
                                // The old list is emptied, then the field points at the response's
                                // list.
                                if (banners != null)
                                    banners.clear();

                                banners = object.getBanners();
                                view.showBanners(object.getBanners());
                            } else {
                                view.showToast(object.getError_reason());
                            }
                        }
                    }
                }
        );
    }

    public void showRedPacket(RedPacket redPacket) {
        // A null packet is ignored.
        if (redPacket == null)
            return;
        view.showRedPacketResult(redPacket);
    }

    /**
     * 抢红包
     */
    public final void handleRedPacketRob(RedPacket redPacket) {
        // These helpers skip the view call when view is null, unlike many direct view calls in
        // this class.
        if (view != null) {
            view.showRedPacket(redPacket);
        }
    }

    public final void showToast(String message) {
        if (view != null) {
            view.showToast(message);
        }
    }

    public final void showValnoTo(ValnoTo valnoTo) {
        if (view != null) {
            view.showValnoTo(valnoTo);
        }
    }

    /**
     * 拆福袋
     */
    public void openValnoTo(ValnoTo valnoTo) {
        // After the protocol check passes, error_reason is toasted in every case; a success also
        // updates the view through notifyValnoTo.
        valnoToApi.robValnoTo(valnoTo.getId(), new RequestCallback<ValnoTo>() {
            @Override
            public void dataCallback(ValnoTo object) {
                if (handleProtocol(object, true)) {
                    if (object.isErrorNone()) {
                        notifyValnoTo(object);
                    }
                    showToast(object.getError_reason());
                }
            }
        });
    }

    /**
     * 展示拆福袋结果
     */
    public void notifyValnoTo(ValnoTo valnoTo) {
        // A null result is ignored.
        if (valnoTo == null)
            return;
        view.updateValnoToStatus(valnoTo);
    }

    public boolean isOperatorFlag() {
        return isOperator;
    }

    public void setOperator(boolean operator) {
        isOperator = operator;
    }

    /**
     * Example: praise_interval_number 10, adding 4 then 7 reaches 11 and sends all 11 at once;
     * with no room, likes only build up.
     */
    public void addLikeNumber(int likeNumber) {
        this.likeNumber += likeNumber;

        if (room != null && this.likeNumber >= room.getPraise_interval_number()) {
            sendLikeReport();
        }
    }

    public void sendLikeReport() {
        // The count is taken and reset before the request, so likes added while it is in flight go
        // into the next report; the response is ignored.
        int temp = likeNumber;
        likeNumber = 0;
        lastLikeTime = System.currentTimeMillis();
        MLog.i("rowan", "上报 likeNumber:" + likeNumber + " temp:" + temp);

        liveRoomApi.updateStatus(roomId, temp, new RequestCallback<BaseProtocol>(false, false, this) {
            @Override
            public void dataCallback(BaseProtocol object) {

            }
        });
    }

    /**
     * 获取房间Id
     */
    public String getRoomId() {
        return roomId;
    }

    public void sendBarrage(boolean isFly,String message) {
        // The barrage type string is chosen from isFly; a success is shown as a barrage and a
        // failure is toasted.
        liveRoomApi.sendBarrage(roomId, isFly ? "normal" : "flying",
                "text/normal", message, new RequestCallback<BarrageMessage>() {
                    @Override
                    public void dataCallback(BarrageMessage object) {
                        if (handleProtocol(object, false)) {
                            if (object.isSuccess()) {
                                view.showBarrage(object);
                            } else {
                                view.showToast(object.getError_reason());
                            }
                        }
                    }
                });
    }

    /**
     * 处理pk推送
     */
    public synchronized void handlePkFight(LiveFight request) {
        // Synchronized on the presenter, the same lock as the chat buffer. When called from
        // onDataReceived, mFight is already non-null, which the branches below depend on. Invites
        // and cancelled invites are ignored here.
        if (request.isInvite() || request.isCancelInvite())
            return;

        if (request.isCreate()) {
            setFightState(FightState.CREATE);
        } else if (request.isPkBegin()) {
            // Negative fight ids are dropped; 0 and above continue.
            if (request.getFight_id() < 0)
                return;
            // For the same fight only the opponent, mic and timing fields are copied, so the
            // scores already held are kept; a different fight replaces mFight.
            if (mFight.getFight_id() == request.getFight_id()) {
                mFight.setOther_user_id(request.getOther_user_id());
                mFight.setOther_room_id(request.getOther_room_id());
                mFight.setOther_nickname(request.getOther_nickname());
                mFight.setOther_avatar_url(request.getOther_avatar_url());
                mFight.setOther_noble_level(request.getOther_noble_level());
                mFight.setMic_status(request.getMic_status());
                mFight.setSeconds(request.getSeconds());
                mFight.setBegin_at(request.getBegin_at());
                mFight.setEnd_at(request.getEnd_at());
            } else {
                mFight = request;
            }
            setFightState(FightState.PK);
        } else if (request.isPunishBegin()) {
            // Results, punishment text and duration are written into the current fight before the
            // state changes, so views reacting to PUNISH see them.
            mFight.setResult(request.getResult());
            mFight.setOther_result(request.getOther_result());
            mFight.setContent(request.getContent());
            mFight.setPunish_seconds(request.getPunish_seconds());
            setFightState(FightState.PUNISH);
            view.showToast(request.getTips());
        } else if (request.isPkClose()) {
            setFightState(FightState.CLOSE);
            view.showToast(request.getTips());
        } else if (request.isTips()) {
            view.showToast(request.getTips());
        } else if (request.isUpdateOtherStatus()) {
            view.onLiveFight(request);
        } else if (request.isUpdateMicStatus()) {
            view.onFightMicStatus(request);
        }
    }

    /**
     * 设置pk状态
     */
    public void setFightState(int state) {
        // Stores the state on the shared fightState and then notifies the view.
        fightState.setState(state);
        view.onPkStateChanged(state);
    }

    public void saveLiveRoomStatus(String key) {
        // Stores false under the key for the current user; isFirstTipShown reads true until this
        // has been called for that key.
        SPManager.getInstance().putUserIdBoolean(key, false);
    }

    public boolean isFirstTipShown(String key) {
        return SPManager.getInstance().getUserIdBoolean(key, true);
    }

    public boolean isLiveListFirst() {
        // This flag is global, not per user, and reads true until markLiveListShown runs.
        return SPManager.getInstance().getBoolean("live_list_first", true);
    }

    public void markLiveListShown() {
        SPManager.getInstance().putBoolean("live_list_first", false);
    }

    public void closeRoom() {
        view.close();
    }


    public void requestExit() {
        view.requestExit();
    }

    /**
     * 关闭后重新进入房间
     */
    public void closeRoomWithReason(final int roomIndex) {

        // Submits a close status, hides the progress in every case, and on success re-enters the
        // room at roomIndex with an empty password.
        ProtoProvider.getVideoChatApi().submitVideoChatStatus("close",
                new RequestCallback<BaseProtocol>(this) {
                    @Override
                    public void dataCallback(final BaseProtocol object) {
                        view.hideProgress();

                        if (handleProtocol(object, false)) {
                            if (object.isErrorNone()) {
                                enterRoom(roomIndex, "");
                            } else {
                                view.showToast(object.getError_reason());
                            }
                        }
                    }
                });
    }

    public void requestFollow() {
        // Nothing is sent when no mic is held or its id is 0.
        if (getMic() == null || getMic().getId() == 0)
            return;

        liveRoomApi.sendLong(getMic().getId(), followCallback);
    }

    public RequestCallback<BaseProtocol> followCallback = new RequestCallback<BaseProtocol>(this) {
        @Override
        public void dataCallback(BaseProtocol object) {
            // On success the held mic is cleared and the mic controls are disabled; error_reason
            // is toasted whether or not it succeeded.
            if (handleProtocol(object, true)) {
                if (object.isSuccess()) {
                    clearValvoRo();
                    view.setMicEnabled(false);
                }
                showToast(object.getError_reason());
            }
        }
    };

    /**
     * 请求下麦
     */
    public void requestMic(long micId) {
        // The local status is set to 0 before the request, whatever the response.
        setMicLocalStatus(0);
        liveRoomApi.deleteLong(micId, micCloseCallback);
    }

    /**
     * 邀请上麦
     */
    public void inviteMic(long userId) {
        // The local status is set to 2 before the request, whatever the response.
        setMicLocalStatus(2);
        liveRoomApi.deleteById(userId, micCallback);
    }

    public void clearValvoRo() {
        // Clears the held mic, which turns setMicLocalStatus into a no-op until a new mic is set.
        setMic(null);
    }

    public RequestCallback<BaseProtocol> micCallback = new RequestCallback<BaseProtocol>(this) {
        @Override
        public void dataCallback(BaseProtocol object) {
            if (handleProtocol(object, true)) {
                // These two callbacks only toast error_reason once the protocol check passes.
                showToast(object.getError_reason());
            }
        }
    };

    public RequestCallback<BaseProtocol> micCloseCallback = new RequestCallback<BaseProtocol>(this) {
        @Override
        public void dataCallback(BaseProtocol object) {
            if (handleProtocol(object, true)) {
                showToast(object.getError_reason());
            }
        }
    };

    public RequestCallback<LiveRoomValvoRo> valvoRoCallback = new RequestCallback<LiveRoomValvoRo>(this) {
        @Override
        public void dataCallback(LiveRoomValvoRo object) {
            // Registers chatHandler on every response, before the protocol check; a failed check
            // toasts a generic message instead of error_reason.
            addUiListener(chatHandler);
            if (handleProtocol(object, true)) {
                if (object.isSuccess()) {
                    setMic(object);
                    // The mic is stored before its local status is set, because setMicLocalStatus
                    // does nothing while the mic is null.
                    setMicLocalStatus(1);
                    view.setMicEnabled(true);
                }
                showToast(object.getError_reason());
            } else {
                showToast("预料之外的错误");
            }
        }
    };

    /**
     * 设置请求状态
     */
    public void setMicLocalStatus(int status) {
        // With no mic held the status is dropped.
        if (getMic() != null) {
            getMic().setLocalStatus(status);
        }
    }

    public void loadRoomById(String id) {
        // Empty ids are ignored.
        if(TextUtils.isEmpty(id))
            return;

        // The result only sets the room title; it does not change room or roomId.
        liveRoomApi.fetchRoom(
                id,
                new RequestCallback<Room>() {
                    @Override
                    public void dataCallback(Room object) {
                        if (handleProtocol(object, false)) {
                            if (object.isErrorNone()) {
                                view.showRoomTitle(object);
                            } else {
                                view.showToast(object.getError_reason());
                            }
                        }
                    }
                });
    }

    public void loadRoomInfo() {
        // Uses the current roomId; the result goes to the room detail view and does not replace
        // room.
        liveRoomApi.fetchRoom(
                roomId,
                new RequestCallback<Room>() {
                    @Override
                    public void dataCallback(Room object) {
                        if (handleProtocol(object, false)) {
                            if (object.isErrorNone()) {
                                view.showRoomDetail(object);
                            } else {
                                view.showToast(object.getError_reason());
                            }
                        }
                    }
                });
    }

    public void setFollowed(boolean followed) {
        // A true value calls setFollowed(false) on the view; false calls onUnfollowed.
        if (followed) {
            view.setFollowed(false);
        } else {
            view.onUnfollowed();
        }
    }

    /**
     * 获取空投
     */
    public void loadAirDrop(AirDropActivities data) {
        // The airdrop detail is shown once the protocol check passes.
        ProtoProvider.getSocialApi().fetchAirDrop(data.getId(), new RequestCallback<AirDrop>(this) {
            @Override
            public void dataCallback(AirDrop object) {
                if (handleProtocol(object, true)) {
                    view.showAirDropDetail(object);
                }
            }
        });
    }

    /**
     * 获取空投列表
     */
    public void loadAirDropActivities() {
        // The response is passed to the view without handleProtocol.
        roomApi.fetchAirDropActivities("room", getRoomId(), new RequestCallback<AirDropActivities>(this) {
            @Override
            public void dataCallback(AirDropActivities object) {
                view.showAirDrop(object);
            }
        });
    }

    public void reportRoom(final String contentId, final String content, final String scene) {
        liveRoomApi.postTripleBase(
                contentId, content, scene,
                new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol object) {
                        // chatHandler is registered on every response, before the protocol check.
                        addUiListener(chatHandler);
                        if (handleProtocol(object, false)) {
                            showToast(object.getError_reason());
                        }
                    }
                });
    }

    public void kickUser(long userId, String userPsnId) {
        liveRoomApi.postLong(
                roomId,
                userId,
                userPsnId,
                new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol object) {
                        // chatHandler is registered on every response, before the protocol check;
                        // the kick is made in roomId.
                        addUiListener(chatHandler);
                        if (handleProtocol(object, true)) {
                            view.showToast(object.getError_reason());
                        }
                    }
                });
    }

    /**
     * 送礼物
     */
    public void sendGift(String userId, String giftId, Integer num, String roomId) {
        // Builds a live-scene gift request; the result goes to giftCallback.
        ProtoProvider.getGiftApi().sendGift(
                new GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.LIVE)
                        .setUserId(userId)
                        .setGiftId(giftId)
                        .setNum(num)
                        .setRoomId(roomId)
                        .build(),
                giftCallback);
    }

    /**
     * 送礼物
     */
    public RequestCallback<Gift> giftCallback = new RequestCallback<Gift>(this) {
        @Override
        public void dataCallback(Gift object) {
            // 直接使用父类的协议处理
            if (LiveRoomPresenter.super.handleProtocol(object, false)) {
                if (object.isSuccess()) {
                    if (room != null)
                        object.setReceiver_id(room.getReceiver_id());
                    User user = getCurrentUser();
                    if (user != null)
                        user.getDiamond_info().setAmount(object.getDiamond_amount());

                    view.showGiftBroadcast(object);
                } else {
                    view.showToast(object.getError_reason());
                }
            }
        }
    };

    public void respondCall(final String id, final String action) {

        // A rejected call id is stored on the static dialog presenter when one exists.
        if (action.equals("reject")) {
            CallDialogPresenter presenter = VideoChatDialog.presenter;
            if (presenter != null)
                presenter.setLastCloseCallId(id);
        }

        // Accepting shows a wait state before the request is sent.
        if (view != null && action.equals("accept"))
            view.showCallAcceptWait();

        MLog.r("response:" + action + " " + id);

        ProtoProvider.getVideoChatApi().fetchAgoraDialogByPair(
                id,
                action,
                new RequestCallback<AgoraDialog>() {
                    @Override
                    public void dataCallback(int flag, AgoraDialog object) {
                        MLog.r("response data callback  status=" + flag + " ;iview:" + (view != null));
                        // Flag -2 returns at once, skipping even requestDataFinish.
                        if (flag == -2)
                            return;

                        if (handleProtocol(object, true)) {
                            MLog.r("response code:" + object.getError() + " " + object.getError_reason());
                            // Only accept responses change the dialog: error 0 with isCall shows
                            // it, error 0 otherwise updates it, and any other error toasts and
                            // dismisses the top tip.
                            if (action.equals("accept")) {
                                if (object.getError() == 0) {
                                    if (object.isCall()) {
                                        view.showAgoraDialog(object);
                                    } else {
                                        view.updateAgoraDialog(object);
                                    }
                                } else {
                                    view.showToast(object.getError_reason());
                                    view.dismissTopTip();
                                }
                            }
                        } else {
                            // A null response counts as a failed request: accepts toast a fixed
                            // message, and the top tip is dismissed for either action.
                            if (object == null) {
                                MLog.r("接听访问服务器失败:" + action);
                                if (action.equals("accept"))
                                    view.showToast(R.string.get_voice_dialog_accept_fail);
                                view.dismissTopTip();
                            }
                        }
                        // Runs for every flag except -2.
                        view.requestDataFinish();
                    }
                });
    }


    public void enterRoom(int roomIndex, String password) {
        liveRoomApi.fetchRoomByIndex(
                roomIndex,
                password,
                new RequestCallback<Room>() {
                    @Override
                    public void dataCallback(Room object) {
                        // On success the order matters: roomId and room are set before loadPkFight
                        // and loadChatHistory read them, and reportTime turns on the heartbeat. A
                        // non-numeric room id makes Integer.parseInt throw.
                        if (handleProtocol(object, false)) {
                            if (object.isSuccess()) {
                                roomId = object.getId();
                                reportTime = object.getReport_time();
                                getCurrentUser().setIs_operator(object.isIs_operator());
                                setOperator(object.isIs_operator());
                                room = object;
                                view.showRoomLive(object);
                                view.showWishBanners(object.getWishes());
                                loadPkFight(room.getFight_id(), Integer.parseInt(roomId));
                                loadChatHistory(room.getId());
                            } else {
                                // Error -301 goes to showError with the index; any other failure
                                // shows the room cover.
                                if (object.getError_code() == -301) {
                                    view.showError(roomIndex, object.getError_reason());
                                } else {
                                    view.showRoomCover(object);
                                }
                            }
                        }
                        // requestDataFinish runs whether or not entering succeeded.
                        if (view != null)
                            view.requestDataFinish();
                    }
                });
    }

    public void loadRoomRank(String path, int type) {
        // The progress shown here ends in recommendHotCallback.
        view.showProgress();

        liveRoomApi.fetchRecommend(
                path,
                type,
                recommendHotCallback
        );
    }

    public void loadUserInfo(String path, int followingId) {
        // Empty paths and ids of 0 or less are ignored.
        if(TextUtils.isEmpty(path) || followingId <= 0)
            return;

        liveRoomApi.fetchUser(path, followingId, userCallback);
    }

    public RequestCallback<User> userCallback = new RequestCallback<User>(this) {
        @Override
        public void dataCallback(User object) {
            // A success passes the user to onUserClick; a failure toasts error_reason.
            if (handleProtocol(object, false)) {
                if (object.isSuccess()) {
                    view.onUserClick(object);
                } else {
                    view.showToast(object.getError_reason());
                }
            }
        }
    };

    /**
     * 关注用户
     */
    public void followUser(final int followingUserId, final boolean following) {
        roomApi.updateItemStatus(
                roomId,
                followingUserId,
                new RequestCallback<BaseProtocol>(false, false, this) {
                    @Override
                    public void dataCallback(BaseProtocol object) {
                        // error_reason is toasted whether or not it succeeded; on success the view
                        // gets the following value and followedUser is posted with following set
                        // to true.
                        if (handleProtocol(object, false)) {
                            view.showToast(object.getError_reason());
                            if (object.isSuccess()) {
                                view.setFollowed(following);
                                followedUser.setId(followingUserId);
                                followedUser.setFollowing(true);
                                EventBus.getDefault().post(followedUser);
                            }
                        }
                    }
                });
    }

    /**
     * 取消关注用户
     *
     * @param followingUserId 关注用户id
     */
    public void unfollowUser(final int followingUserId) {
        roomApi.updateStatusByCode(
                roomId,
                followingUserId,
                new RequestCallback<BaseProtocol>(false, false, this) {
                    @Override
                    public void dataCallback(BaseProtocol object) {
                        // On success followedUser is posted with following set to false.
                        if (handleProtocol(object, false)) {
                            view.showToast(object.getError_reason());
                            if (object.isSuccess()) {
                                view.onUnfollowed();
                                followedUser.setId(followingUserId);
                                followedUser.setFollowing(false);
                                EventBus.getDefault().post(followedUser);
                            }
                        }
                    }
                });
    }

    public void loadChatHistory(String tag) {
        // enterRoom passes the room id as tag; history goes into the buffer under the lock and
        // reaches the view on the next timer flush.
        liveRoomApi.fetchChatList(
                tag,
                new RequestCallback<RoomChatListP>() {
                    @Override
                    public void dataCallback(RoomChatListP object) {
                        if (handleProtocol(object, false)) {
                            if (object.isSuccess()) {
                                synchronized (LiveRoomPresenter.this) {
                                    roomChats.addAll(object.getRoom_chats());
                                }
                            } else {
                                view.showToast(object.getError_reason());
                            }
                        }
                    }
                });
    }

    /**
     * 将缓存的聊天消息交给界面显示
     */
    public final synchronized void flushRoomChats() {
        // The view gets a copy, so clearing the buffer afterwards does not empty what it was
        // given; holding the lock stops appends from being lost between the copy and the clear.
        if (roomChats.size() > 0) {
            ArrayList list = new ArrayList<>(roomChats);
            view.showChatList(list);
        }
        roomChats.clear();
    }

    public void onLiveStatusChanged(int status) {
        // Passes the status to the view's like display.
        view.addLike(status);
    }

    public void onRoomResume() {
        // Resuming the room opens the online-user dialog.
        view.showOnlineUserDialog();
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


    public void sendReport(String id, String title, String act) {
        // No callback is passed, so the response is not handled here.
        ProtoProvider.getSocialApi().submitTripleBaseRequest(
                id,
                title,
                act, null);
    }
    /**
     * Sends the room heartbeat along with the comma-joined ids of the mics on screen, for example
     * "12,15". If no child has a mic, the plain form is sent instead. Every child of the container
     * is cast to ValvoRoView.
     */
    public void sendHeartbeat() {
        if (!TextUtils.isEmpty(roomId)) {
            String ids = "";
            if(getContainer() != null) {
                for (int i = 0; i < getContainer().getChildCount(); i++) {
                    ValvoRoView iQuataTixView = (ValvoRoView) getContainer().getChildAt(i);
                    if (iQuataTixView != null && iQuataTixView.getValvoRo() != null) {
                        ids = ids + iQuataTixView.getValvoRo().getId();
                        if (getContainer().getChildCount() - 1 != i) {
                            ids = ids + ",";
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(ids)) {
                RequestParam param = new RequestParam();
                param.put("id", roomId).put("connect_mic_ids", ids);
                liveRoomApi.submitRequest(param, reportCallback);
            } else {
                liveRoomApi.submitText(roomId, reportCallback);
            }
        }
        // Reset even when roomId is empty, so the timer waits a full interval before trying again.
        lastReportTime = System.currentTimeMillis();
    }

    public void refreshLiveView() {
        view.resetRoom();
    }

    @Override
    public boolean handleProtocol(CoreProtocol object, boolean showError) {
        // Error -401 opens the share dialog with the reason and URL and returns false, so callers
        // skip their own handling; everything else goes to the superclass.
        if (object != null && object.getError_code() == -401) {
            view.showShareDialog(object.getError_reason(), object.getError_url(), null);
            return false;
        }
        return super.handleProtocol(object, showError);
    }
}
