/*
 * Holds a family room's state as carried in JSON: identity, background images, mic and visitor
 * settings, fight status, red packet and lucky bag lists, and user counts. Fields are private and
 * exposed through plain getters and setters. A set of derived checks turns raw codes into
 * booleans, for example role 1 or 2 as manager, type "full" or "inside", and upper_mic_pattern
 * "mic_free" or "mic_sequence". Those checks carry @JSONField(serialize = false), which keeps
 * fastjson from writing them back out as properties. The class extends LantaRenBaseP and overrides
 * the redirect_url and voice_room_role accessors, so callers typed as the base read and write this
 * class's own fields.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

public class FamilyLantaRenP extends LantaRenBaseP {
    private boolean is_open;
    private int family_id;//家族ID
    private String family_name;//家族Name
    private String bg_url;
    /**
     * Role code read by isManager: 1 and 2 count as manager, and every other value, including the
     * default 0, does not.
     */
    private int role;
    /**
     * Mic mode string. isMicFree matches "mic_free" and isMicSequence matches "mic_sequence", both
     * case-sensitively. A null value or any other string matches neither.
     */
    private String upper_mic_pattern;
    private int user_num;
    private int mic_report_time;
    private int report_time;
    private String description;
    private int duration;
/**是否允许游客上麦*/
    private int visitor_pattern_status;
/**是否关注该房间 true=关注 false=未关注*/
    private boolean following;
    private boolean is_show_mic_emoticon;
/**红包列表*/
    private List<RedPacket> red_packets;
    private List<ValnoTo> lucky_bags;
    private int status;
    private String bg_type;
/**正常房间背景*/
    private String default_normal_bg_url;
