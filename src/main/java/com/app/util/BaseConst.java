package com.app.util;

/**
 * 存放全局常量
 */
public class BaseConst {
    /**
     * This is the one field in the file without final, so any class can assign it, and later reads
     * return the newest value. It is not a constant expression, so it cannot label a switch case,
     * and each read fetches the current value of the field. It is not volatile, so a value written
     * on one thread is only guaranteed to be visible on another thread after some synchronizing
     * step between the two.
     */
    public static String AGORA_APP_ID = "YOUR_AGORA_APP_ID";

    /**
     * A bare number, not a key. It is half of OTHER.CHAT_VIBRATE_TIME (500 against 1000). As a
     * static final int set from a literal, it is a constant expression: Java fixes its value into
     * each class that uses it when that class is built, so changing it here means those classes
     * must be rebuilt too.
     */
    public static final int UPDATE_UI_TIME = 500;//刷新UI的时间

    /**
     * Stored as text, so it must be compared with String equals: "2.0".equals("2") is false, even
     * though Double.parseDouble gives 2.0 for both. Any code that sends or checks a version must
     * use this exact string, including the dot and the trailing zero.
     */
    public static final String API_VERSION = "2.0";

    /**
     * From here to USER_VOICE_AUTO_PLAY, each value is a lookup key rather than data. A write and
     * a read pair up only when both pass the same text. If a string is renamed, anything saved or
     * sent under the old text can no longer be reached through the new one, even though the Java
     * field name stays the same.
     */
    public static final String AUTH_VERSION = "auth_version";
    public static final String CAMERA_IS_USED = "camera_is_used";                       //摄像头被占用
    public static final String CREATE_DYNAMIC_GUIDE_TIME = "create_dynamic_guide_time";
    public static final String DYNAMIC_SEE_NUM_TEXT = "dynamic_see_num_text";
    /**
     * This string key has nothing to do with SystemId.FAMILY_ID, which is the int 3. The words the
     * two names share do not make the values comparable or interchangeable.
     */
    public static final String FAMILY_ID_HAS_CHANGED = "family_id_has_changed";
    public static final String FIRST_NEW_CHAT_LIST_GUIDE = "first_new_chat_list_guide";
    /**
     * The two airdrop keys differ only in their last word, "family" against "live". A test such as
     * startsWith("is_support_airdrop_") is true for both, so code that means one of them must
     * compare the whole string.
     */
    public static final String IS_SUPPORT_AIRDROP_FAMILY = "is_support_airdrop_family";
    public static final String IS_SUPPORT_AIRDROP_LIVE = "is_support_airdrop_live";
    public static final String LIVE_LIST_FIRST = "live_list_first";
    public static final String MAN_ACCOST_GUIDE = "man_accost_guide";
    public static final String MARRIAGE_PARTNER_TIME = "marriage_partner_time";
    /**
     * MUTE_AUDIO, OPEN_AUDIO_SPEAKER and OPEN_CAMERA are three separate keys. The text
     * "open_camera" never equals ChatInputMenu.CAMERA, which is the shorter "camera", so a menu
     * value cannot be used in place of this key.
     */
    public static final String MUTE_AUDIO = "mute_audio";
    public static final String NEED_SHOW_UPLOAD_AVATAR_TIP = "need_show_upload_avatar_tip";
    public static final String OPEN_AUDIO_SPEAKER = "open_audio_speaker";
    public static final String OPEN_CAMERA = "open_camera";
    /**
     * This key and SHOULD_P2P_VIDEO_GUIDE below are separate strings.
     * "should_p2p_video_guide".endsWith("p2p_video_guide") is true, so suffix matching cannot tell
     * them apart, and only exact comparison separates them.
     */
    public static final String P2P_VIDEO_GUIDE = "p2p_video_guide";
    /**
     * This holds the same text as OTHER.PAY_DIAMONDS_NO_TIP_NEXT, so a value stored through either
     * field is read back through the other. If one of them is changed without the other, the two
     * fields stop pointing at the same entry.
     */
    public static final String PAY_DIAMONDS_NO_TIP_NEXT = "pay_diamonds_no_tip_next";
    public static final String POST_DYNAMIC_GUIDE_TIME = "post_dynamic_guide_time";
    public static final String PROFILE_GUIDE_TIME = "profile_guide_time";
    public static final String SHOULD_P2P_VIDEO_GUIDE = "should_p2p_video_guide";
    public static final String SHOW_CREATE_DYNAMIC_GUIDE = "show_create_dynamic_guide";
    /**
     * BaseConst.SHOW_DYNAMIC_NOTICE_COUNT is this string, while
     * BaseConst.EventBus.SHOW_DYNAMIC_NOTICE_COUNT is the int 16. Inside EventBus the simple name
     * resolves to the int, because a nested class's own field hides the outer one of the same
     * name. Outside, qualify the name to choose between them.
     */
    public static final String SHOW_DYNAMIC_NOTICE_COUNT = "show_dynamic_notice_count";
    public static final String SHOW_FOLLOW_DYNAMIC_NOTICE = "show_follow_dynamic_notice";
    /**
     * Both location keys start with "sp_", unlike their neighbours, and that prefix is part of the
     * stored text, so dropping it gives a different key. OTHER.LOCATION_PER_CHANGE is a third,
     * separate location key that callers build with a user id in front.
     */
    public static final String SP_HAS_REQUEST_LOCATION_IN_MAIN = "sp_has_request_location_in_main";
    public static final String SP_LOCATION_PERMISSION = "sp_location_permission";
    public static final String TEENAGERS_TIME = "teenagers_time";
    /**
     * The two teen keys are spelled differently in their first word, "teenagers_time" against
     * "teenages_pwd_key". Code that builds either string by hand must copy the value exactly
     * rather than the other key's spelling.
     */
    public static final String TEENAGES_PWD_KEY = "teenages_pwd_key";
    public static final String THROW_BALL_NOTICE = "throw_ball_notice";
    public static final String USER_DETAIL_GUIDE_TIME = "user_detail_guide_time";
    /**
     * Most keys here are their field name in lower case, as with LIVE_LIST_FIRST and
     * "live_list_first". This one adds a "client_" prefix, so its text must be taken from the
     * value, not rebuilt from the name.
     */
    public static final String USER_LOG_CAN_WRITE = "client_user_log_can_write";
    public static final String USER_VOICE_AUTO_PLAY = "user_voice_auto_play";

    /**
     * Codes 1 to 4, one per source, with no value at 0. An int field left at Java's default of 0
     * matches none of them and falls through to a switch's default branch. All four are distinct,
     * so each can label its own case in one switch.
     */
    public static class MediumTypes {
        public static final int YINGYONGBAO = 1;
        public static final int TOU_TIAO = 2;
        public static final int HUAWEI = 3;
        public static final int KUAI_SHOU = 4;
    }

    // 语伴群聊房间的聊天类型
    public static class ChatRoomType {
        public static final String ALL = "chat_room_all";
        public static final String AUCTION = "chat_room_auction";
        public static final String FOLLOW = "chat_room_follow";
        public static final String NORMAL = "chat_room_normal";
        public static final String WEDDING = "chat_room_wedding";
        public static final String BIRTHDAY = "chat_room_birthday";
    }

    /**
     * Two plain words compared by exact, case-sensitive text, so "Invited" would match neither.
     * APPLY's text "apply" is also distinct from FromType.FAMILY_APPLY, which is "family_apply",
     * so the two never compare equal.
     */
    public static class DrabeZaType {
        public static final String INVITED = "invited";//我受邀的
        public static final String APPLY = "apply";//我申请的
    }

    /**
     * Values 1000 to 1002 are consecutive, so code that needs all three can loop from COMMON_TXT
     * to COMMON_SEND inclusive. They are far from the QuickChat and XAgoraSence codes, which run 0
     * to 3, so none of these equals one of those.
     */
    public static class VIDEOCOMMON {
        public static final int COMMON_TXT = 1000;
        public static final int COMMON_TXT_HIDE = 1001;
        public static final int COMMON_SEND = 1002;
    }

    // social界面 固定用语
    public static class QuickChat {
        public static final int NONE = 0;
        public static final int COMMON_WORDS = 1;   //常用语
        public static final int TOPIC = 2;          //话题
        public static final int QUICK_VOICE = 3;    //语音
    }

    /**
     * Like QuickChat, this set runs 0 to 3 with NONE at 0, so an int alone does not show which set
     * produced it. For example, 2 is both LIVE here and QuickChat.TOPIC, which means a variable
     * should only ever hold codes from one set.
     */
    public static class XAgoraSence {
        public static final int NONE = 0;
        public static final int AGORA_DIALOG = 1;
        public static final int LIVE = 2;
        public static final int VOICE_ROOM = 3;
    }

    public static class HandlerMessageWhat {
    }

    /**
     * WEDDING_ROOM here holds "wedding_room", the same text as ChatInputMenu.WEDDING_ROOM and
     * Model.WEDDING_ROOM. A string taken from any of those sets compares equal to the other two,
     * so code that mixes sets must track where a value came from.
     */
    public static class TipPopupStyle {
        public static final String BLOCK_FORBIDDEN = "block_forbidden";
        public static final String BLOCK_LOGIN = "block_login";
        /**
         * Three values here begin with "authentication_", and the two BLOCK_ values share
         * "block_", so startsWith can pick out either group. The remaining six have no shared
         * prefix and must be matched one by one.
         */
        public static final String AUTHENTICATION_FREE_CHAT_NUM = "authentication_free_chat_num"; //免费通话时长
        public static final String FIRST_RECHARGE = "first_recharge";
        public static final String JOIN_FAMILY_LIMIT = "join_family_limit";
        public static final String LOVE_TREE = "love_tree";
        public static final String AUTHENTICATION_INVITE_WEDDING = "authentication_invite_wedding";     //受邀婚礼
        public static final String WEDDING_ROOM = "wedding_room";
        public static final String EARNING_INSTRUCTION = "earning_instruction";
        public static final String AUTHENTICATION_REAL_PERSON = "authentication_real_person";             // 真人认证礼物特权
        public static final String FAST_DIALOG_LIMIT = "fast_dialog_limit";                 // 快速视频
    }

    //聊天输入菜单
    public static class ChatInputMenu {
        public static final String VIDEO_CALL = "video_call";       //视频通话
        public static final String CONVERSATION = "conversation";   //选择常用语
        public static final String MAP_LOCATION = "chat_map_location";       //发送地址
        public static final String CONFESSION = "confession";       //爱的告白
        public static final String TOPICS = "topics";               //话题
        public static final String IMAGE = "image";                 //图片
        public static final String CAMERA = "camera";               //拍照
        public static final String EMOTION = "emotion";             //表情
        /**
         * "gift" is also the text of FromType.GIFT and Model.GIFT, so these three fields compare
         * equal even though they belong to different sets.
         */
        public static final String GIFT = "gift";                   //礼物
        public static final String ASSISTANT = "iv_assistant";      //助手,引导界面使用
        /**
         * This is the same text as FromType.SEND_REDPACKET, and the name differs only by the
         * underscores. It is unrelated to RECRUITREDPACKET below, whose text is
         * "recruit_redpacket"; both end in "redpacket", so endsWith cannot separate them.
         */
        public static final String SENDREDPACKET = "send_redpacket";
        public static final String RECRUITREDPACKET = "recruit_redpacket";
        /**
         * "lucky_bag" is also Model.LUCKY_BAG, so a menu value and a model value with this text
         * compare equal.
         */
        public static final String LUCKY_BAG = "lucky_bag";                     //口令红包
        public static final String DICE = "dice";                               //私信骰子
        public static final String FAMILY_MINI_GAME = "family_mini_game";       //家族小游戏
        public static final String FAMILY_PK = "family_pk";                     //家族PK
        public static final String GUARD = "guard";                             //守护
        public static final String SUMMON_INVITE = "summon_invite";             //召唤/邀请
        public static final String CHAT_MENU_FAMIL = "chat_menu_famil";         //群成员邀请处理消息气泡
        public static final String CHAT_MENU_NOBLE = "chat_menu_noble";         //贵族聊天消息气泡
        public static final String CHAT_MENU_MOUNT = "chat_menu_mount";             //座驾消息气泡
        /**
         * Model.MINI_GAME holds the shorter "game", so the two same-named fields never compare
         * equal. Also, "family_mini_game".endsWith("mini_game") is true, so a suffix test would
         * catch FAMILY_MINI_GAME as well.
         */
        public static final String MINI_GAME = "mini_game";                         //私信小游戏
        public static final String WEDDING_ROOM = "wedding_room";                   //拍婚礼
        public static final String ONLINE_SYSTEM = "online_system";
        public static final String GUESSING_GAME = "guessing_game";                 //家族PK游戏 --猜拳、猜码
        public static final String LOVE_FLOWER = "love_flower";                     //礼物 --送花
    }

    /**
     * Two modes told apart by exact text. Both end in "_verify", so endsWith("_verify") is true
     * for each and cannot choose between them.
     */
    public static class RealnameAuthType {
        public static final String NORMAL_VERIFY = "normal_verify";      // 人工审核认证
        public static final String ALI_FACE_VERIFY = "ali_face_verify";  // 支付宝人脸识别认证
    }

    /**
     * Only two values. VIDEO's text "video" is also FromType.FROM_DYNAMIC_VIDEO, so those two
     * fields compare equal even though they sit in different sets.
     */
    public static class CallType {
        public static final String AUDIO = "audio";
        public static final String VIDEO = "video";
    }

    /**
     * RECOMMEND, NEAR and NIGHT_CHAT hold the same text here as in RingFrom, so a value read from
     * one set equals the same-named field of the other. The six values in this class are distinct,
     * so each can label a case in one switch.
     */
    public static class HomeMenuStyle {
        public static final String RECOMMEND = "recommend";     //推荐
        public static final String NEAR = "near";               //附近
        public static final String NEWSET = "newset";           //更新
        public static final String ARTHURY = "arthury";         //颜值
        public static final String NIGHT_CHAT = "night_chat";   //不良陪聊
        public static final String VIDEO_DATING = "video_dating";   //视频交友
    }

    /**
     * FEED, FEED_VIDEO and FEED_COMMENT all start with "feed", so startsWith("feed") groups the
     * three. FEED also equals SCENE.FEED, and ALBUM equals SCENE.ALBUM, so those values compare
     * equal across the two sets.
     */
    public static class RingFrom {
        public static final String RECOMMEND = "recommend";             //推荐
        public static final String NEAR = "near";                       //附近
        public static final String NIGHT_CHAT = "night_chat";           //不良陪聊
        public static final String FEED = "feed";                       //动态
        public static final String FEED_VIDEO = "feed_video";           //视频动态
        public static final String FEED_COMMENT = "feed_comment";       //动态评论
        public static final String PROFILE = "profile";                 //个人详情
        public static final String ALBUM = "album";                     //照片
        public static final String GUIDE_RING = "guide_ring";           //引导招呼
    }

    //编辑
    public static class UserOption {
        public static final String AUDIO_TAG = "audio_tag";                         // 标签
        public static final String AUDIO_PRICE = "audio_price";                     // 语音呼叫
        public static final String VIDEO_PRICE = "video_price";                     // 视频呼叫
        public static final String CHAT_PRICE = "chat_price";                       // 聊天价格
        /**
         * Both GROUPCHAT_ values start with "groupchat", while GROUPMEMBER_BATCH starts with
         * "groupmember". For example, "groupmember_batch".startsWith("groupchat") is false, so
         * that prefix selects only the chat pair.
         */
        public static final String GROUPCHAT_PERSONAL = "groupchat_personal";       // 百群聊天_索要联系方式
        public static final String GROUPCHAT_BATCH = "groupchat_batch";             // 百群聊天_群发消息
        public static final String GROUPMEMBER_BATCH = "groupmember_batch";         // 百群成员_群发消息
        public static final String FAMILYCHAT_PERSONAL = "familychat_personal";     // 家族聊天_索要联系方式
        public static final String FAMILYCHAT_BATCH = "familychat_batch";
    }

    /**
     * Every value in this class is distinct, so any set of them can label cases in one switch.
     * Values do not always follow the field names; the notes below list where they differ, and
     * callers should always pass the field itself.
     */
    public static class FromType {
        public static final String CHAT = "chat";
        public static final String USER_DETAIL = "user_detail";
        public static final String USER_INFO = "user_info";
        public static final String PERSON_TAB = "person_tab";
        public static final String GROUP_CHAT = "group_chat";

