/*
 * Carries one interaction event pushed to the client: the action string names the kind of event,
 * and the many other fields hold whatever payload that kind uses, from counts and texts to nested
 * users, buttons, red-packet, intimacy, game and level-upgrade objects. Callers test the kind with
 * the is...() predicates, each comparing action with one fixed string through the null-safe
 * TextUtils.equals, and then read the fields that kind needs. Nothing ties a payload field to a
 * given action, so any field may be null, zero or false for kinds that don't send it.
 * getGuide_summon_status and its setter are fixed stubs with no field behind them.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import annotation.SerializeExclude;

public class InterAction extends BaseProtocol {
    /**
     * The sole discriminator for the predicates below. They all compare against distinct literals,
     * so at most one of them is true for a given value; a null or unrecognised action makes every
     * one false. Matching is exact and case-sensitive.
     */
    private String action;          //事件动作 visitor

    private long created_at;
    private int user_id;            //用户ID
    /**
     * Primitive fields such as this one default to 0 or false when never set, so a zero here
     * cannot be told apart from a payload that omitted it.
     */
    private int status;
    private int num;
    private int follow_me_num;
    private String content;
    private String describe;
    private String title;
    private String tag_url;
    private String url;
    private String sub_title;
    private String image_url;
    /**
     * Stored and returned as the same reference, with no copy, so a caller that changes the list
     * obtained from getUsers changes this object's list.
     */
    private List<User> users;
    private String click_url;
    private String client_url;
    private String type;
    private boolean guide_follow;
    private boolean is_block_district;
    private boolean is_permanent;
    private boolean is_show_live_tag;
    private String dialog_id;
    /**
     * Same IntimacyInfo type as intimacy_upgrade_info further down, but a separate slot; the two
     * are set and read independently.
     */
    private IntimacyInfo intimacy_info;
    private String svga_url;
    private String icon_url;
    private String tip;
    private int sub_tip_num;
    private String button_content;
    private int duration;
    private String avatar_url;

    private IntimacyInfo intimacy_upgrade_info;

    private String anchor_nickname; //主播昵称
    private String anchor_age; //主播年龄
    private String anchor_age_text; //主播年龄文本
    private String anchor_height_text; //主播身高
    private String anchor_occupation; //主播职业
    private int anchor_sex; //主播性别
    /**
     * Shares its name with the literal tested by isSystemRedPacketProgress.
     */
    private RedPacketProgress system_red_packet_progress; //系统红包进度

    /**
     * Plain ints, so an absent red-packet id or duration reads back as 0.
     */
    private int red_packet_id;
    private int ready_duration;
    private int red_packet_duration;
    private User user_info;
    /**
     * Held by reference like users; getButtons hands out this same list.
     */
    private List<Button> buttons;
    private NewBieTaskInfo newbie_task_info;
    private boolean is_show;
    private boolean is_show_condition_friend;
    //可否批量铃声
    private boolean can_batch_ring;

    private long seconds;
    private String bg_url;
    /**
     * Whole list kept as one reference; null when never set, so callers must check before
     * iterating.
     */
    private List<EarningInstruction> instructions;
    private LevelUpgradeInfo upgrade_info;

    /**
     * Predicate pattern used throughout: for example, action "invite_see_live" gives true, while
     * "Invite_see_live", an empty string or null all give false.
     */
    @SerializeExclude(serialize = false)
    public boolean isInviteSeeLive() {
        return TextUtils.equals("invite_see_live", action);
    }


    /**
     * Unlike many predicates here, this one carries no SerializeExclude annotation; several others
     * below are also unannotated.
     */
    public boolean isGuideUpdateProfile() {
        return TextUtils.equals("guide_update_profile", action);
    }

    public boolean isTodayFate() {
        return TextUtils.equals("today_fate", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isRemoveGuide() {
        return TextUtils.equals("remove_guide", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isClosePostVideoReward() {
        return TextUtils.equals("close_post_video_reward", action);
    }

    /**
     * Returns the constant 1 no matter what was set; there is no backing field.
     */
    @Deprecated
    public int getGuide_summon_status() {
        return 1;
    }

    /**
     * Discards its argument, so calling it with 0 and then reading getGuide_summon_status still
     * yields 1.
     */
    @Deprecated
    public void setGuide_summon_status(int guide_summon_status) {

    }
    /**
     * The literal is "chat_guide", not a string built from the method name, so searching for the
     * method name won't find the wire value.
     */
    public boolean isNewMessageGuide() {
        return TextUtils.equals("chat_guide", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isLiveFreeTag() {
        return TextUtils.equals("show_free_tab", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isHomeTopNav() {
        return TextUtils.equals("home_top_nav", action);
    }

    /**
     * Separate from isFreeChatCard: "male_free_chat_card" and "free_chat_card" are distinct
     * literals, so exactly one or neither of the two can match.
     */
    public boolean isMaleFreeChatCard() {
        return TextUtils.equals("male_free_chat_card", action);
    }

    public boolean isFreeChatCard() {
        return TextUtils.equals("free_chat_card", action);
    }

    public boolean isDisturb() {
        return TextUtils.equals("disturb", action);
    }

    public boolean isManualService() {
        return TextUtils.equals("manual_service", action);
    }

    /**
     * Matches the short literal "fans"; a longer action such as "new_fans" does not match.
     */
    public boolean isNewFans() {
        return TextUtils.equals("fans", action);
    }

    public boolean isFeedNotice() {
        return TextUtils.equals("feed_notice", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isFeedGuide() {
        return TextUtils.equals("feed_guide", action);
    }

    public boolean isFollowFeedNotify() {
        return TextUtils.equals("follow_feed_notify", action);
    }

    /**
     * A third distinct free-chat-card literal; it never overlaps with the two card predicates
     * above.
     */
    public boolean isFreeChatCardRemind() {
        return TextUtils.equals("free_chat_card_remind", action);
    }

    public boolean isRedpacketRain() {
        return TextUtils.equals("red_packet_rain", action);
    }

    /**
     * Matches "input_status" exactly; the method name's spelling has no effect on the comparison.
     */
    public boolean isInputtStatus() {
        return TextUtils.equals("input_status", action);
    }

    public boolean isDailyBonus() {
        return TextUtils.equals("daily_bonus", action);
    }

    public boolean isIntimacy() {
        return TextUtils.equals("intimacy", action);
    }


    public boolean isVisitor() {
        return TextUtils.equals("visitor", action);
    }

    /**
     * Tests the same string that names the system_red_packet_progress field.
     */
    public boolean isSystemRedPacketProgress() {
        return TextUtils.equals("system_red_packet_progress", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isCloseGuideVideoDialog() {
        return TextUtils.equals("close_guide_video_dialog", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isGameInteractGift() {
        return TextUtils.equals("game_interact_gift", action);
    }
    /**
     * The charm and fortune upgrade predicates differ only in their literals; both can never be
     * true together.
     */
    @SerializeExclude(serialize = false)
    public boolean isCharmUpgradePopup() {
        return TextUtils.equals("charm_level_upgrade_popup", action);
    }
    @SerializeExclude(serialize = false)
    public boolean isFortuneUpgradePopup() {
        return TextUtils.equals("fortune_level_upgrade_popup", action);
    }
    @SerializeExclude(serialize = false)
    public boolean isCloseThrowBall() {
        return TextUtils.equals("close_throw_ball", action);
    }
    @SerializeExclude(serialize = false)
    public boolean isFilterAge() {
        return TextUtils.equals("filter_age", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isGuideVideoDialog() {
        return TextUtils.equals("guide_video_dialog", action);
    }
    @SerializeExclude(serialize = false)
    public boolean isMiniGameCloseAction() {
        return TextUtils.equals("close_game_result", action);
    }
    /**
     * Argument order is reversed compared with most predicates, but TextUtils.equals is symmetric,
     * so the result is the same, and a null action still yields false.
     */
    public boolean isSuperExposure() {
        return TextUtils.equals(action, "super_exposure");
    }

    @SerializeExclude(serialize = false)
    public boolean isCloseGuideFamilyBottomTask() {
        return TextUtils.equals("close_guide_family_task", action);
    }
    @SerializeExclude(serialize = false)
    public boolean isFollowLiveRemind() {
        return TextUtils.equals("follow_live_remind", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isEarningInstruction() {
        return TextUtils.equals("earning_instruction", action);
    }
    @SerializeExclude(serialize = false)
    public boolean isFastVideoGuide() {
        return TextUtils.equals("fast_video_guide", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isShowLove() {
        return TextUtils.equals("show_love", action);
    }

    /**
     * Compares against "rob_throw_ball"; the method name is used as it stands.
     */
    @SerializeExclude(serialize = false)
    public boolean isRabThrowBall() {
        return TextUtils.equals("rob_throw_ball", action);
    }

    /**
     * Same reversed-argument form as isSuperExposure, with the same symmetric, null-safe result.
     */
    @SerializeExclude(serialize = false)
    public boolean isFamilyDisbandRemind(){
        return TextUtils.equals(action,"family_disband_remind");
    }

    /**
     * "block_login" and "block_forbidden" are separate kinds with separate predicates.
     */
    @SerializeExclude(serialize = false)
    public boolean isBlockLogin() {
        return TextUtils.equals("block_login", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isBlockForbidden() {
        return TextUtils.equals("block_forbidden", action);
    }

    /**
     * Its literal is also the name of the newbie_task_info field.
     */
    @SerializeExclude(serialize = false)
    public boolean isNewbieTaskInfo() {
        return TextUtils.equals("newbie_task_info", action);
    }
    @SerializeExclude(serialize = false)
    public boolean isCloseNewbieTaskGuide() {
        return TextUtils.equals("close_newbie_task_guide", action);
    }
    @SerializeExclude(serialize = false)
    public boolean isDepthChatGuide(){
        return TextUtils.equals("depth_chat_guide" , action);
    }
    @SerializeExclude(serialize = false)
    public boolean isGuardKnightPopup(){
        return TextUtils.equals("guard_knight_popup" , action);
    }
    /**
     * "game_result" and "update_game_result" are separate literals, so the update predicate below
     * never matches a plain result event; the first literal is also the name of the game_result
     * field.
     */
    @SerializeExclude(serialize = false)
    public boolean isMiniGameResultDialog() {
        return TextUtils.equals("game_result" , action);
    }
    @SerializeExclude(serialize = false)
    public boolean isUpdateMiniGameResultDialog() {
        return TextUtils.equals("update_game_result" , action);
    }

    @SerializeExclude(serialize = false)
    public boolean isGameGuideDialog() {
        return TextUtils.equals("game_guide_dialog" , action);
    }
    /**
     * Literal shared with the female_chat_profit_upgrade field declared near the end of the class.
     */
    @SerializeExclude(serialize = false)
    public boolean isFemaleChatProfitUpgrade(){
        return TextUtils.equals("female_chat_profit_upgrade" , action);
    }
    @SerializeExclude(serialize = false)
    public boolean isUpdateChatRewardGuide() {
        return TextUtils.equals("update_chat_reward_guide", action);
    }
    @SerializeExclude(serialize = false)
    public boolean isVideoUnansweredGuide() {
        return TextUtils.equals("video_unanswered_guide", action);
    }
    /**
     * The last of the predicates in this group; isToast appears further down among the accessors.
     */
    public boolean isCloseOnlineParing() {
        return TextUtils.equals("close_online_paring", action);
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getSub_tip_num() {
        return sub_tip_num;
    }

    public void setSub_tip_num(int sub_tip_num) {
        this.sub_tip_num = sub_tip_num;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    /**
     * Overrides the BaseProtocol accessor so reads go to this class's own user_id field.
     */
    @Override
    public int getUser_id() {
        return user_id;
    }

    /**
     * Writes only this class's user_id field, the same one getUser_id returns.
     */
    @Override
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getFollow_me_num() {
        return follow_me_num;
    }

    public void setFollow_me_num(int follow_me_num) {
        this.follow_me_num = follow_me_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag_url() {
        return tag_url;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }




    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }


    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }




    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<User> getUsers() {
        return users;
    }
    public void setUsers(List<User> users) {
        this.users = users;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }






    /**
     * Boolean accessors here follow an isIs_... naming for is_-prefixed fields; each returns false
     * until set.
     */
    public boolean isGuide_follow() {
        return guide_follow;
    }

    public void setGuide_follow(boolean guide_follow) {
        this.guide_follow = guide_follow;
    }

    public boolean isIs_block_district() {
        return is_block_district;
    }

    public void setIs_block_district(boolean is_block_district) {
        this.is_block_district = is_block_district;
    }

    /**
     * is_permanent has accessors but does not appear in toString.
     */
    public boolean isIs_permanent() {
        return is_permanent;
    }

    public void setIs_permanent(boolean is_permanent) {
        this.is_permanent = is_permanent;
    }

    public boolean isIs_show_live_tag() {
        return is_show_live_tag;
    }

    public void setIs_show_live_tag(boolean is_show_live_tag) {
        this.is_show_live_tag = is_show_live_tag;
    }

    public String getDialog_id() {
        return dialog_id;
    }

    public void setDialog_id(String dialog_id) {
        this.dialog_id = dialog_id;
    }


    /**
     * Returns null until set; isIntimacy says nothing about whether this or intimacy_upgrade_info
     * is filled.
     */
    public IntimacyInfo getIntimacy_info() {
        return intimacy_info;
    }

    public void setIntimacy_info(IntimacyInfo intimacy_info) {
        this.intimacy_info = intimacy_info;
    }


    public String getButton_content() {
        return button_content;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public IntimacyInfo getIntimacy_upgrade_info() {
        return intimacy_upgrade_info;
    }

    public void setIntimacy_upgrade_info(IntimacyInfo intimacy_upgrade_info) {
        this.intimacy_upgrade_info = intimacy_upgrade_info;
    }

    public String getAnchor_nickname() {
        return anchor_nickname;
    }

    public void setAnchor_nickname(String anchor_nickname) {
        this.anchor_nickname = anchor_nickname;
    }

    public String getAnchor_age() {
        return anchor_age;
    }

    public void setAnchor_age(String anchor_age) {
        this.anchor_age = anchor_age;
    }

    public String getAnchor_age_text() {
        return anchor_age_text;
    }

    public void setAnchor_age_text(String anchor_age_text) {
        this.anchor_age_text = anchor_age_text;
    }

    public String getAnchor_height_text() {
        return anchor_height_text;
    }

    public void setAnchor_height_text(String anchor_height_text) {
        this.anchor_height_text = anchor_height_text;
    }

    public String getAnchor_occupation() {
        return anchor_occupation;
    }

    public void setAnchor_occupation(String anchor_occupation) {
        this.anchor_occupation = anchor_occupation;
    }

    /**
     * An int with no range check; 0 is also the value when the payload omits it.
     */
    public int getAnchor_sex() {
        return anchor_sex;
    }

    public void setAnchor_sex(int anchor_sex) {
        this.anchor_sex = anchor_sex;
    }

    public RedPacketProgress getSystem_red_packet_progress() {
        return system_red_packet_progress;
    }

    public void setSystem_red_packet_progress(RedPacketProgress system_red_packet_progress) {
        this.system_red_packet_progress = system_red_packet_progress;
    }

    public int getRed_packet_id() {
        return red_packet_id;
    }

    public void setRed_packet_id(int red_packet_id) {
        this.red_packet_id = red_packet_id;
    }

    public int getReady_duration() {
        return ready_duration;
    }

    public void setReady_duration(int ready_duration) {
        this.ready_duration = ready_duration;
    }

    public int getRed_packet_duration() {
        return red_packet_duration;
    }

    public void setRed_packet_duration(int red_packet_duration) {
        this.red_packet_duration = red_packet_duration;
    }



    public User getUser_info() {
        return user_info;
    }

    public void setUser_info(User user_info) {
        this.user_info = user_info;
    }

    /**
     * Returns the same list reference held in buttons, not a copy.
     */
    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    public NewBieTaskInfo getNewbie_task_info() {
        return newbie_task_info;
    }

    public void setNewbie_task_info(NewBieTaskInfo newbie_task_info) {
        this.newbie_task_info = newbie_task_info;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public boolean isIs_show_condition_friend() {
        return is_show_condition_friend;
    }

    public void setIs_show_condition_friend(boolean is_show_condition_friend) {
        this.is_show_condition_friend = is_show_condition_friend;
    }

    /**
     * Reads guard_knight_popup, one of the fields declared after toString; it stays null until
     * setGuard_knight_popup runs.
     */
    public GuardKnightPopup getGuard_knight_popup() {
        return guard_knight_popup;
    }

    public void setGuard_knight_popup(GuardKnightPopup guard_knight_popup) {
        this.guard_knight_popup = guard_knight_popup;
    }

    public ChatRewardGuide getChat_reward_guide() {
        return chat_reward_guide;
    }

    public void setChat_reward_guide(ChatRewardGuide chat_reward_guide) {
        this.chat_reward_guide = chat_reward_guide;
    }

    public boolean isCan_batch_ring() {
        return can_batch_ring;
    }

    public void setCan_batch_ring(boolean can_batch_ring) {
        this.can_batch_ring = can_batch_ring;
    }

    /**
     * A long, unlike the int duration fields above; the value is returned unchanged with no unit
     * conversion.
     */
    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    /**
     * Null when no instructions were set; an empty list and null are different results here.
     */
    public List<EarningInstruction> getInstructions() {
        return instructions;
    }

    public void setInstructions(List<EarningInstruction> instructions) {
        this.instructions = instructions;
    }

    public LevelUpgradeInfo getUpgrade_info() {
        return upgrade_info;
    }

    public void setUpgrade_info(LevelUpgradeInfo upgrade_info) {
        this.upgrade_info = upgrade_info;
    }

    public GameGuideDialog getGame_guide_dialog() {
        return game_guide_dialog;
    }

    public void setGame_guide_dialog(GameGuideDialog game_guide_dialog) {
        this.game_guide_dialog = game_guide_dialog;
    }

    /**
     * Uses the MiniGameResult type for the game_result field.
     */
    public MiniGameResult getGame_result() {
        return game_result;
    }

    public void setGame_result(MiniGameResult game_result) {
        this.game_result = game_result;
    }

    public DepthChatGuide getDepth_chat_guide() {
        return depth_chat_guide;
    }

    public void setDepth_chat_guide(DepthChatGuide depth_chat_guide) {
        this.depth_chat_guide = depth_chat_guide;
    }

    /**
     * The field and the isGameInteractGift literal share the name game_interact_gift, while the
     * value's type is KeyWordGift.
     */
    public KeyWordGift getGame_interact_gift() {
        return game_interact_gift;
    }

    public void setGame_interact_gift(KeyWordGift game_interact_gift) {
        this.game_interact_gift = game_interact_gift;
    }


    /**
     * A predicate placed among the accessors; like the rest, it compares action with a fixed
     * literal, here "toast".
     */
    @SerializeExclude(serialize = false)
    public boolean isToast() {
        return TextUtils.equals("toast", action);
    }


    public ChatProfitUpgrade getFemale_chat_profit_upgrade() {
        return female_chat_profit_upgrade;
    }

    public void setFemale_chat_profit_upgrade(ChatProfitUpgrade female_chat_profit_upgrade) {
        this.female_chat_profit_upgrade = female_chat_profit_upgrade;
    }

    /**
     * Prints most fields in one line, but leaves out is_permanent, client_url and the seven fields
     * declared below this method. Nested objects and lists print through their own toString, and a
     * null prints as the text null.
     */
    @Override
    public String toString() {
        return "InterAction{" +
                "action='" + action + '\'' +
                ", created_at=" + created_at +
                ", user_id=" + user_id +
                ", status=" + status +
                ", num=" + num +
                ", follow_me_num=" + follow_me_num +
                ", content='" + content + '\'' +
                ", describe='" + describe + '\'' +
                ", title='" + title + '\'' +
                ", tag_url='" + tag_url + '\'' +
                ", url='" + url + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", duration=" + duration +
                ", avatar_url='" + avatar_url + '\'' +
                ", click_url='" + click_url + '\'' +
                ", users=" + users +
                ", type='" + type + '\'' +
                ", guide_follow=" + guide_follow +
                ", is_block_district=" + is_block_district +
                ", is_show_live_tag=" + is_show_live_tag +
                ", dialog_id='" + dialog_id + '\'' +
                ", intimacy_info=" + intimacy_info +
                ", svga_url='" + svga_url + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", tip='" + tip + '\'' +
                ", sub_tip_num=" + sub_tip_num +
                ", button_content='" + button_content + '\'' +
                ", intimacy_upgrade_info=" + intimacy_upgrade_info +
                ", image_url='" + image_url + '\'' +
                ", anchor_nickname='" + anchor_nickname + '\'' +
                ", anchor_age='" + anchor_age + '\'' +
                ", anchor_age_text='" + anchor_age_text + '\'' +
                ", anchor_height_text='" + anchor_height_text + '\'' +
                ", anchor_occupation='" + anchor_occupation + '\'' +
                ", anchor_sex=" + anchor_sex +
                ", system_red_packet_progress=" + system_red_packet_progress +
                ", red_packet_id=" + red_packet_id +
                ", ready_duration=" + ready_duration +
                ", red_packet_duration=" + red_packet_duration +
                ", user_info=" + user_info +
                ", buttons=" + buttons +
                ", newbie_task_info=" + newbie_task_info +
                ", is_show=" + is_show +
                ", is_show_condition_friend=" + is_show_condition_friend +
                ", can_batch_ring=" + can_batch_ring +
                ", seconds=" + seconds +
                ", bg_url='" + bg_url + '\'' +
                ", instructions=" + instructions +
                ", upgrade_info=" + upgrade_info +
                '}';
    }

    /**
     * These fields sit after the methods, which Java permits; the getters and setters above can
     * use them, and each holds null until its setter is called.
     */
    private DepthChatGuide depth_chat_guide;
    private MiniGameResult game_result;
    private GameGuideDialog game_guide_dialog;
    private KeyWordGift game_interact_gift;
    private GuardKnightPopup guard_knight_popup;
    private ChatRewardGuide chat_reward_guide;

    /**
     * Typed ChatProfitUpgrade and read through getFemale_chat_profit_upgrade; it is not printed by
     * toString.
     */
    private ChatProfitUpgrade female_chat_profit_upgrade;


}
