/*
 * Drives a family group chat screen and the voice room attached to it, between a FamilyRoomView
 * and the network APIs taken from ProtoProvider. The constructor subscribes to MessageManager
 * topics, and onDataReceived routes each pushed batch by tag, filtering most of them by family id,
 * to the view: chats, member groups, gifts, red packets, recalls, airdrops, ValnoTo items and game
 * invites. onFamilyLoaded has to run before most other calls, because it sets familyId,
 * familyIdText and family and then starts the report thread, loads the first chat page and builds
 * the menu. Pushed and locally composed chats are staged in newChats under chatLock, deduplicated
 * through chatMap by server id or local id, and handed to the view in throttled batches by
 * flushPendingChats. onDestroy unsubscribes, clears the lists and stops the report thread.
 */
package app.family.chat;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.calldialog.dialog.VideoChatDialog;
import com.app.controller.BaseApplication;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.dao.bean.ExtInfo;
import com.app.model.form.UserForm;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.GroupChatMessageListP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.Game;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GroupAbilitie;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.MiniGame;
import com.app.model.protocol.bean.MiniGameOption;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.Recall;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.Televisions;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.LantaRen;
import com.app.model.protocol.params.RequestParam;
import com.app.util.ImageUtil;
import com.app.util.MLog;
import com.app.util.MReentrantLock;
import com.app.util.SPManager;
import com.draviria.family.R;
import com.luck.picture.lib.entity.LocalMedia;

import app.ui.ChatViewUtils;

import app.view.BaseView;

import app.lantaren.presenter.VoiceHallPresenter;

import app.message.MessageManager;

import app.weex.WeexCallback;

import app.config.AppRuntime;
import app.config.BaseRuntimeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.callbacks.RequestCallback;

import org.greenrobot.eventbus.EventBus;

import app.calldialog.presenter.CallDialogPresenter;

import app.api.FamilyApi;
import app.api.GiftApi;
import app.api.ProtoProvider;
import app.api.RedPacketApi;
import app.api.SocialApi;
import app.api.LantaRenApi;

import app.game.GameScene;
import app.game.GameType;

import app.thread.ExecutorFacade;

import extension.ExtensionItem;

public class FamilyChatPresenter extends VoiceHallPresenter {

    /**
     * Static, so every instance shares it: onFamilyLoaded sets it from the loaded family and
     * onDestroy resets it to 0.
     */
    public static int currentFamilyId;
    public FamilyRoomView view;
    public RedPacketApi redPacketApi;
    public FamilyApi chatApi;
    /**
     * chats holds the displayed messages, with index 0 the oldest loaded one, because each further
     * page is inserted at the front. newChats stages pushed or sent chats until the view takes
     * them. extraChats is only cleared and counted in getTotalChatCount here.
     */
    public List<Chat> chats, newChats, extraChats;
    /**
     * Recall chats that arrive while isPaused is true wait here, and setPaused(false) replays them
     * through handleRecall in arrival order.
     */
    public List<Chat> pendingRecallChats = new ArrayList<>();
    /**
     * Each chat can sit under two keys: String.valueOf(local_id) from buildAndSendChat until the
     * server id is known, then its server id. checkChatExists moves entries from the first key to
     * the second.
     */
    public HashMap<String, Chat> chatMap;
    public List<Banner> banners;
    public AbilitiesP abilities;
    public List<LocalMedia> selectedMedia;
    public ClientConfigP clientConfig;

    /**
     * Index into selectedMedia of the image being sent. The sendChatToServer callback advances it
     * one step per finished image and resets it to 0 after the last one.
     */
    public int mediaIndex = 0;
    public int familyId;
    public boolean isPaused = false;
    public boolean destroyed = false;

    public List<ExtensionItem> menuItems;
    public String familyIdText, lastChatKey;
    /**
     * LAST_FLUSH_TIME is the millisecond stamp that flushPendingChats throttles against.
     * lastChatTime is read from SPManager under lastChatKey, and first-page mentions created at or
     * before it are not collected.
     */
    public long LAST_FLUSH_TIME = 0L, lastChatTime;
    /**
     * Held while newChats and chatMap are changed in addPendingChat, checkChatExists and the
     * family_chats branch of onDataReceived. getChatLock hands the same lock out.
     */
    public MReentrantLock chatLock = new MReentrantLock(true);
    /**
     * Last page response from chatListCallback. A null getFamily_chats on it, set by
     * loadFirstPage, tells the callback that the next reply is a first page.
     */
    public GroupChatMessageListP chatListResponse;
    /**
     * Id of the chat this user asked to recall through recallChat. handleRecall ignores a pushed
     * recall aimed at it, because recallChat's own callback already rewrites that message.
     */
    public String pendingRecallId = "";