        /**
         * "all" differs from ChatRoomType.ALL, which is "chat_room_all", so a room-type ALL never
         * matches this one.
         */
        public static final String ALL = "all";
        /**
         * The four friend-list values end in "_fragment", so endsWith("_fragment") selects exactly
         * DEARFRIENDS, FANS, FOLLOW and FRIENDS in this class. DEARFRIENDS is
         * "dear_friend_fragment", with a singular "friend".
         */
        public static final String DEARFRIENDS = "dear_friend_fragment";
        public static final String FANS = "fans_fragment";
        public static final String FOLLOW = "follow_fragment";                          //关注
        public static final String FRIENDS = "friends_fragment";
        public static final String LOOK_PERSON_INFO = "look_person_info";               //浏览用户个人信息
        /**
         * REPORT here is the string "report", while RequestCode.REPORT is the int 34. The names
         * match but the types differ, so the two can never be compared with each other.
         */
        public static final String COVER = "cover";                 //封面
        public static final String REPORT = "report";
        public static final String FROM_ALBUM = "from_album";
        public static final String FROM_ALBUM_PRE = "from_album_pre";
        /**
         * FROM_LIVE is "fromlive", with no underscore, unlike FROM_AUDIO ("from_audio") and the
         * FROM_ALBUM values. A startsWith("from_") test therefore misses FROM_LIVE.
         */
        public static final String FROM_LIVE = "fromlive";          //来自直播间
        public static final String FROM_AUDIO = "from_audio";

        public static final String SEND_REDPACKET = "send_redpacket";
        public static final String HALF_CHAT = "half_chat";

        //批量处理好友
        public static final String CHANGE_TOP_STATE = "setting_top";
        public static final String CHANGE_FOLLOW = "change_follow";
        public static final String CHANGE_BLACK = "change_black";
        public static final String CANCEL = "cancle";
        public static final String ADD_REMARK = "add_remark";

        public static final String GIFT = "gift";

        //视频动态
        public static final String FROM_DYNAMIC_VIDEO = "video";
        public static final String FROM_DYNAMIC_LIST = "from_dynamic_list";
        public static final String FROM_DYNAMIC = "from_dynamic";
        public static final String FROM_DYNAMIC_PREVIEW = "from_dynamic_preview";
        public static final String FROM_DYNAMIC_DETAIL = "from_dynamic_detail";
        /**
         * Five values start with "dynamic_". Both "dynamic_report" and "dynamic_comment_report"
         * end in "report", so only exact comparison tells a feed report from a comment report.
         */
        public static final String DYNAMIC_REPORT = "dynamic_report";                                   //动态举报
        public static final String DYNAMIC_COMMENT_REPORT = "dynamic_comment_report";                   // 动态评论举报
        public static final String DYNAMIC_REPLY = "dynamic_reply";
        public static final String DYNAMIC_COPY = "dynamic_copy";
        public static final String DYNAMIC_DELETE = "dynamic_delete";

        public static final String FEED_FORBIDDEN = "feed_forbidden";

        //我的婚礼
        public static final String MY_WEDDING_APPLY_LIST = "my_wedding_apply_list";             //申请的婚礼
        public static final String MY_WEDDING_INVITED_LIST = "my_wedding_invited_list";         //受邀的婚礼

        //家族
        public static final String FAMILY_DISSOLVE = "family_dissolve";
        public static final String FAMILY_EXIT = "family_exit";
        public static final String FAMILY_APPLY = "family_apply";
        public static final String FAMILY_CHAT = "family_chat";
        public static final String FAMILY_MEMBER = "member";
        public static final String FAMILY_ACTION_TRANSFER = "transfer";
        public static final String FAMILY_UPDATE_AVATAR = "family_update_avatar";       // 更新头像
        public static final String FAMILY_UPDATE_NICKNAME = "family_update_nickname";   // 更改昵称

        public static final String INVITATION_REAL_AUTH = "invitation_real_auth";             // 跳转认证
    }

    //系统推送ID
    public static class SystemId {
        public static final int ASSISTANT_ID = 1;
        public static final int SERVICE_ID = 2;
        public static final int FAMILY_ID = 3;
        public static final int FAMILY_ID_TOURIST = 4;              // 只能游客看家族的id
        public static final int NOTIFY = 5;
    }

    /**
     * Several values repeat texts from other classes: ALBUM equals RingFrom.ALBUM, FEED equals
     * RingFrom.FEED, CHAT equals FromType.CHAT and Model.CHAT, and FAMILY equals Model.FAMILY. The
     * eleven values in this class are distinct from one another.
     */
    public static class SCENE {
        public static final String ADVISES = "advises";         // 意见回复
        public static final String ALBUM = "album";             // 相册封面 | 照片墙
        public static final String USER = "user";               // 头像
        public static final String AGORA = "agora";
        public static final String LOG = "log";                 // 日志上传
        public static final String FAMILY = "family";           // 家族
        public static final String INTRODUCTION = "introduction";
        public static final String CHAT = "chat";
        public static final String COMPLAIN = "complain";
        public static final String FEED = "feed";
        public static final String FLASH_IMAGE = "flash_image";
    }

    /**
     * Codes cover every integer from 14 to 42 exactly once. MAP_LOCATION_SEARCH (40) is listed
     * after 42, but fills the slot between CHAT_LOCATION (39) and ADD_FAVORITE_EMOTICON (41). A
     * new code should lie outside 14 to 42, since an equal code would compare equal to an existing
     * one in any check on a returned code.
     */
    public static class RequestCode {
        public static final int SELECT_VIDEO = 14;              //选择视频(封面)
        public static final int SELECT_IMAGE = 15;
        public static final int EDIT_MONOLOGUE = 16;            //编辑内心独白
        public static final int EDIT_NICKNAME = 17;            //编辑别名
        public static final int EDIT_TAGS = 18;                 //编辑标签
        public static final int EDIT_OCCUPATION = 19;
        public static final int EDIT_AUDIO_TAG = 20;            //语音标签
        public static final int LIVING_PHOTO = 21;              //生活照
        public static final int CHANGE_IMAGE = 22;              //换一换
        public static final int HOLD_IDENTITY_AUTHENTICATION = 23;     //手持身份证认证
        public static final int IDENTITY_AUTHENTICATION_AVATAR = 24;   //身份证头像认证
        public static final int PREVIEW_IMAGE = 25;             //相册点击图片预览
        public static final int EDIT_INFO = 26;                 //编辑相册实体类
        public static final int EDIT_ALBUM = 27;                //发布相册
        public static final int SELECT_COMMONWORDS = 28;        //选择常用语
        public static final int GOTO_USER_DETAIL = 29;          //跳转资料页
        public static final int EDIT_REMARK = 30;               //修改备注
        public static final int AUDIO_QUICKREPLY_RESULT = 31;   //语音快捷回复
        public static final int RESULT_REALPERSON_AUTH = 32;    //真人认证的返回
        public static final int CREATE_VOICE_ROOM = 33;         //语伴群聊创建房间返回
        /**
         * This int shares its name with the string FromType.REPORT ("report"). It is unrelated in
         * type and value, so neither can stand in for the other.
         */
        public static final int REPORT = 34;                    //跳转举报
        public static final int IDENTITY_AUTHENTICATION_BACK = 35;     //后置摄像头相册
        public static final int IDENTITY_TAKE_PHOTO = 36;       //拍摄身份证
        public static final int SPEED_HAS_GOTO_BEAUTY = 37;     //是否已跳转美颜页面
        public static final int EDIT_INTRODUCTION = 38;         // 编辑介绍
        public static final int CHAT_LOCATION = 39;             //聊天发送地址
        public static final int ADD_FAVORITE_EMOTICON = 41;     //添加表情
        public static final int UPDATE_FAMILY_DESC = 42;        //修改家族描述
        /**
         * The last code listed, but not the largest: 42 belongs to UPDATE_FAMILY_DESC above. Take
         * the highest number in use from the whole list, not from this line.
         */
        public static final int MAP_LOCATION_SEARCH = 40;
    }

    //美颜
    public static class BeautyOption {
        public static final String LIGHTENING = "lightening";   //美白
        public static final String SMOOTHNESS = "smoothness";   //磨皮
        public static final String REDNESS = "redness";         //红润
    }

    /**
     * Values are listed out of numeric order and run from 6 to 113, plus 2301 and 2401. All of
     * them are distinct, so any of them can label cases in one switch on an event's int. Pick a
     * new number by checking the whole class, not the last line.
     */
    public static class EventBus {
        public static final int UPDATE_UN_READ_COUNT = 10;  //更新未读数
        public static final int DYNAMIC_UPDATE = 11;        //更新发布的动态
        /**
         * 6, 7 and 8 appear in the order 7, 8, 6. Only the values matter, so reordering these
         * lines changes nothing for code that compares them.
         */
        public static final int APP_RECEPTION = 7;          //登陆给自己发招呼
        public static final int BACKEND_SPEED_DATING = 8;   //后台视频
        public static final int CLOSE_SPEED_DATING = 6;    //结束后台视频
        public static final int CLOSE_THROW_BALL = 21;      //关闭投掷骰子
        public static final int WAIT_THROW_BALL = 20;       //等待私信骰子
        public static final int REFRESH_FAMILY_SING_IN = 19;        //请求家族数据(刷新数据显示)
        public static final int REFRESH_DYNAMIC_DATA = 18;        //刷新动态数据
        /**
         * This hide/show pair has SHOW one below HIDE (16 and 17). Other pairs use the opposite
         * order, so one code of a pair must never be derived from the other by adding or
         * subtracting 1.
         */
        public static final int HIDE_DYNAMIC_NOTICE_COUNT = 17;
        public static final int SHOW_DYNAMIC_NOTICE_COUNT = 16;
        public static final int SHOW_DELAY_TOAST = 15;
        /**
         * Here too SHOW is the lower number (28 against 29). Compare with
         * SHOW_DYNAMIC_TOP_TOPIC_ENTER (99) and HIDE_DYNAMIC_TOP_TOPIC_ENTER (98) further down,
         * where the order is reversed.
         */
        public static final int HIDE_F0LLOW_DYNAMIC_NOTICE = 29;
        public static final int SHOW_F0LLOW_DYNAMIC_NOTICE = 28;
        public static final int MAIN_GIFT_VIEW_TAB_CHANGE = 25;
        /**
         * 2301 and 2401 stand far from the rest of the range. MAIN_GIFT_VIEW_TAB_CHANGE is 25, so
         * the three gift-view codes share a name prefix but not a numeric neighbourhood.
         */
        public static final int MAIN_GIFT_VIEW_SHOW = 2301;
        public static final int MAIN_GIFT_VIEW_HIDE = 2401;
        /**
         * 26 fills the slot between MAIN_GIFT_VIEW_TAB_CHANGE (25) and EVENT_CHANGE_TAB_CHAT (27).
         */
        public static final int EVENT_UPDATE_DISTURB = 26;                  //更新免打扰状态
        public static final int EVENT_CHANGE_TAB_CHAT = 27;
        public static final int UPDATE_HOME_MESSAGE = 30;                   //更新首页的消息消息
        /**
         * The three scroll-state codes are consecutive and in order: IDLE is 31, IDLE + 1 is
         * DRAGGING (32) and IDLE + 2 is SETTLING (33). An index from 0 to 2 can therefore be
         * turned into the matching code by adding it to IDLE.
         */
        public static final int SCROLL_STATE_IDLE = 31;                     //recycleView scrollState
        public static final int SCROLL_STATE_DRAGGING = 32;
        public static final int SCROLL_STATE_SETTLING = 33;
        public static final int FRAGMENT_CLICK_REFRESH = 34;
        public static final int SHOW_NEW_FANS_TIP = 37;                        //粉丝头像下显示提示气泡
        public static final int HIDE_NEW_FANS_TIP = 38;                        //去除粉丝头像下显示提示气泡
        public static final int UPDATE_PERSON_RED_TIP = 39;                        //更新个人版块 需要显示红点
        /**
         * From SHOW_NEW_FANS_TIP (37) to SHOW_USER_DETAIL_AUTH (113), each number appears exactly
         * once and in source order, so the next unused value after that run is 114.
         */
        public static final int DELETE_FAMILY_CHAT = 40;        //删除家族聊天内容
        public static final int HIDE_JOIN_FAMILY_TIP = 41;
        public static final int VIDEO_CALL_HANG_UP = 42;                        //通话状态挂断
        public static final int FAMILY_VOICE_ROOM_CANCLE_APPLY = 43;    //取消家族语音房间申请
        public static final int FAMILY_VOICE_ROOM_ENTER_AGAIN = 44;     //因为房间被关闭等原因，重新用新房间id进入
        public static final int SIGN_IN_SUCCESS = 45;                   //家族签到成功更新UI
        public static final int HIDE_GUIDE_COMPLETE_PROFILE_INFO = 46;  // 取消填写个人资料引导
        public static final int GOTO_HOME = 47;                         // 跳转首页
        public static final int GOTO_CHAT_LIST = 48;                    // 跳转消息界面
        public static final int FAMILY_TRANSFER_SUCCESS = 49;           // 转让执行成功
        public static final int FAMILY_AUDIENCE_GOTO_LIVE = 50;         // 观众端跳转连麦界面
        public static final int CHAT_QUIK_REPLY_GUIDE = 51;             // 聊天我的快捷回复引导
        public static final int CLOSE_VOICE_ROOM_DIALOG = 52;           // 关闭宠爱对话框
        public static final int EXIT_FAMILY_CLOSE_LANTAREN = 53;       // 退出家族关闭房间对话框
        public static final int HIDE_FAMILY_CLOSE_LANTAREN_DES = 54;   // 隐藏语音房关闭弹窗提示
        public static final int RAIN_VIEW_START = 55;                   // 红包雨开始
        public static final int HIDE_MY_GUARD_SETTING_WINDOWS = 56;     // 隐藏座位消息区域的消息提示窗口
        public static final int VISABLE_MY_GUARD_SETTING_WINDOWS = 57;  //从新显示座位输入窗口
        public static final int DYNAMIC_UPDATE_FINISH = 58;             //动态发布完成
        public static final int SELECT_COMMON_WORD_MANAGE = 59;         //选择常用语管理界面
        public static final int VOICE_ROOM_PREVIEW_BG = 60;             //语伴群聊房间背景预览
        public static final int VOICE_ROOM_WIDTH_FINISH = 61;           //语伴群聊关闭了直播间
        public static final int CALL_DIALOG_SHOW_FLOAT_WINDOW = 62;     //音视频通话对话框显示悬浮框
        public static final int OPEN_SETTING_DRAWER = 63;
        public static final int CREATE_DYNAMIC_NOTIFY_REFRESH = 64;     //刷新发布动态的通知（点赞评论数量）
        public static final int VOICE_ROOM_CANCEL_INVITE_FIGHTS = 65;   //pk游戏取消邀请
        public static final int CHAT_COMMONWORDS_QUICKVOICE = 66;       //语音引导中选择语音或者常用语
        public static final int DYNAMIC_UPDATE_SEE_NUM_TEXT = 67;
        public static final int AUTH_CALL_CLOSE_LIVE = 68;              //实人认证结束后关闭live
        public static final int CHANGE_RECOMMEND_HOT = 69;              //直播间列表改变选择标签

        /**
         * Three dynamic-video codes, 70 to 72, consecutive in the order report, black, white.
         */
        public static final int DYNAMIC_VIDEO_REPORT = 70;
        public static final int DYNAMIC_VIDEO_BLACK = 71;
        public static final int DYNAMIC_VIDEO_WHITE = 72;

        public static final int COMM = 73;

        public static final int WEDDING_ROOM_CHOOSE_PARTNER = 74;                        // 选择礼物 情侣选择
        public static final int WEDDING_SELECT_GIFT_PREVIEW = 75;                        // 婚礼室礼物预览
        public static final int WEDDING_ORDER = 76;                        // 新订单通知
        public static final int WEDDING_ROOM_CANCEL_APPLY = 77;           // 取消申请
        public static final int CLOSE_WEDDING_ROOM_DIALOG = 78;

