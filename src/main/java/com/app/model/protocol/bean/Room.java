/*
 * Holds the state of a live room together with the fields carried by room-related messages, as
 * private fields with plain getters and setters on top of BaseProtocol. Derived boolean methods
 * classify an instance by comparing one field with a fixed value: the action string gives the
 * message kind, status the broadcast state and noble_level the noble rank, while fight_status,
 * live_connect_mic_status and type mark further modes. These methods keep no state of their own,
 * so they reflect the fields at the moment of the call, and a setter changes their answer at once.
 * Only getTag_info writes state on read, by creating an empty TagInfo on first access. No call
 * order is required, and unset fields keep Java defaults except describe, which starts as an empty
 * string.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import annotation.SerializeExclude;

public class Room extends BaseProtocol {
    /**
     * 房间ID
     */
    private String id;
    /**
     * 用户ID
     */
    private int user_id;
    /**
     * 房间ID
     */
    private String room_id;
    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 头像
     */
    private String avatar_url;
    /**
     * 主播备注
     */
    private String remark;
    /**
     * 房间notice
     */
    private String room_notice;
    /**
     * 贵族等级样式
     */
    private String noble_frame_url;
    /**
     * 贵族Icon
     */
    private String noble_icon_url;
    /**
     * 贵族等级，1骑士 2子爵 3伯爵 4侯爵 5公爵 6国王 7皇帝
     */
    private int noble_level;
    /**
     * 是否是贵族
     */
    private boolean noble;
    /**
     * 地理位置
     */
    private String location_text;
    /**
     * 是否黑名单
     */
    private boolean is_black;

    /**
     * Message kind tested by isOpenNoble, isFollow, isKickOut and the other action predicates
     * through TextUtils.equals. A null action makes every one of them false. Each compares against
     * a different literal, so at most one can be true at a time.
     */
    private String action;

    private String inviter_id;

    /**
     * Receiver identity is held twice, as the String receiver_user_id and the int receiver_id,
     * each with its own setter; nothing here keeps the two in step.
     */
    private String receiver_user_id;
    private int receiver_id;
    private String receiver_avatar_url;
    /**
     * 进场特效SVGA
     **/
    private String enter_svga_url;
    /**
     * getFast_messages hands back this same list object, so a caller that edits the returned list
     * changes this Room.
     */
    private List<String> fast_messages;


    /**
     * Starts as an empty string so getDescribe on a new instance returns "" rather than null.
     */
    private String describe = "";
    private String sender_avatar_url;
    private String pre_video_url;
    /**
     * 进房提示
     */
    private String live_describe;
    /**
     * live房间的type字段
     */
    private String type;
    /**
     * 头像集合
     */
    private List<String> avatar_urls;
    /**
     * 累计榜头像
     */
    private List<User> contribute_rank;
    private String poster_url;

    /**
     * sex and age are plain ints that read as 0 when never set; nothing here checks their range.
     */
    private int sex;
    private int age;
    /**
     * The number is held apart from rank_value_text. Setting one does not update the other, so a
     * display can show stale text.
     */
    private int rank_value;
    private String monologue;
    private String mode_text;
    private String rank_value_text;
    /**
     * 房间活动banner
     */
    private List<Banner> banners;
    /**
     * Backs the overridden getRedirect_url and setRedirect_url, so it is the value that
     * BaseProtocol callers see.
     */
    private String redirect_url;
    /**
     * String id with its own setter; nothing here ties it to the int user_id.
     */
    private String sender_user_id;
    /**
     * toString prints this through Mount's own toString, and prints "null" when it is unset.
     */
    private Mount mount_info;
    private int user_type;
    private String user_num;
    private List<RedPacket> red_packets;
    /**
     * 礼物总票数
     */
    private String diamond_amount;
    /**
     * 直播间题目
     */
    private String content;
    private String bg_url;
    /**
     * 用户等级
     */
    private Level fortune_level_info;
    /**
     * 直播间等级
     */
    private Level live_level_info;
    private LevelUpgradeInfo upgrade_info;
    /**
     * 提示语
     */
    private String button_tip;
    /**
     * 左侧头像
     */
    private String left_avatar_url;
    /**
     * 右侧头像
     */
    private String right_avatar_url;
    /**
     * 主播音视频模式
     */
    private String mode_url;
    /**
     * 送礼标签
     */
    private String gift_tag_url;
    /**
     * 颜值
     */
    private String face_attributes;
    /**
     * 举报时间限制
     */
    private int report_time;
    /**
     * 倒计时标签URL
     */
    private String count_down_tag_url;
    /**
     * 接下来直播时间
     */
    private String date_text;
    private String duration_text;
    /**
     * 正在直播热度
     */
    private String hot_text;

    /**
     * 观众观看状态
     */
    private int watch_status;

    private String violations_description;
    /**
     * 对应面板上方banner链接
     */
    private String click_url;

    /**
     * Text held apart from hot_rank_info, and each has its own setter, so changing one leaves the
     * other as it was.
     */
    private String hot_rank_text;

    /**
     * rtc频道号
     */
    private String channel_no;

    /**
     * isValvoRo is true only when this equals 1. The default 0 and every other value read as
     * false.
     */
    private int live_connect_mic_status;

    /**
     * Separate from live_connect_mic_status; none of the predicates here reads it.
     */
    private int mic_status;

    /**
     * Holds a single entry, while connect_mics holds a list of the same type. The two are set
     * independently and never derived from each other.
     */
    private LiveRoomValvoRo connect_mic;

    /**
     * Kept as text. Nothing in this class parses it or compares it with the clock.
     */
    private String forbidden_expired_at;
    /**
     * Stored flag returned by isIs_kick_out. It is distinct from isKickOut, which only tests
     * whether action equals kick_out, so a message can carry either one without the other.
     */
    private boolean is_kick_out;
    private List<ValnoTo> lucky_bags;
    private String live_notice;
    private int live_connect_mic_apply_remind_num;
    private List<LiveRoomValvoRo> connect_mics;
    /**
     * 装扮特效
     */
    private String nameplate_url;

    /**
     * Single-link support flag. is_support_live_connect_mics is a separate field for multi-person
     * links, so code that needs both must check both.
     */
    private boolean is_support_live_connect_mic;

    /**
     * Held as a String, like user_num, so callers must parse it before doing any arithmetic.
     */
    private String online_user_num;

    private String forbidden_text;

    private String cdn_url;
    /**
     * 关注状态
     */
    private boolean following;
    private String super_number;

    /**
     * praise_interval_time and praise_interval_number are stored as given; this class applies no
     * unit or limit to them.
     */
    private int praise_interval_time;
    private int praise_interval_number;
    /**
     * 是否是房管
     */
    private boolean is_operator;
    /**
     * 热度榜信息
     */
    private HotRankInfo hot_rank_info;
    private Button data_center_info;
    private int closer_guide_time;
    /**
     * 邀请连麦限制，这个用户可以连多少次
     */
    private int invite_limit_num;
    /**
     * Stored flag returned by isForbidden, independent of isActionForbidden, which only checks
     * whether action equals forbidden.
     */
    private boolean forbidden;
    /**
     * 礼物版本号
     */
    private long gift_version_code;
    /**
     * 是否支持多人连麦
     */
    private boolean is_support_live_connect_mics;

    /**
     * Support flag only. Whether a fight is running is read from fight_status through isPkFight.
     */
    private boolean is_support_live_fight;

    private Guide guide;

    /**
     * isPkFight is true only for 1. match_fight_status, friend_fight_status and
     * recommend_fight_status are separate fields, and that predicate does not consult them.
     */
    private int fight_status;

    private int fight_id;
    private int match_fight_status;

    private String flying_price_text;

    /**
     * 和好友发起挑战状态
     */
    private int friend_fight_status;
    /**
     * pk推荐状态
     */
    private int recommend_fight_status;
    /**
     * 系统通知
     */
    private SystemNotice system_notice;
    private RecommendHot recommend_hot;
    private List<WishBanner> wishes;

    /**
     * String kept apart from diamond_amount and diamond_amount_text; each of the three has its own
     * setter and none is computed from another.
     */
    private String diamond;

    /**
     * Non-static inner class, so creating one needs an enclosing Room instance, as in room.new
     * ContributeUser(). Its four fields have only plain getters and setters.
     */
    public class ContributeUser {
        private String avatar_url;
        private int id;
        private String nickname;
        private int score;

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getScore() {
            return score;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

    /**
     * Written by both setTitle and setIsTitle, which assign the same field, and carries the same
     * SerializeExclude marking as the derived predicates.
     */
    @SerializeExclude(serialize = false)
    private boolean isTitle;

    private String token;

    /**
     * Kept apart from nickname and remark; getShowName does not consult it.
     */
    private String name;

    /**
     * 房间状态，1直播中 2已结束 3暂时离开
     */
    private int status = 0;

    /**
     * Prints only a fixed subset of fields, leaving out status, type and most others, so two rooms
     * with equal output can still differ. Null fields print as the text null, for example
     * nickname='null'.
     */
    @Override
    public String toString() {
        return "Room{" +
                "id='" + id + '\'' +
                ", user_id=" + user_id +
                ", room_id='" + room_id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", remark='" + remark + '\'' +
                ", noble_frame_url='" + noble_frame_url + '\'' +
                ", noble_level=" + noble_level +
                ", action='" + action + '\'' +
                ", mount_info=" + mount_info +
                ", noble_icon_url='" + noble_icon_url + '\'' +
                ", enter_svga_url='" + enter_svga_url + '\'' +
                '}';
    }

    /**
     * status maps 1, 2 and 3 onto isLiving, isLiveEnd and isLiveLeave. The default 0 or any other
     * value makes all three false, so callers need a fallback for that case.
     */
    @SerializeExclude(serialize = false)
    public boolean isLiving() {
        return 1 == status;
    }

    @SerializeExclude(serialize = false)
    public boolean isLiveEnd() {
        return 2 == status;
    }

    @SerializeExclude(serialize = false)
    public boolean isLiveLeave() {
        return 3 == status;
    }

    public String getToken() {
        return token;
    }

    public String getChannel_no() {
        return channel_no;
    }

    public void setInviter_id(String inviter_id) {
        this.inviter_id = inviter_id;
    }

    public String getInviter_id() {
        return inviter_id;
    }

    public int getInvite_limit_num() {
        return invite_limit_num;
    }

    public void setInvite_limit_num(int invite_limit_num) {
        this.invite_limit_num = invite_limit_num;
    }

    public String getDescribe() {
        return describe;
    }

    public String getSender_avatar_url() {
        return sender_avatar_url;
    }

    public String getHot_rank_text() {
        return hot_rank_text;
    }

    public String getPre_video_url() {
        return pre_video_url;
    }

    /**
     * TextUtils.equals compares case-sensitively, so an action of Open_noble does not match. A
     * null action gives false rather than throwing.
     */
    @SerializeExclude(serialize = false)
    public boolean isOpenNoble() {
        return TextUtils.equals(action, "open_noble");
    }

    public String getLive_describe() {
        return live_describe;
    }

    public String getType() {
        return type;
    }

    public void setAvatar_urls(List<String> avatar_urls) {
        this.avatar_urls = avatar_urls;
    }

    public List<String> getAvatar_urls() {
        return avatar_urls;
    }

    public List<User> getContribute_rank() {
        return contribute_rank;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getRank_value() {
        return rank_value;
    }

    public int getNoble_level() {
        return noble_level;
    }

    public void setLive_describe(String live_describe) {
        this.live_describe = live_describe;
    }

    public String getRoom_notice() {
        return room_notice;
    }

    public String getNoble_frame_url() {
        return noble_frame_url;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * Overrides BaseProtocol's accessor, so a BaseProtocol reference to a Room returns this
     * user_id.
     */
    @Override
    public int getUser_id() {
        return user_id;
    }

    @Override
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * 主播名优先显示备注名 其次为用户昵称
     */
    public String getShowName() {
        // TextUtils.isEmpty counts both null and "" as empty. A remark of "" with nickname "abc"
        // therefore returns "abc", while a remark of one space is not empty and is returned as is.
        // If both are empty, the nickname is returned even when it is null.
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        } else {
            return nickname;
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * isLiving, isLiveEnd and isLiveLeave read status on each call, so a change here is reflected
     * by them at once.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isNoble() {
        return noble;
    }

    public void setNoble(boolean noble) {
        this.noble = noble;
    }

    public boolean isIs_black() {
        return is_black;
    }

    public void setIs_black(boolean is_black) {
        this.is_black = is_black;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getDiamond_amount() {
        return diamond_amount;
    }

    public String getContent() {
        return content;
    }

    public String getLeft_avatar_url() {
        return left_avatar_url;
    }

    public String getRight_avatar_url() {
        return right_avatar_url;
    }

    public String getNameplate_url() {
        return nameplate_url;
    }

    @SerializeExclude(serialize = false)
    public boolean isOnlineNotice() {
        return TextUtils.equals(action, "emperor_online");
    }

    @SerializeExclude(serialize = false)
    public boolean isNobleEnter() {
        return TextUtils.equals(action, "noble_enter");
    }

    @SerializeExclude(serialize = false)
    public boolean isTips() {
        return TextUtils.equals(action, "tips");
    }

    @SerializeExclude(serialize = false)
    public boolean isDetail() {
        return TextUtils.equals(action, "detail");
    }

    /**
     * Plain accessor for the stored flag, despite sharing the isX naming used by the action
     * predicates.
     */
    @SerializeExclude(serialize = false)
    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Writes the same field as setIsTitle, so either setter gives the same result.
     */
    @SerializeExclude(serialize = false)
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public int getFight_status() {
        return fight_status;
    }

    public String getHot_text() {
        return hot_text;
    }

    public int getWatch_status() {
        return watch_status;
    }

    @SerializeExclude(serialize = false)
    public boolean isRedPacketFlying() {
        return TextUtils.equals(action, "red_packet_flying");
    }

    @SerializeExclude(serialize = false)
    public boolean isRecommendHot() {
        return TextUtils.equals(action, "recommend_hot");
    }

    public String getViolations_description() {
        return violations_description;
    }

    public int getReport_time() {
        return report_time;
    }

    public String getCount_down_tag_url() {
        return count_down_tag_url;
    }

    public String getDate_text() {
        return date_text;
    }

    public String getDuration_text() {
        return duration_text;
    }

    public List<RedPacket> getRed_packets() {
        return red_packets;
    }

    /**
     * Tests action only. The stored following flag, read by isFollowing, is independent, so a
     * follow message can arrive while following is still false.
     */
    @SerializeExclude(serialize = false)
    public boolean isFollow() {
        return TextUtils.equals(action, "follow");
    }

    public String getClick_url() {
        return click_url;
    }

    @SerializeExclude(serialize = false)
    public boolean isLiveLevelUpgrade() {
        return TextUtils.equals(action, "live_level_upgrade");
    }

    public Level getLive_level_info() {
        return live_level_info;
    }

    public Level getFortune_level_info() {
        return fortune_level_info;
    }

    @SerializeExclude(serialize = false)
    public boolean isMakingWish() {
        return TextUtils.equals(action, "making_wish");
    }

    @SerializeExclude(serialize = false)
    public boolean isWishList() {
        return TextUtils.equals(action, "wish_list");
    }

    public String getSender_user_id() {
        return sender_user_id;
    }

    public void setSender_user_id(String sender_user_id) {
        this.sender_user_id = sender_user_id;
    }

    public Mount getMount_info() {
        return mount_info;
    }

    public int getUser_type() {
        return user_type;
    }

    public List<String> getFast_messages() {
        return fast_messages;
    }

    public String getEnter_svga_url() {
        return enter_svga_url;
    }

    public String getReceiver_user_id() {
        return receiver_user_id;
    }

    public void setReceiver_user_id(String receiver_user_id) {
        this.receiver_user_id = receiver_user_id;
    }

    public int getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(int receiver_id) {
        this.receiver_id = receiver_id;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public String getButton_tip() {
        return button_tip;
    }

    /**
     * Stored operator flag. isSetOperator and isCancelOperator only report the message kind and do
     * not change this value.
     */
    public boolean isIs_operator() {
        return is_operator;
    }

    @SerializeExclude(serialize = false)
    public boolean isSetOperator() {
        return TextUtils.equals(action, "set_operator");
    }

    @SerializeExclude(serialize = false)
    public boolean isCancelOperator() {
        return TextUtils.equals(action, "cancel_operator");
    }

    public int getMic_status() {
        return mic_status;
    }

    public int getLive_connect_mic_status() {
        return live_connect_mic_status;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    /**
     * Tests only the message kind. The status value that comes with it lives in
     * live_connect_mic_status, which isValvoRo reads.
     */
    @SerializeExclude(serialize = false)
    public boolean isUpdateValvoRoStatus() {
        return TextUtils.equals(action, "update_connect_mic_status");
    }

    @SerializeExclude(serialize = false)
    public boolean isInvite() {
        return TextUtils.equals(action, "invite");
    }

    @SerializeExclude(serialize = false)
    public boolean isPermit() {
        return TextUtils.equals(action, "permit");
    }

    /**
     * Reads live_connect_mic_status rather than mic_status. A value of 2, for example, gives
     * false.
     */
    @SerializeExclude(serialize = false)
    public boolean isValvoRo() {
        return live_connect_mic_status == 1;
    }

    public LiveRoomValvoRo getConnect_mic() {
        return connect_mic;
    }

    public boolean isIs_kick_out() {
        return is_kick_out;
    }

    /**
     * Looks at action, not at the stored forbidden flag, so this and isForbidden can disagree on
     * the same instance.
     */
    @SerializeExclude(serialize = false)
    public boolean isActionForbidden() {
        return TextUtils.equals(action, "forbidden");
    }

    /**
     * Looks at action, not at the stored is_kick_out flag, which isIs_kick_out returns.
     */
    @SerializeExclude(serialize = false)
    public boolean isKickOut() {
        return TextUtils.equals(action, "kick_out");
    }

    public List<ValnoTo> getLucky_bags() {
        return lucky_bags;
    }

    public void setLucky_bags(List<ValnoTo> lucky_bags) {
        this.lucky_bags = lucky_bags;
    }

    public String getLive_notice() {
        return live_notice;
    }

    public List<LiveRoomValvoRo> getConnect_mics() {
        return connect_mics;
    }

    public int getLive_connect_mic_apply_remind_num() {
        return live_connect_mic_apply_remind_num;
    }

    public String getSuper_number() {
        return super_number;
    }

    public String getOnline_user_num() {
        return online_user_num;
    }

    public String getForbidden_expired_at() {
        return forbidden_expired_at;
    }

    public String getForbidden_text() {
        return forbidden_text;
    }

    public boolean isIs_support_live_connect_mic() {
        return is_support_live_connect_mic;
    }

    public String getCdn_url() {
        return cdn_url;
    }

    public int getPraise_interval_time() {
        return praise_interval_time;
    }

    public int getPraise_interval_number() {
        return praise_interval_number;
    }

    public String getMonologue() {
        return monologue;
    }

    public String getFace_attributes() {
        return face_attributes;
    }

    public String getMode_text() {
        return mode_text;
    }

    public String getMode_url() {
        return mode_url;
    }

    public String getRank_value_text() {
        return rank_value_text;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setRank_value(int rank_value) {
        this.rank_value = rank_value;
    }

    /**
     * Display text held apart from diamond_amount. The two are set by separate setters and are
     * never derived from each other.
     */
    public String getDiamond_amount_text() {
        return diamond_amount_text;
    }

    private String diamond_amount_text;

    public HotRankInfo getHot_rank_info() {
        return hot_rank_info;
    }

    public int getCloser_guide_time() {
        return closer_guide_time;
    }

    public boolean isForbidden() {
        return forbidden;
    }

    public long getGift_version_code() {
        return gift_version_code;
    }

    public boolean isIs_support_live_connect_mics() {
        return is_support_live_connect_mics;
    }

    public Guide getGuide() {
        return guide;
    }

    public void setGuide(Guide guide) {
        this.guide = guide;
    }

    public int getFight_id() {
        return fight_id;
    }

    public void setFight_id(int fight_id) {
        this.fight_id = fight_id;
    }

    public int getMatch_fight_status() {
        return match_fight_status;
    }

    public void setMatch_fight_status(int match_fight_status) {
        this.match_fight_status = match_fight_status;
    }

    public String getFlying_price_text() {
        return flying_price_text;
    }

    public void setFlying_price_text(String flying_price_text) {
        this.flying_price_text = flying_price_text;
    }

    public int getFriend_fight_status() {
        return friend_fight_status;
    }

    public void setFriend_fight_status(int friend_fight_status) {
        this.friend_fight_status = friend_fight_status;
    }

    public SystemNotice getSystem_notice() {
        return system_notice;
    }

    public void setSystem_notice(SystemNotice system_notice) {
        this.system_notice = system_notice;
    }

    public RecommendHot getRecommend_hot() {
        return recommend_hot;
    }

    public void setRecommend_hot(RecommendHot recommend_hot) {
        this.recommend_hot = recommend_hot;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public int getRecommend_fight_status() {
        return recommend_fight_status;
    }

    public void setRecommend_fight_status(int recommend_fight_status) {
        this.recommend_fight_status = recommend_fight_status;
    }

    public List<WishBanner> getWishes() {
        return wishes;
    }

    public void setWishes(List<WishBanner> wishes) {
        this.wishes = wishes;
    }

    public List<TagInfo> getTop_advertising_info() {
        return top_advertising_info;
    }

    public void setTop_advertising_info(List<TagInfo> top_advertising_info) {
        this.top_advertising_info = top_advertising_info;
    }

    public List<TagInfo> getSide_advertising_info() {
        return side_advertising_info;
    }

    public void setSide_advertising_info(List<TagInfo> side_advertising_info) {
        this.side_advertising_info = side_advertising_info;
    }

    /**
     * 顶部广告栏
     */
    private List<TagInfo> top_advertising_info;
    /**
     * 侧边广告栏
     */
    private List<TagInfo> side_advertising_info;


    private TagInfo tag_info;

    /**
     * Creates and stores an empty TagInfo on the first read, so it never returns null and a read
     * can change the object. After setTag_info(null), the next call returns a fresh TagInfo rather
     * than null.
     */
    public TagInfo getTag_info() {
        if (tag_info == null) tag_info = new TagInfo();
        return tag_info;
    }

    public void setTag_info(TagInfo tag_info) {
        this.tag_info = tag_info;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setMonologue(String monologue) {
        this.monologue = monologue;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setLocation_text(String location_text) {
        this.location_text = location_text;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLocation_text() {
        return location_text;
    }

    public String getAction() {
        return action;
    }

    public String getBg_url() {
        return bg_url;
    }

    public Button getData_center_info() {
        return data_center_info;
    }

    public String getGift_tag_url() {
        return gift_tag_url;
    }

    public String getNoble_icon_url() {
        return noble_icon_url;
    }

    public String getReceiver_avatar_url() {
        return receiver_avatar_url;
    }

    /**
     * Overrides BaseProtocol's accessor and returns this class's redirect_url field.
     */
    @Override
    public String getRedirect_url() {
        return redirect_url;
    }

    public LevelUpgradeInfo getUpgrade_info() {
        return upgrade_info;
    }

    public String getUser_num() {
        return user_num;
    }

    @SerializeExclude(serialize = false)
    public boolean isCount() {
        return noble_level == 3;
    }

    @SerializeExclude(serialize = false)
    public boolean isDuke() {
        return noble_level == 5;
    }

    /**
     * Unlike the other rank checks, which need an exact match, this accepts noble_level of 7 or
     * more. A value of 9 makes this true and every other rank check false, and 0 makes all of them
     * false.
     */
    @SerializeExclude(serialize = false)
    public boolean isEmperor() {
        return noble_level >= 7;
    }

    public boolean isIs_support_live_fight() {
        return is_support_live_fight;
    }

    @SerializeExclude(serialize = false)
    public boolean isKing() {
        return noble_level == 6;
    }

    @SerializeExclude(serialize = false)
    public boolean isKnight() {
        return noble_level == 1;
    }

    @SerializeExclude(serialize = false)
    public boolean isMarquis() {
        return noble_level == 4;
    }

    /**
     * Only the value 1 counts as a fight in progress; the other fight status fields are not
     * consulted.
     */
    @SerializeExclude(serialize = false)
    public boolean isPkFight() {
        return fight_status == 1;
    }

    @SerializeExclude(serialize = false)
    public boolean isViscount() {
        return noble_level == 2;
    }

    /**
     * Compares type with voice_room case-sensitively; a null type gives false.
     */
    @SerializeExclude(serialize = false)
    public boolean isLantaRen() {
        return TextUtils.equals(type, "voice_room");
    }

    /**
     * Replacing action changes the result of every action predicate at once, and setting null
     * makes all of them false.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setButton_tip(String button_tip) {
        this.button_tip = button_tip;
    }

    public void setCdn_url(String cdn_url) {
        this.cdn_url = cdn_url;
    }

    public void setChannel_no(String channel_no) {
        this.channel_no = channel_no;
    }

    public void setCloser_guide_time(int closer_guide_time) {
        this.closer_guide_time = closer_guide_time;
    }

    public void setConnect_mic(LiveRoomValvoRo connect_mic) {
        this.connect_mic = connect_mic;
    }

    public void setConnect_mics(List<LiveRoomValvoRo> connect_mics) {
        this.connect_mics = connect_mics;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContribute_rank(List<User> contribute_rank) {
        this.contribute_rank = contribute_rank;
    }

    public void setCount_down_tag_url(String count_down_tag_url) {
        this.count_down_tag_url = count_down_tag_url;
    }

    public void setData_center_info(Button data_center_info) {
        this.data_center_info = data_center_info;
    }

    public void setDate_text(String date_text) {
        this.date_text = date_text;
    }

    /**
     * Accepts null, which removes the empty-string default that getDescribe would otherwise
     * return.
     */
    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDiamond_amount(String diamond_amount) {
        this.diamond_amount = diamond_amount;
    }

    public void setDiamond_amount_text(String diamond_amount_text) {
        this.diamond_amount_text = diamond_amount_text;
    }

    public void setDuration_text(String duration_text) {
        this.duration_text = duration_text;
    }

    public void setEnter_svga_url(String enter_svga_url) {
        this.enter_svga_url = enter_svga_url;
    }

    public void setFace_attributes(String face_attributes) {
        this.face_attributes = face_attributes;
    }

    public void setFast_messages(List<String> fast_messages) {
        this.fast_messages = fast_messages;
    }

    public void setFight_status(int fight_status) {
        this.fight_status = fight_status;
    }

    public void setForbidden(boolean forbidden) {
        this.forbidden = forbidden;
    }

    public void setForbidden_expired_at(String forbidden_expired_at) {
        this.forbidden_expired_at = forbidden_expired_at;
    }

    public void setForbidden_text(String forbidden_text) {
        this.forbidden_text = forbidden_text;
    }

    public void setFortune_level_info(Level fortune_level_info) {
        this.fortune_level_info = fortune_level_info;
    }

    public void setGift_tag_url(String gift_tag_url) {
        this.gift_tag_url = gift_tag_url;
    }

    public void setGift_version_code(long gift_version_code) {
        this.gift_version_code = gift_version_code;
    }

    public void setHot_rank_info(HotRankInfo hot_rank_info) {
        this.hot_rank_info = hot_rank_info;
    }

    public void setHot_rank_text(String hot_rank_text) {
        this.hot_rank_text = hot_rank_text;
    }

    public void setHot_text(String hot_text) {
        this.hot_text = hot_text;
    }

    /**
     * Same field as setTitle, and carries the same SerializeExclude marking.
     */
    @SerializeExclude(serialize = false)
    public void setIsTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    public void setIs_kick_out(boolean is_kick_out) {
        this.is_kick_out = is_kick_out;
    }

    public void setIs_operator(boolean is_operator) {
        this.is_operator = is_operator;
    }

    public void setIs_support_live_connect_mic(boolean is_support_live_connect_mic) {
        this.is_support_live_connect_mic = is_support_live_connect_mic;
    }

    public void setIs_support_live_connect_mics(boolean is_support_live_connect_mics) {
        this.is_support_live_connect_mics = is_support_live_connect_mics;
    }

    public void setIs_support_live_fight(boolean is_support_live_fight) {
        this.is_support_live_fight = is_support_live_fight;
    }

    public void setLeft_avatar_url(String left_avatar_url) {
        this.left_avatar_url = left_avatar_url;
    }

    public void setLive_connect_mic_apply_remind_num(int live_connect_mic_apply_remind_num) {
        this.live_connect_mic_apply_remind_num = live_connect_mic_apply_remind_num;
    }

    /**
     * Setting 1 makes isValvoRo true, and any other value makes it false.
     */
    public void setLive_connect_mic_status(int live_connect_mic_status) {
        this.live_connect_mic_status = live_connect_mic_status;
    }

    public void setLive_level_info(Level live_level_info) {
        this.live_level_info = live_level_info;
    }

    public void setLive_notice(String live_notice) {
        this.live_notice = live_notice;
    }

    public void setMic_status(int mic_status) {
        this.mic_status = mic_status;
    }

    public void setMode_text(String mode_text) {
        this.mode_text = mode_text;
    }

    public void setMode_url(String mode_url) {
        this.mode_url = mode_url;
    }

    public void setMount_info(Mount mount_info) {
        this.mount_info = mount_info;
    }

    public void setNameplate_url(String nameplate_url) {
        this.nameplate_url = nameplate_url;
    }

    public void setNoble_frame_url(String noble_frame_url) {
        this.noble_frame_url = noble_frame_url;
    }

    public void setNoble_icon_url(String noble_icon_url) {
        this.noble_icon_url = noble_icon_url;
    }

    /**
     * Stored unchecked, so a value such as 8 still makes isEmperor true and every exact-rank check
     * false.
     */
    public void setNoble_level(int noble_level) {
        this.noble_level = noble_level;
    }

    public void setOnline_user_num(String online_user_num) {
        this.online_user_num = online_user_num;
    }

    public void setPraise_interval_number(int praise_interval_number) {
        this.praise_interval_number = praise_interval_number;
    }

    public void setPraise_interval_time(int praise_interval_time) {
        this.praise_interval_time = praise_interval_time;
    }

    public void setPre_video_url(String pre_video_url) {
        this.pre_video_url = pre_video_url;
    }

    public void setRank_value_text(String rank_value_text) {
        this.rank_value_text = rank_value_text;
    }

    public void setReceiver_avatar_url(String receiver_avatar_url) {
        this.receiver_avatar_url = receiver_avatar_url;
    }

    public void setRed_packets(List<RedPacket> red_packets) {
        this.red_packets = red_packets;
    }

    /**
     * Overrides BaseProtocol's setter, so calls through a BaseProtocol reference land on this
     * field.
     */
    @Override
    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setReport_time(int report_time) {
        this.report_time = report_time;
    }

    public void setRight_avatar_url(String right_avatar_url) {
        this.right_avatar_url = right_avatar_url;
    }

    public void setRoom_notice(String room_notice) {
        this.room_notice = room_notice;
    }

    public void setSender_avatar_url(String sender_avatar_url) {
        this.sender_avatar_url = sender_avatar_url;
    }

    public void setSuper_number(String super_number) {
        this.super_number = super_number;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpgrade_info(LevelUpgradeInfo upgrade_info) {
        this.upgrade_info = upgrade_info;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setViolations_description(String violations_description) {
        this.violations_description = violations_description;
    }

    /**
     * Stored as given; nothing here restricts its values or derives a predicate from it.
     */
    public void setWatch_status(int watch_status) {
        this.watch_status = watch_status;
    }

}
