/*
 * Runs one chat conversation page. It keeps the in-memory message list for the current partner,
 * saves rows through ChatMsgDM and ChatListDM, calls the server APIs and pushes every visible
 * change to chatView. An outgoing message goes from the send helpers into createAndSendMessage,
 * optionally through uploadMessageToOss, and ends in sendMessage, whose callback settles its
 * status, content and conversation row. Socket pushes for the six tags subscribed in the
 * constructor arrive in onDataReceived and are routed to handleChat and handleInteraction. The
 * message list, the typing row and the oldest-row markers are shared by these paths and guarded by
 * lock for compound edits; setChatUserId or initFromForm has to run before loading or sending, and
 * leaveChatPage resets all of it.
 */
package chat;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import app.api.ChatApi;
import app.api.GiftApi;
import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.RedPacketApi;
import app.api.ServiceProvider;
import app.api.SocialApi;
import app.api.DrabeZaApi;
import app.audio2.AudioRecorderHelper;
import app.config.AppRuntime;
import app.gift.ui.ActionListener;
import app.gift.ui.DialogListener;
import app.gift.ui.ListenerHelper;
import app.message.MessageManager;
import app.message.SocketCallback;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;
import app.ui.ChatViewUtils;
import app.weex.WeexCallback;

import app.view.BaseView;

import com.app.form.GiftSendRequest;
import com.app.greendaoadapter.IDBQuery;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.dao.bean.ChatMsgDMDao;
import com.app.model.form.UserForm;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.BannerListP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.QuickReplyListP;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.BaseContent;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.ClientUrl;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.DialogButton;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.Game;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiveIntimacy;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.InputReport;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.KeyWordGift;
import com.app.model.protocol.bean.LoveTree;
import com.app.model.protocol.bean.MapLocation;
import com.app.model.protocol.bean.MiniGame;
import com.app.model.protocol.bean.MiniGameOption;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.QuickReply;
import com.app.model.protocol.bean.QuoteContent;
import com.app.model.protocol.bean.Recall;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.ServiceInteract;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserDynamic;
import com.app.model.protocol.bean.Video;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZaMsg;
import com.app.model.protocol.params.RequestParam;
import com.app.util.ImageUtil;
import com.app.util.MLog;
import com.app.util.MReentrantLock;
import com.app.util.MapUtil;
import com.app.util.SPManager;
import com.luck.picture.lib.entity.LocalMedia;

import downloader.DownloadManager;

import extension.ExtensionItem;

import app.game.GameScene;
import app.game.GameType;

import download.DownloadResult;
import json.JsonUtil;

import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import k.i.w.i.m.chat.R;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Implements SocketCallback so the MessageManager subscriptions made in the constructor deliver
 * pushes to onDataReceived. getView hands chatView to the base class, and sendMessage reaches the
 * view through it when a message has no receiver.
 */
public class ChatPresenter extends BasePresenter implements SocketCallback {

    /**
     * Most callbacks call the view with no null check; only a few paths, such as sendMessage,
     * showQuickReply and loadKeywordGift, test it first.
     */
    public ChatView chatView;

    /**
     * Stays null until loadUserInfo finds a cached row or gets the server reply, and is nulled
     * again in leaveChatPage. While it is null, createAndSendMessage drops the message and
     * initQuickBarItems leaves the quick bar empty.
     */
    public User chatUser;
    /**
     * Position of the last own message that updateUnreadIndex found read and delivered. It stays
     * -1 until one qualifies and keeps its old value when a later scan finds none.
     */
    public int unsentIndex = -1;
    /**
     * Passed to markRead in reportRead; set from the form in initFromForm and cleared after any
     * successful send or quick reply.
     */
    public boolean secretlySee = false;
    public String logTag = "chat";

    public boolean autoRefresh = true;
    /**
     * Typing-indicator row owned by startInputState and cancelInputState. The same object is
     * reused across typing bursts, and getTypingRowCount counts it only while its input state is
     * 1.
     */
    public ChatMsgDM inputMessage;

    /**
     * Rows shown on the page, oldest first. The list is synchronized, but inserts that first look
     * at the last element (the typing check) also take lock so the check and the insert happen as
     * one step.
     */
    public List<ChatMsgDM> messages;
    /*最后一条消息*/
    public ChatMsgDM lastMessage;

    /**
     * created_at of the last message successfully marked read; reportRead skips a lastMessage that
     * is not newer than this, so each message is reported once.
     */
    public long lastReportedAt;
    /**
     * created_at of the oldest loaded row. It is taken from the first row of each loaded page, or
     * from the first message sent into an empty list, and reset to 0 by leaveChatPage.
     */
    public long minCreateAt = 0;

    /**
     * Local database id paired with minCreateAt and set at the same points; loadPrevMessages only
     * logs it.
     */
    public long minLocalId = 0;

    /*连续发送图片*/
    public List<LocalMedia> selectedMedia;
    /**
     * Index into selectedMedia of the image being sent now. sendMessage advances it after each
     * successful image and resets it to 0 when the batch ends.
     */
    public int mediaIndex = 0;
    /**
     * Only ever cleared here, in leaveChatPage.
     */
    public List<String> selectedPaths;

    /**
     * Messages of this conversation carry -chatUserId as their group id, and handleChat compares
     * against that value to drop pushes that belong to other chats. isSelfChat and isFileHelper
     * treat ids 1 and 2 specially.
     */
    public int chatUserId;

    /**
     * Held around list edits in the send, receive, load and leave paths, and around changes to the
     * typing row.
     */
    public MReentrantLock lock;

    /**
     * The last successful quick-reply response, kept whole for getQuickReplyList; quickReplies
     * holds copies of its items.
     */
    public QuickReplyListP quickReplyList;

    /**
     * Rebuilt from chatUser's flags by initQuickBarItems; getMenuItems maps it one to one.
     */
    public List<ExtensionItem> quickBarItems;
    /**
     * The same list object is cleared and refilled by loadQuickReplies, so a reference taken from
     * getQuickReplies stays current.
     */
    public List<QuickReply> quickReplies;
    /**
     * Refilled in place by setQuickQuestions, so references handed out by getQuickQuestions stay
     * current.
     */
    public List<User.QuickQuestion> quickQuestions;

    /**
     * Conversation-list row looked up in initFromForm. clearTopStatus acts on it, which is why
     * onDestroy calls clearTopStatus before leaveChatPage nulls this field.
     */
    public ChatListDM chatListItem;

    /**
     * Main-thread message codes: 1001 refreshes the page, 1002 and 1003 push an unread count or
     * the position of an audio message that failed to load (an Integer in msg.obj), and 1004
     * clears the typing indicator. All pending codes are dropped in release().
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    // Drops any other queued 1001 so that a burst of refresh requests is handled
                    // as a single finishPage.
                    handler.removeMessages(1001);
                    chatView.finishPage();
                    break;
                case 1002:
                    // The unboxing cast needs an Integer in msg.obj; any other object throws here
                    // on the main thread.
                    int count = (int) msg.obj;
                    chatView.setUnreadCount(count);
                    break;
                case 1003:
                    int position = (int) msg.obj;
                    chatView.onAudioLoadFailed(position);
                    break;
                case 1004:
                    // startInputState posts 1004 five seconds after the last typing signal, so the
                    // indicator clears itself when the partner goes quiet.
                    cancelInputState();
                    break;
                default:
            }
        }
    };

    // The last time an input status was sent (to throttle status updates)
    public long lastSendAt = 0;
    /**
     * Time of the last typing report made through notifyTypingInterval. setLastSendTime writes
     * this field, and leaveChatPage resets it to 0 so the first keystroke in the next chat reports
     * at once.
     */
    public long lastTypingAt = 0;
    /**
     * Minimum gap in milliseconds between typing reports. It starts at 5000 and is replaced by the
     * server's duration times 1000 in inputReportCallback.
     */
    public long inputReportInterval = 5 * 1000;


    /**
     * API handles come from ProtoProvider once, in the constructor. guideApi is a MiscApi and
     * serves event reports and red-packet opening.
     */
    public SocialApi userApi;
    /*聊天交互api*/
    public ChatApi chatApi;
    /*guideApi*/
    public MiscApi guideApi;
    /*红包api*/
    public RedPacketApi redPacketApi;
    /**
     * Last successful reply of loadAbilityPopup; findDialogButton returns null until one has
     * arrived.
     */
    public AbilitiesP abilities;
    /*婚礼房api*/
    public DrabeZaApi weddingApi;
    /*礼物api*/
    public GiftApi giftApi;

    /**
     * Shared by every sendInputStatus call, so each report's reply re-tunes the typing throttle.
     * For example, a duration of 8 gives 8000 ms, and notifyTypingInterval then reports at most
     * once every 8 seconds. A null reply keeps the old interval, and the 1000L keeps the product
     * in long arithmetic.
     */
    public RequestCallback<InputReport> inputReportCallback = new RequestCallback<InputReport>() {
        @Override
        public void dataCallback(InputReport inputReport) {
            super.dataCallback(inputReport);
            if (inputReport != null) {
                inputReportInterval = inputReport.getDuration() * 1000L;
            }
        }
    };

    public ActionListener mediaCallback = new ActionListener() {
        @Override
        public boolean accepts(Object action) {
            String path = (String) action;
            if (!TextUtils.isEmpty(path) && path.startsWith("app://gifts")) {
                chatView.showGiftPanel();
                return true;
            } else {
                chatView.scrollToBottom();
                return false;
            }
        }

        @Override
        public void handle(Object data) {
            // Once the listener handles an action, the input box is cleared.
            chatView.clearInput();
        }

        @Override
        public void onReset() {
            ListenerHelper.release(this);
        }

        @Override
        public boolean isPending(Object data) {
            return ListenerHelper.tryHandle(this, data);
        }
    };
    /**
     * Replaced as a whole by loadChatAdvertise after a non-empty success, so getBannerList returns
     * the latest loaded set.
     */
    public List<Banner> banners = new ArrayList<>();

    /**
     * Receives the reply to sendMiniGameOption; once handleProtocol accepts it, the reply's
     * error_reason is shown as a toast.
     */
    public RequestCallback<Chat> chatCallback = new RequestCallback<Chat>(this) {
        @Override
        public void dataCallback(Chat chat) {
            if (handleProtocol(chat, true)) {
                if (chat.isSuccess()) {
                    chatView.showToast(chat.getError_reason());
                } else {
                    chatView.showToast(chat.getError_reason());
                }
            }
        }
    };

    /**
     * Builds the empty collections and API handles, then subscribes this presenter to six
     * MessageManager tags. onDataReceived dispatches on the same tag strings, and release and
     * onDestroy remove the subscriptions by class.
     */
    public ChatPresenter(ChatView chatView) {
        super();
        this.chatView = chatView;
        lock = new MReentrantLock(true);
        messages = Collections.synchronizedList(new ArrayList<ChatMsgDM>());
        quickBarItems = new ArrayList<ExtensionItem>();
        quickReplies = new ArrayList<QuickReply>();
        quickQuestions = new ArrayList<User.QuickQuestion>();
        userApi = ProtoProvider.getSocialApi();
        chatApi = ProtoProvider.getChatApi();
        guideApi = ProtoProvider.getMiscApi();
        redPacketApi = ProtoProvider.getRedPacketApi();
        weddingApi = ProtoProvider.getDrabeZaApi();
        giftApi = ProtoProvider.getGiftApi();
        selectedPaths = new ArrayList<>();
        // Each tag here needs a matching branch in onDataReceived; a tag that has none is
        // delivered and then ignored.
        MessageManager.getInstance().subscribe(getClass(), "chat", true, this);
        MessageManager.getInstance().subscribe(getClass(), "interaction", true, this);
        MessageManager.getInstance().subscribe(getClass(), "keyword_gift", true, this);
        MessageManager.getInstance().subscribe(getClass(), "game", true, this);
        MessageManager.getInstance().subscribe(getClass(), "give_intimacy_animation", true, this);
        MessageManager.getInstance().subscribe(getClass(), "atmosphere_animation", true, this);
    }

    /*获取输入状态*/
    public int getTypingRowCount() {
        // Returns the number of extra rows the typing indicator adds: 1 while the partner is
        // typing, otherwise 0.
        if (inputMessage != null && inputMessage.getInputState() == 1) {
            return 1;
        }
        return 0;
    }

    public ChatMsgDM getInputMessage() {
        return inputMessage;
    }

    /*聊天页面广告*/
    public void loadChatAdvertise() {
        // Fetches the banners for the "chat_advertise" slot and shows them.
        MiscApi miscApi = ProtoProvider.getMiscApi();
        miscApi.fetchBanners("chat_advertise", new RequestCallback<BannerListP>() {
            @Override
            public void dataCallback(BannerListP bannerListP) {
                if (handleProtocol(bannerListP, true)) {
                    // Only a success that carries at least one banner replaces the stored list;
                    // any other accepted reply keeps the old banners and toasts the reply's
                    // error_reason.
                    if (bannerListP.isSuccess() && bannerListP.getBanners() != null && bannerListP.getBanners().size() > 0) {
                        banners.clear();
                        banners.addAll(bannerListP.getBanners());
                        chatView.showBanners(bannerListP.getBanners());
                    } else {
                        chatView.showToast(bannerListP.getError_reason());
                    }
                }
            }
        });
    }