        /**
         * 79 to 82. The visitor tip pair is split: SHOW is 80 and HIDE is 82, with
         * UPDATE_MY_WEDDING_RED_TIP (81) between them.
         */
        public static final int CHAT_LIST_FREE_CHAT_NUM = 79;           // 消息界面免费通话时长更新
        public static final int SHOW_NEW_VISITOR_NEW_REMIND_TIP = 80;   // 我的访客-显示新头像提醒
        public static final int UPDATE_MY_WEDDING_RED_TIP = 81;         // 更新我的婚礼标识
        public static final int HIDE_NEW_VISITOR_NEW_REMIND_TIP = 82;


        /**
         * 83 to 87. CHANGE_CREATE_DYNAMIC_ICON and CHANGE_CREATE_VIDEO_ICON share a comment but
         * have separate codes, 85 and 86, so a handler must test both codes.
         */
        public static final int DYNAMIC_VIDEO_DYNAMIC_PUBLISH_GUIE = 83;    // 视频动态-发布引导
        public static final int YUANFEN_ACCOST_GUIDE = 84;    // 动态-缘分-打招呼引导
        public static final int CHANGE_CREATE_DYNAMIC_ICON = 85;  // 切换发布图文视频动态的浮窗
        public static final int CHANGE_CREATE_VIDEO_ICON = 86;  // 切换发布图文视频动态的浮窗
        public static final int MAIN_PAGE_LIST = 87;  // 引导广告显示

        public static final int LIVE_MIC_USER_DETAIL = 88;             //直播间上麦用户资料
        public static final int EVENT_MAIN_LOCATION = 89;             //上报地址信息之后主动发起一次去热聊
        public static final int CHANG_TO_LORRARA = 90;             //互关之后设置为亲密好友界面刷新
        public static final int PERFECT_INFORMATION_NEXT_PAGE = 91;   // 二次二维引导引导界面跳转

        /**
         * HIDE_DYNAMIC_TOP_BACKGROUND is 93 and SHOW_DYNAMIC_TOP_BACKGROUND below is 94, so here
         * HIDE is the lower number.
         */
        public static final int SCROLL_WHEN_AUDIO_LOAD_FAIL = 92;   // 动态列表加载音频失败,让视频动态滚动防止加载音频出问题
        public static final int HIDE_DYNAMIC_TOP_BACKGROUND = 93;   // 隐藏动态置顶的背景窗口

        public static final int SHOW_DYNAMIC_TOP_BACKGROUND = 94;  //显示动态置顶的背景窗口

        /**
         * 95 and 96 mirror the follow and greet state for the preview, one code each.
         */
        public static final int CHANGE_FOLLOW_STATUS_IN_PREVIEW = 95;   // 短视频预览中关注状态切换
        public static final int CHANGE_ACCOST_STATUS_IN_PREVIEW = 96;   // 短视频预览中招呼状态切换

        public static final int REFRESH_LOCATION_PERMISSION = 97; //刷新定位

        /**
         * HIDE is 98 and SHOW is 99.
         */
        public static final int HIDE_DYNAMIC_TOP_TOPIC_ENTER = 98;  //隐藏发布按钮上面的语音和话题
        public static final int SHOW_DYNAMIC_TOP_TOPIC_ENTER = 99;  //显示动态发布按钮上面的语音和话题

        /**
         * SHOW is 100 and HIDE is 101; together with the pairs above, this shows that no single
         * offset links a show code to its hide code.
         */
        public static final int SHOW_FOLLOW_LIVE_TIP = 100;         // 显示首页底部关注气泡
        public static final int HIDE_FOLLOW_LIVE_TIP = 101;
        public static final int UPDATE_COMMON_EMOTICON_LIST = 102;  // 更新配置的表情列表
        public static final int CHANGE_FAMILY_DETAIL_CREATE_VOICE_ROOM = 103;  // 更新家族详情的创建语音房间
        public static final int SCROLL_TO_FAMILY_TASK = 104;

        public static final int SHOW_RECOMMEND_FAMILY_DIALOG = 105;
        public static final int CHAT_LIST_HIDE_MEET = 106;

        public static final int SELECT_FAMILY_DYNAMIC_TAB = 107;//选择tab
        public static final int HIDE_FAMILY_SIGN_IN = 108;
        public static final int GOTO_DYNAMIC_NEAR = 109; //跳转动态同城

        /**
         * 110 and 111 switch follow and blacklist state for a user's dynamics; they are distinct
         * from the DYNAMIC_VIDEO_ pair at 71 and 72.
         */
        public static final int CHANGE_USER_DYNAMIC_FOLLOW = 110; //切换关注
        public static final int CHANGE_USER_DYNAMIC_BLACK = 111; //切换黑名单

        public static final int CHANGE_FOLLOW_DYNAMIC_ALL = 112; //跳转动态关注-全部界面

        /**
         * 113 is the largest value in the run that starts at 37.
         */
        public static final int SHOW_USER_DETAIL_AUTH = 113; //跳转资料认证显示
    }

    public static class Scheme {
        public static final String USERS_BIND_MOBILE = "app://users/bind_mobile";
        public static final String USER_DIALOG = "app://users/dialog";          //资料页
        public static final String APP_INVITE = "app://invite";                     // 邀请
        public static final String APP_COMPLAIN = "app://complain";                 // 投诉
        public static final String APP_CHATS_SEND = "app://chats/send";             // 发消息
        public static final String APP_CHATS_ONLINE_PAIRING = "app://chats/online_pairing";
        public static final String APP_CHATS_RECALL_EDIT = "app://chats/recall/edit";
        public static final String APP_OPEN_NOTICE = "app://open_notice";                   // 开启通知
        public static final String APP_PLAY_VIDEO_FULL_SCREEN = "app://play_video/full_screen";       //全屏播放
        public static final String APP_LIVE_LIST = "app://lives";                   // 直播间

        public static final String APP_PUNISH_COMPLAIN = "app://punish_complain";                       // 房间举报
        public static final String APP_PUNISH_COMPLAIN_ACCOUNT = "app://punish_complain_account";       // 用户举报

        public static final String APP_MEET_PERMISSION_SETTING = "app://meet_permission_setting";
        public static final String APP_PERMISSION_APPLY = "app://permission/apply";
        public static final String APP_AD = "app://ad";                                         //开屏广告ad
        public static final String APP_ABOUT_US = "app://about_us";                             //关于我们about_us
        public static final String APP_ADOLESCENT_MODEL = "app://adolescent_model";             //青少年模式adolescent_model
        public static final String APP_ADVISES = "app://advises";                               //意见反馈advises
        public static final String APP_ALBUMS = "app://albums";                                 //我的照片albums
        /**
         * The only route here that already carries a query, "?scene=family". Any further parameter
         * must be joined with "&", because appending "?x=1" would give a second "?" and a
         * different string.
         */
        public static final String APP_CHAT_FAMILY_SHARE = "app://share?scene=family";      //家族分享
        public static final String APP_DAILY_BONUS = "app://daily_bonus";                       //每日奖励daily_bonus
        public static final String APP_SYSTEM_CALENDAR = "app://system/calendar";               //插入系统日历
        public static final String APP_TALK_DETAIL = "app://talk/detail";                           //对话详情talk/detail
        public static final String APP_USER_COMPLETE_PROFILE = "app://users/complete_profile";                      //完善资料
        public static final String APP_REAL_PERSON_REMAKE = "app://real_person/remake";           //重新认证

        public static final String APP_USERS_COVER_VIDEO = "app://users/cover_video";                       //编辑封面视频cover_video
        public static final String APP_USERS_EDIT_AVATAR = "app://users/edit_avatar";                       //编辑头像edit_avatar
        public static final String APP_USERS_EDIT_PROFILE = "app://users/edit_profile";                     //个人信息edit_profile
        public static final String APP_USERS_INTRODUCTION = "app://users/introduction";                     //编辑个人介绍introduction
        public static final String APP_USERS_INTRODUCTION_EXAMPLE = "app://users/introduction_example";     //编辑个人介绍范例introduction_example
        public static final String APP_USERS_REAL_PERSON_AUTH = "app://users/real_person_auth";             //实人认证real_person_auth
        public static final String APP_USERS_IDCARD_AUTH = "app://users/idcard_auth";
        public static final String APP_USERS_AUDIO_TAG = "app://users/audio_tag";
        public static final String APP_USERS_FEEDS = "app://users/feeds";
        public static final String APP_USERS_TODAY_FATE = "app://users/today_fate";
        public static final String APP_USERS_MEET_CHANCE = "app://users/meet_chance";   // 邂逅（打招呼）


        public static final String APP_MY_AUTH = "app://users/my_auth";                     //我的认证
        public static final String APP_LIVE_CREATE = "app://live/create";                   // 创建直播
        public static final String APP_USERS_BIND_WEIXIN = "app://users/bind_weixin";                    //绑定_微信
        public static final String APP_USER_ILLEGAL_SOFTWARE = "app://users/illegal_software"; // 非法软件检测
        public static final String APP_USER_REGISTER_CREDIT = "app://users/register_credit"; // 注册贷
        public static final String APP_USER_CANCELLATION = "app://users/cancellation";
        public static final String APP_NOTIFY_PERMISSION_SETTING = "app://notify_permission_setting";   // 通知适配
        public static final String APP_GUARDS = "app://guards";   // 守护
        public static final String APP_GUARDS_RANKING = "app://guards/ranking";   // 守护排行榜
        public static final String APP_USERS_NOBLE_SETTING = "app://users/noble_setting";                    // 贵族设置
        public static final String APP_USERS_BEAUTY_PROPERTIES = "app://users/beauty_properties";                    // 美颜属性页
        public static final String APP_USER_BANNED = "app://users/banned";                    // 封禁
        public static final String APP_USERS_RECOMMEND = "app://users/recommend";    // 推荐
        public static final String APP_USERS_NEAR = "app://users/near";    // 附近
        public static final String APP_USERS_SETTING = "app://users/setting";    // 设置

        public static final String APP_USERS_LOGOUT = "app://users/logout";    // 退出登录
        public static final String APP_GO_BACK = "app://go_back";    // 关闭界面
        public static final String APP_USERS_TASK_CENTER = "app://users/task_center";    // 任务中心
        public static final String APP_DOMAIN_DETECT_LOG = "app://domain_detect_log";    // 域名检测
        public static final String APP_USERS_LOGIN = "app://users/login";    // 登录
        public static final String APP_FAMILY_CHATS = "app://family/chats";    // 家族聊天
        public static final String APP_FAMILY_DETAIL = "app://family/detail";    // 家族详情
        public static final String APP_FAMILY_CREATE = "app://family/create";    // 家族创建
        public static final String APP_FAMILY_SETTING = "app://family/setting";    // 家族设置
        public static final String APP_FAMILY_AUTH_LIST = "app://family/auth_list";
        public static final String APP_FAMILY_TAB = "app://family/tab"; // 选中家族tab
        public static final String APP_FAMILY_DIVINE_BEASTS_SHARE = "app://family_divine_beasts/share";

        public static final String APP_FIRENDS_FOLLOW = "app://firends/follow";    // 关注列表
        public static final String APP_FIRENDS_FANS = "app://firends/fans";    // 粉丝
        public static final String APP_FIRENDS_INTIMATE = "app://firends/intimate";    // 亲密好友
        public static final String APP_FIRENDS = "app://firends";    // 好友
        public static final String APP_FIRENDS_BLACKS = "app://firends/blacks";    // 黑名单
        public static final String APP_MEDAL_WALL = "app://medals";    // 勋章馆
        public static final String APP_GIFT_WALL = "app://gift_wall/page";    // 礼物馆
        public static final String APP_RELIEVE_CANCELLATION = "app://relieve/cancellation";  // 注销解封

        public static final String APP_FEEDS_LIST = "app://feeds/list";    // 动态配置 发布界面

        public static final String APP_FEEDS_CREATE = "app://feeds/create";    // 发布动态
        public static final String APP_FEED_DETAIL = "app://feeds/detail";    // 动态详情
        public static final String APP_FEEDS_DETAIL = "app://feeds/detail";    // 动态详情
        public static final String APP_FEEDS_TALKS = "app://feeds/talks";    // 话题动态
        public static final String APP_TOPIC_LIST = "app://topic/list";
        public static final String APP_SOFT_VERSIONS_UPGRADES = "app://soft_versions/upgrades";    // 应用商店升级
        public static final String APP_GROUPS_LIST = "app://groups/list";   // 群聊
        public static final String APP_GROUPS_ENTER = "app://groups/enter";
        public static final String APP_VOICE_ROOMS_CREATE = "app://voice_room/create";   // 群聊语音房间创建
        public static final String APP_VOICE_ROOMS_ENTER = "app://voice_rooms/enter";   // 群聊语音房间详情
        public static final String APP_ROOMS_ENTER_ROOM = "app://rooms/enter_room";   // 进入直播间
        public static final String APP_LUCKY_BAG_DIALOG = "app://valnoto";   // 口令红包弹窗
        public static final String APP_RED_PACKET_DIALOG = "app://red_packet/send";   // 红包弹窗

        // 婚礼
        public static final String APP_WEDDING_ROOMS_APPLY_LIST = "app://wedding_rooms/apply_list";
        public static final String APP_WEDDING_ROOMS_ENTER = "app://wedding_rooms/enter";
        public static final String APP_WEDDING_ROOMS_INVITED_LIST = "app://wedding_rooms/invited_list";
        public static final String APP_WEDDING_ROOMS_LIST = "app://wedding_rooms/list";
        public static final String APP_WEDDING_ROOMS_LOVE_CERTIFICATE = "app://wedding_rooms/love_certificate";
        public static final String APP_WEDDING_ROOMS_PREPARATION = "app://wedding_rooms/preparation";
        public static final String APP_WEDDING_ROOMS_REBOOK = "app://wedding_rooms/rebook";
        public static final String APP_WEDDING_ROOMS_RESERVATION = "app://wedding_rooms/reservation";

        public static final String APP_EXAMPLES = "app://examples";
        public static final String APP_GIFTS_HISTORIES = "app://gifts/histories";                           //礼物历史
        public static final String APP_TELEVISIONS = "app://televisions/main";                           //电视
        public static final String APP_GIFTS = "app://gifts";                           //礼物
        public static final String APP_USERS_ROOM = "app://users/room";                           //申请房间

        public static final String APP_USERS_BLACKLIST = "app://users/blacklist";
        public static final String APP_USERS_FEE_SET = "app://users/fee_set";                           //价格设置
        public static final String APP_USERS_QUICK_REPLY = "app://users/quick_reply";       //快速回复设置
        public static final String APP_POPUP_DIALOG_CLOSE = "app://popup/dialog_close";
        public static final String APP_VIDEO_DATING = "app://video_dating";       //视频交友
        public static final String APP_DIALOGS_FAST = "app://dialogs/fast";
        public static final String APP_THROW_BALL = "app://dialogs/throw_ball";
        public static final String APP_TOAST = "app://toast";

        public static final String APP_DIALOGS_CALL = "app://dialogs/call";
        public static final String APP_DIALOGS_DETAIL = "app://dialogs/detail";
        public static final String APP_USERS_VISITORS = "app://users/visitors";           //我的访客

        public static final String APP_USERS_PROFILE = "app://users/profile";       //个人资料
        public static final String APP_DYNAMIC_LIST = "app://dynamic/list";       //动态列表
        public static final String APP_ONLINE_SERVICE = "app://online_service";       //在线客服
        public static final String APP_MINI_GAME_CLOSE = "app://game/close";       //纯属小游戏结束
        public static final String APP_MINI_GAME_FAST = "app://minigame/fast";       //小游戏快速组队

        public static final String APP_MAIN_HOME = "app://main/home";       //首页改变


        public static final String APP_PLUGIN_BEAUTY_UPGRADE = "app://plugin_beauty_upgrade";       //美颜sdk更新


        public static final String APP_USERS_UPLOAD_ID_CARD_PHOTO = "app://users/upload_id_card_photo";       //上传身份证照片
    }

