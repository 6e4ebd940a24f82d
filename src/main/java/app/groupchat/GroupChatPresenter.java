/*
 * Drives the chat screen for one group: it keeps the in-memory message list, builds and sends
 * outgoing chats, and merges socket pushes into the view. Each outgoing chat is created with a
 * millisecond local id, registered in chatById under that id, shown at once, then uploaded if it
 * is media and posted; the server reply rewrites the same Chat object in place. Incoming group
 * chats pass under chatLock into pendingChats, and tryFlush hands that queue to the view at most
 * once per 500 ms, re-arming itself when a call comes more than 1.5 s after a flush if
 * setFlushEnabled was not called. Red packets, ValnoTo items, recalls and @-mentions are found by
 * list position or id so later status pushes can rewrite the stored chat's JSON content. setGroup
 * must run before sending or loading, because those paths read group, lastChatKey and lastRedTime.
 */
package app.groupchat;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.form.UserForm;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GroupChatListP;
import com.app.model.protocol.GroupChatMessageListP;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.Forbidden;
import com.app.model.protocol.bean.Game;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GroupAbilitie;
import com.app.model.protocol.bean.GroupChat;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.Recall;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Televisions;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.params.RequestParam;
import com.app.util.ImageUtil;
import com.app.util.MLog;
import com.app.util.MReentrantLock;
import com.app.util.SPManager;
import com.draviria.groupchat.R;
import com.luck.picture.lib.entity.LocalMedia;

import app.view.BaseView;

import app.message.SocketCallback;
import app.message.MessageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

import com.alibaba.fastjson.JSON;
import download.DownloadResult;

import app.api.GiftApi;
import app.api.GroupChatApi;
import app.api.ProtoProvider;
import app.api.RedPacketApi;

import app.thread.ExecutorFacade;

import app.weex.WeexCallback;

import extension.ExtensionItem;

import app.ui.ChatViewUtils;

/**
 * Presenter and socket listener in one object; the view reaches the shared lists through getters
 * such as getChatList, getChatLock and getMentionMap.
 */
public class GroupChatPresenter extends BasePresenter implements SocketCallback {