    public LantaRenApi roomApi3;
    /**
     * Gate used with LAST_FLUSH_TIME in flushPendingChats. It closes on each push, reopens after
     * 1500 ms or through setFlushAllowed.
     */
    public boolean allowFlush = true;
    public SocialApi activityApi;
    /**
     * 当前置顶消息
     */
    public Chat topChat;
    /**
     * Handler() with no Looper argument binds to the Looper of the thread that builds the
     * presenter. updateTopChat posts what 1003 with a 500 ms delay, and the topChat current at
     * delivery time, possibly null, goes to view.onChatSent. Other codes are ignored.
     */
    public final Handler handler = new Handler () {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1003:
                    // 刷新置顶消息
                    if(view != null) {
                        view.onChatSent(topChat);
                    }
                    break;
            }
        }
    };
    public Family family;

    /**
     * Maps chat id to list position of messages that mention the current user. Insertion order is
     * kept, so getFirstMentionPosition returns the earliest added entry. Values are shifted when
     * an older page is put in front of chats.
     */
    public LinkedHashMap<String, Integer> mentionPositions;
    /**
     * Maps a red packet id as a string to the index its chat will have in chats once the staged
     * newChats are appended. updateRedPacketStatus reads it first and removes it after a matching
     * update.
     */
    public HashMap<String, Integer> redPacketPositions = new HashMap<>();
    public GiftApi valnoToApi;
    /**
     * Room id last requested or joined. setLantaRenId, joinAgoraCall and joinLantaRen return early
     * when it already equals the target id, so repeated taps send no duplicate request.
     */
    public int lantaRenId = 0;
    /** Set while an enter request for the voice room is out; a failed reply clears it. */
    public boolean enteringRoom;

    /**
     * Creates the empty collections, takes the API objects from ProtoProvider and registers for
     * pushes. The "voice_room" topic is registered separately in initialize.
     */
    public FamilyChatPresenter(FamilyRoomView view) {
        this.view = view;
        this.chats = new ArrayList<>();
        this.newChats = new ArrayList<>();
        this.extraChats = new ArrayList<>();
        this.chatMap = new HashMap<>();

        this.menuItems = new ArrayList<>();
        this.chatListResponse = new GroupChatMessageListP();
        this.mentionPositions = new LinkedHashMap<>();

        ProtoProvider.getAppApi();
        this.chatApi = ProtoProvider.getFamilyApi();
        this.redPacketApi = ProtoProvider.getRedPacketApi();
        this.roomApi3 = ProtoProvider.getLantaRenApi();
        this.activityApi = ProtoProvider.getSocialApi();
        this.valnoToApi = ProtoProvider.getGiftApi();

        // Each topic name registered here matches a tag branch in onDataReceived. What the boolean
        // flags mean is decided inside MessageManager.
        MessageManager.getInstance().subscribe(FamilyChatPresenter.class, "family", true, this);
        MessageManager.getInstance().subscribeWithFlags(FamilyChatPresenter.class, "family_chats", true, false, this);
        MessageManager.getInstance().subscribe(FamilyChatPresenter.class, "gift", false, this);
        MessageManager.getInstance().subscribeWithFlags(FamilyChatPresenter.class, "red", false, false, this);
        MessageManager.getInstance().subscribeWithFlags(FamilyChatPresenter.class, "chat", false, false, this);
        MessageManager.getInstance().subscribeWithFlags(FamilyChatPresenter.class, "television", false, false, this);
        MessageManager.getInstance().subscribeWithFlags(FamilyChatPresenter.class, "airdrop", false, false, this);
        MessageManager.getInstance().subscribe(FamilyChatPresenter.class, "lucky_bag", false, this);
        MessageManager.getInstance().subscribe(FamilyChatPresenter.class, "game",true, this);
        MessageManager.getInstance().subscribe(FamilyChatPresenter.class, "easter_egg_gift",true, this);

    }
    public List<ExtensionItem> getMenuItems() {
        return menuItems;
    }
    /**
     * Needs family to be set, as onFamilyLoaded ensures. Clearing first keeps a repeated family
     * load from adding entries twice. The order is the optional game entry, then red packet,
     * family PK and camera.
     */
    public void initMenuItems() {
        this.menuItems.clear();
        // The mini game entry is only offered when the loaded family's isShow_game is true.
        if (family.isShow_game()) {
            this.menuItems.add(new ExtensionItem("family_mini_game", R.mipmap.icon_mini_game, R.string.game));
        }
        this.menuItems.add(new ExtensionItem("send_redpacket", R.mipmap.icon_extension_redpacket, R.string.send_redpacket));
        this.menuItems.add(new ExtensionItem("family_pk", R.mipmap.icon_family_pk, R.string.family_pk));
        this.menuItems.add(new ExtensionItem("camera", R.mipmap.icon_extension_camera, R.string.take_photo));
    }

    //获取小游戏选项列表
    public void loadMiniGameOptions() {
        // handleProtocol gates every response handler in this class. Only when it returns true is
        // the option list shown or its error reason toasted.
        ProtoProvider.getMiniGameApi().fetchOptionList(new RequestCallback<MiniGameOptionListP>() {
            @Override
            public void dataCallback(MiniGameOptionListP listP) {
                if (handleProtocol(listP, true)) {
                    if (listP.isSuccess()) {
                        view.showMiniGameOptions(listP);
                    } else {
                        view.showToast(listP.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * The reply is only passed to the base callback and handleProtocol, and nothing is shown on
     * the view here.
     */
    public void requestMiniGame() {
        ProtoProvider.getMiniGameApi().fetchBase(new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {
                super.dataCallback(response);
                handleProtocol(response, true);
            }
        });
    }

    //获取当前家族的信息
    public void fetchFamilyDetail() {
        // The fetched Family only goes through handleProtocol. The fields set by onFamilyLoaded
        // are not touched here.
        chatApi.getFamilyProfile(familyIdText, new RequestCallback<Family>(){
            @Override
            public void dataCallback(Family response) {
                handleProtocol(response, true);
            }
        });
    }

    public List<Banner> getBanners() {
        return banners;
    }
    /**
     * An out-of-range position is caught and logged, and null comes back instead of an exception.
     * shouldShowTime relies on this when it asks for position - 1, and resendChat and the red
     * packet updates check for the null.
     */
    public Chat getChatAt(int position) {
        Chat chat = null;
        try {
            chat = chats.get(position);
        } catch (Exception e) {
            MLog.e("tamsin", e.getMessage());
        }
        return chat;
    }
    public ReentrantLock getChatLock() {
        return this.chatLock;
    }

    public List<Chat> getChatList() {
        return chats;
    }

    public List<Chat> getExtraChats() {
        return extraChats;
    }
    public String getFamilyIdString() {
        return familyIdText;
    }
    //查找红包消息在列表中的位置
    public int findRedPacketPosition(int packetId) {
        RedPacket redPacket;
        Chat chat;
        for (int index = chats.size() - 1; index >= 0; index--) {
            chat = chats.get(index);
            //检查是否是红包
            if (chat != null && chat.isRedPacket()) {
                redPacket = chat.getRedPacket();
                if (redPacket.getId() == packetId) {
                    return  index;
                }
            }
        }
        return -1;
    }
    /**
     * Returns the position stored under the first inserted mention, or -1 when there is none.
     * LinkedHashMap iteration order makes "first" mean the earliest added.
     */
    public int getFirstMentionPosition() {
        if(mentionPositions == null || mentionPositions.size() == 0 ) {
            return -1;
        }
        Map.Entry<String, Integer> entry = mentionPositions.entrySet().iterator().next();
        if(entry != null) {
            return entry.getValue();
        }
        return -1;
    }
    public Map<String, Integer> getMentionPositions() {
        return mentionPositions;
    }
    public Family getCurrentFamily() {
        return family;
    }
    /**
     * The order matters. The id fields and family are set first, because applyFamilyInfo,
     * startReportThread, loadFirstPage and initMenuItems all read them. The id goes through a
     * string and back, for example 57 becomes "57" and then 57 again, so familyId and familyIdText
     * always match.
     */
    public void onFamilyLoaded(final Family response) {
        currentFamilyId = response.getId();
        this.familyIdText = String.valueOf(response.getId());
        this.familyId = Integer.parseInt(this.familyIdText);
        this.family = response;

        applyFamilyInfo(response);
        // Banners are only replaced when the response carries a non-empty list, so a family
        // without banners keeps whatever was set before.
        if(view != null && response.getBanners() != null && response.getBanners().size() > 0) {
            banners = response.getBanners();
            view.showBanners(response.getBanners());
        }
        startReportThread();
        //加载第一页数据
        loadFirstPage();
        //初始化菜单数据
        initMenuItems();

        if(view != null){
            view.showFamilyInfo(response);
        }
    }

    public int reportTick = 0;
    public Thread reportThread;
    /**
     * With report_time below 1, or no family, a running reporter is interrupted and none is
     * started. Otherwise the loop ticks about once a second while AppRuntime is running. On stage
     * with a positive voice_room_report_time, the room id is reported every that many ticks.
     * Otherwise 0 is reported every report_time ticks, for example ticks 0, 30 and 60 when
     * report_time is 30.
     */
    public void startReportThread() {
        if (family == null || family.getReport_time() < 1) {
            if(reportThread != null && reportThread.isAlive()) {
                reportThread.interrupt();
            }
            return;
        }
        // A thread that is alive and not interrupted is reused, so calling this again does not
        // start a second reporter.
        if (reportThread != null && reportThread.isAlive() && !reportThread.isInterrupted()) {
            return;
        }
        // interrupt() from stopReportThread, or from reportVoiceStatus on this thread, makes the
        // next Thread.sleep throw InterruptedException. The catch below then ends run().
        reportThread = new Thread() {
            @Override
            public void run() {
                try {
                    while (AppRuntime.getInstance().running) {
                        // isOnStage and getRoomId come from VoiceHallPresenter. The stage branch
                        // and the plain branch use different intervals, and only one of them can
                        // report on a given tick.
                        if (isOnStage() && family.getVoice_room_report_time() > 0) {
                            if (reportTick % family.getVoice_room_report_time() == 0) {
                                reportVoiceStatus(getRoomId());
                            }
                        } else if (reportTick % family.getReport_time() == 0) {
                            // leave room or not on stage
                            reportVoiceStatus(0);
                        }
                        // The report check comes before the sleep, so a new reporter sends its
                        // first report right away at tick 0.
                        Thread.sleep(1000);
                        reportTick++;
                    }
                } catch (Exception e) {
                    // The tick count is reset because this thread is ending. A later
                    // startReportThread then counts from zero again.
                    reportTick = 0;
                    e.printStackTrace();
                }
            }

        };
        reportThread.start();
    }
    /**
     * Acts only on a live thread. The reference is nulled so that the next startReportThread
     * builds a new thread instead of finding the interrupted one.
     */
    public void stopReportThread() {
        if (reportThread != null && reportThread.isAlive()) {
            reportThread.interrupt();
            reportThread = null;
            reportTick = 0;
        }
    }
    /**
     * 更新会话列表中的家族信息
     * */
    public void applyFamilyInfo(Family family) {
        this.family = family;
        // Builds a per-family, per-user key, for example family 12 and user 34 give
        // "12FamilyRedLastChat34", so each pair keeps its own stored time.
        this.lastChatKey = family.getId() + "FamilyRedLastChat" + getCurrentUser().getId();
        // SPManager.getLong is read with no default argument here. saveLastChatTime writes the
        // value back under the same key.
        this.lastChatTime = SPManager.getInstance().getLong(lastChatKey);

        ChatListDM dm = getFamilyChatDM();
        if(dm != null) {
            ExtInfo ext = dm.getExtInfo();

            dm.setNickName(family.getName());
            dm.setAvatar_url(family.getAvatar_url());
            dm.setLevel(family.getLevel_info());

            // The tourist conversation row is shared between families. When it still belongs to
            // another family, its unread count is taken off the total and its preview is cleared,
            // so the new family does not show the old one's messages.
            if(dm.isFamilyTourist() && ext.getFamily_id() != family.getId()) {
                ChatListDM.updateTotalUnreadCount(dm, -dm.getUnReadCount(), false);
                dm.setUnReadCount(0);
                dm.setLastMsgId("");
                dm.setContent("");
            }
            ext.setFamily_id(family.getId());
            // Status 1 when the family has a voice room id above 0, else 0.
            ext.setVoice_room_status(family.getVoice_room_id() > 0 ? 1 : 0);
            // The ExtInfo changes are written back to the row's JSON before update() persists it.
            // Without this the family id and voice room status would not be saved.
            dm.extInfoToJsonString();
            dm.update();

            //通知会话列表刷新
            EventBus.getDefault().post(24);
        }

        // Sets the current chat user id to 4 for tourists and 3 otherwise. clearFamilyChatList
        // deletes rows by the same two values.
        if(family.isTourist()) {
            ChatListDM.setCurrentChatUserId(4);
        }else {
            ChatListDM.setCurrentChatUserId(3);
        }
    }
    /**
     * Picks the tourist row or the family chat row from the current family's isTourist flag. It
     * returns null before any family is loaded.
     */
    public ChatListDM getFamilyChatDM() {
        Family current = family;
        if (current == null) {
            return null;
        }
        return current.isTourist() ? ChatListDM.getFamilyTourist() : ChatListDM.getFamilyChatList();
    }
    public void fetchAirDrop(AirDropActivities activity) {
        ProtoProvider.getSocialApi().fetchAirDrop(activity.getId(), new RequestCallback<AirDrop>(this){
            @Override
            public void dataCallback(AirDrop response) {
                if(handleProtocol(response, true)){
                    view.showAirDrop(response);
                }
            }
        });
    }

    // 家族消息列表回调
    public RequestCallback<GroupChatMessageListP> chatListCallback =
            new RequestCallback<GroupChatMessageListP>(){
                // Serves both the first page and older pages. Which one it is depends on whether
                // chatListResponse held null chats before this reply. Any error_code other than 0
                // only shows its reason.
                @Override
                public void dataCallback(GroupChatMessageListP response) {
                    if(view != null) {
                        view.requestDataFinish();
                    }
                    if(handleProtocol(response, true)) {
                        if (response.getError() == 0) {
                            boolean flag = false;
                            // A first page empties chats so that stale messages from an earlier
                            // load do not stay in front of the new page.
                            if (chatListResponse.getFamily_chats() == null) {
                                chats.clear();
                                flag = true;
                            }
                            // Saving the reply here makes the next callback an older-page load,
                            // until loadFirstPage clears it again.
                            chatListResponse = response;
                            if (response.getFamily_chats() != null) {
                                // On a first page, only the last chat of the page is put in
                                // chatMap, so the same message pushed later is recognized by
                                // checkChatExists.
                                if (flag && response.getFamily_chats().size() > 0) {
                                    Chat chat = response.getFamily_chats().get(response.getFamily_chats().size() - 1);
                                    chatMap.put(chat.getId(), chat);
                                }
                                // The page goes to the front of chats. Index 0 stays the oldest
                                // message loaded so far.
                                chats.addAll(0, response.getFamily_chats());
                                // Older pages shift every stored mention down by the page size,
                                // for example a mention at 3 becomes 23 when 20 chats are inserted
                                // before it.
                                if (!flag) {
                                    for (Map.Entry<String, Integer> entry : mentionPositions.entrySet()) {
                                        entry.setValue(entry.getValue() + response.getFamily_chats().size());
                                    }
                                }

                                //首页中@当前用户的消息
                                int index = 0;
                                // Runs only on a first page, and since chats was just cleared, a
                                // chat's index in the page equals its index in chats. The size()
                                // == 0 check means only the first qualifying mention is recorded:
                                // it must be a mention of the current user created after
                                // lastChatTime.
                                for (Chat chat : response.getFamily_chats()) {
                                    if (mentionPositions.size() == 0 && flag  && chat.isTextMention()
                                            && chat.getCreated_at() > lastChatTime) {
                                        if (chat.isAtOwn(getCurrentUser().getId())) {
                                            mentionPositions.put(chat.getId(), index);
                                        }
                                    }
                                    index++;
                                }
                                if (mentionPositions.size() > 0) {
                                    if (view != null) {
                                        view.dismissMenu();
                                    }
                                }
                            }

                            // A first page updates the empty state. An older page reports the
                            // inserted range, from index 0 with the page size, through
                            // onSeatChanged.
                            if (flag) {
                                if (view != null) {
                                    view.setEmptyVisible(chats.isEmpty(), true);
                                }
                            } else {
                                // 加载更多家族消息
                                if (response.getFamily_chats() != null && view != null) {
                                    view.onSeatChanged(0, response.getFamily_chats().size());
                                }
                            }
                        } else {
                            showToast(response.getError_reason());
                        }
                    }
                }
            };

    /**
     * Like the other room calls here, it sends getRoomId() with the argument and shows the
     * server's error_reason when handleProtocol(response, false) passes.
     */
    public void updateRoomSetting(int fan_count) {
        roomApi3.requestRoomRank(getRoomId(), fan_count, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {
                super.dataCallback(response);
                if(handleProtocol(response, false)){
                    view.showToast(response.getError_reason());
                }
            }
        });
    }

    public void setSeatMode(final int mode) {
        roomApi3.requestRoomResume(getRoomId(), mode,
                new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol response) {
                        super.dataCallback(response);
                        if (handleProtocol(response, false)) {
                            view.showToast(response.getError_reason());
                        }
                    }

                });
    }

    public void updateSeatStatus(int position) {
        roomApi3.requestRoomPlay(getRoomId(), position, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {
                super.dataCallback(response);
                if (handleProtocol(response, false)) {
                    view.showToast(response.getError_reason());
                }
            }
        });
    }

    public void closeLantaRen() {
        roomApi3.requestRoomSeatOff(getRoomId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {
                super.dataCallback(response);
                if(handleProtocol(response, false)) {
                    view.showToast(response.getError_reason());
                }
            }
        });
    }

    /**
     * Returns without a request before a family id above 0 is known. On success the room info is
     * stored with setRoomInfo before the view gets the response.
     */
    public void enterLantaRen() {
        int id = familyId;
        if (id < 1) {
            return;
        }
        enteringRoom = true;
        roomApi3.requestRoomBase(family.getVoice_room_from(), id, family.getRequestParam(), FamilyLantaRenP.class, new RequestCallback<FamilyLantaRenP>() {
            @Override
            public void dataCallback(FamilyLantaRenP response) {
                if (handleProtocol(response, false)) {
                    if (response.isSuccess()) {
                        setRoomInfo(response);
                        view.showLantaRen(response);
                        view.showToast(response.getError_reason());
                    } else {
                        MLog.i("familychat",
                                "enterLantaRenFail Error_code: " + response.getError_code() + response.getError_reason());
                        refreshLantaRenPanel();
                        enteringRoom = false;
                    }
                }
            }
        });
    }

    /**
     * Synchronized with the other join methods, which share lantaRenId. The id is recorded before
     * the request goes out, so a second call with the same id is ignored even if the first request
     * fails. The dialog is shown at once, not on reply.
     */
    public synchronized void setLantaRenId(int roomId) {
        if(lantaRenId == roomId) {
            return;
        }
        lantaRenId = roomId;
        roomApi3.requestRoomByType(roomId, FamilyLantaRenP.class, new RequestCallback<FamilyLantaRenP>() {
            @Override
            public void dataCallback(FamilyLantaRenP response) {
                super.dataCallback(response);
                if(handleProtocol(response, false)) {
                    view.showToast(response.getError_reason());
                }
            }
        });
        view.showLantaRenDialog(null, null);
    }

    public void refreshLantaRenPanel() {
        view.showLantaRenDialog(null, null);
    }

    /**
     * Uses the current room id instead of an argument and is guarded the same way as
     * setLantaRenId. The dialog opens with the AgoraDialog only after handleProtocol accepts the
     * reply.
     */
    public synchronized void joinAgoraCall(final AgoraDialog dialog) {
        if (lantaRenId == getRoomId()) {
            return;
        }
        lantaRenId = getRoomId();
        roomApi3.requestRoomByType(getRoomId(), FamilyLantaRenP.class, new RequestCallback<FamilyLantaRenP>() {
            @Override
            public void dataCallback(FamilyLantaRenP response) {
                if (handleProtocol(response, false)) {
                    view.showLantaRenDialog(null, dialog);
                }
            }
        });
    }

    public void updateLantaRenId(int roomId) {
        lantaRenId = roomId;
    }

    /**
     * Unlike setLantaRenId, lantaRenId changes only when the reply is isErrorNone, so after a
     * failed join the same room id can be tried again. The error reason is toasted in both cases.
     */
    public synchronized void joinLantaRen(int roomId) {
        if(lantaRenId == roomId) {
            return;
        }
        roomApi3.requestLantaRenByClass(roomId, FamilyLantaRenP.class, new RequestCallback<FamilyLantaRenP>() {
            @Override
            public void dataCallback(FamilyLantaRenP response) {
                if(handleProtocol(response, true)) {
                    if(response.isErrorNone()) {
                        lantaRenId = roomId;
                        setRoomInfo(null);
                        view.showLantaRenDialog(null, null);
                    }
                    view.showToast(response.getError_reason());
                }
            }
        });
    }

    /**
     * The view's onFamilyQuit runs only on isSuccess, while the reason text is toasted either way.
     */
    public void quitFamily() {
        chatApi.exitFamily(familyIdText, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {
                if(handleProtocol(response, true)) {
                    view.showToast(response.getError_reason());
                    if(response.isSuccess()) {
                        view.onFamilyQuit();
                    }
                }
            }

        });
    }

    /**
     * Needs a loaded family: Integer.parseInt throws NumberFormatException when familyIdText is
     * null or not numeric. The reply is stored in abilities only on success.
     */
    public void loadAbilities() {
        ProtoProvider.getSocialApi().fetchAbilitiesByType(Integer.parseInt(familyIdText), "family", new RequestCallback<AbilitiesP>(this){
            @Override
            public void dataCallback(AbilitiesP response) {
                if(handleProtocol(response, true)){
                    if (response.isSuccess()) {
                        abilities = response;
                    } else {
                        showToast(response.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Returns the first entry of abilities.getFamily() whose type equals the argument.
     * TextUtils.equals treats two nulls as equal. It returns null when abilities or its list is
     * not loaded, or nothing matches.
     */
    public GroupAbilitie findAbility(String ability) {
        if(abilities == null) {
            return null;
        }

        List<GroupAbilitie> abilityList = abilities.getFamily();

        if(abilityList == null) {
            return null;
        }

        Iterator<GroupAbilitie> it = abilityList.iterator();
        while(it.hasNext()) {
            GroupAbilitie item = it.next();
            if(TextUtils.equals(ability, item.getType())) {
                return item;
            }
        }

        return null;
    }

    /**
     * Clearing the stored chats is the marker that makes chatListCallback treat the reply as a
     * first page. The empty cursor string asks for the first page.
     */
    public void loadFirstPage() {
        chatListResponse.setFamily_chats(null);
        chatApi.getChatMessages(familyIdText, "", chatListCallback);
    }
    /**
     * No request is made here: it only asks the view to show notice type 0 with empty title and
     * content.
     */
    public void loadMoreChats() {
        view.showNotice(0, "", "");
    }
    public void showNotice(int type, String title, String content) {
        view.showNotice(type, title, content);
    }
    /**
     * Runs only after a non-empty earlier page. It asks for the page keyed by the id of
     * chats.get(0), the oldest loaded chat, and chatListCallback inserts that page in front. With
     * nothing earlier it only ends the view's loading state.
     */
    public void loadNewerChats() {
        if(chatListResponse.getFamily_chats() != null && chatListResponse.getFamily_chats().size() > 0) {
            if (chats != null && !chats.isEmpty()) {
                Chat chat = chats.get(0);
                String chatId = (chat != null)? chat.getId() : "";
                this.chatApi.getChatMessages(familyIdText, chatId, this.chatListCallback);
            } else {
                loadFirstPage();
            }
        } else {
            if(this.view != null) {
                view.requestDataFinish();
            }
        }
    }

    /** Opens the private chat with the other party of a family gift. */
    public void requestChatHistory(int userId, String nickname, String avatarUrl) {
        getAppRouter().showChatWithUser(new com.app.model.form.UserForm(userId, "", "family_chat"));
    }

    /**
     * Only the view is refreshed with the new Family. The family field and the derived ids keep
     * their values.
     */
    public void refreshFamilyDetail() {
        chatApi.getFamilyProfile(familyIdText, new RequestCallback<Family>(this) {
            @Override
            public void dataCallback(Family response) {
                if (handleProtocol(response, false) && response.isSuccess() && view != null) {
                    view.updateFamily(response);
                }
            }
        });
    }
    /**
     * Sends the three strings through SocialApi with a null callback, so no reply is handled here.
     */
    public void setFamilyInfo(String title, String desc, String content) {
        SocialApi socialApi = ProtoProvider.getSocialApi();
        socialApi.submitTripleBaseRequest(title, desc, content, null);
    }

    /**
     * Progress is shown before the request and dismissed in the callback. Both outcomes toast the
     * server's error_reason.
     */
    public void updateMemberRank(final int userId, final int rank) {
        if(view != null) {
            view.showProgress();
        }
        chatApi.setElder(Integer.parseInt(familyIdText), userId, rank, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol response) {
                if(view != null)
                    view.requestDataFinish();
                if(handleProtocol(response, false)) {
                    if (response.isSuccess()) {
                        showToast(response.getError_reason());
                    } else {
                        showToast(response.getError_reason());
                    }
                }
            }
        });
    }
    /**
     * The local path lives in Image.big_url or Audio.audio_url, as buildAndSendChat set it. With
     * no path the method returns, and the chat keeps its current status without being sent.
     */
    public void uploadChatMedia(final Chat chat) {
        String url = null;
        if (chat.isImage()) {
            url = chat.getImage().getBig_url();
        } else if (chat.isAudio()) {
            url = chat.getAudio().getAudio_url();
        }

        if(TextUtils.isEmpty(url)) {
            return;
        }
        // The upload target is the "chat" bucket name. The callback receives the remote URL, and
        // an empty one means the upload failed.
        ProtoProvider.getMiscApi().uploadWithProgress(url, "chat", new WeexCallback(){
            @Override
            public void weexCallback(String url, download.DownloadResult result) {
                if(TextUtils.isEmpty(url)) {
                    MLog.i("rowan", "阿里云上传失败");
                    // Status -1 marks the chat as failed, which resendChat later resets to 0.
                    chat.setStatus(-1);
                    // View work for the failure is posted to the main executor. indexOf gives -1
                    // for a chat not in chats, and only positions above 0 are refreshed.
                    ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            int position = chats.indexOf(chat);
                            if (position > 0 && view != null) view.setOnlineCount(position);
                            showToast("上传失败");
                        }
                    });
                }
                else {
                    // The remote URL goes into file_oss_url and the content JSON is rebuilt, so
                    // sendChatToServer sends the uploaded location. resendChat checks the same
                    // field to decide whether to upload again.
                    if(chat.isImage()) {
                        Image image = chat.getImage();
                        image.setFile_oss_url(url);
                        chat.setContent(com.alibaba.fastjson.JSON.toJSONString(image));
                    }else if(chat.isAudio()) {
                        Audio audio = chat.getAudio();
                        audio.setFile_oss_url(url);
                        chat.setContent(com.alibaba.fastjson.JSON.toJSONString(audio));
                    }

                    sendChatToServer(chat);
                }
            }
        }, null);
    }

    public void loadUserInfo(final int userId) {
        chatApi.getUserProfile(familyIdText, String.valueOf(userId), new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User response) {
                if(handleProtocol(response, true)){
                    if(view == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        view.showUserInfo(response);
                    } else {
                        showToast(response.getError_reason());
                    }
                }
            }
        });
    }
    public void loadUserCard(int userId) {
        roomApi3.getRoomUser(getRoomId(), userId, new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User response) {
                if(handleProtocol(response, true)){
                    if(view == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        view.showUserInfo(response);
                    } else {
                        showToast(response.getError_reason());
                    }

                }
            }
        });
    }
    // 在语音房中时取房间内的用户资料
    public void openUserCard(int userId) {
        // Inside a voice room the card comes from the room API with room data. Otherwise the
        // family profile endpoint is used, and both show the result through view.showUserInfo.
        if (getRoomInfo() != null) {
            loadUserCard(userId);
        } else {
            loadUserInfo(userId);
        }
    }

    // 去掉HTML标签
    public final String stripHtmlTags(String content) {
        // Removes everything from "<" up to the next ">" and trims, for example "<font
        // color='red'>@all</font> hi " becomes "@all hi". A null content makes Pattern.matcher
        // throw NullPointerException.
        String tagRegex = "<[^>]+>";
        Matcher matcher = Pattern.compile(tagRegex, Pattern.CASE_INSENSITIVE).matcher(content);
        return matcher.replaceAll("").trim();
    }
    /**
     * Like kickFamilyMember, it parses familyIdText to an int, so it needs a loaded family.
     */
    public void blockMember(int userId) {
        chatApi.forbidUser(Integer.parseInt(familyIdText), userId, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol response) {
                if(handleProtocol(response, true)) {
                    showToast(response.getError_reason());
                }
            }
        });
    }

    public void kickFamilyMember(int userId) {
        chatApi.kickMember(Integer.parseInt(familyIdText), userId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {
                if(handleProtocol(response, false)) {
                    view.showToast(response.getError_reason());
                }
            }
        });
    }
    public void setMemberRole(int role) {
        chatApi.updateVisitorPattern(familyIdText, role, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {
                if(handleProtocol(response, false)) {
                    view.showToast(response.getError_reason());
                }
            }
        });
    }
    /**
     * The setting code is sent as its decimal string, for example 2 becomes "2".
     */
    public void updateFamilySetting(final int settingCode) {
        chatApi.setAuthType(familyIdText, String.valueOf(settingCode), new RequestCallback<Family>(this) {
            @Override
            public void dataCallback(Family response) {
                if(handleProtocol(response, true)) {
                    showToast(response.getError_reason());
                }
            }
        });
    }

    public void signInFamily() {
        chatApi.claimDailyBonus(familyIdText, new RequestCallback<Family>(this) {
            @Override
            public void dataCallback(Family response) {
                if(handleProtocol(response, true)) {
                    if (response.isSuccess()) {
                        // Only on success is the local family marked as signed in and the view
                        // refreshed. The reason text is toasted either way.
                        if (family != null) family.setSign_in(true);
                        if (view != null) view.updateFamily(response);
                    }
                    showToast(response.getError_reason());
                }
            }
        });
    }


    /**
     * The lock covers only the add. flushPendingChats runs after unlock and may push at once or
     * wait for its throttle.
     */
    public final void addPendingChat(Chat chat) {
        chatLock.lock();
        newChats.add(chat);
        // A flush call does not wait for the lock, so it can run while onDataReceived still holds
        // chatLock on another thread.
        chatLock.unlock();
        flushPendingChats();
    }
    public final void reportVoiceStatus(int roomId) {
        // With no loaded family the reporter stops itself. When called from the report thread,
        // this interrupts that thread, so its next sleep throws and the loop ends.
        if(familyId < 1) {
            stopReportThread();
            return;
        }
        // The reply is ignored. Only sending the current room id, or 0, matters.
        chatApi.reportFamily(familyId, roomId, new RequestCallback<BaseProtocol>(true){
            @Override
            public void dataCallback(BaseProtocol response) {}
        });
    }

    public void updateRoomSeat(int position) {
        roomApi3.requestRoomManagerSet(getRoomId(), position,
                new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol response) {
                        super.dataCallback(response);
                        if (handleProtocol(response, false)) {
                            view.showToast(response.getError_reason());
                        }
                    }

                });
    }


    // 检查并flush待发送的聊天消息
    public final void flushPendingChats() {
        // Throttles handing staged chats to the view. A push needs the gate open, staged chats and
        // at least 600 ms since the stamp. It then stamps the time and closes the gate. A closed
        // gate reopens on a call more than 1500 ms after the stamp, without pushing. Example: push
        // at t=0, a call at 1000 does nothing, a call at 1600 reopens and restamps, and a call at
        // 2200 or later pushes again.
        double now = System.currentTimeMillis();
        // Staged chats are not removed by the push. newChats is only emptied by clearNewChats and
        // onDestroy.
        if (allowFlush && newChats.size() > 0 && now - LAST_FLUSH_TIME >= 600.0) {
            LAST_FLUSH_TIME = System.currentTimeMillis();
            allowFlush = false;
            pushPendingChats();
        } else if (!allowFlush && now - LAST_FLUSH_TIME > 1500.0) {
            // Reopening restamps the time, so the next push also waits its 600 ms from this
            // moment.
            allowFlush = true;
            LAST_FLUSH_TIME = System.currentTimeMillis();
        }
    }
    // 返回消息是否已缓存，未缓存时加入缓存
    public final boolean checkChatExists(Chat chat) {
        // Returns false for a null chat without caching anything.
        boolean existing = false;
        Chat cacheChat;

        if (chat == null) {
            return false;
        }

        chatLock.lock();
        cacheChat = chatMap.get(chat.getId());

        // Handles the server echo of a chat sent from this device. Example: a chat stored under
        // "1700" comes back with id "abc" and local_id 1700. The entry moves to "abc", "1700" is
        // dropped, and the cached chat counts as existing, so the echo is not staged again.
        if (cacheChat == null && chat.getLocal_id() > 0) {
            cacheChat = chatMap.get(String.valueOf(chat.getLocal_id()));
            chatMap.put(chat.getId(), chat);
            chatMap.remove(String.valueOf(chat.getLocal_id()));
        }

        // A chat seen for the first time is cached under its server id. A null id becomes a
        // HashMap null key.
        if (cacheChat == null) {
            chatMap.put(chat.getId(), chat);
        } else {
            existing = true;
        }
        chatLock.unlock();

        return existing;
    }
    /**
     * Stores the created_at of the newest chat in chats under lastChatKey. On the next first page,
     * mentions at or before that time are not collected. Nothing is written for an empty list.
     */
    public void saveLastChatTime() {
        if (chats.isEmpty()) {
            return;
        }
        // chats ends with the newest loaded chat, because older pages are only inserted at the
        // front.
        Chat chat = chats.get(chats.size() - 1);
        SPManager.getInstance().putLong(lastChatKey, chat.getCreated_at());
    }
    /**
     * Shared by sendMiniGameOption. Success and failure both toast the reply's reason text.
     */
    public RequestCallback<Chat> sendCallback = new RequestCallback<Chat>(this) {
        @Override
        public void dataCallback(Chat response) {
            if(handleProtocol(response, true)) {
                if (response.isSuccess()) {
                    view.showToast(response.getError_reason());
                } else {
                    view.showToast(response.getError_reason());
                }
            }
        }
    };

    /**
     * Uses indexOf, so the chat must be the same object held in chats. Index -1 and index 0 are
     * not refreshed.
     */
    public final void notifyChatChanged(Chat chat) {
        int index = chats.indexOf(chat);
        if (index > 0 && view != null) {
            view.setOnlineCount(index);
        }
    }

    public final void showToast(String text) {
        if(view != null) {
            view.showToast(text);
        }
    }

    public void onScrollBottom() {
        MLog.d("rowan", "FamilyChatPresenter 滚动到底部");
        if(this.view == null) {
            return;
        }
        this.view.refreshRoomState();
    }


    /**
     * Drops the chat from chatMap under both possible keys and from mentionPositions. Removing it
     * from chats is up to the caller, as removeChatAt and the delete menu action do.
     */
    public void removeChat(Chat chat) {
        if (chat != null) {
            chatMap.remove(chat.getId());
            mentionPositions.remove(chat.getId());
            if (chat.getLocal_id() > 0) {
                chatMap.remove(String.valueOf(chat.getLocal_id()));
            }
        }
        // The view's empty view is shown whenever no mentions remain, including after a null chat.
        if (mentionPositions.size() < 1 && view != null) {
            view.showEmptyView();
        }
    }


    @Override
    public void onDataReceived(String tag, List data) {
        // A voice_room batch reaches the superclass only when this family supports voice rooms and
        // the first room belongs to it. data.get(0) throws IndexOutOfBoundsException on an empty
        // list.
        if (TextUtils.equals(tag, "voice_room")) {
            if(family != null && family.isIs_support_voice_room()){
                LantaRen room = (LantaRen) data.get(0);
                if (room == null || room.getFamily_id() != family.getId()) {
                    MLog.i("voice_room", "家族id不一致");
                    return;
                }
            }else {
                return;
            }
        }
        // The superclass sees every tag except voice_room batches dropped above, and this class
        // then handles the tags it subscribed to.
        super.onDataReceived(tag, data);

        if (TextUtils.equals(tag, "family")) {
            // Only member groups of this family reach the view. Null entries and other families
            // are skipped.
            for (int index = 0; index < data.size(); index++) {
                MemberGroup group = (MemberGroup) data.get(index);
                if (group == null || familyId != group.getFamily_id()) {
                    continue;
                }
                if(view != null) {
                    view.showMemberGroup(group);
                }
            }
        } else if (TextUtils.equals(tag, "family_chats")) {
            Chat chat = null;
            // The lock stays held for the whole batch, so checkChatExists and the newChats and
            // position updates happen as one step against other threads.
            chatLock.lock();
            for (int index = 0; index < data.size(); index++) {
                chat = (Chat) data.get(index);
                if (chat == null || chat.getFamily_id() != familyId) {
                    continue;
                }

                // Runs before the other filters, so even a chat that is skipped below can change
                // or clear the pinned message.
                updateTopChat(chat);

                if(clientConfig == null) {
                    // The client config is cached on first use. It is fetched again only while the
                    // fetch keeps returning null.
                    clientConfig = BaseApplication.getClientConfig();
                }
                // With no client config both feature filters are skipped and these chats are kept.
                if (clientConfig != null && !clientConfig.isIs_support_live() && chat.isRoomNotify()) {
                    //不支持直播时不展示房间通知
                    continue;
                }
                if (clientConfig != null && !clientConfig.isIs_support_tv() && chat.isTelevision()) {
                    //不支持电视时不展示电视消息
                    continue;
                }
                //撤回
                if (chat.isRecall()) {
                    // While paused, recall chats are queued instead of applied. setPaused(false)
                    // replays them.
                    if(isPaused) {
                        //暂停时先缓存撤回消息
                        pendingRecallChats.add(chat);
                        continue;
                    }

                    //处理撤回消息
                    handleRecall(chat);
                    continue;
                }
                // Top chats are only handled by updateTopChat above and never enter the list.
                if (chat.isTop()) {
                    continue;
                }
                if (chat.isMiniGame()) {
                    chat.getMiniGame();
                    // A mini game status update rewrites the original invite in place through
                    // updateMiniGameChat instead of adding a new row.
                    if (chat.isUpdateMiniGameStatus()) {
                        //更新游戏邀请结果
                        updateMiniGameChat(chat);
                        continue;
                    }
                }
                // checkChatExists also records the chat, so a second copy of it, even within this
                // batch, is skipped.
                if (!checkChatExists(chat)) {
                    newChats.add(chat);

                    if (chat.isTextMention()) {
                        if (chat.isAtOwn(getCurrentUser().getId())) {
                            // The new chat is already counted in newChats, so total minus one is
                            // its position. Example: 40 in chats, now 3 in newChats, 0 extra gives
                            // 42. The menu is dismissed only when this is the first stored
                            // mention.
                            mentionPositions.put(chat.getId(), getTotalChatCount() - 1);
                            if (mentionPositions.size() == 1 && view != null) {
                                view.dismissMenu();
                            }
                        }
                    }
                    if(chat.isRedPacket()) {
                        // Same position as above when extraChats is empty: 40 - 1 + 3 = 42.
                        redPacketPositions.put(String.valueOf(chat.getRedPacket().getId()), chats.size()-1+newChats.size());
                    }

                }
            }

            // The lock is released before the view and flush calls. The flush may hand the batch
            // over at once or wait for the throttle.
            chatLock.unlock();
            view.clearMessages();
            flushPendingChats();
        } else if (TextUtils.equals(tag, "gift") || TextUtils.equals(tag, "easter_egg_gift")) {
            for (Object item : data) {
                // Easter egg gifts are dropped while the current user's
                // isGiftSpecialEffectShieldingClose is true. Plain gifts skip this check.
                if(TextUtils.equals(tag,"easter_egg_gift") && getCurrentUser().isGiftSpecialEffectShieldingClose()){
                    //彩蛋礼物是屏蔽状态，不展示礼物
                    MLog.i("gift 彩蛋","彩蛋礼物关闭礼物特效");
                }else{
                    Gift gift = (Gift) item;
                    // A gift is shown only for this family, when it is a family gift, and while
                    // destroyed is false. That flag is set in onPause and cleared in onStop. The
                    // id is checked as a number and again against familyIdText.
                    if (familyId == gift.getFamily_id() && gift.isFamilyGift() && !destroyed) {
                        if (TextUtils.equals(String.valueOf(gift.getFamily_id()), familyIdText)) {
                            ProtoProvider.getAppRouter().showGiftAlt(gift);
                        }
                    }
                }
            }
        } else if (TextUtils.equals(tag, "red")) {
            // Only user red packets from this family get through. Null packets, other kinds and
            // other families are skipped.
            for (RedPacket redPacket : (List<RedPacket>) data) {
                if (redPacket == null ||
                        !redPacket.isUserRedPacket() ||
                        !redPacket.isFromFamily() ||
                        !TextUtils.equals(String.valueOf(redPacket.getFamily_id()), familyIdText)) {
                    continue;
                }
                // A positive rob_at routes the packet to the detail view through showRedPacket.
                // Otherwise the view's plain red packet display is used.
                if (redPacket.getRob_at() > 0) {
                    MLog.i("family", "showRedPacketDialog wsRedPacket");
                    showRedPacket(redPacket);
                } else {
                    MLog.i("family", "showRedPacketDialog");
                    view.showRedPacket(redPacket);
                }
            }
        } else if (TextUtils.equals(tag, "chat")) {
            if (destroyed) {
                return;
            }
            if (view == null) {
                return;
            }
            // ChatMsgDM items are passed to the view one by one with no family filter, and nothing
            // is passed after destroy or without a view.
            for (int i = 0; i < data.size(); i++) {
                ChatMsgDM dm = (ChatMsgDM) data.get(i);
                view.showChatMessage(dm);
            }
        } else if (TextUtils.equals(tag, "television")) {
            // Television pushes are ignored while in a voice room. Only the first item of the
            // batch is shown.
            if (getRoomId() > 0) {
                return;
            }
            Televisions vide = (Televisions) data.get(0);
            if (vide == null) {
                return;
            }
            view.showTelevisions(vide);

        } else if (TextUtils.equals(tag, "voice_room")) {

            // A null room ends the loop with return, so any rooms after it in the same batch are
            // not handled.
            for (LantaRen room : (List<LantaRen>) data) {
                if(room == null) {
                    return;
                }
                // A close for this family clears its voice room id. The panel refresh and the
                // toast happen for any closed room in the batch.
                if (room.isClose()) {
                    if (room.getFamily_id() == familyId) {
                        family.setVoice_room_id(0);
                    }

                    refreshLantaRenPanel();

                    showToast(room.getContent());
                } else if (room.isMicScore()) {
                    // A mic score only updates a user who is in a seat. getSeatUser returns null
                    // otherwise and nothing changes.
                    SeatUser su = getSeatUser(room.getUser_id());
                    if (su != null) {
                        su.setScore_text(room.getScore_text());
                        view.showSeatUser(su);
                    }
                }
            }
        } else if(TextUtils.equals(tag, "airdrop")) {
            handleAirdropEvent(data);
        }else if(TextUtils.equals(tag, "lucky_bag")) {
            for (ValnoTo bag : (List<ValnoTo>) data) {
                // Integer.parseInt on getFamilyIdString throws NumberFormatException if a
                // lucky_bag push arrives before a family is loaded.
                if (TextUtils.equals(bag.getScene(), "family") && bag.getScene_id() == Integer.parseInt(getFamilyIdString())) {
                    notifyValnoTo(bag);
                }
            }
        } else if(TextUtils.equals(tag, "game")) {
            for (MiniGame miniGame : (List<MiniGame>) data) {
                // Only loading games of this family are handled. When the router is not call-busy,
                // the room view is closed before the game starts, and otherwise the user only gets
                // a toast.
                if(miniGame.isLoading() && miniGame.isBelongFamily(familyId)) {
                    miniGame.setFamilyId(familyId);
                    //加入到游戏房间
                    if(!ProtoProvider.getAppRouter().isCallBusy()) {
                        view.onRoomExit();
                        ProtoProvider.getAppRouter().canPlayGame(miniGame);
                    }else {
                        showToast("当前状态不支持进入游戏");
                    }
                }
            }
        }
    }
    /**
     * The option's type is mapped through GameType.fromType, and sendCallback shows the reply.
     */
    public void sendMiniGameOption(MiniGameOption option) {
        ProtoProvider.getMiniGameApi().postChat(familyIdText, GameScene.FAMILY, GameType.fromType(option.getType()), sendCallback);
    }

    public void sendTextOnly(final String content,int top) {
        sendMediaMessage("text/normal", content, "", 0L, "", top);
    }

    /**
     * The gate is set on the caller's thread, then flushPendingChats runs on the ExecutorFacade
     * light pool, not on the caller's thread.
     */
    public void setFlushAllowed(boolean flushAllowed) {
        this.allowFlush = flushAllowed;
        ExecutorFacade.getInstance().getLightPool().execute(new Runnable() {
            @Override
            public void run() {
                flushPendingChats();
            }
        });
    }
    /**
     * Hands the live newChats list itself to the view, not a copy, and leaves it filled.
     * Synchronized on the presenter.
     */
    public synchronized void pushPendingChats() {

        if (newChats.size() > 0 && view != null) {
            view.appendChats(newChats);
        }
    }
    public void clearNewChats() {
        newChats.clear();
    }
    /**
     * Status goes back to 0 and the row is redrawn before sending. Media with no uploaded URL yet
     * is uploaded again, and anything else is sent as is.
     */
    public void resendChat(int position) {
        Chat resendChat = getChatAt(position);
        if(resendChat == null) {
            return;
        }

        resendChat.setStatus(0);

        if(view != null) {
            view.setOnlineCount(position);
        }

        if((resendChat.isAudio() && TextUtils.isEmpty(resendChat.getAudio().getFile_oss_url())) || (resendChat.isImage() && TextUtils.isEmpty(resendChat.getImage().getFile_oss_url()))) {
            uploadChatMedia(resendChat);
        } else {
            sendChatToServer(resendChat);
        }
    }
    // 首条消息或与上一条消息相隔超过5分钟时返回true
    public boolean shouldShowTime(int position) {
        // created_at is in milliseconds, and 300000 is the gap in the rule above. Example:
        // previous at 1,000,000 and this at 1,300,001 gives true, and exactly 300,000 apart gives
        // false. Position 0 gives true even when that chat is missing. Any other position with a
        // missing current or previous chat gives false.
        Chat chat = getChatAt(position);
        boolean show = true;
        if (position != 0) {
            if (chat != null) {
                int previous = position - 1;
                if (getChatAt(previous) != null && chat.getCreated_at() - getChatAt(previous).getCreated_at() > 300000L) {
                    return show;
                }
            }
            show = false;
        }
        return show;
    }
    /**
     * Adds the sizes of chats, newChats and extraChats, and a null list counts as 0.
     * onDataReceived uses it to place new mentions.
     */
    public int getTotalChatCount() {
        int count = 0;
        if(chats != null) {
            count = count + chats.size();
        }
        if(newChats != null) {
            count = count + newChats.size();
        }
        if(extraChats != null) {
            count = count + extraChats.size();
        }
        return count;
    }
    /**
     * Starts a chain: only the item at mediaIndex is sent here, and the sendChatToServer callback
     * sends the rest one by one. An empty list makes get throw IndexOutOfBoundsException.
     */
    public void sendMediaList(List<LocalMedia> mediaList) {
        selectedMedia = mediaList;
        LocalMedia media = selectedMedia.get(mediaIndex);
        String size = buildMediaSize(media);
        sendImageMessage(media.getAvailablePath(), size);
    }
    public void sendImageMessage(String path,String size){
        sendMediaMessage("image/normal", "", path, 0L, size, 0);
    }
    public final String buildMediaSize(LocalMedia media) {
        String size;
        // When getWidth() or getHeight() is 0 the size is read from the file at getAvailablePath().
        // Otherwise it is getWidth() + "X" + getHeight().
        if (media.getWidth() == 0 || media.getHeight() == 0) {
            size = ImageUtil.getBitmapSize(media.getAvailablePath());
        } else {
            size = media.getWidth() + "X" + media.getHeight();
        }
        return size;
    }
    public void sendAudioMessage(String path, long duration){
        sendMediaMessage("audio/normal", "", path, duration, "", 0);
    }

    public void sendTextMessage(String content,int top,String mentionIds){
        sendMessageWithMention("text/normal", content, "", 0L, "", top, mentionIds);
    }
    public void sendSimpleMessage(String contentType){
        sendMediaMessage(contentType, "", "", 0L, "", 0);
    }
    /**
     * A non-empty emoticon id makes buildAndSendChat treat the file URL as already remote, so the
     * emoticon is sent without an upload.
     */
    public void sendEmoticon(EmoticonImage emoticon) {
        buildAndSendChat("image/normal",
                emoticon.getContent(),
                emoticon.getFile_url(),
                0L,
                emoticon.getImageWidth()+"X"+emoticon.getImageHeight(),
                emoticon.getFrom(), 0,
                "",
                emoticon.getId(),
                emoticon.getEmoticon_keyword(),
                emoticon.getEmoticonGifTabId());
    }


    /**
     * The same as sendMediaMessage except that the mention ids are passed through. Non-empty ids
     * give the chat the "mention" action.
     */
    public void sendMessageWithMention(String contentType, String content, String path, long duration, String size, int top, String mention_ids)
    {
        buildAndSendChat(contentType, content,
                path,
                duration,
                size,
                "",
                top,
                mention_ids,
                "",
                "",
                "");
    }
    public void sendMediaMessage(String contentType, String content, String path, long duration, String size, int top)
    {
        buildAndSendChat(contentType, content,
                path,
                duration,
                size,
                "",
                top,
                "",
                "",
                "",
                "");
    }

    /**
     * Builds a local Chat, registers it under its local id, shows it right away, then either sends
     * it or uploads its media first. Server fields replace the local ones in sendChatToServer.
     */
    public void buildAndSendChat(String contentType, String content, String path, long duration, String size, String from, int top, String mention_ids,String emoticonId, String keyWord,String fromId)
    {
        Chat chat = new Chat();
        chat.setTop(top);
        chat.setContent_type(contentType);
        if (!TextUtils.isEmpty(mention_ids)) {
            chat.setAction("mention");
        }
        chat.setMention_ids(mention_ids);

        // Text and mention chats wrap the text in a Content object. Images and audio carry the
        // local path instead, which uploadChatMedia later reads.
        if (!chat.isText() && !chat.isTextMention()) {
            if (chat.isImage()) {
                Image image = new Image();
                image.setBig_url(path);
                image.setPreview_url(path);
                image.setLocal_url(path);
                image.setSize(size);
                // 表情图片已有远端地址
                if (!TextUtils.isEmpty(emoticonId)) {
                    // An emoticon's path is already a remote URL, so it is stored as file_oss_url,
                    // which also keeps resendChat from uploading it.
                    image.setFile_oss_url(path);
                    image.setContent(content);
                    image.setFrom(from);
                }
                image.setEmoticon_keyWord(keyWord);
                image.setEmoticon_gif_tab_id(fromId);
                image.setEmoticon_id(emoticonId);
                chat.setContent(com.alibaba.fastjson.JSON.toJSONString(image));
            } else if (chat.isAudio()) {
                Audio audio = new Audio();
                audio.setAudio_url(path);
                // Milliseconds are turned into whole seconds with a minimum of 1. For example 2500
                // ms gives 2, and both 800 ms and exactly 1000 ms give 1.
                audio.setDuration(duration > 1000L ? duration / 1000L : 1L);
                chat.setContent(com.alibaba.fastjson.JSON.toJSONString(audio));
            }
        } else {
            Content text = new Content();
            text.setContent(content);
            chat.setContent(com.alibaba.fastjson.JSON.toJSONString(text));
        }
        // Rock-paper-scissors and dice chats get fixed placeholder text. The real result comes
        // from the server reply in sendChatToServer.
        if (chat.isGameFinger()) {
            Game game = new Game();
            game.setContent("猜拳");
            chat.setContent(com.alibaba.fastjson.JSON.toJSONString(game));
        } else if (chat.isGameDice()) {
            Game game = new Game();
            game.setContent("骰子");
            chat.setContent(com.alibaba.fastjson.JSON.toJSONString(game));
        }
        chat.setCreated_at(System.currentTimeMillis());
        chat.setSender(getCurrentUser());
        chat.setFamily_id(familyId);
        if (chat.getCreated_at() == 0L) {
            chat.setCreated_at(System.currentTimeMillis());
        }
        // The local id is the current milliseconds and also the chatMap key until the server id is
        // known. checkChatExists then moves the entry.
        chat.setLocal_id(System.currentTimeMillis());
        chatMap.put(String.valueOf(chat.getLocal_id()), chat);
        // Dice, rock-paper-scissors and pinned (top == 1) chats are not staged yet.
        // sendChatToServer stages them once the server replies.
        if (!chat.isGameDice() && !chat.isGameFinger() && top != 1) {
            addPendingChat(chat);
        }
        if (view != null) {
            view.showChat(chat);
        }
        if (!chat.isGameDice()) {
            chat.isGameFinger();
        }
        // The routing: non-media chats are sent at once, media without an emoticon id is uploaded
        // first, and emoticons are sent directly. Game chats show a progress indicator that the
        // send callback hides.
        if (!chat.isImage() && !chat.isAudio()) {
            if (chat.isGameDice() || chat.isGameFinger()) {
                if (view != null) {
                    view.showProgress(R.string.loading, false, true);
                }
            }
            sendChatToServer(chat);
        } else if (TextUtils.isEmpty(emoticonId)) {
            uploadChatMedia(chat);
        } else {
            sendChatToServer(chat);
        }
    }
    /**
     * On resume the staged chats get a flush chance, then the queued recalls are applied in
     * arrival order and the queue is emptied.
     */
    public void setPaused(boolean paused) {
        this.isPaused = paused;
        if (!this.isPaused) {
            flushPendingChats();
            for (Chat chat : pendingRecallChats) {
                handleRecall(chat);
            }
            pendingRecallChats.clear();
        }
    }
    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Fills the local Chat from the server reply and redraws its row. For images it also moves the
     * media chain to the next selected item, whether this send worked or not.
     */
    public final void sendChatToServer(final Chat chat) {
        chatApi.sendChat(chat, new RequestCallback<Chat>() {
            @Override
            public void dataCallback(Chat response) {
                handleProtocol(response, true);
                // A null reply or a non-zero error counts as a failure. handleProtocol above runs
                // in both cases.
                if(response != null && response.getError() == 0) {
                    // Status 1 marks it as sent. The server's time, sender, id and tag replace the
                    // local ones, so the chat can now be matched by its server id.
                    chat.setStatus(1);
                    chat.getCreated_at();
                    chat.setCreated_at(response.getCreated_at());
                    chat.setSender(response.getSender());
                    chat.setId(response.getId());
                    chat.setTag(response.getTag());

                    // The locally built media object is kept, and only the server's URLs are
                    // copied in before the content JSON is rebuilt.
                    if (chat.isAudio()) {
                        Audio audio = chat.getAudio();
                        audio.setAudio_url(response.getAudio().getAudio_url());
                        chat.setContent(com.alibaba.fastjson.JSON.toJSONString(audio));
                    } else if (chat.isImage()) {
                        Image image = chat.getImage();
                        image.setPreview_url(response.getImage().getPreview_url());
                        image.setBig_url(response.getImage().getBig_url());
                        chat.setContent(com.alibaba.fastjson.JSON.toJSONString(image));
                    } else if (chat.isGameFinger() || chat.isGameDice()) {
                        // The placeholder game text is replaced by the server's content and
                        // result, and only now is the chat staged for the list.
                        Game game = chat.getGame();
                        game.setContent(response.getGame().getContent());
                        game.setResult(response.getGame().getResult());
                        chat.setContent(com.alibaba.fastjson.JSON.toJSONString(game));
                        addPendingChat(chat);
                    }

                    // The user's diamond balance is set from the reply whenever the user and its
                    // diamond info exist.
                    if(getCurrentUser() != null && getCurrentUser().getDiamond_info() != null) {
                        getCurrentUser().getDiamond_info().setAmount(response.getDiamond());
                    }

                    // Pinned chats are staged only after the server accepts them.
                    if (chat.getTop() == 1) {
                        addPendingChat(chat);
                    }
                    // Moves the chatMap entry from the local id to the new server id, so the
                    // pushed echo of this chat is skipped as a duplicate.
                    checkChatExists(chat);
                    if(view != null){
                        view.onChatReceived(response);
                    }
                }else {
                    // Status -1 marks the chat failed for resendChat. Only error code -1 gets a
                    // toast, and a null reply shows none.
                    chat.setStatus(-1);
                    chat.setCreated_at(chat.getCreated_at());

                    if(response != null && response.getError_code() == -1) {
                        showToast(response.getError_reason());
                    }
                    if(view != null){
                        view.hideRedPacket();
                    }
                }

                //刷新反馈
                notifyChatChanged(chat);

                if(chat.isGameDice() || chat.isGameFinger()){
                    if(view != null) {
                        view.hideProgress();
                    }
                }

                // send the next selected image
                if(chat.isImage()) {
                    // Example with three selected images: index 0 finishes and 1 is sent, then 2.
                    // At 2 the check 2 < 2 fails, so the selection is cleared and the index reset.
                    if(selectedMedia != null && mediaIndex < selectedMedia.size() - 1) {
                        mediaIndex += 1;
                        sendImageMessage(selectedMedia.get(mediaIndex).getAvailablePath(), buildMediaSize(selectedMedia.get(mediaIndex)));
                    }else {
                        // Clear these values for next upload
                        selectedMedia = null;
                        mediaIndex = 0;

                    }
                }
            }
        });
    }

    // 顶部消息服务器下发
    public final void updateTopChat(Chat newChat)
    {
        // Decides the new pinned chat: an expired pin or a recall of the pinned chat clears it,
        // and a set-top chat becomes the pin unless its content is empty. Any other chat returns
        // before a refresh is scheduled.
        if (newChat.isTopPast()) {
            topChat = null;
        } else if (newChat.isRecall() && topChat != null
                && TextUtils.equals(newChat.getAction_chat_id(), topChat.getId())) {
            topChat = null;
        } else if (newChat.isSetTop() || TextUtils.equals("top", newChat.getAction())) {
            if (TextUtils.isEmpty(newChat.getContent())) {
                topChat = null;
            } else {
                topChat = newChat;
            }
        } else {
            return;
        }
        // Debounces refreshes: while a 1003 message is pending no new one is posted. The pending
        // one reads topChat when it fires, so the latest value within 500 ms is shown once.
        if (handler.hasMessages(1003)) {
            //正在处理置顶数据
            return;
        }
        handler.sendEmptyMessageDelayed(1003, 500);

    }
    //更新小游戏邀请消息
    public final void updateMiniGameChat(Chat newChat) {
        // The original invite is found through action_chat_id in chatMap. An unknown invite is
        // ignored.
        Chat chatOld = chatMap.get(newChat.getAction_chat_id());
        if(chatOld == null) {
            MLog.d("FUCK", "chatOld == null");
            return;
        }else {
            MLog.d("FUCK", "chatOld ="+chatOld.getMiniGame().toString());
            MLog.d("FUCK", "chat ="+newChat.getMiniGame().toString());
        }
        int position = chats.indexOf(chatOld);
        // When the invite is the newest loaded chat, the conversation list row gets the new
        // preview and action too.
        if(position == chats.size() - 1) {
            ChatListDM dm = getFamilyChatDM();
            if(dm != null) {
                dm.setContent(newChat.getContentObject().getContent());
                dm.setAction(newChat.getAction());

                if(family!=null) {
                    dm.getExtInfo().setFamily_id(family.getId());
                }
                dm.extInfoToJsonString();
                dm.update();
            }
        }
        // The update is copied into the existing object, so the list row and both chatMap keys
        // point at the same rewritten chat.
        chatOld.setContent(newChat.getContent());
        chatOld.setAction(newChat.getAction());

        chatMap.put(newChat.getId(), chatOld);

        // An invite that is in chatMap but not in chats gives position -1. chats.set then throws,
        // and the exception is caught and logged.
        try {
            chats.set(position, chatOld);
        }catch (Exception e) {
            MLog.i("family_game_invite_error", "position ="+position);
        }
        MLog.d("FUCK", "position ="+position);
        if (position > 0 && view != null) view.setOnlineCount(position);
    }
    public void showUserInfo(User user) {
        if(view == null){
            return;
        }
        view.showUserProfile(user);
    }

    public void showUserCard(User user) {
        if(view == null){
            return;
        }
        view.showUserCard(user);
    }
    /**
     * Asks the server to recall the chat and rewrites it into a tip on success.
     */
    public void recallChat(final Chat chat,final int position) {
        if (chat == null) {
            return;
        }

        // A chat without a server id has not been confirmed yet and cannot be recalled.
        if (TextUtils.isEmpty(chat.getId())) {
            showToast("撤回失败请重试");
            return;
        }

        // A non-negative position records the id, so the echoed recall push is ignored by
        // handleRecall and the message is not rewritten twice.
        if (position >= 0)
            pendingRecallId = chat.getId();

        chatApi.recallChat(familyIdText, chat.getId(), new RequestCallback<Chat>() {
            @Override
            public void dataCallback(Chat response) {
                if(view != null) {
                    view.requestDataFinish();
                }

                if(handleProtocol(response, false)) {
                    if (response.getError() == 0) {
                        // The reply's content is first unwrapped from its content object, so
                        // applyRecallChat receives plain tip text.
                        response.setContent(response.getContentObject().getContent());
                        applyRecallChat(chat, response, position);
                    } else {
                        showToast(response.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Turns a chat into a "tip/normal" row whose content is a Recall holding the tip text and the
     * original content. A null recall uses a fixed tip and the "recall" action.
     */
    public final void applyRecallChat(Chat chat, Chat recall, int position) {
        if (recall == null) {
            // 没有撤回消息时使用默认提示
            Recall rc = new Recall("您撤回了一条消息", chat.getContent(), 1);
            chat.setContent(com.alibaba.fastjson.JSON.toJSONString(rc));
            chat.setAction("recall");
        } else {

            // The original content is stored inside the Recall JSON next to the server's tip text.
            Recall rc = new Recall(recall.getContent(), chat.getContent(), 1);
            chat.setContent(com.alibaba.fastjson.JSON.toJSONString(rc));

            chat.setAction(recall.getAction());
        }
        chat.setContent_type("tip/normal");

        // When the recalled chat is the newest loaded one, the conversation list preview is
        // updated as well.
        if (position == chats.size() - 1) {
            ChatListDM dm = getFamilyChatDM();
            if(dm != null) {
                dm.setContent(recall.getContent());
                dm.setAction(recall.getAction());

                if(family != null) {
                    dm.getExtInfo().setFamily_id(family.getId());
                }

                dm.extInfoToJsonString();
                dm.update();
            }
        }

        view.setOnlineCount(position);
    }

    /**
     * Applies a pushed recall to the message it names through action_chat_id. Unknown targets and
     * the recall this user started in recallChat are skipped.
     */
    public final void handleRecall(Chat chat) {
        if(chat != null && chat.isRecall()) {
            Chat recall = chatMap.get(chat.getAction_chat_id());
            if (recall != null && !TextUtils.equals(recall.getId(), this.pendingRecallId)) {
                int position;
                // For the current user's own message, only one that has a local id is rewritten.
                // Otherwise just the recall chat's content is set from the target, and the target
                // stays as it is.
                if(chat.getSender() != null && getCurrentUser() != null && chat.getSender().getId() == getCurrentUser().getId()) {
                    if(recall.getLocal_id() > 0) {
                        // 撤回了自己发的消息
                        position = chats.indexOf(recall);
                        try {
                            chat.setContent(chat.getContentObject().getContent());
                            applyRecallChat(recall, chat, position);
                            if (position > 0 && view != null) view.setOnlineCount(position);
                        } catch (Exception e) {
                        }
                    }else {
                        chat.setContent(recall.getContent());
                    }
                } else {
                    // 撤回他人发的消息
                    position = chats.indexOf(recall);
                    // Exceptions from unwrapping or rewriting are swallowed here, so one bad
                    // recall does not stop the rest of the batch.
                    try {
                        chat.setContent(chat.getContentObject().getContent());
                        applyRecallChat(recall, chat, position);
                        if (position > 0 && view != null) view.setOnlineCount(position);
                    } catch (Exception e) {
                    }
                }
                if(view != null) {
                    view.refreshSeats();
                }

                // A recalled mention of the current user drops out of mentionPositions, and the
                // empty view is shown when none remain.
                if(recall.isTextMention()) {
                    if (mentionPositions.size() > 0) {
                        if (recall.isAtOwn(getCurrentUser().getId())) {
                            mentionPositions.remove(recall.getId());
                            if (mentionPositions.size() <= 0 && view != null) {
                                view.showEmptyView();
                            }
                        }
                    }
                }
            }
        }
    }


    public void notifyViewRefresh() {
        view.onBackAction();
    }

    //查询红包详情
    public void openRedPacket(final ValnoTo valnoTo) {
        ProtoProvider.getMiscApi().fetchRedPacket(String.valueOf(valnoTo.getId()), new RequestCallback<RedPacket>() {
            @Override
            public void dataCallback(final RedPacket response) {
                if(handleProtocol(response, true)){
                    if (response.isSuccess()) {
                        // A status other than 4 updates the chat row through
                        // updateRedPacketStatus. Status 4 only goes to saveRedPacket, and the row
                        // is not changed.
                        if (response.getStatus() != 4) {
                            updateRedPacketStatus(response);
                        } else {
                            saveRedPacket(response);
                        }
                        // The packet dialog opens only for user, sent or received packets. The
                        // reason text is toasted for every successful protocol reply.
                        if (response.isUserRedPacket() || response.isSendRedPacket() || response.isReceived()) {
                            view.showRedPacket(response);
                        }
                    }
                    showToast(response.getError_reason());
                }
            }
        });
    }

    /**
     * Deletes conversation list rows: row 4 for a tourist, otherwise the row keyed by the family
     * id and row 3. Then it posts 24 on the default EventBus.
     */
    public void clearFamilyChatList() {
        Family current = family;
        if(current == null) {
            return;
        }

        if(current.isTourist()) {
            ChatListDM.deleteByUserId(4);
        }else {
            ChatListDM.deleteByUserId(Integer.parseInt(getFamilyIdString()));
            ChatListDM.deleteByUserId(3);
        }

        EventBus.getDefault().post(24);
    }

    //领取红包
    public void grabRedPacket(final int position) {
        // The packet id is taken from the chat at the position, which must exist and be a red
        // packet chat. On isErrorNone the row updates and the view opens the result.
        redPacketApi.fetchRedPacketItem(String.valueOf(getChatAt(position).getRedPacket().getId()), new RequestCallback<RedPacket>() {
            @Override
            public void dataCallback(final RedPacket response) {
                if(handleProtocol(response, true)) {
                    if (response.isErrorNone()) {
                        updateRedPacketAt(response, position);
                        if(view != null) {
                            view.onRedPacketOpened(response, position);
                        }
                    } else {
                        showToast(response.getError_reason());
                    }
                }
            }
        });
    }

    public void grabValnoTo(final ValnoTo valnoTo) {
        // Unlike openValnoTo, it takes the item directly and changes no chat row. On success only
        // saveValnoTo runs.
        valnoToApi.robValnoTo(valnoTo.getId(), new RequestCallback<ValnoTo>() {
            @Override
            public void dataCallback(final ValnoTo response) {
                if(handleProtocol(response, true)) {
                    if (response.isSuccess()) {
                        saveValnoTo(response);
                    }
                    showToast(response.getError_reason());
                }
            }
        });
    }

    public void openValnoTo(final int position) {
        // The chat at the position must exist, since getLuckBag is called on it. A chat without a
        // lucky bag returns without a request.
        final Chat chat = getChatAt(position);
        ValnoTo valnoTo = chat.getLuckBag();

        if (valnoTo == null) {
            return;
        }

        valnoToApi.robValnoTo(valnoTo.getId(), new RequestCallback<ValnoTo>(){
            @Override
            public void dataCallback(final ValnoTo response) {
                if(handleProtocol(response, true)){
                    if (response.isErrorNone()) {
                        updateValnoToAt(response, position);
                    }
                    showToast(response.getError_reason());
                }
            }
        });
    }

    //获取空投活动
    public void loadAirdropActivities() {
        // Nothing is requested before a family is loaded. The reply goes to the view without
        // handleProtocol.
        if(TextUtils.isEmpty(familyIdText)) {
            return;
        }
        activityApi.fetchAirDropActivities("family",
                familyIdText, new RequestCallback<AirDropActivities>(this){
                    @Override
                    public void dataCallback(AirDropActivities response) {
                        view.showAirDropActivities(response);
                    }
                });
    }
    public void updateRedPacketStatus(RedPacket redPacket) {
        // With no cached position, chats is scanned for the first red packet chat with the same
        // id. If none is found, the packet only goes to saveRedPacket.
        if(!redPacketPositions.containsKey(String.valueOf(redPacket.getId()))) {
            boolean find = false;
            Chat chat;
            for(int i=0; i<chats.size(); i++) {
                chat = chats.get(i);
                if(chat != null && chat.isRedPacket() && chat.getRedPacket().getId() == redPacket.getId()) {
                    find = true;
                    updateRedPacketAt(redPacket, i);
                    break;
                }
            }

            if(!find) {
                saveRedPacket(redPacket);
            }
            return;
        }

        // A cached position is used only when the chat there still carries this packet. Otherwise
        // the method returns and keeps the entry, for example when position 42 is cached but only
        // 40 chats are loaded.
        int position = redPacketPositions.get(String.valueOf(redPacket.getId()));
        Chat chat = getChatAt(position);
        if(chat == null) {
            return;
        }

        RedPacket current = chat.getRedPacket();

        if(current == null || current.getId() != redPacket.getId()) {
            return;
        }

        updateRedPacketAt(redPacket, position);
        // The cache entry is dropped once the row has been updated.
        redPacketPositions.remove(String.valueOf(redPacket.getId()));
    }
    public void updateRedPacketAt(RedPacket redPacket, int position) {
        if(redPacket == null) {
            return;
        }
        Chat chat = getChatAt(position);
        if(chat == null) {
            return;
        }

        RedPacket current = chat.getRedPacket();

        if(current.getStatus() == redPacket.getStatus()) {
            // 避免状态没发生变化的重复更新
            return;
        }
        // The view receives the new packet before the row's copy is changed.
        saveRedPacket(redPacket);

        // Only status, status text, description and now_at are copied. The row's content JSON is
        // then rebuilt from the updated copy so that it keeps them.
        current.setStatus(redPacket.getStatus());
        current.setStatus_text(redPacket.getStatus_text());
        current.setDescription(redPacket.getDescription());
        current.setNow_at(redPacket.getNow_at());

        getChatAt(position).setContent(com.alibaba.fastjson.JSON.toJSONString(current));
        view.setOnlineCount(position);
    }
    public void updateValnoToAt(ValnoTo valnoTo, int position) {
        if(valnoTo == null) {
            return;
        }
        final Chat chat = getChatAt(position);
        if(chat == null) {
            return;
        }

        ValnoTo current = chat.getLuckBag();

        // An unchanged status returns before saveValnoTo and before any field is copied.
        if(current.getStatus() == valnoTo.getStatus()) {
            // 避免状态没发生变化的重复更新
            return;
        }
        // As with red packets, the view gets the new item first. Then title, type, status, status
        // text, description and client URL are copied and the content JSON is rebuilt.
        saveValnoTo(valnoTo);

        current.setTitle(valnoTo.getTitle());
        current.setType(valnoTo.getType());
        current.setStatus(valnoTo.getStatus());
        current.setStatus_text(valnoTo.getStatus_text());
        current.setDescription(valnoTo.getDescription());
        current.setClient_url(valnoTo.getClient_url());

        getChatAt(position).setContent(com.alibaba.fastjson.JSON.toJSONString(current));
        view.setOnlineCount(position);
    }

    public void removeChatAt(int position) {
        // Unlike getChatAt, bad positions are rejected up front. The removed chat is then cleaned
        // out of chatMap and mentionPositions.
        if (position < 0 || position >= chats.size()) {
            return;
        }
        Chat chat = chats.remove(position);
        removeChat(chat);
    }
    public void onChatClick(View view, int position) {
        if(this.view == null) {
            return;
        }
        this.view.onItemViewClick(position, view);
    }
    public void respondToCall(final String dialog_id, final String action) {
        // On reject the dialog id is stored on the shared CallDialogPresenter, when there is one,
        // as its last closed call. On accept the chat is cleared before the request.
        if(action.equals("reject")){
            //拒绝本次的通话
            CallDialogPresenter presenter = VideoChatDialog.presenter;
            if (presenter != null) {
                presenter.setLastCloseCallId(dialog_id);
            }
        }

        if(view != null && action.equals("accept")){
            view.clearChat();
        }
        MLog.r("response:"+action+" "+dialog_id);
        ProtoProvider.getVideoChatApi().fetchAgoraDialogByPair(dialog_id, action, new RequestCallback<AgoraDialog>() {
            @Override
            public void dataCallback(int status, AgoraDialog response) {
                MLog.r("response data callback  status="+status+" ;iview:"+(view!=null));
                // Status -2 returns before anything else, so requestDataFinish is not called for
                // it.
                if(status == -2){
                    return;
                }
                if(handleProtocol(response, true)){
                    MLog.r("response code:"+response.getError()+" "+response.getError_reason());
                    if (action.equals("accept")) {
                        if (response.getError() == 0) {
                            // An accepted dialog that is still a call opens the call UI. Otherwise
                            // the dialog is hidden.
                            if (response.isCall()) {
                                view.showAgoraDialog(response);
                            } else {
                                view.hideAgoraDialog(response);
                            }
                        } else {
                            view.showToast(response.getError_reason());
                            view.refreshRoom();
                        }
                    }
                }else {
                    // A null reply counts as a failed request. The accept failure toast is shown
                    // only for accept, while the room refresh happens for any action.
                    if(response == null){
                        MLog.r("接听访问服务器失败:"+action);
                        if (action.equals("accept")) {
                            view.showToast(R.string.get_voice_dialog_accept_fail);
                        }
                        view.refreshRoom();
                    }
                }
                view.requestDataFinish();
            }
        });
    }
    @Override
    public void initialize() {
        // The voice_room topic is registered here, not in the constructor, so it only arrives
        // after initialize has run.
        MessageManager.getInstance().subscribe(FamilyChatPresenter.class, "voice_room", false, this);
    }
    public void deleteChatOnServer(final int position) {
        // Deletes on the server only: the local list keeps the chat. Both outcomes toast the
        // reason text.
        view.showProgress();
        chatApi.deleteChat(familyIdText, getChatAt(position).getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol response) {
                view.requestDataFinish();
                if(handleProtocol(response, false)) {
                    if (response.isSuccess()) {
                        showToast(response.getError_reason());
                    } else {
                        showToast(response.getError_reason());
                    }
                }
            }

        });
    }


    @Override
    public FamilyLantaRenP getRoomInfo() {
        // The cast needs the superclass to hold a FamilyLantaRenP or null. This class only passes
        // those to setRoomInfo.
        return (FamilyLantaRenP) super.getRoomInfo();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public boolean isSuspended() {
        return destroyed;
    }
    @Override
    public void onPause() {
        // destroyed is true while the screen is paused and is cleared again in onStop. The gift
        // and chat branches of onDataReceived check it.
        destroyed = true;
        ProtoProvider.getAppRouter().resetTopView();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        destroyed = false;
    }
    public final void showRedPacket(final RedPacket redPacket) {
        if (view != null) {
            view.showRedPacketDetail(redPacket);
        }
    }
    /**
     * A null packet is ignored. Otherwise it is handed to view.claimRedPacket.
     */
    public void saveRedPacket(final RedPacket redPacket) {
        if(redPacket == null) {
            return;
        }
        view.claimRedPacket(redPacket);
    }
    public void saveValnoTo(final ValnoTo valnoTo) {
        if(valnoTo == null) {
            return;
        }
        view.openValnoTo(valnoTo);
    }
    public final void notifyValnoTo(ValnoTo bag) {
        FamilyRoomView v = view;
        if(v != null) {
            v.showValnoTo(bag);
        }
    }
    public void handleAirdropEvent(List data) {
        MLog.d("oskar", "AIRDROP");
        // Only this family's airdrops pass. A null item is skipped, and so is one whose scene id
        // differs or that is not a family airdrop.
        for (AirDropActivities item : (List<AirDropActivities>) data) {
            if(item == null) continue;
            //只处理当前家族的活动
            if(item.isNotSameId(getFamilyIdString()) || !item.isFamily()) {
                MLog.d("oskar", "familyid "+getFamilyIdString() +" ?= "+item.getScene_id());
                continue;
            }
            // 判断是否可以领取
            item.setReceive_status(item.getProgress_bar() == 100);
            // Receivable only when the progress bar is exactly 100. The ws flag marks the item as
            // coming from a push, unlike loadAirdropActivities.
            item.setWs(true);

            view.showAirDropActivities(item);
        }

    }
    public void onChatMenuAction(final String operate, Chat chat, int position) {
        // Dispatches a long-press action by its name. Names not listed here do nothing.
        if (operate.equals("recall")) {
            recallChat(chat, position);
        }else if (TextUtils.equals(operate, "copy")) {
            if(chat.isText()) {
                // Mention text is stripped of HTML tags before copying. The success toast is shown
                // even when the chat is not text and nothing was copied.
                if(chat.isTextMention() || !TextUtils.isEmpty(chat.getMention_ids())) {
                    ChatViewUtils.copyToClipboard(stripHtmlTags(chat.getContentObject().getContent()));
                }else {
                    ChatViewUtils.copyToClipboard(chat.getContentObject().getContent());
                }
            }

            if(view != null) {
                view.showToast(R.string.copy_success);
            }
        }else if (TextUtils.equals(operate, "delete")) {
            // Deletes locally only, from chats and then from the maps through removeChat. No
            // server request is made.
            chats.remove(chat);
            this.removeChat(chat);
        }else if (TextUtils.equals(operate, "report")) {
            reportChat(chat);
        }else if (TextUtils.equals(operate, "favorite")) {
            favoriteImage(chat);
        }
    }
    public final void reportChat(Chat chat) {
        // Needs a loaded family and a chat with a sender. The form carries the scene, chat ids,
        // family id and user id to the report screen.
        String chatIds = buildReportIds(chat);

        UserForm form = new UserForm();
        form.setFrom("report_user");
        form.setUserid(chat.getSender().getId());

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("scene", "family");
        hashMap.put("chat_ids", chatIds);
        hashMap.put("scene_id", ""+ this.family.getId());
        hashMap.put("user_id", "" + chat.getSender().getId());
        form.setForm(hashMap);
        getAppRouter().openReport(form);
    }
    // 取被举报消息及之前最多10条有效消息的id
    public final String buildReportIds(final Chat chat) {
        // A chat not in the list gives -1, so the loop does not run and the result is empty.
        int pos = chats.indexOf(chat);
        String reportIds = "";
        int count = 0;
        for (int i = pos; i >= 0; i--) {
            Chat c = chats.get(i);
            // Counts recall chats and any non-tip chat, but skips failed ones with status -1.
            if (c.isRecall() || !c.isTip()) {
                if (c.getStatus() != -1) {
                    count++;
                    if (count == 1) {
                        reportIds = c.getId();
                    } else {
                        // Ids are put in front, so the result runs oldest to newest, for example
                        // "id3,id4,id5" for valid chats at positions 3 to 5.
                        reportIds = c.getId() + "," + reportIds;
                    }
                    // Stops after 10 ids, the reported chat included.
                    if (count == 10) {
                        break;
                    }
                }
            }

        }
        MLog.d("rowan", "举报id:"+reportIds);
        return reportIds;
    }
    public void favoriteImage(final Chat chat) {
        if(chat == null) {
            return;
        }
        // Only chats with an Image are favorited, sending its emoticon id.
        Image image = chat.getImage();
        if(image == null) {
            return;
        }
        ProtoProvider.getChatApi().favoriteEmoticon(RequestParam.build().put("id", image.getEmoticon_id()), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {
                if(handleProtocol(response, false)) {
                    view.showToast(response.getError_reason());
                }
            }

        });
    }

    public boolean checkUserFlag(String flag) {
        // Flags are stored per user by appending the user id to the key. A flag that was never set
        // reads false.
        return SPManager.getInstance().getBoolean(flag + getCurrentUser().getId(), false);
    }
    public void putUserFlag(String flag, boolean value) {
        SPManager.getInstance().putBoolean(flag+getCurrentUser().getId(), value);
    }
    @Override
    public void onStatusChanged(int status) {}

    @Override
    public void onDestroy() {
        // After the superclass cleanup, the static id and the current chat user id go back to 0,
        // and this class's subscriptions are removed.
        super.onDestroy();
        currentFamilyId = 0;
        MessageManager.getInstance().unsubscribe(FamilyChatPresenter.class);
        ChatListDM.setCurrentChatUserId(0);
        ProtoProvider.getAppRouter().resetTopView();
        // The lists are emptied but chatMap and mentionPositions are kept.
        this.chats.clear();
        this.newChats.clear();
        this.extraChats.clear();

        // Stops the report thread last, so it cannot keep reporting after the presenter is gone.
        stopReportThread();
    }
}