    /**
     * Keys for stored user fields. USER_ID ("user_id") and UID ("uid") are separate keys, so a
     * value stored under one is not found under the other. The twelve values here are distinct.
     */
    public static class User {
        public static final String AVATAR_URL = "avatar_url";
        public static final String NICKNAME = "nickname";
        public static final String MONOLOGUE = "monologue";
        public static final String USER_ID = "user_id";
        public static final String SEX = "sex";
        public static final String AGE = "age";
        public static final String UID = "uid";
        /**
         * Both expiry keys end in "_expire_at". The second is spelled "guid", so copy the value
         * exactly rather than rebuilding it from the name.
         */
        public static final String VIP_EXPIRE_AT = "vip_expire_at";
        public static final String CHAT_INTIMACY_GUID_EXPIRE_AT = "chat_intimacy_guid_expire_at";
        public static final String LOGIN_USER_NAME = "login_user_name";      //登陆用户名
        public static final String LOGIN_PASSWORD = "login_password";        //登陆密码
        public static final String NOBLE = "noble";              //当前贵族等级
        public static final String LOGIN_ACCOUNT_TYPE = "login_account_type";
        /**
         * Holds the whole user as one JSON string, separate from the per-field keys above, so a
         * field saved under its own key and the same field inside this JSON are independent
         * entries.
         */
        public static final String USER_JSON = "user_json";        //存放的user json
    }

    /**
     * All forty values are distinct. Many are prefixes of one another, for example
     * "voice_room_chats".startsWith("voice_room") is true, and "live_connect_mic" is a prefix of
     * "live_connect_mics". So model kinds must be matched with equals, never with startsWith or
     * contains.
     */
    public static class Model {
        public static final String ROOM = "room";
        public static final String POPUP = "popup";
        public static final String ROOM_RANK = "room_rank";
        public static final String VOICE_ROOM_FIGHT = "voice_room_fight";
        public static final String RED = "red";
        public static final String ATMOSPHERE_ANIMATION = "atmosphere_animation";
        public static final String TELEVISION = "television";
        public static final String ROOM_CHATS = "room_chats";
        public static final String INTERACTION = "interaction";         // 互动
        public static final String DIALOG_CHAT = "dialog_chat";
        public static final String DIALOG = "dialog";                   // 弹窗
        public static final String DIALOG_RECTIFICATION = "dialog_rectification";// 喊话
        public static final String DIALOG_GAME = "dialog_game";         // 亲密游戏
        public static final String GIFT = "gift";                       // 礼物
        public static final String CHAT = "chat";                       // 聊天消息
        public static final String FAMILY = "family";                   // 家族
        public static final String FAMILY_CHATS = "family_chats";       // 家族
        public static final String VOICE_ROOM = "voice_room";           // 语音房
        /**
         * The field name is singular, but the value "voice_room_chats" is plural, just like
         * FAMILY_CHATS, GROUP_CHATS and WEDDING_ROOM_CHAT.
         */
        public static final String VOICE_ROOM_CHAT = "voice_room_chats";// 语音房间通知消息
        public static final String KEYWORD_GIFT = "keyword_gift";       // 关键字礼物
        public static final String ANIMATION = "animation";             // 动画特效
        public static final String LUCKY_BAG = "lucky_bag";             // 红包雨
        /**
         * FULL_VOICE_ROOM carries a "_v1" suffix in its text, so "full_voice_room" without it does
         * not match.
         */
        public static final String FULL_VOICE_ROOM = "full_voice_room_v1";      // 语音房全屏动画
        public static final String MEDAL = "medal";
        public static final String AIRDROP = "airdrop";
        /**
         * MINI_GAME is just "game" here, unlike ChatInputMenu.MINI_GAME ("mini_game"), so the two
         * same-named fields do not compare equal.
         */
        public static final String MINI_GAME = "game";
        public static final String WEDDING_ROOM = "wedding_room";      // 结婚
        public static final String WEDDING_ROOM_CHAT = "wedding_room_chats";
        /**
         * Singular and plural connect-mic kinds differ only by the final "s", which makes these
         * the prefix pair that breaks startsWith matching.
         */
        public static final String LIVE_ROOM_CONNECT_MIC = "live_connect_mic";      // 直播连麦
        public static final String LIVE_ROOM_CONNECT_MICS = "live_connect_mics";    // 直播连麦
        public static final String LIVE_FIGHT = "live_fight";                     // pk
        public static final String SYSTEM_NOTIFY = "system_notify";              // 系统通知
        public static final String ORDER = "order";             // 订单
        public static final String EASTER_EGG_GIFT = "easter_egg_gift";    //亲密度彩蛋
        /**
         * GROUP ("group") and GROUP_CHATS ("group_chats") are separate kinds;
         * "group_chats".startsWith("group") is true.
         */
        public static final String GROUP = "group";                                 //群聊
        public static final String GROUP_CHATS = "group_chats";                        //群聊
        public static final String VIDEO_PASSION_LAMP = "video_passion_lamp";
        public static final String GIVE_INTIMACY_ANIMATION = "give_intimacy_animation";
        public static final String NOTIFY = "notify";                             //通知
        public static final String OPERATION = "operation";                             //运营
    }

    public static class H5 {
        public static final String M_INVITATION = "url://m/invitation";                                 // 推广页面
        public static final String M_USERS_MY_NOBLE = "url://m/users/my_noble";                         // 我的贵族
        /**
         * M_NOBLE and M_USERS_MY_NOBLE hold the same path, so either field opens the same page.
         * Only one of them can label a case in a single switch.
         */
        public static final String M_NOBLE = "url://m/users/my_noble";                                  // 我的贵族
        public static final String M_TOP_UP_CENTER = "url://m/products/diamond";                        // 充值中心
        public static final String M_PRODUCTS_BILLS = "url://m/products/bills";
        public static final String M_USERS_WALLET = "url://m/users/wallet";                             // 我的钱包
        public static final String M_USERS_LEVEL = "url://m/users/level";
        public static final String M_USERS_CHARM_LEVEL = "url://m/users/level?type=charm";                               //  魅力值详情
        public static final String M_TASKS = "url://m/tasks?refresh=1";
        public static final String M_INTIMACY_RULE = "url://m/intimacy/rule";                                 // 亲密度规则
        public static final String M_ARTICLES_HELP = "url://m/articles/help";                                   // 帮助
        public static final String M_SERVIEW = "url://m/articles/my_service";                                  // 我的服务
        public static final String M_MOUNT = "url://m/products/mount";
        public static final String M_GUARDS_RULE = "url://m/guards/rule";
        public static final String M_FAMILY_HONOUR_EXPLAIN = "url://m/product_channels/honour_explain"; // 家族荣誉说明
        public static final String M_FAMILY_PK = "url://m/activities/family_pk"; // 家族pk说明
        public static final String M_REPORT = "url://m/complain_histories?user_id=";
        public static final String M_TELEVISION = "url://m/television";                                  // 电视
        public static final String M_PK_RECORD_INDEX = "url://m/pk_record/index";                                  // 家族pk记录
        public static final String M_PRODUCT_CHANNELS_FAMILY_MEMBER_EXPLAIN = "url://m/product_channels/family_member_explain"; // 家族成员说明
        public static final String M_FAMILY_RANK_RULE = "url://m/families/rank_rule";
        public static final String M_USERS_CANCEL = "url://m/users/cancel";          //注销

        // 爱情故事版
        public static final String M_LOVE_STORY_LIST = "url://m/love_stories";                            // 爱情故事版

        public static final String M_PRODUCT_CHANNELS_USE_SKILLS = "url://m/product_channels/use_skills"; // 主播使用技巧
        public static final String M_WEDDING_ROOMS_WEDDING_TIP = "url://m/wedding_rooms/wedding_tip";//婚礼规则
        public static final String M_USERS_GODDESS_RULE = "url://m/users/goddess_rule";//女神规则

        public static final String M_PRODUCT_CHANNELS_AGREE ="url://m/product_channels/agree";            // 服务协议
        public static final String M_PRODUCT_CHANNELS_PRIVACY = "url://m/product_channels/privacy";       // 隐私协议
    }


    /**
     * Request paths grouped by feature. The first segment varies by group: mostly "api", with
     * live-room paths under "/live/" and a few under "/upload/", "/product_channels/" or
     * "/source_devices/". Some fields hold equal paths, noted where they occur, and those fields
     * compare equal to each other.
     */
    public static class API {
        /**
         * 资料相关
         */
        public static final String API_USER_PROFILE = "/api/users/profile";
        /**
         * Paths from API_USER_PROFILE to API_DISTURB all start with "/api/users/".
         * API_USER_BIND_PUSH_CID ends in "push_token", the same last segment as
         * API_DEVICES_PUSH_TOKEN, but the two paths differ in the segment before it.
         */
        public static final String API_USER_UPDATE = "/api/users/update";
        public static final String API_USER_OPTIONS = "/api/users/options";
        public static final String API_USER_NEXT = "/api/users/next";
        public static final String API_USER_SEND_AUTH_CODE = "/api/users/send_auth_code";
        public static final String API_USER_REGISTER = "/api/users/register";
        public static final String API_USER_LOGIN = "/api/users/login";
        public static final String API_USER_ONE_CLICK_LOGIN = "/api/users/one_click_login";
        public static final String API_USER_LOGOUT = "/api/users/logout";
        public static final String API_USER_REPORT = "/api/users/report";
        public static final String API_USER_BIND_PUSH_CID = "/api/users/push_token";
        public static final String API_USER_BIND_MOBILE = "/api/users/bind_mobile";
        public static final String API_USER_ID_CARD = "/api/users/id_card";
        public static final String API_USER_QUICK_UPDATE = "/api/users/quick_update";
        public static final String API_USER_TODAY_FATE = "/api/users/today_fate";//每日一签
        public static final String API_USER_CLIENT_STATUS = "/api/users/client_status";
        public static final String API_USER_REGISTER_CREDIT = "/api/users/register_credit";
        public static final String API_USER_RELIEVE_CANCELLATION = "/api/users/relieve_cancellation";
        public static final String API_USERS_CANCELLATION = "/api/users/cancellation";
        public static final String API_USERS_REAL_PERSON_AUTH = "/api/users/real_person_auth";
        public static final String API_UPLOAD_ID_CARD_PHOTO = "/api/users/upload_id_card_photo";
        public static final String API_FORTUNE_INFO = "/api/users/fortune_info";
        public static final String API_DISTURB = "/api/users/disturb";
        public static final String API_INVITE_REAL_AUTH = "api/users/invite_auth";
        /**
         * "/api/user_search" is a prefix of the recommend, video_dating, near, video_category,
         * online_pairing and meet_chance paths, so startsWith on it matches seven fields.
         * API_USER_SEARCH_LEADER_BOARD is not among them, since its path is under
         * "/api/rankings/".
         */
        public static final String API_USER_SEARCH = "/api/user_search";
        public static final String API_USER_SEARCH_RECOMMEND = "/api/user_search/recommend";
        public static final String API_USER_SEARCH_VIDEO_DATING = "/api/user_search/video_dating";
        public static final String API_USER_SEARCH_NEAR = "/api/user_search/near";
        public static final String API_USER_SEARCH_LEADER_BOARD = "/api/rankings/fortune";//排行榜
        public static final String API_USER_SEARCH_VIDEO_CATEGORY = "/api/user_search/video_category"; // 发现页获取视频分类
        public static final String API_ONLINE_MATCHING = "/api/user_search/online_pairing";
        /**
         * API_ONLINE_MATCHING_SEND is "/api/chats/pairing", under chats rather than user_search,
         * so it pairs with API_ONLINE_MATCHING by name only. API_FATE_MATCHING is a prefix of
         * API_FATE_MATCHING_CREATE.
         */
        public static final String API_ONLINE_MATCHING_SEND = "/api/chats/pairing";
        public static final String API_FATE_MATCHING = "/api/fate_matching";
        public static final String API_FATE_MATCHING_CREATE = "/api/fate_matching/create";
        public static final String API_USERS_COMPLETE_PROFILE = "/api/users/complete_profile"; // 用户完善信息
        public static final String API_USERS_ABILITIES = "/api/users/abilities";                // 用户能力
        public static final String API_USERS_JOIN_VIDEO_DATING = "/api/users/join_video_dating"; //设置为视频交友
        public static final String API_USERS_LIKE = "/api/users/like"; // 喜欢的人
        public static final String API_USER_SUPER_EXPOSURE = "/api/users/super_exposure"; // 超级曝光
        public static final String API_USER_SUMMON = "/api/users/summon"; // 发起一起召唤
        public static final String API_USER_THIRD_AUTH = "/api/users/third_auth"; // 第三方登录
        public static final String API_USERS_CREATE_MONOLOGUE_FEED = "/api/users/create_monologue_feed"; // 修改内心独白刷新动态
        public static final String API_USER_SEARCH_MEET_CHANCE = "/api/user_search/meet_chance";
        /**
         * API_USERS_FISHES is under "/api/users/", while API_FISHES_REPORT is under
         * "/api/fishes/". The two share a word but no path root.
         */
        public static final String API_USERS_FISHES = "/api/users/fishes";
        public static final String API_FISHES_REPORT = "/api/fishes/report";

        /**
         * "/live/room_search" starts the paths of this group, as well as LIVE_ROOM_SEARCH_PRECISE,
         * LIVE_ROOM_SEARCH_VOICE_ROOM and LIVE_FININSH_RECOMMEND further down.
         * "/live/room_search/recommend" is itself a prefix of
         * "/live/room_search/recommend_for_you", so only exact comparison tells them apart.
         */
        public static final String LIVE_ROOM_SEARCH = "/live/room_search"; // 首页直播间
        public static final String LIVE_ROOM_SEARCH_GUIDE_INFOS = "/live/room_search/guide_infos";
        /**
         * Same path as LIVE_FININSH_RECOMMEND below, so the two fields compare equal and send
         * requests to one place.
         */
        public static final String LIVE_ROOM_RECOMMEND = "/live/room_search/recommend"; // 首页直播间- 推荐
        public static final String LIVE_ROOM__NEAR_ANCHORS = "/live/room_search/near"; // 首页直播间 - 同城
        public static final String LIVE_ROOM_RECOMMEND_FOLLOW = "/live/room_search/recommend_for_you"; // 首页直播间-关注
        public static final String LIVE_ROOM_FOLLOW_ANCHORS = "/live/room_search/follow";   // 关注的主播

        /**
         * 信息流
         */
        public static final String API_AD = "/api/ads"; //老的广告
        /**
         * "/api/ads" (API_AD) is a prefix of this path, of API_TOPON_AD_NOTIFY and of
         * API_CPS_AD_NOTIFY, so the three notify paths differ only after "/api/ads/".
         */
        public static final String API_AD_NOTIFY = "/api/ads/notify";
        /**
         * "/api/dialog_chats" is its own root. It is not under "/api/dialogs/" and not under
         * "/api/chats/", so neither of those prefixes matches it.
         */
        public static final String API_DIALOG_CHATS = "/api/dialog_chats";
        public static final String API_DIALOG_CHATS_CREATE = "/api/dialog_chats/create";

        /**
         * 关注（好友）
         */
        public static final String API_FRIENDS_INDEX = "/api/friends/index";
        /**
         * "/api/friends/follow" is a prefix of "/api/friends/follow_list", and
         * "/api/friends/black" is a prefix of API_FRIENDS_BLACKS ("/api/friends/black_list"). The
         * unfollow and unblack paths are separate segments.
         */
        public static final String API_FRIENDS_FOLLOW = "/api/friends/follow";
        public static final String API_FRIENDS_UNFOLLOW = "/api/friends/unfollow";
        public static final String API_FRIENDS_FANS_LIST = "/api/friends/fans_list";
        /**
         * API_FRIENDS_VISITORS ("visitors") and API_FRIENDS_MINE_VISITORS ("my_visitors") are
         * distinct paths in the same friends root.
         */
        public static final String API_FRIENDS_VISITORS = "/api/friends/visitors";
        public static final String API_FRIENDS_FOLLOW_LIST = "/api/friends/follow_list";
        public static final String API_FRIENDS_INTIMACY = "/api/friends/intimacy";
        public static final String API_FRIENDS_BLACK = "/api/friends/black";
        public static final String API_FRIENDS_COMPLAIN = "/api/friends/complain";
        public static final String API_FRIENDS_UNBLACK = "/api/friends/unblack";
        public static final String API_FRIENDS_BLACKS = "/api/friends/black_list";
        public static final String API_FRIENDS_DELETE_INTIMACY = "/api/friends/delete_intimacy";    //亲密分删除
        public static final String API_FRIENDS_MINE_VISITORS = "/api/friends/my_visitors";

