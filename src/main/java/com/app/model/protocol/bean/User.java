/*
 * Holds the profile, status and display data of one user as a mutable bean: each value has a
 * private field with a public getter and setter, and most fields use snake_case names. On top of
 * the plain accessors, derived methods turn integer codes and type strings into booleans or
 * labels. Several fields feed more than one of them, among them role, noble_level, sex,
 * dialog_video_status, real_person_status and voice_room_role, so one setter call can change many
 * answers at once. A few getters do more than return a field: getDiamond_info creates and keeps a
 * UserItem when it finds null, while getFull_noble_icon_url and getShowName fall back to another
 * field. toRoom and the copy constructor carry a small subset of fields into a Room or a new User,
 * and four inner classes hold nested guide, question and mic data. No call order is required,
 * because every derived method reads the fields at the moment it is called.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserListP;

import java.util.List;

import annotation.SerializeExclude;

/**
 * Four fields start with non-default values: is_show_id_card_icon and following are true, remark
 * is "" and sex is -1. Every other field starts at the Java default of 0, false or null. A
 * predicate over an unset field therefore sees that default: for example, introductionToReview is
 * true on a fresh instance because introduction_status is 0, and isWomen is true because sex is -1
 * rather than 1.
 */
public class User extends BaseProtocol {
    private List<Menu> account_security_menus;//账号和安全
    private int active_status;//寻爱活跃状态开关(1开启,0关闭)
    private List<Banner> advertise;//个人信息卡片顶部小banner
    private String age;//年龄
    private String age_text;// "18岁"
    private int album_status;// 相册审核状态
    private String album_status_text;// 相册审核状态文本
    private List<Album> albums;// 相册
    private boolean anchor;
    private int anchor_auth;//是否是认证主播
    private int anonymous_status;// 是否是匿名社区
    private String anti_fraud_tip;// 晶币代付风控提示语
    private String appointment;
    private String attractive_part;// 吸引我的点
    private int audio_duration;//音频时长
    private int audio_like_num;//音频被赞数
    private int audio_price;//1分钟音频价格
    private String audio_price_text;//"12晶币/分钟"
    private int audio_status;// 语音签名审核状态（0审核中，1审核通过，-1审核拒绝）
    private String audio_status_text;// 语音签名审核状态文本（0审核中，1审核通过，-1审核拒绝）
    private String audio_url;//语音播放地址
    private String auth_chat_bg_url;
    private int auth_status;//实名认证状态(1已认证，0未认证)
    private String auth_status_text;//实名认证状态文本
    private AvatarFrameInfo avatar_frame_info;//头像挂件
    /**
     * Still readable and writable through its deprecated getter and setter; avatar_frame_info is
     * the non-deprecated field beside it, and neither one changes the other.
     */
    @Deprecated
    private String avatar_frame_url;//头像挂件地址
    private int avatar_like_num;//头像被赞数
    private int avatar_status;// 头像审核状态
    private String avatar_status_text;// 头像审核状态 文本
    private String avatar_url;//头像地址
    private int backend_notify_status;// 后台离开消息提醒状态   1打开  0关闭
    private List<Banner> banners;//页面上的小banner
    private List<GuideProfileInfo> base_profile_guide_info;
    private boolean blacking;//是否在黑名单中
    private UserTag books;//喜欢的书
    private BubbleBoxInfo bubble_box_info;//气泡
    private InfoCard business_card_info;//名片信息
    private int call_guide_delay_time;
    private int call_guide_time;

    /**
     * Starts true, so isIs_show_id_card_icon reports true until setIs_show_id_card_icon(false) is
     * called. Unlike almost every other boolean here, it does not default to false.
     */
    private boolean is_show_id_card_icon = true;
    private boolean can_cancellation;//是否可以注销账号
    private boolean can_forbidden;//是否可以禁言
    private boolean can_forbidden_mic;//群主和管理员是否可以禁止上麦
    private boolean can_kick;//是否可以踢人

    /**
     * isCanRing reads this inversely: it is true only for 0, and 1 or any other non-zero value
     * gives false. getCan_ring returns the raw number.
     */
    private int can_ring;
    private String car;//交通工具
    /**
     * getLiveInfo returns this level for every sex value except 1, which includes the unset
     * default of -1.
     */
    private Level charm_level_info;//魅力等级
    private ChatAssistantMenu chat_assistant_menu;//消息助手开关状态
    private String chat_assistant_menu_svga_url;
    private String chat_background_url;//聊天背景图
    private String chat_bg_url;//聊天界面背景
    private String chat_list_noble_icon_url;
    private String chat_location_text;
    /**
     * Read by two getters, getChat_noble_icon_url and getChat_noble_icon_url_empty, which return
     * the same stored value. The copy constructor also carries it across.
     */
    private String chat_noble_icon_url;//聊天界面贵族icon
    private String chat_placeholder;//聊天界面
    private int chat_price;//单次聊天价格
    private String chat_price_text;//"2晶币/条"
    private ChatRewardGuide chat_reward_guide;
    private ChatTag chat_tag;//聊天偏好
    private List<String> chat_top_tags;
    private String child_type;//孩子
    private String city_id;//城市id
    private String city_name;//城市名字
    private int close_chat_matching;//是否关闭速配
    private int close_receive_ball;
    private String click_url;//点击链接
    private String cohabitation;//是否同住
    private String complain_url;//投诉跳转的地址
    private CompleteProfileGuideInfo complete_profile_guide_info;//填写用户资料引导信息
    private ConditionFriend condition_friend;
    /**
     * Declared long but has two setters: the int overload widens its argument and the long
     * overload stores it directly. Both write only this field, so the last call wins whichever
     * overload it used.
     */
    private long connect_mic_id;//跨房连麦id
    /**
     * isValvoRoVideo compares this with the exact text "video"; null, "Video" or any other text
     * counts as not video.
     */
    private String connect_mic_type;
    private String constellation;//星座
    private String cook;//是否做饭
    private String cost;
    private int cover_status;// 封面审核状态
    private String cover_status_text;// 封面审核状态文本
    private String cover_tips;
    /**
     * isVideoCover accepts only the exact lower-case "video". A null or "image" value, or any
     * other text, makes it return false.
     */
    private String cover_type;//封面类型:图片封面-image,视频封面-video
    private String cover_url;//封面地址
    private String cover_video_oss_url;// 视频封面
    private String cover_preview_url;// 动态壁纸效果图
    private int day_score;//今日贡献
    private String day_score_text;//"今日贡献文本"
    private String day_glory_score_text;//"今日魅力(财富)文本"
    private DepthChatGuide depth_chat_guide;
    private String description;//简介
    private Designation designation;//榜单
    /**
     * isAudioOpen is true only for 1, so both -1 and 0 give false there. getDialog_audio_status
     * still exposes all three codes.
     */
    private int dialog_audio_status;//语音通话邀请权限 音频通话权限-1无权 0凭劵 1有权
    private String dialog_tag_url;//缘分通话还是速配通话
    /**
     * Three readers use this with different cut-offs. getCallType and isAudio treat only 0 as
     * audio, and isVideoOpen needs exactly 1. Example: a value of 2 makes getCallType return
     * "video" and isAudio false, yet isVideoOpen stays false too.
     */
    private int dialog_video_status;//视频通话权限 0:语音 1:视频
    /**
     * May be null after a setter call or when never set, but getDiamond_info swaps a null here for
     * a new UserItem and keeps it.
     */
    private UserItem diamond_info;//钻石:收礼
    private UserTag distance_matching_info;//远距离聊天
    private int disturb_status;
    private DivineBeast divine_beast_info;//神兽信息
    private String drink;//喝酒
    private EditProfileGuideInfo edit_profile_guide_info;
    private String education;//教育
    private String enter_svga_url;
    private String familyId;
    private Family family;
    private List<String> fast_messages;//快捷消息列表
    private String fate_content;//缘分内容
    private String fate_created_at;//缘分时间
    private int feed_notice_status;//动态提醒开关（0 ：未开启 ，1：开启）
    private ChatProfitUpgrade female_chat_profit_upgrade;
    private int fight_status;
    private int finger_content;//猜拳的内容
    private boolean follow_feed_remind;
    private String follow_me_num;//关注我的数量
    /**
     * Starts true, so a User whose following value was never set reports isFollowing true, and
     * toRoom hands true to the Room as well.
     */
    private boolean following = true;
    private UserTag foots;
    private long forbidden_expired_at;//禁言过期时间(单位秒)
    private String forbidden_tip;//禁言提示

    /**
     * getLiveInfo returns this level only when sex is exactly 1.
     */
    private Level fortune_level_info;//财富等级
    private int free_chat_num;//免费聊天数
    private String free_chat_num_text;
    private String friend_num;//好友的数量
    private int friend_status;//好友关系状态(0:非好友   1:好友)
    private String from;//如果不为空是路由的key 站外
    /**
     * getFull_noble_icon_url replaces a null or empty value here with noble_icon_url. No getter in
     * the class returns this raw field unchanged when it is empty.
     */
    private String full_noble_icon_url;//聊天界面会员标志地址
    /**
     * isFullLantaRen is true only for 1; 0 and every other code give false.
     */
    private int full_voice_room_status;//是不是满麦
    private List<WishChild> gift_num_list;//收到的礼物排行
    /**
     * isGiftSpecialEffectShieldingClose is true only for 1; the default 0 and any other value give
     * false.
     */
    private int gift_svga_status;//是否关闭礼物特效
    private String gift_tag_url;
    private int gift_total_num;
    private long gift_version_code;//礼物列表版本号
    private UserItem gold_info;//晶币：送礼
    private GuardInfo guard_info;
    private int guard_status;//守护状态:不开启是0,开启是1
    private String guide_complete_data_html;
    private String guide_complete_data_text;
    private GuideProfileInfo guide_complete_profile_info;
    private GuideProfileInfo guide_complete_profile_info_v1;//完善用户资料v1版引导提示不同的资料对应的资料填写不同
    private GuideProfileInfo guide_complete_profile_info_v2;
    private boolean guide_follow;
    private GuideProfile guide_purview_info;
    private boolean guide_ring;
    @Deprecated
    private GuideProfile guide_update_profile;
    private GuideProfile guide_update_profile_v1;
    private String height;//身高cm
    private String height_text;//身高
    /**
     * isShowGoldProfit is true only for 0. Any non-zero value hides the profit, not just the
     * documented 1.
     */
    private int hidden_chat_profit;// 晶币收入隐藏   1：隐藏； 0：公开。 默认0。
    private boolean hidden_dialog_icon;
    /**
     * No predicate wraps this flag. hidden_guard, hidden_location, hidden_ranking and hidden_visit
     * are handled the same way, so callers compare the int from the getter themselves.
     */
    private int hidden_enter;// 查看或消息隐藏入场开关 1：隐藏；0：公开。默认0。
    /**
     * isHiddenFraction is true only for 1. The same exact-1 rule holds for hidden_gift,
     * hidden_medal and hidden_my_guard through their predicates.
     */
    private int hidden_fraction;// 查看或消息隐藏魅力指数（贡献值？） 1：隐藏；0：公开。默认0。
    private int hidden_gift;// 查看或消息隐藏收礼 1：隐藏；0：公开。默认0。
    private int hidden_guard;// 是否查看或消息隐藏守护榜  1：隐藏；0：公开。默认0。
    private int hidden_location;// 查看或消息隐藏地区/距离 1：隐藏；0：公开。默认0。
    private int hidden_medal;// 勋爵勋章展示开关  1：隐藏；0：公开。默认0。
    private int hidden_my_guard;// 是否查看或消息隐藏我的守护 1：隐藏；0：公开。默认0。
    private int hidden_ranking;// 魅力风云榜单  1：隐藏；0：公开。默认0。
    private int hidden_visit;// 主页粉丝信息是否隐藏状态（0：公开，1：隐藏）
    private String home_city_name;//家乡城市
    private String home_province_name;//家乡省
    private String house;//房子
    /**
     * Read by getStrId, shouldShowNewUserTag and toRoom. The three-argument constructor and the
     * copy constructor set it directly, and it stays 0 when never set.
     */
    private int id;//用户id
    @Deprecated
    private int id_card_status;//身份证验证状态
    @Deprecated
    private String id_card_status_text;//身份证验证状态文本
    private TagInfo id_tag;//id标识
    private String income;//收入
    private IntimacyInfo intimacy_info;//亲密度
    private String intimacy_num;//亲密值
    private String introduction;//自我介绍
    //自我介绍图片
    private List<String> introduction_image;
    /**
     * introductionToReview is true for 0, which is also the value this field holds before anything
     * sets it.
     */
    private int introduction_status;// 自我介绍状态：0待审核   1已审核   -1审核失败
    private String introduction_status_text;// 自我介绍审核状态 文本
    //自我介绍视频
    private List<String> introduction_video;
    private String invitation_code;//邀请码
    private String invite_status;//联系方式状态
    private boolean is_active_visitor;//是否是活跃访客
    private boolean is_bind_mobile;//是否绑定手机号
    private boolean is_bind_weixin;//是否绑定微信
    private boolean is_black;//是否在本人的黑名单 布尔: 同blacking模块差不多
    private boolean is_blur;//是否模糊
    private boolean is_free_close_matching;//是否获得了一次性开启速配机会
    private boolean is_greet;
    private boolean is_invite_gamesd;//是否邀游戏
    private boolean is_like_audio;// 是否赞了语音签名
    private boolean is_like_avatar;// 是否赞了头像
    private boolean is_manual_service;//是否需要人工客服
    private boolean is_member;//是否是会员
    private boolean is_near_user;//是否是附近聊中的用户
    private boolean is_new_male;
    private boolean is_new_member;//是否是新晋会员
    /**
     * Returned by two getters, getIs_new_user and isIs_new_user, which always agree.
     * shouldShowNewUserTag combines it with an id check.
     */
    private boolean is_new_user;// 是否是新用户
    private boolean is_operator;//官方小妹

