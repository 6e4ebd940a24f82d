/*
 * Drives a LantaRenRoomView screen by combining server requests, pushed socket messages and two
 * background workers. Requests go through the API objects from ProtoProvider, and most
 * RequestCallbacks check handleProtocol before they update fields such as currentFight, family or
 * the stored room info and call the view. Pushed data arrives in onDataReceived by topic and is
 * filtered by room id or family id. Chats are queued in pendingChats and delivered by a 100 ms
 * Timer, while a separate thread reports mic status at intervals the server gives. A family must
 * be set (setFamily or setFamilyWithoutNotify) before reenterLantaRen, refreshLantaRenStatus or
 * refreshLantaRen do anything, and reenterLantaRen stores the room info that startReportThread and
 * the room updates read.
 */
package app.lantaren.presenter2;

import android.text.TextUtils;

import com.app.calldialog.dialog.VideoChatDialog;
import com.app.model.protocol.BannerListP;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.PellaTixListP;
import com.app.model.protocol.InviteShareP;
import com.app.model.protocol.RoomChatListP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.PellaTix;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.LantaRen;
import com.app.model.protocol.bean.LantaRenFight;
import com.app.model.protocol.params.RequestParam;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.module.lantaren.R;

import app.view.BaseView;

import app.lantaren.presenter.VoiceHallPresenter;

import app.message.MessageManager;

import app.config.AppRuntime;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.net.callbacks.RequestCallback;

import floatwindow.FloatWindowManager;
import floatwindow.PkState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.calldialog.presenter.CallDialogPresenter;

import app.api.FamilyApi;
import app.api.GiftApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.api.LantaRenApi;

import app.view.callback.AgoraDialogView;
import com.app.util.BaseConst;

/**
 * Many callbacks and push handlers call view without a null check, so view must stay set while
 * requests or subscriptions are active. setView replaces it, and both getView and getRoomView
 * return the same object.
 */
public class LantaRenPresenter extends VoiceHallPresenter {
    /**
     * The screen that every callback and push handler reports to.
     */
    private LantaRenRoomView view;
    /**
     * Set only by loadUserInfo, when roomRole is 0 and the loaded user is the current user.
     * getUserWithFamily attaches family to it.
     */
    private User user;
    private FamilyApi familyApi;
    /**
     * Replaced by setFamily and setFamilyWithoutNotify. The full_voice_room_v1 filter compares
     * pushes with family.getId(), while the family and airdrop handlers compare with familyId.
     */
    private Family family;
    private LantaRenApi lantaRenApi;
    private SocialApi hotWordApi;
    private GiftApi valnoToApi;
    /**
     * The PK fight being tracked. handlePkFight, loadFightInfo and setCurrentFight replace it, and
     * sendFightMessage, setChatEnabled and setFightMicEnabled send its fight id and do nothing
     * while it is null.
     */
    private LantaRenFight currentFight;
    /**
     * Created on first use by changeFightState. While it is null, isPkRunning reports false.
     */
    private PkState fightState;
    /**
     * Passed as the request object to fetchPellaTixListByType and replaced by each successful
     * response.
     */
    private PellaTixListP pellaTixList;
    private LantaRen lantaRen;
    /**
     * Starts as an empty list and is replaced only by a non-empty word list from a successful
     * response.
     */
    private List<PellaTix> fastWords;
    /**
     * Copied from the family's id by setFamily and setFamilyWithoutNotify. A value below 1 blocks
     * reenterLantaRen, refreshLantaRenStatus and refreshLantaRen.
     */
    private int familyId;
    /**
     * Null until loadBanners receives a successful, non-empty list.
     */
    private List<Banner> banners;
    /**
     * Set by setCallController. respondToCall drives it through onAgoraClose, onAgoraShow,
     * onAgoraUpdate and onAgoraJoin.
     */
    private AgoraDialogView callController;//语音界面容器