        /**
         * 聊天
         */
        public static final String API_CHATS_CREATE = "/api/chats/create";
        public static final String API_CHATS_REPORT = "/api/chats/report";
        public static final String API_CHATS_INTERACT = "/api/chats/interact";
        public static final String API_CHATS_READ_RECEIPT = "/api/chats/read_receipt";
        public static final String API_INTIMACIES = "/api/intimacies";              //亲密度评论列表
        public static final String API_LOVE_STORY = "/api/love_stories";            //爱情故事板
        public static final String API_CHATS_QUICK_REPLY = "/api/chats/quick_reply";
        public static final String API_CHATS_TOPICS = "/api/chats/topics";          //话题
        public static final String API_CHATS_INPUT_STATUS = "/api/chats/input_status";
        public static final String API_CHATS_GREET = "/api/chats/greet";      //打招呼动态弹窗
        public final static String API_CHATS_PAYMENT = "/api/chats/payment";    //消息付费
        /**
         * One of three recall paths. The others are API_GROUP_CHATS_RECALL and
         * API_FAMILY_CHATS_RECALL, each under its own chats root.
         */
        public final static String API_CHATS_RECALL = "/api/chats/recall"; // 消息撤回
        public static final String API_CHATS_DELETE = "/api/chats/delete"; // 消息删除
        public static final String API_CHATS_MENU = "/api/chats/menu";     // 聊天界面菜单
        public static final String API_CHATS_CLICK_REPLY = "/api/chats/click_reply";        // 通知参与快速聊天按钮
        /**
         * "/api/quick_replies" is a prefix of the list, create, delete, template and remark paths.
         * This is a different root from API_CHATS_QUICK_REPLY ("/api/chats/quick_reply").
         */
        public static final String API_QUICK_REPLIES = "/api/quick_replies";
        public static final String API_QUICK_REPLIES_LIST = "/api/quick_replies/list";
        public static final String API_QUICK_REPLIES_CREATE = "/api/quick_replies/create";
        public static final String API_QUICK_REPLIES_DELETE = "/api/quick_replies/delete";
        public static final String API_QUICK_REPLIES_TEMPLATE = "/api/quick_replies/template"; //常用语模版
        public static final String API_QUICK_REPLIES_REMARK = "/api/quick_replies/remark";      //编辑备注
        /**
         * "/api/fast_words" is a prefix of its create and delete paths, in the same way as the
         * quick replies group.
         */
        public static final String API_FAST_WORDS = "/api/fast_words";
        public static final String API_FAST_WORDS_CREATE = "/api/fast_words/create";
        public static final String API_FAST_WORDS_DELETE = "/api/fast_words/delete";
        public static final String API_CHATS_BATCH_RING = "/api/chats/batch_ring";
        public static final String API_CHATS_RING = "/api/chats/ring";
        public static final String API_CHATS_FOLLOW_LIST = "/api/chats/follow_list";


        /**
         * Every path from here to API_FEEDS_REPORT starts with "/api/feeds", the value of
         * API_DYNAMIC. "/api/feeds/comment" is a prefix of "/api/feeds/comment_list" and
         * "/api/feeds/comment_reply_list".
         */
        public static final String API_FEEDS_DETAIL = "/api/feeds/detail";
        public static final String API_FEEDS_NOTICES = "/api/feeds/notices";              //动态通知
        public static final String API_FEEDS_FORBIDDEN = "/api/feeds/forbidden";
        public static final String API_FEEDS_FAMILY = "/api/feeds/family"; // 家族封面动态

        /**
         * Shares "/api/soft_versions/" with API_SOFT_VERSIONS ("/api/soft_versions/upgrade"), but
         * the last segment "plugin_upgrade" differs.
         */
        public static final String API_PLUGIN_SOFT_VERSION = "/api/soft_versions/plugin_upgrade"; // 插件更新


        /**
         * 动态
         */
        public static final String API_DYNAMIC = "/api/feeds"; // 动态列表
        public static final String API_DYNAMIC_COMMENT = "/api/feeds/comment"; // 评论
        /**
         * The configuration path's last segment is "new", and the nearby-feeds path
         * API_DYNAMIC_NEAR ends in "city", so neither can be derived from its field name.
         */
        public static final String API_FEEDS_CONFIGURATION = "/api/feeds/new"; // 发布条件
        public static final String API_DYNAMIC_FOLLOW = "/api/feeds/follow"; // 关注
        public static final String API_FEEDS_USER_FORBIDDEN_STATUS = "/api/feeds/user_forbidden_status"; //发布状态是否能用
        public static final String API_DYNAMIC_DELETE = "/api/feeds/delete"; // 动态删除
        public static final String API_DYNAMIC_COMMENT_LIST = "/api/feeds/comment_list"; // 评论列表
        public static final String API_DYNAMIC_LIKE_LIST = "/api/feeds/like_list"; // 喜欢
        public static final String API_DYNAMIC_COMMENT_REPLY_LIST = "/api/feeds/comment_reply_list"; // 评论回复列表
        public static final String API_DYNAMIC_SEE = "/api/feeds/see"; // 动态看过
        public static final String API_FEEDS_CREATE = "/api/feeds/create";
        public static final String API_DYNAMIC_NEAR = "/api/feeds/city"; // 动态同城
        /**
         * "/api/feeds/video" is a prefix of API_DYNAMIC_VIDEO_RECOMMEND
         * ("/api/feeds/video_recommend").
         */
        public static final String API_DYNAMIC_VIDEO = "/api/feeds/video"; // 视频动态
        /**
         * "/api/feeds/like" is a prefix of API_DYNAMIC_LIKE_LIST ("/api/feeds/like_list");
         * "/api/feeds/unlike" is not.
         */
        public static final String API_FEEDS_LIKE = "/api/feeds/like"; // 喜欢动态
        public static final String API_FEEDS_UNLIKE = "/api/feeds/unlike"; // 不喜欢动态
        public static final String API_DYNAMIC_VIDEO_RECOMMEND = "/api/feeds/video_recommend"; // 推荐视频动态,上拉列表
        public static final String API_DYNAMIC_USER = "/api/feeds/user"; // 指定用户的动态列表
        public static final String API_FEEDS_DELETE_COMMENT = "/api/feeds/delete_comment"; // 动态评论删除
        public static final String API_FEEDS_SHARE = "/api/feeds/share"; // 动态分享
        public static final String API_FEEDS_REPORT = "/api/feeds/report";

        public static final String API_USERS_RANDOM_NICKNAME = "/api/users/random_nickname"; // 随机昵称
        public static final String API_USERS_INTRODUCTION_EXAMPLE = "/api/users/introduction_example"; // 自我介绍示范
        public static final String API_TALKS_RECOMMEND = "/api/talks/recommend"; // 话题列表
        public static final String API_TALKS_FEED_LIST = "/api/talks/feed_list"; // 话题动态

        /**
         * 广场
         */
        public static final String API_ALBUMS_LIKE = "/api/albums/like";                  //点赞         (return result)
        public static final String API_ALBUMS_DELETE = "/api/albums/delete";              //删除         (return result)
        public static final String API_ALBUMS = "/api/albums";                            //章片列表      (list.class)
        public static final String API_ALBUMS_CREATE = "/api/albums/create";              //发布相册      (list.class)
        public static final String API_ALBUMS_RANK = "/api/albums/rank";                  //浏览         (return result)

        /**
         * 动画
         */
        public static final String API_EMOTICON_GIFS = "/api/emoticon_gifs";

        /**
         * 礼物
         */
        public static final String API_GIFTS_SEND = "/api/gifts/send"; // 礼物发送
        /**
         * "/api/gifts" (API_GIFTS) is a prefix of every gift path here. API_GIFTS_GROUP_WALL
         * ("/api/gifts/group") is a prefix of API_GIFTS_GROUP_LIST ("/api/gifts/group_list").
         */
        public static final String API_GIFTS_ASSOCIATION = "/api/gifts/association"; // 关联礼物
        public static final String API_GIFTS_SEND_ASSOCIATION = "/api/gifts/send_association_gift"; // 发送关联礼物
        public static final String API_GIFTS = "/api/gifts"; // 礼物列表
        public static final String API_GIFTS_SELECT_DETAIL = "/api/gifts/send_detail"; // 选中礼物详情
        public static final String API_GIFTS_OPTIONS = "/api/gifts/options"; // 礼物菜单
        public static final String API_GIFTS_DETAIL = "/api/gifts/detail"; // 礼物赠送详情
        public static final String API_GIFTS_HISTORIES = "/api/gifts/histories"; // 礼物历史
        public static final String API_GIFTS_GROUP_LIST = "/api/gifts/group_list";
        public static final String API_GIFTS_GROUP_WALL = "/api/gifts/group";
        public static final String API_PROPS_SEND = "/api/props/send";

        /**
         * 表情
         */
        public static final String API_EMOTICONS = "/api/emoticons";
        /**
         * "/api/emoticons" is a prefix of both room-special paths. It does not match
         * "/api/emoticon_favorites" or "/api/emoticon_gifs", which use the singular "emoticon".
         */
        public static final String API_EMOTICONS_VOICE_ROOM_SPECIAL = "/api/emoticons/voice_room_special"; //语音房间专属动画
        public static final String API_EMOTICONS_WEDDING_ROOM_SPECIAL = "/api/emoticons/wedding_room_special"; //婚礼室专属动画


        /**
         * 表情收藏
         */
        public static final String API_EMOTICON_FAVORITES = "/api/emoticon_favorites";
        /**
         * "/api/emoticon_favorites" is a prefix of its create, delete, rank and favorite paths.
         */
        public static final String API_EMOTICON_FAVORITES_CREATE = "/api/emoticon_favorites/create";
        public static final String API_EMOTICON_FAVORITES_DELETE = "/api/emoticon_favorites/delete";
        public static final String API_EMOTICON_FAVORITES_RANK = "/api/emoticon_favorites/rank";
        public static final String API_EMOTICON_FAVORITES_FAVORITE = "/api/emoticon_favorites/favorite";//礼物表情添加

        /**
         * 亲密游戏
         */
        public static final String API_DIALOG_GAMES_OPTIONS = "/api/dialog_games/options";
        /**
         * All nine dialog game paths start with "/api/dialog_games/". "punish" is a prefix of
         * "punish_list", and "cancel_invite" is not under "invite".
         */
        public static final String API_DIALOG_GAMES_INVITE = "/api/dialog_games/invite";
        public static final String API_DIALOG_GAMES_RESPONSE = "/api/dialog_games/response";
        public static final String API_DIALOG_GAMES_PUNISH_LIST = "/api/dialog_games/punish_list";
        public static final String API_DIALOG_GAMES_SELECT_PUNISH = "/api/dialog_games/select_punish";
        public static final String API_DIALOG_GAMES_FINGER = "/api/dialog_games/finger";
        public static final String API_DIALOG_GAMES_CANCEL_INVITE = "/api/dialog_games/cancel_invite";
        public static final String API_DIALOG_GAMES_CLOSE = "/api/dialog_games/close";
        public static final String API_DIALOG_GAMES_PUNISH = "/api/dialog_games/punish";

        /**
         * 动画特效
         */

        public static final String API_PERFORMS_SEND = "/api/performs/send";
        /**
         * "/api/performs/set" is a prefix of "/api/performs/set_list", so only an exact test
         * separates them.
         */
        public static final String API_PERFORMS_INDEX = "/api/performs/index";
        public static final String API_PERFORMS_SET = "/api/performs/set";
        public static final String API_PERFORMS_SET_LIST = "/api/performs/set_list";

        /**
         * 弹窗
         */
        public static final String API_DIALOGS_COMMENT = "/api/dialogs/comment"; // 评论
        /**
         * "/api/dialogs/comment" is a prefix of API_DIALOGS_COMMENT_OPTIONS. "/api/dialogs/fast"
         * (API_DIALOGS_FAST) is a prefix of fast_prepare, fast_close and fast_talk.
         * API_MINI_GAMES_FAST_CLOSE sits under "/api/games/" instead.
         */
        public static final String API_DIALOGS_COMMENT_OPTIONS = "/api/dialogs/comment_options"; // 评论
        public static final String API_DIALOGS_PREPARE = "/api/dialogs/prepare"; // 结束后检测
        public static final String API_DIALOGS_FAST_PREPARE = "/api/dialogs/fast_prepare"; // 弹窗快速准备
        public static final String API_DIALOGS_FAST_CLOSE = "/api/dialogs/fast_close"; // 弹窗结束快速通话
        public static final String API_MINI_GAMES_FAST_CLOSE = "/api/games/fast_close";         // 关闭游戏中
        public static final String API_DIALOGS_CLOSE = "/api/dialogs/close";
        public static final String API_DIALOGS_CHANNEL_STATUS = "/api/dialogs/channel_status";
        public static final String API_DIALOGS_RESPONSE = "/api/dialogs/response";        // 应答
        public static final String API_DIALOGS_FAST_TALK = "/api/dialogs/fast_talk";
        public static final String API_DIALOGS_REPORT = "/api/dialogs/report";
        public static final String API_DIALOGS_CALL = "/api/dialogs/call";
        public static final String API_DIALOGS_DETAIL = "/api/dialogs/detail";
        public static final String API_DIALOGS_HISTORIES = "/api/dialogs/histories";        // 历史消息
        public static final String API_DIALOGS_FAST = "/api/dialogs/fast";                  // 快速通话  电话调用


        //酒水
        public static final String API_DIALOGS_PASSION_LAMP = "/api/dialogs/passion_lamp";                  // 酒水呼叫
        public static final String API_DIALOGS_PASSION_LAMP_INFO = "api/dialogs/get_passion_lamp_info";     // 酒水呼叫-详细信息
        public static final String API_DIALOGS_SEND_PASSION_LAMP_GIFT = "/api/dialogs/send_passion_lamp_gift"; // 发送心动礼物
        public static final String API_DIALOGS_PASSION_LAMP_REPORT = "api/dialogs/passion_lamp_report";           //上报
        public static final String API_DIALOGS_REPORT_CUT_DOWN_RECHARGE = "api/dialogs/report/cut_down_recharge"; // 上报

        // 扔骰子
        public static final String API_DIALOGS_THROW_BALL = "/api/dialogs/throw_ball";    //扔骰子
        public static final String API_DIALOGS_THROW_BALL_CLOSE = "/api/dialogs/throw_ball_close";    //退出骰子

        /**
         * 登录
         */
        public static final String API_USER_QUIT_GUIDE = "/api/users/quit_guide"; // 跳过刷脸认证页面

        /**
         * 反馈
         */
        public static final String API_ADVISES_CREATE = "/api/advises/create";
        /**
         * The service paths share "/api/service/", and their field names are spelled SERVUCE.
         * API_SIGN_IN_LIST ("/api/daily_bonus") is a prefix of API_SIGN_IN
         * ("/api/daily_bonus/create").
         */
        public static final String API_ADVISES_OPTIONS = "/api/advises/options";
        public static final String API_SERVUCE_COMMENT = "/api/service/comment";
        public static final String API_SERVUCE_CAN_COMMENT = "/api/service/can_comment";
        public static final String API_SERVUCE_CHANGE = "/api/service/change";
        public static final String API_SIGN_IN = "/api/daily_bonus/create";             // 每日奖励
        public static final String API_SIGN_IN_LIST = "/api/daily_bonus";              // 每日奖励 列表
        public static final String API_SOFT_VERSIONS = "/api/soft_versions/upgrade";
        /**
         * WS
         */
        public static final String API_WS_CREATE = "/api/ws/create";

        public final static String API_AGREEMENTS_USER = "/product_channels/agree";    //用户协议
        public final static String API_AGREEMENTS_PRIVACY = "/product_channels/privacy"; //隐私协议
        public final static String API_SERVUCE_LIKE = "/api/service/like";
        public final static String API_SERVUCE_MANUAL = "/api/service/manual";

