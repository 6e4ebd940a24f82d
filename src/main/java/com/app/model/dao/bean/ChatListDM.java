package com.app.model.dao.bean;

import android.text.TextUtils;

import com.app.greendaoadapter.DBModel;
import com.app.greendaoadapter.IDBOperator;
import com.app.greendaoadapter.IDBQuery;
import com.app.model.dao.DaoManager;
import com.app.model.protocol.ChatDMListP;
import com.app.model.protocol.bean.BubbleBoxInfo;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Level;
import com.app.model.protocol.bean.User;

import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * One conversation of the chat list: the other party (or family), the last message's preview,
 * type and status, and the unread count. groupId is the conversation key of ChatMsgDM: the
 * negated user id for one-to-one chats, -3 for the family chat and -4 for the family-tourist
 * chat, so getUserId() is -groupId.
 * <p>
 * The rows shown are kept in memory in display order (pinned first, then newest first) and
 * paged in from the table PAGE_SIZE at a time. The total of unread messages counts every row
 * except muted ones and the family-tourist row.
 */
public class ChatListDM extends DBModel<ChatListDM> {
    public static final int PAGE_SIZE = 20;
    /** crop() keeps this many unpinned conversations and deletes older ones with their messages. */
    public static final int MAX_ROWS = 500;
    public static final int FAMILY_ID = 3;
    public static final int FAMILY_TOURIST_ID = 4;
    /** EventBus event that makes the unread badges refresh. */
    public static final int EVENT_UNREAD_CHANGED = 10;
    /** EventBus event that makes the chat list show its rows again (a row was added, moved or removed). */
    public static final int EVENT_LIST_CHANGED = 24;

    private static final List<ChatListDM> chats = new ArrayList<>();
    private static int currentChatUserId = 0;
    private static int unreadCount = 0;

    private static final Comparator<ChatListDM> ORDER = new Comparator<ChatListDM>() {
        @Override
        public int compare(ChatListDM a, ChatListDM b) {
            if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
            return Long.compare(b.updatedAt, a.updatedAt);
        }
    };

    private Long localId;
    private int groupId;
    private String nickName;
    private String avatar_url;
    private String content;
    private String action;
    private String lastMsgId;
    private int msgType;
    private int msgStatus;
    private boolean is_self_send;
    private int unReadCount;
    private long updatedAt;
    private int status;     //1 置顶
    private String ext;     //ExtInfo json

    private boolean select;
    private ExtInfo extInfo;

    public ChatListDM() {
    }

    public ChatListDM(Long localId, int groupId, String nickName, String avatar_url, String content,
                      String action, String lastMsgId, int msgType, int msgStatus, boolean is_self_send,
                      int unReadCount, long updatedAt, int status, String ext) {
        this.localId = localId;
        this.groupId = groupId;
        this.nickName = nickName;
        this.avatar_url = avatar_url;
        this.content = content;
        this.action = action;
        this.lastMsgId = lastMsgId;
        this.msgType = msgType;
        this.msgStatus = msgStatus;
        this.is_self_send = is_self_send;
        this.unReadCount = unReadCount;
        this.updatedAt = updatedAt;
        this.status = status;
        this.ext = ext;
    }

    public static IDBOperator<ChatListDM> dbOperator() {
        return DBInstanceHolder.dbOperator;
    }

    public static class DBInstanceHolder {
        private static IDBOperator<ChatListDM> dbOperator = new ChatListDM();

        private DBInstanceHolder() {
        }
    }

    @Override
    public AbstractDao dao() {
        DaoSession daoSession = DaoManager.instance().getDaoSession();
        return daoSession == null ? null : daoSession.getChatListDMDao();
    }

    /** The in-memory list is this class's cache, so ModelCache is not used. */
    @Override
    public boolean isUseCache() {
        return false;
    }

    @Override
    public boolean afterDelete() {
        synchronized (ChatListDM.class) {
            chats.remove(this);
        }
        updateTotalUnreadCount(this, -unReadCount, true);
        EventBus.getDefault().post(EVENT_LIST_CHANGED);
        return true;
    }

    /********************************Chat list********************************/

