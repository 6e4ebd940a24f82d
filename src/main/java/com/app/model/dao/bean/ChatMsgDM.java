/*
 * Stores, classifies and interprets chat messages in a local greenDAO table, keeping each
 * message's server id, local row id, conversation key, status and a JSON payload. An incoming
 * message goes through process(). It first derives the numeric type from content_type with
 * initContentType. It then either applies an action such as recall, read receipt, description
 * update or status update to an earlier message found by action_chat_id and returns false, or
 * prepares the message to be kept and returns true. Persistence hooks raise the shared static
 * maxCreatedAt and hand stored messages to ChatListDM. Static helpers query and prune rows by
 * conversation key, which for a one-to-one chat is the negated id of the other user, and payload
 * getters parse content on demand with the last parsed object kept in obj_content.
 */
package com.app.model.dao.bean;

import albert.ui.module.utils.ResourceHelper;

import android.database.Cursor;
import android.text.TextUtils;

import com.app.base.R;
import com.app.greendaoadapter.DBModel;
import com.app.greendaoadapter.IDBOperator;
import com.app.greendaoadapter.IDBQuery;
import com.app.model.dao.DaoManager;
import com.app.model.protocol.bean.ActivityInvite;
import com.app.model.protocol.bean.ActivityNotify;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.BaseContent;
import com.app.model.protocol.bean.CallContentTips;
import com.app.model.protocol.bean.CardImageText;
import com.app.model.protocol.bean.CardLiveShare;
import com.app.model.protocol.bean.CardLoveTree;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.ChatSimpleDialog;
import com.app.model.protocol.bean.ChatTag;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.ContentMention;
import com.app.model.protocol.bean.ContentTips;
import com.app.model.protocol.bean.DataCard;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyDivineBeastShare;
import com.app.model.protocol.bean.FamilyInviteMsg;
import com.app.model.protocol.bean.FamilyNewProfileCard;
import com.app.model.protocol.bean.Game;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.ImageMap;
import com.app.model.protocol.bean.InteractNormalBean;
import com.app.model.protocol.bean.LoveTreeTag;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.MapLocation;
import com.app.model.protocol.bean.MiniGameChat;
import com.app.model.protocol.bean.Recall;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.ServiceInteract;
import com.app.model.protocol.bean.SummonInfo;
import com.app.model.protocol.bean.Tease;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserDynamic;
import com.app.model.protocol.bean.UserOnline;
import com.app.model.protocol.bean.Video;
import com.app.model.protocol.bean.DrabeZaMsg;
import com.app.util.MLog;
import com.app.util.ModelCache;

import app.config.AppRuntime;
import app.config.BaseRuntimeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import com.alibaba.fastjson.TypeReference;
import json.JsonUtil;

import app.api.ProtoProvider;

/**
 * Each instance is a row bean, and the single instance held by DBInstanceHoler also serves as the
 * database operator behind the static helpers. Instance lookups such as findById and update go
 * through the inherited DBModel API.
 */
public class ChatMsgDM extends DBModel<ChatMsgDM> {

    //消息状态类型
    public static class ChatStatus {
        /**
         * All status values share one int field: send states (-1, 0, 1), read states (2, 3),
         * payment (4), call outcomes (5 to 9) set by updateCallState, and OPERATED (10).
         * stateIsRead treats every value above 2 as read, so any new value placed above UNREAD
         * would also count as read.
         */
        public static final int SEND_DELIVERING = 0;          //发送中
        public static final int SEND_SUCCESS = 1;             //发送成功
        public static final int UNREAD = 2;                   //未读
        public static final int READ = 3;                     //已读
        public static final int PAID = 4;                     //已支付
        public static final int CALL_ACCEPT = 5;              //通话接听
        public static final int CALL_CANCEL = 6;              //通话主动取消
        public static final int CALL_REJECT = 7;              //通话被拒绝
        public static final int CALL = 8;                     //通话中
        public static final int CALL_TIMEOUT = 9;             //通话超时未接听
        public static final int OPERATED = 10;                //已操作
        public static final int SEND_FAIL = -1;               //发送失败/ 违规通知
    }

    //消息类型
    public static class ChatType {
        /**
         * initContentType derives these values from content_type and getContent_type maps them
         * back. They are compared by value, never by order, and some are declared out of numeric
         * order (38 before 37, 42 after 46), so look them up by name.
         */
        public static final int TYPE_TEXT = 0;
        public static final int TYPE_TEXT_TIP = 1;
        public static final int TYPE_IMAGE = 2;
        public static final int TYPE_PRIVATE_IMAGE = 3;
        public static final int TYPE_AUDIO = 4;
        public static final int TYPE_VIDEO = 5;
        public static final int TYPE_PRIVATE_VIDEO = 6;
        public static final int TYPE_GIFT_FULL = 7;
        public static final int TYPE_GIFT_NORMAL = 8;
        public static final int TYPE_NOTIFY_NORMAL = 9;
        public static final int TYPE_DIALOG_VIDEO = 10;
        public static final int TYPE_DIALOG_AUDIO = 11;
        public static final int TYPE_RECALL = 12;
        public static final int TYPE_IMAGE_MAP = 13;
        public static final int TYPE_TEXT_GIFT = 14;
        public static final int TYPE_GAME_FINGER = 15;
        public static final int TYPE_GAME_DICE = 16;
        public static final int TYPE_DYNAMIC_NORMAL = 17;//用户动态
        public static final int TYPE_RED_PACKET_NORMAL = 18;
        public static final int TYPE_CONTENT_TIP = 19;
        public static final int TYPE_TIP_CARD_PAIR = 20;//卡片匹配tip
        public static final int TYPE_TIP_REWARD_MONEY = 21;//打赏金额tip
        public static final int TYPE_TEXT_GIFT_CUPID = 22;//丘比特文字+礼物类型
        public static final int TYPE_INFO_CARD = 23;//资料卡
        public static final int TYPE_FEED_COMMENT = 24;//动态评论
        public static final int TYPE_FREE_CUPID = 25;//免费的丘比特特类型
        public static final int TYPE_PAIRING_AUDIO_CUPID = 26;//匹配语音丘比特类型
        public static final int TYPE_ACTIVITY_NOTIFY = 27;//活动推荐
        public static final int TYPE_LOVE_TREE = 28;//爱情树 卡片
        public static final int TYPE_INTERACT_NORMAL = 29;//互动内容
        public static final int TYPE_DATA_CARD = 30;//数据卡片
        public static final int INTIMACY_CHANGE_TIP = 31;    //亲密度变化
        public static final int TYPE_LUCKY_BAG = 32;    //福袋 卡片
        public static final int TYPE_AUCTION_NORMAL = 33;    //拍品聊天
        public static final int TYPE_FEED_SHARE = 34;    //动态分享
        public static final int TYPE_WEDDING_ROOM_SHARE = 35;    //婚礼房间分享
        public static final int TYPE_WEDDING_ROOM_INVITE = 36;    //婚礼房间邀请
        public static final int TYPE_FAMILY_INVITE = 38;
        public static final int TYPE_WEDDING_ROOM_PROPOSE = 37;    //婚礼求婚
        public static final int TYPE_FAMILY_NEW_PROFILE_CARD = 39;    //家族新人简介卡片
        public static final int TYPE_ACTIVITY_INVITE = 40;    //活动邀请
        public static final int TYPE_SUMMON_INVITE = 41;    //召唤上线邀请
        public static final int TYPE_MAP = 43;    //地图，位置
        public static final int TYPE_CARD_IMAGE_TEXT = 44;    //图文卡片
        public static final int TYPE_MINI_GAME_GOBANG = 45;    //五子棋
        public static final int TYPE_MINI_GAME_BILLIARDS = 46;    //台球
        public static final int TYPE_MISS_CALL_TIP = 42;    //未接通话提示
        public static final int TYPE_LIVE_SHARE = 50;          //直播卡片
        public static final int TYPE_SERVICE_INTERACT = 51;    //客服互动消息卡片
        public static final int TYPE_FAMILY_DIVINE_BEAST_SHARE = 52;    //萌兽聊天互动消息卡片
        public static final int TYPE_TIP_NORMAL_EXTRA = 53;     //带聊天列表内容的一般tip 出现在聊天列表(不拦截的版本)
        public static final int TYPE_FLASH_IMAGE = 54;          //阅后即焚
        public static final int TYPE_FAMILY_RECRUIT_GUIDE = 58;          //家族招募
        /**
         * initContentType assigns this to any content_type it does not know, and chatListContent
         * then shows the payload's unsupport_text when one is present.
         */
        public static final int TYPE_UNSUPPORT = -1;
    }

    /**
     * 10 * 60 * 1000 is 600000 ms. isSendFailed turns a message that is still SEND_DELIVERING
     * after this span into SEND_FAIL unless re_send is set.
     */
    public static long SENDING_EXPIRE = 10 * 60 * 1000; // 10 分钟没有发送成功,即失败.
    /**
     * Newest created_at seen, shared by every instance. loadCache seeds it from the table, and
     * afterCreate, beforeUpdate and process only ever raise it. recall compares a target's
     * created_at with it to tell whether the target is the newest message.
     */
    public static long maxCreatedAt = 0;     //缓存使用,数据库中最大数据, 刷新时使用

    /**
     * Null until the row has been stored; duplicate only updates messages that already carry it.
     */
    private Long localId;           //本地id
    private String id;              //消息id
    private String action = ""; //消息的行为
    private String content;         //消息内容
    /**
     * Holds a ChatStatus value. initContentType may overwrite it for received audio and for call
     * dialogs.
     */
    private int status;
    private int type;
    private long created_at;
    /**
     * Conversation key; 0 means not yet worked out, and getGroupId fills it on first read.
     */
    private int groupId;

    private int sender_id;          //发送者的id
    /**
     * readMessage moves rows in a conversation from 0 to 3 in batches of 100.
     */
    private int read_status;        //阅读的状态
    private String description; //消息内容预览显示

    private String message_id;      //组消息id
    private String content_type;    //内容类型
    /**
     * When true, isSendFailed leaves a stale delivering message as it is, and isNormalMessage
     * rejects the message.
     */
    private boolean re_send;

    public int batchUnReadCount = 0;
    private boolean prompts;
    private boolean is_sound;
    private boolean is_vibration;
    private ChatTag chat_tag;

    private String action_chat_id; //动作关联的TargetId
    /**
     * Last object parsed from content by getContentObject, of whichever class was requested last.
     * setContent clears it, so a new payload is never answered with the old object.
     */
    private Object obj_content;
    private int inputState;//聊天窗口输入栏状态