    private boolean is_possess;
    private boolean is_profile_complete;//是否完善了个人信息: false没有 true有
    private boolean is_relation;//是否是好友关系
    private boolean is_ringed;//是否已经圈圈了
    private boolean is_select_age;
    private boolean is_support_chat_bg;//电话中聊天背景开关
    private boolean is_support_love_tree;//是否可以参与亲密值争夺
    private boolean is_support_quick_reply;//是否支持快捷回复
    private boolean forbidden;//是否被禁言
    @Deprecated
    private boolean is_visitor;//是否是最新访客


    private int user_type;//语聊房上麦类型;
    /**
     * isMicVideo compares this with the exact text "video"; it is the only derived method in the
     * class that reads this field.
     */
    private String type;
    /**
     * Each rank predicate needs an exact match: isKnight needs 1, isViscount 2, isCount 3,
     * isMarquis 4, isDuke 5 and isKing 6. isEmperor uses >= 7, so a level of 8 counts as emperor
     * and as no other rank, while 0 or a negative value matches none.
     */
    private int noble_level;//贵族等级：0 ：非贵族  1: 骑士  2：子爵 3：伯爵 4：侯爵 5：公爵 6：国王 7：皇帝
    /**
     * Reached through getMobile and setMobile, which override methods inherited from the
     * supertype, so code holding the object by its BaseProtocol type reads and writes this same
     * field.
     */
    private String mobile; //用户手机号

    private String kick_surplus_num_text;//"2/3"
    private String kick_tip;
    private String last_active_at_text;//"3小时前"
    private String live_avatar_url;//直播头像地址
    private Level live_level_info;//直播时等级信息
    private String live_level_text;//直播等级文本 ’6'
    /**
     * isLiving is true only for 1; any other value, including the default 0, reads as not live.
     */
    private int live_status;//开播状态： 0下播 1 开播
    private String live_url;//直播拉取的地址

    private String living;//生活习惯
    private String location_text;//距离
    private String login_mobile;//登录用手机号
    private LoveTreeTag love_tree_tag;//缘分树tag
    private String marriage;//婚姻
    private MarriageView marriage_view;//结婚查看弹层
    private int matchmaker_matching;//是否参与月老的速配
    private int medal_num;//勋爵勋章总数
    private int medal_total_num;//勋爵勋章总数
    private List<Medals> medals;//勋章
    private String medium_noble_icon_url;
    private UserTag meet_matching_info;//速配信息
    private int menu_remind_num;// 设置页里菜单提示数量（总和）
    private String menu_remind_num_text;// 设置页里菜单提示数量（总和）
    private int menu_waring_status;// -1-审核中  0-没有异常需要警告  1-需要警告
    private List<AppMenu> menus;
    /**
     * isOnDrabeZaMic is true for any non-zero value, negative numbers included; only 0 reads as
     * off the mic.
     */
    private int mic_number;//选择的麦序
    private String mic_number_text;//麦序
    /**
     * isMicOpen is true only for 1.
     */
    private int mic_status;//麦的状态
    private MineAuthInfo mine_auth_info;// 拍摄认证信息
    private String monologue;//独白
    private Mount mount_info;//坐骑信息
    private int mount_svga_status;//是否屏蔽坐骑
    private UserTag movies;//电影标签
    private UserTag musics;//音乐标签
    private String my_follow_num;//我的关注数
    private String nameplate_url;
    private List<String> nameplate_urls;//铭牌地址
    private int new_feed_notice_num;//新动态数量
    private int new_follow_me_num;//未看关注我的列表
    private NewbieTaskGuide newbie_task_guide;//新人任务引导气泡
    private NewBieTaskInfo newbie_task_info;//新手任务
    private UserDynamic newest_feed;//动态
    private String next_step;//下一步操作
    private String nickname;//昵称
    private String nickname_bottom_text;
    private String nickname_color;// 昵称显示颜色色值
    private String nickname_guide;//开通会员引导对话框
    private int nickname_status;//昵称审核状态
    private List<TagInfo> noble_big_tags;
    private String noble_client_url;
    /**
     * Stored separately from noble_level; setting one never changes the other. The copy
     * constructor copies both.
     */
    private boolean noble;
    private String noble_frame_url;// 贵族头像挂件地址
    private String noble_icon_svga_url;
    /**
     * Also serves as the fallback that getFull_noble_icon_url returns when full_noble_icon_url is
     * null or empty.
     */
    private String noble_icon_url;//贵族标志
    private NobleInfo noble_info;
    private int notify_sound_status;// 手机消息通知声音提醒开关   1打开  0关闭
    private int notify_vibration_status;// 手机消息通知振动提醒开关   1打开  0关闭
    private String occupation;//工作
    /**
     * userIsOnline is true only for 1.
     */
    private int online_status;// 在线状态 0离线 1在线
    private String online_status_bg_icon;
    private String online_status_color;// 在线状态文本颜色
    private String online_status_text;//  在线状态文本
    private List<AppMenu> other_menus;// 单独分组的menus
    private int outside_notify_status;// 站外消息通知开关   1打开  0关闭
    private UserTag personal_tags;//个人标签
    private String physique;//体态
    private String praise_num;//被赞次数
    private DataCard profile_card_info;//个人名片
    private String profile_nickname_color;
    private int profile_status;//个人信息审核状态 0：审核中 1：审核通过  -1：违规
    private String profile_status_text;//个人信息审核文案
    private String province_id;//省会id
    private String province_name;//省会名字
    private String punish_free_num_text;
    private String rank_icon_url;//排行榜icon图标
    private String rank_text;//如：日周月榜12名
    private int rank_value;//排名
    private String rank_value_text;//如：一周排行第12,

    private UserListP real_person_auth_success_info;
    private RealPersonCardGuide real_person_card_guide;//真人认证
    private RealPersonFailInfo real_person_card_info;//真人认证失败后给的提示
    private RealPersonInfo real_person_info;
    @Deprecated
    private int real_person_status;//真人验证状态（0：未审核，1：审核通过，2：审核拒绝，-1：未认证）
    @Deprecated
    private String real_person_status_text;//真人验证状态（0：未审核，1：审核通过，2：审核拒绝，-1：未认证）
    @Deprecated
    private String real_person_auth_text;//"真人认证、高清头像、高清封面、全部私密相册"


    /**
     * isCloseRecommend is true only for 1.
     */
    private int recommend_close_status;// 是否不推荐自己  1是 0否
    @SerializeExclude(serialize = false)
    private boolean needRefresh;
    /**
     * getShowName prefers a non-empty remark over nickname. setRemark(null) acts like the empty
     * default there, because TextUtils.isEmpty treats null and "" alike.
     */
    private String remark = "";//用户备注，若没有返回"".
    private RingPopupInfo ring_popup_info;//圈圈引导弹层
    private String role_text;//婚宴中的角色文本
    /**
     * The role codes overlap across predicates. Role 1 makes isPatriarch, isWeddingHost,
     * isFamilyManager, isManager, isInFamily and isWeddingManager true. Role 2 makes isElder,
     * isGroom and the same four manager and family checks true. Role 3 gives isBride,
     * isNormalMember, isInFamily and isWeddingManager. Role 4 gives both isGroomsman and
     * isVisitor, role 5 gives isBridesmaid and role 6 gives isWeddingFriends. The default 0
     * matches none of them.
     */
    private int role;//村民    1 户主  2 新郎 3 新娘 4 伴郎  5 伴娘  6 闺蜜团
    private TagInfo room_tag;
    private int score;//总贡献
    private String score_text;//"总贡献文本"
    private boolean select;
    private String select_tab;//查看页签，引导使用
    private List<QuickQuestion> service_quick_question;
    private List<Menu> setting_menus;//设置界面菜单
    /**
     * Starts at -1. isMan needs exactly 1, while isWomen is true for anything else, so an unset -1
     * reads as isWomen true and getLiveInfo then returns charm_level_info.
     */
    private int sex = -1;// 性别
    private String sex_text;// 性别文字
    private boolean show_audio_guide;//语音通话引导气泡
    private boolean show_flash_image;//阅后即焚图片 开关
    private boolean show_game;
    private boolean show_game_guide;
    private boolean show_invite_wedding;//是否展示邀请婚宴tab
    private boolean show_map;//控制主页的地图
    private boolean show_quick_reply;
    private boolean show_quick_reply_tab;
    private int show_disturb;
    private boolean show_summon_invite;
    /**
     * isHiddeRoomMic is true only for 1.
     */
    private int show_voice_room_mic_status;//屏蔽上麦开关 1开启  0关闭
    private String smoke;//抽烟
    /**
     * isDim and isVivid each compare exact text, so at most one of them is true at a time, and
     * null makes both false.
     */
    private String special_effects_type;//炫色:dim
    private UserTag sports;//运动标签
    /**
     * isSealAccount is true for 2 or 4 only; the default 0 and every other code give false.
     */
    private int status;
    private String status_text;
    private String sub_album_title;//副标题
    private String sub_audio_title;//副标题
    private String sub_avatar_title;//副标题
    private String sub_base_profile_title;//副标题 基本资料：完善 ；已完善/认证
    private String sub_cover_title;//副标题
    private String sub_feed_title;//副标题
    private String sub_video_feed_title;//副标题
    private String sub_nickname;//副标题
    private String sub_noble_icon_url;//副标题
    private String super_number;//用户超级号
    private String super_number_bg_url;//超星勿扰
    private List<SuperNumber> super_number_infos;//超星勿扰
    private String super_number_start_color;//超星勿扰
    private String super_number_end_color;//超星勿扰
    private List<String> super_numbers;//超星勿扰
    private List<String> tag_urls;
    private String super_number_icon_url;
    private String super_number_center_color;//超星勿扰
    private TagInfo supper_star_tag;//用户超级号
    private RedPacketProgress system_red_packet_progress;//拆过的红包
    private TagInfo tag;
    private Tag tags;//标签
    private TaskGuide task_guide;
    private String task_guide_icon;
    private int today_fate_status;//缘分状态
    private List<AppMenu> top_menus;
    private int total_glory_score;//总魅力指数(或财富指数)
    private String total_glory_score_text;//"总魅力指数文本"
    private List<Gift> user_gifts;//礼物列表
    private int user_gift_num;//礼物笔数

    private int total_score;//总贡献
    private String total_score_text;//"总贡献文本"
    private UserTag tours;
    private int video_auth;//视频实名认证
    private String video_auth_text;//视频实名认证文本
    private int video_dating_price;//1分钟视频价格
    private String video_dating_price_text;//"6晶币/分钟"
    private int video_dating_score;//今日视频分
    private int video_goddess_status;// 是否是认证女神
    private String video_goddess_status_text;// 认证女神状态文本
    private String video_goddess_tips;// “正在审核中/认证失败/拍摄我的视频”
    private String video_nickname_color;// 视频昵称颜色色值
    private int video_price;//视频价格
    private String video_price_text;//"120晶币"
    private String video_url;//视频播放地址
    private long visit_at;//访问时间 时间戳
    private String visit_at_text;//"1小时前"
    private String visit_num_text;//"12访问"
    private String visit_tag;//如果不为空是路由的key
    private String visitor_active_at_text;//活跃时间
    private int visitor_new_remind_num;//访客新提醒
    private String visitor_num;//访客数
    private String visitor_num_text;//12访客
    /**
     * Holds an instance of the inner class LantaRenInfo. isVoiceMic treats a null value here as
     * not on the mic rather than throwing.
     */
    private LantaRenInfo voice_room_mic_info;//上麦信息

    /**
     * The default 0 matches none of isLantaRenListener (1), isLantaRenGuest (2) or
     * isLantaRenManager (3), so all three return false for an unset role.
     */
    private int voice_room_role;//语聊房 类型   1听众  2嘉宾   3房管
    private int week_glory_score;//周的魅力（财富）
    private String week_glory_score_text;//"一周魅力文本"
    private List<TagInfo> week_rank_tags;//周榜名次
    private int week_score;//一周贡献
    private String week_score_text;//"一周贡献文本"
    private String weight_text;//如：100斤
    private String weixin_nickname;//微信昵称
    private GuideProfile withdraw_guide;//提现页面的引导

    /**
     * Returns the constant 1 whatever has been passed to the setter; no field backs this value.
     */
    @Deprecated
    public int getGuide_summon_status() {
        return 1;
    }

    /**
     * The body is empty: the argument is dropped and no state changes, so the getter above keeps
     * returning 1.
     */
    @Deprecated
    public void setGuide_summon_status(int guide_summon_status) {
    }

    public List<Menu> getAccount_security_menus() {
        return account_security_menus;
    }

    public int getActive_status() {
        return active_status;
    }

    public List<Banner> getAdvertise() {
        return advertise;
    }

    public String getAge() {
        return age;
    }

    public String getAge_text() {
        return age_text;
    }

    public int getAlbum_status() {
        return album_status;
    }

    public String getAlbum_status_text() {
        return album_status_text;
    }

    /**
     * Returns the stored list itself, or null when none was set. None of the list getters in this
     * class copies its list or supplies an empty default.
     */
    public List<Album> getAlbums() {
        return albums;
    }

    public int getAnchor_auth() {
        return anchor_auth;
    }

    public int getAnonymous_status() {
        return anonymous_status;
    }

    public String getAnti_fraud_tip() {
        return anti_fraud_tip;
    }