        /**
         * The product channel info paths use "/api/product_channels/", a different root from the
         * two agreement paths above.
         */
        public static final String API_APP_MENUS = "/api/app_menus";
        public static final String API_CASH_SIGNS_CREATE = "/api/cash_signs/create";
        public static final String API_PRODUCT_CHANNELS_ABOUT = "/api/product_channels/about";
        public static final String API_PRODUCT_CHANNELS_PURVIEW_GUIDE = "/api/product_channels/purview_guide";
        public static final String API_PRODUCT_CHANNELS_PURVIEW_NOTIFY = "/api/product_channels/purview_notify";
        public static final String API_PRODUCT_CHANNELS_SHARE_INFO = "/api/product_channels/share_info";

        /**
         * 礼物墙
         */
        public final static String API_WALL_GIFTS = "/api/gifts/list"; //礼物墙的礼物列表
        /**
         * "/api/television" is a prefix of the hot, headline and user paths. API_WALL_GIFTS above
         * is "/api/gifts/list", under the gift root.
         */
        public final static String API_TELEVISION = "/api/television";
        public final static String API_TELEVISION_HOT = "/api/television/hot";
        public final static String API_TELEVISION_HEADLINE = "/api/television/headline";
        public final static String API_TELEVISION_USER = "/api/television/user";

        /**
         * 广告
         */
        public final static String API_BANNERS = "/api/banners";
        /**
         * Shares "/api/ads/" with API_AD_NOTIFY and API_CPS_AD_NOTIFY; API_BANNERS has a root of
         * its own.
         */
        public final static String API_TOPON_AD_NOTIFY = "/api/ads/top_on_notify";//头条广告通知

        /**
         * 订单
         */
        public final static String API_ORDERS_CREATE = "/api/orders/create";//创建订单

        /**
         * 守护
         */
        public static final String API_GUARDS = "/api/guards";
        /**
         * "/api/guards" (API_GUARDS) is a prefix of the anonymous, invite, ranking and remove
         * paths.
         */
        public static final String API_GUARDS_ANONYMOUS = "/api/guards/anonymous";
        public static final String API_GUARDS_INVITE = "/api/guards/invite";
        public static final String API_GUARDS_RANKING = "/api/guards/ranking";
        public static final String API_GUARDS_REMOVE = "/api/guards/remove";

        /**
         * 勋章
         */
        public static final String API_MEDALS = "/api/medals";
        /**
         * "/api/medals" (API_MEDALS) is a prefix of detail and light_up.
         */
        public static final String API_MEDALS_DETAIL = "/api/medals/detail";
        public static final String API_MEDALS_LIGHT_UP = "/api/medals/light_up";

        public final static String API_USERS_ID_CARD_REPORT = "/api/users/id_card_report";          //上传身份证参数
        /**
         * The two upload paths share "/upload/" and are outside the "/api/" root.
         */
        public final static String UPLOAD_PREPARE = "/upload/prepare";
        public final static String UPLOAD_SIGN = "/upload/sign";                //上传签名
        public static final String API_DEVICES_REPORT = "/api/devices/report";                 // 上传应用列表
        public static final String API_PAYMENTS_REPORT = "/api/payments/report";
        public static final String API_MINI_GAMES_QUIT_INVITE = "/api/games/quit_invite";
        public static final String API_MINI_GAMES_CANCEL_INVITE = "/api/games/quit_invite";
        public static final String API_MINI_GAMES_INVITE = "/api/games/invite";
        public static final String API_MINI_GAMES_OPTIONS = "/api/games/options";
        /**
         * "/api/games/fast" is a prefix of API_MINI_GAMES_FAST_CLOSE ("/api/games/fast_close"),
         * defined with the dialog paths.
         */
        public static final String API_MINI_GAMES_FAST = "/api/games/fast";
        public static final String API_MINI_GAMES_CREATE = "api/games/create";
        public static final String API_MINI_GAMES_CLOSE = "api/games/close";
        public static final String API_MINI_GAMES_RESPONSE = "/api/games/response";
        public static final String API_MINI_GAMES_GIFTS = "/api/games/gifts";

        // 捞一夏
        public static final String API_ACTIVITIES_RECEIVE_AIRDROP = "api/activities/receive_airdrop"; // 领取捞一夏
        /**
         * This path is a prefix of API_ACTIVITIES_AIRDROP_REWARD_OPTIONS.
         */
        public static final String API_ACTIVITIES_AIRDROP = "api/activities/airdrop";
        public static final String API_ACTIVITIES_AIRDROP_REWARD_OPTIONS = "api/activities/airdrop_reward_options";
        public static final String API_ACTIVITIES_REPORT_AIRDROP = "/api/activities/airdrop_report";
        public static final String API_CLIENT_CONFIG = "api/client/config";


        /**
         * 婚礼
         */
        public static final String API_WEDDING_ROOMS_AUTH = "/api/wedding_rooms/auth";
        /**
         * "/api/wedding_rooms/auth" is a prefix of auth_list. Likewise forbidden prefixes
         * forbidden_list and forbidden_mic, kick prefixes kick_room and kick_guest, permit
         * prefixes permit_mic, and invite prefixes invite_guest.
         */
        public static final String API_WEDDING_ROOMS_AUTH_LIST = "/api/wedding_rooms/auth_list";
        public static final String API_WEDDING_ROOMS = "/api/wedding_rooms"; // 房间列表
        public static final String API_WEDDING_ROOMS_CONFIG = "/api/wedding_rooms/config"; // 房间配置
        public static final String API_WEDDING_ROOMS_ENTER = "/api/wedding_rooms/enter"; // 进入房间
        public static final String API_WEDDING_ROOMS_EXIT = "/api/wedding_rooms/exit";   // 离开房间
        public static final String API_WEDDING_ROOMS_RESPONSE = "/api/wedding_rooms/response";  //进入直播间响应
        public static final String API_WEDDING_ROOMS_USER_PROFILE = "/api/wedding_rooms/user_profile";  //用户资料
        public static final String API_WEDDING_ROOMS_MEMBERS = "/api/wedding_rooms/members";
        public static final String API_WEDDING_ROOMS_OPEN_MIC = "/api/wedding_rooms/open_mic"; // 连接麦
        public static final String API_WEDDING_ROOMS_UPPER_MIC = "/api/wedding_rooms/upper_mic"; // 申请上麦
        public static final String API_WEDDING_ROOMS_LOWER_MIC = "/api/wedding_rooms/lower_mic"; // 下麦
        public static final String API_WEDDING_ROOMS_CLOSE_MIC = "/api/wedding_rooms/close_mic"; // 闭麦
        public static final String API_WEDDING_ROOMS_INVITE_GUEST = "/api/wedding_rooms/invite_guest"; //邀请宾客
        public static final String API_WEDDING_ROOMS_GUEST_RESPONSE = "/api/wedding_rooms/guest_response";//被邀请宾客同意拒绝
        public static final String API_WEDDING_ROOMS_INVITE = "/api/wedding_rooms/invite";//受邀婚礼
        public static final String API_WEDDING_ROOMS_REBOOK = "/api/wedding_rooms/rebook";//取消举办婚礼
        /**
         * Same path as API_MY_WEDDING_ROOMS below ("/api/wedding_rooms/user"), so the two fields
         * compare equal.
         */
        public static final String API_WEDDING_APPLY = "/api/wedding_rooms/user";//我的申请的婚礼
        public static final String API_WEDDING_ROOMS_PREPARATION = "/api/wedding_rooms/preparation";//预约婚礼
        public static final String API_WEDDING_ROOMS_LOVE_CERTIFICATE = "/api/wedding_rooms/love_certificate";//结婚证
        public static final String API_WEDDING_ROOMS_GIFTS = "/api/wedding_rooms/gifts";//礼物墙
        public static final String API_WEDDING_ROOMS_KICK = "/api/wedding_rooms/kick";//踢出房间
        public static final String API_WEDDING_ROOMS_FORBIDDEN = "/api/wedding_rooms/forbidden";//禁言
        public static final String API_WEDDING_ROOMS_CLOSE = "/api/wedding_rooms/close";         //关闭婚礼
        public static final String API_WEDDING_ROOMS_CANCEL_APPLY = "/api/wedding_rooms/cancel_apply";         //取消申请
        public static final String API_MY_WEDDING_ROOMS = "/api/wedding_rooms/user";                        //我的申请的婚礼
        public static final String API_WEDDING_ROOMS_FORBIDDEN_LIST = "/api/wedding_rooms/forbidden_list";         //禁言列表
        public static final String API_WEDDING_ROOMS_FORBIDDEN_MIC = "/api/wedding_rooms/forbidden_mic";         //封麦
        public static final String API_WEDDING_ROOMS_KICK_ROOM = "/api/wedding_rooms/kick_room";         //拉黑
        public static final String API_WEDDING_ROOMS_KICK_GUEST = "/api/wedding_rooms/kick_guest";         //宾客邀请拉黑
        public static final String API_WEDDING_ROOMS_PERMIT = "/api/wedding_rooms/permit";         //开麦（拉黑列表）
        public static final String API_WEDDING_ROOMS_PERMIT_MIC = "/api/wedding_rooms/permit_mic";         //开麦
        public static final String API_WEDDING_ROOMS_REPORT = "/api/wedding_rooms/report";         //举报
        public static final String API_WEDDING_ROOMS_ROB_CANDY = "/api/wedding_rooms/rob_candy";//抢糖
        public static final String API_WEDDING_ROOMS_SEND_MIC_EMOTICONS = "/api/wedding_rooms/send_mic_emoticon";//连接麦表情
        public static final String API_WEDDING_ROOM_SHARE = "/api/wedding_rooms/share";//复制房间口令
        /**
         * The chat paths use "/api/wedding_room_chats", with a singular "room", so
         * "/api/wedding_rooms" is not a prefix of them.
         */
        public static final String API_WEDDING_ROOM_CHATS = "/api/wedding_room_chats";
        public static final String API_WEDDING_ROOM_CHATS_CREATE = "/api/wedding_room_chats/create";
        public static final String API_WEDDING_ROOMS_SEND_GIFT = "/api/wedding_rooms/send_gift";

        /**
         * 举报
         */
        public static final String API_CLIENT_REPORT_INFO = "/api/client/report_info"; // 上报dns接口
        /**
         * Under "/api/users/" like the profile group, although placed under the report heading.
         */
        public static final String API_USER_CONTACT_AUTH = "/api/users/contact_auth"; // 上传联系人

        /**
         * 聊天备注
         */

        public static final String API_UPDATE_REMARK = "/api/friends/remark"; // 修改备注


        /**
         * "/live/rooms/report" (LIVE_ROOMS_REPORT) is a prefix of LIVE_ROOMS_REPORT_LOG
         * ("/live/rooms/report_log").
         */
        public static final String LIVE_ROOMS_CREATE = "/live/rooms/create"; // 直播间创建
        public static final String LIVE_ROOMS_DETAIL = "/live/rooms/detail";//直播间详情
        public static final String LIVE_GIFTS = "/live/gifts";                //直播间礼物墙
        public static final String LIVE_GIFTS_SEND = "/live/gifts/send";     //直播间赠送礼物
        public static final String LIVE_ROOMS_ENTER = "/live/rooms/enter";   //进入直播间
        public static final String LIVE_ROOMS_ONLINE_USER = "/live/rooms/online_user";
        public static final String LIVE_ROOMS_EXIT = "/live/rooms/exit";//离开直播间
        public static final String LIVE_ROOM_CHATS = "/live/room_chats";//直播间评论
        public static final String LIVE_ROOM_CHATS_CREATE = "/live/room_chats/create";//播间发言
        /**
         * Despite the LIVE_ name, this path is "/api/client/user_log", under "/api/client/" with
         * API_CLIENT_REPORT_INFO and API_CLIENT_PUSH_REPORT. The key BaseConst.USER_LOG_CAN_WRITE
         * ends in the same words.
         */
        public static final String LIVE_CLIENT_USER_LOG = "/api/client/user_log";//日志
        public static final String LIVE_ROOMS_REPORT = "/live/rooms/report";
        public static final String LIVE_USERS_RECOVERY = "/live/users/recovery";
        /**
         * "/live/users/black" and "/live/users/unblack" are separate paths from the friends and
         * family black lists.
         */
        public static final String LIVE_BLACK = "/live/users/black";
        public static final String LIVE_UNBLACK = "/live/users/unblack";
        public static final String LIVE_USERS_PROFILE = "/live/users/profile";
        public static final String LIVE_USERS_COMPLAIN = "/live/users/complain";

        public static final String LIVE_CONNECT_MICS_REPORT = "/live/connect_mics/report";      //  连接麦上报
        /**
         * "/live/connect_mics/apply" is a prefix of "/live/connect_mics/apply_list", and
         * "/live/connect_mics/invite" is a prefix of "/live/connect_mics/invite_response".
         */
        public static final String LIVE_CONNECT_MICS_APPLY_LIST = "/live/connect_mics/apply_list";      // 申请列表
        public static final String LIVE_CONNECT_MICS_CHANGE_TYPE = "/live/connect_mics/change_type";    // 修改类型
        public static final String LIVE_CONNECT_MICS_APPLY = "/live/connect_mics/apply";      // 申请
        public static final String LIVE_CONNECT_MICS_INVITE_RESPONSE = "/live/connect_mics/invite_response";      // 邀请回应
        public static final String LIVE_CONNECT_MICS_INVITE = "/live/connect_mics/invite";    // 邀请主播
        public static final String LIVE_CONNECT_MICS_STATUS_UPDATE = "/live/connect_mics/update_status";    // 更新状态
        public static final String LIVE_CONNECT_MICS_RESPONSE = "/live/connect_mics/response";
        public static final String LIVE_USERS_OPEN_MIC = "/live/users/open_mic";    //  观众开麦

        /**
         * The four audience mic paths share "/live/users/": forbidden_mic, close_mic, permit_mic
         * and open_mic.
         */
        public static final String LIVE_USERS_FORBIDDEN_MIC = "/live/users/forbidden_mic";    //  观众禁麦
        public static final String LIVE_USERS_CLOSE_MIC = "/live/users/close_mic";    //  观众闭麦
        public static final String LIVE_USERS_PERMIT_MIC = "/live/users/permit_mic";


        public static final String LIVE_CONNECT_MICS_CANCEL = "/live/connect_mics/cancel";    //  取消状态
        public static final String LIVE_CONNECT_MICS_CLOSE = "/live/connect_mics/close";    //  关闭状态
        public static final String LIVE_CONNECT_MICS_CLOSE_ALL = "live/connect_mics/close_all";    //  关闭所有状态
        public static final String LIVE_FIGHTS_CANCEL_INVITE = "/live/fights/cancel_invite";    //  pk取消邀请状态
        public static final String LIVE_FIGHTS_CLOSE = "/live/fights/close";
        /**
         * "/live/fights/invite" is a prefix of invite_list and invite_response, while
         * "/live/fights/cancel_invite" is not under it.
         */
        public static final String LIVE_FIGHTS_DETAIL = "/live/fights/detail";    //  pk详情
        public static final String LIVE_FIGHTS_INVITE_LIST = "/live/fights/invite_list";    //  pk的邀请列表
        public static final String LIVE_FIGHTS_INVITE_RESPONSE = "/live/fights/invite_response";    //  pk的邀请回应
        public static final String LIVE_FIGHTS_INVITE = "/live/fights/invite";    // pk 邀请
        public static final String LIVE_FIGHTS_MATCH = "/live/fights/match";    //  pk自动匹配
        public static final String LIVE_FIGHTS_RANKING = "/live/fights/ranking";    //  pk礼物排行
        public static final String LIVE_FIGHTS_REPORT = "/live/fights/report";      // pk 上报接口
        public static final String LIVE_FIGHTS_UPDATE_MIC = "/live/fights/update_mic";      // pk 更新麦状态接口
        public static final String LIVE_FIGHTS_UPDATE_STATUS = "/live/fights/update_status";      // pk 更新状态