    public List<Banner> getBannerList() {
        return banners;
    }

    public int getUserIdValue() {
        return chatUserId;
    }

    public void loadChatConfig() {
        // The reply is only passed to handleProtocol; nothing is stored or shown here.
        ProtoProvider.getMiniGameApi().fetchBase(new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                super.dataCallback(protocol);
                handleProtocol(protocol, true);
            }
        });
    }

    public void loadKeywordGift(String key) {
        if (chatView != null) {
            // Sends one gift, identified by key, to the partner with "keyword_gift" as its source.
            // A progress spinner is shown first and hidden when the reply arrives; on success the
            // view clears all messages, and on failure the reason is toasted.
            chatView.showProgress(com.bravatro.kiwi.R.string.loading, false, true);
        }
        addDialogListener(new DialogListener() {
        });
        // NOWHERE scene and quantity 1; the gift id is the keyword key passed in.
        GiftSendRequest request = new GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.NOWHERE)
                .setFrom("keyword_gift")
                .setUserId(chatUserId)
                .setGiftId(key)
                .setNum(1)
                .build();

        giftApi.sendGift(request, new RequestCallback<Gift>() {
            @Override
            public void dataCallback(Gift gift) {
                if (chatView != null) {
                    chatView.hideProgress();
                }
                // mediaCallback is registered on every reply, before the result is checked.
                addUiListener(mediaCallback);
                if (handleProtocol(gift, false)) {
                    if (gift.isSuccess()) {
                        chatView.clearAllMessages();
                    } else {
                        if (chatView != null) {
                            chatView.showToast(gift.getError_reason());
                        }
                    }
                }
            }
        });
    }

    /*发起定位*/
    public void requestMapLocation() {
        // The "from" value is read from a ClientUrl built on an empty string. If the "map" ability
        // is granted the chat view refreshes; a refusal toasts the reason.
        String from = new ClientUrl("").getQuery("from");
        userApi.fetchAbilities(getUserIdValue(), "map", from, new RequestCallback<AbilitiesP>(this) {
            @Override
            public void dataCallback(AbilitiesP abilitiesP) {
                if (handleProtocol(abilitiesP, false)) {
                    if (abilitiesP.isSuccess()) {
                        chatView.refreshChat();
                    } else {
                        chatView.showToast(abilitiesP.getError_reason());
                    }
                }
            }
        });
    }

    /** True once a summon has been shown on this page; the first one that may show again opens its URL. */
    public boolean summonShown;
    /** False until a page of history has been added; reset before a chat is (re)loaded. */
    public boolean loaded;

    public boolean isSummonShown() {
        return summonShown;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** Saves a sent audio message as a quick reply under the remark the user typed. */
    public void addQuickReplyAudio(String chatId, long duration, String audioUrl, String remark) {
        // Sends the duration as a decimal string. On success the quick replies are reloaded so the
        // new entry appears, and the reason is toasted either way.
        chatApi.createQuickReply(chatId, String.valueOf(duration), audioUrl, remark, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (handleProtocol(protocol, true)) {
                    if (protocol.isSuccess()) {
                        loadQuickReplies();
                    }
                    chatView.showToast(protocol.getError_reason());
                }
            }
        });
    }

    /*展示召回弹窗*/
    public void requestSummon(String tab) {
        // The "from" query is read from the tab string that is passed in. summonShown is set only
        // after the view has shown the summon info, so it stays false on a refusal or a protocol
        // error.
        String from = new ClientUrl(tab).getQuery("from");
        userApi.fetchAbilities(getUserIdValue(), "summon", from, new RequestCallback<AbilitiesP>(this) {
            @Override
            public void dataCallback(AbilitiesP abilitiesP) {
                if (handleProtocol(abilitiesP, false)) {
                    if (abilitiesP.isSuccess()) {
                        chatView.showSummon(abilitiesP.getSummon_info());
                        summonShown = true;
                    } else {
                        chatView.showToast(abilitiesP.getError_reason());
                    }
                }
            }
        });

    }


    public void setLastSendTime(long lastSendTime) {
        // Writes lastTypingAt, not lastSendAt, so it resets the notifyTypingInterval throttle;
        // leaveChatPage passes 0.
        lastTypingAt = lastSendTime;
    }

    /*发送快捷问题*/
    public void sendQuickReply(QuickReply quickReply) {

        // Ids below 1 return before any request is made.
        if (quickReply.getId() < 1) {
            return;
        }
        chatApi.sendQuickReply(String.valueOf(chatUserId), String.valueOf(quickReply.getId()), new RequestCallback<Chat>() {
            @Override
            public void dataCallback(Chat chatData) {
                if (handleProtocol(chatData, false)) {
                    // On success a local row is built from the server reply, so its id,
                    // created_at, tags and content match the server. Status 1 marks it as
                    // delivered.
                    if (chatData.isErrorNone()) {
                        secretlySee = false;
                        showQuickReply(chatData.isShow_quick_reply());
                        ChatMsgDM msg = new ChatMsgDM();
                        // Uses the negated receiver id as the group id, the same convention as
                        // -chatUserId elsewhere.
                        msg.setGroupId(-chatData.getReceiver().getId());
                        msg.setContent_type(chatData.getContent_type());
                        msg.initContentType();
                        msg.setChat_tag(chatData.getChat_tag());
                        msg.setLove_tree_tag(chatData.getLove_tree_tag());
                        msg.setId(chatData.getId());
                        msg.setContent(chatData.getContent());
                        msg.setStatus(1);
                        msg.setCreated_at(chatData.getCreated_at());
                        msg.setSender_id(chatData.getSender().getId());
                        msg.setSender(chatData.getSender());
                        msg.setReceiver(chatData.getReceiver());
                        // The reply carries the updated diamond balance, which is copied into the
                        // current user's diamond info when there is one.
                        if (getCurrentUser() != null && getCurrentUser().getDiamond_info() != null) {
                            getCurrentUser().getDiamond_info().setAmount(chatData.getDiamond());
                        }
                        // Saved before the receiver check, so a reply for another partner is
                        // stored in the database but not added to this page's list.
                        msg.create();
                        if (chatUserId == chatData.getReceiver().getId()) {
                            lock.lock();
                            // Keeps a typing row last: with [a, b, typing] the list becomes [a, b,
                            // msg, typing].
                            if (messages.size() > 0 && messages.get(messages.size() - 1).getInputState() == 1) {
                                messages.add(messages.size() - 1, msg);//在typing前插入消息
                            } else {
                                messages.add(msg);
                            }
                            lock.unlock();
                            chatView.clearInputText();
                            chatView.refreshMessages(true, false);

                            // The first row of an empty list also becomes the oldest-row marker.
                            // If create() left no local id, unboxing the null into the long field
                            // throws, and the catch leaves both markers unchanged.
                            if (messages != null && messages.size() == 1) {//第一次添加消息
                                try {
                                    MLog.i(logTag, "getLocalId:" + msg.getLocalId());
                                    minLocalId = msg.getLocalId();
                                    minCreateAt = msg.getCreated_at();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        chatView.showToast(chatData.getError_reason());
                    }
                }
            }
        });
    }

    /*
    * 加载历史聊天记录
    * */
    public void loadLocalMessages() {

        // Reads the next page from the database off the main thread, passing the current list
        // size, and applies the result on the main executor. There the first (oldest) row sets the
        // markers and the last row becomes lastMessage before addMessages appends the page. A null
        // result ends the load without touching the view.
        new Thread() {
            @Override
            public void run() {
                MLog.i(logTag, "getMessage userId=" + chatUserId + " size:" + messages.size());
                final List<ChatMsgDM> list = ChatMsgDM.getUserMessages(chatUserId, messages.size());
                MLog.i(logTag, "getMessage result userId=" + chatUserId + " size:" + messages.size());
                if (list == null) {
                    MLog.i(logTag, "getMessage messages is null ");
                    return;
                }
                ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (list.size() > 0) {
                            minCreateAt = list.get(0).getCreated_at();
                            minLocalId = list.get(0).getLocalId();
                            lastMessage = list.get(list.size() - 1);
                        }

                        addMessages(list, false);
                    }
                });
            }
        }.start();

        // Runs right away on the calling thread, before the background read has finished.
        clearTopStatus();
    }

    /*
    * 获取某个人的聊天记录
    * */
    public void loadPrevMessages() {
        // Unlike loadLocalMessages, this runs synchronously on the caller's thread and prepends.
        // The list size passed to getUserMessages decides which older page comes back; minCreateAt
        // and minLocalId only appear in the log.
        MLog.i(logTag, "getPrevMessage,minCreateAt:" + minCreateAt + "---minLocalId:" + minLocalId + " list size:" + messages.size());
        //上拉加载更多
        List<ChatMsgDM> prevList = ChatMsgDM.getUserMessages(chatUserId, messages.size());
        if (prevList != null && prevList.size() > 0) {
            minCreateAt = prevList.get(0).getCreated_at();
            minLocalId = prevList.get(0).getLocalId();
            addMessages(prevList, true);
        }
        // Called whether or not an older page was found, so the view can end its pull-to-load
        // state.
        chatView.requestDataFinish();
    }

    /**
     * Under lock, a prepend inserts at index 0 and tells the view the exact range inserted (0,
     * list size). An append marks the chat as loaded, recomputes unsentIndex without changing read
     * flags, reports read for lastMessage and refreshes the list.
     */
    public final void addMessages(List<ChatMsgDM> list, boolean prepend) {
        try {
            lock.lock();
            if (prepend) {
                messages.addAll(0, list);
                chatView.notifyMessagesInserted(0, list.size());
            } else {
                loaded = true;
                messages.addAll(list);
                updateUnreadIndex(null);
                reportRead();
                chatView.refreshMessages(true, false);
            }
        } catch (Exception e) {
            MLog.i("chat", "notifyMessage " + e.getMessage());
        } finally {
            lock.unlock();
        }
    }

    public ChatListDM getChatListItem() {
        return chatListItem;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /*标记聊天历史*/
    public void updateMessageStatus(int index) {
        // Saves the row at index with update(false). If that row is the conversation's last
        // message in ChatListDM, its status is copied there too, so the conversation list shows
        // the same delivery state.
        ChatMsgDM msg = getMessageAt(index);
        msg.update(false);
        ChatListDM parent = ChatListDM.findByUserId(chatUserId);
        if (parent != null && TextUtils.equals(msg.getId(), parent.getLastMsgId())) {
            parent.setMsgStatus(msg.getStatus());
            parent.update();
        }
    }

    public void toggleTop(ChatListDM chatList) {
        if (chatList == null) {
            return;
        }
        // A null row is ignored. A status of 1 is treated as pinned and gets unpinned; any other
        // status gets pinned, and a toast reports which happened.
        if (chatList.getStatus() == 1) {
            chatList.setToTop(false);
            chatView.showToast("取消置顶成功");
        } else {
            chatList.setToTop(true);
            chatView.showToast("置顶成功");
        }
    }

    public void markChatPageEntered() {
        // The key includes the current user's id, so each account on the device has its own flag.
        SPManager.getInstance().putBoolean("has_enter_chat_page" + getCurrentUser().getId(), true);
    }

    public void clearSystemIssueGuide() {
        SPManager.getInstance().putBoolean("has_show_system_issue_guide", false);
    }

    public boolean shouldShowSystemGuide() {
        // Defaults to true when nothing has been stored, so the guide keeps showing until
        // clearSystemIssueGuide writes false.
        return SPManager.getInstance().getBoolean("has_show_system_issue_guide", true);
    }

    public void updateServiceInteract(int index, String status, int commentStatus, ServiceInteract info) {
        // Merges changes into the ServiceInteract of the row at index, then rewrites its JSON,
        // saves it and redraws the row. An empty status, a commentStatus of 0 or less, or a null
        // info each leave their part unchanged; an empty info content is ignored too, but info's
        // page numbers overwrite. For example, updateServiceInteract(i, null, 1, null) only sets
        // commentStatus to 1.
        ChatMsgDM msg = getMessageAt(index);
        if (msg == null) {
            return;
        }
        ServiceInteract iact = msg.getServiceInteract();
        if (iact == null) {
            return;
        }
        if (!TextUtils.isEmpty(status)) {
            iact.setUseStatus(status);
        }
        if (commentStatus > 0) {
            iact.setCommentStatus(commentStatus);
        }
        if (info != null) {
            if (!TextUtils.isEmpty(info.getContent())) {
                iact.setContent(info.getContent());
            }
            iact.setCurrent_page(info.getCurrent_page());
            iact.setTotal_page(info.getTotal_page());
        }
        msg.setContent(JsonUtil.toJSONString(iact));
        msg.update();
        chatView.notifyMessageChanged(index);
    }

    public void updateServiceUseStatus(int index, String status) {
        updateServiceInteract(index, status, 0, null);
    }

    public void handleServiceAction(final int index, String status, final String catalog) {
        // On success the catalog argument, not status, becomes the row's use status; the reason is
        // toasted whatever the result.
        chatApi.likeService(status, catalog, "chat", new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                super.dataCallback(protocol);
                if (handleProtocol(protocol, false)) {
                    if (protocol.isSuccess()) {
                        updateServiceUseStatus(index, catalog);
                    }
                    chatView.showToast(protocol.getError_reason());
                }
            }
        });
    }

    /*提交服务表单*/
    public void submitServiceForm(final int index, String catalog, String phone, int vipChannel) {
        // On success the row's comment status becomes 1; the reason is toasted either way.
        chatApi.commentService(catalog, phone, vipChannel, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                super.dataCallback(protocol);
                if (handleProtocol(protocol, false)) {
                    if (protocol.isErrorNone()) {
                        updateServiceInteract(index, null, 1, null);
                    }
                    chatView.showToast(protocol.getError_reason());
                }
            }
        });

    }

    /*提交选择客服项*/
    public void submitServiceInteract(final int index, ServiceInteract serviceInteract) {
        // Any non-null reply is merged as the info argument, which replaces the content when it is
        // non-empty and always sets both page numbers.
        chatApi.changeServiceInteract(serviceInteract, new RequestCallback<ServiceInteract>() {
            @Override
            public void dataCallback(ServiceInteract updatedInteract) {
                super.dataCallback(updatedInteract);
                if (updatedInteract != null) {
                    updateServiceInteract(index, null, 0, updatedInteract);
                    chatView.showToast(updatedInteract.getError_reason());
                }
            }
        });
    }

    public final void applyQuote(Content content, Pair<String, String> quote) {
        // A null quote is a no-op; otherwise the pair's first value is the quoted message id, its
        // second the display text, and tips are shown when the quote cannot be used.
        if (quote == null) {
            return;
        }
        fillQuoteContent(content, quote.first, quote.second, true);
    }

    /**
     * Plain text message with no quote and no article; every text sender ends in
     * createAndSendMessage with type 0.
     */
    public void sendTextMessage(String text, String headerInfo) {
        sendTextWithQuote(text, headerInfo, null);
    }

    public void sendTextWithQuote(String text, String headerInfo, Pair<String, String> quote) {
        // Positional call: the quote is the twelfth argument, the article id and type the two
        // after it, and the emoticon tab id the last.
        createAndSendMessage(0, text, "", 0, "", headerInfo, "", "", "", 0, 0, quote, "", "", "");
    }

    public void sendTextWithExtra(String text, String headerInfo,  String articleId, String articleType){
        // Same text path, with an article id and type that are attached only when they are
        // non-empty.
        createAndSendMessage(0, text, "", 0, "", headerInfo, "", "", "", 0, 0, null, articleId, articleType, "");
    }


    /**
     * The flag picks type 3 or type 2. With no emoticon id, either kind is uploaded before it is
     * sent.
     */
    public void sendImageFile(String image, String imageSize, boolean isFlashImage) {
        if (isFlashImage) {
            sendMessageOfType(3, "", image, 0, imageSize);
        } else {
            sendMessageOfType(2, "", image, 0, imageSize);
        }
    }

    public void sendImageUrl(String image, String imageSize) {
        sendImageFile(image, imageSize, false);
    }

    public void sendStickerMessage(String sticker, String imageSize) {
        // Stickers are sent as type 54, passing the sticker path as the media URL and the same
        // size string.
        sendMessageOfType(54, "", sticker, 0, imageSize);
    }

    public void sendTypedMessage(int type) {
        // Sends empty text and media, so the content comes only from what createAndSendMessage
        // builds for that type from empty inputs.
        sendMessageOfType(type, "", "", 0, "");
    }

    public void sendMessageOfType(int type, String text, String mediaUrl, long duration, String size) {
        // Fills header, emoticon id, keyword and tab id with empty strings.
        sendMessageFull(type, text, mediaUrl, duration, size, "", "", "", "");
    }

    /*图片，表情，语言*/
    public void sendMessageFull(int type, String text, String mediaUrl, long duration, String size, String headerInfo, String imageId, String emoticonKeyword, String emoticonGifTabId) {
        // Leaves out region, coordinates, quote and article; only the media-related fields travel
        // on.
        createAndSendMessage(type, text, mediaUrl, duration, size, headerInfo, imageId, emoticonKeyword, "", 0, 0, null, "", "", emoticonGifTabId);
    }

    /*定位*/
    public void sendMessageWithRegion(int type, String text, String mediaUrl, long duration, String size, String headerInfo,
                                       String imageId, String emoticonKeyword, String region, double latitude, double longitude, String emoticonGifTabId) {
        // Location-capable variant: the region and coordinates reach the map branch of
        // createAndSendMessage.
        createAndSendMessage(type, text, mediaUrl, duration, size, headerInfo, imageId, emoticonKeyword, region, latitude, longitude, null, "", "", emoticonGifTabId);
    }

    public void sendLocationMessage(String regionName, String region, double latitude, double longitude) {
        // Type 43; the region name travels as the text and becomes the map address, while region
        // becomes its detail line.
        sendMessageWithRegion(43, regionName, "", 0, "", "", "", "", region, latitude, longitude, "");
    }

    public void sendEmoticon(EmoticonImage emoticonImage) {
        if (emoticonImage != null) {
            // The size string is "widthXheight", for example "240X240". A non-empty emoticon id
            // makes createAndSendMessage skip the upload and send at once.
            sendMessageFull(2, emoticonImage.getContent(), emoticonImage.getFile_url(), 0, emoticonImage.getImageWidth() + "X" + emoticonImage.getImageHeight(), emoticonImage.getFrom(), emoticonImage.getId(), emoticonImage.getEmoticon_keyword(), emoticonImage.getEmoticonGifTabId());
        }
    }

    public void sendAudioMessage(String localPath, long duration) {
        MLog.i("chat", "b createAudio " + localPath + " userid:" + chatUserId);
        // The duration is expected in milliseconds; createAndSendMessage converts it to whole
        // seconds.
        sendMessageOfType(4, "", localPath, duration, "");
    }

    /**
     * Builds a pending message (status 0) for the current partner, serializes its type-specific
     * content to JSON, inserts it into the list, saves it, and then either uploads its media first
     * or sends it directly. Each argument beyond type only matters to the kinds that read it;
     * region, latitude and longitude, for example, are used only for map locations.
     */
    public void createAndSendMessage(final int type, final String text, final String mediaUrl, final long duration, final String size, String headerInfo,
                                      final String emoticonId, final String emoticonKeyword, String region, final double latitude, double longitude,
                                      Pair<String, String> quote, String articleId, String articleType, final String emoticonGifTabId) {
        // With no partner loaded the message is dropped silently, before any row or lock is
        // touched.
        if (chatUser == null) {
            return;
        }

        try {
            lock.lock();
            final ChatMsgDM message = new ChatMsgDM();
            message.setStatus(0);
            message.setType(type);
            message.setFrom(headerInfo);

            if (message.isText()) {
                Content content = new Content();
                // fillQuoteContent sets quote_chat_id even when the quoted row is missing or
                // recalled, so the id can be sent without any quote details.
                applyQuote(content, quote);
                content.setContent(text);
                message.setContent(JsonUtil.toJSONString(content));
                if (!TextUtils.isEmpty(articleId)) {
                    message.setArticle_id(articleId);
                }
                if (!TextUtils.isEmpty(articleType)) {
                    message.setArticle_type(articleType);
                }
            } else if (message.isImage() || message.isPrivateImage()) {
                Image image = new Image();
                image.setBig_url(mediaUrl);
                image.setPreview_url(mediaUrl);
                image.setLocal_url(mediaUrl);
                image.setSize(size);
                // An emoticon is already hosted, so its URL is stored as the uploaded URL too;
                // this is what lets both this method and resendMessage skip the upload.
                if (!TextUtils.isEmpty(emoticonId)) {
                    image.setFile_oss_url(mediaUrl);
                    image.setContent(text);
                    image.setFrom(headerInfo);
                }
                image.setEmoticon_gif_tab_id(emoticonGifTabId);
                image.setEmoticon_keyWord(emoticonKeyword);
                image.setEmoticon_id(emoticonId);
                message.setContent(JsonUtil.toJSONString(image));
            } else if (message.isFlashImage()) {
                Image image = new Image();
                image.setBig_url(mediaUrl);
                image.setPreview_url(mediaUrl);
                image.setLocal_url(mediaUrl);
                image.setSize(size);
                message.setContent(JsonUtil.toJSONString(image));
            } else if (message.isAudio()) {
                MLog.i("chat", "audio message " + chatUserId);
                Audio localVoice = new Audio();
                localVoice.setAudio_url(mediaUrl);
                // Milliseconds become whole seconds with a floor of 1: 3500 gives 3, while 800 or
                // 1000 give 1.
                localVoice.setDuration(duration > 1000 ? (duration / 1000) : 1);
                message.setContent(JsonUtil.toJSONString(localVoice));
            } else if (message.isPrivateVideo()) {
                Video video = new Video();
                video.setVideo_url(mediaUrl);
                video.setPreview_url("file://video" + mediaUrl);
                video.setDuration(duration > 1000 ? (duration / 1000) : 1);
                message.setContent(JsonUtil.toJSONString(video));
            }

            // This second chain runs after the first one and sets the content for the game and map
            // kinds, whatever the first chain produced.
            if (message.isGameFinger()) {
                Game game = new Game();
                game.setContent("猜拳");
                message.setContent(JsonUtil.toJSONString(game));
            } else if (message.isGameDice()) {
                Game game = new Game();
                game.setContent("骰子");
                message.setContent(JsonUtil.toJSONString(game));
            } else if (message.isMapLocation()) {
                MapLocation mapLocation = new MapLocation();
                mapLocation.setContent("位置");
                mapLocation.setAddress(text);
                mapLocation.setAddress_detail(region);
                mapLocation.setLatitude(latitude);
                mapLocation.setLongitude(longitude);
                message.setContent(JsonUtil.toJSONString(mapLocation));
            }

            // The negative partner id is the group key that handleChat and ChatListDM updates use
            // for this conversation.
            message.setGroupId(-chatUserId);
            message.setSender_id(getCurrentUser().getId());
            message.setCreated_at(System.currentTimeMillis());
            message.setSender(getCurrentUser());

            if (chatUser != null) {
                message.setIs_near_user(chatUser.isIs_near_user());
            }

            message.setReceiver(chatUser);

            if (MLog.debug) {
                MLog.d(logTag, "插入数据库前的chat：" + message.toString());
            }

            // The typing row stays last: the new message goes in just before it.
            if (messages.size() > 0 && messages.get(messages.size() - 1).getInputState() == 1) {//最后typing
                messages.add(messages.size() - 1, message);
            } else {
                messages.add(message);
            }
            chatView.clearInputText();
            // Dice, finger-guess and map rows are not redrawn here; sendMessage refreshes them
            // once the server has supplied their result or map image.
            if (!message.isGameDice() && !message.isGameFinger() && !message.isMapLocation()) {
                chatView.refreshMessages(true, false);
            }
            // A failed database insert only shows a toast; the send still goes ahead.
            if (!message.create()) {
                MLog.i("chat", " 插入数据库失败了");
                chatView.showToast("创建失败");
            }

            // The first row of an empty list sets the oldest-row markers; a null local id throws
            // on unboxing and is caught, leaving them unchanged.
            if (messages != null && messages.size() == 1) {//第一条消息
                try {
                    MLog.i(logTag, "getLocalId:" + message.getLocalId());
                    minLocalId = message.getLocalId();
                    minCreateAt = message.getCreated_at();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Media without an emoticon id is uploaded first and sent from the upload callback.
            // Game and map kinds show a blocking progress dialog that sendMessage hides;
            // everything else is sent at once.
            if (message.isImage() || message.isFlashImage() || message.isPrivateImage() || message.isAudio() || message.isPrivateVideo()) {
                if (TextUtils.isEmpty(emoticonId)) {
                    uploadMessageToOss(message);
                } else {
                    sendMessage(message);
                }
            } else if (message.isGameDice() || message.isGameFinger() || message.isMapLocation()) {
                chatView.showProgress(R.string.loading, false, true);
                sendMessage(message);
            } else {
                sendMessage(message);
            }

        } catch (Exception e) {
            // Any exception is logged and swallowed; the finally block releases lock.
            MLog.i("chat", "create message " + e.getMessage());
        } finally {
            lock.unlock();
        }

    }

    /**
     * Uploads the local file of a media message, stores the hosted URL in its content, saves it
     * and then calls sendMessage.
     */
    public void uploadMessageToOss(final ChatMsgDM chat) {
        if (chat == null) {
            MLog.i("chat", "uploadToOss chat is null");
            return;
        }

        String fileUrl = "";
        // The local file comes from the image's big URL, the audio URL or the video URL, depending
        // on the kind. If none is found the method returns and the row keeps its pending status.
        if (chat.isImage() || chat.isPrivateImage() || chat.isFlashImage()) {
            fileUrl = chat.getImage().getBig_url();
        } else if (chat.isAudio()) {
            if (chat.getAudio() != null) {
                fileUrl = chat.getAudio().getAudio_url();
            }
        } else if (chat.isPrivateVideo()) {
            fileUrl = chat.getVideo().getVideo_url();
        }

        if (TextUtils.isEmpty(fileUrl)) {
            MLog.i("chat", "uploadToOss fileOssUrl is null");
            return;
        }

        // Flash images go to the "flash_image" folder with the flash flag set; other media go to
        // "chat".
        ProtoProvider.getMiscApi().uploadFile(fileUrl, chat.isFlashImage() ? "flash_image" : "chat", chat.isFlashImage(), new WeexCallback() {
            @Override
            public void weexCallback(final String fileOssUrl, DownloadResult result) {
                // An empty URL counts as a failed upload. The row becomes status -1, which is the
                // state resendMessage accepts, and is saved, and the view calls are posted to the
                // main executor.
                if (TextUtils.isEmpty(fileOssUrl)) {
                    chat.setStatus(-1);
                    chat.update();
                    ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            chatView.finishPage();
                            chatView.showToast("发送失败！！！");
                        }
                    });
                } else {
                    MLog.i(logTag, "阿里云文件1：" + fileOssUrl + " " + System.currentTimeMillis());
                    // The hosted URL is written into the content and saved before sending, so a
                    // later resend finds a non-empty file_oss_url and skips the upload.
                    if (chat.isImage() || chat.isPrivateImage() || chat.isFlashImage()) {
                        Image image = chat.getImage();
                        image.setFile_oss_url(fileOssUrl);
                        chat.setContent(JsonUtil.toJSONString(image));
                        chat.update();
                    } else if (chat.isAudio()) {
                        Audio audio = chat.getAudio();
                        audio.setFile_oss_url(fileOssUrl);
                        chat.setContent(JsonUtil.toJSONString(audio));
                        chat.update();
                    } else if (chat.isPrivateVideo()) {
                        Video video = chat.getVideo();
                        video.setFile_oss_url(fileOssUrl);
                        chat.setContent(JsonUtil.toJSONString(video));
                        chat.update();
                    }
                    sendMessage(chat);

                }
            }
        }, null);
    }

    /**
     * Returns null for a null list or an index outside 0..size-1 instead of throwing.
     */
    public ChatMsgDM getMessageAt(int index) {
        if (messages == null) {
            return null;
        }

        if (index < 0 || index >= messages.size()) {
            return null;
        }
        return messages.get(index);
    }

    public List<ChatMsgDM> getMessageList() {
        return messages;
    }

    public void updateUserRemark(String remark) {
        if (chatUser == null) {
            return;
        }
        // Delegates to saveRemark, which checks chatUser again and calls the server.
        saveRemark(remark);
    }

    public boolean isFileHelper() {
        return 2 == chatUserId;
    }

    public boolean isSelfChat() {
        return 1 == chatUserId;
    }

    public void showContextMenu(View view, int index) {
        chatView.openMessageAt(view, index);
    }

    /*是否能选择*/
    public void showMessageMenu(final int index) {

        // Rows from sender ids 1 and 2, the same ids that isSelfChat and isFileHelper test, get no
        // selection position.
        ChatMsgDM message = getMessageAt(index);
        if (message == null) {
            return;
        }

        if (message.getSender_id() == 1 || message.getSender_id() == 2) {
            return;
        }
        chatView.setPosition(index);
    }

    public void showGiftPanel() {
        chatView.showGiftPanel();
    }

    /*弹出聊天项*/
    public void handleMenuAction(String action, ChatMsgDM chat) {
        // Dispatches on the action string. Copy puts text on the clipboard only for text messages,
        // but shows the success toast for any kind.
        if (action.equals("recall")) {
            recallMessage(chat);
        }
        if (action.equals("delete")) {
            deleteMessage(chat);
        } else if (TextUtils.equals(action, "copy")) {
            if (chat.isText()) {
                ChatViewUtils.copyToClipboard(chat.getTextContent());
            }
            chatView.showToast(R.string.copy_success);
        } else if (TextUtils.equals(action, "report")) {
            reportMessage(chat);
        } else if (TextUtils.equals(action, "quote")) {
            quoteMessage(chat);
        } else if (TextUtils.equals(action, "set_quick_reply_audio")) {
            chatView.setQuickReplyAudio(chat);
        } else if (TextUtils.equals(action, "favorite")) {
            favoriteImage(chat);
        }
    }

    /*
     * recall
     * */
    public void recallMessage(final ChatMsgDM chat) {
        // A message with no server id has never been delivered, so the recall is refused with a
        // toast. On success the row is rewritten locally through applyRecallResult and the page is
        // refreshed.
        if (chat == null) {
            return;
        }
        MLog.i("chat", "recall " + chat.getId());
        if (TextUtils.isEmpty(chat.getId())) {//没发送成功的chat
            chatView.requestDataFinish();
            chatView.showToast("撤回失败，请稍后再试");
            return;
        }
        chatApi.recallChat(chat.getId(), new RequestCallback<Chat>() {
            @Override
            public void dataCallback(Chat recallChat) {
                chatView.requestDataFinish();
                if (handleProtocol(recallChat, false)) {
                    if (recallChat.isSuccess()) {
                        applyRecallResult(chat, recallChat);
                        chatView.finishPage();
                    } else {
                        chatView.showToast(recallChat.getError_reason());
                    }
                }
            }
        });
    }

    public final void deleteMessage(ChatMsgDM chat) {
        if (chat == null) {
            return;
        }
        // Local removal only; deleteChatMessage is the call that asks the server.
        removeMessage(chat);
    }

    public void quoteMessage(ChatMsgDM chat) {
        // The dialog gets the message id and its one-line summary from buildMessageSummary.
        chatView.showMessageDialog(chat.getId(), buildMessageSummary(chat));
    }

    public void markKeywordGiftPushed() {
        // Reports the "push_keyword_gift_success" event with the partner id.
        guideApi.reportEvent("push_keyword_gift_success", String.valueOf(chatUserId));
    }

    /**
     * Rewrites a row as a recall notice and turns it into type 1. With no server reply it uses a
     * fixed local notice and the current time; otherwise it uses the server's recall text, action
     * and time. The old content and type are kept inside the Recall, so showRecallDetail can show
     * them later.
     */
    public final void applyRecallResult(ChatMsgDM chat, Chat recallChat) {
        if (recallChat == null) {
            chat.setContent(JsonUtil.toJSONString(new Recall("您撤回了一条消息", chat.getContent(), chat.getType())));
            chat.setAction("recall");
            chat.setCreated_at(System.currentTimeMillis());
        } else {
            chat.setContent(JsonUtil.toJSONString(new Recall(recallChat.getRecall_content(), recallChat.getContent(), chat.getContent(), chat.getType())));
            chat.setAction(recallChat.getAction());
            chat.setCreated_at(recallChat.getCreated_at());
        }

        chat.setType(1);
        chat.update();
        chatView.replaceChatMessage(chat);
    }

    public void addDynamicMessage(final UserDynamic dynamic) {
        if (dynamic == null) {
            return;
        }

        // A dynamic whose id is already stored is skipped, which stops the same post from
        // appearing twice.
        ChatMsgDM msg = (ChatMsgDM) ChatMsgDM.dbOperator().findFirstBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder where) {
                where.where(ChatMsgDMDao.Properties.Id.eq(dynamic.getId()));
            }
        });
        if (msg != null) {
            MLog.i(logTag, "动态已存在，不再添加");
            return;
        }

        // Adds a system notice first and then the dynamic row as type 17 with read_status 3; both
        // are saved and appended without lock, and finishPage redraws them.
        addSystemMessage("对方发布了动态");
        ChatMsgDM chat = new ChatMsgDM();
        chat.setId(dynamic.getId());
        chat.setAction(dynamic.getClick_url());
        chat.setContent(JsonUtil.toJSONString(dynamic));
        chat.setStatus(1);
        chat.setType(17);//动态type
        chat.setCreated_at(System.currentTimeMillis());
        chat.setGroupId(-chatUserId);
        chat.setSender_id(getCurrentUser().getId());//消息发送方为当前登录用户
        chat.setSender(getCurrentUser());
        chat.setReceiver(chatUser);
        chat.setRead_status(3);
        chat.create();
        messages.add(chat);
        chatView.finishPage();
    }

    public void loadQuickReplies() {
        // On success the list is cleared before refilling, so a reply with no quick replies leaves
        // it empty, and the view is notified either way.
        chatApi.getQuickRepliesByUser(String.valueOf(chatUserId), new RequestCallback<QuickReplyListP>() {
            @Override
            public void dataCallback(QuickReplyListP quickReplyListP) {
                if (handleProtocol(quickReplyListP, true)) {
                    if (quickReplyListP.isSuccess()) {
                        quickReplyList = quickReplyListP;
                        quickReplies.clear();
                        if (quickReplyListP.getQuick_replies() != null && quickReplyListP.getQuick_replies().size() > 0) {
                            quickReplies.addAll(quickReplyListP.getQuick_replies());
                        }
                        chatView.getQuickRepliesSuccess();
                    } else {
                        chatView.showToast(quickReplyListP.getError_reason());
                    }
                }
            }
        });
    }

    public List<QuickReply> getQuickReplies() {
        return quickReplies;
    }

    public void loadAbilityPopup(final boolean check, final String type) {
        if (chatUser == null) {
            return;
        }
        // Needs a loaded chatUser. A successful reply is cached in abilities for findDialogButton
        // and handed to the view together with the check flag and the type.
        userApi.fetchAbilitiesByType(chatUser.getId(), type, new RequestCallback<AbilitiesP>() {
            @Override
            public void dataCallback(AbilitiesP abilitiesP) {
                if (handleProtocol(abilitiesP, true) && abilitiesP.isSuccess()) {
                    abilities = abilitiesP;
                    chatView.showAbilities(abilitiesP, check, type);
                }
            }
        });
    }

    /**
     * "audio" and "video" are searched in the dialog list, "guard" and "invite" in show_love, and
     * the first button whose type equals the argument is returned. Any other type searches an
     * empty list and gives null, for example "gift".
     */
    public DialogButton findDialogButton(String type) {
        if (abilities == null) {
            return null;
        }
        List<DialogButton> buttons = new ArrayList<>();
        if (TextUtils.equals("audio", type)
                || TextUtils.equals("video", type)) {
            buttons = abilities.getDialog();
        } else if (TextUtils.equals("guard", type)
                || TextUtils.equals("invite", type)) {
            buttons = abilities.getShow_love();
        }
        if (buttons != null) {
            for (DialogButton button : buttons) {
                if (TextUtils.equals(type, button.getType())) {
                    return button;
                }
            }
        }
        return null;
    }

    public void deleteChatMessage(ChatMsgDM chat) {
        if (chat == null) {
            return;
        }
        // Asks the server to delete the message by id; the local list and database are left
        // unchanged, and only the reply's reason is toasted.
        chatApi.deleteChat(String.valueOf(getUserIdValue()), chat.getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (handleProtocol(protocol, false)) {
                    chatView.showToast(protocol.getError_reason());
                }
            }
        });
    }

    public void resendMessage(final int index) {

        if (chatUser == null) {
            chatView.showToast("发送失败");
        }

        ChatMsgDM chat = getMessageAt(index);
        if (chat == null) {
            return;
        }
        Audio audio = chat.getAudio();
        // Rows flagged as illegal are never resent; the audio's warning tip is shown when there is
        // one.
        if (chat.isIllegalNotify()) {
            if (audio != null && !TextUtils.isEmpty(audio.getWarning_tip())) {
                chatView.showToast(audio.getWarning_tip());
            }
            MLog.i("chat", "onResendMsg 重发消息 消息id：" + chat.getId() + "content: " + chat.getContent());
            return;
        }
        // Only failed rows (status -1) can be resent. Any other status toasts and stops, which
        // keeps a pending row from being sent twice.
        if (chat.getStatus() != -1) {
            chatView.showToast("发送中");
            return;
        }

        chat.setStatus(0);
        // re_send makes sendMessage keep the row's original created_at and skip the server's time.
        chat.setRe_send(true);
        chat.setReceiver(chatUser);
        chatView.notifyMessageChanged(index);
        //上传到阿里云或者直接发送
        if ((chat.isAudio() && TextUtils.isEmpty(chat.getAudio().getFile_oss_url())) ||
                ((chat.isImage() || chat.isFlashImage()) && TextUtils.isEmpty(chat.getImage().getFile_oss_url())) ||
                (chat.isPrivateImage() && TextUtils.isEmpty(chat.getImage().getFile_oss_url())) ||
                (chat.isPrivateVideo() && TextUtils.isEmpty(chat.getVideo().getFile_oss_url()))) {

            uploadMessageToOss(chat);
        } else {
            sendMessage(chat);
        }

    }

    public void showRecallDetail(ChatMsgDM chat) {
        // Shows the Recall stored by applyRecallResult; a null row does nothing.
        if (null != chat) {
            Recall recall = chat.getRecall();
            chatView.showRecall(recall);
        }
    }

    /**
     * Sends one prepared message and settles it in the callback. Success merges server fields into
     * the type's content, sets status 1, updates the conversation row and may start the next image
     * of a batch; failure sets status -1 and saves.
     */
    public final void sendMessage(final ChatMsgDM message) {

        if (message == null) {
            MLog.i("chat", "createMessage obj is null");
            return;
        }

        // Without a receiver the message is marked failed and saved straight away, and no request
        // is made.
        if (message.getReceiver() == null) {
            message.setStatus(-1);
            message.update();
            BaseView view = getView();
            if (view != null) {
                view.showToast("发送失败");
            }
            return;
        }

        // While the request is in flight the message is registered in MapUtil under its local id;
        // the callback removes that entry first, whatever the result.
        if (message.getLocalId() != null) {
            MapUtil.getInstance().put(String.valueOf(message.getLocalId()), message);
        }
        chatApi.sendChatMessage(message, new RequestCallback<Chat>() {
            @Override
            public void dataCallback(Chat sentChat) {

                handleProtocol(sentChat, false);
                if (message != null && message.getLocalId() != null) {
                    MapUtil.getInstance().remove(String.valueOf(message.getLocalId()));
                }
                // Error 0 counts as success; a null reply takes the failure branch.
                if (sentChat != null && sentChat.getError() == 0) {
                    secretlySee = false;
                    message.setChat_tag(sentChat.getChat_tag());
                    message.setStatus(1);
                    message.setLove_tree_tag(sentChat.getLove_tree_tag());
                    MLog.i(logTag, "发送成功 创建时间:" + sentChat.getCreated_at() + " userid:" + message.getGroupId() + " type:" + message.getType() + " msgId:" + sentChat.getId());
                    if (sentChat.getChat_tag() != null) {
                        MLog.i(logTag, " chat_tag:" + sentChat.getChat_tag().toString());
                    }
                    // A first send takes the server's created_at; a resend keeps its original
                    // time, so the row does not move in time.
                    if (!message.isRe_send()) {
                        message.setCreated_at(sentChat.getCreated_at());//发送成功设置createAt，重发不重新设置
                    }
                    message.setId(sentChat.getId());
                    message.setDescription(sentChat.getDescription());
                    if (message.isAudio()) {
                        Audio localVoice = message.getAudio();
                        Audio resultV = sentChat.getAudio();
                        if (resultV != null) {
                            localVoice.setAudio_url(resultV.getAudio_url());
                            localVoice.setDynamic_description_arr(resultV.getDynamic_description_arr());
                        }
                        message.setContent(JsonUtil.toJSONString(localVoice));
                    } else if (message.isImage() || message.isPrivateImage()) {
                        Image content = message.getImage();
                        Image resultC = sentChat.getImage();
                        if (resultC != null) {
                            content.setPreview_url(resultC.getPreview_url());
                            content.setBig_url(resultC.getBig_url());
                            content.setDynamic_description_arr(resultC.getDynamic_description_arr());
                        }
                        message.setContent(JsonUtil.toJSONString(content));
                    } else if (message.isFlashImage()) {//阅后即焚
                        Image flashImage = message.getImage();
                        Image resultImage = sentChat.getImage();
                        if (resultImage != null) {
                            flashImage.setClick_url(resultImage.getClick_url());
                            flashImage.setCountdown(resultImage.getCountdown());
                            flashImage.setLocal_url("");
                            flashImage.setPreview_url("");
                            flashImage.setBig_url("");
                            flashImage.setFile_oss_url("");
                            flashImage.setContent(resultImage.getContent());
                            flashImage.setDynamic_description_arr(resultImage.getDynamic_description_arr());
                        }
                        message.setContent(JsonUtil.toJSONString(flashImage));
                    } else if (message.isPrivateVideo()) {
                        Video content = message.getVideo();
                        Video resultC = sentChat.getVideo();
                        if (resultC != null) {
                            content.setVideo_url(resultC.getVideo_url());
                            content.setPreview_url(resultC.getPreview_url());
                            content.setDynamic_description_arr(resultC.getDynamic_description_arr());
                        }
                        message.setContent(JsonUtil.toJSONString(content));
                    } else if (message.isGameFinger() || message.isGameDice()) {
                        Game game = message.getGame();
                        Game result = sentChat.getGame();
                        game.setContent(result.getContent());
                        game.setResult(result.getResult());
                        game.setDynamic_description_arr(result.getDynamic_description_arr());
                        message.setContent(JsonUtil.toJSONString(game));
                    } else if (message.isMapLocation()) {
                        MapLocation content = message.getMap();
                        MapLocation resultC = sentChat.getMap();
                        content.setContent(resultC.getContent());
                        content.setImage_url(resultC.getImage_url());
                        content.setDynamic_description_arr(resultC.getDynamic_description_arr());
                        message.setContent(JsonUtil.toJSONString(content));
                    } else if (message.isText()) {
                        BaseContent content = message.getTextContentObj();
                        BaseContent resultC = sentChat.getContentObject();
                        if (resultC != null) {
                            content.setDynamic_description_arr(resultC.getDynamic_description_arr());
                        }
                        message.setContent(JsonUtil.toJSONString(content));
                    }
                    // The reply carries the new diamond balance, copied into the current user's
                    // diamond info when there is one.
                    if (getCurrentUser() != null && getCurrentUser().getDiamond_info() != null) {
                        getCurrentUser().getDiamond_info().setAmount(sentChat.getDiamond());
                    }

                    // The receiver's red-packet flag and profile fields in ChatListDM are
                    // refreshed from the reply.
                    if (sentChat.getReceiver() != null) {
                        ChatListDM.updateShowRedPacket(sentChat.getReceiver().getId(), sentChat.getShow_red_packet());
                        ChatListDM.updateUserInfoByChat(sentChat.getReceiver().getId(), sentChat);
                    }

                    showQuickReply(sentChat.isShow_quick_reply());

                    if (chatView != null) {
                        chatView.showChat(sentChat);
                    }
                    // -getGroupId() gives back the partner id used to find the conversation row.
                    ChatListDM.updateNewUpdateAt(-message.getGroupId(), sentChat);
                    message.update();

                    // These kinds skipped the immediate redraw in createAndSendMessage, so they
                    // are refreshed here and the progress dialog is closed.
                    if (chatView != null && (message.isGameDice() || message.isGameFinger() || message.isMapLocation() || message.isFlashImage())) {
                        chatView.refreshMessages(true, false);
                        chatView.hideProgress();
                    }

                    // Batch image sending is sequential: each success starts the next image. With
                    // three images, mediaIndex goes 0 to 1 to 2, and after the third success the
                    // batch is cleared and the index returns to 0.
                    if (sentChat.getSender() == null || sentChat.getSender().getId() == getCurrentUser().getId()) {
                        if (message.isImage() || message.isPrivateImage()) {//连续发图片
                            if (selectedMedia != null && mediaIndex < selectedMedia.size() - 1) {
                                mediaIndex = mediaIndex + 1;
                                String path = selectedMedia.get(mediaIndex).getAvailablePath();
                                LocalMedia localMedia = selectedMedia.get(mediaIndex);
                                sendImageUrl(path, getMediaSize(localMedia));
                            } else {
                                selectedMedia = null;
                                mediaIndex = 0;
                            }
                        }
                    }
                } else {
                    MLog.i("chat", "message 消息发送失败 " + message.getGroupId() + message.getType());
                    // Failure path: the row becomes status -1 so that resendMessage accepts it.
                    message.setStatus(-1);//失败
                    // A first send that failed still takes the server's time when it is positive,
                    // and a map row takes the server's content and image when they are present.
                    if (sentChat != null && !message.isRe_send()) {//重发不更新发送时间
                        if (sentChat.getCreated_at() > 0) {
                            message.setCreated_at(sentChat.getCreated_at());
                        }
                        if (message.isMapLocation()) {
                            MapLocation content = message.getMap();
                            MapLocation resultC = sentChat.getMap();
                            if (resultC != null) {
                                content.setContent(resultC.getContent());
                                content.setImage_url(resultC.getImage_url());
                                message.setContent(JsonUtil.toJSONString(content));
                            }
                        }
                    }
                    ChatListDM.updateNewUpdateAt(-message.getGroupId(), sentChat);
                    message.update();

                    // Only error_code -1 shows the server's reason; other failures just refresh
                    // the page.
                    if (sentChat != null && sentChat.getError_code() == -1 && chatView != null) {
                        chatView.showToast(sentChat.getError_reason());
                    }

                    if (chatView != null) {
                        // The page is redrawn; the progress dialog is closed here only for the
                        // game kinds.
                        chatView.finishPage();
                        if (message.isGameFinger() || message.isGameDice()) {
                            chatView.hideProgress();
                        }
                    }
                }
            }
        });

    }

    public void refreshGuideState() {
        // Asks the server for manual service and toasts the reply's reason.
        chatApi.requestManualService(new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                super.dataCallback(protocol);
                if (handleProtocol(protocol, false)) {
                    chatView.showToast(protocol.getError_reason());
                }
            }
        });
    }

    /*记录输入状态时间*/
    public void notifyTypingInterval() {
        // Example with the default interval of 5000: after a report at time t, a keystroke at
        // t+3000 is dropped and one at t+5000 reports status 1 again.
        if (System.currentTimeMillis() - lastTypingAt < inputReportInterval) {
            return;
        }
        lastTypingAt = System.currentTimeMillis();
        sendInputStatus(1, "text");
    }

    public void sendTypingStatus(String type) {
        // Reports status 1 for the given input type with no throttle.
        sendInputStatus(1, type);
    }

    /*节流阀输入状态*/
    public void sendStatusThrottled(String inputType) {
        // Reports status 0 at most once per 1500 ms; onPause uses it when the page is left.
        if (System.currentTimeMillis() - lastSendAt < 1500) {
            return;
        }

        lastSendAt = System.currentTimeMillis();

        sendInputStatus(0, inputType);
    }

    /*上报输入状态*/
    public void sendInputStatus(int status, String type) {
        // The status goes to the server as a string, and every reply tunes inputReportInterval.
        chatApi.reportInputStatus(chatUserId, status + "", type, inputReportCallback);
    }

    /**
     * Applies a fresher red packet state to the row at index. Nothing changes unless the status
     * differs; the fields are then copied, the JSON rewritten, saved with update(false) and the
     * row redrawn.
     */
    public void updateRedPacketState(RedPacket hongBao2, int index) {
        ChatMsgDM chat = getMessageAt(index);
        if (chat == null || hongBao2 == null) {
            return;
        }
        RedPacket hongBao = chat.getRedPacket();
        if (hongBao != null && hongBao.getStatus() != hongBao2.getStatus()) {
            hongBao.setStatus(hongBao2.getStatus());
            hongBao.setStatus_text(hongBao2.getStatus_text());
            hongBao.setDescription(hongBao2.getDescription());
            hongBao.setNow_at(hongBao2.getNow_at());
            getMessageAt(index).setContent(JsonUtil.toJSONString(hongBao));
            getMessageAt(index).update(false);

            chatView.notifyMessageChanged(index);
        }
    }

    public void startInputState() {
        // Shows or extends the partner's typing indicator under lock.
        lock.lock();
        try {
            // New burst: the row is set up with the partner as sender and the current user as
            // receiver, the view shows it and an automatic clear is scheduled. An ongoing burst
            // only restarts the timer.
            if (inputMessage == null || inputMessage.getInputState() != 1) {
                // The row needs chatUser as its sender, so without a loaded partner nothing is
                // shown.
                if (chatUser != null) {//输入状态是接收方显示
                    if (inputMessage == null) {
                        inputMessage = new ChatMsgDM();
                    }
                    inputMessage.setInputState(1);
                    inputMessage.setStatus(0);
                    inputMessage.setType(0);
                    Content content = new Content();
                    content.setContent("");
                    inputMessage.setContent(JsonUtil.toJSONString(content));
                    inputMessage.setGroupId(-chatUserId);
                    inputMessage.setSender_id(chatUser.getId());
                    inputMessage.setCreated_at(System.currentTimeMillis());
                    inputMessage.setSender(chatUser);
                    inputMessage.setReceiver(getCurrentUser());
                    if (MLog.debug) {
                        MLog.d(logTag, "插入数据库前的chat：" + inputMessage.toString());
                    }
                    chatView.setRefreshing(true);
                    // The indicator clears itself five seconds after the last typing signal.
                    handler.sendEmptyMessageDelayed(1004, 5000L);
                }
            } else {
                // Restarting the timer keeps the indicator up for as long as signals keep
                // arriving.
                handler.removeMessages(1004);
                handler.sendEmptyMessageDelayed(1004, 5000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e(e.getMessage());
        } finally {
            lock.unlock();
        }
    }

    /**
     * Cancels the pending automatic clear and hides the indicator 1000 ms later on the main
     * executor, under lock. With no inputMessage there is nothing to hide.
     */
    public void cancelInputState() {
        try {
            if (inputMessage == null) {
                return;
            }
            handler.removeMessages(1004);
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        lock.lock();
                        if (inputMessage != null) {
                            inputMessage.setInputState(0);
                            chatView.setRefreshing(false);
                        }
                    } catch (Exception e) {
                        MLog.i("chat", "deleteInputChat " + e.getMessage());
                    } finally {
                        lock.unlock();
                    }
                }
            }, 1000L);

        } catch (Exception e) {
            MLog.d("zalbert", e.toString());
        }
    }

    public int getUnsentIndex() {
        return unsentIndex;
    }

    /*连续发送图片*/
    public void sendSelectedMedia(List<LocalMedia> selectionData) {
        // Stores the selection and sends the item at the current mediaIndex; the rest are chained
        // from sendMessage. An item marked original goes out as a sticker (type 54), any other as
        // a normal image.
        selectedMedia = selectionData;
        LocalMedia localMedia = selectedMedia.get(mediaIndex);
        MLog.d("snn", " localMedia :  " + localMedia.isOriginal());
        String picImageSize = getMediaSize(localMedia);
        if (localMedia.isOriginal()) {
            sendStickerMessage(localMedia.getAvailablePath(), picImageSize);
        } else {
            sendImageFile(localMedia.getAvailablePath(), picImageSize, false);
        }
    }

    /**
     * The size string is "widthXheight" when both are non-zero, for example "1080X1920". Otherwise it
     * is measured from the bitmap at the media path.
     */
    public final String getMediaSize(LocalMedia localMedia) {
        String size;
        if (localMedia.getWidth() != 0 && localMedia.getHeight() != 0) {
            size = localMedia.getWidth() + "X" + localMedia.getHeight();
        } else {
            size = ImageUtil.getBitmapSize(localMedia.getAvailablePath());
        }
        return size;
    }

    /*上报消息已读*/
    public void reportRead() {
        // No read report is made while the app is in the background.
        if (AppRuntime.getInstance().isBackground()) {
            return;
        }
        if (lastMessage == null) {
            return;
        }
        // Skips messages that are not newer than the last reported one, already read, or sent by
        // the current user.
        if (lastMessage.getCreated_at() <= lastReportedAt) {
            return;
        }

        if (lastMessage.stateIsRead()) {//已经上报已读的消息不再上报
            MLog.i(logTag, "已读消息 已经上报");
            return;
        }

        /*如果消息是自己发送的，不上报已读*/
        if (lastMessage.isSelfSend()) {
            MLog.i(logTag, "最后一条自己发送的不上报 " + lastMessage.getId());
            return;
        }
        // On success lastReportedAt moves up to this message's time and its status becomes 3,
        // saved with update(false); a failure is only logged.
        chatApi.markRead(lastMessage.getId(), secretlySee, new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (handleProtocol(result, false)) {
                    if (result.getError() == 0) {
                        if (lastMessage != null) {
                            lastReportedAt = lastMessage.getCreated_at();
                            lastMessage.setStatus(3);
                            lastMessage.update(false);
                        }
                    } else {
                        if (lastMessage != null) {
                            MLog.i(logTag, "已读上报失败 最后一条消息 id " + lastMessage.getId());
                        }
                    }
                }
            }
        });
    }

    /*判断是否需要在聊天中显示时间戳*/
    public boolean shouldShowTime(int position) {
        // The first row shows a time label, and so does any row created more than 300000 after the
        // row before it, which is five minutes when created_at is in milliseconds, as for locally
        // created messages.
        ChatMsgDM chat = getMessageAt(position);
        return position == 0
                || (chat != null && (chat.getCreated_at() - getMessageAt(position - 1).getCreated_at() > 300000L));
    }

    public User getChatUserInfo() {
        return chatUser;
    }

    /*修改用户备注*/
    public void saveRemark(final String remark) {
        // Needs a loaded partner. The loading state ends on every reply, and the new remark is
        // stored on chatUser and shown in the title only on success.
        if (chatUser == null) {
            return;
        }
        chatView.startRequestData();
        userApi.submitPairBaseRequest(String.valueOf(chatUser.getId()), remark, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                chatView.requestDataFinish();
                if (handleProtocol(protocol, true)) {
                    if (protocol.isSuccess()) {
                        chatUser.setRemark(remark);
                        chatView.updateTitle(chatUser);
                    }
                    chatView.showToast(protocol.getError_reason());
                }
            }
        });

    }

    /*加载聊天用户资料*/
    public void loadUserInfo(boolean cache, int resume) {
        // The cached profile from ChatListDM is shown first, then the server profile replaces it.
        User user = ChatListDM.getChatUser(chatUserId);
        chatUser = user;
        // A conversation with no row yet (opened by a link) has no cached profile to show.
        if (user == null) {
            // The progress dialog appears only when the cache flag is set and no cached profile
            // exists.
            if (cache) {
                chatView.showProgress();
            }
        } else {
            chatView.showUserProfile(user);
        }
        userApi.fetchUserByPage(String.valueOf(chatUserId), "chat", resume, new RequestCallback<User>(false, false, this) {
            @Override
            public void dataCallback(User userInfo) {
                chatView.requestDataFinish();
                if (handleProtocol(userInfo, true)) {
                    if (userInfo.getError() == 0) {
                        // Drops a reply for a different user, for example when the page moved to
                        // another partner while the request was in flight.
                        if (userInfo.getId() != chatUserId) {//不是同一个用户
                            MLog.i("chat", "用户资料不是同一个人 " + userInfo.getId() + " 当前：" + chatUserId);
                            return;
                        }
                        // The reply becomes chatUser; the quick bar is rebuilt from its flags and
                        // the conversation row updated before the card is shown.
                        chatUser = userInfo;
                        // The quick bar's entries depend on what the user allows (map, games, …).
                        initQuickBarItems();
                        ChatListDM.updateUserInfo(chatUser);
                        chatView.showUserCard(chatUser);
                    } else {
                        chatView.showToast(userInfo.getError_reason());
                    }
                }
            }
        });
    }

    /*设置当前聊天的人userId*/
    public void setChatUserId(int userId) {
        // initQuickBarItems reads chatUser: while the user is still loading the quick bar stays
        // empty, and it is filled again once the user arrives.
        chatUserId = userId;
        initQuickBarItems();
        MLog.i(logTag, "当前聊天用户：" + userId);
        ChatListDM.setCurrentChatUserId(userId);
        clearUnreadCount();
    }

    /**
     * Rebuilds from scratch. Self chat and file helper get no items; otherwise the order is game
     * (if allowed), red packet, love tree (if supported), wedding room (if allowed), guard, summon
     * invite (if allowed) and map (if allowed).
     */
    public void initQuickBarItems() {
        quickBarItems.clear();
        if (!isFileHelper() && !isSelfChat()) {
            if (chatUser != null) {
                if (chatUser.isShow_game()) {
                    quickBarItems.add(new ExtensionItem("mini_game", R.mipmap.icon_mini_game, R.string.game, true));
                }
                quickBarItems.add(new ExtensionItem("send_redpacket", R.mipmap.icon_extension_redpacket, R.string.send_redpacket));
                addLoveTreeEntry(chatUser.isIs_support_love_tree());
                if (chatUser.isShow_invite_wedding()) {
                    addDrabeZaEntry();
                }
                quickBarItems.add(new ExtensionItem("guard", R.mipmap.icon_guard, R.string.guard, true));
                if (chatUser.isShow_summon_invite()) {
                    quickBarItems.add(new ExtensionItem("summon_invite", R.mipmap.icon_summon_invite, R.string.summon_invite, true));
                }
                if (chatUser.isShow_map()) {
                    quickBarItems.add(new ExtensionItem("chat_map_location", R.mipmap.icon_chat_baidu_loaction, R.string.text_location, true));
                }
            }
        }
    }

    public QuickReplyListP getQuickReplyList() {
        return quickReplyList;
    }

    public void initFromForm(UserForm userForm) {
        // setChatUserId runs first so that the row lookup below uses the new id.
        setChatUserId(userForm.userid);
        secretlySee = userForm.isSecretlySee();
        chatListItem = ChatListDM.findByUserId(chatUserId);
    }

    /*清除未读条数*/
    public void clearUnreadCount() {
        // Resets the stored unread count only when it is positive, which avoids a write when there
        // is nothing to clear.
        ChatListDM chat = ChatListDM.findByUserId(chatUserId);
        if (chat != null && chat.getUnReadCount() > 0) {
            chat.resetUnReadCount();
        }
    }

    public void clearTopStatus() {
        MLog.i("ChatPresenter", "clearTopStatus " + (chatListItem != null));
        if (chatListItem != null) {
            chatListItem.clearTopStatus();
        }
    }

    public List<User.QuickQuestion> getQuickQuestions() {
        return quickQuestions;
    }

    public User.QuickQuestion getQuickQuestion(int index) {
        // Returns null for an index past the end.
        if (quickQuestions != null && quickQuestions.size() > index) {
            return quickQuestions.get(index);
        }
        return null;
    }

    public void setQuickQuestions(List<User.QuickQuestion> questions) {
        // Refills the existing list instead of replacing it, so holders of getQuickQuestions see
        // the new entries.
        if (quickQuestions != null) {
            quickQuestions.clear();
            quickQuestions.addAll(questions);
        }
    }

    public void showMessageInfo(ChatMsgDM chat) {
        chatView.showChatNotice(chat);
    }

    public void sendNotifyText(String text) {
        // The text is passed to the app router as a URL to handle.
        getAppRouter().handleUrl(text);
    }

    /**
     * Removes the row from the list, deletes it from the database and tells the view. An exception
     * is logged and the remaining steps are skipped.
     */
    public void removeMessage(ChatMsgDM message) {
        if (message == null) {
            return;
        }
        try {
            messages.remove(message);
            message.delete();
            chatView.replaceChatMessage(message);
            chatView.refreshMessages(false, true);
        } catch (Exception e) {
            MLog.e("chat", e.getMessage());
        }
    }

    /*婚礼房相关*/
    public void requestWeddingInvite() {
        // Checks the "wedding_room_invite" ability. Success with a redirect URL opens it through
        // the router; success without one hides the empty view; a refusal toasts the reason.
        WeddingInviteParam param = new WeddingInviteParam();
        param.setCheck(1);
        param.setUser_id(getUserIdValue());
        userApi.fetchAbilitiesByType(getUserIdValue(), "wedding_room_invite", new RequestCallback<AbilitiesP>() {
            @Override
            public void dataCallback(AbilitiesP abilitiesP) {
                if (handleProtocol(abilitiesP, false)) {
                    if (abilitiesP.isSuccess()) {
                        if (TextUtils.isEmpty(abilitiesP.getRedirect_url())) {
                            chatView.hideEmptyView();
                        } else {
                            getAppRouter().handleUrl(abilitiesP.getRedirect_url());
                        }
                    } else {
                        chatView.showToast(abilitiesP.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Sends the invite's id and sex through getDrabeZaMsgByKey; on success the row's status is
     * updated, and the reason is toasted either way.
     */
    public void acceptWeddingInvite(final int index, String sex) {
        ChatMsgDM chat = getMessageAt(index);
        if (chat == null) {
            return;
        }
        DrabeZaMsg msg = chat.getDrabeZaMsg();
        if (msg == null) {
            return;
        }
        weddingApi.getDrabeZaMsgByKey(msg.getId(), sex, new RequestCallback<DrabeZaMsg>() {
            @Override
            public void dataCallback(DrabeZaMsg drabeZaMsg) {
                if (handleProtocol(drabeZaMsg, false)) {
                    if (drabeZaMsg.isSuccess()) {
                        updateWeddingMessage(drabeZaMsg, index);
                    }
                    chatView.showToast(drabeZaMsg.getError_reason());
                }
            }
        });
    }

    /**
     * Same flow as acceptWeddingInvite, but calls getDrabeZaMsg.
     */
    public void refuseWeddingInvite(final int index, String sex) {
        ChatMsgDM chat = getMessageAt(index);
        if (chat == null) {
            return;
        }
        DrabeZaMsg msg = chat.getDrabeZaMsg();
        if (msg == null) {
            return;
        }
        weddingApi.getDrabeZaMsg(msg.getId(), sex, new RequestCallback<DrabeZaMsg>() {
            @Override
            public void dataCallback(DrabeZaMsg drabeZaMsg) {
                if (handleProtocol(drabeZaMsg, false)) {
                    if (drabeZaMsg.isSuccess()) {
                        updateWeddingMessage(drabeZaMsg, index);
                    }
                    chatView.showToast(drabeZaMsg.getError_reason());
                }
            }
        });
    }

    /**
     * Builds a type 1 notice from the current user with status 1 and read_status 3, saves it and
     * appends it without lock or redraw, leaving the refresh to the caller.
     */
    public final void addSystemMessage(String text) {
        ChatMsgDM chat = new ChatMsgDM();
        chat.setContent(JsonUtil.toJSONString(new Content(text)));
        chat.setStatus(1);
        chat.setType(1);
        chat.setCreated_at(System.currentTimeMillis());
        chat.setGroupId(-chatUserId);
        chat.setSender_id(getCurrentUser().getId());//消息发送方为当前登录用户
        chat.setSender(getCurrentUser());
        //接收方为当前聊天用户
        chat.setReceiver(chatUser);
        chat.setRead_status(3);
        chat.create();
        messages.add(chat);
    }

    public void addDrabeZaEntry() {
        // Adds the wedding room entry only if no item already has that key.
        boolean exists = false;
        for (int i = 0; i < quickBarItems.size(); i++) {
            ExtensionItem item = quickBarItems.get(i);
            if (TextUtils.equals(item.getKey(), "wedding_room")) {
                exists = true;
            }
        }

        if (!exists) {
            quickBarItems.add(new ExtensionItem("wedding_room", R.mipmap.icon_wedding_room, R.string.wedding_room, true));
        }
    }

    /*婚礼房相关*/
    public final void updateWeddingMessage(DrabeZaMsg weddingMsg, int index) {

        // Updates the row's invite only when its status differs from the reply's, copying status
        // and status text, saving and redrawing.
        if (weddingMsg == null) {
            return;
        }
        ChatMsgDM chat = getMessageAt(index);
        if (chat == null) {
            return;
        }
        DrabeZaMsg resultMsg = chat.getDrabeZaMsg();
        if (resultMsg != null && resultMsg.getStatus() != weddingMsg.getStatus()) {
            resultMsg.setStatus(weddingMsg.getStatus());
            resultMsg.setStatus_text(weddingMsg.getStatus_text());
            getMessageAt(index).setContent(JsonUtil.toJSONString(resultMsg));
            getMessageAt(index).update();
            chatView.notifyMessageChanged(index);
        }
    }

    /**
     * Swaps a recalled message into the list. The original is reloaded from the database by
     * action_chat_id and looked for among the last ten rows by local id; with 25 rows, indices 24
     * down to 15 are checked. A match is replaced in place and the view told.
     */
    public final void replaceRecalledMessage(ChatMsgDM chatMsgDM) {
        if (chatMsgDM == null || !chatMsgDM.isRecall() || messages == null) {
            return;
        }
        int len = messages.size();
        int max = Math.min(len, 10);
        ChatMsgDM chat = ChatMsgDM.findFirstById(chatMsgDM.getAction_chat_id());
        if (chat == null) {
            return;
        }
        for (int i = 0; i < max; i++) {
            try {
                ChatMsgDM msg = messages.get(len - i - 1);
                if (msg != null && msg.getLocalId().equals(chat.getLocalId())) {
                    chatView.setCoinCount(len - i - 1);
                    messages.set(len - i - 1, chat);
                    chatView.replaceChatMessage(chat);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /*查找最近的图片*/
    public List<ChatMsgDM> findRecentImages(long offset) {
        // Delegates to ChatMsgDM with the partner id and the given offset.
        return ChatMsgDM.findRecentImagesByUserId(chatUserId, offset);
    }

    public void closeCompleteProfileGuide() {
        // Reports the "close_chat_guide_complete_profile" event with the partner id.
        guideApi.reportEvent("close_chat_guide_complete_profile", String.valueOf(chatUserId));
    }

    public void closePurviewGuide() {
        guideApi.reportEvent("close_chat_guide_purview", String.valueOf(chatUserId));
    }

    public void closeWithdrawGuide() {
        guideApi.reportEvent("close_withdraw_guide", String.valueOf(chatUserId));
    }

    public void closeVideoGuide() {
        guideApi.reportEvent("close_guide_video_dialog", String.valueOf(chatUserId));
    }

    public List<ExtensionItem> getQuickBarItems() {
        return quickBarItems;
    }

    /**
     * The quick-bar entries as the AuthT skin's more-panel items (same key, icon and text).
     */
    public List<z2.MenuItem> getMenuItems() {
        List<z2.MenuItem> items = new ArrayList<>();
        // Keeps the quick-bar order and copies each item's key, icon and text.
        for (ExtensionItem item : quickBarItems) items.add(new z2.MenuItem(item.getKey(), item.getIconRes(), item.getTextRes()));
        return items;
    }

    public void grabRedPacket(String text, long activityId, String groupId, String imageId) {

        // Opens the red packet by activityId; the other arguments are not used here. On success
        // the view shows the result text.
        guideApi.openRedPacket(String.valueOf(activityId), new RequestCallback<RedPacket>() {
            @Override
            public void dataCallback(RedPacket redPacket) {
                if (handleProtocol(redPacket, true)) {
                    if (redPacket.isSuccess()) {
                        chatView.showRedPacketResult(redPacket.getError_reason());
                    } else {
                        chatView.showToast(redPacket.getError_reason());
                    }
                }
            }
        });
    }

    public void addLoveTreeEntry(boolean enable) {
        // Adds the love tree entry only when it is enabled and no item already has that key.
        if (quickBarItems == null) {
            return;
        }
        boolean exists = false;
        for (int i = 0; i < quickBarItems.size(); i++) {
            ExtensionItem item = quickBarItems.get(i);
            if (TextUtils.equals(item.getKey(), "love_flower")) {
                exists = true;
            }
        }

        if (enable && !exists) {
            quickBarItems.add(new ExtensionItem("love_flower", R.mipmap.icon_love_flower, R.string.love_flower, true));
        }
    }

    public void loadLoveTree() {
        // The popup is shown only when the ability carries a love tree with a tip popup.
        userApi.fetchAbilitiesByType(chatUserId, "love_tree", new RequestCallback<AbilitiesP>() {
            @Override
            public void dataCallback(AbilitiesP abilitiesP) {
                if (handleProtocol(abilitiesP, true)) {
                    if (abilitiesP.isSuccess()) {
                        LoveTree loveTree = abilitiesP.getLove_tree();
                        if (loveTree != null && loveTree.getTip_popup() != null) {
                            chatView.showLoveTree(abilitiesP.getLove_tree());
                        }
                    } else {
                        chatView.showToast(abilitiesP.getError_reason());
                    }
                }
            }
        });
    }

    public void updateDynamicStatus(int status) {
        // Needs a loaded chatUser, whose id is read with no null check; only the reason is
        // toasted.
        userApi.updateRange(chatUser.getId(), status, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (handleProtocol(protocol, true)) {
                    chatView.showToast(protocol.getError_reason());
                }
            }
        });
    }

    public void loadDynamicStatus() {
        // Needs a loaded chatUser. Success selects the tab for the returned status; failure passes
        // -1.
        userApi.fetchDynamicById(chatUser.getId(), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                if (handleProtocol(dynamic, true)) {
                    if (dynamic.isSuccess()) {
                        chatView.setTabIndex(dynamic.getStatus());
                    } else {
                        chatView.setTabIndex(-1);
                    }
                }
            }
        });
    }

    /*取消拉黑用户*/
    public void unblockUser() {
        // On success the local blacking flag is cleared when chatUser is loaded, and the reason is
        // toasted.
        userApi.submitIntCode(chatUserId, new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (handleProtocol(result, true)) {
                    if (result.getError() == 0) {
                        if (chatUser != null) {
                            chatUser.setBlacking(false);
                            chatView.showToast(result.getError_reason());
                        }
                    } else {
                        chatView.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    public void followUser() {
        // Through deleteByCode; on error 0 the partner is marked as followed locally and in the
        // view. The reason is toasted first either way.
        userApi.deleteByCode(chatUserId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (handleProtocol(protocol, true)) {
                    chatView.showToast(protocol.getError_reason());
                    if (protocol.getError() == 0) {
                        if (chatUser != null) {
                            chatUser.setFollowing(true);
                            chatView.setFollowed(true);
                        }
                    }
                }
            }
        });
    }

    public void unfollowUser() {
        // Through deleteByIndex; on error 0 the partner is marked as not followed locally and in
        // the view.
        userApi.deleteByIndex(chatUserId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (handleProtocol(protocol, true)) {
                    chatView.showToast(protocol.getError_reason());
                    if (protocol.getError() == 0) {
                        if (chatUser != null) {
                            chatUser.setFollowing(false);
                            chatView.setFollowed(false);
                        }
                    }
                }
            }
        });
    }

    public void toggleFollow() {
        if (chatUser == null) {
            return;
        }
        // Chooses the call from the current local flag, so the flag must reflect the server state.
        if (chatUser.isFollowing()) {
            unfollowUser();
        } else {
            followUser();
        }
    }

    /*开始倒计时上报*/
    public void startRedPacketCountdown() {
        // Reports the "red_packet_progress" event for the partner; the reply is only logged.
        ServiceProvider.getAppApi().reportUser(String.valueOf(chatUserId), "red_packet_progress", "", 0, new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                super.dataCallback(result);
                MLog.d("zalbert", "红包倒计时结束上报成功");
            }
        });
    }

    public void sendGreetingMessage() {
        if (chatUser == null) {
            return;
        }

        // Fetches a greeting chat from the server. On success it is stored as a delivered row in
        // this conversation, appended and drawn, and the quick-reply flag is applied.
        chatApi.fetchInteractChat(chatUser.getId() + "", new RequestCallback<Chat>(this) {
            @Override
            public void dataCallback(Chat interactChat) {
                if (handleProtocol(interactChat, true)) {
                    if (interactChat.isSuccess()) {
                        ChatMsgDM chat = new ChatMsgDM(interactChat);

                        if (chatUser != null) {
                            // Uses the loaded partner id when it is available, otherwise
                            // chatUserId; both give the same negative group key.
                            chat.setGroupId(-chatUser.getId());//对方消息
                        } else {
                            chat.setGroupId(-chatUserId);//对方消息
                        }

                        chat.setStatus(1);
                        chat.create();
                        messages.add(chat);
                        chatView.clearInputText();
                        chatView.finishPage();
                        showQuickReply(interactChat.isShow_quick_reply());

                    } else {
                        chatView.showToast(interactChat.getError_reason());
                    }
                }
            }
        });
    }

    public boolean shouldShowCallDialog() {
        // Per-user flag that defaults to true until something stores false.
        return SPManager.getInstance().getUserIdBoolean("show_chat_call_online_dialog", true);
    }

    public void loadMiniGameOptions() {
        // The view gets the option list on success; a refusal toasts the reason.
        ProtoProvider.getMiniGameApi().fetchOptionList(new RequestCallback<MiniGameOptionListP>() {
            @Override
            public void dataCallback(MiniGameOptionListP miniGameOptionListP) {
                if (handleProtocol(miniGameOptionListP, true)) {
                    if (miniGameOptionListP.isSuccess()) {
                        chatView.showMiniGameOptions(miniGameOptionListP);
                    } else {
                        chatView.showToast(miniGameOptionListP.getError_reason());
                    }
                }
            }
        });
    }

    public void sendMiniGameOption(MiniGameOption miniGameOption) {
        // Maps the option's type with GameType.fromType and posts it in the chat scene; the reply
        // goes to chatCallback.
        ProtoProvider.getMiniGameApi().postChat(String.valueOf(chatUserId),
                GameScene.CHAT, GameType.fromType(miniGameOption.getType()), chatCallback);
    }

    public void toggleBlock() {
        if (chatUser == null) {
            return;
        }
        // Chooses the call from the current local blacking flag.
        if (chatUser.isBlacking()) {
            unblockUser();
        } else {
            blockUser();
        }
    }

    public void blockUser() {
        // On success the partner is marked as blocked when loaded; the reason is toasted in both
        // outcomes.
        userApi.submitIntResult(chatUserId, new RequestCallback<GeneralResultP>() {

            @Override
            public void dataCallback(GeneralResultP result) {
                if (handleProtocol(result, true)) {
                    if (result.getError() == 0) {
                        if (chatUser != null) {
                            chatUser.setBlacking(true);
                        }
                        chatView.showToast(result.getError_reason());
                    } else {
                        chatView.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    public void dismissDialog() {
        // Opens the wedding list through the app router.
        getAppRouter().openWeddingList();
    }

    public void applyUserAction(final int action, final String catalog) {
        // On success the view gets the action and catalog back; the reason is toasted either way.
        chatApi.checkCanComment(catalog, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                super.dataCallback(protocol);
                if (handleProtocol(protocol, false)) {
                    if (protocol.isErrorNone()) {
                        chatView.showErrorCode(action, catalog);
                    }
                    chatView.showToast(protocol.getError_reason());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // clearTopStatus has to run before leaveChatPage, which nulls chatListItem. Passing true
        // to leaveChatPage keeps the view from being redrawn while it is torn down.
        clearTopStatus();
        super.onDestroy();
        release();
        MessageManager.getInstance().unsubscribe(getClass());
        leaveChatPage(true);
    }

    @Override
    public BaseView getView() {
        return chatView;
    }

    public void release() {
        // Drops the subscriptions and every pending handler message, including a scheduled typing
        // clear.
        MessageManager.getInstance().unsubscribe(getClass());
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        // Reports that typing has stopped (status 0), subject to the 1500 ms throttle.
        sendStatusThrottled("text");
        super.onPause();
    }

    public void favoriteImage(final ChatMsgDM chatMsgDM) {
        if (chatMsgDM == null) {
            return;
        }
        // Only images can be favorited; the image's emoticon id is sent as "id".
        Image content = chatMsgDM.getImage();
        if (content != null) {
            chatApi.favoriteEmoticon(RequestParam.build().put("id", content.getEmoticon_id()), new RequestCallback<BaseProtocol>() {

                @Override
                public void dataCallback(BaseProtocol protocol) {
                    if (handleProtocol(protocol, false)) {
                        chatView.showToast(protocol.getError_reason());
                    }
                }
            });

        }
    }

    public void showQuickReply(boolean isShow) {
        // Skipped when the view is gone.
        if (chatView != null) {
            chatView.showQuickReply(isShow);
        }
    }

    /**
     * Resets all per-conversation state under lock. It stops audio playback and cancels the "chat"
     * downloads, clears the selection and the message list, and redraws the list only when
     * isNeedSaveChat is false.
     */
    public void leaveChatPage(boolean isNeedSaveChat) {
        chatView.setLoading(false);
        MLog.i("chat", "离开了聊天页面 " + chatUserId);
        AudioRecorderHelper.getInstance().stopPlayback();
        DownloadManager.getInstance().cancelDownload("chat");
        lock.lock();
        chatListItem = null;
        lastMessage = null;
        minCreateAt = 0;
        minLocalId = 0;
        chatUserId = 0;
        chatListItem = null;
        chatUser = null;
        lastReportedAt = 0;

        if (selectedMedia != null) {
            selectedMedia.clear();
        }
        if (selectedPaths != null) {
            selectedPaths.clear();
        }

        if (messages != null) {
            messages.clear();
        }

        if (!isNeedSaveChat) {
            chatView.refreshMessages(false, true);
        }
        // chatUserId is already 0 at this point, so 0 is registered as the current chat.
        ChatListDM.setCurrentChatUserId(chatUserId);
        setLastSendTime(0);
        lock.unlock();
    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public void loadPage(String url) {
        // Page loads go through mediaCallback, so gift links open the gift panel.
        super.loadWithListener(url, mediaCallback);
    }

    public boolean applyQuoteContent(Content content, String quoteId, boolean noMessageTip) {
        // Passes a null quote text, so fillQuoteContent builds the summary itself.
        return fillQuoteContent(content, quoteId, null, noMessageTip);
    }

    /**
     * Fills the quote fields of content from a stored message and returns whether a usable quote
     * was attached. An empty id returns false straight away; a missing or recalled message returns
     * false and toasts only when noMessageTip is set. The sender name comes from the stored
     * sender, or from the current user when the sender id is theirs.
     */
    public final boolean fillQuoteContent(Content content, String quoteId, String quoteText, boolean noMessageTip) {
        if (TextUtils.isEmpty(quoteId)) {
            return false;
        }
        ChatMsgDM msg = ChatMsgDM.findFirstById(quoteId);
        // Set before the lookup, so the id stays on the content even when false is returned.
        content.setQuote_chat_id(quoteId);
        if (msg != null) {
            if (msg.isRecall()) {//已撤回
                if (noMessageTip) {
                    chatView.showToast("引用消息已撤回");
                }
                return false;
            }
            if (TextUtils.isEmpty(quoteText)) {
                quoteText = buildMessageSummary(msg);
            }

            QuoteContent quote = new QuoteContent(quoteId, msg.getType());
            User sender = msg.getSender();
            if (sender != null) {
                quote.setSendName(sender.getShowName());
            } else {
                if (isCurrentUser(msg.getSender_id())) {
                    quote.setSendName(getCurrentUser().getShowName());
                }
            }

            // Only images, audio, text and map locations carry a preview; other kinds get just the
            // type and text.
            if (msg.isImage() || msg.isPrivateImage()) {
                quote.setImage(msg.getImage());
            } else if (msg.isAudio()) {
                quote.setAudio(msg.getAudio());
            } else if (msg.isText()) {
                quote.setText(msg.getTextContent());
            } else if (msg.isMapLocation()) {
                quote.setMap(msg.getMap());
            }
            quote.setShowText(quoteText);
            content.setQuoteContent(quote);
            return true;
        } else {
            if (noMessageTip) {
                chatView.showToast("引用消息已失效");
            }
        }
        return false;
    }

    /**
     * Builds a one-line summary: the sender's display name and "：", then a tag or the text. For
     * example, text "  hi " from a sender shown as N gives "N：hi". Kinds that match no branch get
     * only the name prefix.
     */
    public String buildMessageSummary(ChatMsgDM chat) {
        StringBuilder builder = new StringBuilder();
        if (chat.getSender() != null) {
            if (chat.getSender().getShowName() != null) {
                builder.append(chat.getSender().getShowName());
                builder.append("：");
            }
        } else if (isCurrentUser(chat.getSender_id())) {
            builder.append(getCurrentUser().getShowName());
            builder.append("：");
        }
        if (chat.isImage() || chat.isPrivateImage()) {
            if (!TextUtils.isEmpty(chat.getImage().getEmoticon_id())) {
                builder.append("[动画表情]");
            } else {
                builder.append("[图片]");
            }
        } else if (chat.isAudio()) {
            builder.append("[语音]");
        } else if (chat.isText()) {
            builder.append(chat.getTextContent().trim());
        } else if (chat.isMapLocation()) {
            MapLocation map = chat.getMap();
            if (map != null) {
                builder.append("[位置]");
                builder.append(map.getAddress());
            }
        }
        return builder.toString();
    }

    public final boolean containsMessage(String msgId) {
        // Scans backwards from the newest row down to, but not including, index pre. With 60 rows,
        // pre is 10 and indices 59 down to 11 are compared.
        int pre = messages.size() - 50;//最新50条
        pre = pre < 0 ? 0 : pre;
        for (int i = messages.size() - 1; i > pre; i--) {
            try {
                ChatMsgDM msg = messages.get(i);
                if (TextUtils.equals(msgId, msg.getId())) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    public final void reportMessage(ChatMsgDM chat) {
        // The ids of up to ten messages ending at the reported one go to the report page together
        // with the scene and the partner id.
        String chatIds = collectReportIds(chat);
        HashMap map = new HashMap<>();
        map.put("scene", "chat");
        map.put("chat_ids", chatIds);
        map.put("user_id", "" + chatUserId);
        UserForm form = new UserForm();
        form.setFrom("report_user");
        form.setUserid(chatUserId);
        form.setForm(map);
        getAppRouter().openReport(form);
    }

    /*从被举报消息往前取最多10条消息的id，以逗号拼接*/
    public final String collectReportIds(ChatMsgDM chat) {
        int index = messages.indexOf(chat);
        String ids = "";
        int count = 0;
        for (; index >= 0; index--) {
            ChatMsgDM msg = messages.get(index);
            if ((msg.isRecall() || !msg.isTip()) && msg.getStatus() != -1) {
                if (MLog.debug) {
                    MLog.d(logTag, "内容:" + msg.getContent() + " id:" + msg.getId());
                }
                if (++count == 1) {
                    ids = msg.getId();
                } else {
                    ids = msg.getId() + "," + ids;
                }
                if (count == 10) {
                    break;
                }
            }
        }
        if (MLog.debug) {
            MLog.d(logTag, "举报id:" + ids);
        }
        return ids;
    }

    @Override
    public void onDataReceived(String tag, List objs) {
        if (TextUtils.equals(tag, "chat")) {
            handleChat(objs);
        } else if (TextUtils.equals(tag, "interaction")) {
            handleInteraction(objs);
        } else if (TextUtils.equals(tag, "keyword_gift")) {
            for (int i = 0; i < objs.size(); i++) {
                KeyWordGift keyWordGift = (KeyWordGift) objs.get(i);
                chatView.showGiftKeyword(keyWordGift);
            }
        } else if (TextUtils.equals(tag, "game")) {
            for (int i = 0; i < objs.size(); i++) {
                MiniGame miniGame = (MiniGame) objs.get(i);
                // Only a loading game that belongs to this chat is passed to the router.
                if (miniGame.isLoading() && miniGame.isBelongChat(chatUserId)) {
                    ProtoProvider.getAppRouter().canPlayGame(miniGame);
                }
            }
        } else if (TextUtils.equals(tag, "give_intimacy_animation")) {
            for (int i = 0; i < objs.size(); i++) {
                GiveIntimacy giveIntimacy = (GiveIntimacy) objs.get(i);
                chatView.showIntimacy(giveIntimacy);
            }
        } else if (TextUtils.equals(tag, "atmosphere_animation")) {
            for (int i = 0; i < objs.size(); i++) {
                GiveIntimacy giveIntimacy = (GiveIntimacy) objs.get(i);
                chatView.showIntimacyGift(giveIntimacy);
            }
        }
    }

    /**
     * Shows the ring animation only for a ring gift whose receiver is the current user.
     */
    public final void handleRingGift(ChatMsgDM chat) {
        if (chat == null || !chat.isGift() || !chat.isRing()) {
            return;
        }
        Gift gift = chat.getGift();
        if (gift == null) {
            return;
        }
        User user = gift.getReceiver();
        if (user == null) {
            return;
        }

        if (user.getId() != getCurrentUser().getId()) {
            return;
        }

        Ring ring = new Ring();
        ring.setImage_url(chat.getGift().getImage_url());
        getAppRouter().showRing(ring, true);
    }

    /**
     * Forwards each pushed message to the view, then filters it. Other chats, invite updates and
     * mini game status updates are skipped; description updates redraw; recalls are swapped in;
     * read notices mark all rows read; resends and seen notices are ignored. The remaining
     * messages are added under lock and become lastMessage, and after the loop the list is redrawn
     * and read is reported.
     */
    private void handleChat(List objs) {
        for (int i = 0; i < objs.size(); i++) {
            ChatMsgDM chat = (ChatMsgDM) objs.get(i);
            chatView.sendChatMessage(chat);
            if (chat.getGroupId() != -chatUserId || chat.isUpdateWeddingInvite() || chat.isUpdateSummonInvite()) {
                continue;
            }
            if (chat.isMiniGame() && chat.isUpdateMiniGameStatus()) {
                continue;
            }
            if (chat.isUpdateDescription()) {
                chatView.refreshMessages(false, false);
                continue;
            }
            if (chat.isRecall()) {
                replaceRecalledMessage(chat);
                continue;
            }
            if (chat.isSee()) {
                continue;
            }
            if (chat.isRead()) {//上报已读
                updateUnreadIndex(chat);
                continue;
            } else if (chat.isRe_send()) {
                continue;
            }

            if (MLog.debug) {
                MLog.d(logTag, "内容:" + chat.getContent() + " 内容类型:" + chat.getType());
            }
            handleRingGift(chat);

            try {
                lock.lock();
                /*不重复接受消息*/
                if (chat.getGroupId() == -chatUserId && !containsMessage(chat.getId())) {
                    // With a typing row last, an own message goes in before it; a partner message
                    // replaces the row and cancels its scheduled clear, because the typing has
                    // produced this message.
                    if (messages.size() > 0 && messages.get(messages.size() - 1).getInputState() == 1) {//最后typing
                        if (chat.isSelfSend()) {
                            messages.add(messages.size() - 1, chat);
                        } else {
                            handler.removeMessages(1004);
                            messages.set(messages.size() - 1, chat);
                        }
                    } else {
                        messages.add(chat);
                    }
                    lastMessage = chat;
                }

                // A text that quotes another message gets its quote resolved from the database,
                // and its content is rewritten only when the quote resolved.
                if (chat.isText()) {
                    Content content = chat.getTextContentObj();
                    if (applyQuoteContent(content, content.getQuote_chat_id(), false)) {
                        chat.setContent(JsonUtil.toJSONString(content));
                    }
                }
                chatView.setFollowed(chat.getSender().getId() == chatUserId);
            } catch (Exception e) {
                MLog.i("chat", "ws receiver " + e.getMessage());
            } finally {
                lock.unlock();
            }
        }
        chatView.refreshMessages(false, false);
        reportRead();
    }

    /**
     * Scans every row and keeps in unsentIndex the last own audio, text, image, flash image or
     * gift that is read (3) and delivered (1). With a non-null msg, every row is first marked
     * read. Example: own read, delivered texts at 1 and 3 give unsentIndex 3.
     */
    public final void updateUnreadIndex(ChatMsgDM msg) {
        int len = messages.size();
        for (int i = 0; i < len; i++) {
            try {
                ChatMsgDM content = messages.get(i);
                if (msg != null) {
                    content.setRead_status(3);
                }
                if (content.isSelfSend()
                        && (content.isAudio() || content.isText() || content.isImage() || content.isFlashImage() || content.isGift())
                        // 已读
                        && content.getRead_status() == 3
                        // 已成功
                        && content.getStatus() == 1) {
                    unsentIndex = i;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Handles only interactions from the current partner. For typing, red-packet progress and
     * intimacy, only the last one of each kind in the batch is applied, after the loop; the other
     * kinds act on the view immediately.
     */
    private void handleInteraction(List objs) {
        InterAction typing = null;
        InterAction redPacketProgress = null;
        InterAction intimacy = null;
        for (int i = 0; i < objs.size(); i++) {
            InterAction interAction = (InterAction) objs.get(i);
            if (interAction.getUser_id() != chatUserId) {
                continue;
            }
            if (interAction.isInputtStatus()) {
                typing = interAction;
            } else if (interAction.isSystemRedPacketProgress()) {
                redPacketProgress = interAction;
            } else if (interAction.isIntimacy()) {
                intimacy = interAction;
            } else if (interAction.isGuideVideoDialog()) {
                chatView.showInteractionTip(interAction);
            } else if (interAction.isCloseGuideVideoDialog()) {
                chatView.showInteractionResult(interAction);
            } else if (interAction.isManualService()) {
                chatView.setManualServiceStatus(interAction.getStatus());
            } else if (interAction.isGuardKnightPopup()) {
                chatView.showGuardPopup(interAction.getGuard_knight_popup());
            }
        }
        if (typing != null) {
            MLog.i("chat", "正在输入 " + chatUserId + " status:" + typing.getStatus());
            // Status 1 starts or extends the typing indicator; any other status hides it.
            if (typing.getStatus() == 1) {
                startInputState();
            } else {
                cancelInputState();
            }
        }

        if (redPacketProgress != null) {
            chatView.showRedPacketProgress(redPacketProgress.getSystem_red_packet_progress());
        }

        if (intimacy != null) {
            chatView.showInteraction(intimacy);
        }
    }

    /**
     * Fetches the red packet of the row at index. On success the row's state is updated and the
     * packet shown; otherwise the reason is toasted.
     */
    public void openRedPacket(final int index) {
        redPacketApi.fetchRedPacketItem(String.valueOf(getMessageAt(index).getRedPacket().getId()), new RequestCallback<RedPacket>() {
            @Override
            public void dataCallback(RedPacket redPacket) {
                if (handleProtocol(redPacket, true)) {
                    if (redPacket.isErrorNone()) {
                        updateRedPacketState(redPacket, index);
                        chatView.showRedPacket(redPacket, index);
                    } else {
                        chatView.showToast(redPacket.getError_reason());
                    }
                }
            }
        });
    }

}