    /** Reloads the first page and recounts the unread total from the table. */
    public static synchronized void loadCache() {
        firstPage();
        int total = 0;
        List<ChatListDM> unread = dbOperator().findBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(ChatListDMDao.Properties.UnReadCount.gt(0));
            }
        });
        for (ChatListDM dm : unread) {
            if (dm.countsInTotal()) total += dm.unReadCount;
        }
        unreadCount = total;
    }

    public static synchronized void firstPage() {
        chats.clear();
        nextPage();
    }

    /**
     * Appends the next PAGE_SIZE rows in display order. True when a full page came back, so more
     * rows may follow.
     */
    public static synchronized boolean nextPage() {
        final int offset = chats.size();
        List<ChatListDM> page = dbOperator().findBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.orderDesc(ChatListDMDao.Properties.Status, ChatListDMDao.Properties.UpdatedAt);
                builder.offset(offset).limit(PAGE_SIZE);
            }
        });
        for (ChatListDM dm : page) {
            if (indexOfGroup(dm.groupId) < 0) chats.add(dm);
        }
        return page.size() == PAGE_SIZE;
    }

    public static synchronized int size() {
        return chats.size();
    }

    /** The row at position, or null when out of range. */
    public static synchronized ChatListDM get(int position) {
        return position >= 0 && position < chats.size() ? chats.get(position) : null;
    }

    /** Drops the loaded rows from index on; the next nextPage() reads them again. */
    public static synchronized void removeAfter(int index) {
        if (index < 0) index = 0;
        while (chats.size() > index) chats.remove(chats.size() - 1);
    }

    /**
     * The position of the next unread row after the first visible one, wrapping round to the top;
     * from the top when the list is scrolled to its end. -1 when no row has unread messages.
     */
    public static synchronized int unreadAtScroll(int firstVisible, int step, int lastVisible) {
        int n = chats.size();
        if (n == 0) return -1;
        int start = (firstVisible < 0 || lastVisible >= n - 1) ? 0 : firstVisible + step;
        for (int i = 0; i < n; i++) {
            ChatListDM dm = chats.get((start + i) % n);
            if (dm.unReadCount > 0 && dm.countsInTotal()) return (start + i) % n;
        }
        return -1;
    }

    private static int indexOfGroup(int groupId) {
        for (int i = 0; i < chats.size(); i++) {
            if (chats.get(i).groupId == groupId) return i;
        }
        return -1;
    }

    /** Moves dm to its place in display order (or adds it). */
    private static synchronized void place(ChatListDM dm) {
        int old = indexOfGroup(dm.groupId);
        if (old >= 0) chats.remove(old);
        int i = 0;
        while (i < chats.size() && ORDER.compare(chats.get(i), dm) <= 0) i++;
        chats.add(i, dm);
    }

    /** The loaded row of this user, else the stored one; null when there is none. */
    public static synchronized ChatListDM findByUserId(final int userId) {
        int i = indexOfGroup(-userId);
        if (i >= 0) return chats.get(i);
        return dbOperator().findFirstBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(ChatListDMDao.Properties.GroupId.eq(-userId));
            }
        });
    }

    public static ChatListDM findNewestListDm() {
        return dbOperator().findFirstBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.orderDesc(ChatListDMDao.Properties.UpdatedAt);
            }
        });
    }

    public static ChatListDM getFamilyChatList() {
        return findByUserId(FAMILY_ID);
    }

    public static ChatListDM getFamilyTourist() {
        return findByUserId(FAMILY_TOURIST_ID);
    }

    public static void deleteByUserId(int userId) {
        ChatListDM dm = findByUserId(userId);
        if (dm != null) dm.delete();
    }

    /** The other party as the list knows it (id, nickname, avatar, sex, age); null without a row. */
    public static User getChatUser(int userId) {
        ChatListDM dm = findByUserId(userId);
        if (dm == null) return null;
        User user = new User();
        user.setId(userId);
        user.setNickname(dm.nickName);
        user.setAvatar_url(dm.avatar_url);
        user.setSex(dm.getSex());
        user.setAge(dm.getAge());
        user.setRemark(dm.getExtInfo().getRemark());
        return user;
    }

    public static int getCurrentChatUserId() {
        return currentChatUserId;
    }

    /** The user whose chat is open (0 for none); its messages are not counted as unread. */
    public static void setCurrentChatUserId(int userId) {
        currentChatUserId = userId;
    }

    /**
     * Writes a message into its conversation's row, creating the row for a new conversation. A
     * message that isNormalMessage() adds one unread; with batch, msg.batchUnReadCount are added
     * instead (a summary of several messages).
     */
    public static boolean updateByMsg(ChatMsgDM msg, boolean batch) {
        if (msg == null) return false;
        ChatListDM dm;
        boolean isNew;
        synchronized (ChatListDM.class) {
            dm = findByUserId(-msg.getGroupId());
            isNew = dm == null;
            if (isNew) {
                dm = new ChatListDM();
                dm.groupId = msg.getGroupId();
            }
            dm.applyMsg(msg);
        }
        int add = batch ? msg.batchUnReadCount : (msg.isNormalMessage() ? 1 : 0);
        if (add > 0) {
            dm.unReadCount += add;
        }
        boolean saved = isNew ? dm.create() : dm.update();
        if (saved) {
            place(dm);
            if (add > 0) updateTotalUnreadCount(dm, add, true);
            EventBus.getDefault().post(EVENT_LIST_CHANGED);
        }
        return saved;
    }

    /** Each conversation of the batch takes its newest message and the count of its new ones. */
    public static boolean updateByMsgs(List<ChatMsgDM> msgs) {
        if (msgs == null || msgs.isEmpty()) return false;
        Map<Integer, ChatMsgDM> newest = new LinkedHashMap<>();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (ChatMsgDM msg : msgs) {
            int key = msg.getGroupId();
            ChatMsgDM last = newest.get(key);
            if (last == null || msg.getCreated_at() >= last.getCreated_at()) newest.put(key, msg);
            Integer n = counts.get(key);
            counts.put(key, (n == null ? 0 : n) + (msg.isNormalMessage() ? 1 : 0));
        }
        boolean ok = true;
        for (Map.Entry<Integer, ChatMsgDM> e : newest.entrySet()) {
            e.getValue().batchUnReadCount = counts.get(e.getKey());
            ok &= updateByMsg(e.getValue(), true);
        }
        return ok;
    }

    private void applyMsg(ChatMsgDM msg) {
        User user = msg.chatListUser();
        ExtInfo info = getExtInfo();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getNickname())) nickName = user.getNickname();
            if (!TextUtils.isEmpty(user.getAvatar_url())) avatar_url = user.getAvatar_url();
            if (msg.isFamily()) {
                info.setFamily_id(user.getId());
            } else {
                info.setSex(user.getSex());
                info.setAge(user.getAge());
            }
        }
        User sender = msg.getSender();
        if (sender != null) info.setSendNickname(sender.getNickname());
        content = msg.chatListContent();
        action = msg.getAction();
        lastMsgId = msg.getId();
        msgType = msg.getType();
        msgStatus = msg.getStatus();
        is_self_send = msg.isSelfSend();
        updatedAt = msg.getCreated_at();
        extInfoToJsonString();
    }

    /** Copies the user's nickname, avatar, sex, age and remark onto their row. */
    public static void updateUserInfo(User user) {
        if (user == null) return;
        ChatListDM dm = findByUserId(user.getId());
        if (dm == null) return;
        if (!TextUtils.isEmpty(user.getNickname())) dm.nickName = user.getNickname();
        if (!TextUtils.isEmpty(user.getAvatar_url())) dm.avatar_url = user.getAvatar_url();
        ExtInfo info = dm.getExtInfo();
        info.setSex(user.getSex());
        info.setAge(user.getAge());
        info.setRemark(user.getRemark());
        info.setNobleLevel(user.getNoble_level());
        dm.extInfoToJsonString();
        dm.update();
    }

    /** The receiver of a sent chat as returned by the server refreshes that user's row. */
    public static void updateUserInfoByChat(int userId, Chat chat) {
        if (chat != null && chat.getReceiver() != null && chat.getReceiver().getId() == userId) {
            updateUserInfo(chat.getReceiver());
        }
    }

    public static void updateShowRedPacket(int userId, int showRedPacket) {
        ChatListDM dm = findByUserId(userId);
        if (dm == null) return;
        dm.getExtInfo().setShowRedPacket(showRedPacket);
        dm.extInfoToJsonString();
        dm.update();
    }

    /** A sent message acknowledged by the server: the row takes its id and server time. */
    public static void updateNewUpdateAt(int userId, Chat chat) {
        ChatListDM dm = findByUserId(userId);
        if (dm == null || chat == null) return;
        dm.updatedAt = chat.getCreated_at();
        dm.lastMsgId = chat.getId();
        dm.msgStatus = ChatMsgDM.ChatStatus.SEND_SUCCESS;
        if (dm.update()) place(dm);
    }

    /**
     * Adds delta to the unread total when the row counts towards it (not muted, not the family
     * tourist); with notify, the badges are told to refresh.
     */
    public static void updateTotalUnreadCount(ChatListDM dm, int delta, boolean notify) {
        synchronized (ChatListDM.class) {
            if (dm == null || dm.countsInTotal()) unreadCount = Math.max(0, unreadCount + delta);
        }
        if (notify) EventBus.getDefault().post(EVENT_UNREAD_CHANGED);
    }

    public static synchronized int getChatUnreadCount() {
        return unreadCount;
    }

    /** The unread total less the family chat's unread messages. */
    public static int getNoFamilyUnReadCount() {
        ChatListDM family = getFamilyChatList();
        int familyCount = family != null && family.countsInTotal() ? family.unReadCount : 0;
        return Math.max(0, getChatUnreadCount() - familyCount);
    }

    /**
     * Keeps the MAX_ROWS newest unpinned conversations; older ones are deleted with their
     * messages.
     */
    public static void crop() {
        List<ChatListDM> old = dbOperator().findBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(ChatListDMDao.Properties.Status.notEq(1));
                builder.orderDesc(ChatListDMDao.Properties.UpdatedAt);
                builder.offset(MAX_ROWS).limit(Integer.MAX_VALUE);
            }
        });
        for (ChatListDM dm : old) {
            ChatMsgDM.deleteByGroupId(String.valueOf(dm.groupId));
            dm.delete();
        }
    }

    /**
     * Delivers one page (page.getCurrent_page()) of one-to-one conversations, newest first, on a
     * background thread. System (1, 2, 5) and family (3, 4) rows are left out.
     */
    public static void nextPageOnlyUsers(final ChatDMListP page, final RequestCallback<ChatDMListP> callback) {
        final int current = Math.max(1, page.getCurrent_page());
        final int total = page.getTotal_page();
        ExecutorFacade.getInstance().getLightPool().execute(new Runnable() {
            @Override
            public void run() {
                List<ChatListDM> users = dbOperator().findBy(new IDBQuery() {
                    @Override
                    public void setWhereOrOrder(QueryBuilder builder) {
                        builder.where(ChatListDMDao.Properties.GroupId.lt(-5));
                        builder.orderDesc(ChatListDMDao.Properties.UpdatedAt);
                        builder.offset((current - 1) * PAGE_SIZE).limit(PAGE_SIZE);
                    }
                });
                ChatDMListP result = new ChatDMListP();
                result.setError(0);
                result.setCurrent_page(current);
                result.setTotal_page(total);
                result.setChat_users(users);
                callback.dataCallback(result);
            }
        });
    }

    public static void firstPageOnlyUsers(ChatDMListP page, RequestCallback<ChatDMListP> callback) {
        page.setCurrent_page(1);
        nextPageOnlyUsers(page, callback);
    }

    /********************************Row********************************/

    /** Muted rows and the family-tourist row do not count towards the unread total. */
    private boolean countsInTotal() {
        return !isFamilyTourist() && !getExtInfo().isDontDisturb();
    }

    public int getUserId() {
        return -groupId;
    }

    public boolean isFamily() {
        return getUserId() == FAMILY_ID || (getUserId() > FAMILY_TOURIST_ID && getExtInfo().getFamily_id() == getUserId());
    }

    public boolean isFamilyTourist() {
        return getUserId() == FAMILY_TOURIST_ID;
    }

    /** The message assistant (user 1). */
    public boolean isAssistant() {
        return getUserId() == 1;
    }

    public boolean isTop() {
        return status == 1;
    }

    /** Pins or unpins the chat, saves it and moves it in the list. */
    public void setToTop(boolean top) {
        status = top ? 1 : 0;
        if (update()) place(this);
    }

    /** Clears the pinned-message mark (ExtInfo topStatus) and saves. */
    public void clearTopStatus() {
        getExtInfo().setTopStatus(0);
        extInfoToJsonString();
        update();
    }

    public void resetAtCount(int count) {
        getExtInfo().setAtCount(count);
    }

    /** Marks every message read: the total drops by this row's count and the row is saved. */
    public void resetUnReadCount() {
        int count = unReadCount;
        unReadCount = 0;
        update();
        updateTotalUnreadCount(this, -count, true);
    }

    /** The unread count as the badge shows it: "99+" past 99. */
    public String getShowCount() {
        return unReadCount > 99 ? "99+" : String.valueOf(unReadCount);
    }

    /** The remark given to the user, else the nickname. */
    public String getShowName() {
        String remark = getExtInfo().getRemark();
        return TextUtils.isEmpty(remark) ? nickName : remark;
    }

    /** Family previews start with the sender's nickname, except for own messages and tips. */
    public boolean canAddNickName() {
        return !is_self_send && !TextUtils.isEmpty(getExtInfo().getSendNickname())
                && msgType != ChatMsgDM.ChatType.TYPE_TEXT_TIP && msgType != ChatMsgDM.ChatType.TYPE_NOTIFY_NORMAL;
    }

    /** The chat bubble of the other party, kept in ExtInfo as json; null when there is none. */
    public BubbleBoxInfo getBubbleBoxInfo() {
        String json = getExtInfo().getBubble_box_info();
        return TextUtils.isEmpty(json) ? null : JsonUtil.parseObject(json, BubbleBoxInfo.class);
    }

    public int getSex() {
        return getExtInfo().getSex();
    }

    public String getAge() {
        return getExtInfo().getAge();
    }

    public void setLevel(Level level) {
        if (level == null) return;
        getExtInfo().setLevel(level.getLevel());
        getExtInfo().setLevelUrl(level.getLevel_icon_url());
    }

    /** Parsed from ext on first use; an empty or broken ext gives a fresh ExtInfo. */
    public ExtInfo getExtInfo() {
        if (extInfo == null) {
            try {
                extInfo = TextUtils.isEmpty(ext) ? null : JsonUtil.parseObject(ext, ExtInfo.class);
            } catch (Exception e) {
                extInfo = null;
            }
            if (extInfo == null) extInfo = new ExtInfo();
        }
        return extInfo;
    }

    /** Writes the ExtInfo back into ext, ready for update(). */
    public void extInfoToJsonString() {
        ext = getExtInfo().toJsonString();
    }

    public boolean isSendFailed() {
        return msgStatus == ChatMsgDM.ChatStatus.SEND_FAIL;
    }

    public boolean isAudio() {
        return msgType == ChatMsgDM.ChatType.TYPE_AUDIO;
    }

    public boolean isGift() {
        return msgType == ChatMsgDM.ChatType.TYPE_GIFT_FULL || msgType == ChatMsgDM.ChatType.TYPE_GIFT_NORMAL;
    }

    public boolean isRedPacket() {
        return msgType == ChatMsgDM.ChatType.TYPE_RED_PACKET_NORMAL;
    }

    public boolean isTextGift() {
        return msgType == ChatMsgDM.ChatType.TYPE_TEXT_GIFT;
    }

    public boolean isTextGiftCupid() {
        return msgType == ChatMsgDM.ChatType.TYPE_TEXT_GIFT_CUPID;
    }

    public boolean isSummonInvite() {
        return msgType == ChatMsgDM.ChatType.TYPE_SUMMON_INVITE;
    }

    public boolean isTypePrivate() {
        return msgType == ChatMsgDM.ChatType.TYPE_PRIVATE_IMAGE || msgType == ChatMsgDM.ChatType.TYPE_PRIVATE_VIDEO;
    }

    /** A missed-call tip, or a call record left in the CALL state (not answered). */
    public boolean isMissCall() {
        return msgType == ChatMsgDM.ChatType.TYPE_MISS_CALL_TIP
                || ((msgType == ChatMsgDM.ChatType.TYPE_DIALOG_VIDEO || msgType == ChatMsgDM.ChatType.TYPE_DIALOG_AUDIO)
                && msgStatus == ChatMsgDM.ChatStatus.CALL);
    }

/********************************Get/Set Method********************************/

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public boolean getIs_self_send() {
        return is_self_send;
    }

    public void setIs_self_send(boolean is_self_send) {
        this.is_self_send = is_self_send;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExt() {
        return ext;
    }

    /** Replaces the stored json; the parsed ExtInfo is read again from it. */
    public void setExt(String ext) {
        this.ext = ext;
        this.extInfo = null;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