    /**
     * Debounces the top-chat banner: updateTopChat posts what 1002 with a 500 ms delay only when
     * none is queued, so several top changes in that window produce one showChatDeleted call
     * carrying the latest topChat.
     */
    @SuppressLint("HandlerLeak")
    public final Handler messageHandler = new Handler() {
        // 重写handleMessage()方法
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            // topChat is read when the message fires, not when it was posted, and it may be null
            // to clear the banner.
            if (msg.what == 1002 && view != null) {
                view.showChatDeleted(topChat);
            }
        }
    };
    /**
     * Gate for tryFlush: cleared after each flush and set again by setFlushEnabled or by the 1.5 s
     * timeout inside tryFlush.
     */
    public boolean canFlush = true;
    public ChatView view;
    public GroupChat group;
    /**
     * Rows in display order, oldest first; every int position used in this class (getChatAt,
     * showErrorCode, the red packet and mention maps) is an index into this list.
     */
    public List<Chat> chats;
    /**
     * Holds confirmed chats under their server id and unconfirmed outgoing ones under
     * String.valueOf(local id); putChatIfAbsent moves an entry from the local key to the server
     * id.
     */
    public HashMap<String, Chat> chatById;
    /**
     * Chats waiting for the view; notifyPendingChats passes this same list object to showChatList,
     * and clearPendingChats empties it.
     */
    public List<Chat> pendingChats;
    /**
     * Recall chats that arrived while paused; setPaused(false) applies them in arrival order and
     * then clears the list.
     */
    public List<Chat> pausedChats = new ArrayList<>();
    /**
     * Only counted by getTotalChatCount, returned by getAddedChats and cleared by onDestroy.
     */
    public List<Chat> addedChats;
    /**
     * Current pinned chat, maintained by updateTopChat from incoming group chats; null means no
     * pin.
     */
    public Chat topChat;
    /**
     * Guards pendingChats and chatById across the socket thread and callers; onDataReceived holds
     * it for a whole batch while putChatIfAbsent takes it again, which works because getChatLock
     * exposes it as a ReentrantLock.
     */
    public MReentrantLock chatLock;
    public List<ExtensionItem> extensionItems;
    public GroupChatApi chatApi;
    public RedPacketApi redPacketApi;
    public GiftApi valnoToApi;
    public AbilitiesP abilities;
    public GroupChatMessageListP chatMessageList;
    /**
     * Chat id to list position of unread @-mentions of the current user; insertion order makes
     * getFirstMentionIndex return the earliest one recorded.
     */
    public LinkedHashMap<String, Integer> mentionPositions;
    /**
     * Images picked together are sent one at a time: sendMediaList sends the item at mediaIndex,
     * and sendChat's callback advances the index and sends the next.
     */
    public List<LocalMedia> selectedMedia;
    public int mediaIndex = 0;
    /**
     * Last group-list page; a null groups field in it marks a fresh load so groupListCallback
     * clears groups before appending.
     */
    public GroupChatListP groupList;
    public List<GroupChat> groups;
    /**
     * 记录每一个红包在列表中的位置
     */
    public HashMap<String, Integer> redPacketPositions;
    /**
     * 记录@提示消息的上次时间
     */
    public long lastRedTime;

    /**
     * While true, incoming recall chats are held in pausedChats instead of being applied.
     */
    public boolean paused = false;

    /**
     * Set by onPause and cleared by onResume; gift and chat pushes are dropped while it is true.
     */
    public boolean destroyed = false;

    /**
     * Preference key built in setGroup from group id and user id; saveLastChatTime writes under
     * it.
     */
    public String lastChatKey;

    public GroupChatPresenter(ChatView view) {
        redPacketPositions = new HashMap<>();
        lastFlushTime = 0;
        this.view = view;
        chatLock = new MReentrantLock(true);
        chats = new ArrayList<>();
        chatById = new HashMap<>();
        pendingChats = new ArrayList<>();
        addedChats = new ArrayList<>();
        extensionItems = new ArrayList<ExtensionItem>();
        chatMessageList = new GroupChatMessageListP();
        mentionPositions = new LinkedHashMap<>();
        groupList = new GroupChatListP();
        groups = new ArrayList<>();
        chatApi = ProtoProvider.getGroupChatApi();
        redPacketApi = ProtoProvider.getRedPacketApi();
        valnoToApi = ProtoProvider.getGiftApi();

        // Subscribes to eight socket sub-types; onDataReceived branches on these same strings, and
        // onDestroy drops all of them with one unsubscribe on this class.
        MessageManager.getInstance().subscribe(GroupChatPresenter.class, "group", true, this);
        MessageManager.getInstance().subscribeWithFlags(GroupChatPresenter.class, "group_chats", true, false, this);
        MessageManager.getInstance().subscribe(GroupChatPresenter.class, "gift", true, this);
        MessageManager.getInstance().subscribe(GroupChatPresenter.class, "easter_egg_gift", true, this);
        MessageManager.getInstance().subscribeWithFlags(GroupChatPresenter.class, "red", false, false, this);
        MessageManager.getInstance().subscribeWithFlags(GroupChatPresenter.class, "chat", true, false, this);
        MessageManager.getInstance().subscribeWithFlags(GroupChatPresenter.class, "television", true, false, this);
        MessageManager.getInstance().subscribe(GroupChatPresenter.class, "lucky_bag", false, this);
    }

    /**
     * The argument becomes the content type, not the content: the chat is sent with msg as
     * content_type and an empty body.
     */
    public void sendTipMessage(String msg) {
        sendMessage(msg, "", "", 0, "", 0);
    }

    /**
     * Stores the newest chat's created_at, which setGroup later loads into lastRedTime so mentions
     * up to this point are not flagged again on the next load.
     */
    public void saveLastChatTime() {
        if (chats.isEmpty()) {
            return;
        }
        Chat chat = chats.get(chats.size() - 1);
        if (chat != null) {
            SPManager.getInstance().putLong(lastChatKey, chat.getCreated_at());
        }
    }

    public void sendMediaList(List<LocalMedia> list) {
        this.selectedMedia = list;
        // Sends only the item at mediaIndex, normally 0 because the chain resets it at its end; an
        // empty list makes get throw IndexOutOfBoundsException.
        LocalMedia uri = list.get(mediaIndex);
        String info = getMediaDescription(uri);
        sendImageMessage(uri.getAvailablePath(), info);
    }

    /**
     * Uses the picker's dimensions when both are known, e.g. width 1080 and height 1920 give
     * "1080X1920"; if either is 0 the size is read from the file through ImageUtil.getBitmapSize.
     */
    public final String getMediaDescription(LocalMedia uri) {
        if (uri.getWidth() != 0 && uri.getHeight() != 0) {
            return uri.getWidth() + "X" + uri.getHeight();
        }
        return ImageUtil.getBitmapSize(uri.getAvailablePath());
    }

    public void showDialogMessage(int type, String title, String msg) {
        view.showDialogResult(type, title, msg);
    }

    public void sendImageMessage(String url, String size) {
        sendMessage("image/normal", "", url, 0, size, 0);
    }

    public void sendAudioMessage(String url, long duration) {
        sendMessage("audio/normal", "", url, duration, "", 0);
    }

    public final void showToastMessage(String msg) {
        if (this.view != null) {
            this.view.showToast(msg);
        }
    }

    /**
     * Posts a chat and merges the server's reply into the same local object, so the row already
     * shown updates in place. On failure the chat gets status -1 and the red packet view is
     * hidden; error_code -1 also shows the server's reason. On success the server's id, time,
     * sender, tag and hosted media URLs replace the local values, content is serialized again, and
     * the chat is registered under its server id. Afterwards its row is redrawn and, for images,
     * the next picked image is sent.
     */
    public final void sendChat(final Chat chat) {
        chatApi.createChat(chat, new RequestCallback<Chat>() {
            @Override
            public void dataCallback(Chat c) {
                handleProtocol(c, true);
                if (c == null || c.getError() != 0) {
                    chat.setStatus(-1);
                    chat.setCreated_at(chat.getCreated_at());
                    if (c != null && c.getError_code() == -1) {
                        showToastMessage(c.getError_reason());
                    }
                    if (view != null) {
                        view.hideRedPacket();
                    }
                } else {
                    // Status 1 marks a delivered chat; 0 is set by resendChat while sending and -1
                    // on failure.
                    chat.setStatus(1);
                    long createdAt = chat.getCreated_at();
                    chat.setCreated_at(c.getCreated_at());
                    chat.setSender(c.getSender());
                    chat.setId(c.getId());
                    chat.setTag(c.getTag());
                    // The server returns hosted URLs; copying them into the local Audio or Image
                    // and serializing again keeps content in step with the parsed object.
                    if (chat.isAudio()) {
                        Audio audio = chat.getAudio();
                        Audio audioNew = c.getAudio();
                        if (audioNew != null) {
                            audio.setAudio_url(audioNew.getAudio_url());
                        }
                        chat.setContent(JSON.toJSONString(audio));
                    } else if (chat.isImage()) {
                        Image image = chat.getImage();
                        Image imageNew = c.getImage();
                        if (imageNew != null) {
                            image.setPreview_url(imageNew.getPreview_url());
                            image.setBig_url(imageNew.getBig_url());
                        }
                        chat.setContent(JSON.toJSONString(image));
                    } else if (chat.isGameFinger() || chat.isGameDice()) {
                        Game game = chat.getGame();
                        Game gameNew = c.getGame();
                        game.setContent(gameNew.getContent());
                        game.setResult(gameNew.getResult());
                        chat.setContent(JSON.toJSONString(game));
                        addPendingChat(chat);
                    }
                    // Top chats (top == 1) are likewise withheld from pendingChats until the
                    // server confirms them.
                    if (chat.getTop() == 1) {
                        addPendingChat(chat);
                    }
                    // Replaces the String.valueOf(local id) key with the server id just copied
                    // onto the chat.
                    putChatIfAbsent(chat);
                    if (view != null) {
                        view.showChatUpdate(c);
                    }
                }
                // showErrorCode takes a list position; the row is redrawn only when the chat is
                // found in chats at a position above zero.
                int chatIndex = chats.indexOf(chat);
                if (chatIndex > 0 && view != null) {
                    view.showErrorCode(chatIndex);
                }
                if (chat.isGameDice() || chat.isGameFinger()) {
                    if (view != null) {
                        view.hideProgress();
                    }
                }
                // Only image sends continue the multi-image chain below.
                if (!chat.isImage()) {
                    return;
                }
                // With three picked images mediaIndex goes 0 to 1 after the first callback, 1 to 2
                // after the second, and after the third 2 < 2 fails so the selection is cleared
                // and the index reset to 0.
                if (selectedMedia != null && mediaIndex < selectedMedia.size() - 1) {
                    mediaIndex++;
                    sendImageMessage(selectedMedia.get(mediaIndex).getAvailablePath(), getMediaDescription(selectedMedia.get(mediaIndex)));
                } else {
                    selectedMedia = null;
                    mediaIndex = 0;
                }
            }
        });
    }

    /**
     * Holds the lock only for the add; tryFlush runs after unlock so the view is not called while
     * holding it.
     */
    public final void addPendingChat(Chat chat) {
        chatLock.lock();
        pendingChats.add(chat);
        chatLock.unlock();
        tryFlush();
    }

    /**
     * Returns true only when a chat with the same server id is already stored, so onDataReceived
     * queues each pushed chat once; null gives false. For a chat with a local id the entry moves
     * to the server id, e.g. a chat stored under "42" becomes stored under its server id and the
     * "42" key is removed.
     */
    public final boolean putChatIfAbsent(Chat chat) {
        if (chat == null) {
            return false;
        }
        boolean exist = false;
        chatLock.lock();
        Chat old = chatById.get(chat.getId());
        if (old == null && chat.getLocal_id() > 0) {
            chatById.get(String.valueOf(chat.getLocal_id()));
            chatById.put(chat.getId(), chat);
            chatById.remove(String.valueOf(chat.getLocal_id()));
        }
        if (old == null) {
            chatById.put(chat.getId(), chat);
        } else {
            exist = true;
        }
        chatLock.unlock();
        return exist;
    }

    public final String stripHtmlTags(String str) {
        return Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
                .matcher(str)
                .replaceAll("")
                .trim();
    }

    public void showUserProfile(final User user) {
        if (this.view == null) {
            return;
        }
        view.showUserInfo(user);
    }

    /**
     * Only issues chatApi.retryExit with the current group id as a string; nothing happens when no
     * group is set.
     */
    public void fetchGroupInfo() {
        if (group == null) {
            return;
        }
        String groupId = String.valueOf(group.getId());
        chatApi.retryExit(groupId);
    }

    /**
     * Applies a newer ValnoTo state to the chat at pos. Nothing changes when pos is out of range
     * or the status equals the stored one; otherwise the view is notified first, the fields are
     * copied into the chat's existing ValnoTo object, its content is serialized again and the row
     * is redrawn.
     */
    public void updateValnoToContent(ValnoTo luckBag, int pos) {
        if (luckBag == null) {
            return;
        }
        Chat chat = getChatAt(pos);
        if (chat == null) {
            return;
        }
        ValnoTo oldBag = chat.getLuckBag();
        if (oldBag.getStatus() == luckBag.getStatus()) {
            return;
        }
        notifyValnoTo(luckBag);
        oldBag.setTitle(luckBag.getTitle());
        oldBag.setType(luckBag.getType());
        oldBag.setStatus(luckBag.getStatus());
        oldBag.setStatus(luckBag.getStatus());
        oldBag.setStatus_text(luckBag.getStatus_text());
        oldBag.setDescription(luckBag.getDescription());
        oldBag.setClient_url(luckBag.getClient_url());
        getChatAt(pos).setContent(JSON.toJSONString(oldBag));
        view.showErrorCode(pos);
    }

    public void showUserCard(final User user) {
        if (this.view == null) {
            return;
        }
        view.showUserCard(user);
    }

    /**
     * Counts rows shown plus rows queued, so count - 1 is the position of a chat just added to
     * pendingChats; e.g. 20 shown, 3 pending and 0 added give 23, and the newest pending chat is
     * at 22.
     */
    public int getTotalChatCount() {
        int total = 0;
        if (chats != null) {
            total += chats.size();
        }
        if (pendingChats != null) {
            total += pendingChats.size();
        }
        if (addedChats != null) {
            total += addedChats.size();
        }
        return total;
    }

    /**
     * Scans from the newest row backwards and returns the first row whose red packet id matches,
     * or -1; null rows are skipped.
     */
    public int findRedPacketIndex(int redId) {
        for (int i = chats.size() - 1; i >= 0; --i) {
            Chat chat = chats.get(i);
            if (chat == null) {
                continue;
            }
            if (chat.isRedPacket() && chat.getRedPacket().getId() == redId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Updates the row of a red packet whose status changed. When no position was recorded the list
     * is scanned from the top and the first matching row is updated. When a position was recorded,
     * the row there must still hold a red packet with the same id before it is updated, and the
     * entry is removed only in that case.
     */
    public void onRedPacketReceived(RedPacket redPacket) {
        if (!redPacketPositions.containsKey(String.valueOf(redPacket.getId()))) {
            for (int i = 0; i < chats.size(); ++i) {
                Chat chat = chats.get(i);
                if (chat == null) {
                    continue;
                }
                if (chat.isRedPacket() &&
                        chat.getRedPacket().getId() == redPacket.getId()) {
                    // 本地存档里面已经有了
                    updateRedPacketContent(redPacket, i);
                    return;
                }
            }
            return;
        }
        int pos = redPacketPositions.get(String.valueOf(redPacket.getId()));
        Chat chat = getChatAt(pos);
        if (chat == null) {
            return;
        }
        RedPacket red = chat.getRedPacket();
        if (red == null) {
            return;
        }
        if (red.getId() != redPacket.getId()) {
            return;
        }
        updateRedPacketContent(redPacket, pos);
        redPacketPositions.remove(String.valueOf(redPacket.getId()));
    }

    public final void showRedPacket(RedPacket rp) {
        if (view != null) {
            view.showRedPacketDetail(rp);
        }
    }

    public final void showValnoTo(ValnoTo luckBag) {
        if (view != null) {
            view.showValnoTo(luckBag);
        }
    }

    public void notifyValnoTo(ValnoTo valnoTo) {
        if (valnoTo == null) {
            return;
        }
        view.showValnoToResult(valnoTo);
    }

    /**
     * Rewrites the stored red packet of the row at redIndex. Nothing happens when the row or its
     * red packet is missing or the status is unchanged; the view is notified before status, status
     * text, description and now_at are copied, and content is serialized again so the row shows
     * the new state.
     */
    public void updateRedPacketContent(RedPacket redPacket, int redIndex) {
        Chat chat = getChatAt(redIndex);
        if (chat == null) {
            return;
        }
        RedPacket red = chat.getRedPacket();
        if (red == null) {
            return;
        }
        if (red.getStatus() == redPacket.getStatus()) {
            return;
        }
        notifyRedPacket(redPacket);
        red.setStatus(redPacket.getStatus());
        red.setStatus_text(redPacket.getStatus_text());
        red.setDescription(redPacket.getDescription());
        red.setNow_at(redPacket.getNow_at());
        getChatAt(redIndex).setContent(JSON.toJSONString(red));
        if (view != null) {
            view.showErrorCode(redIndex);
        }
    }

    public void notifyRedPacket(RedPacket redPacket) {
        if (redPacket == null) {
            return;
        }
        view.showRedPacketResult(redPacket);
    }

    public List<Chat> getChatList() {
        return this.chats;
    }

    public ReentrantLock getChatLock() {
        return chatLock;
    }

    /**
     * A non-empty mention string makes buildAndSendChat set action "mention" on the chat.
     */
    public void sendTextMessage(String msg, int top, String mention) {
        sendMessage("text/normal", msg, "", 0, "", top, mention);
    }

    public void sendTopTextMessage(String msg, int top) {
        sendMessage("text/normal", msg, "", 0, "", top);
    }

    /**
     * Passing the emoticon id makes buildAndSendChat post the chat without uploading, since the
     * file URL is already hosted; the size is width "X" height, e.g. 200 and 150 give "200X150".
     */
    public void sendEmoticon(EmoticonImage eoticonImage) {
        buildAndSendChat("image/normal", eoticonImage.getContent(), eoticonImage.getFile_url(), 0, eoticonImage.getImageWidth() + "X" + eoticonImage.getImageHeight(), eoticonImage.getFrom(),
                0, "", eoticonImage.getId(), eoticonImage.getEmoticon_keyword(), eoticonImage.getEmoticonGifTabId());
    }

    public void sendMessage(String contentType, String content, String previewUrl, long duration, String size, int top) {
        buildAndSendChat(contentType, content, previewUrl, duration, size, "", top, "", "", "", "");
    }

    public void sendMessage(String contentType, String content, String previewUrl, long duration, String size, int top, String mention) {
        buildAndSendChat(contentType, content, previewUrl, duration, size, "", top, mention, "", "", "");
    }

    /**
     * Builds an outgoing chat, shows it before the network call, then sends it. The body is a JSON
     * Content, Image or Audio chosen from content_type; game types replace it with a Game. The
     * chat is stored in chatById under its local id until sendChat moves it to the server id.
     * Games and top chats skip pendingChats but are still shown through showNewChat.
     */
    public void buildAndSendChat(String contentType, String content, String previewUrl, long duration, String size, String from,
                                 int top, String mention, String eoticonId, String emoticon, String emoticonGifTabId) {
        Chat chat = new Chat();
        chat.setTop(top);
        chat.setContent_type(contentType);
        // The mention string is stored even when empty; only the action depends on it.
        if (!TextUtils.isEmpty(mention)) {
            chat.setAction("mention");
        }
        chat.setMention_ids(mention);
        if (chat.isText() || chat.isTextMention()) {
            Content parent = new Content();
            parent.setContent(content);
            chat.setContent(JSON.toJSONString(parent));
        } else if (chat.isImage()) {
            Image image = new Image();
            image.setBig_url(previewUrl);
            image.setPreview_url(previewUrl);
            image.setLocal_url(previewUrl);
            image.setSize(size);
            // Only emoticons carry the hosted URL, caption and origin; other images keep just the
            // local path in big, preview and local URLs.
            if (!TextUtils.isEmpty(eoticonId)) {
                image.setFile_oss_url(previewUrl);
                image.setContent(content);
                image.setFrom(from);
            }
            image.setEmoticon_keyWord(emoticon);
            image.setEmoticon_id(eoticonId);
            image.setEmoticon_gif_tab_id(emoticonGifTabId);
            chat.setContent(JSON.toJSONString(image));
        } else if (chat.isAudio()) {
            Audio audio = new Audio();
            audio.setAudio_url(previewUrl);
            // Duration arrives in milliseconds and is stored in whole seconds with a floor of 1:
            // 4500 gives 4, while 800 and 1000 both give 1 because only values above 1000 are
            // divided.
            audio.setDuration(duration > 1000 ? duration / 1000 : (long) 1);
            chat.setContent(JSON.toJSONString(audio));
        }
        // Checked after the branches above, so a game type always ends with a Game body.
        if (chat.isGameFinger()) {
            Game game = new Game();
            game.setContent("猜拳");
            chat.setContent(JSON.toJSONString(game));
        } else if (chat.isGameDice()) {
            Game game = new Game();
            game.setContent("骰子");
            chat.setContent(JSON.toJSONString(game));
        }

        chat.setCreated_at(System.currentTimeMillis());
        chat.setSender(getCurrentUser());
        chat.setGroup_id(group.getId());
        if (chat.getCreated_at() == 0) {
            chat.setCreated_at(System.currentTimeMillis());
        }
        // The current millisecond time is the local id; it is what chatById is keyed by until the
        // server reply arrives.
        chat.setLocal_id(System.currentTimeMillis());
        chatById.put(String.valueOf(chat.getLocal_id()), chat);
        if (!chat.isGameDice() && !chat.isGameFinger() && top != 1) {
            addPendingChat(chat);
        }
        view.showNewChat(chat);

        boolean isShowProgress = !chat.isGameDice() && !chat.isGameFinger();
        //先刷新数据，再等接口
        if (chat.isImage() || chat.isAudio()) {
            if (!TextUtils.isEmpty(eoticonId)) {
                sendChat(chat);
            } else {
                uploadMedia(chat);
            }
        } else {
            if (chat.isGameDice() || chat.isGameFinger()) {
                // The progress shown for games is hidden in sendChat's callback.
                view.showProgress(R.string.loading, false, true);
            }
            sendChat(chat);
        }
    }

    /**
     * Uploads a media chat's local file and posts the chat once the hosted URL is known. The path
     * comes from the image's big URL or the audio URL set by buildAndSendChat; an empty path
     * returns without changing the status. An empty result marks the chat failed and reports on
     * the main executor; otherwise file_oss_url is filled, which resendChat checks to skip a
     * second upload.
     */
    public void uploadMedia(final Chat chat) {
        if (chat == null) {
            return;
        }
        String file = "";
        if (chat.isImage()) {
            file = chat.getImage().getBig_url();
        } else if (chat.isAudio() && chat.getAudio() != null) {
            file = chat.getAudio().getAudio_url();
        }
        if (TextUtils.isEmpty(file)) {
            return;
        }
        ProtoProvider.getMiscApi().uploadWithProgress(file, "chat", new WeexCallback() {
            @Override
            public void weexCallback(String result, DownloadResult downloadResult) {
                if (TextUtils.isEmpty(result)) {
                    MLog.i("chatlog", "阿里云上传失败");
                    chat.setStatus(-1);
                    ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            showToastMessage("上传失败");
                            int chatIndex = chats.indexOf(chat);
                            if (chatIndex > 0 && view != null) {
                                view.showErrorCode(chatIndex);
                            }
                        }
                    });
                } else {
                    MLog.i("chatlog", "阿里云文件1：" + result);
                    if (chat.isImage()) {
                        Image image = chat.getImage();
                        image.setFile_oss_url(result);
                        chat.setContent(JSON.toJSONString(image));
                    } else if (chat.isAudio()) {
                        Audio audio = chat.getAudio();
                        audio.setFile_oss_url(result);
                        chat.setContent(JSON.toJSONString(audio));
                    }
                    sendChat(chat);
                }
            }
        }, null);
    }

    /**
     * True for the first row, or when a row is more than 5 minutes (300000 ms) newer than the one
     * before; e.g. rows 6 minutes apart give 360000 > 300000 and true. A missing row at index or
     * index - 1 gives false.
     */
    public boolean isTimeGapBefore(int index) {
        Chat current = getChatAt(index);
        if (index == 0 || current != null && getChatAt(index - 1) != null && current.getCreated_at() - getChatAt(index - 1).getCreated_at() > 5 * 60 * 1000
        ) {
            return true;
        }
        return false;
    }

    public void showChatMenu(View anchor, int pos) {
        if (view == null) {
            return;
        }
        view.showItemMenu(pos, anchor);
    }

    /**
     * Resuming flushes queued chats and applies, in arrival order, the recalls held while paused.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            tryFlush();
            for (Chat chat : pausedChats) {
                applyRecallChat(chat);
            }
            pausedChats.clear();
        }
    }

    /**
     * Turns the chat named by a recall's action_chat_id into a recall tip; unknown targets are
     * ignored. For a recall by the current user, a target with a local id (sent from this device)
     * is rewritten, while for a target without one the recall chat copies the target's content
     * instead. A recall by anyone else always rewrites the target. Parsing or view errors inside
     * these steps are caught and dropped, and the list is refreshed afterwards.
     */
    public final void applyRecallChat(Chat c) {
        if (c == null) {
            return;
        }
        if (c.isRecall()) {
            Chat old = chatById.get(c.getAction_chat_id());
            if (old == null) {
                return;
            }
            if (c.getSender() != null && getCurrentUser() != null && c.getSender().getId() == getCurrentUser().getId()) {
                if (old.getLocal_id() > 0) {
                    try {
                        int chatIndex = chats.indexOf(old);
                        c.setContent(c.getContentObject().getContent());
                        applyRecall(old, c);
                        if (chatIndex > 0 && view != null) {
                            view.showErrorCode(chatIndex);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    c.setContent(old.getContent());
                }
            } else {
                try {
                    c.setContent(c.getContentObject().getContent());

                    applyRecall(old, c);

                    int chatIndex = chats.indexOf(old);
                    if (chatIndex > 0 && view != null) {
                        view.showErrorCode(chatIndex);
                    }
                } catch (Exception e) {

                }
            }
            if (view != null) {
                view.refreshChat();
            }

            // If the recalled chat mentioned the current user, the entry keyed by the recall
            // chat's id is removed from mentionPositions and the loading view is hidden once the
            // map is empty.
            if (old.isTextMention() && mentionPositions.size() > 0 &&
                    old.isAtOwn(getCurrentUser().getId())) {
                mentionPositions.remove(c.getId());
                if (mentionPositions.size() <= 0) {
                    if (view != null) {
                        view.hideLoading();
                    }
                }
            }
        }
    }

    /**
     * Wraps the chat's old content inside a Recall together with the notice text and switches
     * content_type to "tip/normal" so the row renders as a tip. With no server chat the notice is
     * a fixed "you recalled a message" text and action "recall"; otherwise the server's text and
     * action are used, so callers unwrap c's content first.
     */
    public final void applyRecall(Chat chat, Chat c) {
        if (c == null) {
            Recall recall = new Recall("您撤回了一条消息", chat.getContent(), 1);
            chat.setContent(JSON.toJSONString(recall));
            chat.setAction("recall");
        } else {
            Recall recall = new Recall(c.getContent(), chat.getContent(), 1);
            chat.setContent(JSON.toJSONString(recall));
            chat.setAction(c.getAction());
        }
        chat.setContent_type("tip/normal");
    }

    /**
     * Rebuilds the extension panel: the recruit red packet entry comes first and only when the
     * group allows it, then the red packet and camera entries; setGroup calls it.
     */
    public void initExtensions() {
        extensionItems.clear();
        if (group != null && group.isIs_show_family_recruit_red()) {
            extensionItems.add(new ExtensionItem("recruit_redpacket", R.mipmap.icon_extension_redpacket, R.string.recruit_redpacket));
        }
        extensionItems.add(new ExtensionItem("send_redpacket", R.mipmap.icon_extension_redpacket, R.string.send_redpacket));
        extensionItems.add(new ExtensionItem("camera", R.mipmap.icon_extension_camera, R.string.take_photo));
    }

    public List<ExtensionItem> getExtensionList() {
        return extensionItems;
    }

    /**
     * Dispatches a socket push by sub-type; each branch casts the list items to the type that
     * sub-type carries.
     */
    @Override
    public void onDataReceived(String subType, List data) {
        if (TextUtils.equals(subType, "group")) {
            for (int i = 0; i < data.size(); ++i) {
                MemberGroup member = (MemberGroup) data.get(i);
                if (this.view != null) {
                    this.view.showGroupMember(member);
                }
            }
        } else if (TextUtils.equals(subType, "group_chats")) {
            if (group == null) {
                return;
            }
            // The whole batch is queued under one lock hold so the view never sees half of it.
            chatLock.lock();
            for (int i = 0; i < data.size(); ++i) {
                Chat chat = (Chat) data.get(i);
                // Pushes for other groups are skipped.
                if (chat.getGroup_id() != group.getId()) {
                    continue;
                }
                // Every chat for this group, including recalls and top chats, may change the
                // pinned chat.
                updateTopChat(chat);
                if (chat.isRecall()) {
                    if (paused) {
                        pausedChats.add(chat);
                    } else {
                        applyRecallChat(chat);
                    }
                } else if (!chat.isTop() && !putChatIfAbsent(chat)) {
                    pendingChats.add(chat);
                    if (chat.isTextMention()) {
                        if (chat.isAtOwn(getCurrentUser().getId())) {
                            // The chat was just appended to pendingChats, so its position is the
                            // total count minus one.
                            mentionPositions.put(chat.getId(), getTotalChatCount() - 1);
                            // The mention indicator is switched on only for the first unread
                            // mention.
                            if (mentionPositions.size() == 1) {
                                if (view != null) {
                                    view.hideProgressView();
                                }
                            }
                        }
                    }
                    if (chat.isRedPacket()) {
                        redPacketPositions.put(String.valueOf(chat.getRedPacket().getId()), getTotalChatCount() - 1);
                    }
                }
            }
            // The lock is released before the view and tryFlush are called.
            chatLock.unlock();
            view.showNewMessageTip();
            tryFlush();
        } else if (TextUtils.equals(subType, "gift") || TextUtils.equals(subType, "easter_egg_gift")) {
            for (Object item : data) {
                if (TextUtils.equals(subType, "easter_egg_gift")) {
                    if (getCurrentUser().isGiftSpecialEffectShieldingClose()) {
                        MLog.i("gift 彩蛋", "彩蛋礼物关闭礼物特效");
                        continue;
                    }
                }
                Gift gift = (Gift) item;
                if (!gift.isGroupGift()) {
                    continue;
                }
                if (destroyed || group == null || gift.getGroup_id() != group.getId()) {
                    continue;
                }
                ProtoProvider.getAppRouter().showGiftAlt(gift);
            }
        } else if (TextUtils.equals(subType, "red")) {
            if (group == null) {
                return;
            }

            // Only user red packets sent from a group are kept, and the group ids are compared as
            // strings. A packet with rob_at above 0 opens its detail; others go to
            // view.showRedPacket.
            for (RedPacket r : (List<RedPacket>) data) {
                if (!r.isUserRedPacket()) {
                    continue;
                }
                // 只接受群红包
                if (!r.isFromGroup()) {
                    continue;
                }
                // 不属于本群的广播不处理
                if (!TextUtils.equals(String.valueOf(group.getId()), String.valueOf(r.getGroup_id()))) {
                    continue;
                }
                if (r.getRob_at() > 0) {
                    MLog.i("group", "showRedPacketDialog wsRedPacket");
                    showRedPacket(r);
                } else {
                    MLog.i("group", "showRedPacketDialog");
                    view.showRedPacket(r);
                }
            }
        } else if (TextUtils.equals(subType, "chat")) {
            // Chat messages are forwarded one by one; the loop stops if the view is gone.
            if (destroyed) {
                return;
            }
            for (int i = 0; i < data.size(); ++i) {
                ChatMsgDM chat = (ChatMsgDM) data.get(i);
                if (view == null) {
                    return;
                }
                view.showChatMessage(chat);
            }
        } else if (TextUtils.equals(subType, "television")) {
            // Only the first element of the list is read.
            Televisions tv = (Televisions) data.get(0);
            if (tv != null) {
                view.showTelevision(tv);
            }
        } else if (TextUtils.equals(subType, "lucky_bag")) {
            if (group == null) {
                return;
            }

            // Only ValnoTo items whose scene is "group" and whose scene_id is this group are
            // shown.
            for (ValnoTo valnoTo : (List<ValnoTo>) data) {
                if (!TextUtils.equals(valnoTo.getScene(), "group")) {
                    continue;
                }

                if (valnoTo.getScene_id() != group.getId()) {
                    continue;
                }
                showValnoTo(valnoTo);
            }
        }
    }

    @Override
    public void onStatusChanged(int connected) {

    }

    /**
     * Recalling needs the server id; a chat still without one is not yet confirmed, so a retry
     * message is shown instead of a request.
     */
    public void recallChat(final Chat chat) {
        if (chat == null || group == null) {
            return;
        }
        if (TextUtils.isEmpty(chat.getId())) {
            showToastMessage("撤回失败请重试");
            return;
        }
        chatApi.recallChat(group.getId() + "", chat.getId(), new RequestCallback<Chat>() {
            @Override
            public void dataCallback(Chat c) {
                if (view != null) {
                    view.requestDataFinish();
                }
                // requestDataFinish runs before validation so the loading state ends on every
                // reply.
                if (!handleProtocol(c, false)) {
                    return;
                }
                if (c.getError() != 0) {
                    showToastMessage(c.getError_reason());
                    return;
                }
                // The server's content is unwrapped to the notice text that applyRecall expects,
                // then the local chat is rewritten in place.
                c.setContent(c.getContentObject().getContent());
                applyRecall(chat, c);
                if (view != null) {
                    view.setLoadingState(chats.isEmpty());
                }
            }
        });
    }

    /**
     * Needs a non-null group and current user; e.g. group 12 and user 34 give the key
     * "12GroupRedLastChat34", whose stored time becomes lastRedTime.
     */
    public void setGroup(GroupChat group) {
        this.group = group;
        this.lastChatKey = group.getId() + "GroupRedLastChat" + getCurrentUser().getId();
        lastRedTime = SPManager.getInstance().getLong(lastChatKey);
        this.initExtensions();
    }

    public GroupChat getGroup() {
        return this.group;
    }

    /**
     * abilities stays null until a successful reply, so findAbility returns null before then.
     */
    public void loadAbilities() {
        if (group == null) {
            return;
        }
        ProtoProvider.getSocialApi().fetchAbilitiesByType(group.getId(), "group", new RequestCallback<AbilitiesP>() {
            @Override
            public void dataCallback(AbilitiesP p) {
                if (handleProtocol(p, true)) {
                    if (p.isSuccess()) {
                        abilities = p;
                    } else {
                        showToastMessage(p.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Returns the first ability whose type equals name, or null.
     */
    public GroupAbilitie findAbility(String name) {
        if (abilities == null) {
            return null;
        }
        List<GroupAbilitie> list = abilities.getGroups();
        if (list != null) {
            for (GroupAbilitie a : list) {
                if (TextUtils.equals(name, a.getType())) {
                    return a;
                }
            }
        }
        return null;
    }

    /**
     * The server's reason is toasted on every handled reply; only a successful one passes
     * getDiamond to setLiveStatus.
     */
    public void forbidMember(int memberId) {
        if (group == null) {
            return;
        }
        String groupId = String.valueOf(group.getId());
        String memberIds = String.valueOf(memberId);
        chatApi.forbidUser(groupId, memberIds, new RequestCallback<Forbidden>() {
            @Override
            public void dataCallback(Forbidden forbidden) {
                if (handleProtocol(forbidden, true)) {
                    showToastMessage(forbidden.getError_reason());
                    if (forbidden.isSuccess()) {
                        setLiveStatus(forbidden.getDiamond());
                    }
                }
            }
        });
    }

    /**
     * Same flow as forbidMember, using permitUser.
     */
    public void unforbidMember(int memberId) {
        if (group == null) {
            return;
        }
        String groupId = String.valueOf(group.getId());
        String memberIds = String.valueOf(memberId);
        chatApi.permitUser(groupId, memberIds, new RequestCallback<Forbidden>() {
            @Override
            public void dataCallback(Forbidden forbidden) {
                if (handleProtocol(forbidden, true)) {
                    showToastMessage(forbidden.getError_reason());
                    if (forbidden.isSuccess()) {
                        setLiveStatus(forbidden.getDiamond());
                    }
                }
            }
        });
    }

    /**
     * Sends a kickOut request for the given member of the current group and toasts the server's
     * reason.
     */
    public void unblockMember(int memberId) {
        if (group == null) {
            return;
        }
        String groupId = String.valueOf(group.getId());
        String memberIds = String.valueOf(memberId);
        chatApi.kickOut(groupId, memberIds, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (handleProtocol(result, true)) {
                    showToastMessage(result.getError_reason());
                }
            }
        });
    }

    /**
     * Shows the profile only when the reply succeeds and the view exists; any other handled reply
     * toasts its reason.
     */
    public void loadMemberInfo(int memberId) {
        if (group == null) {
            return;
        }
        String groupId = String.valueOf(group.getId());
        String memberIds = String.valueOf(memberId);
        chatApi.getGroupUserProfile(groupId, memberIds, new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                if (handleProtocol(user, true)) {
                    if (user.isSuccess() && view != null) {
                        view.showUserProfile(user);
                    } else {
                        showToastMessage(user.getError_reason());
                    }
                }
            }
        });
    }

    public void loadGroupList() {
        // Nulling the stored groups marks a fresh load, so groupListCallback clears groups before
        // appending the reply.
        groupList.setGroups(null);
        chatApi.getGroups(groupList, "", groupListCallback);
    }

    public void loadLatestChats() {
        // Nulling the stored chats marks a refresh, so chatListCallback clears chats and rescans
        // mentions; the empty cursor asks for the newest page.
        chatMessageList.setGroup_chats(null);
        chatApi.getGroupChats(group.getId() + "", "", chatListCallback);
    }

    public void loadOlderChats(String currentChatId) {
        refreshChatList(0, currentChatId);
    }

    /**
     * A previous reply with no chats means there is no older history, so loading just ends.
     * Otherwise the oldest shown chat's id is the cursor for the next older page; with nothing
     * shown it falls back to loadLatestChats.
     */
    public void loadMoreChats() {
        view.hideLoading();
        if (chatMessageList.getGroup_chats() == null || chatMessageList.getGroup_chats().size() <= 0) {
            view.requestDataFinish();
            return;
        }

        if (chats != null && !chats.isEmpty()) {
            Chat topChat = chats.get(0);
            String id = "";
            if (topChat != null) {
                id = topChat.getId();
            }
            chatApi.getGroupChats(group.getId() + "", id, chatListCallback);
        } else {
            loadLatestChats();
        }
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public int getFirstMentionIndex() {
        if (mentionPositions == null || mentionPositions.size() == 0) {
            return -1;
        }
        // LinkedHashMap iterates in insertion order, so this is the earliest mention recorded.
        Map.Entry<String, Integer> mention = mentionPositions.entrySet().iterator().next();
        if (mention != null) {
            return mention.getValue();
        }
        return -1;
    }

    public Map<String, Integer> getMentionMap() {
        return mentionPositions;
    }

    public List<Chat> getAddedChats() {
        return addedChats;
    }

    /**
     * On a handled reply, success opens the group with the given accusation type; failure calls
     * showQuadeLio and shows the server's reason.
     */
    public void fetchGroupAndShow(String groupId, final int accusationType) {
        chatApi.enterGroupWithRedPacket(groupId, "", new RequestCallback<GroupChat>() {
            @Override
            public void dataCallback(GroupChat group) {
                if (handleProtocol(group, true)) {
                    if (group.isSuccess()) {
                        view.showGroupChat(group, accusationType);
                    } else {
                        view.showQuadeLio();
                        view.showToast(group.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Status 0 marks the row as sending again. Media without a hosted URL is uploaded again;
     * everything else, including media whose upload already succeeded, is only posted.
     */
    public void resendChat(int chatIndex) {
        final Chat chat = getChatAt(chatIndex);
        if (chat == null) {
            return;
        }
        chat.setStatus(0);
        if (view != null) {
            view.showErrorCode(chatIndex);
        }
        MLog.d("chatlog", "重发消息");
        if ((chat.isAudio() && TextUtils.isEmpty(chat.getAudio().getFile_oss_url())) ||
                chat.isImage() && TextUtils.isEmpty(chat.getImage().getFile_oss_url())) {
            uploadMedia(chat);
        } else {
            sendChat(chat);
        }
    }

    /**
     * Applies an item menu choice. Copy strips markup from mention text before copying. Delete
     * removes the chat from chats and then from the id and mention maps.
     */
    public void onChatMenuAction(String tag, final Chat chat) {
        if (tag.equals("recall")) {
            recallChat(chat);
        } else if (TextUtils.equals(tag, "copy")) {
            if (chat.isText()) {
                if (chat.isTextMention() || !TextUtils.isEmpty(chat.getMention_ids())) {
                    ChatViewUtils.copyToClipboard(stripHtmlTags(chat.getContentObject().getContent()));
                } else {
                    ChatViewUtils.copyToClipboard(chat.getContentObject().getContent());
                }
            }
            if (view != null) {
                view.showToast(R.string.copy_success);
            }
        } else if (TextUtils.equals(tag, "delete")) {
            //从内存中删除
            chats.remove(chat);
            removeChat(chat);
        } else if (TextUtils.equals(tag, "report")) {
            reportChat(chat);
        } else if (TextUtils.equals(tag, "favorite")) {
            favoriteEmoticon(chat);
        }
    }

    /**
     * Walks back from the chat's row and gathers up to 10 ids, skipping tips that are not recalls
     * and failed sends (status -1), joined oldest first. E.g. eligible rows c0 to c3 with the chat
     * at c3 give "c0,c1,c2,c3"; a chat not in the list has index -1 and gives "".
     */
    public final String collectRecallIds(Chat chat) {
        int chatIndex = chats.indexOf(chat);
        int count = 0;
        String idList = "";
        for (int i = chatIndex; i >= 0; --i) {
            Chat c = chats.get(i);
            if ((!c.isRecall() && c.isTip()) || (c.getStatus() == -1)) {
                continue;
            }
            count++;
            if (count == 1) {
                idList = c.getId();
            } else {
                idList = c.getId() + "," + idList;
            }
            if (count == 10) {
                break;
            }
        }
        MLog.i("chatlog", "举报id:" + idList);
        return idList;
    }

    /**
     * Opens the report screen with the group scene, the collected chat ids, the sender id and the
     * group id.
     */
    public final void reportChat(Chat chat) {
        String idList = collectRecallIds(chat);
        HashMap<String, String> form = new HashMap<>();
        form.put("scene", "group");
        form.put("chat_ids", idList);
        form.put("user_id", chat.getSender().getId() + "");
        form.put("scene_id", group.getId() + "");
        UserForm userForm = new UserForm();
        userForm.setUserid(chat.getSender().getId());
        userForm.setForm(form);
        getAppRouter().openReport(userForm);
    }

    /**
     * Adds the image's emoticon id to favorites; the server's reason is shown on a handled reply.
     */
    public void favoriteEmoticon(Chat sticker) {
        if (sticker == null) {
            return;
        }
        Image image = sticker.getImage();
        if (image != null) {
            ProtoProvider.getChatApi().favoriteEmoticon(
                    RequestParam.build().put("id", image.getEmoticon_id()), new RequestCallback<BaseProtocol>() {
                        @Override
                        public void dataCallback(BaseProtocol result) {
                            if (handleProtocol(result, false)) {
                                view.showToast(result.getError_reason());
                            }
                        }
                    });
        }
    }

    /**
     * The flag is set on the caller's thread, while tryFlush runs on the light pool.
     */
    public void setFlushEnabled(boolean flushEnabled) {
        canFlush = flushEnabled;
        ExecutorFacade.getInstance().getLightPool().execute(new Runnable() {
            @Override
            public void run() {
                tryFlush();
            }
        });
    }

    /**
     * After this tryFlush delivers nothing until new chats are queued.
     */
    public void clearPendingChats() {
        pendingChats.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // One call removes every subscription made in the constructor.
        MessageManager.getInstance().unsubscribe(GroupChatPresenter.class);
        ProtoProvider.getAppRouter().resetTopView();
        chats.clear();
        pendingChats.clear();
        addedChats.clear();
    }

    /**
     * Out-of-range positions are ignored.
     */
    public void removeChatAt(int chatIndex) {
        if (chatIndex >= 0 && chatIndex < chats.size()) {
            removeChat(chats.remove(chatIndex));
        }
    }

    /**
     * Drops a chat from chatById under both its server id and its local id, and from
     * mentionPositions, but not from chats; callers remove the row themselves. With no mentions
     * left the loading view is hidden.
     */
    public void removeChat(Chat chat) {
        if (chat != null) {
            chatById.remove(chat.getId());
            mentionPositions.remove(chat.getId());
            if (chat.getLocal_id() > 0) {
                chatById.remove(String.valueOf(chat.getLocal_id()));
            }
        }
        if (mentionPositions.size() < 1) {
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    /**
     * Appends each page to groups; a fresh load (stored groups null) clears groups first.
     */
    public RequestCallback<GroupChatListP> groupListCallback = new RequestCallback<GroupChatListP>() {
        @Override
        public void dataCallback(GroupChatListP chatList) {
            view.requestDataFinish();
            if (!handleProtocol(chatList, true)) {
                return;
            }
            if (chatList.isSuccess()) {
                if (groupList.getGroups() == null) {
                    groups.clear();
                }
                groupList = chatList;
                if (groupList.getGroups() != null) {
                    groups.addAll(groupList.getGroups());
                }
                view.showGroupChatList(chatList);
            } else {
                view.showToast(chatList.getError_reason());
            }
        }
    };

    /**
     * Prepends a page of older chats, or replaces the list on a refresh. On a paged load existing
     * mention positions shift by the page size, e.g. 5 with a page of 20 becomes 25. On a refresh
     * only the first self-mention in the page newer than lastRedTime is recorded, at its index. A
     * refresh reloads the view; a page shows a badge with its size.
     */
    public RequestCallback<GroupChatMessageListP> chatListCallback = new RequestCallback<GroupChatMessageListP>() {
        @Override
        public void dataCallback(GroupChatMessageListP messageData) {
            if (view != null) {
                view.requestDataFinish();
            }
            if (!handleProtocol(messageData, true)) {
                return;
            }
            if (messageData.getError() == 0) {
                boolean isRefresh = false;
                if (chatMessageList.getGroup_chats() == null) {
                    chats.clear();
                    isRefresh = true;
                }
                chatMessageList = messageData;
                if (messageData.getGroup_chats() != null) {
                    chats.addAll(0, messageData.getGroup_chats());
                    if (!isRefresh) {
                        for (Map.Entry<String, Integer> entry : mentionPositions.entrySet()) {
                            entry.setValue(entry.getValue() + messageData.getGroup_chats().size());
                        }
                    }
                    int index = 0;
                    for (Chat chat : messageData.getGroup_chats()) {
                        if (mentionPositions.size() == 0 && isRefresh && chat.isTextMention() && chat.getCreated_at() > lastRedTime) {
                            if (chat.isAtOwn(getCurrentUser().getId())) {
                                mentionPositions.put(chat.getId(), index);
                            }
                        }
                        ++index;
                    }
                    if (mentionPositions.size() > 0) {
                        if (view != null) {
                            view.hideProgressView();
                        }
                    }
                }
                if (isRefresh && view != null) {
                    view.refreshMessages(chats.isEmpty(), true);
                } else if (messageData.getGroup_chats() != null && view != null) {
                    view.showBadge(0, messageData.getGroup_chats().size());
                }
            } else {
                showToastMessage(messageData.getError_reason());
            }
        }
    };

    public void refreshChatListByType(String type) {
        refreshChatList(1, type);
    }

    public void refreshChatList(int refresh, String type) {

    }

    @Override
    public void onPause() {
        loadOlderChats("text");
        // Marks the screen destroyed so gift and chat pushes are ignored until onResume.
        destroyed = true;
        ProtoProvider.getAppRouter().resetTopView();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        destroyed = false;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isPaused() {
        return paused;
    }

    //红包
    public void openRedPacket(final int pos) {
        // Opens the red packet in the row at pos; positions out of range do nothing.
        Chat chat = getChatAt(pos);
        if (chat == null) {
            return;
        }
        ProtoProvider.getMiscApi().openRedPacket(String.valueOf(chat.getRedPacket().getId()), new RequestCallback<RedPacket>() {
            @Override
            public void dataCallback(RedPacket redPacket) {
                if (!handleProtocol(redPacket, true)) {
                    return;
                }
                // Any error, or a view already gone, ends with the server's reason as a toast.
                if (!redPacket.isErrorNone() || view == null) {
                    showToastMessage(redPacket.getError_reason());
                    return;
                }
                // Updates the stored row before the view shows the opened packet.
                updateRedPacketContent(redPacket, pos);
                view.showRedPacketOpened(redPacket, pos);
            }
        });
    }

    public void openRedPacketFromBag(final ValnoTo valnoTo) {
        // Fetches the red packet named by the ValnoTo id; success notifies the view and passes it
        // to the router, and the server's reason is toasted on every handled reply.
        ProtoProvider.getMiscApi().fetchRedPacket(String.valueOf(valnoTo.getId()), new RequestCallback<RedPacket>() {
            @Override
            public void dataCallback(RedPacket redPacket) {
                if (!handleProtocol(redPacket, true)) {
                    return;
                }
                if (redPacket.isSuccess()) {
                    notifyRedPacket(redPacket);
                    ProtoProvider.getAppRouter().sendRedPacket(redPacket);
                }
                showToastMessage(redPacket.getError_reason());
            }
        });
    }

    /**
     * Returns null and logs instead of throwing when pos is outside the list.
     */
    public Chat getChatAt(int pos) {
        Chat chat = null;
        try {
            chat = chats.get(pos);
        } catch (Exception e) {
            MLog.e("chatdebug", e.getMessage());
        }
        return chat;
    }

    /**
     * Delivers pending chats no more than once per 500 ms. E.g. with the last flush at t=1000, a
     * call at 1300 does nothing; at 1600 it flushes, clears canFlush and sets the time to 1600.
     * Later calls do nothing until setFlushEnabled or until a call after 3100, which only
     * re-enables flushing and restarts the clock, so the next flush can come from a call at 3700
     * or later.
     */
    public final void tryFlush() {
        double currentTime = System.currentTimeMillis();
        if (canFlush && pendingChats.size() > 0) {
            if (currentTime - lastFlushTime >= 500) {
                lastFlushTime = System.currentTimeMillis();
                canFlush = false;
                //提交上一次数据
                notifyPendingChats();
            }
        } else if (!canFlush && currentTime - lastFlushTime > 1500) {
            // 1.5秒后还未拿到数据 强制拿一次数据
            this.canFlush = true;
            lastFlushTime = System.currentTimeMillis();
        }
    }

    /**
     * Synchronized on the presenter; the view receives pendingChats itself, not a copy.
     */
    public final synchronized void notifyPendingChats() {
        if (pendingChats.size() > 0 && view != null) {
            view.showChatList(pendingChats);
        }
    }

    public long lastFlushTime = 0;

    /**
     * Changes the pinned chat: a past-top chat or a recall of the pinned chat clears it, and a
     * set-top chat pins itself or clears the pin when its content is empty. Any other chat returns
     * early without scheduling a banner update.
     */
    public final void updateTopChat(Chat chat) {
        if (chat.isTopPast()) {
            topChat = null;
        } else if (chat.isRecall() && topChat != null && TextUtils.equals(chat.getAction_chat_id(), topChat.getId())) {
            topChat = null;
        } else if (chat.isSetTop() || TextUtils.equals("top", chat.getAction())) {
            if (TextUtils.isEmpty(chat.getContent())) {
                topChat = null;
            } else {
                topChat = chat;
            }
        } else {
            return;
        }
        if (!messageHandler.hasMessages(1002)) {
            messageHandler.sendEmptyMessageDelayed(1002, 500);
        }
    }

    public void openValnoTo(final ValnoTo valnoTo) {
        // Requests the ValnoTo by id; success notifies the view, and the server's reason is
        // toasted on every handled reply.
        valnoToApi.robValnoTo(valnoTo.getId(), new RequestCallback<ValnoTo>() {
            @Override
            public void dataCallback(ValnoTo luckBag) {
                if (!handleProtocol(luckBag, true)) {
                    return;
                }
                if (luckBag.isErrorNone()) {
                    notifyValnoTo(luckBag);
                }
                showToastMessage(luckBag.getError_reason());
            }
        });
    }

    /**
     * Same request for the ValnoTo in the row at pos, but a successful reply also rewrites that
     * row through updateValnoToContent.
     */
    public void reloadValnoTo(final int pos) {
        ValnoTo luckBag = getChatAt(pos).getLuckBag();
        if (luckBag == null) {
            return;
        }
        valnoToApi.robValnoTo(luckBag.getId(), new RequestCallback<ValnoTo>() {
            @Override
            public void dataCallback(ValnoTo bag) {
                if (!handleProtocol(bag, true)) {
                    return;
                }
                if (bag.isErrorNone()) {
                    updateValnoToContent(bag, pos);
                }
                showToastMessage(bag.getError_reason());
            }
        });
    }

}