    public String getAppointment() {
        return appointment;
    }

    public String getAttractive_part() {
        return attractive_part;
    }

    public int getAudio_duration() {
        return audio_duration;
    }

    public int getAudio_like_num() {
        return audio_like_num;
    }

    public int getAudio_price() {
        return audio_price;
    }

    public String getAudio_price_text() {
        return audio_price_text;
    }

    public int getAudio_status() {
        return audio_status;
    }

    public String getAudio_status_text() {
        return audio_status_text;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getAuth_chat_bg_url() {
        return auth_chat_bg_url;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public String getAuth_status_text() {
        return auth_status_text;
    }

    public AvatarFrameInfo getAvatar_frame_info() {
        return avatar_frame_info;
    }

    @Deprecated
    public String getAvatar_frame_url() {
        return avatar_frame_url;
    }

    public int getAvatar_like_num() {
        return avatar_like_num;
    }

    public int getAvatar_status() {
        return avatar_status;
    }

    public String getAvatar_status_text() {
        return avatar_status_text;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getBackend_notify_status() {
        return backend_notify_status;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<GuideProfileInfo> getBase_profile_guide_info() {
        return base_profile_guide_info;
    }

    public UserTag getBooks() {
        return books;
    }

    public BubbleBoxInfo getBubble_box_info() {
        return bubble_box_info;
    }

    public InfoCard getBusiness_card_info() {
        return business_card_info;
    }

    /**
     * Maps dialog_video_status to a call type string. Only 0 yields "audio"; every other value,
     * such as 1, -1 or 2, yields "video". It never returns null.
     */
    @SerializeExclude(serialize = false)
    public String getCallType() {
        if (dialog_video_status == 0) {
            return "audio";
        }
        return "video";
    }

    public int getCall_guide_delay_time() {
        return call_guide_delay_time;
    }

    public int getCall_guide_time() {
        return call_guide_time;
    }

    public int getCan_ring() {
        return can_ring;
    }

    public String getCar() {
        return car;
    }

    public Level getCharm_level_info() {
        return charm_level_info;
    }

    public ChatAssistantMenu getChat_assistant_menu() {
        return chat_assistant_menu;
    }

    public String getChat_assistant_menu_svga_url() {
        return chat_assistant_menu_svga_url;
    }

    public String getChat_background_url() {
        return chat_background_url;
    }

    public String getChat_bg_url() {
        return chat_bg_url;
    }

    public String getChat_list_noble_icon_url() {
        return chat_list_noble_icon_url;
    }

    public String getChat_location_text() {
        return chat_location_text;
    }

    public String getChat_noble_icon_url() {
        return chat_noble_icon_url;
    }
    /**
     * Returns chat_noble_icon_url exactly as stored, the same value getChat_noble_icon_url gives;
     * a null or empty field comes back unchanged.
     */
    @SerializeExclude(serialize = false)
    public String getChat_noble_icon_url_empty() {
        return chat_noble_icon_url;
    }

    public String getChat_placeholder() {
        return chat_placeholder;
    }

    public int getChat_price() {
        return chat_price;
    }

    public String getChat_price_text() {
        return chat_price_text;
    }

    public ChatRewardGuide getChat_reward_guide() {
        return chat_reward_guide;
    }

    public ChatTag getChat_tag() {
        return chat_tag;
    }

    public List<String> getChat_top_tags() {
        return chat_top_tags;
    }

    public String getChild_type() {
        return child_type;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getClick_url() {
        return click_url;
    }

    public int getClose_chat_matching() {
        return close_chat_matching;
    }

    public int getClose_receive_ball() {
        return close_receive_ball;
    }

    public String getCohabitation() {
        return cohabitation;
    }

    public String getComplain_url() {
        return complain_url;
    }

    public CompleteProfileGuideInfo getComplete_profile_guide_info() {
        return complete_profile_guide_info;
    }

    public ConditionFriend getCondition_friend() {
        return condition_friend;
    }

    public long getConnect_mic_id() {
        return connect_mic_id;
    }

    public String getConnect_mic_type() {
        return connect_mic_type;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCook() {
        return cook;
    }

    public String getCost() {
        return cost;
    }

    public String getCover_preview_url() {
        return cover_preview_url;
    }

    public int getCover_status() {
        return cover_status;
    }

    public String getCover_status_text() {
        return cover_status_text;
    }

    public String getCover_tips() {
        return cover_tips;
    }

    public String getCover_type() {
        return cover_type;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getCover_video_oss_url() {
        return cover_video_oss_url;
    }

    public String getDay_glory_score_text() {
        return day_glory_score_text;
    }

    public int getDay_score() {
        return day_score;
    }

    public String getDay_score_text() {
        return day_score_text;
    }

    public DepthChatGuide getDepth_chat_guide() {
        return depth_chat_guide;
    }

    public String getDescription() {
        return description;
    }

    public Designation getDesignation() {
        return designation;
    }

    public int getDialog_audio_status() {
        return dialog_audio_status;
    }

    public String getDialog_tag_url() {
        return dialog_tag_url;
    }

    public int getDialog_video_status() {
        return dialog_video_status;
    }

    /**
     * On the first call that finds the field null, it stores a new UserItem, so later calls return
     * that same instance and changes made to it stay with this User. After setDiamond_info(null),
     * the next call creates a fresh UserItem again. The method never returns null.
     */
    public UserItem getDiamond_info() {
        if (diamond_info == null) {
            diamond_info = new UserItem();
        }
        return diamond_info;
    }

    public UserTag getDistance_matching_info() {
        return distance_matching_info;
    }

    public int getDisturb_status() {
        return disturb_status;
    }

    public DivineBeast getDivine_beast_info() {
        return divine_beast_info;
    }

    public String getDrink() {
        return drink;
    }

    public EditProfileGuideInfo getEdit_profile_guide_info() {
        return edit_profile_guide_info;
    }

    public String getEducation() {
        return education;
    }

    public String getEnter_svga_url() {
        return enter_svga_url;
    }

    public Family getFamily() {
        return family;
    }

    public String getFamilyId() {
        return familyId;
    }

    public List<String> getFast_messages() {
        return fast_messages;
    }

    public String getFate_content() {
        return fate_content;
    }

    public String getFate_created_at() {
        return fate_created_at;
    }

    public int getFeed_notice_status() {
        return feed_notice_status;
    }

    public ChatProfitUpgrade getFemale_chat_profit_upgrade() {
        return female_chat_profit_upgrade;
    }

    public int getFight_status() {
        return fight_status;
    }

    public int getFinger_content() {
        return finger_content;
    }

    public String getFollow_me_num() {
        return follow_me_num;
    }

    public UserTag getFoots() {
        return foots;
    }

    public long getForbidden_expired_at() {
        return forbidden_expired_at;
    }

    public String getForbidden_tip() {
        return forbidden_tip;
    }

    public Level getFortune_level_info() {
        return fortune_level_info;
    }

    public int getFree_chat_num() {
        return free_chat_num;
    }

    public String getFree_chat_num_text() {
        return free_chat_num_text;
    }

    public String getFriend_num() {
        return friend_num;
    }

    public int getFriend_status() {
        return friend_status;
    }

    public String getFrom() {
        return from;
    }

    /**
     * When full_noble_icon_url is null or "", it returns noble_icon_url instead, which may itself
     * be null. Example: full_noble_icon_url is "" and noble_icon_url holds a URL, so that URL
     * comes back. The copy constructor stores this resolved value in the new User.
     */
    public String getFull_noble_icon_url() {
        if (TextUtils.isEmpty(full_noble_icon_url))
            return noble_icon_url;
        return full_noble_icon_url;
    }

    public int getFull_voice_room_status() {
        return full_voice_room_status;
    }

    public List<WishChild> getGift_num_list() {
        return gift_num_list;
    }

    public int getGift_svga_status() {
        return gift_svga_status;
    }

    public String getGift_tag_url() {
        return gift_tag_url;
    }

    public int getGift_total_num() {
        return gift_total_num;
    }

    public long getGift_version_code() {
        return gift_version_code;
    }

    /**
     * Unlike getDiamond_info, this returns null when gold_info was never set; no default object is
     * created.
     */
    public UserItem getGold_info() {
        return gold_info;
    }

    public GuardInfo getGuard_info() {
        return guard_info;
    }

    public int getGuard_status() {
        return guard_status;
    }

    public String getGuide_complete_data_html() {
        return guide_complete_data_html;
    }

    public String getGuide_complete_data_text() {
        return guide_complete_data_text;
    }

    public GuideProfileInfo getGuide_complete_profile_info() {
        return guide_complete_profile_info;
    }

    public GuideProfileInfo getGuide_complete_profile_info_v1() {
        return guide_complete_profile_info_v1;
    }

    public GuideProfileInfo getGuide_complete_profile_info_v2() {
        return guide_complete_profile_info_v2;
    }

    public GuideProfile getGuide_purview_info() {
        return guide_purview_info;
    }

    public GuideProfile getGuide_update_profile() {
        return guide_update_profile;
    }

    public GuideProfile getGuide_update_profile_v1() {
        return guide_update_profile_v1;
    }

    public String getHeight() {
        return height;
    }

    public String getHeight_text() {
        return height_text;
    }

    public int getHidden_chat_profit() {
        return hidden_chat_profit;
    }

    public int getHidden_enter() {
        return hidden_enter;
    }

    public int getHidden_fraction() {
        return hidden_fraction;
    }

    public int getHidden_gift() {
        return hidden_gift;
    }

    public int getHidden_guard() {
        return hidden_guard;
    }

    public int getHidden_location() {
        return hidden_location;
    }

    public int getHidden_medal() {
        return hidden_medal;
    }

    public int getHidden_my_guard() {
        return hidden_my_guard;
    }

    public int getHidden_ranking() {
        return hidden_ranking;
    }

    public int getHidden_visit() {
        return hidden_visit;
    }

    public String getHome_city_name() {
        return home_city_name;
    }

    public String getHome_province_name() {
        return home_province_name;
    }

    public String getHouse() {
        return house;
    }

    public int getId() {
        return id;
    }

    @Deprecated
    public int getId_card_status() {
        return id_card_status;
    }

    @Deprecated
    public String getId_card_status_text() {
        return id_card_status_text;
    }

    public TagInfo getId_tag() {
        return id_tag;
    }

    public String getIncome() {
        return income;
    }

    public IntimacyInfo getIntimacy_info() {
        return intimacy_info;
    }

    public String getIntimacy_num() {
        return intimacy_num;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getIntroduction_image() {
        return introduction_image;
    }

    public int getIntroduction_status() {
        return introduction_status;
    }

    public String getIntroduction_status_text() {
        return introduction_status_text;
    }

    public List<String> getIntroduction_video() {
        return introduction_video;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getInvite_status() {
        return invite_status;
    }

    /**
     * Same value as isIs_new_user; the two getter names read the one field is_new_user.
     */
    public boolean getIs_new_user() {
        return is_new_user;
    }

    public String getKick_surplus_num_text() {
        return kick_surplus_num_text;
    }

    public String getKick_tip() {
        return kick_tip;
    }

    public String getLast_active_at_text() {
        return last_active_at_text;
    }
    /**
     * Chooses the level by sex. When sex is 1 it returns fortune_level_info; for any other value,
     * including the default -1, it returns charm_level_info. The result may be null if the chosen
     * field was never set.
     */
    @SerializeExclude(serialize = false)
    public Level getLiveInfo() {
       return   sex==1? fortune_level_info:charm_level_info;
    }

    public String getLive_avatar_url() {
        return live_avatar_url;
    }

    public Level getLive_level_info() {
        return live_level_info;
    }

    public String getLive_level_text() {
        return live_level_text;
    }

    public int getLive_status() {
        return live_status;
    }

    public String getLive_url() {
        return live_url;
    }

    public String getLiving() {
        return living;
    }

    public String getLocation_text() {
        return location_text;
    }

    public String getLogin_mobile() {
        return login_mobile;
    }

    public LoveTreeTag getLove_tree_tag() {
        return love_tree_tag;
    }

    public String getMarriage() {
        return marriage;
    }

    public MarriageView getMarriage_view() {
        return marriage_view;
    }

    public int getMatchmaker_matching() {
        return matchmaker_matching;
    }

    public int getMedal_num() {
        return medal_num;
    }

    public int getMedal_total_num() {
        return medal_total_num;
    }

    public List<Medals> getMedals() {
        return medals;
    }

    public String getMedium_noble_icon_url() {
        return medium_noble_icon_url;
    }

    public UserTag getMeet_matching_info() {
        return meet_matching_info;
    }

    public int getMenu_remind_num() {
        return menu_remind_num;
    }

    public String getMenu_remind_num_text() {
        return menu_remind_num_text;
    }

    public int getMenu_waring_status() {
        return menu_waring_status;
    }

    public List<AppMenu> getMenus() {
        return menus;
    }

    public int getMic_number() {
        return mic_number;
    }

    public String getMic_number_text() {
        return mic_number_text;
    }

    public int getMic_status() {
        return mic_status;
    }

    public MineAuthInfo getMine_auth_info() {
        return mine_auth_info;
    }

    /**
     * Overrides a getter inherited from the supertype, so it returns this class's own mobile
     * field.
     */
    @Override
    public String getMobile() {
        return mobile;
    }

    public String getMonologue() {
        return monologue;
    }

    public Mount getMount_info() {
        return mount_info;
    }

    public int getMount_svga_status() {
        return mount_svga_status;
    }

    public UserTag getMovies() {
        return movies;
    }

    public UserTag getMusics() {
        return musics;
    }

    public String getMy_follow_num() {
        return my_follow_num;
    }

    public String getNameplate_url() {
        return nameplate_url;
    }

    public List<String> getNameplate_urls() {
        return nameplate_urls;
    }

    public int getNew_feed_notice_num() {
        return new_feed_notice_num;
    }

    public int getNew_follow_me_num() {
        return new_follow_me_num;
    }

    public NewbieTaskGuide getNewbie_task_guide() {
        return newbie_task_guide;
    }

    public NewBieTaskInfo getNewbie_task_info() {
        return newbie_task_info;
    }

    public UserDynamic getNewest_feed() {
        return newest_feed;
    }

    public String getNext_step() {
        return next_step;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNickname_bottom_text() {
        return nickname_bottom_text;
    }

    public String getNickname_color() {
        return nickname_color;
    }

    public String getNickname_guide() {
        return nickname_guide;
    }

    public int getNickname_status() {
        return nickname_status;
    }

    public List<TagInfo> getNoble_big_tags() {
        return noble_big_tags;
    }

    public String getNoble_client_url() {
        return noble_client_url;
    }

    public String getNoble_frame_url() {
        return noble_frame_url;
    }

    public String getNoble_icon_svga_url() {
        return noble_icon_svga_url;
    }

    public String getNoble_icon_url() {
        return noble_icon_url;
    }

    public NobleInfo getNoble_info() {
        return noble_info;
    }

    public int getNoble_level() {
        return noble_level;
    }

    public int getNotify_sound_status() {
        return notify_sound_status;
    }

    public int getNotify_vibration_status() {
        return notify_vibration_status;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getOnline_status() {
        return online_status;
    }

    public String getOnline_status_bg_icon() {
        return online_status_bg_icon;
    }

    public String getOnline_status_color() {
        return online_status_color;
    }

    public String getOnline_status_text() {
        return online_status_text;
    }

    public List<AppMenu> getOther_menus() {
        return other_menus;
    }

    public int getOutside_notify_status() {
        return outside_notify_status;
    }

    public UserTag getPersonal_tags() {
        return personal_tags;
    }

    public String getPhysique() {
        return physique;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public DataCard getProfile_card_info() {
        return profile_card_info;
    }

    public String getProfile_nickname_color() {
        return profile_nickname_color;
    }

    public int getProfile_status() {
        return profile_status;
    }

    public String getProfile_status_text() {
        return profile_status_text;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getPunish_free_num_text() {
        return punish_free_num_text;
    }

    public String getRank_icon_url() {
        return rank_icon_url;
    }

    public String getRank_text() {
        return rank_text;
    }

    public int getRank_value() {
        return rank_value;
    }

    public String getRank_value_text() {
        return rank_value_text;
    }

    public UserListP getReal_person_auth_success_info() {
        return real_person_auth_success_info;
    }

    public String getReal_person_auth_text() {
        return real_person_auth_text;
    }

    public RealPersonCardGuide getReal_person_card_guide() {
        return real_person_card_guide;
    }

    public RealPersonFailInfo getReal_person_card_info() {
        return real_person_card_info;
    }

    public RealPersonInfo getReal_person_info() {
        return real_person_info;
    }

    @Deprecated
    public int getReal_person_status() {
        return real_person_status;
    }

    @Deprecated
    public String getReal_person_status_text() {
        return real_person_status_text;
    }

    public int getRecommend_close_status() {
        return recommend_close_status;
    }

    /**
     * Returns "" rather than null when no remark was ever set, because of the field initializer;
     * only setRemark(null) can make it return null.
     */
    public String getRemark() {
        return remark;
    }

    public RingPopupInfo getRing_popup_info() {
        return ring_popup_info;
    }

    public int getRole() {
        return role;
    }

    public String getRole_text() {
        return role_text;
    }

    public TagInfo getRoom_tag() {
        return room_tag;
    }

    public int getScore() {
        return score;
    }

    public String getScore_text() {
        return score_text;
    }

    public String getSelect_tab() {
        return select_tab;
    }

    public List<QuickQuestion> getService_quick_question() {
        return service_quick_question;
    }

    public List<Menu> getSetting_menus() {
        return setting_menus;
    }

    /**
     * Returns -1 until a sex is set, which is neither the 1 that isMan looks for nor a value the
     * other predicates single out.
     */
    public int getSex() {
        return sex;
    }

    public String getSex_text() {
        return sex_text;
    }

    /**
     * Returns remark when it is non-empty and nickname otherwise. Example: remark "" and nickname
     * "nick" give "nick"; remark "bob" gives "bob" whatever the nickname. If both are empty, the
     * result is nickname, which can be null.
     */
    public String getShowName() {
        return TextUtils.isEmpty(remark) ? nickname : remark;
    }

    public int getShow_disturb() {
        return show_disturb;
    }

    public int getShow_voice_room_mic_status() {
        return show_voice_room_mic_status;
    }

    public String getSmoke() {
        return smoke;
    }

    public String getSpecial_effects_type() {
        return special_effects_type;
    }

    public UserTag getSports() {
        return sports;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    /**
     * Converts the int id to text, so an id of 42 gives "42" and an unset id gives "0"; the result
     * is never null.
     */
    public String getStrId() {

        return String.valueOf(id);
    }

    public String getSub_album_title() {
        return sub_album_title;
    }

    public String getSub_audio_title() {
        return sub_audio_title;
    }

    public String getSub_avatar_title() {
        return sub_avatar_title;
    }

    public String getSub_base_profile_title() {
        return sub_base_profile_title;
    }

    public String getSub_cover_title() {
        return sub_cover_title;
    }

    public String getSub_feed_title() {
        return sub_feed_title;
    }

    public String getSub_nickname() {
        return sub_nickname;
    }

    public String getSub_noble_icon_url() {
        return sub_noble_icon_url;
    }

    public String getSub_video_feed_title() {
        return sub_video_feed_title;
    }

    public String getSuper_number() {
        return super_number;
    }

    public String getSuper_number_bg_url() {
        return super_number_bg_url;
    }

    public String getSuper_number_center_color() {
        return super_number_center_color;
    }

    public String getSuper_number_end_color() {
        return super_number_end_color;
    }

    public String getSuper_number_icon_url() {
        return super_number_icon_url;
    }

    public List<SuperNumber> getSuper_number_infos() {
        return super_number_infos;
    }

    public String getSuper_number_start_color() {
        return super_number_start_color;
    }

    public List<String> getSuper_numbers() {
        return super_numbers;
    }

    public TagInfo getSupper_star_tag() {
        return supper_star_tag;
    }

    public RedPacketProgress getSystem_red_packet_progress() {
        return system_red_packet_progress;
    }

    public TagInfo getTag() {
        return tag;
    }

    public List<String> getTag_urls() {
        return tag_urls;
    }

    public Tag getTags() {
        return tags;
    }

    public TaskGuide getTask_guide() {
        return task_guide;
    }

    public String getTask_guide_icon() {
        return task_guide_icon;
    }

    public int getToday_fate_status() {
        return today_fate_status;
    }

    public List<AppMenu> getTop_menus() {
        return top_menus;
    }

    public int getTotal_glory_score() {
        return total_glory_score;
    }

    public String getTotal_glory_score_text() {
        return total_glory_score_text;
    }

    public int getTotal_score() {
        return total_score;
    }

    public String getTotal_score_text() {
        return total_score_text;
    }

    public UserTag getTours() {
        return tours;
    }

    public String getType() {
        return type;
    }

    public int getUser_gift_num() {
        return user_gift_num;
    }

    public List<Gift> getUser_gifts() {
        return user_gifts;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getVideo_auth() {
        return video_auth;
    }

    public String getVideo_auth_text() {
        return video_auth_text;
    }

    public int getVideo_dating_price() {
        return video_dating_price;
    }

    public String getVideo_dating_price_text() {
        return video_dating_price_text;
    }

    public int getVideo_dating_score() {
        return video_dating_score;
    }

    public int getVideo_goddess_status() {
        return video_goddess_status;
    }

    public String getVideo_goddess_status_text() {
        return video_goddess_status_text;
    }

    public String getVideo_goddess_tips() {
        return video_goddess_tips;
    }

    public String getVideo_nickname_color() {
        return video_nickname_color;
    }

    public int getVideo_price() {
        return video_price;
    }

    public String getVideo_price_text() {
        return video_price_text;
    }

    public String getVideo_url() {
        return video_url;
    }

    public long getVisit_at() {
        return visit_at;
    }

    public String getVisit_at_text() {
        return visit_at_text;
    }

    public String getVisit_num_text() {
        return visit_num_text;
    }

    public String getVisit_tag() {
        return visit_tag;
    }

    public String getVisitor_active_at_text() {
        return visitor_active_at_text;
    }

    public int getVisitor_new_remind_num() {
        return visitor_new_remind_num;
    }

    public String getVisitor_num() {
        return visitor_num;
    }

    public String getVisitor_num_text() {
        return visitor_num_text;
    }

    /**
     * May return null; isVoiceMic checks for null before it reads the inner status.
     */
    public LantaRenInfo getVoice_room_mic_info() {
        return voice_room_mic_info;
    }

    public int getVoice_room_role() {
        return voice_room_role;
    }

    public int getWeek_glory_score() {
        return week_glory_score;
    }

    public String getWeek_glory_score_text() {
        return week_glory_score_text;
    }

    public List<TagInfo> getWeek_rank_tags() {
        return week_rank_tags;
    }

    public int getWeek_score() {
        return week_score;
    }

    public String getWeek_score_text() {
        return week_score_text;
    }

    public String getWeight_text() {
        return weight_text;
    }

    public String getWeixin_nickname() {
        return weixin_nickname;
    }

    public GuideProfile getWithdraw_guide() {
        return withdraw_guide;
    }

    /**
     * True only when introduction_status is 0, and 0 is also the value of a User that never
     * received one, so a fresh instance reports true.
     */
    @SerializeExclude(serialize = false)
    public boolean introductionToReview() {
        return introduction_status == 0;
    }

    public boolean isAnchor() {
        return anchor;
    }

    /**
     * Applies the same test as getCallType's audio branch. A negative status such as -1 counts as
     * not audio, and the same goes for 1 and 2.
     */
    @SerializeExclude(serialize = false)
    public boolean isAudio() {
        return dialog_video_status == 0;
    }

    /**
     * Only 1 counts as open; 0 and -1 both give false.
     */
    @SerializeExclude(serialize = false)
    public boolean isAudioOpen() {
        return dialog_audio_status == 1;
    }

    /**
     * Reads the deprecated id_card_status; only 1 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isAuthIdCard() {
        return id_card_status == 1;
    }

    public boolean isBlacking() {
        return blacking;
    }

    /**
     * Role 3 is shared with isNormalMember, so the two always return the same answer, and role 3
     * also makes isInFamily and isWeddingManager true.
     */
    @SerializeExclude(serialize = false)
    public boolean isBride() {
        return role == 3;
    }

    /**
     * Only role 5 gives true; no other predicate in the class uses 5.
     */
    @SerializeExclude(serialize = false)
    public boolean isBridesmaid() {
        return role == 5;
    }

    /**
     * Inverse of the raw flag: can_ring 0 gives true, while 1 or any other non-zero value gives
     * false.
     */
    @SerializeExclude(serialize = false)
    public boolean isCanRing() {
        return can_ring == 0;
    }

    public boolean isCan_cancellation() {
        return can_cancellation;
    }

    public boolean isCan_forbidden() {
        return can_forbidden;
    }

    public boolean isCan_forbidden_mic() {
        return can_forbidden_mic;
    }

    public boolean isCan_kick() {
        return can_kick;
    }

    /**
     * Only 1 counts as closed; 0 and every other value read as recommendation on.
     */
    @SerializeExclude(serialize = false)
    public boolean isCloseRecommend() {
        return recommend_close_status == 1;
    }

    /**
     * TextUtils.equals accepts null, so an unset connect_mic_type returns false instead of
     * throwing; the match is exact and case-sensitive.
     */
    public boolean isValvoRoVideo() {
        return TextUtils.equals(connect_mic_type, "video");
    }

    /**
     * Only noble_level 3 gives true; isEmperor is the only rank test that accepts a range.
     */
    @SerializeExclude(serialize = false)
    public boolean isCount() {
        return noble_level == 3;
    }

    /**
     * Exact, case-sensitive match on "dim"; when this is true, isVivid is false.
     */
    @SerializeExclude(serialize = false)
    public boolean isDim() {
        return TextUtils.equals(special_effects_type, "dim");
    }

    /**
     * Only noble_level 5 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isDuke() {
        return noble_level == 5;
    }

    /**
     * Tests the same code as isGroom, so role 2 makes both true together.
     */
    @SerializeExclude(serialize = false)
    public boolean isElder() {
        return role == 2;
    }

    /**
     * Uses >= rather than ==, so 7 and every higher level count. Example: noble_level 9 makes this
     * true while isKing and the other rank checks stay false.
     */
    @SerializeExclude(serialize = false)
    public boolean isEmperor() {
        return noble_level >= 7;
    }

    /**
     * True for 2 or -1 only. A status of 0, which is also the unset default, counts as neither
     * failed nor missing, and 1 counts as passed.
     */
    @SerializeExclude(serialize = false)
    public boolean isFailedOrNoAuth() {
        return real_person_status == 2 || real_person_status == -1;
    }

    /**
     * True for roles 1 and 2, the same test as the deprecated isManager.
     */
    @SerializeExclude(serialize = false)
    public boolean isFamilyManager() {
        return role == 1 || role == 2;
    }


    public boolean isFollow_feed_remind() {
        return follow_feed_remind;
    }

    /**
     * Returns true for a User whose following was never set, because of the field initializer.
     */
    public boolean isFollowing() {
        return following;
    }

    public boolean isForbidden() {
        return forbidden;
    }

    /**
     * Only friend_status 1 counts as a friend; 0 and any other code read as not a friend.
     */
    @SerializeExclude(serialize = false)
    public boolean isFriends() {
        return friend_status == 1;
    }

    /**
     * Only 1 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isFullLantaRen() {
        return full_voice_room_status == 1;
    }

    /**
     * Only gift_svga_status 1 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isGiftSpecialEffectShieldingClose() {
        return gift_svga_status == 1;
    }

    /**
     * Role 2 is shared with isElder, isFamilyManager and isManager.
     */
    @SerializeExclude(serialize = false)
    public boolean isGroom() {
        return role == 2;
    }

    /**
     * Role 4 is shared with isVisitor, so both return the same answer.
     */
    @SerializeExclude(serialize = false)
    public boolean isGroomsman() {
        return role == 4;
    }


    public boolean isGuide_follow() {
        return guide_follow;
    }

    public boolean isGuide_ring() {
        return guide_ring;
    }

    /**
     * Only show_voice_room_mic_status 1 gives true; the default 0 gives false.
     */
    @SerializeExclude(serialize = false)
    public boolean isHiddeRoomMic() {
        return show_voice_room_mic_status == 1;
    }

    /**
     * Only 1 gives true; any other non-zero value reads as not hidden here.
     */
    @SerializeExclude(serialize = false)
    public boolean isHiddenFraction() {
        return hidden_fraction == 1;
    }

    /**
     * Only hidden_gift 1 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isHiddenGift() {
        return hidden_gift == 1;
    }

    /**
     * Only hidden_medal 1 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isHiddenMedal() {
        return hidden_medal == 1;
    }

    /**
     * Only hidden_my_guard 1 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isHiddenMyGuard() {
        return hidden_my_guard == 1;
    }

    public boolean isHidden_dialog_icon() {
        return hidden_dialog_icon;
    }

    /**
     * True for roles 1, 2 and 3, which is the same set that isWeddingManager accepts through its
     * three calls.
     */
    @SerializeExclude(serialize = false)
    public boolean isInFamily() {
        return role == 1 || role == 2 || role == 3;
    }

    public boolean isIs_active_visitor() {
        return is_active_visitor;
    }

    public boolean isIs_bind_mobile() {
        return is_bind_mobile;
    }

    public boolean isIs_bind_weixin() {
        return is_bind_weixin;
    }

    public boolean isIs_black() {
        return is_black;
    }

    public boolean isIs_blur() {
        return is_blur;
    }

    public boolean isIs_free_close_matching() {
        return is_free_close_matching;
    }

    public boolean isIs_greet() {
        return is_greet;
    }

    public boolean isIs_invite_gamesd() {
        return is_invite_gamesd;
    }

    public boolean isIs_like_audio() {
        return is_like_audio;
    }

    public boolean isIs_like_avatar() {
        return is_like_avatar;
    }

    public boolean isIs_manual_service() {
        return is_manual_service;
    }

    public boolean isIs_member() {
        return is_member;
    }

    public boolean isIs_near_user() {
        return is_near_user;
    }

    public boolean isIs_new_male() {
        return is_new_male;
    }

    public boolean isIs_new_member() {
        return is_new_member;
    }

    public boolean isIs_new_user() {
        return is_new_user;
    }

    public boolean isIs_operator() {
        return is_operator;
    }

    public boolean isIs_possess() {
        return is_possess;
    }

    public boolean isIs_profile_complete() {
        return is_profile_complete;
    }

    public boolean isIs_relation() {
        return is_relation;
    }

    public boolean isIs_ringed() {
        return is_ringed;
    }

    public boolean isIs_select_age() {
        return is_select_age;
    }

    /**
     * Defaults to true, unlike the other is_ flags, because of its field initializer.
     */
    public boolean isIs_show_id_card_icon() {
        return is_show_id_card_icon;
    }

    public boolean isIs_support_chat_bg() {
        return is_support_chat_bg;
    }

    public boolean isIs_support_love_tree() {
        return is_support_love_tree;
    }

    public boolean isIs_support_quick_reply() {
        return is_support_quick_reply;
    }

    @Deprecated
    public boolean isIs_visitor() {
        return is_visitor;
    }

    /**
     * Only noble_level 6 gives true; level 7 and above belong to isEmperor instead.
     */
    @SerializeExclude(serialize = false)
    public boolean isKing() {
        return noble_level == 6;
    }

    /**
     * Only noble_level 1 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isKnight() {
        return noble_level == 1;
    }

    /**
     * Only live_status 1 counts as live.
     */
    @SerializeExclude(serialize = false)
    public boolean isLiving() {
        return live_status == 1;
    }

    /**
     * Exact match on 1; -1, 0, 2 and every other value give false, and for exactly those values
     * isWomen gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isMan() {
        return 1 == sex;
    }

    /**
     * Same test as isFamilyManager: roles 1 and 2.
     */
    @Deprecated
    @SerializeExclude(serialize = false)
    public boolean isManager() {
        return role == 1 || role == 2;
    }

    /**
     * Only noble_level 4 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isMarquis() {
        return noble_level == 4;
    }

    /**
     * Only mic_status 1 counts as open.
     */
    @SerializeExclude(serialize = false)
    public boolean isMicOpen() {
        return mic_status == 1;
    }

    /**
     * Exact, case-sensitive match on "video"; a null type gives false without throwing.
     */
    @SerializeExclude(serialize = false)
    public boolean isMicVideo() {
        return TextUtils.equals(type, "video");
    }

    /**
     * Only mount_svga_status 1 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isMountSpecialEffectShieldingClose() {
        return mount_svga_status == 1;
    }

    /**
     * Returns false until setNeedRefresh(true) is called.
     */
    @SerializeExclude(serialize = false)
    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public boolean isNoble() {
        return noble;
    }

    /**
     * Role 3 is shared with isBride.
     */
    @SerializeExclude(serialize = false)
    public boolean isNormalMember() {
        return role == 3;
    }

    /**
     * Any non-zero mic_number, positive or negative, gives true; only 0 gives false.
     */
    @SerializeExclude(serialize = false)
    public boolean isOnDrabeZaMic() {
        return mic_number != 0;
    }

    /**
     * Role 1 is shared with isWeddingHost, isFamilyManager, isManager and isInFamily.
     */
    @SerializeExclude(serialize = false)
    public boolean isPatriarch() {
        return role == 1;
    }

    /**
     * Only real_person_status 1 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isRealAuthPerson() {
        return real_person_status == 1;
    }

    /**
     * True for 0, which is also the unset default, so a User with no real_person_status reports
     * this as true.
     */
    @SerializeExclude(serialize = false)
    public boolean isRealAuthPersoning() {
        return real_person_status == 0;
    }

    /**
     * Same test as isRealAuthPerson, but private, so only code inside this class can call it.
     */
    @SerializeExclude(serialize = false)
    private boolean isRealPerson() {
        return real_person_status == 1;
    }

    /**
     * True only for status 2 or 4; every other code, including 0, gives false.
     */
    @SerializeExclude(serialize = false)
    public boolean isSealAccount() {
        return status == 2 || status == 4;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * True only when hidden_chat_profit is 0. Example: a value of 1 or 2 both give false.
     */
    @SerializeExclude(serialize = false)
    public boolean isShowGoldProfit() {
        return hidden_chat_profit == 0;
    }

    public boolean isShow_audio_guide() {
        return show_audio_guide;
    }

    public boolean isShow_flash_image() {
        return show_flash_image;
    }

    public boolean isShow_game() {
        return show_game;
    }

    public boolean isShow_game_guide() {
        return show_game_guide;
    }

    public boolean isShow_invite_wedding() {
        return show_invite_wedding;
    }

    public boolean isShow_map() {
        return show_map;
    }

    public boolean isShow_quick_reply() {
        return show_quick_reply;
    }

    public boolean isShow_quick_reply_tab() {
        return show_quick_reply_tab;
    }

    public boolean isShow_summon_invite() {
        return show_summon_invite;
    }

    /**
     * Returns true only for the exact text "video"; null or "image" gives false.
     */
    @SerializeExclude(serialize = false)
    public boolean isVideoCover() {
        if (TextUtils.equals(cover_type, "video"))
            return true;

        return false;
    }

    /**
     * Needs exactly 1. A dialog_video_status of 2 gives false here, yet getCallType still returns
     * "video" for it.
     */
    @SerializeExclude(serialize = false)
    public boolean isVideoOpen() {
        return dialog_video_status == 1;
    }

    /**
     * Only noble_level 2 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isViscount() {
        return noble_level == 2;
    }

    /**
     * Role 4 is shared with isGroomsman.
     */
    @SerializeExclude(serialize = false)
    public boolean isVisitor() {
        return role == 4;
    }

    /**
     * Exact, case-sensitive match on "vivid"; when this is true, isDim is false.
     */
    @SerializeExclude(serialize = false)
    public boolean isVivid() {
        return TextUtils.equals(special_effects_type, "vivid");
    }

    /**
     * The null check must come first; without it, a User with no voice_room_mic_info would throw
     * here. The inner object's private status is readable because LantaRenInfo is an inner class
     * of User. Only a status of exactly 1 counts.
     */
    @SerializeExclude(serialize = false)
    public boolean isVoiceMic() {
        return getVoice_room_mic_info() != null && getVoice_room_mic_info().status == 1;
    }

    /**
     * Only voice_room_role 2 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isLantaRenGuest() {
        return voice_room_role == 2;
    }

    /**
     * Only voice_room_role 1 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isLantaRenListener() {
        return voice_room_role == 1;
    }

    /**
     * Only voice_room_role 3 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isLantaRenManager() {
        return voice_room_role == 3;
    }

    /**
     * Only role 6 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean isWeddingFriends() {
        return role == 6;
    }

    /**
     * Role 1 is shared with isPatriarch.
     */
    @SerializeExclude(serialize = false)
    public boolean isWeddingHost() {
        return role == 1;
    }

    /**
     * Combines three role tests, so roles 1, 2 and 3 give true; the result always matches
     * isInFamily.
     */
    @SerializeExclude(serialize = false)
    public boolean isWeddingManager() {
        return isWeddingHost() || isGroom() || isBride();
    }

    /**
     * True for every sex value other than 1, so the unset -1, 0 and 2 all count here.
     */
    @SerializeExclude(serialize = false)
    public boolean isWomen() {
        return 1 != sex;
    }

    public void setAccount_security_menus(List<Menu> account_security_menus) {
        this.account_security_menus = account_security_menus;
    }

    public void setActive_status(int active_status) {
        this.active_status = active_status;
    }

    public void setAdvertise(List<Banner> advertise) {
        this.advertise = advertise;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAge_text(String age_text) {
        this.age_text = age_text;
    }

    public void setAlbum_status(int album_status) {
        this.album_status = album_status;
    }

    public void setAlbum_status_text(String album_status_text) {
        this.album_status_text = album_status_text;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getAlbums.
     */
    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public void setAnchor_auth(int anchor_auth) {
        this.anchor_auth = anchor_auth;
    }

    public void setAnonymous_status(int anonymous_status) {
        this.anonymous_status = anonymous_status;
    }

    public void setAnti_fraud_tip(String anti_fraud_tip) {
        this.anti_fraud_tip = anti_fraud_tip;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public void setAttractive_part(String attractive_part) {
        this.attractive_part = attractive_part;
    }

    public void setAudio_duration(int audio_duration) {
        this.audio_duration = audio_duration;
    }

    public void setAudio_like_num(int audio_like_num) {
        this.audio_like_num = audio_like_num;
    }

    public void setAudio_price(int audio_price) {
        this.audio_price = audio_price;
    }

    public void setAudio_price_text(String audio_price_text) {
        this.audio_price_text = audio_price_text;
    }

    public void setAudio_status(int audio_status) {
        this.audio_status = audio_status;
    }

    public void setAudio_status_text(String audio_status_text) {
        this.audio_status_text = audio_status_text;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setAuth_chat_bg_url(String auth_chat_bg_url) {
        this.auth_chat_bg_url = auth_chat_bg_url;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public void setAuth_status_text(String auth_status_text) {
        this.auth_status_text = auth_status_text;
    }

    public void setAvatar_frame_info(AvatarFrameInfo avatar_frame_info) {
        this.avatar_frame_info = avatar_frame_info;
    }

    @Deprecated
    public void setAvatar_frame_url(String avatar_frame_url) {
        this.avatar_frame_url = avatar_frame_url;
    }

    public void setAvatar_like_num(int avatar_like_num) {
        this.avatar_like_num = avatar_like_num;
    }

    public void setAvatar_status(int avatar_status) {
        this.avatar_status = avatar_status;
    }

    public void setAvatar_status_text(String avatar_status_text) {
        this.avatar_status_text = avatar_status_text;
    }

    /**
     * The value set here is what toRoom and the copy constructor pass on.
     */
    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBackend_notify_status(int backend_notify_status) {
        this.backend_notify_status = backend_notify_status;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setBase_profile_guide_info(List<GuideProfileInfo> base_profile_guide_info) {
        this.base_profile_guide_info = base_profile_guide_info;
    }

    public void setBlacking(boolean blacking) {
        this.blacking = blacking;
    }

    public void setBooks(UserTag books) {
        this.books = books;
    }

    public void setBubble_box_info(BubbleBoxInfo bubble_box_info) {
        this.bubble_box_info = bubble_box_info;
    }

    public void setBusiness_card_info(InfoCard business_card_info) {
        this.business_card_info = business_card_info;
    }

    public void setCall_guide_delay_time(int call_guide_delay_time) {
        this.call_guide_delay_time = call_guide_delay_time;
    }

    public void setCall_guide_time(int call_guide_time) {
        this.call_guide_time = call_guide_time;
    }

    public void setCan_cancellation(boolean can_cancellation) {
        this.can_cancellation = can_cancellation;
    }

    public void setCan_forbidden(boolean can_forbidden) {
        this.can_forbidden = can_forbidden;
    }

    public void setCan_forbidden_mic(boolean can_forbidden_mic) {
        this.can_forbidden_mic = can_forbidden_mic;
    }

    public void setCan_kick(boolean can_kick) {
        this.can_kick = can_kick;
    }

    /**
     * Note the inverse reading: passing 0 makes isCanRing true.
     */
    public void setCan_ring(int can_ring) {
        this.can_ring = can_ring;
    }

    public void setCar(String car) {
        this.car = car;
    }

    /**
     * Changes what getLiveInfo returns for any User whose sex is not 1.
     */
    public void setCharm_level_info(Level charm_level_info) {
        this.charm_level_info = charm_level_info;
    }

    public void setChat_assistant_menu(ChatAssistantMenu chat_assistant_menu) {
        this.chat_assistant_menu = chat_assistant_menu;
    }

    public void setChat_assistant_menu_svga_url(String chat_assistant_menu_svga_url) {
        this.chat_assistant_menu_svga_url = chat_assistant_menu_svga_url;
    }

    public void setChat_background_url(String chat_background_url) {
        this.chat_background_url = chat_background_url;
    }

    public void setChat_bg_url(String chat_bg_url) {
        this.chat_bg_url = chat_bg_url;
    }

    public void setChat_list_noble_icon_url(String chat_list_noble_icon_url) {
        this.chat_list_noble_icon_url = chat_list_noble_icon_url;
    }

    public void setChat_location_text(String chat_location_text) {
        this.chat_location_text = chat_location_text;
    }

    public void setChat_noble_icon_url(String chat_noble_icon_url) {
        this.chat_noble_icon_url = chat_noble_icon_url;
    }

    public void setChat_placeholder(String chat_placeholder) {
        this.chat_placeholder = chat_placeholder;
    }

    public void setChat_price(int chat_price) {
        this.chat_price = chat_price;
    }

    public void setChat_price_text(String chat_price_text) {
        this.chat_price_text = chat_price_text;
    }

    public void setChat_reward_guide(ChatRewardGuide chat_reward_guide) {
        this.chat_reward_guide = chat_reward_guide;
    }

    public void setChat_tag(ChatTag chat_tag) {
        this.chat_tag = chat_tag;
    }

    public void setChat_top_tags(List<String> chat_top_tags) {
        this.chat_top_tags = chat_top_tags;
    }

    public void setChild_type(String child_type) {
        this.child_type = child_type;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setClose_chat_matching(int close_chat_matching) {
        this.close_chat_matching = close_chat_matching;
    }

    public void setClose_receive_ball(int close_receive_ball) {
        this.close_receive_ball = close_receive_ball;
    }

    public void setCohabitation(String cohabitation) {
        this.cohabitation = cohabitation;
    }

    public void setComplain_url(String complain_url) {
        this.complain_url = complain_url;
    }

    public void setComplete_profile_guide_info(CompleteProfileGuideInfo complete_profile_guide_info) {
        this.complete_profile_guide_info = complete_profile_guide_info;
    }

    public void setCondition_friend(ConditionFriend condition_friend) {
        this.condition_friend = condition_friend;
    }

    /**
     * Stores the long directly; the int overload further down writes the same field.
     */
    public void setConnect_mic_id(long connect_mic_id) {
        this.connect_mic_id = connect_mic_id;
    }

    /**
     * Only the exact text "video" makes isValvoRoVideo true.
     */
    public void setConnect_mic_type(String connect_mic_type) {
        this.connect_mic_type = connect_mic_type;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCook(String cook) {
        this.cook = cook;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCover_preview_url(String cover_preview_url) {
        this.cover_preview_url = cover_preview_url;
    }

    public void setCover_status(int cover_status) {
        this.cover_status = cover_status;
    }

    public void setCover_status_text(String cover_status_text) {
        this.cover_status_text = cover_status_text;
    }

    public void setCover_tips(String cover_tips) {
        this.cover_tips = cover_tips;
    }

    /**
     * Only "video" makes isVideoCover true.
     */
    public void setCover_type(String cover_type) {
        this.cover_type = cover_type;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setCover_video_oss_url(String cover_video_oss_url) {
        this.cover_video_oss_url = cover_video_oss_url;
    }

    public void setDay_glory_score_text(String day_glory_score_text) {
        this.day_glory_score_text = day_glory_score_text;
    }

    public void setDay_score(int day_score) {
        this.day_score = day_score;
    }

    public void setDay_score_text(String day_score_text) {
        this.day_score_text = day_score_text;
    }

    public void setDepth_chat_guide(DepthChatGuide depth_chat_guide) {
        this.depth_chat_guide = depth_chat_guide;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDesignation(Designation designation) {
        this.designation = designation;
    }

    /**
     * Only 1 makes isAudioOpen true.
     */
    public void setDialog_audio_status(int dialog_audio_status) {
        this.dialog_audio_status = dialog_audio_status;
    }

    public void setDialog_tag_url(String dialog_tag_url) {
        this.dialog_tag_url = dialog_tag_url;
    }

    /**
     * Changes three answers at once: 0 makes getCallType "audio" and isAudio true, and 1 makes
     * isVideoOpen true.
     */
    public void setDialog_video_status(int dialog_video_status) {
        this.dialog_video_status = dialog_video_status;
    }

    /**
     * Passing null does not leave getDiamond_info returning null; its next call creates and stores
     * a new UserItem.
     */
    public void setDiamond_info(UserItem diamond_info) {
        this.diamond_info = diamond_info;
    }

    public void setDistance_matching_info(UserTag distance_matching_info) {
        this.distance_matching_info = distance_matching_info;
    }

    public void setDisturb_status(int disturb_status) {
        this.disturb_status = disturb_status;
    }

    public void setDivine_beast_info(DivineBeast divine_beast_info) {
        this.divine_beast_info = divine_beast_info;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public void setEdit_profile_guide_info(EditProfileGuideInfo edit_profile_guide_info) {
        this.edit_profile_guide_info = edit_profile_guide_info;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEnter_svga_url(String enter_svga_url) {
        this.enter_svga_url = enter_svga_url;
    }

    public void setFamily(Family family) {
        this.family = family;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setFast_messages(List<String> fast_messages) {
        this.fast_messages = fast_messages;
    }

    public void setFate_content(String fate_content) {
        this.fate_content = fate_content;
    }

    public void setFate_created_at(String fate_created_at) {
        this.fate_created_at = fate_created_at;
    }

    public void setFeed_notice_status(int feed_notice_status) {
        this.feed_notice_status = feed_notice_status;
    }

    public void setFemale_chat_profit_upgrade(ChatProfitUpgrade female_chat_profit_upgrade) {
        this.female_chat_profit_upgrade = female_chat_profit_upgrade;
    }

    public void setFight_status(int fight_status) {
        this.fight_status = fight_status;
    }

    public void setFinger_content(int finger_content) {
        this.finger_content = finger_content;
    }

    public void setFollow_feed_remind(boolean follow_feed_remind) {
        this.follow_feed_remind = follow_feed_remind;
    }

    public void setFollow_me_num(String follow_me_num) {
        this.follow_me_num = follow_me_num;
    }

    /**
     * Overrides the true default; isFollowing and toRoom read the new value.
     */
    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setFoots(UserTag foots) {
        this.foots = foots;
    }

    public void setForbidden(boolean forbidden) {
        this.forbidden = forbidden;
    }

    public void setForbidden_expired_at(long forbidden_expired_at) {
        this.forbidden_expired_at = forbidden_expired_at;
    }

    public void setForbidden_tip(String forbidden_tip) {
        this.forbidden_tip = forbidden_tip;
    }

    /**
     * Changes what getLiveInfo returns only while sex is 1.
     */
    public void setFortune_level_info(Level fortune_level_info) {
        this.fortune_level_info = fortune_level_info;
    }

    public void setFree_chat_num(int free_chat_num) {
        this.free_chat_num = free_chat_num;
    }

    public void setFree_chat_num_text(String free_chat_num_text) {
        this.free_chat_num_text = free_chat_num_text;
    }

    public void setFriend_num(String friend_num) {
        this.friend_num = friend_num;
    }

    /**
     * Only 1 makes isFriends true.
     */
    public void setFriend_status(int friend_status) {
        this.friend_status = friend_status;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * A null or "" stored here makes getFull_noble_icon_url fall back to noble_icon_url.
     */
    public void setFull_noble_icon_url(String full_noble_icon_url) {
        this.full_noble_icon_url = full_noble_icon_url;
    }

    /**
     * Only 1 makes isFullLantaRen true.
     */
    public void setFull_voice_room_status(int full_voice_room_status) {
        this.full_voice_room_status = full_voice_room_status;
    }

    public void setGift_num_list(List<WishChild> gift_num_list) {
        this.gift_num_list = gift_num_list;
    }

    /**
     * Only 1 makes isGiftSpecialEffectShieldingClose true.
     */
    public void setGift_svga_status(int gift_svga_status) {
        this.gift_svga_status = gift_svga_status;
    }

    public void setGift_tag_url(String gift_tag_url) {
        this.gift_tag_url = gift_tag_url;
    }

    public void setGift_total_num(int gift_total_num) {
        this.gift_total_num = gift_total_num;
    }

    public void setGift_version_code(long gift_version_code) {
        this.gift_version_code = gift_version_code;
    }

    public void setGold_info(UserItem gold_info) {
        this.gold_info = gold_info;
    }

    public void setGuard_info(GuardInfo guard_info) {
        this.guard_info = guard_info;
    }

    public void setGuard_status(int guard_status) {
        this.guard_status = guard_status;
    }

    public void setGuide_complete_data_html(String guide_complete_data_html) {
        this.guide_complete_data_html = guide_complete_data_html;
    }

    public void setGuide_complete_data_text(String guide_complete_data_text) {
        this.guide_complete_data_text = guide_complete_data_text;
    }

    public void setGuide_complete_profile_info(GuideProfileInfo guide_complete_profile_info) {
        this.guide_complete_profile_info = guide_complete_profile_info;
    }

    public void setGuide_complete_profile_info_v1(GuideProfileInfo guide_complete_profile_info_v1) {
        this.guide_complete_profile_info_v1 = guide_complete_profile_info_v1;
    }

    public void setGuide_complete_profile_info_v2(GuideProfileInfo guide_complete_profile_info_v2) {
        this.guide_complete_profile_info_v2 = guide_complete_profile_info_v2;
    }

    public void setGuide_follow(boolean guide_follow) {
        this.guide_follow = guide_follow;
    }

    public void setGuide_purview_info(GuideProfile guide_purview_info) {
        this.guide_purview_info = guide_purview_info;
    }

    public void setGuide_ring(boolean guide_ring) {
        this.guide_ring = guide_ring;
    }

    public void setGuide_update_profile(GuideProfile guide_update_profile) {
        this.guide_update_profile = guide_update_profile;
    }

    public void setGuide_update_profile_v1(GuideProfile guide_update_profile_v1) {
        this.guide_update_profile_v1 = guide_update_profile_v1;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHeight_text(String height_text) {
        this.height_text = height_text;
    }

    /**
     * Any non-zero value makes isShowGoldProfit false.
     */
    public void setHidden_chat_profit(int hidden_chat_profit) {
        this.hidden_chat_profit = hidden_chat_profit;
    }

    public void setHidden_dialog_icon(boolean hidden_dialog_icon) {
        this.hidden_dialog_icon = hidden_dialog_icon;
    }

    public void setHidden_enter(int hidden_enter) {
        this.hidden_enter = hidden_enter;
    }

    public void setHidden_fraction(int hidden_fraction) {
        this.hidden_fraction = hidden_fraction;
    }

    public void setHidden_gift(int hidden_gift) {
        this.hidden_gift = hidden_gift;
    }

    public void setHidden_guard(int hidden_guard) {
        this.hidden_guard = hidden_guard;
    }

    public void setHidden_location(int hidden_location) {
        this.hidden_location = hidden_location;
    }

    public void setHidden_medal(int hidden_medal) {
        this.hidden_medal = hidden_medal;
    }

    public void setHidden_my_guard(int hidden_my_guard) {
        this.hidden_my_guard = hidden_my_guard;
    }

    public void setHidden_ranking(int hidden_ranking) {
        this.hidden_ranking = hidden_ranking;
    }

    public void setHidden_visit(int hidden_visit) {
        this.hidden_visit = hidden_visit;
    }

    public void setHome_city_name(String home_city_name) {
        this.home_city_name = home_city_name;
    }

    public void setHome_province_name(String home_province_name) {
        this.home_province_name = home_province_name;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    /**
     * Affects getStrId, shouldShowNewUserTag and toRoom.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only 1 makes isAuthIdCard true.
     */
    public void setId_card_status(int id_card_status) {
        this.id_card_status = id_card_status;
    }

    public void setId_card_status_text(String id_card_status_text) {
        this.id_card_status_text = id_card_status_text;
    }

    public void setId_tag(TagInfo id_tag) {
        this.id_tag = id_tag;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIntimacy_info(IntimacyInfo intimacy_info) {
        this.intimacy_info = intimacy_info;
    }

    public void setIntimacy_num(String intimacy_num) {
        this.intimacy_num = intimacy_num;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIntroduction_image(List<String> introduction_image) {
        this.introduction_image = introduction_image;
    }

    /**
     * Setting 0 makes introductionToReview true; any other value makes it false.
     */
    public void setIntroduction_status(int introduction_status) {
        this.introduction_status = introduction_status;
    }

    public void setIntroduction_status_text(String introduction_status_text) {
        this.introduction_status_text = introduction_status_text;
    }

    public void setIntroduction_video(List<String> introduction_video) {
        this.introduction_video = introduction_video;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public void setInvite_status(String invite_status) {
        this.invite_status = invite_status;
    }

    public void setIs_active_visitor(boolean is_active_visitor) {
        this.is_active_visitor = is_active_visitor;
    }

    public void setIs_bind_mobile(boolean is_bind_mobile) {
        this.is_bind_mobile = is_bind_mobile;
    }

    public void setIs_bind_weixin(boolean is_bind_weixin) {
        this.is_bind_weixin = is_bind_weixin;
    }

    public void setIs_black(boolean is_black) {
        this.is_black = is_black;
    }

    public void setIs_blur(boolean is_blur) {
        this.is_blur = is_blur;
    }

    public void setIs_free_close_matching(boolean is_free_close_matching) {
        this.is_free_close_matching = is_free_close_matching;
    }

    public void setIs_greet(boolean is_greet) {
        this.is_greet = is_greet;
    }

    public void setIs_invite_gamesd(boolean is_invite_gamesd) {
        this.is_invite_gamesd = is_invite_gamesd;
    }

    public void setIs_like_audio(boolean is_like_audio) {
        this.is_like_audio = is_like_audio;
    }

    public void setIs_like_avatar(boolean is_like_avatar) {
        this.is_like_avatar = is_like_avatar;
    }

    public void setIs_manual_service(boolean is_manual_service) {
        this.is_manual_service = is_manual_service;
    }

    public void setIs_member(boolean is_member) {
        this.is_member = is_member;
    }

    public void setIs_near_user(boolean is_near_user) {
        this.is_near_user = is_near_user;
    }

    public void setIs_new_male(boolean is_new_male) {
        this.is_new_male = is_new_male;
    }

    public void setIs_new_member(boolean is_new_member) {
        this.is_new_member = is_new_member;
    }

    /**
     * Both getIs_new_user and isIs_new_user then return this value, and shouldShowNewUserTag reads
     * it.
     */
    public void setIs_new_user(boolean is_new_user) {
        this.is_new_user = is_new_user;
    }

    public void setIs_operator(boolean is_operator) {
        this.is_operator = is_operator;
    }

    public void setIs_possess(boolean is_possess) {
        this.is_possess = is_possess;
    }

    public void setIs_profile_complete(boolean is_profile_complete) {
        this.is_profile_complete = is_profile_complete;
    }

    public void setIs_relation(boolean is_relation) {
        this.is_relation = is_relation;
    }

    public void setIs_ringed(boolean is_ringed) {
        this.is_ringed = is_ringed;
    }

    public void setIs_select_age(boolean is_select_age) {
        this.is_select_age = is_select_age;
    }

    /**
     * Overrides the true default.
     */
    public void setIs_show_id_card_icon(boolean is_show_id_card_icon) {
        this.is_show_id_card_icon = is_show_id_card_icon;
    }

    public void setIs_support_chat_bg(boolean is_support_chat_bg) {
        this.is_support_chat_bg = is_support_chat_bg;
    }

    public void setIs_support_love_tree(boolean is_support_love_tree) {
        this.is_support_love_tree = is_support_love_tree;
    }

    public void setIs_support_quick_reply(boolean is_support_quick_reply) {
        this.is_support_quick_reply = is_support_quick_reply;
    }

    public void setIs_visitor(boolean is_visitor) {
        this.is_visitor = is_visitor;
    }

    public void setKick_surplus_num_text(String kick_surplus_num_text) {
        this.kick_surplus_num_text = kick_surplus_num_text;
    }

    public void setKick_tip(String kick_tip) {
        this.kick_tip = kick_tip;
    }

    public void setLast_active_at_text(String last_active_at_text) {
        this.last_active_at_text = last_active_at_text;
    }

    public void setLive_avatar_url(String live_avatar_url) {
        this.live_avatar_url = live_avatar_url;
    }

    public void setLive_level_info(Level live_level_info) {
        this.live_level_info = live_level_info;
    }

    public void setLive_level_text(String live_level_text) {
        this.live_level_text = live_level_text;
    }

    /**
     * Only 1 makes isLiving true.
     */
    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public void setLiving(String living) {
        this.living = living;
    }

    public void setLocation_text(String location_text) {
        this.location_text = location_text;
    }

    public void setLogin_mobile(String login_mobile) {
        this.login_mobile = login_mobile;
    }

    public void setLove_tree_tag(LoveTreeTag love_tree_tag) {
        this.love_tree_tag = love_tree_tag;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setMarriage_view(MarriageView marriage_view) {
        this.marriage_view = marriage_view;
    }

    public void setMatchmaker_matching(int matchmaker_matching) {
        this.matchmaker_matching = matchmaker_matching;
    }

    public void setMedal_num(int medal_num) {
        this.medal_num = medal_num;
    }

    public void setMedal_total_num(int medal_total_num) {
        this.medal_total_num = medal_total_num;
    }

    public void setMedals(List<Medals> medals) {
        this.medals = medals;
    }

    public void setMedium_noble_icon_url(String medium_noble_icon_url) {
        this.medium_noble_icon_url = medium_noble_icon_url;
    }

    public void setMeet_matching_info(UserTag meet_matching_info) {
        this.meet_matching_info = meet_matching_info;
    }

    public void setMenu_remind_num(int menu_remind_num) {
        this.menu_remind_num = menu_remind_num;
    }

    public void setMenu_remind_num_text(String menu_remind_num_text) {
        this.menu_remind_num_text = menu_remind_num_text;
    }

    public void setMenu_waring_status(int menu_waring_status) {
        this.menu_waring_status = menu_waring_status;
    }

    public void setMenus(List<AppMenu> menus) {
        this.menus = menus;
    }

    /**
     * Any non-zero value makes isOnDrabeZaMic true.
     */
    public void setMic_number(int mic_number) {
        this.mic_number = mic_number;
    }

    public void setMic_number_text(String mic_number_text) {
        this.mic_number_text = mic_number_text;
    }

    /**
     * Only 1 makes isMicOpen true.
     */
    public void setMic_status(int mic_status) {
        this.mic_status = mic_status;
    }

    public void setMine_auth_info(MineAuthInfo mine_auth_info) {
        this.mine_auth_info = mine_auth_info;
    }

    /**
     * Overrides a setter inherited from the supertype and writes this class's own mobile field.
     */
    @Override
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonologue(String monologue) {
        this.monologue = monologue;
    }

    public void setMount_info(Mount mount_info) {
        this.mount_info = mount_info;
    }

    /**
     * Only 1 makes isMountSpecialEffectShieldingClose true.
     */
    public void setMount_svga_status(int mount_svga_status) {
        this.mount_svga_status = mount_svga_status;
    }

    public void setMovies(UserTag movies) {
        this.movies = movies;
    }

    public void setMusics(UserTag musics) {
        this.musics = musics;
    }

    public void setMy_follow_num(String my_follow_num) {
        this.my_follow_num = my_follow_num;
    }

    public void setNameplate_url(String nameplate_url) {
        this.nameplate_url = nameplate_url;
    }

    public void setNameplate_urls(List<String> nameplate_urls) {
        this.nameplate_urls = nameplate_urls;
    }

    /**
     * The only way to change needRefresh; isNeedRefresh reads it back.
     */
    @SerializeExclude(serialize = false)
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void setNew_feed_notice_num(int new_feed_notice_num) {
        this.new_feed_notice_num = new_feed_notice_num;
    }

    public void setNew_follow_me_num(int new_follow_me_num) {
        this.new_follow_me_num = new_follow_me_num;
    }

    public void setNewbie_task_guide(NewbieTaskGuide newbie_task_guide) {
        this.newbie_task_guide = newbie_task_guide;
    }

    public void setNewbie_task_info(NewBieTaskInfo newbie_task_info) {
        this.newbie_task_info = newbie_task_info;
    }

    public void setNewest_feed(UserDynamic newest_feed) {
        this.newest_feed = newest_feed;
    }

    public void setNext_step(String next_step) {
        this.next_step = next_step;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNickname_bottom_text(String nickname_bottom_text) {
        this.nickname_bottom_text = nickname_bottom_text;
    }

    public void setNickname_color(String nickname_color) {
        this.nickname_color = nickname_color;
    }

    public void setNickname_guide(String nickname_guide) {
        this.nickname_guide = nickname_guide;
    }

    public void setNickname_status(int nickname_status) {
        this.nickname_status = nickname_status;
    }

    /**
     * Does not touch noble_level, so the rank predicates keep their earlier answers.
     */
    public void setNoble(boolean noble) {
        this.noble = noble;
    }

    public void setNoble_big_tags(List<TagInfo> noble_big_tags) {
        this.noble_big_tags = noble_big_tags;
    }

    public void setNoble_client_url(String noble_client_url) {
        this.noble_client_url = noble_client_url;
    }

    public void setNoble_frame_url(String noble_frame_url) {
        this.noble_frame_url = noble_frame_url;
    }

    public void setNoble_icon_svga_url(String noble_icon_svga_url) {
        this.noble_icon_svga_url = noble_icon_svga_url;
    }

    /**
     * Also changes what getFull_noble_icon_url returns while full_noble_icon_url is null or empty.
     */
    public void setNoble_icon_url(String noble_icon_url) {
        this.noble_icon_url = noble_icon_url;
    }

    public void setNoble_info(NobleInfo noble_info) {
        this.noble_info = noble_info;
    }

    /**
     * Changes which rank predicate is true: 1 to 6 select exactly one of them, 7 or more selects
     * isEmperor, and 0 selects none.
     */
    public void setNoble_level(int noble_level) {
        this.noble_level = noble_level;
    }

    public void setNotify_sound_status(int notify_sound_status) {
        this.notify_sound_status = notify_sound_status;
    }

    public void setNotify_vibration_status(int notify_vibration_status) {
        this.notify_vibration_status = notify_vibration_status;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * Only 1 makes userIsOnline true.
     */
    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public void setOnline_status_bg_icon(String online_status_bg_icon) {
        this.online_status_bg_icon = online_status_bg_icon;
    }

    public void setOnline_status_color(String online_status_color) {
        this.online_status_color = online_status_color;
    }

    public void setOnline_status_text(String online_status_text) {
        this.online_status_text = online_status_text;
    }

    public void setOther_menus(List<AppMenu> other_menus) {
        this.other_menus = other_menus;
    }

    public void setOutside_notify_status(int outside_notify_status) {
        this.outside_notify_status = outside_notify_status;
    }

    public void setPersonal_tags(UserTag personal_tags) {
        this.personal_tags = personal_tags;
    }

    public void setPhysique(String physique) {
        this.physique = physique;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public void setProfile_card_info(DataCard profile_card_info) {
        this.profile_card_info = profile_card_info;
    }

    public void setProfile_nickname_color(String profile_nickname_color) {
        this.profile_nickname_color = profile_nickname_color;
    }

    public void setProfile_status(int profile_status) {
        this.profile_status = profile_status;
    }

    public void setProfile_status_text(String profile_status_text) {
        this.profile_status_text = profile_status_text;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setPunish_free_num_text(String punish_free_num_text) {
        this.punish_free_num_text = punish_free_num_text;
    }

    public void setRank_icon_url(String rank_icon_url) {
        this.rank_icon_url = rank_icon_url;
    }

    public void setRank_text(String rank_text) {
        this.rank_text = rank_text;
    }

    public void setRank_value(int rank_value) {
        this.rank_value = rank_value;
    }

    public void setRank_value_text(String rank_value_text) {
        this.rank_value_text = rank_value_text;
    }

    public void setReal_person_auth_success_info(UserListP real_person_auth_success_info) {
        this.real_person_auth_success_info = real_person_auth_success_info;
    }

    public void setReal_person_auth_text(String real_person_auth_text) {
        this.real_person_auth_text = real_person_auth_text;
    }

    public void setReal_person_card_guide(RealPersonCardGuide real_person_card_guide) {
        this.real_person_card_guide = real_person_card_guide;
    }

    public void setReal_person_card_info(RealPersonFailInfo real_person_card_info) {
        this.real_person_card_info = real_person_card_info;
    }

    public void setReal_person_info(RealPersonInfo real_person_info) {
        this.real_person_info = real_person_info;
    }

    /**
     * Changes all four real-person predicates at once; for example, -1 makes isFailedOrNoAuth true
     * and the others false.
     */
    public void setReal_person_status(int real_person_status) {
        this.real_person_status = real_person_status;
    }

    public void setReal_person_status_text(String real_person_status_text) {
        this.real_person_status_text = real_person_status_text;
    }

    /**
     * Only 1 makes isCloseRecommend true.
     */
    public void setRecommend_close_status(int recommend_close_status) {
        this.recommend_close_status = recommend_close_status;
    }

    /**
     * Accepts null, which replaces the "" default; getShowName treats null and "" the same and
     * falls back to nickname.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRing_popup_info(RingPopupInfo ring_popup_info) {
        this.ring_popup_info = ring_popup_info;
    }

    /**
     * One call can change up to six predicates; see the role field for which codes turn on which
     * checks.
     */
    public void setRole(int role) {
        this.role = role;
    }

    public void setRole_text(String role_text) {
        this.role_text = role_text;
    }

    public void setRoom_tag(TagInfo room_tag) {
        this.room_tag = room_tag;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScore_text(String score_text) {
        this.score_text = score_text;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelect_tab(String select_tab) {
        this.select_tab = select_tab;
    }

    public void setService_quick_question(List<QuickQuestion> service_quick_question) {
        this.service_quick_question = service_quick_question;
    }

    public void setSetting_menus(List<Menu> setting_menus) {
        this.setting_menus = setting_menus;
    }

    /**
     * Only 1 switches isMan on and isWomen off, and only 1 makes getLiveInfo return
     * fortune_level_info.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSex_text(String sex_text) {
        this.sex_text = sex_text;
    }

    public void setShow_audio_guide(boolean show_audio_guide) {
        this.show_audio_guide = show_audio_guide;
    }

    public void setShow_disturb(int show_disturb) {
        this.show_disturb = show_disturb;
    }

    public void setShow_flash_image(boolean show_flash_image) {
        this.show_flash_image = show_flash_image;
    }

    public void setShow_game(boolean show_game) {
        this.show_game = show_game;
    }

    public void setShow_game_guide(boolean show_game_guide) {
        this.show_game_guide = show_game_guide;
    }

    public void setShow_invite_wedding(boolean show_invite_wedding) {
        this.show_invite_wedding = show_invite_wedding;
    }

    public void setShow_map(boolean show_map) {
        this.show_map = show_map;
    }

    public void setShow_quick_reply(boolean show_quick_reply) {
        this.show_quick_reply = show_quick_reply;
    }

    public void setShow_quick_reply_tab(boolean show_quick_reply_tab) {
        this.show_quick_reply_tab = show_quick_reply_tab;
    }

    public void setShow_summon_invite(boolean show_summon_invite) {
        this.show_summon_invite = show_summon_invite;
    }

    /**
     * Only 1 makes isHiddeRoomMic true.
     */
    public void setShow_voice_room_mic_status(int show_voice_room_mic_status) {
        this.show_voice_room_mic_status = show_voice_room_mic_status;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    /**
     * "dim" makes isDim true and "vivid" makes isVivid true; any other text, or null, makes both
     * false.
     */
    public void setSpecial_effects_type(String special_effects_type) {
        this.special_effects_type = special_effects_type;
    }

    public void setSports(UserTag sports) {
        this.sports = sports;
    }

    /**
     * 2 or 4 makes isSealAccount true.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setSub_album_title(String sub_album_title) {
        this.sub_album_title = sub_album_title;
    }

    public void setSub_audio_title(String sub_audio_title) {
        this.sub_audio_title = sub_audio_title;
    }

    public void setSub_avatar_title(String sub_avatar_title) {
        this.sub_avatar_title = sub_avatar_title;
    }

    public void setSub_base_profile_title(String sub_base_profile_title) {
        this.sub_base_profile_title = sub_base_profile_title;
    }

    public void setSub_cover_title(String sub_cover_title) {
        this.sub_cover_title = sub_cover_title;
    }

    public void setSub_feed_title(String sub_feed_title) {
        this.sub_feed_title = sub_feed_title;
    }

    public void setSub_nickname(String sub_nickname) {
        this.sub_nickname = sub_nickname;
    }

    public void setSub_noble_icon_url(String sub_noble_icon_url) {
        this.sub_noble_icon_url = sub_noble_icon_url;
    }

    public void setSub_video_feed_title(String sub_video_feed_title) {
        this.sub_video_feed_title = sub_video_feed_title;
    }

    public void setSuper_number(String super_number) {
        this.super_number = super_number;
    }

    public void setSuper_number_bg_url(String super_number_bg_url) {
        this.super_number_bg_url = super_number_bg_url;
    }

    public void setSuper_number_center_color(String super_number_center_color) {
        this.super_number_center_color = super_number_center_color;
    }

    public void setSuper_number_end_color(String super_number_end_color) {
        this.super_number_end_color = super_number_end_color;
    }

    public void setSuper_number_icon_url(String super_number_icon_url) {
        this.super_number_icon_url = super_number_icon_url;
    }

    public void setSuper_number_infos(List<SuperNumber> super_number_infos) {
        this.super_number_infos = super_number_infos;
    }

    public void setSuper_number_start_color(String super_number_start_color) {
        this.super_number_start_color = super_number_start_color;
    }

    public void setSuper_numbers(List<String> super_numbers) {
        this.super_numbers = super_numbers;
    }

    public void setSupper_star_tag(TagInfo supper_star_tag) {
        this.supper_star_tag = supper_star_tag;
    }

    public void setSystem_red_packet_progress(RedPacketProgress system_red_packet_progress) {
        this.system_red_packet_progress = system_red_packet_progress;
    }

    public void setTag(TagInfo tag) {
        this.tag = tag;
    }

    public void setTag_urls(List<String> tag_urls) {
        this.tag_urls = tag_urls;
    }

    public void setTags(Tag tags) {
        this.tags = tags;
    }

    public void setTask_guide(TaskGuide task_guide) {
        this.task_guide = task_guide;
    }

    public void setTask_guide_icon(String task_guide_icon) {
        this.task_guide_icon = task_guide_icon;
    }

    public void setToday_fate_status(int today_fate_status) {
        this.today_fate_status = today_fate_status;
    }

    public void setTop_menus(List<AppMenu> top_menus) {
        this.top_menus = top_menus;
    }

    public void setTotal_glory_score(int total_glory_score) {
        this.total_glory_score = total_glory_score;
    }

    public void setTotal_glory_score_text(String total_glory_score_text) {
        this.total_glory_score_text = total_glory_score_text;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }

    public void setTotal_score_text(String total_score_text) {
        this.total_score_text = total_score_text;
    }

    public void setTours(UserTag tours) {
        this.tours = tours;
    }

    /**
     * Only "video" makes isMicVideo true.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUser_gift_num(int user_gift_num) {
        this.user_gift_num = user_gift_num;
    }

    public void setUser_gifts(List<Gift> user_gifts) {
        this.user_gifts = user_gifts;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVideo_auth(int video_auth) {
        this.video_auth = video_auth;
    }

    public void setVideo_auth_text(String video_auth_text) {
        this.video_auth_text = video_auth_text;
    }

    public void setVideo_dating_price(int video_dating_price) {
        this.video_dating_price = video_dating_price;
    }

    public void setVideo_dating_price_text(String video_dating_price_text) {
        this.video_dating_price_text = video_dating_price_text;
    }

    public void setVideo_dating_score(int video_dating_score) {
        this.video_dating_score = video_dating_score;
    }

    public void setVideo_goddess_status(int video_goddess_status) {
        this.video_goddess_status = video_goddess_status;
    }

    public void setVideo_goddess_status_text(String video_goddess_status_text) {
        this.video_goddess_status_text = video_goddess_status_text;
    }

    public void setVideo_goddess_tips(String video_goddess_tips) {
        this.video_goddess_tips = video_goddess_tips;
    }

    public void setVideo_nickname_color(String video_nickname_color) {
        this.video_nickname_color = video_nickname_color;
    }

    public void setVideo_price(int video_price) {
        this.video_price = video_price;
    }

    public void setVideo_price_text(String video_price_text) {
        this.video_price_text = video_price_text;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVisit_at(long visit_at) {
        this.visit_at = visit_at;
    }

    public void setVisit_at_text(String visit_at_text) {
        this.visit_at_text = visit_at_text;
    }

    public void setVisit_num_text(String visit_num_text) {
        this.visit_num_text = visit_num_text;
    }

    public void setVisit_tag(String visit_tag) {
        this.visit_tag = visit_tag;
    }

    public void setVisitor_active_at_text(String visitor_active_at_text) {
        this.visitor_active_at_text = visitor_active_at_text;
    }

    public void setVisitor_new_remind_num(int visitor_new_remind_num) {
        this.visitor_new_remind_num = visitor_new_remind_num;
    }

    public void setVisitor_num(String visitor_num) {
        this.visitor_num = visitor_num;
    }

    public void setVisitor_num_text(String visitor_num_text) {
        this.visitor_num_text = visitor_num_text;
    }

    /**
     * Null is allowed; isVoiceMic then returns false.
     */
    public void setVoice_room_mic_info(LantaRenInfo voice_room_mic_info) {
        this.voice_room_mic_info = voice_room_mic_info;
    }

    /**
     * 1, 2 and 3 select listener, guest and manager respectively; any other value makes all three
     * predicates false.
     */
    public void setVoice_room_role(int voice_room_role) {
        this.voice_room_role = voice_room_role;
    }

    public void setWeek_glory_score(int week_glory_score) {
        this.week_glory_score = week_glory_score;
    }

    public void setWeek_glory_score_text(String week_glory_score_text) {
        this.week_glory_score_text = week_glory_score_text;
    }

    public void setWeek_rank_tags(List<TagInfo> week_rank_tags) {
        this.week_rank_tags = week_rank_tags;
    }

    public void setWeek_score(int week_score) {
        this.week_score = week_score;
    }

    public void setWeek_score_text(String week_score_text) {
        this.week_score_text = week_score_text;
    }

    public void setWeight_text(String weight_text) {
        this.weight_text = weight_text;
    }

    public void setWeixin_nickname(String weixin_nickname) {
        this.weixin_nickname = weixin_nickname;
    }

    public void setWithdraw_guide(GuideProfile withdraw_guide) {
        this.withdraw_guide = withdraw_guide;
    }

    /**
     * True only when is_new_user is set and this User's id differs from the given one. Example:
     * is_new_user true, id 5, userId 5 gives false; userId 6 gives true.
     */
    @SerializeExclude(serialize = false)
    public boolean shouldShowNewUserTag(int userId) {
        return is_new_user && id != userId;
    }

    /**
     * Builds a new Room from five values: avatar_url, nickname, remark, following and id, which
     * goes to setUser_id. Other User fields are not passed, and a null avatar_url or nickname is
     * handed over as null.
     */
    public Room toRoom() {
        Room room = new Room();
        room.setAvatar_url(avatar_url);
        room.setNickname(nickname);
        room.setRemark(remark);
        room.setFollowing(following);
        room.setUser_id(id);
        return room;
    }

    /**
     * Joins labels and values with no separators, so id 7 with the three objects null gives
     * "User{id=7intimacyInfonullconditionFriendsnullnewbie_task_infonull}". The labels
     * "intimacyInfo" and "conditionFriends" differ from the field names, and any non-null object
     * prints through its own toString.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                "intimacyInfo" + intimacy_info +
                "conditionFriends" + condition_friend +
                "newbie_task_info" + newbie_task_info +
                '}';
    }

    /**
     * Only online_status 1 counts as online; 0 and any other code give false.
     */
    @SerializeExclude(serialize = false)
    public boolean userIsOnline() {
        return online_status == 1;
    }

    /**
     * An int literal argument picks this overload over the long one. It widens the value to long,
     * so setConnect_mic_id(12) stores 12L, the same result as the long setter gives.
     */
    public void setConnect_mic_id(int valvoRoId) {
        connect_mic_id = valvoRoId;
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing User instance and is
     * created with outerUser.new EditProfileGuideInfo().
     */
    public class EditProfileGuideInfo {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A non-static inner class holding a content and a type string; the service_quick_question
     * list holds instances of it.
     */
    public class QuickQuestion {

        private String content;
        private String type;

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A non-static inner class shared by four fields: guide_purview_info, guide_update_profile,
     * guide_update_profile_v1 and withdraw_guide. Each one holds its own instance with a title,
     * content, button text and click URL.
     */
    public class GuideProfile {

        private String button_content;
        private String click_url;
        private String content;
        private String title;

        public GuideProfile() {
        }

        public String getButton_content() {
            return button_content;
        }

        public String getClick_url() {
            return click_url;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setButton_content(String button_content) {
            this.button_content = button_content;
        }

        public void setClick_url(String click_url) {
            this.click_url = click_url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A non-static inner class used by voice_room_mic_info. Because it is inner, User code such as
     * isVoiceMic can read its private status field directly.
     */
    public class LantaRenInfo {

        private String client_url;
        /**
         * Read both through getStatus and directly by User.isVoiceMic, where only 1 counts; it
         * defaults to 0.
         */
        private int status;
        private String svga_url;

        public LantaRenInfo() {
        }

        public String getClient_url() {
            return client_url;
        }

        public int getStatus() {
            return status;
        }

        public String getSvga_url() {
            return svga_url;
        }

        public void setClient_url(String client_url) {
            this.client_url = client_url;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSvga_url(String svga_url) {
            this.svga_url = svga_url;
        }
    }

    /**
     * Leaves every field at its initializer or Java default, so sex is -1, remark is "", following
     * is true and every object field is null.
     */
    public User() {
    }

    /**
     * Sets only id, noble_level and noble_frame_url; all other fields keep their defaults.
     * Example: new User(3, 6, url) reports isKing true and isMan false, because sex stays -1.
     */
    public User(int id, int noble_level, String noble_frame_url) {
        this.id = id;
        this.noble_level = noble_level;
        this.noble_frame_url = noble_frame_url;
    }

    /**
     * Copies nine values: avatar_url, age, sex, nickname, chat_noble_icon_url, noble,
     * full_noble_icon_url, noble_level and id. full_noble_icon_url is taken through its getter, so
     * the copy stores the already-resolved fallback URL. Passing null throws NullPointerException
     * at the first getter call.
     */
    public User(User user) {
        this.avatar_url = user.getAvatar_url();
        this.age = user.getAge();
        this.sex = user.getSex();
        this.nickname = user.getNickname();
        this.chat_noble_icon_url = user.getChat_noble_icon_url();
        this.noble = user.isNoble();
        this.full_noble_icon_url = user.getFull_noble_icon_url();
        this.noble_level = user.getNoble_level();
        this.id = user.getId();
    }
}