        /**
         * Same path as LIVE_WISH_LIST below ("/live/wishes"). LIVE_ROOM_ADD_WICHES likewise equals
         * LIVE_WISH_ADD ("/live/wishes/add").
         */
        public static final String LIVE_ROOM_WICHES = "/live/wishes";
        public static final String LIVE_RECOVERY_KICK_OUT = "/live/users/recovery_kick_out";
        public static final String LIVE_ROOM_ADD_WICHES = "/live/wishes/add";                                // 新增愿望
        public final static String LIVE_ROOM_SEARCH_PRECISE = "/live/room_search/search";                   //直播精确查找
        public final static String LIVE_ROOM_SEARCH_VOICE_ROOM = "/live/room_search/voice_room";            //语伴群聊房间
        public final static String LIVE_USERS_FORBIDDEN = "/live/users/forbidden";                          // 禁言
        public final static String LIVE_ROOMS_SET_OPERATOR = "/live/users/set_operator";                      // 设置房管
        public final static String LIVE_ROOMS_CANCEL_OPERATOR = "/live/users/cancel_operator";                // 取消房管
        public final static String LIVE_ROOMS_OPERATOR_LIST = "/live/rooms/operator_list";                 // 房管列表
        public final static String LIVE_ROOMS_PREPARE = "/live/rooms/prepare";                             // 房间准备检查
        public final static String LIVE_ROOMS_CLOSE = "/live/rooms/close";                                 // 关播
        public final static String LIVE_ROOMS_PRAISE = "/live/rooms/praise";                              // 点赞
        public final static String LIVE_ROOMS_FORBIDDEN_LIST = "/live/rooms/forbidden_list";               // 禁言列表
        public final static String LIVE_ROOMS_KICK_OUT = "/live/users/kick_out";                           // 踢出
        public final static String LIVE_ROOMS_KICK_OUT_LIST = "/live/rooms/kick_out_list";
        public final static String LIVE_ROOMS_REPORT_LOG = "/live/rooms/report_log";                                     // 房间日志上报
        /**
         * Same path as LIVE_ROOM_RECOMMEND above, so the two fields compare equal.
         */
        public final static String LIVE_FININSH_RECOMMEND = "/live/room_search/recommend";
        public final static String LIVE_WISH_CONFIG = "/live/wishes/config";                               // 获取许愿配置
        public final static String LIVE_WISH_DELETE = "/live/wishes/delete";                               // 删除愿望
        public final static String LIVE_WISH_ADD = "/live/wishes/add";                                     // 新增愿望
        public final static String LIVE_WISH_GENERATE = "/live/wishes/generate";                           // 新增愿望生成
        public final static String LIVE_WISH_LIST = "/live/wishes";                                        // 愿望列表
        /**
         * LIVE_WISH_GIFTS is under "/live/gifts", with LIVE_GIFTS ("/live/gifts") as its prefix,
         * not under "/live/wishes".
         */
        public final static String LIVE_WISH_GIFTS = "/live/gifts/wish";                                   // 愿望信息
        public final static String LIVE_ROOMS_RECOMMEND_HOT = "/live/rooms/recommend_hot";                   // 直播间列表分类标签
        public final static String LIVE_ROOMS_FANS_RANKING = "/live/rooms/fans_ranking";                   // 粉丝数量排行榜
        /**
         * These follow paths are under "/api/voice_rooms/", even though they sit in the live
         * group.
         */
        public final static String API_VOICE_ROOM_FOLLOW = "/api/voice_rooms/follow";                   // 群聊关注主播
        public final static String API_VOICE_ROOM_UNFOLLOW = "/api/voice_rooms/unfollow";                   // 群聊取关主播

        /**
         * 群组聊天
         */
        public final static String API_GROUPS_GIFTS = "/api/groups/gifts"; // 礼物墙
        /**
         * "/api/groups" (API_GROUPS) is a prefix of every group path here. It is not a prefix of
         * "/api/group_chats", since "/api/group_chats".startsWith("/api/groups") is false.
         */
        public final static String API_GROUPS_KICK_OUT = "/api/groups/kick_out"; // 踢出
        public final static String API_GROUPS_USERS = "/api/groups/users"; // 用户列表
        public final static String API_GROUPS_USER_PROFILE = "/api/groups/user_profile"; // 用户资料
        public final static String API_GROUPS_SEND_GIFT = "/api/groups/send_gift"; // 送礼物
        public final static String API_GROUPS_LOVE_RANKING = "/api/groups/love_ranking"; // 情侣排行榜
        public final static String API_GROUPS_RANKING = "/api/groups/ranking"; // 排行榜
        public final static String API_GROUPS_PERMIT = "/api/groups/permit"; // 解禁言
        public final static String API_GROUPS_FORBIDDEN = "/api/groups/forbidden"; // 禁言
        public final static String API_GROUPS_EXIT = "/api/groups/exit"; // 离开
        public final static String API_GROUPS_CHATS = "/api/group_chats"; // 评论
        public final static String API_GROUPS_CHATS_CREATE = "/api/group_chats/create"; // 评论创建
        public final static String API_GROUPS_ENTER = "/api/groups/enter"; // 进入
        public final static String API_GROUPS = "/api/groups"; // 列表
        public final static String API_GROUP_CHATS_RECALL = "/api/group_chats/recall"; // 消息撤回

        /**
         * 红包雨
         */
        public final static String API_RED_PACKET_RAIN_RESULT = "api/red_packets/red_packet_rain_result"; // 红包雨结果
        public final static String API_ROB_RED_PACKET_RAIN = "api/red_packets/rob_red_packet_rain"; // 红包雨结果

        /**
         * 红包
         */
        public final static String API_RED_PACKETS_CREATE = "/api/red_packets/create"; // 创建
        public final static String API_RED_PACKETS_CONFIG = "/api/red_packets/config"; // 获取红包配置
        public final static String API_RED_PACKETS_CLOSE = "/api/red_packets/close"; // 关闭红包
        public final static String API_RED_PACKETS_ROB = "/api/red_packets/rob"; // 口令红包抢
        public final static String API_RED_PACKETS_OPEN = "/api/red_packets/open"; // 拆红包
        public final static String API_RED_PACKETS_DETAIL = "/api/red_packets/detail"; // 红包详情

        public final static String API_PUNISH_COMPLAIN_OPTION = "api/punish_complain/options"; // 设置
        public final static String API_PUNISH_COMPLAIN_OPTION_ACCOUNT = "api/punish_complain_account/options"; // 设置
        public final static String API_PUNISH_COMPLAIN_CREATE = "api/punish_complain/create"; // 创建
        public final static String API_PUNISH_COMPLAIN_ACCOUNT_CREATE = "api/punish_complain_account/create"; // 创建

        /**
         * 家族
         */
        public final static String API_FAMILIES = "/api/families";
        /**
         * "/api/families" is a prefix of every API_FAMILIES_ and API_USER_FAMILIES_ path. It does
         * not match "/api/family_chats" or "/api/family_divine_beasts/share", since "family_"
         * differs from "families".
         */
        public final static String API_FAMILIES_CREATE = "/api/families/create";    //创建
        public final static String API_FAMILIES_INVITE = "/api/families/invite";    //邀请
        public final static String API_FAMILIES_JOIN = "/api/families/join";        //加入/申请
        public final static String API_FAMILIES_PERMIT = "/api/families/permit";    //允许（解除禁言，家族群聊/直播间）
        public final static String API_FAMILIES_KICK = "/api/families/kick";        //删除
        public final static String API_FAMILIES_SET_ELDER = "/api/families/set_elder";        //升降长老（设为族长是转移族长权限）
        public final static String API_FAMILIES_TRANSFER = "/api/families/transfer";
        public final static String API_FAMILIES_FORBIDDEN = "/api/families/forbidden";        // 禁言
        public final static String API_FAMILIES_ENTER = "/api/families/enter";        //家族回调
        public final static String API_FAMILIES_LEAVE = "/api/families/leave";        // 离开
        public final static String API_FAMILIES_DISBAND = "/api/families/disband";    //解散
        public final static String API_FAMILIES_EXIT = "/api/families/exit";          //退出家族
        public final static String API_FAMILIES_GIFTS = "/api/families/gifts";        // 礼物墙
        public final static String API_FAMILIES_AUTH_LIST = "/api/families/auth_list";        // 申请列表家族申请列表数量
        public final static String API_FAMILIES_AUTH = "/api/families/auth";        // 记录随机用户
        public final static String API_FAMILIES_SEARCH = "/api/families/search";        // 家族搜索
        public final static String API_FAMILIES_UPDATE = "/api/families/update";        // 家族信息修改
        public final static String API_FAMILIES_SHARE = "/api/families/share";
        public final static String API_FAMILIES_PROFILE = "/api/families/profile";        // 家族信息
        /**
         * After their roots, this path and Scheme.APP_FAMILY_DIVINE_BEASTS_SHARE share
         * "family_divine_beasts/share".
         */
        public final static String API_FAMILY_DIVINE_BEASTS_SHARE = "/api/family_divine_beasts/share";
        public final static String API_FAMILIES_NEAR = "/api/families/near";        // 离我最近
        public final static String API_FAMILIES_RANKING = "/api/families/ranking";        // 排行榜
        public final static String API_FAMILIES_LOVE_RANKING = "/api/families/love_ranking";
        public final static String API_FAMILIES_RECOMMEND = "/api/families/recommend";        // 推荐
        public final static String API_FAMILIES_REPORT = "/api/families/report";        // 上报
        public final static String API_FAMILIES_DESIGNATIONS_DETAIL = "/api/families/designations_detail";        // 称号详情
        public final static String API_FAMILIES_MEMBERS = "/api/families/members";        // 家族成员
        public final static String API_FAMILIES_USER_PROFILE = "/api/families/user_profile"; // 用户资料
        public final static String API_FAMILIES_DECORATES = "/api/families/decorates";        // 家族装扮列表
        public final static String API_FAMILIES_SEND_DESIGNATION = "/api/families/send_designation"; // 发送称号
        public final static String API_FAMILIES_VISITORS = "/api/families/visitors";        // 访客列表
        public final static String API_FAMILY_CHATS = "/api/family_chats";        // 家族聊天评论
        public final static String API_FAMILY_CHATS_CREATE = "/api/family_chats/create";        // 家族聊天评论
        public final static String API_FAMILY_CHATS_RECALL = "/api/family_chats/recall";        // 家族聊天评论 -- 撤回
        public final static String API_FAMILIES_SEND_GIFT = "/api/families/send_gift";        //  赠送礼物
        public final static String API_FAMILY_REWARD = "/api/families/reward";        //  家族任务上报
        public final static String API_USER_FAMILIES_RECEIVE_TREASURE_BOX = "/api/families/receive_treasure_box"; // 接收家族宝箱
        public final static String API_FAMILIES_DAILY_BONUS = "/api/families/daily_bonus"; // 家族签到


        public final static String API_USER_FAMILIES = "/api/families/user"; // 个人的家族
        /**
         * "/api/families/black" is a prefix of "/api/families/black_list", and
         * "/api/families/un_black" uses an underscore, unlike "/live/users/unblack".
         */
        public final static String API_USER_FAMILIES_BLACK_LIST = "/api/families/black_list"; // 黑名单列表
        public final static String API_USER_FAMILIES_BLACK = "/api/families/black"; // 拉黑黑名单
        public final static String API_USER_FAMILIES_BATCH_JOIN = "/api/families/batch_join"; // 批量加入家族
        public final static String API_USER_FAMILIES_UN_BLACK = "/api/families/un_black"; // 解除黑名单

        /**
         * 语音房间
         */
        public final static String API_USER_VOICE_ROOMS_UN_BLACK = "/api/voice_rooms/un_black"; // 解除语音房间黑名单
        /**
         * Every path from here to API_VOICE_ROOMS_CLOSE starts with "/api/voice_rooms" except the
         * auction and chat paths, because "/api/voice_room_chats".startsWith("/api/voice_rooms")
         * is false.
         */
        public final static String API_VOICE_ROOMS_MEMBERS = "/api/voice_rooms/members"; // 语音房间成员
        public final static String API_USER_VOICE_ROOMS_ROOM_NOTICE = "/api/voice_rooms/notice"; // 语音房间公告
        public final static String API_USER_VOICE_ROOMS_DECORATE_DETAIL = "/api/voice_rooms/decorate_detail"; // 语音房间装扮详情
        public final static String API_USER_VOICE_ROOMS_DECORATES = "/api/voice_rooms/decorates"; // 语音房间装扮
        public final static String API_USER_VOICE_ROOMS_UPDATE_DECORATE = "/api/voice_rooms/update_decorate"; // 语音房间更新装扮
        public final static String API_USER_VOICE_ROOMS_BUY_DECORATE = "/api/voice_rooms/buy_decorate"; // 语音房间购买装扮
        public final static String API_USER_VOICE_ROOMS_MODE_LIST = "/api/voice_rooms/mode_list"; // 语音房间模式列表
        public final static String API_USER_VOICE_ROOMS_CHANGE_VISITOR_PATTERN = "/api/voice_rooms/change_visitor_pattern"; // 语伴群聊切换公开和半公开模式
        public final static String API_USER_VOICE_ROOMS_CHANGE_MODE = "/api/voice_rooms/change_mode"; // 语伴群聊切换模式
        public final static String API_USER_VOICE_ROOMS_FORBIDDEN = "/api/voice_rooms/forbidden"; // 语伴群聊禁言
        public final static String API_USER_VOICE_ROOMS_BLACK = "/api/voice_rooms/black"; // 房间黑名单
        public final static String API_USER_VOICE_ROOMS_CREATE_ROOM_NOTICE = "/api/voice_rooms/create_room_notice"; // 创建房间公告
        public final static String API_USER_VOICE_ROOMS_CHANGE_SETTING = "api/voice_rooms/setting"; // 语伴群聊修改当前房间的房主设置
        public final static String API_USER_VOICE_ROOMS_CHANGE_UPPER_MIC_PATTERN = "/api/voice_rooms/change_upper_mic_pattern"; // 语伴群聊切换上麦模式
        public final static String API_USER_VOICE_ROOMS_SEND_MIC_EMOTICON = "/api/voice_rooms/send_mic_emoticon";

        /**
         * "/api/voice_rooms/forbidden" is a prefix of forbidden_mic and forbidden_list, and
         * "/api/voice_rooms/kick" is a prefix of kick_room.
         */
        public final static String API_VOICE_ROOMS_GIFTS = "/api/voice_rooms/gifts"; // 礼物墙
        public final static String API_VOICE_ROOMS_ELDER_LIST = "/api/voice_rooms/elder_list"; // 长老列表
        public final static String API_VOICE_ROOMS_KICK = "/api/voice_rooms/kick"; // 踢出
        public final static String API_VOICE_ROOMS_AUTH_LIST = "/api/voice_rooms/auth_list"; // 申请列表
        public final static String API_VOICE_ROOMS_AUTH = "/api/voice_rooms/auth"; // 随机用户
        public final static String API_VOICE_ROOMS_LOWER_MIC = "/api/voice_rooms/lower_mic"; // 离开麦位
        public final static String API_VOICE_ROOMS_UPPER_MIC = "/api/voice_rooms/upper_mic"; // 申请上麦
        public final static String API_VOICE_ROOMS_EXIT = "/api/voice_rooms/exit"; // 退出
        public final static String API_VOICE_ROOM_AUCTIONS_DEAL = "api/voice_room_auctions/deal"; // 恢复房间竞拍
        public final static String API_VOICE_ROOM_AUCTIONS_CREATE = "api/voice_room_auctions/create";           // 发起竞拍
        public final static String API_VOICE_ROOM_AUCTIONS_CONFIG = "api/voice_room_auctions/config";           // 竞拍参数
        public final static String API_VOICE_ROOMS_SEND_GIFT = "/api/voice_rooms/send_gift"; // 送礼物
        public final static String API_VOICE_ROOMS_FORBIDDEN_MIC = "/api/voice_rooms/forbidden_mic"; // 框架禁麦
        public final static String API_VOICE_ROOMS_FORBIDDEN_LIST = "/api/voice_rooms/forbidden_list";
        public final static String API_VOICE_ROOMS_REPORT = "/api/voice_rooms/report"; // 语音房举报
        public final static String API_VOICE_ROOMS_RANKING = "/api/voice_rooms/ranking";
        public final static String API_VOICE_ROOMS_INVITE_RESPONSE = "/api/voice_rooms/invite_response"; // 邀请回应
        public final static String API_VOICE_ROOMS_PERMIT_MIC = "/api/voice_rooms/permit_mic"; // 解禁
        public final static String API_VOICE_ROOMS_KICK_ROOM = "/api/voice_rooms/kick_room"; // 直接拉黑
        public final static String API_USER_VOICE_ROOMS_PERMIT = "/api/voice_rooms/permit"; // 房间黑名单解除
        public final static String API_VOICE_ROOMS_USER_PROFILE = "/api/voice_rooms/user_profile"; // 用户资料