    private String recall_edit_seconds;
    private String recall_content;
    private boolean is_visitor_family;
    private boolean is_near_user;
    /**
     * initContentType compares this value to split text, audio, text gift and tip/content messages
     * into sub-types, and chatListContent uses it to pick gift labels.
     */
    private String fr;              //消息的来源标示
    private String from;           //消息来自
    private String article_id;//关联的id
    private String article_type;//关联的类型

    private LoveTreeTag love_tree_tag;//卡片的类型
    @Deprecated
    private int voice_room_status;
    /**
     * Filled lazily by getReceiver and getSender through ChatListDM when not set directly. The
     * Chat constructor sets them from the protocol object.
     */
    private User receiver;
    private User sender;
    private String active_mode;

    /**
     * Runs before a row is inserted. The three getter calls are made for their side effects: they
     * fill receiver and sender from ChatListDM and content_type from type when those are missing.
     * sender_id is then copied from the sender only while it is still 0, so an explicit sender_id
     * wins.
     */
    @Override
    public boolean beforeCreate() {
        getReceiver();
        getSender();
        getContent_type();
        if (sender != null && sender_id == 0) {
            sender_id = sender.getId();
        }
        return super.beforeCreate();
    }

    /**
     * After a single insert, raises maxCreatedAt and passes this message to
     * ChatListDM.updateByMsg, whose result becomes the hook's result. The log line prints the
     * value from before the raise.
     */
    @Override
    public boolean afterCreate() {
        MLog.i("tester", "本地消息最大maxCreatedAt:" + maxCreatedAt);
        if (created_at > maxCreatedAt) {
            maxCreatedAt = created_at;
        }
        return ChatListDM.updateByMsg(this, false);
    }

    /**
     * The batch insert hook hands the whole list to ChatListDM.updateByMsgs; unlike the single-row
     * hook, it does not touch maxCreatedAt.
     */
    @Override
    public boolean afterCreate(List<ChatMsgDM> createdList) {
        return ChatListDM.updateByMsgs(createdList);
    }

    /**
     * Before an update, raises maxCreatedAt and fills receiver and sender lazily, like
     * beforeCreate but without recomputing content_type or sender_id.
     */
    @Override
    public boolean beforeUpdate() {
        if (created_at > maxCreatedAt) {
            maxCreatedAt = created_at;
        }
        getReceiver();
        getSender();
        return super.beforeUpdate();
    }

    /**
     * A row updated to OPERATED, as giveback does, returns without going through ChatListDM, so
     * marking an old message leaves the conversation list alone. Every other update is passed to
     * ChatListDM.updateByMsg.
     */
    @Override
    public boolean afterUpdate() {
        if (status == ChatStatus.OPERATED) {
            return true;
        }
        return ChatListDM.updateByMsg(this, false);
    }

    /**
     * Looks the DAO up on each call rather than caching it, so it follows whatever session
     * DaoManager currently holds, and returns null while there is none.
     */
    @Override
    public AbstractDao dao() {
        DaoSession daoSession = DaoManager.instance().getDaoSession();
        if (daoSession == null) {
            return null;
        }
        return daoSession.getChatMsgDMDao();
    }

    /**
     * Sets only the fields it lists; sender, receiver, content_type and the rest keep their
     * defaults until set or filled by the lazy getters.
     */
    public ChatMsgDM(Long localId, String id, String action, String content, int status,
                     int type, long created_at, int groupId, int sender_id, int read_status, String description) {
        this.localId = localId;
        this.id = id;
        this.action = action;
        this.content = content;
        this.status = status;
        this.type = type;
        this.created_at = created_at;
        this.groupId = groupId;
        this.sender_id = sender_id;
        this.read_status = read_status;
        this.description = description;
    }

    /**
     * Builds a message from a protocol Chat. type is not copied but derived at the end by
     * initContentType. fr is not set here, so the fr-based sub-types are not chosen until setFr is
     * called and initContentType runs again, as process does.
     */
    public ChatMsgDM(Chat chat) {
        this.id = chat.getId();
        this.created_at = chat.getCreated_at();
        this.content_type = chat.getContent_type();
        this.content = chat.getContent();
        this.action = chat.getAction();
        this.action_chat_id = chat.getAction_chat_id();

        // A family chat gets a synthetic receiver User that carries the family's name, avatar,
        // level info and id. chatListUser then returns it like any other user.
        Family family = chat.getFamily();
        if (family != null) {
            User familyUser = new User();
            familyUser.setNickname(family.getName());
            familyUser.setAvatar_url(family.getAvatar_url());
            familyUser.setLive_level_info(family.getLevel_info());
            familyUser.setId(family.getId());
            this.receiver = familyUser;
        } else this.receiver = chat.getReceiver();

        this.sender = chat.getSender();
        // Copying sender_id lets getGroupId and isSelfSend work later even when only the id is at
        // hand.
        if (this.sender != null) this.sender_id = sender.getId();
        this.is_visitor_family = chat.isIs_visitor_family();
        this.is_near_user = chat.isIs_near_user();
        // This must run last, because it reads content_type, action and, for audio, sender_id
        // through isSelfSend.
        initContentType();
    }