/**生日背景*/
    private String default_birthday_bg_url;
    private String name;
    private String redirect_url;
    /**
     * Room type string tested by isFullLantaRen against "full" and by isInsideLantaRen against
     * "inside".
     */
    private String type;
    private int fight_status;
    private int fight_invite_status;//   0:可邀请即可pk  1:不可邀请pk
    private String avatar_url;

    private int fight_id;
    /**
     * Backs the overridden getVoice_room_role and setVoice_room_role pair below.
     */
    private int voice_room_role;
    private int online_user_num;
    private int voice_room_id;
    private String gift_tag_url;
    /**
     * Held as a long, unlike the int codes around it, so values beyond the int range survive
     * parsing.
     */
    private long gift_version_code;
    /**
     * 规则链接
     */
    private String rule_url;

    /**
     * Returns the same field as isShowMicEmoticon, so the two always agree.
     */
    public boolean isIs_show_mic_emoticon() {
        return is_show_mic_emoticon;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getBg_type() {
        return bg_type;
    }

    public String getBg_url() {
        return bg_url;
    }

    public String getDefault_birthday_bg_url() {
        return default_birthday_bg_url;
    }

    public String getDefault_normal_bg_url() {
        return default_normal_bg_url;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getFamily_id() {
        return family_id;
    }

    public String getFamily_name() {
        return family_name;
    }

    public int getFight_id() {
        return fight_id;
    }

    public int getFight_invite_status() {
        return fight_invite_status;
    }

    public int getFight_status() {
        return fight_status;
    }

    public String getGift_tag_url() {
        return gift_tag_url;
    }

    public long getGift_version_code() {
        return gift_version_code;
    }

    public List<ValnoTo> getLucky_bags() {
        return lucky_bags;
    }

    public int getMic_report_time() {
        return mic_report_time;
    }

    public String getName() {
        return name;
    }

    public int getOnline_user_num() {
        return online_user_num;
    }

    public List<RedPacket> getRed_packets() {
        return red_packets;
    }

    /**
     * This overrides the base accessor, so a caller holding a LantaRenBaseP reference gets this
     * class's redirect_url.
     */
    @Override
    public String getRedirect_url() {
        return redirect_url;
    }

    public int getReport_time() {
        return report_time;
    }

    public int getRole() {
        return role;
    }

    public String getRule_url() {
        return rule_url;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpper_mic_pattern() {
        return upper_mic_pattern;
    }

    public int getUser_num() {
        return user_num;
    }

    public int getVisitor_pattern_status() {
        return visitor_pattern_status;
    }

    public int getVoice_room_id() {
        return voice_room_id;
    }

    /**
     * Like getRedirect_url, this override makes a reference typed as the base see this class's
     * voice_room_role.
     */
    @Override
    public int getVoice_room_role() {
        return voice_room_role;
    }

    /**
     * Only the value 1 allows visitors. The value 0 returns false, and so does any other code; 0
     * is also the int default when the JSON omits the field.
     */
    @JSONField(serialize = false)
    public boolean isAllowVisitorJoin() {
        return visitor_pattern_status == 1;
    }

    /**
     * The field comment gives 0 as the code that allows PK invitations. Because 0 is also the int
     * default, an object whose JSON lacked fight_invite_status reports fight enabled.
     */
    @JSONField(serialize = false)
    public boolean isFightEnabled() {
        return fight_invite_status == 0;
    }

    public boolean isFollowing() {
        return following;
    }

    @JSONField(serialize = false)
    public boolean isFullLantaRen() {
        // TextUtils.equals compares case-sensitively. A null type gives false here and in
        // isInsideLantaRen, so a room can be neither full nor inside.
        return TextUtils.equals("full", type);
    }

    @JSONField(serialize = false)
    public boolean isInsideLantaRen() {
        return TextUtils.equals("inside", type);
    }

    public boolean isIs_open() {
        return is_open;
    }

    /**
     * For example, role 2 returns true, while role 3 or the default 0 returns false.
     */
    @JSONField(serialize = false)
    public boolean isManager() {
        return role == 1 || role == 2;
    }

    /**
     * Reads the object's own upper_mic_pattern. The one-argument overload further down tests a
     * given string instead.
     */
    @JSONField(serialize = false)
    public boolean isMicFree() {
        return TextUtils.equals("mic_free", upper_mic_pattern);
    }

    @JSONField(serialize = false)
    public boolean isMicSequence() {
        return TextUtils.equals("mic_sequence", upper_mic_pattern);
    }

    /**
     * Exact negation of isManager, so role 0 or any value other than 1 and 2 gives true.
     */
    @JSONField(serialize = false)
    public boolean isNotManager() {
        return !isManager();
    }

    public boolean isShowMicEmoticon() {
        return is_show_mic_emoticon;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBg_type(String bg_type) {
        this.bg_type = bg_type;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setDefault_birthday_bg_url(String default_birthday_bg_url) {
        this.default_birthday_bg_url = default_birthday_bg_url;
    }

    public void setDefault_normal_bg_url(String default_normal_bg_url) {
        this.default_normal_bg_url = default_normal_bg_url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public void setFight_id(int fight_id) {
        this.fight_id = fight_id;
    }

    public void setFight_invite_status(int fight_invite_status) {
        this.fight_invite_status = fight_invite_status;
    }

    public void setFight_status(int fight_status) {
        this.fight_status = fight_status;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setGift_tag_url(String gift_tag_url) {
        this.gift_tag_url = gift_tag_url;
    }

    public void setGift_version_code(long gift_version_code) {
        this.gift_version_code = gift_version_code;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public void setIs_show_mic_emoticon(boolean is_show_mic_emoticon) {
        this.is_show_mic_emoticon = is_show_mic_emoticon;
    }

    public void setLucky_bags(List<ValnoTo> lucky_bags) {
        this.lucky_bags = lucky_bags;
    }

    public void setMic_report_time(int mic_report_time) {
        this.mic_report_time = mic_report_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline_user_num(int online_user_num) {
        this.online_user_num = online_user_num;
    }

    public void setRed_packets(List<RedPacket> red_packets) {
        this.red_packets = red_packets;
    }

    /**
     * Writes this class's field, which is the one the overridden getter returns.
     */
    @Override
    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setReport_time(int report_time) {
        this.report_time = report_time;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpper_mic_pattern(String upper_mic_pattern) {
        this.upper_mic_pattern = upper_mic_pattern;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public void setVisitor_pattern_status(int visitor_pattern_status) {
        this.visitor_pattern_status = visitor_pattern_status;
    }

    public void setVoice_room_id(int voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    @Override
    public void setVoice_room_role(int voice_room_role) {
        this.voice_room_role = voice_room_role;
    }

    /**
     * The parameter shadows the field, so only the argument is compared with "mic_free" and the
     * object's state is not read.
     */
    @JSONField(serialize = false)
    public boolean isMicFree(String upper_mic_pattern) {
        return TextUtils.equals("mic_free", upper_mic_pattern);
    }

    /**
     * Same as the overload above, for "mic_sequence". A null argument gives false.
     */
    @JSONField(serialize = false)
    public boolean isMicSequence(String upper_mic_pattern) {
        return TextUtils.equals("mic_sequence", upper_mic_pattern);
    }
}
