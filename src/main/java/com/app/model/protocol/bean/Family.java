/*
 * Holds one family's profile, membership and feature data as plain fields named after snake_case
 * keys, read and written through accessors. Most getters return their field as is. A few derive a
 * value instead: integer role and status codes become boolean checks, the level icon and the red
 * packet id each prefer one source over another, the id is rendered as text, and the single tag is
 * wrapped in a list. The MemberGroup constructor copies only a subset of fields. The no-argument
 * constructor leaves every field at its default, so status starts at -1 and role at 0.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.params.RequestParam;

import java.util.ArrayList;
import java.util.List;

import annotation.SerializeExclude;

public class Family extends BaseProtocol {
    private int user_num;
    private int limit_charm_level;
    private int limit_fortune_level;
    private int limit_join;
    private int level;
    private int more_sex;
    private int voice_room_id;
    private int male_num_percent;
    private int female_num_percent;
    private String gift_tag_url;
    private long active_score;
    private String active_score_text;
    private String auth_click_url;
    private int auth_num;
    private String auth_num_text;
    private String auth_tip_text;
    private int auth_type;
    private int id;
    private int max_user_num;
    /**
     * Role code read by isPatriarch (1), isElder (2), isInFamily (1 to 3) and isTourist (4); the
     * default 0 makes every one of those checks false.
     */
    private int role;
    /**
     * Only the value 1 makes isOpenTourist true; the default 0 and every other value read as not
     * open.
     */
    private int visitor_pattern_status;
    private int report_time;
    private int voice_room_report_time;
    /**
     * Read by isLantaRenOpening, which tests for exactly 1; isLantaRenClose is derived from that
     * method rather than from this field directly.
     */
    private int voice_room_status;
    private boolean is_join;
    private boolean show_game;
    private boolean sign_in;
    private boolean is_support_voice_room;
    private boolean can_create_voice_room;
    private boolean is_support_family_reward;
    private boolean is_supported_tourist;
    private boolean is_support_lucky_bag;
    private boolean is_show_avatar_frame;
    private Level level_info;
    private Button button_info;
    private String chat_bg_url;
    /**
     * Fallback icon: getLevel_icon_url returns it only when v1_level_icon_url is null or empty.
     */
    private String level_icon_url;
    /**
     * Kept as text but parsed as an int by isOnFamilyList whenever it is non-empty, so a non-empty
     * value there has to be a plain integer string or that method throws.
     */
    private String rank;
    private String rank_text;
    private String week_rank;
    private String status_text;
    private String role_text;
    private String user_name;
    private String voice_room_from;
    private String mention_color;
    private String title;
    private String text;
    private String name;
    private String avatar_url;
    private String user_avatar_url;
    private String blur_avatar_url;
    private String contribute_avatar_url;
    private String decorate_url;
    private String update_type;
    private String action;
    private String type;
    private String from;
    private String descriptions;
    private String top_price_text;
    private String treasure_box_rule_url;
    private String more_sexes;
    /**
     * Preferred over level_icon_url by getLevel_icon_url whenever it is non-empty.
     */
    private String v1_level_icon_url;
    private List<String> chat_top_tags;
    private List<String> avatar_urls;
    private List<Banner> banners;
    private User member;
    private List<User> members;
    /**
     * A single tag; getTags exposes it as a list of zero or one element.
     */
    private TagInfo tag;
    private GuideInfo guide_info;
    /**
     * Deprecated and independent of lucky_bag_tag_url_v1: each has its own accessors, and neither
     * getter falls back to the other.
     */
    @Deprecated
    private String lucky_bag_tag_url;
    private String lucky_bag_tag_url_v1;
    /**
     * Deprecated string stored next to avatar_frame_info; the two are set and read separately,
     * with no fallback between them.
     */
    @Deprecated
    private String avatar_frame_url;
    private AvatarFrameInfo avatar_frame_info;
    private List<ValnoTo> lucky_bags;
    private List<FamilyTask> family_tasks;
    private List<FamilyLevelCard> card_info;
    private User patriarch_info;
    private FamilyLantaRenP voice_room;
    private long gift_version_code;
    private DivineBeast divine_beast_info;
    private FamilyRewardPop reward_popup;
    private FamilyTaskGuide guide_family_task;
    private FriendUserInfo friend_user_info;
    private FamilyTreasureBox treasure_box;
    private List<FamilyBottomGuide> bottom_guides;

    /**
     * Fallback for getRedPacketId, returned only when requestParam carries no non-empty
     * red_packet_id.
     */
    @SerializeExclude(serialize = false)
    @Deprecated
    private String redPacketId;//红包id
    private List<RedPacket> red_packets;

    /**
     * May stay null; getRequestParam then hands out a built instance instead of null, and
     * getRedPacketId falls back to redPacketId.
     */
    @SerializeExclude(serialize = false)
    private RequestParam requestParam; //透传参数

    /**
     * Copies the family id, user_name, title, both avatar URLs, text, name and from out of a
     * MemberGroup. Every other field keeps its default, including status -1 and role 0. A null
     * memberGroup throws NullPointerException at the first getter call.
     */
    public Family(MemberGroup memberGroup) {
        this.id = memberGroup.getFamily_id();
        this.user_name = memberGroup.getUser_name();
        this.title = memberGroup.getTitle();
        this.user_avatar_url = memberGroup.getUser_avatar_url();
        this.avatar_url = memberGroup.getAvatar_url();
        this.text = memberGroup.getText();
        this.name = memberGroup.getName();
        this.from = memberGroup.getFrom();
    }

    /**
     * Leaves every field at its Java default except status, which its initializer sets to -1.
     */
    public Family() {
    }

    /**
     * Starts at -1 so that none of the status checks (0, 2, 3, 4, 5, 6) is true until a real value
     * is set; no check tests the value 1.
     */
    private int status = -1;

    public String getAction() {
        return action;
    }

    public long getActive_score() {
        return active_score;
    }

    public String getActive_score_text() {
        return active_score_text;
    }

    public String getAuth_click_url() {
        return auth_click_url;
    }

    public int getAuth_num() {
        return auth_num;
    }

    public String getAuth_num_text() {
        return auth_num_text;
    }

    public String getAuth_tip_text() {
        return auth_tip_text;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public AvatarFrameInfo getAvatar_frame_info() {
        return avatar_frame_info;
    }

    @Deprecated
    public String getAvatar_frame_url() {
        return avatar_frame_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public List<String> getAvatar_urls() {
        return avatar_urls;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public String getBlur_avatar_url() {
        return blur_avatar_url;
    }

    public List<FamilyBottomGuide> getBottom_guides() {
        return bottom_guides;
    }

    public Button getButton_info() {
        return button_info;
    }

    public List<FamilyLevelCard> getCard_info() {
        return card_info;
    }

    public String getChat_bg_url() {
        return chat_bg_url;
    }

    public List<String> getChat_top_tags() {
        return chat_top_tags;
    }

    public String getContribute_avatar_url() {
        return contribute_avatar_url;
    }

    public String getDecorate_url() {
        return decorate_url;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public DivineBeast getDivine_beast_info() {
        return divine_beast_info;
    }

    public List<FamilyTask> getFamily_tasks() {
        return family_tasks;
    }

    public int getFemale_num_percent() {
        return female_num_percent;
    }

    public FriendUserInfo getFriend_user_info() {
        return friend_user_info;
    }

    public String getFrom() {
        return from;
    }

    public String getGift_tag_url() {
        return gift_tag_url;
    }

    public long getGift_version_code() {
        return gift_version_code;
    }

    public FamilyTaskGuide getGuide_family_task() {
        return guide_family_task;
    }

    public GuideInfo getGuide_info() {
        return guide_info;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Chooses by TextUtils.isEmpty: v1 "" with level "x" returns "x", while v1 "y" returns "y"
     * whatever level_icon_url holds. The result is null only when v1 is empty and level_icon_url
     * is null.
     */
    public String getLevel_icon_url() {
        if (!TextUtils.isEmpty(v1_level_icon_url)) {
            return v1_level_icon_url;
        }
        return level_icon_url;
    }

    public Level getLevel_info() {
        return level_info;
    }

    public int getLimit_charm_level() {
        return limit_charm_level;
    }

    public int getLimit_fortune_level() {
        return limit_fortune_level;
    }

    public int getLimit_join() {
        return limit_join;
    }

    @Deprecated
    public String getLucky_bag_tag_url() {
        return lucky_bag_tag_url;
    }

    public String getLucky_bag_tag_url_v1() {
        return lucky_bag_tag_url_v1;
    }

    public List<ValnoTo> getLucky_bags() {
        return lucky_bags;
    }

    public int getMale_num_percent() {
        return male_num_percent;
    }

    public int getMax_user_num() {
        return max_user_num;
    }

    public User getMember() {
        return member;
    }

    public List<User> getMembers() {
        return members;
    }

    public String getMention_color() {
        return mention_color;
    }

    public int getMore_sex() {
        return more_sex;
    }

    public String getMore_sexes() {
        return more_sexes;
    }

    public String getName() {
        return name;
    }

    public User getPatriarch_info() {
        return patriarch_info;
    }

    public String getRank() {
        return rank;
    }

    public String getRank_text() {
        return rank_text;
    }

    /**
     * Checks requestParam first. If it exists and its "red_packet_id" string is non-empty, that
     * string is fetched again and returned. Otherwise the redPacketId field is returned, which may
     * be null. A value stored through setRedPacketId is therefore hidden whenever the request
     * parameters carry one.
     */
    @SerializeExclude(serialize = false)
    public String getRedPacketId() {
        if (requestParam != null && !TextUtils.isEmpty(requestParam.getString("red_packet_id"))) {
            return requestParam.getString("red_packet_id");
        }
        return redPacketId;
    }

    public List<RedPacket> getRed_packets() {
        return red_packets;
    }

    public int getReport_time() {
        return report_time;
    }

    /**
     * Never returns null. When the field is null it returns RequestParam.build() without storing
     * it, so each such call builds again, and anything put into that result is not kept on this
     * object.
     */
    @SerializeExclude(serialize = false)
    public RequestParam getRequestParam() {
        return requestParam == null ? RequestParam.build() : requestParam;
    }

    public FamilyRewardPop getReward_popup() {
        return reward_popup;
    }

    public int getRole() {
        return role;
    }

    public String getRole_text() {
        return role_text;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    /**
     * Maps non-positive ids, including the default 0, to an empty string: id 42 gives "42", while
     * id 0 or -1 gives "".
     */
    public String getStrId() {
        if (id > 0) {
            return String.valueOf(id);
        }
        return "";
    }

    public TagInfo getTag() {
        return tag;
    }

    /**
     * Builds a new list on each call holding the tag if there is one, so its size is 0 or 1;
     * adding to or removing from it does not change this object.
     */
    @SerializeExclude(serialize = false)
    public List<TagInfo> getTags() {
        List<TagInfo> tagInfos = new ArrayList<>();
        if (tag != null) {
            tagInfos.add(tag);
        }
        return tagInfos;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getTop_price_text() {
        return top_price_text;
    }

    public FamilyTreasureBox getTreasure_box() {
        return treasure_box;
    }

    public String getTreasure_box_rule_url() {
        return treasure_box_rule_url;
    }

    public String getType() {
        return type;
    }

    public String getUpdate_type() {
        return update_type;
    }

    public String getUser_avatar_url() {
        return user_avatar_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUser_num() {
        return user_num;
    }

    public String getV1_level_icon_url() {
        return v1_level_icon_url;
    }

    public int getVisitor_pattern_status() {
        return visitor_pattern_status;
    }

    public FamilyLantaRenP getVoice_room() {
        return voice_room;
    }

    public String getVoice_room_from() {
        return voice_room_from;
    }

    public int getVoice_room_id() {
        return voice_room_id;
    }

    public int getVoice_room_report_time() {
        return voice_room_report_time;
    }

    public int getVoice_room_status() {
        return voice_room_status;
    }

    public String getWeek_rank() {
        return week_rank;
    }

    /**
     * 是否是审核
     **/
    @SerializeExclude(serialize = false)
    public boolean isAuth() {
        // Only status 0 matches; the initial -1 does not.
        return status == 0;
    }

    /**
     * 状态：0-待审核，2-已添加忽略，3-已加入群聊
     **/
    @SerializeExclude(serialize = false)
    public boolean isAlreadyIgnore() {
        return status == 2;
    }

    /**
     * 状态：0-待审核，2-已添加忽略，3-已加入群聊
     **/
    @SerializeExclude(serialize = false)
    public boolean isAlreadyJoinFamily() {
        return status == 3;
    }

    public boolean isCan_create_voice_room() {
        return can_create_voice_room;
    }

    @SerializeExclude(serialize = false)
    public boolean isElder() {
        // Role 2 only; isManager combines this with isPatriarch.
        return role == 2;
    }

    @SerializeExclude(serialize = false)
    public boolean isExit() {
        // Status 4 only; codes 5 and 6 have their own checks, isKickOut and isFamilyDissolution.
        return status == 4;
    }

    @SerializeExclude(serialize = false)
    public boolean isFamilyDissolution() {
        return status == 6;
    }

    @SerializeExclude(serialize = false)
    public boolean isInFamily() {
        // Roles 1, 2 and 3 count as members; role 4, tested by isTourist, does not, and neither
        // does the default 0.
        return role == 1 || role == 2 || role == 3;
    }

    public boolean isIs_join() {
        return is_join;
    }

    public boolean isIs_show_avatar_frame() {
        return is_show_avatar_frame;
    }

    public boolean isIs_support_family_reward() {
        return is_support_family_reward;
    }

    public boolean isIs_support_lucky_bag() {
        return is_support_lucky_bag;
    }

    public boolean isIs_support_voice_room() {
        return is_support_voice_room;
    }

    public boolean isIs_supported_tourist() {
        return is_supported_tourist;
    }

    @SerializeExclude(serialize = false)
    public boolean isKickOut() {
        return status == 5;
    }

    @SerializeExclude(serialize = false)
    public boolean isManager() {
        // True for role 1 or 2 only; role 3 passes isInFamily but not this check.
        return isPatriarch() || isElder();
    }

    @SerializeExclude(serialize = false)
    public boolean isOnFamilyList() {
        // True only for ranks 1 to 5: "3" gives true, while "0" and "6" give false. A null or
        // empty rank returns false before any parsing. A non-numeric or out-of-int-range string
        // makes Integer.parseInt throw NumberFormatException. The string is parsed once for each
        // bound.
        return !TextUtils.isEmpty(rank) && Integer.parseInt(rank) > 0 && Integer.parseInt(rank) < 6;
    }

    public boolean isOpenTourist() {
        return visitor_pattern_status == 1;
    }

    @SerializeExclude(serialize = false)
    public boolean isPatriarch() {
        // Role 1 only; also one of the two roles accepted by isManager.
        return role == 1;
    }

    public boolean isShow_game() {
        return show_game;
    }

    public boolean isSign_in() {
        return sign_in;
    }

    public boolean isTourist() {
        return role == 4;
    }

    @SerializeExclude(serialize = false)
    public boolean isLantaRenClose() {
        // True for every voice_room_status except 1, including the default 0. This is always the
        // exact negation of isLantaRenOpening.
        return !isLantaRenOpening();
    }

    @SerializeExclude(serialize = false)
    public boolean isLantaRenOpening() {
        // Strict equality with 1, so codes such as 2 also count as not open.
        return voice_room_status == 1;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActive_score(long active_score) {
        this.active_score = active_score;
    }

    public void setActive_score_text(String active_score_text) {
        this.active_score_text = active_score_text;
    }

    public void setAuth_click_url(String auth_click_url) {
        this.auth_click_url = auth_click_url;
    }

    public void setAuth_num(int auth_num) {
        this.auth_num = auth_num;
    }

    public void setAuth_num_text(String auth_num_text) {
        this.auth_num_text = auth_num_text;
    }

    public void setAuth_tip_text(String auth_tip_text) {
        this.auth_tip_text = auth_tip_text;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    public void setAvatar_frame_info(AvatarFrameInfo avatar_frame_info) {
        this.avatar_frame_info = avatar_frame_info;
    }

    @Deprecated
    public void setAvatar_frame_url(String avatar_frame_url) {
        this.avatar_frame_url = avatar_frame_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setAvatar_urls(List<String> avatar_urls) {
        this.avatar_urls = avatar_urls;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setBlur_avatar_url(String blur_avatar_url) {
        this.blur_avatar_url = blur_avatar_url;
    }

    public void setBottom_guides(List<FamilyBottomGuide> bottom_guides) {
        this.bottom_guides = bottom_guides;
    }

    public void setButton_info(Button button_info) {
        this.button_info = button_info;
    }

    public void setCan_create_voice_room(boolean can_create_voice_room) {
        this.can_create_voice_room = can_create_voice_room;
    }

    public void setCard_info(List<FamilyLevelCard> card_info) {
        this.card_info = card_info;
    }

    public void setChat_bg_url(String chat_bg_url) {
        this.chat_bg_url = chat_bg_url;
    }

    public void setChat_top_tags(List<String> chat_top_tags) {
        this.chat_top_tags = chat_top_tags;
    }

    public void setContribute_avatar_url(String contribute_avatar_url) {
        this.contribute_avatar_url = contribute_avatar_url;
    }

    public void setDecorate_url(String decorate_url) {
        this.decorate_url = decorate_url;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setDivine_beast_info(DivineBeast divine_beast_info) {
        this.divine_beast_info = divine_beast_info;
    }

    public void setFamily_tasks(List<FamilyTask> family_tasks) {
        this.family_tasks = family_tasks;
    }

    public void setFemale_num_percent(int female_num_percent) {
        this.female_num_percent = female_num_percent;
    }

    public void setFriend_user_info(FriendUserInfo friend_user_info) {
        this.friend_user_info = friend_user_info;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGift_tag_url(String gift_tag_url) {
        this.gift_tag_url = gift_tag_url;
    }

    public void setGift_version_code(long gift_version_code) {
        this.gift_version_code = gift_version_code;
    }

    public void setGuide_family_task(FamilyTaskGuide guide_family_task) {
        this.guide_family_task = guide_family_task;
    }

    public void setGuide_info(GuideInfo guide_info) {
        this.guide_info = guide_info;
    }

    /**
     * Non-positive values make getStrId return an empty string.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIs_join(boolean is_join) {
        this.is_join = is_join;
    }

    public void setIs_show_avatar_frame(boolean is_show_avatar_frame) {
        this.is_show_avatar_frame = is_show_avatar_frame;
    }

    public void setIs_support_family_reward(boolean is_support_family_reward) {
        this.is_support_family_reward = is_support_family_reward;
    }

    public void setIs_support_lucky_bag(boolean is_support_lucky_bag) {
        this.is_support_lucky_bag = is_support_lucky_bag;
    }

    public void setIs_support_voice_room(boolean is_support_voice_room) {
        this.is_support_voice_room = is_support_voice_room;
    }

    public void setIs_supported_tourist(boolean is_supported_tourist) {
        this.is_supported_tourist = is_supported_tourist;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Has no visible effect through getLevel_icon_url while v1_level_icon_url is non-empty.
     */
    public void setLevel_icon_url(String level_icon_url) {
        this.level_icon_url = level_icon_url;
    }

    public void setLevel_info(Level level_info) {
        this.level_info = level_info;
    }

    public void setLimit_charm_level(int limit_charm_level) {
        this.limit_charm_level = limit_charm_level;
    }

    public void setLimit_fortune_level(int limit_fortune_level) {
        this.limit_fortune_level = limit_fortune_level;
    }

    public void setLimit_join(int limit_join) {
        this.limit_join = limit_join;
    }

    @Deprecated
    public void setLucky_bag_tag_url(String lucky_bag_tag_url) {
        this.lucky_bag_tag_url = lucky_bag_tag_url;
    }

    public void setLucky_bag_tag_url_v1(String lucky_bag_tag_url_v1) {
        this.lucky_bag_tag_url_v1 = lucky_bag_tag_url_v1;
    }

    public void setLucky_bags(List<ValnoTo> lucky_bags) {
        this.lucky_bags = lucky_bags;
    }

    public void setMale_num_percent(int male_num_percent) {
        this.male_num_percent = male_num_percent;
    }

    public void setMax_user_num(int max_user_num) {
        this.max_user_num = max_user_num;
    }

    public void setMember(User member) {
        this.member = member;
    }

    public void setMembers(List<User> members) {
        this.members = members;
    }

    public void setMention_color(String mention_color) {
        this.mention_color = mention_color;
    }

    public void setMore_sex(int more_sex) {
        this.more_sex = more_sex;
    }

    public void setMore_sexes(String more_sexes) {
        this.more_sexes = more_sexes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatriarch_info(User patriarch_info) {
        this.patriarch_info = patriarch_info;
    }

    /**
     * Feeds isOnFamilyList, which parses any non-empty value as an int.
     */
    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRank_text(String rank_text) {
        this.rank_text = rank_text;
    }

    /**
     * Stores only the fallback; a non-empty red_packet_id in requestParam still takes precedence
     * in getRedPacketId.
     */
    @SerializeExclude(serialize = false)
    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setRed_packets(List<RedPacket> red_packets) {
        this.red_packets = red_packets;
    }

    public void setReport_time(int report_time) {
        this.report_time = report_time;
    }

    /**
     * Passing null makes getRequestParam return a built instance and getRedPacketId use the
     * redPacketId field.
     */
    @SerializeExclude(serialize = false)
    public void setRequestParam(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    public void setReward_popup(FamilyRewardPop reward_popup) {
        this.reward_popup = reward_popup;
    }

    /**
     * Drives all role checks; any value outside 1 to 4 makes every one of them false.
     */
    public void setRole(int role) {
        this.role = role;
    }

    public void setRole_text(String role_text) {
        this.role_text = role_text;
    }

    public void setShow_game(boolean show_game) {
        this.show_game = show_game;
    }

    public void setSign_in(boolean sign_in) {
        this.sign_in = sign_in;
    }

    /**
     * Drives the status checks. The value -1, the value 1 and any code other than 0 and 2 to 6
     * leave all of them false.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * Passing null makes getTags return an empty list.
     */
    public void setTag(TagInfo tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop_price_text(String top_price_text) {
        this.top_price_text = top_price_text;
    }

    public void setTreasure_box(FamilyTreasureBox treasure_box) {
        this.treasure_box = treasure_box;
    }

    public void setTreasure_box_rule_url(String treasure_box_rule_url) {
        this.treasure_box_rule_url = treasure_box_rule_url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_type(String update_type) {
        this.update_type = update_type;
    }

    public void setUser_avatar_url(String user_avatar_url) {
        this.user_avatar_url = user_avatar_url;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    /**
     * A non-empty value overrides level_icon_url in getLevel_icon_url; null or empty restores the
     * fallback.
     */
    public void setV1_level_icon_url(String v1_level_icon_url) {
        this.v1_level_icon_url = v1_level_icon_url;
    }

    /**
     * Only 1 makes isOpenTourist true.
     */
    public void setVisitor_pattern_status(int visitor_pattern_status) {
        this.visitor_pattern_status = visitor_pattern_status;
    }

    public void setVoice_room(FamilyLantaRenP voice_room) {
        this.voice_room = voice_room;
    }

    public void setVoice_room_from(String voice_room_from) {
        this.voice_room_from = voice_room_from;
    }

    public void setVoice_room_id(int voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    public void setVoice_room_report_time(int voice_room_report_time) {
        this.voice_room_report_time = voice_room_report_time;
    }

    /**
     * Only 1 makes isLantaRenOpening true and isLantaRenClose false.
     */
    public void setVoice_room_status(int voice_room_status) {
        this.voice_room_status = voice_room_status;
    }

    public void setWeek_rank(String week_rank) {
        this.week_rank = week_rank;
    }
}
