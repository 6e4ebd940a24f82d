/*
 * Holds one group or family notification. action names the event, and the other fields carry
 * whatever that event needs, such as the sender, family id, names, avatars, links, role, a voice
 * room id and level upgrade data. Callers tell events apart with boolean predicates, most of which
 * compare action with one fixed string via TextUtils.equals. At most one of those action
 * predicates is true for a given object, and a null action makes all of them false.
 * isInsideLantaRen and isFullLantaRen test the separate type field instead.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import annotation.SerializeExclude;

public class MemberGroup extends BaseProtocol {

    /**
     * id is a string while family_id and voice_room_id are ints; nothing here converts between
     * them.
     */
    private String id;
    private String action;
    private String content;
    private String action_chat_id;
    /**
     * Kept as a single string; nothing here splits or parses it into separate ids.
     */
    private String manager_user_ids;
    private User sender;
    /**
     * family_id and voice_room_id read as 0 when never set.
     */
    private int family_id;
    private String click_url;
    private String file_url;
    private String avatar_url;
    private String name;
    /**
     * No predicate here reads role, so this class gives its numbers no meaning.
     */
    private int role;
    /**
     * type is matched by isInsideLantaRen ("inside") and isFullLantaRen ("full") and is
     * independent of action. For example, action "enter" with type "full" makes both isEnter and
     * isFullLantaRen true.
     */
    private String type;
    private String title;
    private String user_name;
    private String user_avatar_url;
    private String level_icon_url;
    private String describe;
    private String text;
    private String descriptions;
    private int voice_room_id;
    //是否可以创建语音房
    private boolean can_create_voice_room;
    /**
     * Stays null unless set; no predicate here checks it, including isFamilyLevelUpgrade.
     */
    private LevelUpgradeInfo upgrade_info;
    private String from;
    private String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * descriptions, describe and text are three separate fields, and each accessor touches only
     * its own.
     */
    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    @SerializeExclude(serialize = false)
    public boolean isCreateLantaRen() {
        return TextUtils.equals(action, "create_voice_room");
    }

    @SerializeExclude(serialize = false)
    public boolean isInsideLantaRen() {
        return TextUtils.equals(type, "inside");
    }

    @SerializeExclude(serialize = false)
    public boolean isFullLantaRen() {
        return TextUtils.equals(type, "full");
    }

    public String getLevel_icon_url() {
        return level_icon_url;
    }

    public void setLevel_icon_url(String level_icon_url) {
        this.level_icon_url = level_icon_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar_url() {

        return user_avatar_url;
    }

    public void setUser_avatar_url(String user_avatar_url) {
        this.user_avatar_url = user_avatar_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
        this.content = content;
    }

    public String getAction_chat_id() {
        return action_chat_id;
    }

    public void setAction_chat_id(String action_chat_id) {
        this.action_chat_id = action_chat_id;
    }

    public String getManager_user_ids() {
        return manager_user_ids;
    }

    public void setManager_user_ids(String manager_user_ids) {
        this.manager_user_ids = manager_user_ids;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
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

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getText() {
        return text;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getVoice_room_id() {
        return voice_room_id;
    }

    public void setVoice_room_id(int voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    /**
     * These action predicates match exact, case-sensitive strings, so "Join" or " join" would make
     * every one of them false.
     */
    public boolean isJoin() {
        return TextUtils.equals(action, "join");
    }

    public boolean isRecommend() {
        return TextUtils.equals(action, "recommend");
    }

    public boolean isUpdateName() {
        return TextUtils.equals(action, "update_name");
    }

    public boolean isUpdateRole() {
        return TextUtils.equals(action, "update_role");
    }

    public boolean isKick() {
        return TextUtils.equals(action, "kick");
    }

    public boolean isDisband() {
        return TextUtils.equals(action, "disband");
    }

    public boolean isEnter() {
        return TextUtils.equals(action, "enter");
    }

    public boolean isCloseLantaRen() {
        return TextUtils.equals(action, "close_voice_room");
    }

    public boolean isSetElder() {
        return TextUtils.equals(action, "set_elder");
    }

    public boolean isCancelElder() {
        return TextUtils.equals(action, "cancel_elder");
    }

    public boolean isCloseVisitorPattern() {
        return TextUtils.equals(action, "close_visitor_pattern");
    }

    public boolean isUpdateLantaRenDes() {
        return TextUtils.equals(action, "voice_room_describe");
    }

    public boolean isAuthRemind() {
        return TextUtils.equals(action, "auth_remind");
    }

    public boolean isPunish() {
        return TextUtils.equals(action, "punish");
    }

    public boolean isDailyBonus() {
        return TextUtils.equals(action, "daily_bonus");
    }

    public boolean isUpdateRankAvatar() {
        return TextUtils.equals(action, "contribute_avatar");
    }

    public boolean isFamilyLevelUpgrade() {
        return TextUtils.equals(action, "family_level_upgrade");
    }

    public LevelUpgradeInfo getUpgrade_info() {
        return upgrade_info;
    }

    public void setUpgrade_info(LevelUpgradeInfo upgrade_info) {
        this.upgrade_info = upgrade_info;
    }

    /**
     * Stored as received. isCreateLantaRen tests action and does not read this flag.
     */
    public boolean isCan_create_voice_room() {
        return can_create_voice_room;
    }

    public void setCan_create_voice_room(boolean can_create_voice_room) {
        this.can_create_voice_room = can_create_voice_room;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public String toString() {
        return "MemberGroup{" +
                "id='" + id + '\'' +
                ", action='" + action + '\'' +
                ", content='" + content + '\'' +
                ", action_chat_id='" + action_chat_id + '\'' +
                ", manager_user_ids='" + manager_user_ids + '\'' +
                ", sender=" + sender +
                ", family_id=" + family_id +
                ", click_url='" + click_url + '\'' +
                ", file_url='" + file_url + '\'' +
                '}';
    }
}