    //正在发送
    public static List<ChatMsgDM> getSendingChatMessage(final int userId) {
        // User ids 2 and 1 return null rather than an empty list, so callers must check for null.
        // These are the same ids isSystemChat matches.
        if (userId == 2 || userId == 1) return null;
        final long curentMs = System.currentTimeMillis();
        // Only rows created within the last 600000 ms (10 minutes, the same span as
        // SENDING_EXPIRE) that are still SEND_DELIVERING in conversation -userId qualify. At now =
        // 1,000,000,000 the cut-off is 999,400,000, and the comparison is strictly greater.
        final long time = curentMs - 10 * 60 * 1000L;
        return dbOperator().findBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(ChatMsgDMDao.Properties.GroupId.eq(-userId), ChatMsgDMDao.Properties.Status.eq(ChatStatus.SEND_DELIVERING), ChatMsgDMDao.Properties.Created_at.gt(time));
            }
        });
    }

    //获取群聊消息,默认是20条，最后的消息
    public static List<ChatMsgDM> getGroupMessages(final int groupId, final int offset) {
        // Takes the newest 20 rows of the conversation after skipping offset of them, then
        // reverses the page so it runs oldest first. With 50 messages and offset 20, the query
        // yields the 21st to 40th newest in descending order, and the reverse puts the 40th newest
        // first.
        List<ChatMsgDM> result = dbOperator().findBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(ChatMsgDMDao.Properties.GroupId.eq(groupId));
                builder.orderDesc(ChatMsgDMDao.Properties.Created_at);
                builder.limit(20);
                // An offset of 0 or less is not applied, so a negative offset behaves like 0.
                if (offset > 0) {
                    builder.offset(offset);
                }
            }
        });
        if (result != null && result.size() > 0) Collections.reverse(result);
        return result;
    }

    //获取用户消息,默认是20条，最后的消息  userId>0
    public static List<ChatMsgDM> getUserMessages(final int userId, final int offset) {
        // A one-to-one key is the negated user id, so userId 200 reads group -200; passing -200
        // would read group 200.
        return getGroupMessages(-userId, offset);
    }

    //统计某个会话中指定类型的消息数
    public static long getMsgCountByType(int userId, final int type) {
        // Accepts either a user id or a key: a positive 200 becomes -200, while 0 or a negative
        // value is used as given.
        final int groupId = userId > 0 ? -userId : userId;
        return dbOperator().count(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(ChatMsgDMDao.Properties.Type.eq(type), ChatMsgDMDao.Properties.GroupId.eq(groupId));
            }
        });
    }

    //按类型分页查询某个会话的消息, isPre为true时查询该时间点之前的消息
    public static List<ChatMsgDM> getMsgsByType(int userId, final int type, final long createdAt, final int perPage, final boolean isPre) {
        // Uses the same user-id-or-key rule as getMsgCountByType.
        final int groupId = userId > 0 ? -userId : userId;
        // This sets greenDAO's static flag, so SQL logging stays on for every QueryBuilder after
        // this call.
        QueryBuilder.LOG_SQL = true;
        return dbOperator().findBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                // isPre pages backwards, returning rows strictly older than createdAt, newest
                // first. Otherwise the rows are strictly newer, oldest first. The row at exactly
                // createdAt is in neither page, so the caller can pass the time of the last row it
                // already holds.
                if (isPre) {
                    builder.where(ChatMsgDMDao.Properties.Type.eq(type), ChatMsgDMDao.Properties.GroupId.eq(groupId),
                            ChatMsgDMDao.Properties.Created_at.lt(createdAt)).orderDesc(ChatMsgDMDao.Properties.Created_at);
                } else {
                    builder.where(ChatMsgDMDao.Properties.Type.eq(type), ChatMsgDMDao.Properties.GroupId.eq(groupId),
                            ChatMsgDMDao.Properties.Created_at.gt(createdAt)).orderAsc(ChatMsgDMDao.Properties.Created_at);
                }
                builder.limit(perPage);
            }
        });
    }

    //查询该时间点之前的10张图片, 以及该时间点及之后的10张图片
    public static List<ChatMsgDM> findRecentImagesByUserId(final int userId, final long createdAt) {
        // Taking abs and then negating makes both 200 and -200 read group -200.
        int groupId = -Math.abs(userId);
        // The row at createdAt lands in futures, because this side uses ge while the past side
        // uses lt. pasts comes back newest first and is reversed, so the merged list runs oldest
        // first, from up to 10 images before createdAt to up to 10 images from createdAt onward.
        List<ChatMsgDM> futures = findImageMsgs(groupId, createdAt, false, 10);
        List<ChatMsgDM> pasts = findImageMsgs(groupId, createdAt, true, 10);
        if (pasts.size() > 0) Collections.reverse(pasts);
        //合并
        if (futures.size() > 0) {
            pasts.addAll(futures);
        }
        return pasts;
    }

    //查询所有图片
    public static List<ChatMsgDM> getAllImageMessagesByUserId(int userId) {
        // Unlike findRecentImagesByUserId, this negates without abs, so it expects a positive user
        // id.
        final int groupId = -userId;
        return getAllImageMessages(groupId);
    }

    //查询所有图片,无数据上限
    private static List<ChatMsgDM> getAllImageMessages(final int groupId) {
        return dbOperator().findAll(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                // Plain images (type 2) always match. Private images (type 3) match only when PAID
                // or sent by the current user, whose runtime id string is turned into an int by
                // Integer.valueOf. Other users' unpaid private images are left out. No limit or
                // ordering is applied.
                builder.where(ChatMsgDMDao.Properties.GroupId.eq(groupId),
                        builder.or(ChatMsgDMDao.Properties.Type.eq(2),
                                builder.and(ChatMsgDMDao.Properties.Type.eq(3), ChatMsgDMDao.Properties.Status.eq(ChatStatus.PAID)),
                                builder.and(ChatMsgDMDao.Properties.Type.eq(3), ChatMsgDMDao.Properties.Sender_id.eq(Integer.valueOf(AppRuntime.getInstance().getUserId())))
                        ));
            }
        });
    }

    //查询该时间点之前(past)或该时间点及之后的图片
    private static List<ChatMsgDM> findImageMsgs(final int groupId, final long createdAt, final boolean past, final int limit) {
        return dbOperator().findAll(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(
                        ChatMsgDMDao.Properties.GroupId.eq(groupId),
                        builder.or(
                                ChatMsgDMDao.Properties.Type.eq(2),
                                builder.and(ChatMsgDMDao.Properties.Type.eq(3), ChatMsgDMDao.Properties.Status.eq(ChatStatus.PAID))//已支付
                                , builder.and(ChatMsgDMDao.Properties.Type.eq(3), ChatMsgDMDao.Properties.Sender_id.eq(Integer.valueOf(AppRuntime.getInstance().getUserId())))//我发的
                        ),
                        past ? ChatMsgDMDao.Properties.Created_at.lt(createdAt) : ChatMsgDMDao.Properties.Created_at.ge(createdAt)
                ).limit(limit);
                // Ordering follows the direction so that the limit keeps the images nearest
                // createdAt. With limit 10 and 15 older images, the past side returns the 10
                // closest to createdAt, not the 10 oldest.
                if (past)
                    builder.orderDesc(ChatMsgDMDao.Properties.Created_at);
                else
                    builder.orderAsc(ChatMsgDMDao.Properties.Created_at);
            }
        });
    }

    /**
     * Rebuilds the id-keyed ModelCache for this class and reseeds maxCreatedAt. The method is
     * synchronized on the class, so two rebuilds cannot interleave their clear and fill steps. The
     * cache is emptied and set up on field id with 500, the newest row sets maxCreatedAt (left
     * unchanged on an empty table), and the ids of the 500 newest rows are registered as keys.
     */
    public static synchronized void loadCache() {
        ModelCache.instance().removeAll(ChatMsgDM.class);
        ModelCache.instance().cacheOnField(ChatMsgDM.class, "id", 500, true);
        ChatMsgDM dm = dbOperator().findFirstBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.orderDesc(ChatMsgDMDao.Properties.Created_at);
            }
        });
        if (dm != null)
            maxCreatedAt = dm.created_at;
        List<String> ids = new ArrayList<>();
        // Raw SQL reads only the id column rather than loading whole rows. The table name comes
        // from the DAO, so the query follows the generated schema.
        String sql = "select id from " + dbOperator().dao().getTablename() + " order by created_at desc limit 500";
        Cursor cursor = dbOperator().dataBase().rawQuery(sql, null);
        // moveToFirst returns false on an empty result, which skips the loop. finally closes the
        // cursor even when reading throws.
        try {
            if (cursor.moveToFirst())
                do {
                    ids.add(cursor.getString(0));
                } while (cursor.moveToNext());
        } finally {
            cursor.close();
        }
        ModelCache.instance().addCacheOnlyKey(ChatMsgDM.class, ids);
    }

    /**
     * Returns the shared operator held in the nested class. The JVM creates it on first access to
     * DBInstanceHoler, not when ChatMsgDM itself loads.
     */
    public static IDBOperator<ChatMsgDM> dbOperator() {
        return DBInstanceHoler.dbOperator;
    }

    public static void deleteByGroupId(final String groupId) {
        dbOperator().deleteBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(ChatMsgDMDao.Properties.GroupId.eq(groupId));
            }
        });
    }

    /**
     * Despite the parameter name, the query compares created_at: rows created strictly before the
     * given time are removed from every conversation.
     */
    public static void deleteByUpdatedAt(final long updated_at) {
        dbOperator().deleteBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(ChatMsgDMDao.Properties.Created_at.lt(updated_at));
            }
        });
    }

    /**
     * Keeps only the rows whose key is groupId or -groupId and deletes all others, so 200 keeps
     * both group 200 and group -200. With 0, both conditions are the same and every row with
     * another key is deleted.
     */
    public static void deleteExcept(final int groupId) {
        dbOperator().deleteBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(ChatMsgDMDao.Properties.GroupId.notEq(groupId), ChatMsgDMDao.Properties.GroupId.notEq(-groupId));
            }
        });
    }

    public static void cropAssistant() {
        // Only conversation -1 is pruned, dropping rows older than 30 days. The L suffix keeps the
        // product in long: 30*24*3600*1000 is 2,592,000,000, which would overflow int.
        final long time = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;//仅保留最近30天的记录
        dbOperator().deleteBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(ChatMsgDMDao.Properties.GroupId.eq(-1), ChatMsgDMDao.Properties.Created_at.lt(time));
            }
        });
    }

    //立即查询
    public static ChatMsgDM findFirstById(final String id) {
        // Any exception from the query is turned into null, so null means the row is either absent
        // or could not be read.
        try {
            return dbOperator().findFirstBy(new IDBQuery() {
                @Override
                public void setWhereOrOrder(QueryBuilder builder) {
                    builder.where(ChatMsgDMDao.Properties.Id.eq(id));
                }
            });
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Instance lookup used by the action handlers in process to find the earlier message named by
     * action_chat_id. Unlike findFirstById, it lets exceptions propagate.
     */
    private ChatMsgDM findById(final String id) {
        return findFirstBy(new IDBQuery() {
            @Override
            public void setWhereOrOrder(QueryBuilder builder) {
                builder.where(ChatMsgDMDao.Properties.Id.eq(id));
            }
        });
    }

    /**
     * 300000 ms is five minutes: a message created at t stays editable until t + 299999 ms.
     */
    public boolean canEditRecall() {
        return System.currentTimeMillis() - created_at < 300000;
    }

    // 在聊天列表上显示的文字
    public String chatListContent() {
        // Picks the conversation-list preview by testing the type predicates in order, so the
        // first match wins. isText also covers free cupid text, and isTip covers the intimacy and
        // missed-call tips. Most card branches read one field of the parsed payload and fall back
        // to the chat_msg_do_not_support_tip resource when the payload is absent or fails to
        // parse.
        if (isText()) return getTextContent();
        else if (isTip() || isIntimacyChangeTip()) return getTextContent();
        else if (isAudio()) return "[语音]";
        else if (isImage()) {
            String showContent = "[图片]";
            // An image whose payload has a non-empty from gets the emoticon label instead of the
            // picture label.
            String emotionContent = getImage().getFrom();
            if (!TextUtils.isEmpty(emotionContent)) showContent = "[表情]";
            return showContent;
        } else if (isFlashImage()) {
            String showContent = "[阅后即焚]";
            Image image = getImage();
            String desc = image.getContent();
            // A non-empty content in the flash image payload replaces the default label and is
            // wrapped in brackets.
            if (!TextUtils.isEmpty(desc)) {
                showContent = "[" + desc + "]";
            }
            return showContent;
        } else if (isDialogVideo() || isDialogAudio()) {
            String showContent;
            // The call status, set by updateCallState from action, picks the label. CALL gets the
            // missed-call text, CALL_REJECT depends on who sent it, and CALL_CANCEL and
            // CALL_TIMEOUT have fixed labels. Any other status, such as CALL_ACCEPT, reads
            // dialog_fr from the dialog payload, so throw_ball and rob_ball show their own labels.
            if (status == ChatStatus.CALL) {
                showContent = isDialogVideo() ? "[未接视频通话]" : "[未接语音通话]";
            } else if (status == ChatStatus.CALL_REJECT) {
                showContent = isSelfSend() ? "[对方已拒绝]" : "[已拒绝]";
            } else if (status == ChatStatus.CALL_CANCEL) {
                boolean send = isSelfSend();
                showContent = "[已取消]";
            } else if (status == ChatStatus.CALL_TIMEOUT) {
                showContent = "[对方未接听]";
            } else {
                ChatSimpleDialog simpleDialog = getSimpleDialog();
                boolean isThrowBool = TextUtils.equals("throw_ball", simpleDialog.getDialog_fr());
                boolean isRobBool = TextUtils.equals("rob_ball", simpleDialog.getDialog_fr());
                //扔球和抢球都放在通话消息中
                if (isThrowBool) {
                    showContent = "[抛绣球]";
                } else if (isRobBool) {
                    showContent = "[抢绣球]";
                } else {
                    showContent = isDialogVideo() ? "[视频通话]" : "[语音通话]";
                }
            }
            return showContent;
        } else if (isGift()) {
            // For a family gift, the gift's receiver_id is compared with the logged-in user. That
            // user sees the received label; everyone else sees the sender's nickname with the gift
            // text.
            if (isFamily()) {
                if (getGift().getReceiver_id() == BaseRuntimeData.getInstance().getUser().getId())
                    return "[收到对方礼物]";
                else return sender.getNickname() + " 送出了[" + getTextContent() + "]";
            }
            // The fr values give_noble and give_mount pick their own labels before the generic
            // gift label is reached.
            if (TextUtils.equals("give_noble", fr)) {
                return isSelfSend() ? "[赠送贵族]" : "[收到贵族] ";
            }
            if (TextUtils.equals("give_mount", fr)) {
                return isSelfSend() ? "[赠送座驾]" : "[收到座驾] ";
            }
            // The concatenation sits inside the else operand of the ternary, so only the received
            // label gets the text content appended; sent gifts show the label alone.
            return isSelfSend() ? "[赠送礼物]" : "[收到礼物] " + getTextContent();
        } else if (isNotify()) return "";//通知类型的没有聊天列表内容
        else if (isImageMap()) return "[位置]";//接受的地图
        else if (isTextGift()) {
            // A text gift the current user sent has a fixed label; received ones use the
            // chat_msg_text_gift resource.
            if (isSelfSend()) return "[送出搭讪礼物]";
            return ResourceHelper.getString(R.string.chat_msg_text_gift);
        } else if (isTextGiftcupid()) {
            // Cupid text gifts show the payload's chat_content when it is non-empty, otherwise a
            // fixed label.
            Content content = getTextContentObj();
            if (content != null && !TextUtils.isEmpty(content.getChat_content()))
                return content.getChat_content();
            return "[丘比特牵线礼物]";
        } else if (isGameFinger()) return "[猜拳]";
        else if (isGameDice()) return "[骰子]";
        else if (isDynamic()) return "[动态]";
        else if (isRedPacket()) {
            RedPacket redPacket = getRedPacket();
            // The label is the packet name in brackets followed by its title; with name A and
            // title B the preview is [A]B.
            if (redPacket != null) return "[" + redPacket.getName() + "]" + redPacket.getTitle();
            return "[聊欢红包]恭喜发财，大吉大利";
        } else if (isCardPair() || isRewardMoney() || isContentTips()) {
            // Card pair, reward money and plain content tips all read sub_content from
            // ContentTips.
            ContentTips contentTips = getContentTips();
            if (contentTips != null) return contentTips.getSub_content();
            return ResourceHelper.getString(R.string.chat_msg_do_not_support_tip);
        } else if (isFeedComment()) return "[动态评论]";
        else if (isInteractNormal()) {
            InteractNormalBean bean = getInteractNormalBean();
            if (bean != null) return bean.getContent();
            return ResourceHelper.getString(R.string.chat_msg_do_not_support_tip);
        } else if (isActivityNotify()) {
            return getTextContent();
        } else if (isLoveTree()) {
            CardLoveTree loveTree = getCardLoveTree();
            if (loveTree != null) return loveTree.getContent();
            return ResourceHelper.getString(R.string.chat_msg_do_not_support_tip);
        } else if (isValnoTo()) {
            ValnoTo valnoTo = getValnoTo();
            if (valnoTo != null) return valnoTo.getChatListContent();
            return ResourceHelper.getString(R.string.chat_msg_do_not_support_tip);
        } else if (isAuctionNomal()) return getTextContent();
        else if (isFeedShareMsg()) {
            return "[动态视频分享]";
        } else if (isWeddingInvite() || isWeddingPropose()) {
            return "[婚礼邀请]";
        } else if (isFamilyInvite()) {
            return "[家族邀请]";
        } else if (isFamilyNewProfileCard()) {
            FamilyNewProfileCard familyNewProfileCard = getContentObject(FamilyNewProfileCard.class);
            if (familyNewProfileCard == null) {
                return "[新人简介]";
            }
            return familyNewProfileCard.getTip();
        } else if (isWeddingShare()) {
            return "[邀请你一起参加婚礼]";
        } else if (isActivityInvite()) {
            ActivityInvite invite = getActivityInvite();
            if (invite == null) return ResourceHelper.getString(R.string.chat_msg_do_not_support_tip);
            return invite.getContent();
        } else if (isSummonInvite()) {
            // Only the sender sees the invite payload's content. The receiver, or a sender whose
            // payload is missing, gets the fixed label.
            if (isSelfSend()) {
                SummonInfo summonInviteMsg = getSummonInviteMsg();
                if (summonInviteMsg != null) return summonInviteMsg.getContent();
            }
            return "[召唤上线]";
        } else if (isMapLocation()) {
            return "[位置]";
        } else if (isFamilyRecruitGuide()) {
            return "[家族成长攻略]";
        } else if (isMiniGame()) {
            MiniGameChat chat = getMiniGame();
            if (chat != null) return chat.getContent();
            return "[小游戏]";
        } else if (isCardImageText()) {
            CardImageText imageText = getContentObject(CardImageText.class);
            return imageText == null ? ResourceHelper.getString(R.string.chat_msg_do_not_support_tip) : imageText.getContent();
        } else if (isServiceInteract()) {
            ServiceInteract serviceInteract = getServiceInteract();
            return serviceInteract == null ? ResourceHelper.getString(R.string.chat_msg_do_not_support_tip) : serviceInteract.getContent();
        } else if (isLiveShare()) {
            CardLiveShare liveShare = getCardLiveShare();
            return liveShare == null ? ResourceHelper.getString(R.string.chat_msg_do_not_support_tip) : liveShare.getContent();
        } else if (isFamilyDivineBeastShare()) {
            FamilyDivineBeastShare share = getFamilyDivineBeastShare();
            return share == null ? ResourceHelper.getString(R.string.chat_msg_do_not_support_tip) : share.getContent();
        } else if (isTipNormalExtra()) {
            Content content = getContentObject(Content.class);
            return content == null ? ResourceHelper.getString(R.string.chat_msg_do_not_support_tip) : content.getChat_content();
        } else if (isUnsupportMsg()) {
            // Unsupported messages show the server-supplied unsupport_text when present, so new
            // message kinds still get a readable preview.
            Content c = getTextContentObj();
            if (c != null && !TextUtils.isEmpty(c.getUnsupport_text())) return c.getUnsupport_text();
            return ResourceHelper.getString(R.string.chat_msg_do_not_support_tip);
        } else {
            return ResourceHelper.getString(R.string.chat_msg_do_not_support_tip);
        }
    }

    /**
     * The list key is the string form of getGroupId, for example "-200" for a chat with user 200.
     * Calling it also fixes groupId if it was still 0.
     */
    public String chatListKey() {
        return String.valueOf(getGroupId());
    }

    /**
     * Returns the other party. For family chats and for messages the current user sent, that is
     * the receiver; otherwise it is the sender.
     */
    public User chatListUser() {
        if (isFamily()) {
            return receiver;
        }
        if (isSelfSend())
            return receiver;
        return sender;
    }

    /**
     * Taking abs of the key turns -200 into user id 200.
     */
    public int getChatUserId() {
        return Math.abs(getGroupId());
    }

    public void setInputState(int inputState) {
        this.inputState = inputState;
    }

    public int getInputState() {
        return inputState;
    }

    /**
     * updateMiniGameStatus tests this, and isUpdateMiniGameStatus checks the same action.
     */
    public boolean isMiniGameStatusAction() {
        return TextUtils.equals(action, "game_status");
    }

    public boolean isUpdateMiniGameStatus() {
        return TextUtils.equals(action, "game_status");
    }

    public boolean isUpdateDescription() {
        return TextUtils.equals(action, "update_description");
    }

    public boolean isUpdateSummonInvite() {
        return TextUtils.equals(action, "summon_status");
    }

    public boolean isUpdateWeddingInvite() {
        return TextUtils.equals(action, "wedding_invite_status");
    }

    public boolean isCupidAction() {
        return TextUtils.equals(action, "cupid_red_packet");
    }

    public boolean isFamilyTransfer() {
        return TextUtils.equals(action, "family_transfer");
    }

    public boolean isOpenVip() {
        return TextUtils.equals(action, "open_vip");
    }

    public boolean isGiveback() {
        return TextUtils.equals(action, "giveback");
    }

    public boolean isRead() {
        return TextUtils.equals(action, "read");
    }

    public boolean isTelevision() {
        return TextUtils.equals(action, "television");
    }

    public boolean isRoomNotify() {
        return TextUtils.equals(action, "room_notify");
    }

    public boolean isRing() {
        return TextUtils.equals(action, "ring");
    }

    public boolean isSee() {
        return TextUtils.equals(action, "see");
    }

    public boolean isRecall() {
        return TextUtils.equals(action, "recall");
    }

    public boolean isIllegalNotify() {
        return TextUtils.equals(action, "illegal_notify");
    }

    public boolean isWeddingInviteStatus() {
        return TextUtils.equals(action, "wedding_invite_status");
    }

    public boolean isTextMention() {
        return TextUtils.equals(action, "mention");
    }

    public void setIs_sound(boolean is_sound) {
        this.is_sound = is_sound;
    }

    public boolean isIs_sound() {
        return is_sound;
    }

    public void setIs_vibration(boolean is_vibration) {
        this.is_vibration = is_vibration;
    }

    public boolean isIs_vibration() {
        return is_vibration;
    }

    public void setIs_near_user(boolean is_near_user) {
        this.is_near_user = is_near_user;
    }

    public boolean isIs_near_user() {
        return is_near_user;
    }

    public void setPrompts(boolean prompts) {
        this.prompts = prompts;
    }

    public boolean isPrompts() {
        return prompts;
    }

    public boolean isRe_send() {
        return re_send;
    }

    //校验是否是新消息
    public boolean isNormalMessage() {
        // A message counts as new only if all of these hold: its sender is not the user whose chat
        // is open according to ChatListDM.getCurrentChatUserId, the current user did not send it,
        // its action is not recall, see or read, it is not a resend, and its type is not in the
        // wider isTips set.
        if (getSender_id() == ChatListDM.getCurrentChatUserId()) return false;
        if (isSelfSend()) return false;
        if (isRecall()) return false;
        if (isSee()) return false;
        if (isRead()) return false;
        if (isRe_send()) return false;
        if (isTips()) return false;
        return true;

    }

    //是否是系统助手 or 系统消息
    public boolean isSystemChat() {
        // Keys 1 and 2 match in either sign, because abs is taken first.
        return Math.abs(groupId) == 2 || Math.abs(groupId) == 1;
    }

    public boolean isNormalUser() {
        // Sender ids 1, 2 and 5 give false and all others true. getSender may look the sender up
        // through ChatListDM.
        return getSender().getId() == 1 || getSender().getId() == 2 || getSender().getId() == 5 ? false : true;
    }

    /**
     * Handles a self-sent message that already has a local row id. It is put into ModelCache and
     * its row updated, and the update result is returned, so a successful update makes process
     * stop without inserting a second row. A received message, or one without localId, returns
     * false and processing continues.
     */
    public boolean duplicate() {
        if (!isSelfSend()) return false;
        if (localId == null) {
            MLog.d("chatmsg", "localId is null");
            return false;
        }
        ModelCache.instance().addCache(this);
        return update();
    }

    //根据content_type初始化消息类型
    public void initContentType() {
        // Maps the wire content_type to a ChatType constant. For text/normal, audio/normal,
        // text/gift and tip/content, fr picks a sub-type: tip/content with fr card_pair gives
        // TYPE_TIP_CARD_PAIR (20), and with fr null it gives TYPE_CONTENT_TIP (19). process calls
        // this on every message before anything else reads type.
        if (TextUtils.equals(content_type, "text/normal")) {
            if (TextUtils.equals("free_cupid", fr)) {
                type = ChatType.TYPE_FREE_CUPID;
            } else {
                type = ChatType.TYPE_TEXT;
            }
        } else if (TextUtils.equals(content_type, "tip/normal")) {
            type = ChatType.TYPE_TEXT_TIP;
        } else if (TextUtils.equals(content_type, "image/normal")) {
            type = ChatType.TYPE_IMAGE;
        } else if (TextUtils.equals(content_type, "audio/normal")) {
            if (TextUtils.equals("pairing", fr)) {
                type = ChatType.TYPE_PAIRING_AUDIO_CUPID;
            } else {
                type = ChatType.TYPE_AUDIO;
            }
            // Received audio starts as UNREAD (2) whatever status it carried, while audio the
            // current user sent keeps its status. This relies on sender_id already being set.
            if (!isSelfSend()) status = ChatStatus.UNREAD;//接收的语音默认为未读
        } else if (TextUtils.equals(content_type, "gift/full")) {
            type = ChatType.TYPE_GIFT_FULL;
        } else if (TextUtils.equals(content_type, "gift/normal")) {
            type = ChatType.TYPE_GIFT_NORMAL;
        } else if (TextUtils.equals(content_type, "dialog/video")) {
            type = ChatType.TYPE_DIALOG_VIDEO;
            // Call dialogs also take their status from action.
            updateCallState();
        } else if (TextUtils.equals(content_type, "dialog/audio")) {
            type = ChatType.TYPE_DIALOG_AUDIO;
            updateCallState();
        } else if (TextUtils.equals(content_type, "notify/normal")) {
            type = ChatType.TYPE_NOTIFY_NORMAL;
        } else if (TextUtils.equals(content_type, "image/map")) {
            type = ChatType.TYPE_IMAGE_MAP;
        } else if (TextUtils.equals(content_type, "text/gift")) {
            if (TextUtils.equals("cupid", fr)) {
                type = ChatType.TYPE_TEXT_GIFT_CUPID;
            } else {
                type = ChatType.TYPE_TEXT_GIFT;
            }
        } else if (TextUtils.equals(content_type, "game/finger")) {
            type = ChatType.TYPE_GAME_FINGER;
        } else if (TextUtils.equals(content_type, "game/dice")) {
            type = ChatType.TYPE_GAME_DICE;
        } else if (TextUtils.equals(content_type, "dynamic/normal")) {
            type = ChatType.TYPE_DYNAMIC_NORMAL;
        } else if (TextUtils.equals(content_type, "red_packet/normal")) {
            type = ChatType.TYPE_RED_PACKET_NORMAL;
        } else if (TextUtils.equals(content_type, "tip/content")) {
            if (TextUtils.equals("card_pair", fr)) {
                type = ChatType.TYPE_TIP_CARD_PAIR;
            } else if (TextUtils.equals("reward_money", fr)) {
                type = ChatType.TYPE_TIP_REWARD_MONEY;
            } else if (TextUtils.equals("dialog_invite", fr)) {
                type = ChatType.INTIMACY_CHANGE_TIP;
            } else if (TextUtils.equals("dialog_miss_tip", fr)) {
                type = ChatType.TYPE_MISS_CALL_TIP;
            } else {
                type = ChatType.TYPE_CONTENT_TIP;
            }
        } else if (TextUtils.equals(content_type, "feed/comment")) {
            type = ChatType.TYPE_FEED_COMMENT;
        } else if (TextUtils.equals(content_type, "activity/notify")) {
            type = ChatType.TYPE_ACTIVITY_NOTIFY;
        } else if (TextUtils.equals(content_type, "interact/normal")) {
            type = ChatType.TYPE_INTERACT_NORMAL;
        } else if (TextUtils.equals(content_type, "card/love_tree")) {
            type = ChatType.TYPE_LOVE_TREE;
        } else if (TextUtils.equals(content_type, "card/data")) {
            type = ChatType.TYPE_DATA_CARD;
        } else if (TextUtils.equals(content_type, "lucky_bag/normal")) {
            type = ChatType.TYPE_LUCKY_BAG;
        } else if (TextUtils.equals(content_type, "auction/normal")) {
            type = ChatType.TYPE_AUCTION_NORMAL;
        } else if (TextUtils.equals(content_type, "feed/share")) {
            type = ChatType.TYPE_FEED_SHARE;
        } else if (TextUtils.equals(content_type, "wedding_room/share")) {
            type = ChatType.TYPE_WEDDING_ROOM_SHARE;
        } else if (TextUtils.equals(content_type, "wedding_room/invite")) {
            type = ChatType.TYPE_WEDDING_ROOM_INVITE;
        } else if (TextUtils.equals(content_type, "family/invite")) {
            type = ChatType.TYPE_FAMILY_INVITE;
        } else if (TextUtils.equals(content_type, "wedding_room/propose")) {
            type = ChatType.TYPE_WEDDING_ROOM_PROPOSE;
        } else if (TextUtils.equals(content_type, "family/new_profile_card")) {
            type = ChatType.TYPE_FAMILY_NEW_PROFILE_CARD;
        } else if (TextUtils.equals(content_type, "activity/invite")) {
            type = ChatType.TYPE_ACTIVITY_INVITE;
        } else if (TextUtils.equals(content_type, "summon/invite")) {
            type = ChatType.TYPE_SUMMON_INVITE;
        } else if (TextUtils.equals(content_type, "map/normal")) {
            type = ChatType.TYPE_MAP;
        } else if (TextUtils.equals(content_type, "card/image_text")) {
            type = ChatType.TYPE_CARD_IMAGE_TEXT;
        } else if (TextUtils.equals(content_type, "game/gobang")) {
            type = ChatType.TYPE_MINI_GAME_GOBANG;
        } else if (TextUtils.equals(content_type, "game/billiards")) {
            type = ChatType.TYPE_MINI_GAME_BILLIARDS;
        } else if (TextUtils.equals(content_type, "live/share")) {
            type = ChatType.TYPE_LIVE_SHARE;
        } else if (TextUtils.equals(content_type, "service/interact")) {
            type = ChatType.TYPE_SERVICE_INTERACT;
        } else if (TextUtils.equals(content_type, "family_divine_beast/share")) {
            type = ChatType.TYPE_FAMILY_DIVINE_BEAST_SHARE;
        } else if (TextUtils.equals(content_type, "tip/normal_extra")) {
            type = ChatType.TYPE_TIP_NORMAL_EXTRA;
        } else if (TextUtils.equals(content_type, "flash_image/normal")) {
            type = ChatType.TYPE_FLASH_IMAGE;
        } else if (TextUtils.equals(content_type, "family/recruit_guide")) {
            type = ChatType.TYPE_FAMILY_RECRUIT_GUIDE;
        } else {
            // Anything unmatched, including a null content_type, becomes TYPE_UNSUPPORT (-1).
            type = ChatType.TYPE_UNSUPPORT;//标记为不支持的聊天类型
        }
    }

    //根据action初始化通话状态
    private void updateCallState() {
        // Any action other than cancel, reject, call or timeout, including null or empty, counts
        // as an accepted call.
        if (TextUtils.equals(action, "cancel")) {
            status = ChatStatus.CALL_CANCEL;
        } else if (TextUtils.equals(action, "reject")) {
            status = ChatStatus.CALL_REJECT;
        } else if (TextUtils.equals(action, "call")) {
            status = ChatStatus.CALL;
        } else if (TextUtils.equals(action, "timeout")) {
            status = ChatStatus.CALL_TIMEOUT;
        } else {
            status = ChatStatus.CALL_ACCEPT;
        }
    }

    //处理收到的消息, 返回false表示该消息只是对其他消息的操作
    public boolean process() {
        // The handlers run in a fixed order, and the first one that matches ends processing with
        // false, so a message is either an operation on an earlier message or a new message.
        // initContentType must come first because duplicate and the handlers read type. Each
        // handler returns true as soon as its action matches, even when the target message is not
        // found.
        MLog.i("ChatMsgDM", "处理消息id: " + id);
        initContentType();
        if (duplicate()) {
            MLog.i("ChatMsgDM", "duplicate=>" + id);
            return false;
        }
        if (updateData()) {//更新消息内容
            MLog.i("ChatMsgDM", "更新 历史 消息内容");
            return false;
        }
        if (recall()) {
            MLog.i("ChatMsgDM", "撤回消息id:" + id);
            return false;
        }
        if (illegalNotify()) {
            MLog.i("ChatMsgDM", "违规通知 id: " + id);
            return false;
        }
        if (readMessage()) {
            MLog.i("ChatMsgDM", "已读 id:" + id);
            return false;
        }
        if (updateWeddingInvite()) {
            MLog.i("ChatMsgDM", "更新婚礼邀请状态 id:" + id);
            return false;
        }
        if (updateMiniGameStatus()) {
            MLog.i("ChatMsgDM", "更新游戏状态 id:" + id);
            return false;
        }
        if (updateSummonInvite()) {
            MLog.i("ChatMsgDM", "更新召唤上线状态 id:" + id);
            return false;
        }
        // giveback does not end processing: the message that hands another back is itself kept
        // after its target is marked OPERATED.
        giveback();
        // sender_id is refreshed from the sender object, and getGroupId is called for its side
        // effect of fixing the key while sender and receiver are at hand.
        if (sender != null) sender_id = sender.getId();
        getGroupId();
        if (created_at > maxCreatedAt) {
            //刷新单条消息最大时间节点
            maxCreatedAt = created_at;
        }
        return true;
    }

    /**
     * 撤回消息
     *
     * @return 该消息是否有撤回操作
     */
    private boolean recall() {
        // The target row is rewritten in place as a text tip whose content is a Recall JSON. That
        // JSON holds this message's text as the notice, plus the target's old content and type, so
        // getRecall can rebuild what was withdrawn.
        if (!TextUtils.equals(action, "recall")) return false;
        ChatMsgDM chatMsg = findById(action_chat_id);
        if (chatMsg != null) {
            chatMsg.setAction("recall");
            // getContent and getType still return the target's original JSON and type at this
            // point, before setContent and setType below replace them.
            Recall recall = new Recall(getTextContent(), chatMsg.getContent(), chatMsg.getType());
            chatMsg.setType(ChatType.TYPE_TEXT_TIP);
            chatMsg.setContent(JsonUtil.toJSONString(recall));
            chatMsg.update();
            // When the target is the newest stored message, this recall message's own afterCreate
            // runs, which raises maxCreatedAt if needed and passes the recall message to
            // ChatListDM.updateByMsg.
            if (chatMsg.created_at == maxCreatedAt) afterCreate();
        }
        return true;
    }


    /**
     * 获取撤回内容
     */
    public Recall getRecall() {
        // Only meaningful for rows that recall has rewritten, whose content holds the Recall JSON.
        return getContentObject(Recall.class);
    }

    /**
     * The target named by action_chat_id takes this message's action and description, and its
     * payload's dynamic_description_arr is cleared. An empty action_chat_id returns false, so such
     * a message goes on through process as an ordinary message.
     */
    private boolean updateData() {
        if (!TextUtils.equals(action, "update_description")) return false;
        if (TextUtils.isEmpty(action_chat_id)) return false;
        ChatMsgDM chatMsgDM = findById(action_chat_id);
        if (chatMsgDM != null) {
            chatMsgDM.setAction(action);
            resetDynamicDescriptionArr(chatMsgDM);
            chatMsgDM.setDescription(getDescription());
            chatMsgDM.update();
        }
        return true;
    }

    /**
     * 处理动态数组
     */
    private void resetDynamicDescriptionArr(ChatMsgDM chatMsgDM) {
        // For each supported kind, the payload is parsed, its dynamic_description_arr emptied, and
        // the JSON written back through setContent, which also drops the cached parsed object.
        // Kinds not listed here keep their content unchanged.
        if (chatMsgDM == null) return;
        //图片和阅后即焚
        if (chatMsgDM.isImage() || chatMsgDM.isFlashImage()) {
            BaseContent imageObj = chatMsgDM.getImage();
            if (imageObj != null) {
                imageObj.setDynamic_description_arr("");
                chatMsgDM.setContent(JsonUtil.toJSONString(imageObj));
            }
        }
        //拳和点数
        else if (chatMsgDM.isGameFinger() || chatMsgDM.isGameDice()) {
            BaseContent baseContent = chatMsgDM.getGame();
            if (baseContent != null) {
                baseContent.setDynamic_description_arr("");
                chatMsgDM.setContent(JsonUtil.toJSONString(baseContent));
            }
        }
        //语音
        else if (chatMsgDM.isAudio() || chatMsgDM.isAudioCupid()) {
            BaseContent audio = chatMsgDM.getAudio();
            if (audio != null) {
                audio.setDynamic_description_arr("");
                chatMsgDM.setContent(JsonUtil.toJSONString(audio));
            }
        }
        //文字
        else if (chatMsgDM.isText()) {
            BaseContent baseContent = chatMsgDM.getTextContentObj();
            if (baseContent != null) {
                baseContent.setDynamic_description_arr("");
                chatMsgDM.setContent(JsonUtil.toJSONString(baseContent));
            }
        }
        //位置
        else if (chatMsgDM.isMapLocation()) {
            MapLocation mapLocation = chatMsgDM.getMap();
            if (mapLocation != null) {
                mapLocation.setDynamic_description_arr("");
                chatMsgDM.setContent(JsonUtil.toJSONString(mapLocation));
            }
        }
        //召唤上线
        else if (chatMsgDM.isSummonInvite()) {
            SummonInfo summonInfo = chatMsgDM.getSummonInviteMsg();
            if (summonInfo != null) {
                summonInfo.setDynamic_description_arr("");
                chatMsgDM.setContent(JsonUtil.toJSONString(summonInfo));
            }
        }
    }

    /**
     * 是否违规通知
     */
    private boolean illegalNotify() {
        // The target gets SEND_FAIL (-1), the illegal_notify action, and this notice's content in
        // place of its own payload.
        if (!isIllegalNotify()) return false;
        ChatMsgDM chatMsg = findById(action_chat_id);
        if (chatMsg != null) {
            MLog.i("chatmsgdm", "违规消息 id: " + action_chat_id);
            chatMsg.setAction("illegal_notify");
            chatMsg.setStatus(ChatStatus.SEND_FAIL);
            chatMsg.setContent(content);
            chatMsg.update();
        }
        return true;
    }

    //标记为已读
    private boolean readMessage() {
        // Marks every unread row (read_status 0) in the conversation as 3, 100 rows per round. The
        // loop ends only when the query finds none, which relies on each batch update storing the
        // new read_status so those rows drop out of the next query. A failure is logged and true
        // is still returned, so a read receipt never reaches storage.
        if (!TextUtils.equals(action, "read")) return false;
        try {
            List<ChatMsgDM> chatMessages;
            while ((chatMessages = dbOperator().findAll(new IDBQuery() {
                @Override
                public void setWhereOrOrder(QueryBuilder builder) {
                    // getGroupId here is the receipt's own key, so the receipt must resolve to the
                    // same conversation as the messages it marks.
                    builder.where(ChatMsgDMDao.Properties.GroupId.eq(getGroupId()), ChatMsgDMDao.Properties.Read_status.eq(0));
                    builder.limit(100);
                }
            })) != null && chatMessages.size() != 0) {
                for (ChatMsgDM c : chatMessages) {
                    c.setRead_status(3);
                }
                update(chatMessages);
                chatMessages.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e("ChatMsgDM", e.getLocalizedMessage());
        }
        return true;
    }

    //将被退回的消息标记为已操作
    private void giveback() {
        // The target becomes OPERATED, and afterUpdate skips the chat-list update for that status.
        if (!isGiveback()) return;
        ChatMsgDM chatMsg = findById(action_chat_id);
        if (chatMsg != null) {
            chatMsg.setStatus(ChatStatus.OPERATED);
            chatMsg.update();
        }
    }

    //更新婚礼邀请状态
    public boolean updateWeddingInvite() {
        // The target takes this message's content and action. true is returned whenever the action
        // matches, even if the target is missing, so process drops the message either way.
        if (!isWeddingInviteStatus()) return false;
        ChatMsgDM chatMsg = findById(action_chat_id);
        if (chatMsg != null) {
            chatMsg.setAction("wedding_invite_status");
            chatMsg.setContent(content);
            chatMsg.update();
        }
        return true;
    }

    //检查更新游戏状态
    public boolean updateMiniGameStatus() {
        // Follows the same pattern as updateWeddingInvite, keyed on the game_status action.
        if (!isMiniGameStatusAction()) return false;
        ChatMsgDM chatMsg = findById(action_chat_id);
        if (chatMsg != null) {
            chatMsg.setAction("game_status");
            chatMsg.setContent(content);
            chatMsg.update();
        }
        return true;
    }

    //更新召唤上线状态
    public boolean updateSummonInvite() {
        // Follows the same pattern, keyed on the summon_status action.
        if (!isUpdateSummonInvite()) return false;
        ChatMsgDM chatMsg = findById(action_chat_id);
        if (chatMsg != null) {
            chatMsg.setAction("summon_status");
            chatMsg.setContent(content);
            chatMsg.update();
        }
        return true;
    }

    public void setLove_tree_tag(LoveTreeTag love_tree_tag) {
        this.love_tree_tag = love_tree_tag;
    }

    public LoveTreeTag getLove_tree_tag() {
        return love_tree_tag;
    }

    /**
     * Returns the content field of the parsed Content object, or the raw content string when
     * parsing yields null. An empty content is returned as is.
     */
    public String getTextContent() {
        Content textContent = getContentObject(Content.class);
        if (textContent == null) return content;
        return textContent.getContent();
    }

    public Content getTextContentObj() {
        return getContentObject(Content.class);
    }

    public ContentTips getContentTips() {
        return getContentObject(ContentTips.class);
    }

    public CallContentTips getCallContentTips() {
        return getContentObject(CallContentTips.class);
    }

    public InteractNormalBean getInteractNormalBean() {
        return getContentObject(InteractNormalBean.class);
    }

    public ValnoTo getValnoTo() {
        return getContentObject(ValnoTo.class);
    }

    public ActivityInvite getActivityInvite() {
        return getContentObject(ActivityInvite.class);
    }

    public ActivityNotify getActivityNotify() {
        return getContentObject(ActivityNotify.class);
    }

    public SummonInfo getSummonInviteMsg() {
        return getContentObject(SummonInfo.class);
    }

    public CardLiveShare getCardLiveShare() {
        return getContentObject(CardLiveShare.class);
    }

    public FamilyDivineBeastShare getFamilyDivineBeastShare() {
        return getContentObject(FamilyDivineBeastShare.class);
    }

    public CardLoveTree getCardLoveTree() {
        return getContentObject(CardLoveTree.class);
    }

    public DataCard getDataCard() {
        return getContentObject(DataCard.class);
    }

    public Gift getGift() {
        // Attaches this message's sender and receiver, looked up lazily if needed, to the parsed
        // Gift. That Gift is the cached obj_content, so the attached users stay on it for later
        // calls until content changes.
        Gift gift = getContentObject(Gift.class);
        if (gift != null) {
            gift.setSender(getSender());
            gift.setReceiver(getReceiver());
        }
        return gift;
    }

    public DrabeZaMsg getDrabeZaMsg() {
        return getContentObject(DrabeZaMsg.class);
    }

    public FamilyInviteMsg getFamilyInviteMsg() {
        return getContentObject(FamilyInviteMsg.class);
    }

    public CardImageText getCardImageText() {
        return getContentObject(CardImageText.class);
    }

    /**
     * 发礼物请求类型
     */
    public Gift getAskGift() {
        // Like getGift, but attaches only the sender. Because the Gift comes from the cache, a
        // receiver attached by an earlier getGift call is still on it.
        Gift gift = getContentObject(Gift.class);
        if (gift != null) {
            gift.setSender(getSender());
        }
        return gift;
    }

    public ChatSimpleDialog getSimpleDialog() {
        return getContentObject(ChatSimpleDialog.class);
    }

    public Tease getPerform() {
        return getContentObject(Tease.class);
    }

    public UserDynamic getDynamic() {
        return getContentObject(UserDynamic.class);
    }

    public Dynamic getFeedShare() {
        return getContentObject(Dynamic.class);
    }

    public DynamicComment getDynamicComment() {
        return getContentObject(DynamicComment.class);
    }

    public UserOnline getUserOnline() {
        return getContentObject(UserOnline.class);
    }

    public ImageMap getImageMap() {
        return getContentObject(ImageMap.class);
    }

    public Game getGame() {
        // getGame, getMap, getRedPacket and getServiceInteract parse content directly instead of
        // through getContentObject. Their result is neither taken from nor stored in obj_content,
        // so each call builds a new object.
        if (TextUtils.isEmpty(content)) return null;
        return JsonUtil.parseObject(content, Game.class);
    }

    public MapLocation getMap() {
        if (TextUtils.isEmpty(content)) return null;
        return JsonUtil.parseObject(content, MapLocation.class);
    }

    public RedPacket getRedPacket() {
        if (TextUtils.isEmpty(content)) return null;
        return JsonUtil.parseObject(content, RedPacket.class);
    }

    public ServiceInteract getServiceInteract() {
        if (TextUtils.isEmpty(content)) return null;
        return JsonUtil.parseObject(content, ServiceInteract.class);
    }

    public MiniGameChat getMiniGame() {
        return getContentObject(MiniGameChat.class);
    }

    public Audio getAudio() {
        return getContentObject(Audio.class);
    }

    public Video getVideo() {
        return getContentObject(Video.class);
    }

    public Image getImage() {
        return getContentObject(Image.class);
    }

    public boolean isText() {
        //支持type=25
        return type == ChatType.TYPE_TEXT || isFreeCupid();
    }

    public boolean isTip() {
        //支持type=31 亲密度变化提醒
        return type == ChatType.TYPE_TEXT_TIP || isIntimacyChangeTip() || isMissCallTip();
    }

    public boolean isImage() {
        return type == ChatType.TYPE_IMAGE;
    }

    public boolean isFlashImage() {
        return type == ChatType.TYPE_FLASH_IMAGE;
    }

    public boolean isPrivateImage() {
        return type == ChatType.TYPE_PRIVATE_IMAGE;
    }

    public boolean isAudio() {
        // Includes the pairing audio cupid type, so every isAudioCupid message also passes this
        // check.
        return type == ChatType.TYPE_AUDIO || type == ChatType.TYPE_PAIRING_AUDIO_CUPID;
    }

    public boolean isAudioCupid() {
        return isAudioPairingCupid();
    }

    public boolean isVideo() {
        return type == ChatType.TYPE_VIDEO;
    }

    public boolean isPrivateVideo() {
        return type == ChatType.TYPE_PRIVATE_VIDEO;
    }

    public boolean isTips() {
        // Wider than isTip: it also covers card pair, reward money and content tips.
        // isNormalMessage uses this wider set.
        return type == ChatType.TYPE_TIP_CARD_PAIR
                || type == ChatType.TYPE_TIP_REWARD_MONEY
                || type == ChatType.TYPE_CONTENT_TIP
                || type == ChatType.TYPE_TEXT_TIP
                || type == ChatType.INTIMACY_CHANGE_TIP
                || type == ChatType.TYPE_MISS_CALL_TIP;
    }

    public boolean isGift() {
        return type == ChatType.TYPE_GIFT_FULL || type == ChatType.TYPE_GIFT_NORMAL;
    }

    public boolean isTextGift() {
        return type == ChatType.TYPE_TEXT_GIFT;
    }

    public boolean isTextGiftcupid() {
        return type == ChatType.TYPE_TEXT_GIFT_CUPID;
    }

    public boolean isGiftNormal() {
        return type == ChatType.TYPE_GIFT_NORMAL;
    }

    public boolean isNotify() {
        return type == ChatType.TYPE_NOTIFY_NORMAL;
    }

    public boolean isCall() {
        // Requires a dialog type together with the raw action call, the same case that
        // updateCallState turns into CALL status.
        return (isDialogVideo() || isDialogAudio()) && TextUtils.equals(action, "call");
    }

    public boolean isTextCupid() {
        return isTextGiftcupid() || isFreeCupid();
    }

    public boolean isDialogVideo() {
        return type == ChatType.TYPE_DIALOG_VIDEO;
    }

    public boolean isDialogAudio() {
        return type == ChatType.TYPE_DIALOG_AUDIO;
    }

    public boolean isImageMap() {
        return type == ChatType.TYPE_IMAGE_MAP;
    }

    public boolean isContentTips() {
        return type == ChatType.TYPE_CONTENT_TIP;
    }

    public boolean isGameFinger() {
        return type == ChatType.TYPE_GAME_FINGER;
    }

    public boolean isGameDice() {
        return type == ChatType.TYPE_GAME_DICE;
    }

    public boolean isDynamic() {
        return type == ChatType.TYPE_DYNAMIC_NORMAL;
    }

    public boolean isRedPacket() {
        return type == ChatType.TYPE_RED_PACKET_NORMAL;
    }

    public boolean isCardPair() {
        return type == ChatType.TYPE_TIP_CARD_PAIR;
    }

    public boolean isRewardMoney() {
        return type == ChatType.TYPE_TIP_REWARD_MONEY;
    }

    public boolean isInfoCard() {
        return type == ChatType.TYPE_INFO_CARD;
    }

    public boolean isFreeCupid() {
        return type == ChatType.TYPE_FREE_CUPID;
    }

    public boolean isAudioPairingCupid() {
        return type == ChatType.TYPE_PAIRING_AUDIO_CUPID;
    }

    public boolean isFeedComment() {
        return type == ChatType.TYPE_FEED_COMMENT;
    }

    public boolean isActivityNotify() {
        return type == ChatType.TYPE_ACTIVITY_NOTIFY;
    }

    public boolean isLoveTree() {
        return type == ChatType.TYPE_LOVE_TREE;
    }

    public boolean isInteractNormal() {
        return type == ChatType.TYPE_INTERACT_NORMAL;
    }

    public boolean isDataCard() {
        return type == ChatType.TYPE_DATA_CARD;
    }

    public boolean isIntimacyChangeTip() {
        return type == ChatType.INTIMACY_CHANGE_TIP;
    }

    public boolean isValnoTo() {
        return type == ChatType.TYPE_LUCKY_BAG;
    }

    public boolean isAuctionNomal() {
        return type == ChatType.TYPE_AUCTION_NORMAL;
    }

    public boolean isFamily() {
        // Family messages are recognised only by an id starting with f, not by type; an empty or
        // null id is never a family message.
        return !TextUtils.isEmpty(id) && id.startsWith("f");
    }

    public boolean isFeedShareMsg() {
        return type == ChatType.TYPE_FEED_SHARE;
    }

    public boolean isWeddingShare() {
        return type == ChatType.TYPE_WEDDING_ROOM_SHARE;
    }

    public boolean isWeddingInvite() {
        return type == ChatType.TYPE_WEDDING_ROOM_INVITE;
    }

    public boolean isWeddingPropose() {
        return type == ChatType.TYPE_WEDDING_ROOM_PROPOSE;
    }

    public boolean isFamilyInvite() {
        return type == ChatType.TYPE_FAMILY_INVITE;
    }

    public boolean isFamilyNewProfileCard() {
        return type == ChatType.TYPE_FAMILY_NEW_PROFILE_CARD;
    }

    public boolean isActivityInvite() {
        return type == ChatType.TYPE_ACTIVITY_INVITE;
    }

    public boolean isSummonInvite() {
        return type == ChatType.TYPE_SUMMON_INVITE;
    }

    public boolean isMapLocation() {
        return type == ChatType.TYPE_MAP;
    }

    public boolean isCardImageText() {
        return type == ChatType.TYPE_CARD_IMAGE_TEXT;
    }

    public boolean isMiniGame() {
        return type == ChatType.TYPE_MINI_GAME_GOBANG || type == ChatType.TYPE_MINI_GAME_BILLIARDS;
    }

    public boolean isMissCallTip() {
        return type == ChatType.TYPE_MISS_CALL_TIP;
    }

    public boolean isLiveShare() {
        return type == ChatType.TYPE_LIVE_SHARE;
    }

    public boolean isServiceInteract() {
        return type == ChatType.TYPE_SERVICE_INTERACT;
    }

    public boolean isFamilyDivineBeastShare() {
        return type == ChatType.TYPE_FAMILY_DIVINE_BEAST_SHARE;
    }

    public boolean isTipNormalExtra() {
        return type == ChatType.TYPE_TIP_NORMAL_EXTRA;
    }

    public boolean isUnsupportMsg() {
        return type == ChatType.TYPE_UNSUPPORT;
    }

    public boolean isFamilyRecruitGuide() {
        return type == ChatType.TYPE_FAMILY_RECRUIT_GUIDE;
    }

    //状态在未读之后即视为已读
    public boolean stateIsRead() {
        // Every value above UNREAD (2) counts: READ, PAID, the call states and OPERATED.
        // SEND_FAIL, SEND_DELIVERING, SEND_SUCCESS and UNREAD do not.
        return status > 2;
    }

    public boolean isSendFailed() {
        // Has a side effect. A message still SEND_DELIVERING more than SENDING_EXPIRE after
        // created_at, and not marked re_send, has its in-memory status changed to SEND_FAIL;
        // nothing is written to the row here. A message created 11 minutes ago gives 660000 >
        // 600000 and becomes failed.
        long time = System.currentTimeMillis() - created_at;
        if (status == ChatStatus.SEND_DELIVERING && time > SENDING_EXPIRE) {
            MLog.i("chat", "isSendFailed status re_send=" + re_send);
            if (!re_send) {
                MLog.i("chat", "发送中超时没有转换为失败：" + content);
                status = ChatStatus.SEND_FAIL;
            }
        }
        return status == ChatStatus.SEND_FAIL;
    }

    public boolean isSelfSend() {
        // Compares sender_id with the runtime user id parsed as an int. An empty or non-numeric
        // runtime id gives false, so no message counts as self-sent.
        String selfId = AppRuntime.getInstance().getUserId();
        if (TextUtils.isEmpty(selfId)) return false;
        try {
            return sender_id == Integer.valueOf(selfId).intValue();
        } catch (Exception e) {
            return false;
        }
    }

    //自己发送且仍可撤回的消息不可删除
    public boolean canDelete() {
        // A self-sent message created one minute ago can still be recalled and so cannot be
        // deleted; at three minutes it can be. Other users' messages can always be deleted.
        if (!isSelfSend()) {
            return true;
        } else {
            return !canRecall();
        }
    }

    /**
     * 可撤回
     */
    public boolean canRecall() {
        // 2 * 60 * 1000 is 120000 ms, so only messages younger than two minutes qualify, and gifts
        // and call dialogs never do. The sender is not checked here.
        return (System.currentTimeMillis() - created_at) < 2 * 60 * 1000 && !isGift() && !isDialogVideo() && !isDialogAudio();
    }

    /**
     * 可以消息引用
     */
    public boolean canQuote() {
        // The current user's own messages can be quoted only once they are SEND_SUCCESS or
        // OPERATED, which rules out delivering and failed ones. Other users' messages qualify by
        // type alone: map, text including free cupid, image, private image or audio.
        boolean isSelf = isSelfSend() && (status != ChatStatus.SEND_SUCCESS && status != ChatStatus.OPERATED);
        if (isSelf) return false;
        return isMapLocation() || isText() || isImage() || isPrivateImage() || isAudio();
    }

    // 可以响提醒铃声
    public boolean canNotify() {
        // Gives no alert for messages from the current user or for any message with a non-empty
        // action. Otherwise only the listed types alert.
        if (getSender().getId() == ProtoProvider.getSocialApi().getCurrentUser().getId()) return false;
        if (!TextUtils.isEmpty(action)) return false;
        return isText() || isImage() || isAudio() || isCall() || isDialogAudio() || isDialogVideo()
                || isGift() || isTextGift() || isRedPacket() || isGameDice() || isGameFinger()
                || isImageMap() || isMapLocation() || isMiniGame() || isSummonInvite()
                || isLoveTree() || isInteractNormal() || isWeddingShare() || isWeddingInvite()
                || isWeddingPropose() || isActivityNotify() || isTipNormalExtra();
    }

    //替换相应的Obj_content
    private <T> T getContentObject(Class<T> tClass) {
        // Parses this message's own content with the cache enabled.
        return getContentObject(content, true, tClass);
    }

    /**
     * The cache check compares simple class names, so asking for Image after Content reparses and
     * replaces obj_content, and asking for Content again reparses once more. A parse error is
     * printed and gives null, leaving the previous obj_content in place; a parse that returns null
     * clears it.
     */
    private <T> T getContentObject(String content, boolean hit_cache, Class<T> tClass) {
        if (TextUtils.isEmpty(content)) return null;
        if (hit_cache && obj_content != null) {
            try {//缓存判断
                if (obj_content.getClass().getSimpleName().equals(tClass.getSimpleName())) {
                    return (T) obj_content;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        T obj = null;
        try {
            obj = JsonUtil.parseObject(content, tClass);
            obj_content = obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void checkTipNormal() {
        // Only rewrites content_type from tip/normal to tip/normal_extra when the payload asks to
        // be shown in the chat list. type stays TYPE_TEXT_TIP until initContentType runs again.
        if (TextUtils.equals(content_type, "tip/normal")) {
            if (getContentObject(Content.class).isIs_show_chat_list()) {
                content_type = "tip/normal_extra";
            }
        }
    }

    public boolean isAtOwn(int userId) {
        // Mention ids are strings, so userId is turned into decimal text before comparing: 200
        // matches "200" only.
        ContentMention mention = getContentObject(ContentMention.class);
        if (mention != null && mention.getMention_ids() != null && mention.getMention_ids().length > 0) {
            for (String id : mention.getMention_ids()) {
                if (TextUtils.equals(id, "" + userId)) return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Any exception while the string is built is logged, and an empty string is returned
        // instead of propagating.
        try {
            return "ChatMsgDM{" +
                    "localId=" + localId +
                    ", id='" + id + '\'' +
                    ", action='" + action + '\'' +
                    ", content='" + content + '\'' +
                    ", status=" + status +
                    ", type=" + type +
                    ", created_at=" + created_at +
                    ", groupId=" + groupId +
                    ", sender_id=" + sender_id +
                    ", read_status=" + read_status +
                    ", message_id='" + message_id + '\'' +
                    ", content_type='" + content_type + '\'' +
                    ", re_send=" + re_send +
                    ", batchUnReadCount=" + batchUnReadCount +
                    ", prompts=" + prompts +
                    ", is_sound=" + is_sound +
                    ", obj_content=" + obj_content +
                    ", is_self_send=" + isSelfSend() +
                    '}';
        } catch (Exception ex) {
            MLog.e("chatException ", ex.getMessage());
            return "";
        }
    }


/********************************Get/Set Method********************************/

    public Map<String, String> getDynamicDescriptionArrMap(String dynamic_description_arr) {
        // Parses a JSON object such as {"a":"b"} into a string map; the anonymous TypeReference
        // subclass keeps the generic type for the parser. Empty input returns null.
        if (TextUtils.isEmpty(dynamic_description_arr)) return null;
        return JsonUtil.parseObject(dynamic_description_arr, new TypeReference<Map<String, String>>() {
        });
    }

    public Long getLocalId() {
        return localId;
    }

    public String getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Clearing obj_content is required; without it, getContentObject would keep returning the
        // object parsed from the old payload.
        this.content = content;
        this.obj_content = null;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getContent_type() {
        // When content_type is empty, it is derived from type, mirroring initContentType, and
        // stored for later calls. Types without a branch here, such as TYPE_FREE_CUPID or the call
        // dialog types, get text/tip.
        if (TextUtils.isEmpty(content_type)) {
            if (type == ChatType.TYPE_TEXT) content_type = "text/normal";
            else if (type == ChatType.TYPE_TEXT_TIP) content_type = "tip/normal";
            else if (type == ChatType.TYPE_AUDIO) content_type = "audio/normal";
            else if (type == ChatType.TYPE_IMAGE) content_type = "image/normal";
            else if (type == ChatType.TYPE_GIFT_FULL) content_type = "gift/full";
            else if (type == ChatType.TYPE_GIFT_NORMAL) content_type = "gift/normal";
            else if (type == ChatType.TYPE_NOTIFY_NORMAL) content_type = "notify/normal";
            else if (type == ChatType.TYPE_IMAGE_MAP) content_type = "image/map";
            else if (type == ChatType.TYPE_TEXT_GIFT) content_type = "text/gift";
            else if (type == ChatType.TYPE_GAME_FINGER) content_type = "game/finger";
            else if (type == ChatType.TYPE_GAME_DICE) content_type = "game/dice";
            else if (type == ChatType.TYPE_RED_PACKET_NORMAL) content_type = "red_packet/normal";
            else if (type == ChatType.TYPE_FEED_COMMENT) content_type = "feed/comment";
            else if (type == ChatType.TYPE_ACTIVITY_NOTIFY)
                content_type = "activity/notify";
            else if (type == ChatType.TYPE_LOVE_TREE) content_type = "card/love_tree";
            else if (type == ChatType.TYPE_LUCKY_BAG) content_type = "lucky_bag/normal";
            else if (type == ChatType.TYPE_AUCTION_NORMAL) content_type = "auction/normal";
            else if (type == ChatType.TYPE_FEED_SHARE) content_type = "feed/share";
            else if (type == ChatType.TYPE_WEDDING_ROOM_SHARE)
                content_type = "wedding_room/share";
            else if (type == ChatType.TYPE_WEDDING_ROOM_INVITE)
                content_type = "wedding_room/invite";
            else if (type == ChatType.TYPE_FAMILY_INVITE)
                content_type = "family/invite";
            else if (type == ChatType.TYPE_WEDDING_ROOM_PROPOSE)
                content_type = "wedding_room/propose";
            else if (type == ChatType.TYPE_FAMILY_NEW_PROFILE_CARD)
                content_type = "family/new_profile_card";
            else if (type == ChatType.TYPE_ACTIVITY_INVITE)
                content_type = "activity/invite";
            else if (type == ChatType.TYPE_SUMMON_INVITE)
                content_type = "summon/invite";
            else if (type == ChatType.TYPE_MAP) content_type = "map/normal";
            else if (type == ChatType.TYPE_CARD_IMAGE_TEXT)
                content_type = "card/image_text";
            else if (type == ChatType.TYPE_MINI_GAME_BILLIARDS)
                content_type = "game/billiards";
            else if (type == ChatType.TYPE_MINI_GAME_GOBANG)
                content_type = "game/gobang";
            else if (type == ChatType.TYPE_LIVE_SHARE)
                content_type = "live/share";
            else if (type == ChatType.TYPE_SERVICE_INTERACT)
                content_type = "service/interact";
            else if (type == ChatType.TYPE_FAMILY_DIVINE_BEAST_SHARE)
                content_type = "family_divine_beast/share";
            else if (type == ChatType.TYPE_TIP_NORMAL_EXTRA)
                content_type = "tip/normal_extra";
            else if (type == ChatType.TYPE_FLASH_IMAGE)
                content_type = "flash_image/normal";
            else if (type == ChatType.TYPE_FAMILY_RECRUIT_GUIDE)
                content_type = "family/recruit_guide";
            else content_type = "text/tip";
        }
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setLocalId(Long localId) {
        // A null id is logged together with the whole message through toString.
        this.localId = localId;
        if (localId == null) {
            MLog.i("chat msg local id is null => ", toString());
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;

    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public int getRead_status() {
        return read_status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A zero groupId is worked out on first read and then kept. One-to-one chats use the negated
     * id of the other user. If current user 100 sends to 200, the value is -200. A message from
     * 200 to 100 also gets -200, so both directions share one conversation. This needs receiver
     * set for own messages and sender or sender_id set otherwise.
     */
    public int getGroupId() {
        if (groupId == 0) {
            if (sender != null && sender.getId() == BaseRuntimeData.getInstance().getUser().getId()) {
                groupId = -receiver.getId();
            } else groupId = -(sender != null ? sender.getId() : sender_id);
        }
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public void setRe_send(boolean re_send) {
        this.re_send = re_send;
    }

    public ChatTag getChat_tag() {
        return chat_tag;
    }

    public void setChat_tag(ChatTag chat_tag) {
        this.chat_tag = chat_tag;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_type() {
        return article_type;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public void setReceiver(User user) {
        this.receiver = user;
    }

    public User getReceiver() {
        if (receiver == null) {
            // For a message the current user sent, the receiver is looked up by the groupId field
            // read directly, without going through getGroupId; otherwise it is looked up by
            // sender_id. The result is kept, so the lookup repeats only while it returns null.
            if (sender_id == Integer.valueOf(AppRuntime.getInstance().getUserId())) receiver = ChatListDM.getChatUser(groupId);
            else receiver = ChatListDM.getChatUser(sender_id);
        }
        return receiver;
    }

    public void setSender(User user) {
        this.sender = user;
    }

    public User getSender() {
        // The sender is looked up only for a positive sender_id; with 0 or a negative value it
        // stays null.
        if (sender == null && sender_id > 0) {
            sender = ChatListDM.getChatUser(sender_id);
        }
        return sender;
    }

    @Deprecated
    public void setVoice_room_status(int voice_room_status) {
        this.voice_room_status = voice_room_status;
    }

    @Deprecated
    public int getVoice_room_status() {
        return voice_room_status;
    }

    public void setAction_chat_id(String action_chat_id) {
        this.action_chat_id = action_chat_id;
    }

    public String getAction_chat_id() {
        return action_chat_id;
    }

    public void setRecall_edit_seconds(String recall_edit_seconds) {
        this.recall_edit_seconds = recall_edit_seconds;
    }

    public String getRecall_edit_seconds() {
        return recall_edit_seconds;
    }

    public void setRecall_content(String recall_content) {
        this.recall_content = recall_content;
    }

    public String getRecall_content() {
        return recall_content;
    }

    public void setIs_visitor_family(boolean is_visitor_family) {
        this.is_visitor_family = is_visitor_family;
    }

    public boolean isIs_visitor_family() {
        return is_visitor_family;
    }

    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public ChatMsgDM() {
    }

    public static class DBInstanceHoler {
        /**
         * One ChatMsgDM instance also serves as the shared operator. Because the field is assigned
         * in a static initializer, it is created once, when the holder class is first used.
         */
        private static IDBOperator<ChatMsgDM> dbOperator = new ChatMsgDM();

        private DBInstanceHoler() {
        }
    }
}