    /**
     * Subscriptions, EventBus registration and the timer started here stay active until onDestroy
     * runs outside a call.
     */
    public LantaRenPresenter(LantaRenRoomView view) {
        super();
        this.view = view;

        familyApi = ProtoProvider.getFamilyApi();
        lantaRenApi = ProtoProvider.getLantaRenApi();
        hotWordApi = ProtoProvider.getSocialApi();
        valnoToApi = ProtoProvider.getGiftApi();
        pellaTixList = new PellaTixListP();


        fastWords = new ArrayList<>();

        // Topics are unsubscribed as a group by class in onDestroy, so every subscription here
        // must use LantaRenPresenter.class as its key.
        MessageManager.getInstance().subscribe(LantaRenPresenter.class, "family", false, this);
        MessageManager.getInstance().subscribe(LantaRenPresenter.class, "gift", false, this);
        MessageManager.getInstance().subscribeWithFlags(LantaRenPresenter.class, "red", false, false, this);
        MessageManager.getInstance().subscribe(LantaRenPresenter.class, "voice_room_chats", false, this);
        MessageManager.getInstance().subscribe(LantaRenPresenter.class, "full_voice_room_v1", false, this);
        MessageManager.getInstance().subscribe(LantaRenPresenter.class, "airdrop", false, this);
        MessageManager.getInstance().subscribe(LantaRenPresenter.class, "lucky_bag", false, this);
        MessageManager.getInstance().subscribe(LantaRenPresenter.class, "voice_room_fight", false, this);
        MessageManager.getInstance().subscribe(LantaRenPresenter.class, "easter_egg_gift", true, this);

        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer.purge();
            tickTimer.purge();
        }
        // A java.util.Timer cannot be reused after cancel, so a fresh Timer is created here.
        // tickTask first runs after 100 ms and then every 100 ms.
        tickTimer = new Timer();
        tickTimer.schedule(tickTask, 100, 100);
        // Registration routes Integer events to onEventMainThread. onDestroy unregisters only when
        // no call is in progress.
        EventBus.getDefault().register(this);
    }

    /**
     * Any index outside the list, including every index while fastWords is empty, is caught,
     * logged and turned into null, so callers must handle a null result.
     */
    public PellaTix getPellaTixAt(int index) {
        try {
            return fastWords.get(index);
        } catch (Exception e) {
            MLog.d("fw_debug", "数组长度为空！");
            return null;
        }
    }

    /**
     * This presenter stores only FamilyLantaRenP objects or null through setRoomInfo, so the
     * narrowing cast holds for the values it stores.
     */
    @Override
    public FamilyLantaRenP getRoomInfo() {
        return (FamilyLantaRenP) super.getRoomInfo();
    }

    /**
     * For roomRole 0 the user is stored and reported only when the returned id belongs to the
     * current user. Any other roomRole (loadUserInfoSimple passes -1) sends the user to
     * onUserLeft. For example, loadUserInfo(42, 0) where 42 is someone else does nothing after a
     * successful response. A failed response is toasted.
     */
    public void loadUserInfo(int userId, int roomRole) {
        lantaRenApi.getRoomUser(getRoomId(), userId, new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User data) {
                // The callback also stops when the screen has gone, so a late response after
                // setView(null) is dropped.
                if (!handleProtocol(data, true) || view == null) {
                    return;
                }
                if (data.isSuccess()) {
                    if (roomRole == 0) {
                        if (isCurrentUser(data.getId())) {
                            user = data;
                            user.setFamily(getFamily());
                            view.onUserInfoLoaded(user);
                        }
                    } else {
                        view.onUserLeft(data);
                    }
                } else {
                    showRoomViewToast(data.getError_reason());
                }
            }
        });
    }

    public void loadUserInfoSimple(int userId) {
        loadUserInfo(userId, -1);
    }

    public List<PellaTix> getFastWords() {
        return fastWords;
    }

    /**
     * Only a successful, non-empty list replaces banners and reaches the view. An empty list keeps
     * the previous banners and tells the view nothing.
     */
    public void loadBanners(final String position) {
        ProtoProvider.getMiscApi().fetchBanners(position, new RequestCallback<BannerListP>(this) {
            @Override
            public void dataCallback(BannerListP data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                if (data.getError() == 0) {
                    if (view == null) {
                        return;
                    }
                    if (data.getBanners().size() > 0) {
                        banners = data.getBanners();
                        view.onBannersLoaded(data.getBanners());
                    }
                }
            }
        });
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public boolean isPkRunning() {
        return fightState != null && fightState.isActive();
    }

    /**
     * The key includes the current user's id, so each user on the device keeps separate flags. For
     * example, key "gift" and user 7 give "FULL_gift7".
     */
    public void setFullStatus(String key, boolean value) {
        SPManager.getInstance().putBoolean("FULL_" + key + getCurrentUser().getId(), value);
    }

    public boolean isFullStatus(String key) {
        // An unset flag reads as true, so the default is the enabled state until setFullStatus
        // writes false.
        return SPManager.getInstance().getBoolean("FULL_" + key + getCurrentUser().getId(), true);
    }

    /**
     * The request object's words are cleared first. pellaTixCallback then replaces pellaTixList
     * with the response, but replaces fastWords only when the response has at least one word.
     */
    public void loadHotWords() {
        pellaTixList.setFast_words(null);
        // The response arrives in pellaTixCallback. That callback ends the view's progress state
        // before it checks the response.
        hotWordApi.fetchPellaTixListByType(pellaTixList, "voice_room_hot_words", pellaTixCallback);
    }


    public LantaRen getLantaRen() {
        return lantaRen;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public LantaRenRoomView getRoomView() {
        return view;
    }

    public void setView(LantaRenRoomView view) {
        this.view = view;
    }
    /**
     * Seconds, as setSessionTime's parameter names it. Nothing in this presenter reads it except
     * getSessionTime.
     */
    private long sessionTime = 0;

    public long getSessionTime() {
        return sessionTime;
    }

    public void setSessionTime(long seconds) {
        sessionTime = seconds;
    }

    /**
     * Subscribes under the same LantaRenPresenter.class key as the constructor, so the unsubscribe
     * by class in onDestroy removes this subscription as well.
     */
    @Override
    public void initialize() {
        MessageManager.getInstance().subscribe(LantaRenPresenter.class, "full_voice_room_v1", false, this);
    }

    /**
     * Writes the current room id into family before attaching family to user. Whenever user is
     * set, family must also be set, or setVoice_room_id throws a NullPointerException.
     */
    public User getUserWithFamily() {
        if (user != null) {
            family.setVoice_room_id(getRoomId());
            user.setFamily(family);
        }
        return user;
    }

    public Family getFamily() {
        return family;
    }

    /**
     * The message is sent with type text/normal and the room id as a string. On success the
     * returned BarrageMessage goes to onBarrageReceived, so the sender's own message appears from
     * the server's copy. On failure the reason is toasted.
     */
    public void sendTextMessage(String message) {
        lantaRenApi.sendBarrageMessage(String.valueOf(getRoomId()), "text/normal", message, new RequestCallback<BarrageMessage>() {
            @Override
            public void dataCallback(BarrageMessage data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                if (view == null) {
                    return;
                }
                if (data.isSuccess()) {
                    view.onBarrageReceived(data);
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    /**
     * Progress is shown before the request and ended on every response, including ones
     * handleProtocol rejects. Only the first returned link is passed on, and a missing or empty
     * link list shows nothing.
     */
    public void shareLantaRen(String content, String target) {
        view.showProgress();
        ProtoProvider.getMiscApi().fetchInviteShareWithCode("voice_room", content, target, new RequestCallback<InviteShareP>() {
            @Override
            public void dataCallback(InviteShareP data) {
                view.requestDataFinish();
                if (!handleProtocol(data, true)) {
                    return;
                }
                if (data.isSuccess()) {
                    if (data.getLinks() != null && data.getLinks().size() > 0) {
                        view.onInviteShareLoaded(data.getLinks().get(0));
                    }
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    /**
     * Passes an empty lantaRenId to requestRoomLike.
     */
    public void sendDefaultPkRequest(int tips) {
        sendPkRequest("", tips);
    }

    /**
     * Whether the request succeeds or fails, the only visible result is a toast of the response's
     * reason.
     */
    public void sendPkRequest(String lantaRenId, int tips) {
        lantaRenApi.requestRoomLike(lantaRenId, getRoomId(), tips, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                super.dataCallback(data);
                if (!handleProtocol(data, false)) {
                    return;
                }
                view.showToast(data.getError_reason());
            }
        });
    }

    /**
     * The same room_notice text goes either to the room title or to the welcome text, depending on
     * toRoomTitle.
     */
    public void loadRoomNotice(final boolean toRoomTitle) {
        lantaRenApi.getRoom(getRoomId(), new RequestCallback<Room>() {
            @Override
            public void dataCallback(Room data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                if (toRoomTitle) {
                    view.onRoomTitleChanged(data.getRoom_notice());
                } else {
                    view.onWelcomeTextChanged(data.getRoom_notice());
                }
            }
        });
    }


    /**
     * Set by onPause and cleared by onResume. While it is true, gift and easter_egg_gift pushes
     * are dropped.
     */
    private boolean destroyed = false;

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onResume() {
        super.onResume();
        destroyed = false;
    }

    @Override
    public void onPause() {
        destroyed = true;
        ProtoProvider.getAppRouter().resetTopView();
        super.onPause();
    }

    /**
     * While FloatWindowManager reports inCall, nothing is torn down: subscriptions, EventBus, the
     * chat timer and the reporter thread stay active, and only a log line is written.
     */
    @Override
    public void onDestroy() {
        if (!FloatWindowManager.getInstance().inCall) {
            super.onDestroy();
            // Removes every topic subscribed under the LantaRenPresenter.class key, including the
            // one added in initialize.
            MessageManager.getInstance().unsubscribe(LantaRenPresenter.class);
            EventBus.getDefault().unregister(this);
            // Cancelling the timer stops tickTask, so any chats still queued are no longer
            // delivered.
            if (tickTimer != null) {
                tickTimer.purge();
                tickTimer.cancel();
            }
            stopReportThread();
            // 回收全局悬浮窗相关变量与资源
            FloatWindowManager.getInstance().setFamilyLantaRen(null);
        } else {
            MLog.i("vr_debug","onDestroy iView==null " + (view == null));
        }
    }

    /**
     * Reads a flag scoped to the current user, false until markPkFunctionUsed stores true.
     */
    public boolean isPkFunctionUsed() {
        return SPManager.getInstance().getUserIdBoolean("voice_room_dialog_pk_function_used", false);
    }

    public void markPkFunctionUsed() {
        SPManager.getInstance().putUserIdBoolean("voice_room_dialog_pk_function_used", true);
    }

    /**
     * pendingRoomId guards against repeats: a second call with the same roomId returns at once
     * until resetPendingRoomId or another call moves the guard. Because the guard starts at 0,
     * exitLantaRen(0) returns on its first call. The view's dialog callback runs with two nulls
     * right after the request is issued, without waiting for the answer.
     */
    public void exitLantaRen(int roomId) {
        synchronized (this) {
            if (pendingRoomId == roomId) {
                return;
            }
            pendingRoomId = roomId;
            MLog.i("vr_debug","exitLantaRen iView==null " + (view == null));
            // Leaving is the exit request (requestRoomByType), as the family chat's twin sends it.
            lantaRenApi.requestRoomByType(roomId, FamilyLantaRenP.class, new RequestCallback<FamilyLantaRenP>() {
                @Override
                public void dataCallback(FamilyLantaRenP data) {
                    // Only a null response is skipped. handleProtocol is not consulted here, so
                    // whatever reason text arrives is toasted when a view exists.
                    if (data == null) {
                        return;
                    }
                    if (view != null) {
                        view.showToast(data.getError_reason());
                    }

                }
            });
            // This is still inside the lock and dereferences view without a null check, so view
            // must be set when exitLantaRen is called.
            view.onAgoraDialogShown(null, null);
        }
    }

    /**
     * This uses the same pendingRoomId guard as exitLantaRen. The view receives the call dialog
     * only after the server confirms the exit.
     */
    public void exitLantaRenForCall(final AgoraDialog dialog) {
        synchronized (this) {
            if (pendingRoomId == getRoomId()) {
                return;
            }
            pendingRoomId = getRoomId();
            lantaRenApi.requestRoomByType(getRoomId(), FamilyLantaRenP.class, new RequestCallback<FamilyLantaRenP>() {
                @Override
                public void dataCallback(FamilyLantaRenP data) {
                    if (!handleProtocol(data, false)) {
                        return;
                    }
                    // The dialog is handed over only on a response that handleProtocol accepts. A
                    // rejected response leaves pendingRoomId set, so a repeat call for the same
                    // room returns at the guard.
                    view.onAgoraDialogShown(null, dialog);
                }
            });
        }
    }

    /**
     * Closes the room (the close request); on success the room's closing page is shown. Unlike
     * exitLantaRen, pendingRoomId is recorded only after the server accepts, so a failed close may
     * be tried again.
     */
    public void joinLantaRen(final int roomId) {
        synchronized (this) {
            if (pendingRoomId == roomId) {
                return;
            }

            lantaRenApi.requestLantaRenByClass(roomId, FamilyLantaRenP.class, new RequestCallback<FamilyLantaRenP>() {
                @Override
                public void dataCallback(FamilyLantaRenP familyLantaRenP) {
                    if (!handleProtocol(familyLantaRenP, true)) {
                        return;
                    }
                    // On success the guard takes roomId, the stored room info is cleared and the
                    // view is sent to roomId. The reason text is toasted for every response that
                    // handleProtocol accepts, whether or not it succeeded.
                    if (familyLantaRenP.isErrorNone()) {
                        pendingRoomId = roomId;
                        // After this, getRoomInfo returns null until reenterLantaRen stores new
                        // info. Room updates and the reporter that check for stored info skip
                        // their work until then.
                        setRoomInfo(null);

                        if (view != null) {
                            view.onAgoraDialogShown(null, null);
                        }
                        getRoomView().enterRoom(String.valueOf(roomId));
                    }
                    if (view != null) {
                        view.showToast(familyLantaRenP.getError_reason());
                    }
                }
            });
        }
    }

    /**
     * Lets callers move or clear the guard used by exitLantaRen, exitLantaRenForCall and
     * joinLantaRen.
     */
    public void resetPendingRoomId(int roomId) {
        // For example, after exitLantaRen(5) has run, resetPendingRoomId(0) lets a later
        // exitLantaRen(5) send its request again.
        pendingRoomId = roomId;
    }

    /**
     * Shared by every loadHotWords call, so each response replaces pellaTixList no matter which
     * request produced it.
     */
    private RequestCallback<PellaTixListP> pellaTixCallback = new RequestCallback<PellaTixListP>(false, true, this) {
        @Override
        public void dataCallback(PellaTixListP data) {
            // This runs before the handleProtocol check, so the progress state ends even for
            // rejected responses.
            view.requestDataFinish();
            if (!handleProtocol(data,false)) {
                return;
            }
            if (data.isSuccess()) {

                // A missing or empty word list keeps the previous fastWords. The response object
                // is still stored in pellaTixList.
                if (data.getFast_words() != null && data.getFast_words().size() > 0) {
                    fastWords = data.getFast_words();
                    // hideLoading is called only when new words arrived. A successful response
                    // with no words leaves any loading state to the view.
                    view.hideLoading();
                }
                pellaTixList = data;
            } else {
                view.showToast(data.getError_reason());
            }
        }
    };

    /**
     * Owned by this presenter: created in the constructor, and purged and cancelled in onDestroy.
     */
    private Timer tickTimer;
    /**
     * java.util.Timer runs this on its own background thread, so deliverPendingChats and the view
     * callback it makes run off the main thread.
     */
    private TimerTask tickTask = new TimerTask() {
        @Override
        public void run() {
            double tick = System.currentTimeMillis();
            if (tickCount > 0) {
                // 计数字段目前没有被更新，这里不做任何处理
            }
            // Chats are delivered at most once per 200 ms. With ticks every 100 ms and a delivery
            // at t=0, the ticks at 100 and 200 are skipped (200 is not greater than 200), and the
            // tick at 300 delivers. lastTickTime starts at 0, so the first tick delivers at once.
            if (tick - lastTickTime > 200) {
                lastTickTime = System.currentTimeMillis();
                deliverPendingChats();
            }
        }
    };


    private double tickValue = 0;
    private int tickCount = 0;


    /**
     * Wall-clock time of the last delivery, written only from the timer thread.
     */
    private long lastTickTime = 0;

    /**
     * Synchronized so that fight pushes and this presenter's other synchronized sections do not
     * interleave. The kinds are tested in a fixed order and the first match wins. Each kind either
     * moves fightState through changeFightState or updates currentFight and notifies the view.
     */
    private synchronized void handlePkFight(LantaRenFight info) {
        // The first push seen seeds currentFight, so the later branches can read it. A create or a
        // begin for a different fight id replaces it.
        if (currentFight == null) {
            currentFight = info;
        }

        if (info.isInvited()) {
            changeFightState(PkState.INVITED);

        } else if (info.isCancelInvite() || info.isRejectInvite() || info.isPassiveRejectInvite()) {
            changeFightState(PkState.END);
            view.showToast(info.getTips());
        } else if (info.isCreate()) {
            // A create for a new fight id replaces the tracked fight. For the same id, only the
            // channel info from the push is copied in.
            if (currentFight.getFight_id() != info.getFight_id()) {
                currentFight = info;
            }
            currentFight.setFight_channel_info(info.getFight_channel_info());
            changeFightState(PkState.READY);
        } else if (info.isPkBegin()) {
            // A begin with a negative fight id is ignored completely, with no state change and no
            // view call.
            if (info.getFight_id() < 0) {
                return;
            }
            // For the same fight id the fields are merged into the existing object, so values the
            // push does not carry, such as the scores or the fromHttp flag set by loadFightInfo,
            // are kept. A different id replaces the object.
            if (currentFight.getFight_id() == info.getFight_id()) {
                currentFight.setIs_red_team(info.isIs_red_team());
                currentFight.setName(info.getName());
                currentFight.setAvatar_url(info.getAvatar_url());
                currentFight.setOther_name(info.getOther_name());
                currentFight.setOther_avatar_url(info.getOther_avatar_url());
                currentFight.setVoice_room_id(info.getVoice_room_id());
                currentFight.setOther_voice_room_id(info.getOther_voice_room_id());
                currentFight.setMic_status(info.getMic_status());
                currentFight.setChat_status(info.getChat_status());
                currentFight.setSeconds(info.getSeconds());
                currentFight.setBegin_at(info.getBegin_at());
                currentFight.setEnd_at(info.getEnd_at());
            } else {
                currentFight = info;
            }
            changeFightState(PkState.STARTED);

        } else if (info.isPkClose()) {
            changeFightState(PkState.END);
            view.showToast(info.getTips());
            view.onFightEnded(info);
        } else if (info.isPkTips()) {
            view.showToast(info.getTips());
        } else if (info.isUpdateRank()) {
            view.onFightStarted(info);
        } else if (info.isUpdateScore()) {
            // Both sides' scores and score texts are copied into currentFight before the view is
            // notified through onRoomEmpty.
            currentFight.setTotal_score(info.getTotal_score());
            currentFight.setScore(info.getScore());
            currentFight.setScore_text(info.getScore_text());
            currentFight.setOther_score(info.getOther_score());
            currentFight.setOther_score_text(info.getOther_score_text());
            view.onRoomEmpty();

        } else if (info.isUpdateMicStatus()) {
            // Only the other side's mic status changes, and that value also goes to the view.
            currentFight.setOther_mic_status(info.getOther_mic_status());
            view.onMicStateChanged(info.getOther_mic_status());
        } else if (info.isUpdateChannelInfo()) {
            // A channel update copies both chat and mic statuses and the channel info, then
            // notifies the view through onRoomLeft.
            currentFight.setChat_status(info.getChat_status());
            currentFight.setMic_status(info.getMic_status());
            currentFight.setOther_mic_status(info.getOther_mic_status());
            currentFight.setFight_channel_info(info.getFight_channel_info());
            view.onRoomLeft();
        }
    }


    /**
     * At most one live reporter is kept. stopReportThread interrupts it and drops the reference.
     */
    private Thread reportThread;
    /**
     * Counts the seconds of the reporter loop. A report is sent whenever the count is a multiple
     * of the chosen interval, and the count returns to 0 when the thread stops or fails.
     */
    private int reportCounter = 0;

    public void startReportThread() {
        // Without stored room info, or with a report_time below 1, any running reporter is
        // interrupted and none is started. This check also keeps the modulo below from dividing by
        // zero when the thread starts.
        if (getRoomInfo() == null || getRoomInfo().getReport_time() < 1) {
            if (reportThread != null && reportThread.isAlive()) {
                reportThread.interrupt();
            }
            return;
        }
        // A thread that is alive and has not been interrupted counts as already running, so only one
        // reporter is started.
        if (reportThread != null && reportThread.isAlive() && !reportThread.isInterrupted()) {
            return;
        }
        reportThread = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop runs while AppRuntime reports the app as running. An interrupt
                    // during sleep throws InterruptedException, which leaves the loop through the
                    // catch below.
                    while (AppRuntime.getInstance().running == true) {
                        // On stage with a positive mic_report_time, that interval is used;
                        // otherwise report_time is used. For example, off stage with report_time
                        // 30, reports go out at counts 0, 30 and 60, so the first report is
                        // immediate and later ones follow about every 30 seconds.
                        if (isOnStage() && getRoomInfo().getMic_report_time() > 0) {
                            if (reportCounter % getRoomInfo().getMic_report_time() == 0) {
                                reportMicStatus();
                            }
                        } else {
                            if (reportCounter % getRoomInfo().getReport_time() == 0) {
                                reportMicStatus();
                            }
                        }
                        Thread.sleep(1000);
                        reportCounter++;
                    }
                } catch (Exception e) {
                    // Any exception, including the interrupt from stopReportThread, resets the
                    // counter so a new reporter starts with an immediate report.
                    reportCounter = 0;
                    e.printStackTrace();
                }
            }
        };
        reportThread.start();
    }

    /**
     * The counter is reset here only when a live thread was stopped. Otherwise the reporter's own
     * catch block resets it.
     */
    public void stopReportThread() {
        if (reportThread != null && reportThread.isAlive()) {
            reportThread.interrupt();
            reportThread = null;
            reportCounter = 0;
        }
    }

    /**
     * Dropped silently when the screen has gone.
     */
    private void onOpenRedPacket(RedPacket packet) {
        if (view != null) {
            view.onRedPacketOpened(packet);
        }
    }

    private void showValnoTo(ValnoTo valnoTo) {
        if (view != null) {
            view.onValnoToReceived(valnoTo);
        }
    }

    public void setCallController(AgoraDialogView callController) {
        this.callController = callController;
    }

    /**
     * Shared guard for exitLantaRen, exitLantaRenForCall and joinLantaRen. It starts at 0, so room
     * id 0 counts as already pending.
     */
    private int pendingRoomId = 0;

    public void setLantaRen(LantaRen room) {
        lantaRen = room;
    }

    /**
     * Ids below 1 are refused. History does not go to the view directly: it is queued into
     * pendingChats and delivered on the next timer run, together with any pushed chats.
     */
    public void loadChatHistory(int roomId) {
        if (roomId < 1) {
            MLog.i("LantaRenPresenter", "roomId 为0");
            return;
        }
        lantaRenApi.getRoomChatList(String.valueOf(roomId), new RequestCallback<RoomChatListP>() {
            @Override
            public void dataCallback(RoomChatListP roomChatListP) {
                if (!handleProtocol(roomChatListP, true)) {
                    return;
                }
                if (view == null) {
                    return;
                }
                if (roomChatListP.isSuccess()) {
                    synchronized (LantaRenPresenter.this) {
                        pendingChats.addAll(roomChatListP.getRoom_chats());
                    }
                } else {
                    view.showToast(roomChatListP.getError_reason());
                }
            }
        });
    }

    private List<RoomChat> pendingChats = new ArrayList<>();

    /**
     * The queue is copied so the view gets a list that later additions do not change, and it is
     * cleared inside the same lock. With a null view the queued chats are dropped.
     */
    private void deliverPendingChats() {
        synchronized (this) {
            if (pendingChats.size() > 0) {
                ArrayList<RoomChat> chats = new ArrayList<RoomChat>(pendingChats);
                if (view != null) {
                    view.onChatHistoryLoaded(chats);
                }
            }
            pendingChats.clear();
        }
    }

    /**
     * Status 0 calls onSocketConnected, 3 and 6 call onRoomClosed, and 4 and 5 pass the
     * ws_connect_tip_net_bad string to onMyRoleChanged. Any other value is only logged.
     */
    @Override
    public void onStatusChanged(int status) {
        MLog.e("message_status", status + "");
        switch (status) {
            case 0:
                view.onSocketConnected();
                break;
            case 3:
            case 6:
                view.onRoomClosed();
                break;
            case 4:
            case 5:
                view.onMyRoleChanged(R.string.ws_connect_tip_net_bad);
                break;
            default:
                break;
        }
    }

    /**
     * Each branch casts the list items to that topic's type, so a topic must carry only that type.
     */
    @Override
    public void onDataReceived(final String dataType, final List data) {
        // A room push is dropped before the superclass sees it while family is null, or when its
        // first item belongs to another family. Only the first item of a batch is checked.
        if (TextUtils.equals(dataType, "full_voice_room_v1")) {
            //同一家族
            if (family == null) {
                return;
            }
            LantaRen firstRoom = (LantaRen) data.get(0);
            if (firstRoom == null || firstRoom.getFamily_id() != family.getId()) {
                MLog.i("voice_room", "家族id不一致");
                return;
            }
        }

        // The superclass sees every topic that passes the family filter above, before the handling
        // below.
        super.onDataReceived(dataType, data);

        // Chats for other rooms are kept only when they carry a positive fight id, and they are
        // marked as the opposite side. A close message for this room ends the scan, so it and
        // every later item in the batch are dropped. Enter messages go straight to the view when
        // it exists. For example, [enter, text, close, text] sends the enter, queues the first
        // text and drops the rest.
        if (TextUtils.equals(dataType, "voice_room_chats")) {
            List<RoomChat> allMsg = new ArrayList<>();
            for (Object item : data) {
                RoomChat msg = (RoomChat) item;
                if (!TextUtils.equals(msg.getVoice_room_id(), getRoomId() + "")) {
                    //如果是PK消息，则PK ID大于0
                    if (msg.getFight_id() > 0) {
                        msg.setOppositeSide(true);
                        allMsg.add(msg);
                    }
                    continue;
                }
                if (msg.isClose()) {
                    break;
                }
                //进房
                if (msg.isEnter()) {
                    if (view != null) {
                        view.onChatMessageReceived(msg);
                        continue;
                    }
                }
                allMsg.add(msg);
            }
            // Queued chats reach the view on the next timer flush, not here. The flush copies and clears
            // the queue under the same lock, so a chat added meanwhile is not cleared unseen.
            synchronized (this) {
                pendingChats.addAll(allMsg);
            }
        } else if (TextUtils.equals(dataType, "family")) {

            // Only groups for the current familyId reach the view. A kick or disband also toasts
            // the content and closes either the floating window, which ends processing of the
            // whole batch, or the dialog.
            for (int i = 0; i < data.size(); i++) {
                MemberGroup memberGroup = (MemberGroup) data.get(i);
                if (familyId != memberGroup.getFamily_id()) {
                    continue;
                }
                if(view!=null) {
                    view.onMemberGroupLoaded(memberGroup);
                    if (memberGroup.isKick() || memberGroup.isDisband()) {
                        showRoomViewToast(memberGroup.getContent());
                        MLog.d("vr_debug", " isFromFloat " + FloatWindowManager.getInstance().isFloatShowing);
                        if(FloatWindowManager.getInstance().isFloatShowing){
                            FloatWindowManager.getInstance().dismissFloatWindow();
                            FloatWindowManager.getInstance().closeLantaRen();
                            return;
                        }else{
                            view.dismissDialog();
                        }
                    }
                }
            }
        } else if (TextUtils.equals(dataType, "gift") || TextUtils.equals(dataType, "easter_egg_gift")) {
            // Nothing is shown while destroyed is true. easter_egg_gift items are skipped when the
            // current user's isGiftSpecialEffectShieldingClose is true, and gifts for other rooms
            // are skipped. Each remaining gift goes both to the view and to the app router's
            // showGiftAlt.
            if (destroyed) {
                return;
            }
            for (Object item : data) {
                //彩蛋礼物关闭礼物特效
                if(TextUtils.equals(dataType, "easter_egg_gift") && getCurrentUser().isGiftSpecialEffectShieldingClose()){
                    MLog.i("gift 彩蛋","彩蛋礼物关闭礼物特效");
                    continue;
                }
                Gift gift = (Gift) item;
                if (getRoomId() != gift.getVoice_room_id()) {
                    continue;
                }
                view.onGiftReceived(gift);
                ProtoProvider.getAppRouter().showGiftAlt(gift);
            }

        } else if (TextUtils.equals(dataType, "full_voice_room_v1")) {
            for (Object item : data) {
                LantaRen roomUpdate = (LantaRen) item;
                // A null item or a missing view ends the whole batch, not just this item.
                if (roomUpdate == null || view == null) {
                    return;
                }
                //房间被关闭
                if (roomUpdate.isClose()) {
                    showRoomViewToast(roomUpdate.getContent());
                    MLog.d("vr_debug", " isFromFloat " + FloatWindowManager.getInstance().isFloatShowing);
                    if(FloatWindowManager.getInstance().isFloatShowing){
                        FloatWindowManager.getInstance().dismissFloatWindow();
                        FloatWindowManager.getInstance().closeLantaRen();
                        return;
                    }else{
                        view.dismissDialog();
                        getRoomView().enterRoom(String.valueOf(roomUpdate.getId()));
                    }
                } else if (roomUpdate.isEnter()) {
                    MLog.d("room_debug", "isEnter =" + roomUpdate.toString());
                    view.onRoomSettingsChanged(roomUpdate);
                }
                //踢人
                else if (roomUpdate.isKickUser()) {
                    // A kick acts only when both the user id and the room id in the push match the
                    // current user and room.
                    if (getCurrentUser().getId() == roomUpdate.getUser_id() && getRoomId() == roomUpdate.getId()) {
                        showRoomViewToast(roomUpdate.getContent());
                        MLog.d("vr_debug", " isFromFloat " + FloatWindowManager.getInstance().isFloatShowing);
                        if(FloatWindowManager.getInstance().isFloatShowing){
                            FloatWindowManager.getInstance().dismissFloatWindow();
                            FloatWindowManager.getInstance().closeLantaRen();
                            return;
                        }else{
                            view.dismissDialog();
                        }
                    }
                }
                //排行榜更新
                else if (roomUpdate.isRankUpdate()) {
                    // This update and the mode, decoration, mic pattern and visitor pattern
                    // updates below first write into the stored room info. When none is stored
                    // they return from the whole method, so the rest of the batch is skipped.
                    if (getRoomInfo() == null) {
                        return;
                    }
                    getRoomInfo().setRank_info(roomUpdate.getRank_info());
                    view.onRoomRankLoaded(roomUpdate.getRank_info());
                } else if (roomUpdate.isRoomNotice()) {
                    view.onAnnouncementChanged(roomUpdate.getRoom_notice());
                } else if (roomUpdate.isChangeMode()) {
                    if (getRoomInfo() == null) {
                        return;
                    }
                    getRoomInfo().setBg_url(roomUpdate.getBg_url());
                    getRoomInfo().setMode(roomUpdate.getMode());
                    view.onRoomStatusChanged(roomUpdate);
                } else if (roomUpdate.isUpdateDecorate()) {
                    if (getRoomInfo() == null) {
                        return;
                    }
                    getRoomInfo().setBg_url(roomUpdate.getBg_url());
                    view.onRoomRefreshed(roomUpdate);
                } else if (roomUpdate.isChangeMicPattern()) {
                    if (getRoomInfo() == null) {
                        return;
                    }
                    getRoomInfo().setUpper_mic_pattern(roomUpdate.getUpper_mic_pattern());
                    view.onMicLockChanged(roomUpdate.isMicFree());
                } else if (roomUpdate.isChangeVisitorPatternStatus()) {
                    if (getRoomInfo() == null) {
                        return;
                    }
                    getRoomInfo().setVisitor_pattern_status(roomUpdate.getVisitor_pattern_status());
                } else if (roomUpdate.isBidAuction() ) {
                    view.onRoomInfoChanged(roomUpdate);
                } else if (roomUpdate.isAuctionResult() ) {
                    view.onRoomJoined(roomUpdate);
                } else if (roomUpdate.isAuction() ) {
                    view.onRoomDetailLoaded(roomUpdate);
                }
            }
        } else if (TextUtils.equals(dataType, "airdrop")) {
            handleAirdrops(data);
        } else if (TextUtils.equals(dataType, "red")) {
            // Only user red packets that pass isFromLantaRen and belong to this room get through,
            // and the room ids are compared as strings. A positive rob_at goes to onOpenRedPacket;
            // otherwise the view shows the packet through onRedPacketReceived.
            for (Object item : data) {
                RedPacket redPacket = (RedPacket) item;
                if (redPacket == null) {
                    continue;
                }
                if (!redPacket.isUserRedPacket() || !redPacket.isFromLantaRen()) {
                    continue;
                }
                if (!TextUtils.equals(String.valueOf(redPacket.getVoice_room_id()), String.valueOf(getRoomId()))) {
                    continue;
                }
                if (redPacket.getRob_at() > 0) {
                    MLog.i("lantaRen", "showRedPacketDialog wsRedPacket");
                    onOpenRedPacket(redPacket);
                } else {
                    MLog.i("lantaRen", "showRedPacketDialog");
                    view.onRedPacketReceived(redPacket);
                }
            }
        } else if (TextUtils.equals(dataType, "lucky_bag")) {
            // Requires stored room info. Only ValnoTo items with scene voice_room and a scene_id
            // equal to the room id reach the view.
            if (getRoomInfo() == null) {
                return;
            }
            for (Object item : data) {
                ValnoTo valnoTo = (ValnoTo) item;
                if (!TextUtils.equals(valnoTo.getScene(), "voice_room")) {
                    continue;
                }
                if (valnoTo.getScene_id() != getRoomId()) {
                    continue;
                }
                showValnoTo(valnoTo);

            }
        } else if (TextUtils.equals(dataType, "voice_room_fight")) {
            // Null items are skipped, and each other item is logged and passed to handlePkFight in
            // order.
            for (Object item : data) {
                LantaRenFight vrf = (LantaRenFight) item;
                if (vrf == null) {
                    continue;
                }
                MLog.i("voice_room_pk", vrf.toString());
                handlePkFight(vrf);
            }
        }
    }

    /**
     * Requires a tracked fight and a room id of at least 1. The response is ignored, so a failed
     * send is not reported.
     */
    public void sendFightMessage(final String message) {
        if (currentFight == null) {
            return;
        }
        if (getRoomId() < 1) {
            return;
        }
        lantaRenApi.requestRoomNotice(getRoomId(), currentFight.getFight_id(), message, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {

            }
        });
    }

    /**
     * Skips null items, items whose scene id differs from familyId according to isNotSameId, and
     * items that are not LantaRen activities. receive_status is true only when progress_bar is
     * exactly 100, so 99 gives false. Each item that passes gets ws set to true before the view
     * sees it.
     */
    public void handleAirdrops(List data) {
        MLog.d("room_debug", "AIRDROP");
        for (Object object : data) {
            AirDropActivities airdropActivities = (AirDropActivities) object;
            if (airdropActivities == null) {
                continue;
            }
            if (airdropActivities.isNotSameId(String.valueOf(getFamilyId())) || !airdropActivities.isLantaRen()) {
                MLog.d("room_debug", "familyid " + getFamilyId() + " ?= " + airdropActivities.getScene_id());
                continue;
            }
            boolean receive_status = (airdropActivities.getProgress_bar() == 100);
            airdropActivities.setReceive_status(receive_status);
            airdropActivities.setWs(true);
            view.onAirDropActivitiesLoaded(airdropActivities);
        }
    }


    /**
     * The raw state value is passed to the view's onOnlineCountChanged after it is stored.
     */
    public void changeFightState(int state) {
        if (fightState == null) {
            fightState = new PkState();
        }
        fightState.setState(state);
        view.onOnlineCountChanged(state);
    }

    /**
     * The ValnoTo's id is used to fetch a red packet. On success notifyRedPacket calls
     * onRedPacketExpired, and user, sent or received packets also go to onRedPacketReceived. The
     * reason is toasted whether or not the request succeeded.
     */
    public void openRedPacket(final ValnoTo valnoTo) {

        ProtoProvider.getMiscApi().fetchRedPacket(String.valueOf(valnoTo.getId()), new RequestCallback<RedPacket>() {
            @Override
            public void dataCallback(RedPacket data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                if (data.isSuccess()) {
                    notifyRedPacket(data);
                    if (data.isUserRedPacket() || data.isSendRedPacket() || data.isReceived()) {
                        view.onRedPacketReceived(data);
                    }
                }
                showRoomViewToast(data.getError_reason());
            }
        });


    }

    /**
     * A null packet is ignored.
     */
    public void notifyRedPacket(RedPacket packet) {
        if (packet == null) {
            return;
        }
        view.onRedPacketExpired(packet);
    }

    public void notifyValnoTo(ValnoTo valnoTo) {
        if (valnoTo == null) {
            return;
        }
        view.onValnoToRemoved(valnoTo);
    }

    /**
     * isErrorNone triggers notifyValnoTo with the returned object, not with the one passed in. The
     * reason is toasted in either case.
     */
    public void openValnoTo(final ValnoTo valnoTo) {
        valnoToApi.robValnoTo(valnoTo.getId(), new RequestCallback<ValnoTo>() {
            @Override
            public void dataCallback(ValnoTo data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                if (data.isErrorNone()) {
                    notifyValnoTo(data);
                }
                showRoomViewToast(data.getError_reason());
            }
        });
    }

    /**
     * Fight ids of 0 or less are ignored. A successful result replaces currentFight and is flagged
     * fromHttp. Step PK_ING starts the fight and sends it to onFightStarted and onFightUpdated;
     * step INVITING gives INVITED when duration is positive and END otherwise; any other step
     * gives END.
     */
    public void loadFightInfo(final int fightId, int lantaRenId) {
        if (fightId <= 0) {
            return;
        }
        lantaRenApi.getLantaRenFightResult(fightId, lantaRenId, new RequestCallback<LantaRenFight>() {
            @Override
            public void dataCallback(LantaRenFight data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                if (!data.isSuccess()) {
                    return;
                }
                currentFight = data;
                currentFight.setFromHttp(true);
                if(data.getStep()==LantaRenFight.FIGHT_STEP_PK_ING){
                    changeFightState(PkState.STARTED);
                    view.onFightStarted(data);
                    view.onFightUpdated(data);
                }else if(data.getStep()==LantaRenFight.FIGHT_STEP_INVITING){
                    if(data.getDuration()>0){
                        changeFightState(PkState.INVITED);
                    }else {
                        changeFightState(PkState.END);
                    }
                }else {
                    changeFightState(PkState.END);
                }
            }
        });
    }

    /**
     * The response is passed to the view only when handleProtocol accepts it.
     */
    public void loadAirDrop(AirDropActivities info) {
        ProtoProvider.getSocialApi().fetchAirDrop(info.getId(), new RequestCallback<AirDrop>(this) {
            @Override
            public void dataCallback(AirDrop data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                view.onAirDropReceived(data);
            }
        });
    }

    /**
     * Requests scene "family" with familyId as a string. The response goes to the view without a
     * handleProtocol check, and unlike in handleAirdrops, ws is not set.
     */
    public void loadAirdropActivities() {
        ProtoProvider.getSocialApi().fetchAirDropActivities("family", String.valueOf(getFamilyId()), new RequestCallback<AirDropActivities>(this) {
            @Override
            public void dataCallback(AirDropActivities data) {
                view.onAirDropActivitiesLoaded(data);
            }
        });
    }

    public int getFamilyId() {
        return familyId;
    }

    /**
     * A null family is ignored and the view is not notified. setFamilyWithoutNotify instead stores
     * null, keeps the old familyId and never notifies the view.
     */
    public void setFamily(Family family) {
        if (family == null) {
            return;
        }
        this.familyId = family.getId();
        this.family = family;

        if (view != null) {
            view.onFamilyLoaded(family);
        }
    }

    public void setFamilyWithoutNotify(Family family) {
        this.family = family;
        if (family == null) {
            return;
        }
        this.familyId = family.getId();
    }

    /**
     * Dismisses the dialog only while a view is attached.
     */
    public void dismissRoom() {
        if (view != null) {
            view.dismissDialog();
        }
    }

    /** Follows the family's room: the follow request (requestRoomClose; requestRoomTop unfollows). */
    public void followFamily() {
        lantaRenApi.requestRoomClose(getFamilyId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                view.showToast(data.getError_reason());
                // The reason is toasted first, on success or failure. Error 0 then sets the stored
                // room info's following flag, when info is stored, and calls onMuteChanged(true).
                if (data.getError() == 0) {
                    if (getRoomInfo() != null) {
                        getRoomInfo().setFollowing(true);
                    }
                    view.onMuteChanged(true);
                }
            }
        });
    }

    /**
     * Mirrors followFamily through requestRoomTop. Error 0 clears the following flag and calls
     * onMuteChanged(false).
     */
    public void unfollowFamily() {
        lantaRenApi.requestRoomTop(getFamilyId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                view.showToast(data.getError_reason());
                if (data.getError() == 0) {
                    if (getRoomInfo() != null) {
                        getRoomInfo().setFollowing(false);
                    }
                    view.onMuteChanged(false);
                }
            }
        });
    }

    /**
     * Sends mode through requestRoomFollow and only toasts the reason; no local state changes.
     */
    public void setLantaRenMode(int mode) {
        lantaRenApi.requestRoomFollow(getRoomId(), mode, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                showRoomViewToast(data.getError_reason());
            }
        });
    }

    /**
     * Progress is shown before the request and ended on every response, before the handleProtocol
     * check.
     */
    public void kickUserFromMic(int userId) {
        view.showProgress();
        lantaRenApi.requestRoomMute(getRoomId(), userId, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol data) {
                view.requestDataFinish();
                if (!handleProtocol(data, false)) {
                    return;
                }
                showRoomViewToast(data.getError_reason());
            }
        });
    }

    /**
     * Sends requestRoomSeatOff for the current room and toasts the reason.
     */
    public void leaveLantaRen() {
        lantaRenApi.requestRoomSeatOff(getRoomId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                super.dataCallback(data);
                if (!handleProtocol(data, false)) {
                    return;
                }
                view.showToast(data.getError_reason());
            }
        });
    }

    /** Sent as reenter_status by the next entry: 0 for the first entry (setEnterMode), else 1. */
    private int enterMode = 1;
    /** An invite that arrived while the room was minimised; the screen shows it on resume. */
    private LantaRen pendingInvite;

    public void setEnterMode(int enterMode) {
        this.enterMode = enterMode;
    }

    /** Enters the family's voice room with the current enter mode; later entries are re-entries. */
    public void enterRoom() {
        reenterLantaRen();
        // reenterLantaRen has already read enterMode, so setEnterMode(0) followed by enterRoom()
        // sends 0, and the next enterRoom() sends 1.
        enterMode = 1;
    }

    public LantaRen getPendingInvite() {
        return pendingInvite;
    }

    public void setPendingInvite(LantaRen pendingInvite) {
        this.pendingInvite = pendingInvite;
    }

    /** Puts the user on the room's blacklist ("pull black"); the server's reason is toasted. */
    public void setRoomVisitor(int userId) {
        lantaRenApi.requestRoomBlock(getRoomId(), userId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                // The reason is toasted only when handleProtocol accepts the response.
                if (handleProtocol(data, false)) {
                    showRoomViewToast(data.getError_reason());
                }
            }
        });
    }

    /**
     * This needs both a positive familyId and a family. The request adds reenter_status (1 unless
     * setEnterMode asked for a first entry) to the family's own request parameters.
     */
    public void reenterLantaRen() {
        if (familyId < 1 || family == null) {
            MLog.i("LantaRenPresenter", familyId + " + family is null " + (family == null));
            return;
        }
        RequestParam param = family.getRequestParam();
        param.put("reenter_status", String.valueOf(enterMode));
        lantaRenApi.requestRoomBase(family.getVoice_room_from(), familyId, param, FamilyLantaRenP.class, new RequestCallback<FamilyLantaRenP>() {
            @Override
            public void dataCallback(FamilyLantaRenP familyLantaRenP) {
                if (!handleProtocol(familyLantaRenP, false)) {
                    return;
                }
                // On success the response becomes the stored room info before any branch runs.
                // Status 0 sends the view to the response's room id and reports it loaded. A
                // family id mismatch only reports it loaded. Both of these return without a toast.
                // Otherwise the family's role, name and avatar are refreshed, the view is updated
                // and the reporter starts, using the room info just stored.
                if (familyLantaRenP.isSuccess()) {
                    setRoomInfo(familyLantaRenP);
                    if (familyLantaRenP.getStatus() == 0) {
                        getRoomView().enterRoom(familyLantaRenP.getId() + "");
                        view.onFamilyRoomLoaded(familyLantaRenP);
                        return;
                    }
                    else if (familyId != familyLantaRenP.getFamily_id()) {
                        MLog.i("full_voice_room", "家族id不一致 familyId " + familyId + "; familyLantaRenP.getFamily_id() " + familyLantaRenP.getFamily_id());
                        view.onFamilyRoomLoaded(familyLantaRenP);
                        return;
                    } else {
                        //房间其他信息
                        if (family != null) {
                            family.setRole(familyLantaRenP.getRole());
                            family.setName(familyLantaRenP.getFamily_name());
                            family.setAvatar_url(familyLantaRenP.getAvatar_url());
                        }
                        view.onFamilyRoomUpdated(familyLantaRenP);
                        startReportThread();
                    }
                } else {
                    view.onFamilyRoomLoaded(familyLantaRenP);
                }
                view.showToast(familyLantaRenP.getError_reason());
            }
        });
    }

    /**
     * Requires familyId of at least 1 and a family. When the response names a positive fight id,
     * loadFightInfo follows with the response's room id, which brings the PK state in line with
     * the server.
     */
    public void refreshLantaRenStatus() {
        if (familyId < 1) {
            return;
        }
        if (family == null) {
            return;
        }
        lantaRenApi.requestRoomByTag(familyId, String.valueOf(family.getVoice_room_id()), FamilyLantaRenP.class, new RequestCallback<FamilyLantaRenP>() {
            @Override
            public void dataCallback(FamilyLantaRenP familyLantaRenP) {
                if (!handleProtocol(familyLantaRenP, false)) {
                    return;
                }
                if (!familyLantaRenP.isSuccess()) {
                    return;
                }
                if (view == null) {
                    return;
                }
                view.onFamilyRoomChanged(familyLantaRenP);
                if (familyLantaRenP.getFight_id() > 0) {
                    loadFightInfo(familyLantaRenP.getFight_id(), familyLantaRenP.getId());
                }
            }
        });
    }

    public void refreshLantaRen() {
        if (familyId < 1 || family == null) {
            return;
        }
        // Only negative room ids are refused; room id 0 still sends the request.
        if (getRoomId() < 0) {
            return;
        }
        MLog.i("vr_debug", "family.getVoice_room_id() " + family.getVoice_room_id());
        MLog.i("vr_debug", "getLantaRenId            " + getRoomId());
        lantaRenApi.requestRoomByClass(getRoomId(), FamilyLantaRenP.class, new RequestCallback<FamilyLantaRenP>() {
            @Override
            public void dataCallback(FamilyLantaRenP familyLantaRenP) {
                if (!handleProtocol(familyLantaRenP, false)) {
                    return;
                }
                if (!familyLantaRenP.isSuccess()) {
                    return;
                }
                if (view == null) {
                    return;
                }
                view.onFamilyMemberUpdated(familyLantaRenP);
            }
        });
    }

    /**
     * A reject records callId as the last closed call on VideoChatDialog's presenter when one
     * exists. An accept calls onAgoraClose before the request when a controller is set. In the
     * callback, status -2 or a missing view stops everything, including requestDataFinish.
     */
    public void respondToCall(final String callId, final String action) {
        if (action.equals("reject")) {
            CallDialogPresenter presenter = VideoChatDialog.presenter;
            if (presenter != null) {
                presenter.setLastCloseCallId(callId);
            }
        }
        if ((callController != null) && action.equals("accept")) {
            callController.onAgoraClose();
        }
        MLog.r("response:" + action + " " + callId);
        ProtoProvider.getVideoChatApi().fetchAgoraDialogByPair(callId, action, new RequestCallback<AgoraDialog>() {
            @Override
            public void dataCallback(int status, AgoraDialog data) {
                MLog.r("response data callback  status=" + status + " ;iview:" + (view != null));
                if (status == -2) {
                    return;
                }
                if (view == null) {
                    return;
                }

                // For an accept with error 0, a call response goes to onAgoraShow and any other
                // response to onAgoraUpdate. An accept with an error toasts the reason and calls
                // onAgoraJoin. A handled reject does nothing here.
                if (handleProtocol(data, true)) {
                    MLog.r("response code:" + data.getError() + " " + data.getError_reason());
                    if (action.equals("accept")) {
                        if (data.getError() == 0) {
                            if (data.isCall()) {
                                callController.onAgoraShow(data);
                            } else {
                                callController.onAgoraUpdate(data);
                            }
                        } else {
                            view.showToast(data.getError_reason());
                            callController.onAgoraJoin();
                        }
                    }
                } else if (data == null) {
                    MLog.r("接听访问服务器失败:" + action);
                    if (action.equals("accept")) {
                        view.showToast(R.string.get_voice_dialog_accept_fail);
                    }
                    callController.onAgoraJoin();
                }

                view.requestDataFinish();
            }
        });
    }

    /**
     * This and the following room settings (permission, mic mute, mic limit and room option) each
     * send one value with the room id and toast the reason. None of them changes local state.
     */
    public void setRoomPassword(String code) {
        lantaRenApi.requestRoomPassword(getRoomId(), code, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                showRoomViewToast(data.getError_reason());
            }
        });
    }

    public void setFamilyPermission(int permission) {
        lantaRenApi.requestRoomResume(getRoomId(), permission, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                super.dataCallback(data);
                if (!handleProtocol(data, false)) {
                    return;
                }
                view.showToast(data.getError_reason());
            }
        });
    }

    /**
     * Unlike the neighbouring settings, this callback is built with the presenter passed in.
     */
    public void setMicMute(int isMute) {
        lantaRenApi.requestRoomUnfollow(getRoomId(), isMute, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                showRoomViewToast(data.getError_reason());
            }
        });
    }

    public void setMicLimit(int limit) {
        lantaRenApi.requestRoomPause(getRoomId(), limit, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                super.dataCallback(data);
                if (!handleProtocol(data, false)) {
                    return;
                }
                view.showToast(data.getError_reason());
            }
        });
    }

    public void setRoomOption(int option) {
        lantaRenApi.requestRoomManagerSet(getRoomId(), option, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                super.dataCallback(data);
                if (!handleProtocol(data, false)) {
                    return;
                }
                view.showToast(data.getError_reason());
            }
        });
    }

    /**
     * Requires a tracked fight and sends 1 or 0. Success copies the server's chat_status back into
     * currentFight; failure calls onRoomBackgroundChanged with "chat_switch". The reason is
     * toasted in both cases.
     */
    public void setChatEnabled(final boolean isEnabled) {
        if (currentFight == null) {
            return;
        }
        lantaRenApi.getLantaRenFightDetail(getRoomId(), currentFight.getFight_id(), isEnabled ? 1 : 0, new RequestCallback<LantaRenFight>() {
            @Override
            public void dataCallback(LantaRenFight data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                if (data.isSuccess()) {
                    if (currentFight != null) {
                        currentFight.setChat_status(data.getChat_status());
                    }
                } else {
                    view.onRoomBackgroundChanged("chat_switch");
                }

                showRoomViewToast(data.getError_reason());
            }
        });
    }

    /**
     * Works like setChatEnabled for the mic switch: success copies mic_status back, and failure
     * reports "mics_switch".
     */
    public void setFightMicEnabled(boolean isEnabled) {
        if (currentFight == null) {
            return;
        }
        lantaRenApi.getLantaRenFightStatus(getRoomId(), currentFight.getFight_id(), isEnabled ? 1 : 0, new RequestCallback<LantaRenFight>() {
            @Override
            public void dataCallback(LantaRenFight data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                if (data.isSuccess()) {
                    if (currentFight != null) {
                        currentFight.setMic_status(data.getMic_status());
                    }
                } else {
                    view.onRoomBackgroundChanged("mics_switch");
                }

                showRoomViewToast(data.getError_reason());
            }
        });
    }

    /**
     * No callback is given, so the result is not reported.
     */
    public void sendSpecialMessage(String key, String message, String id) {
        ProtoProvider.getSocialApi().submitTripleBaseRequest(key, message, id, null);
    }

    /**
     * Requests the seat at position in the current room and toasts the reason.
     */
    public void setSeatOn(int position) {
        lantaRenApi.requestRoomSeatOn(getRoomId(), position, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                view.showToast(data.getError_reason());
            }
        });
    }

    public void setCurrentFight(LantaRenFight currentFight) {
        this.currentFight = currentFight;
    }

    /**
     * Sends type through requestRoomKick for the current room and toasts the reason.
     */
    public void setRoomSpeaker(int type) {
        lantaRenApi.requestRoomKick(getRoomId(), type, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                view.showToast(data.getError_reason());
            }
        });
    }

    /**
     * 设置麦位图案类型
     */
    public void setMicPattern(final String mirPatternType) {
        lantaRenApi.getLantaRen(getRoomId(), mirPatternType, new RequestCallback<LantaRen>() {
            @Override
            public void dataCallback(LantaRen data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                // On success the stored pattern becomes the requested type, not a value from the
                // response. The stored room info must not be null at that point.
                if (data.isSuccess()) {
                    getRoomInfo().setUpper_mic_pattern(mirPatternType);
                    view.onMicLockChanged(data.isMicFree());
                }
                view.showToast(data.getError_reason());
            }
        });
    }



    public void setVisitorPatternStatus(final int patternStatus) {
        lantaRenApi.requestRoomVote(getRoomId(), patternStatus, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                // On success the stored visitor status becomes the requested value. The stored
                // room info must not be null at that point.
                if (data.isSuccess()) {
                    getRoomInfo().setVisitor_pattern_status(patternStatus);
                }
                showRoomViewToast(data.getError_reason());
            }
        });
    }

    /**
     * Called only from the reporter thread. Negative room ids are skipped, the request sends 1 on
     * stage and 0 otherwise, and the response is ignored.
     */
    private void reportMicStatus() {
        if (getRoomId() < 0) {
            return;
        }
        lantaRenApi.requestRoomReport(getRoomId(), isOnStage() ? 1 : 0, new RequestCallback<BaseProtocol>(true) {
            @Override
            public void dataCallback(BaseProtocol data) {

            }
        });
    }

    public LantaRenFight getCurrentFight() {
        return currentFight;
    }

    /**
     * userId 0 is ignored. On success, way 0 ends the PK state and any other way leaves it
     * unchanged; a failure always ends it. The reason is toasted afterwards.
     */
    public void responseToFight(int userId, final int way) {
        if (userId == 0) {
            return;
        }
        lantaRenApi.requestRoomSeatOn(userId, way, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                if (data.isSuccess()) {
                    if (way == 0) {
                        changeFightState(PkState.END);
                    }
                } else {
                    changeFightState(PkState.END);
                }
                view.showToast(data.getError_reason());
            }
        });
    }

    /**
     * Toasts go through the room view (the screen that also enters rooms by id).
     */
    private void showRoomViewToast(String msg) {
        getRoomView().showToast(msg);
    }

    /**
     * Progress is shown and ended only while a view exists. Success and failure both toast the
     * reason.
     */
    public void setFamilyMemberRole(int userId, int role) {
        if (view != null) {
            view.showProgress();
        }
        familyApi.setElder(familyId, userId, role, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (view != null) {
                    view.requestDataFinish();
                }
                if (!handleProtocol(data, false)) {
                    return;
                }
                if (data.isSuccess()) {
                    showRoomViewToast(data.getError_reason());
                } else {
                    showRoomViewToast(data.getError_reason());
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(Integer type) {
        // Only EXIT_FAMILY_CLOSE_LANTAREN acts, and not while the stored room info reports
        // is_open. It then closes the floating window if one is showing, and otherwise dismisses
        // the dialog.
        if (type.intValue() == BaseConst.EventBus.EXIT_FAMILY_CLOSE_LANTAREN) {
            if(getRoomInfo()!=null&&getRoomInfo().isIs_open()){
                return;
            }
            MLog.d("vr_debug", " isFromFloat " + FloatWindowManager.getInstance().isFloatShowing);
            if(FloatWindowManager.getInstance().isFloatShowing){
                FloatWindowManager.getInstance().dismissFloatWindow();
                FloatWindowManager.getInstance().closeLantaRen();
            }else{
                if(view!=null) {
                    view.dismissDialog();
                }
            }
        }
    }

}