        public final static String API_VOICE_ROOMS_DETAIL = "/api/voice_rooms/detail"; // 语音房详情
        public final static String API_VOICE_ROOMS_OPEN_MIC = "/api/voice_rooms/open_mic"; // 开始连麦
        public final static String API_VOICE_ROOMS_ENTER = "/api/voice_rooms/enter";  // 进入有没有网络回调
        public final static String API_VOICE_ROOMS_PREPARE = "/api/voice_rooms/prepare";  // 网络检查
        public final static String API_VOICE_ROOMS_INVITE = "/api/voice_rooms/invite"; // 邀请
        public final static String API_VOICE_ROOMS_CLOSE_MIC = "/api/voice_rooms/close_mic";  // 闭麦
        public final static String API_VOICE_ROOMS_CHATS = "/api/voice_room_chats"; // 评论
        public final static String API_VOICE_ROOMS_SEND_MESSAGE = "/api/voice_room_chats/create"; // 发言
        public final static String API_VOICE_ROOMS_CANCEL_APPLY = "/api/voice_rooms/cancel_apply"; // 取消申请
        public final static String API_VOICE_ROOMS_CREATE = "/api/voice_rooms/create"; // 语音房创建
        public final static String API_VOICE_ROOMS_CLOSE = "/api/voice_rooms/close"; // 语音房关闭

        /**
         * "/api/voice_room_auctions/bid" is a prefix of "/api/voice_room_auctions/bid_config".
         */
        public final static String API_VOICE_ROOM_AUCTIONS_BID_CONFIG = "/api/voice_room_auctions/bid_config";    //喊价公屏收集配置
        public final static String API_VOICE_ROOM_AUCTIONS_HISTORIES = "/api/voice_room_auctions/histories";     //语音DIS竞拍成交记录
        public final static String API_VOICE_ROOM_AUCTIONS_REPORT = "api/voice_room_auctions/report";           //上报
        public final static String API_VOICE_ROOM_AUCTIONS_BID = "/api/voice_room_auctions/bid";                    //喊价
        public final static String API_VOICE_ROOM_AUCTIONS_DETAIL = "/api/voice_room_auctions/detail";               //流拍结束
        /**
         * Under "/api/wedding_rooms/" though listed among the auction paths. It is distinct from
         * API_WEDDING_ROOMS_INVITE ("/api/wedding_rooms/invite").
         */
        public static final String API_WEDDING_INVITED = "/api/wedding_rooms/my_invited_list";// 受邀列表

        /**
         * "/api/voice_room_fights/invite" is a prefix of invite_list and invite_response. The
         * three update_ paths differ in their last word: mic_status, chat_status and status.
         */
        public final static String API_VOICE_ROOM_FIGHTS_REPORT = "/api/voice_room_fights/report";       //上报
        public final static String API_VOICE_ROOM_FIGHTS_DETAIL = "/api/voice_room_fights/detail";//小游戏详细信息
        public final static String API_VOICE_ROOM_FIGHTS_CANCEL_INVITE = "/api/voice_room_fights/cancel_invite";//取消邀请语伴小游戏的成员加入
        public final static String API_VOICE_ROOM_FIGHTS_CLOSE = "/api/voice_room_fights/close";    // 关闭游戏
        public final static String API_VOICE_ROOM_FIGHTS_UPDATE_MIC_STATUS = "/api/voice_room_fights/update_mic_status";// 判断是否可以邀请上麦
        public final static String API_VOICE_ROOM_FIGHTS_UPDATE_CHAT_STATUS = "/api/voice_room_fights/update_chat_status";// 判断是否保持不散
        public final static String API_VOICE_ROOM_FIGHTS_INVITE = "/api/voice_room_fights/invite";//发起邀请
        public final static String API_VOICE_ROOM_FIGHTS_HISTORIES = "/api/voice_room_fights/histories";//查看输赢历史
        public final static String API_VOICE_ROOM_FIGHTS_RESULT = "/api/voice_room_fights/result"; //游戏结束结果
        public final static String API_VOICE_ROOM_FIGHTS_INVITE_LIST = "/api/voice_room_fights/invite_list";// 邀请列表
        public final static String API_VOICE_ROOM_FIGHTS_INVITE_RESPONSE = "/api/voice_room_fights/invite_response";//回应邀请上麦
        public final static String API_VOICE_ROOM_FIGHTS_UPDATE_STATUS = "/api/voice_room_fights/update_status";//更新当前用户参与小游戏和输赢状态
        public final static String API_VOICE_ROOM_FIGHTS_TEST = "/api/voice_room_fights/test"; // 测试

        /**
         * The device paths share "/api/devices/" with API_DEVICES_REPORT above; push_token and
         * active are the other two segments.
         */
        public final static String API_DEVICES_PUSH_TOKEN = "/api/devices/push_token";

        public final static String API_CLIENT_PUSH_REPORT = "/api/client/push_report"; // 上传个推推送状态

        public final static String API_DEVICES_ACTIVE = "/api/devices/active";

        public final static String API_REPORT_HUAWEI_SUBPACKET = "/source_devices/huawei_subpackage";   // 上传华为分包

        /**
         * These paths use the plural "lucky_bags", while ChatInputMenu.LUCKY_BAG and
         * Model.LUCKY_BAG are the singular "lucky_bag".
         */
        public final static String API_LUCKY_BAGS_CREATE = "api/lucky_bags/create";
        public final static String API_LUCKY_BAGS_CONFIG = "api/lucky_bags/config";
        public final static String API_LUCKY_BAGS_ROB = "/api/lucky_bags/rob"; // 口令红包抢红包

        /**
         * "/live/rooms/share" (API_ROOMS_SHARE) is a prefix of "/live/rooms/share_tab", so the two
         * must be compared exactly.
         */
        public final static String API_ROOMS_SHARE_TAB = "/live/rooms/share_tab"; // 上报
        public final static String API_ROOMS_SHARE = "/live/rooms/share";         // 获取口令

        public final static String API_CPS_AD_NOTIFY = "/api/ads/cps_notify"; // cps通知

        public final static String API_USERS_INSIDE_SEARCH = "api/users/inside_search"; // 站内查找

    }


    /**
     * Mixes key strings with two ints, a path prefix and an array. The key strings are looked up
     * by exact text, like the top-level keys.
     */
    public static class OTHER {
        /**
         * Both fast reply keys start with "fast_reply_" and differ only in their last word.
         */
        public static final String FAST_REPLY_TIP = "fast_reply_tip";   //"快速回复"引导
        public static final String FAST_REPLY_NEXT = "fast_reply_next";   //"下一步"
        /**
         * These three values are upper case, as is LIVE_PK_GUIDE below, and comparison is case
         * sensitive, so "LIVE_WISH".equals("live_wish") is false.
         */
        public static final String LIVE_MORE_MENU_CONNECT_MIC_GUIDE = "LIVE_CLOSE_MIC_CONNECT"; //直播间更多菜单连麦 开启语音通话的引导
        public static final String LIVE_MORE_MENU_PK_GUIDE = "LIVE_CLOSE_PK_01"; //直播间更多菜单PK 功能的引导
        public static final String LIVE_MORE_MENU_WISH_GUIDE = "LIVE_WISH"; //直播间更多菜单愿望 功能的引导

        public static final String CHAT_QUICK_REPLY_VOICE_VIEW = "add_quick_voice_view"; //语音引导中----语音
        public static final String CHAT_QUICK_REPLY_SHOW_ADD_AUDIO_TIP = "quick_reply_show_add_audio_tip"; //语音引导中----添加语音条
        public static final String CHAT_VOICE_REPLY_GUIDE = "voice_reply_guide"; //语音引导中----请选择回复语音等引导语
        /**
         * An int among the keys. Its value 1 also equals QuickChat.COMMON_WORDS and
         * SystemId.ASSISTANT_ID, so it must not be compared with codes from those sets.
         */
        public static final int MIN_AUDIO_TIP = 1;

        public static final String LIVE_PK_GUIDE = "LIVE_PK"; //直播间 PK 玩法引导
        public static final String LIVE_PK_CLICK_RED_POINT_VIEW = "live_pk_click_red_point_view";//直播间PK 是否显示小红点

        /**
         * Several click keys are a ChatInputMenu value plus "_click", for example "guard" and
         * "guard_click". MAP_LOCATION_CLICK is "map_location_click", while the menu value is
         * "chat_map_location", so appending "_click" does not produce it.
         */
        public static final String LOVE_FLOWER_CLICK = "love_flower_click"; //礼物 送花 点击
        public static final String MAP_LOCATION_CLICK = "map_location_click"; //聊天发送地址 点击
        public static final String MINI_GAME_CLICK = "mini_game_click"; //私信小游戏点击
        public static final String WEDDING_ROOM_CLICK = "wedding_room_click";
        public static final String GUARD_CLICK = "guard_click"; //守护点击
        public static final String SUMMON_INVITE_CLICK = "summon_invite_click";
        public static final String LUCKY_BAG_TAG_GUIDE = "lucky_bag_tag_guide"; // 口令红包通道引导

        public static final String SHOW_SEND_WISH_REMIND = "show_send_wish_remind"; // 今日愿望可以册

        public static final String HOME_GUIDE = "home_guide"; // 首页提示 （长时间未发出提示）
        /**
         * CHAT_PERFECT_INFO_TIP and SHOW_HOME_PERFECT_INFO_TIP both end in "_perfect_info_tip".
         * The home key's value has no "show_" prefix, unlike its field name.
         */
        public static final String CHAT_PERFECT_INFO_TIP = "chat_perfect_info_tip";         // 聊天列表没有完善资料
        public static final String SHOW_HOME_PERFECT_INFO_TIP = "home_perfect_info_tip";           // 首页-填写引导

        /**
         * Same text as the top-level BaseConst.PAY_DIAMONDS_NO_TIP_NEXT, so both fields read and
         * write one entry.
         */
        public static final String PAY_DIAMONDS_NO_TIP_NEXT = "pay_diamonds_no_tip_next"; // 支付钻石的时候是否不再提示
        /**
         * The six pay keys here all end in "_diamonds_no_tip_next" and are distinct. Their values
         * shorten "private" to "pri" and "image" to "img" in places, so copy the values rather
         * than rebuild them from field names.
         */
        public static final String PAY_SEE_PRIVATE_IMG_DIAMONDS_NO_TIP_NEXT = "pay_see_pri_img_diamonds_no_tip_next"; // 支付钻石的时候是否不再提示
        public static final String PAY_SEE_PRIVATE_VIDEO_DIAMONDS_NO_TIP_NEXT = "pay_see_pri_video_diamonds_no_tip_next"; // 支付钻石的时候是否不再提示

        public static final String PAY_SEND_IMAGE_DIAMONDS_NO_TIP_NEXT = "pay_send_image_diamonds_no_tip_next"; // 支付钻石的时候是否不再提示
        public static final String PAY_SEND_PRIVATE_VIDEO_DIAMONDS_NO_TIP_NEXT = "pay_send_pri_video_diamonds_no_tip_next"; // 支付钻石的时候是否不再提示

        public static final String PAY_SEND_PRIVATE_IMAGE_DIAMONDS_NO_TIP_NEXT = "pay_send_pri_image_diamonds_no_tip_next"; // 支付钻石的时候是否不再提示

        public static final String SYSTEM_REDPACKET_FLOATWINDOW = "system_redpacket_floatwindow";
        /**
         * "dialog_chat" is also Model.DIALOG_CHAT, so these two fields compare equal.
         */
        public static final String DIALOG_CHAT = "dialog_chat";

        public static final String BACK_AUTHORITY_SETTING = "back_authority_setting"; // 后台权限设置提示

        public static final String HAS_SHOW_OPEN_VIDEO_GUIDE = "has_show_open_video_guide"; // 是否已经提示开启后台视频

        public static final String VIDEO_IMG_PREFIX = "file://video";

        public static final String HAS_SHOW_SYSTEM_ISSUE_GUIDE = "has_show_system_issue_guide"; //鸿蒙系统引导提示

        /**
         * The value "show_chat_call_online_dialog" does not follow the field name, so copy it
         * exactly.
         */
        public static final String SHOW_CHAT_SUMMON_INVITE_DIALOG = "show_chat_call_online_dialog"; //聊天中召唤在线界面弹框提示

        public static final String USERTRANSITION_LIST_FIRST = "usertransition_list_first";
        public static final String DYNAMIC_VIDEO_LIST_FIRST = "dynamic_video_list_first";

        public static final String SEE_LIVE_MIC_CONNECT_GUIDE = "see_live_mic_connect_guide"; //直播间首页推荐左上角提示
        public static final String LIVE_MIC_CONNECT_GUIDE = "live_mic_connect_guide"; //直播间麦位位置提示
        public static final String IMAGE_CLICK = "image_click"; //相机 引导

        public static final String FAMILY_MINI_GAME_CLICK = "family_mini_game_click"; //家族群聊 游戏 引导
        public static final String LOOK_ME_NUMBER = "look_me_number";                       //看过我的数量
        public static final String LOOK_USER_AVATAR = "look_new_user_avatar";               //看查看头像
        /**
         * Callers put a user id in front, so uid 1001 gives "1001_location_per_change". Each user
         * gets a separate entry, and without the id the bare suffix is a key shared by all users.
         */
        public static final String LOCATION_PER_CHANGE = "_location_per_change"; // uid为前缀
        public static final String LOGIN_AGREEMENT_CHECK = "login_agreement_check";
        public static final String FIRST_CHAT = "first_chat";

        public static final String M_INVITATION = "m_invitation";
        public static final String M_NOBLE = "m_users_my_noble";
        public static final String M_MOUNT = "m_products_mount";
        public static final String M_PRODUCTS_BILLS_HASCLICK = "m_products_bills_hasclick";
        public static final String TASK = "task_hasclick";
        public static final String CLICK_VIDEO_CHAT_GAME_GUIDE_TIME = "click_video_chat_game_guide_time";        // 点击游戏引导时间
        public static final String CLOSE_CHAT_TIP = "close_chat_tip"; // 不显示 聊天齿轮的引导提示
        public static final String LAST_SHOW_REDPACKET_GUIDE_TIME = "last_show_redpacket_guide_time"; //上次显示发红包时间
        public static final String LAST_CLOSE_OPEN_NOTICE_TIME = "last_close_open_notice_time"; //上次关闭 打开通知的时间
        /**
         * The vibration pattern below sums to 0 + 200 + 200 + 300 = 700, which is less than this
         * 1000.
         */
        public static final int CHAT_VIBRATE_TIME = 1000; // 聊天震动时间
        /**
         * final fixes only the array reference; its four elements can still be assigned, and every
         * reader shares this one array.
         */
        public static final long[] CHAT_VIBRATE_PATTERN = {0, 200, 200, 300}; //震动频率

        public static final String VOICE_ROOM_DIALOG_PK_FUNCTION_USED = "voice_room_dialog_pk_function_used"; // pk 功能是否已经使用标示


        /**
         * The value ends in "_tag", unlike the field name. All four FLOATWINDOW_ values start with
         * "floatwindow_", so startsWith("floatwindow_") matches exactly these four.
         */
        public static final String FLOATWINDOW_CALL_DIALOG = "floatwindow_call_dialog_tag"; //通话对话框执行挂断操作后显示悬浮框

        public static final String FLOATWINDOW_VOICE_ROOM = "floatwindow_voice_room"; //语音房间的悬浮窗
        public static final String FLOATWINDOW_WEDDING_ROOM = "floatwindow_wedding_room"; //婚礼室间的悬浮窗
        public static final String FLOATWINDOW_NOTIFICATION_TOP = "floatwindow_notification_top";//是否需要通知栏置顶


    }

    //美颜
    public static class BEAUTY {
        /**
         * Each value is "beauty_" plus the BeautyOption value of the same name. The order differs,
         * though: here REDNESS comes second, and in BeautyOption SMOOTHNESS does, so
         * position-based pairing between the two classes would mismatch.
         */
        public static final String LIGHTENING = "beauty_lightening";   //美白
        public static final String REDNESS = "beauty_redness";         //红润
        public static final String SMOOTHNESS = "beauty_smoothness";   //磨皮
    }
}
