/*
 * Holds one message about a contest between two sides: the unprefixed fields describe one side,
 * and the matching other_ fields (score, name, avatar, ranks, mic status, voice room id) describe
 * the opposite side. Two fields decide what a message means. step is compared against the
 * FIGHT_STEP_* constants, and action is matched against fixed strings by the is* predicates, so a
 * handler can branch with one call each. All other members are plain getters and setters with no
 * validation, and fromHttp is a flag separate from both step and action.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import annotation.SerializeExclude;

public class LantaRenFight extends BaseProtocol {

    /**
     * The step values are 0, 1, 2 and 4. No constant uses 3, so a step of 3 matches none of them.
     */
    public static int FIGHT_STEP_INVITING = 0;

    public static int FIGHT_STEP_READY    = 1;

    public static int FIGHT_STEP_PK_ING   = 2;

    public static int FIGHT_STEP_CLOSE    = 4;

    public static int WIN                 = 1;

    public static int LOSE                = 0;

    public static int TIE                 = 2;

    private int       fight_id;

    private int       voice_room_id;

    private int       begin_at;

    private int       end_at;

    /**
     * step starts at -1, which equals none of FIGHT_STEP_INVITING, READY, PK_ING or CLOSE. A bean
     * built without a step value therefore matches no stage until setStep runs.
     */
    private int       step                = -1;

    private int       seconds;

    /**
     * result has no initializer and starts at 0, the value of LOSE, so an unset result cannot be
     * told apart from a loss by value alone.
     */
    private int       result;

    /**
     * score and other_score, like the other paired fields below, are stored independently. The
     * class never combines them, and total_score is its own field rather than their sum.
     */
    private int       score;

    private int       other_score;

    private String    title;

    private String    score_text;

    private String    other_score_text;

    private String    name;

    private String    other_name;

    private String    avatar_url;

    private String    other_avatar_url;

    private int       total_score;

    private int       total_seconds;

    /**
     * ranks and other_ranks start null and are returned as the same list references they were set
     * with, so edits through a getter change this bean.
     */
    private List<User> ranks;

    private List<User> other_ranks;

    private int       duration;

    private String    tips;

    private int       mic_status;

    private int       other_mic_status;

    private String    dest_token;

    private String    other_channel_no;

    private boolean   is_red_team;

    private String    src_token;

    private int       other_voice_room_id;

    private FightChannelInfo fight_channel_info;

    /**
     * Every is* predicate below reads action, so a single setAction call changes all of their
     * answers together.
     */
    private String    action;

    private int       chat_status;

    private boolean   is_redirect;

    /**
     * Starts false and changes only through setFromHttp; none of the predicates in this class read
     * it.
     */
    private boolean   fromHttp            = false;

    public int getFight_id() {

        return fight_id;
    }

    public int getVoice_room_id() {

        return voice_room_id;
    }

    public int getBegin_at() {

        return begin_at;
    }

    public int getEnd_at() {

        return end_at;
    }

    public int getStep() {

        return step;
    }

    public int getSeconds() {

        return seconds;
    }

    public int getResult() {

        return result;
    }

    public int getScore() {

        return score;
    }

    public int getOther_score() {

        return other_score;
    }

    public String getTitle() {

        return title;
    }

    public String getScore_text() {

        return score_text;
    }

    public String getOther_score_text() {

        return other_score_text;
    }

    public String getName() {

        return name;
    }

    public String getOther_name() {

        return other_name;
    }

    public String getAvatar_url() {

        return avatar_url;
    }

    public String getOther_avatar_url() {

        return other_avatar_url;
    }

    public int getTotal_score() {

        return total_score;
    }

    public int getTotal_seconds() {

        return total_seconds;
    }

    public List<User> getRanks() {

        return ranks;
    }

    public List<User> getOther_ranks() {

        return other_ranks;
    }

    public boolean isFromHttp() {

        return fromHttp;
    }

    public void setFromHttp(boolean fromHttp) {

        this.fromHttp = fromHttp;
    }

    public void setFight_id(int fight_id) {

        this.fight_id = fight_id;
    }

    public void setVoice_room_id(int voice_room_id) {

        this.voice_room_id = voice_room_id;
    }

    public void setBegin_at(int begin_at) {

        this.begin_at = begin_at;
    }

    public void setEnd_at(int end_at) {

        this.end_at = end_at;
    }

    public void setStep(int step) {

        this.step = step;
    }

    public void setSeconds(int seconds) {

        this.seconds = seconds;
    }

    public void setResult(int result) {

        this.result = result;
    }

    public void setScore(int score) {

        this.score = score;
    }

    public void setOther_score(int other_score) {

        this.other_score = other_score;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public void setScore_text(String score_text) {

        this.score_text = score_text;
    }

    public void setOther_score_text(String other_score_text) {

        this.other_score_text = other_score_text;
    }

    public void setName(String name) {

        this.name = name;
    }

    public void setOther_name(String other_name) {

        this.other_name = other_name;
    }

    public void setAvatar_url(String avatar_url) {

        this.avatar_url = avatar_url;
    }

    public void setOther_avatar_url(String other_avatar_url) {

        this.other_avatar_url = other_avatar_url;
    }

    public void setTotal_score(int total_score) {

        this.total_score = total_score;
    }

    public void setTotal_seconds(int total_seconds) {

        this.total_seconds = total_seconds;
    }

    public void setRanks(List<User> ranks) {

        this.ranks = ranks;
    }

    public void setOther_ranks(List<User> other_ranks) {

        this.other_ranks = other_ranks;
    }

    public int getDuration() {

        return duration;
    }

    public void setDuration(int duration) {

        this.duration = duration;
    }

    public String getTips() {

        return tips;
    }

    public void setTips(String tips) {

        this.tips = tips;
    }

    public int getMic_status() {

        return mic_status;
    }

    public void setMic_status(int mic_status) {

        this.mic_status = mic_status;
    }

    public int getOther_mic_status() {

        return other_mic_status;
    }

    public void setOther_mic_status(int other_mic_status) {

        this.other_mic_status = other_mic_status;
    }

    public String getDest_token() {

        return dest_token;
    }

    public void setDest_token(String dest_token) {

        this.dest_token = dest_token;
    }

    public String getOther_channel_no() {

        return other_channel_no;
    }

    public void setOther_channel_no(String other_channel_no) {

        this.other_channel_no = other_channel_no;
    }

    public boolean isIs_red_team() {

        return is_red_team;
    }

    public void setIs_red_team(boolean is_red_team) {

        this.is_red_team = is_red_team;
    }

    public String getSrc_token() {

        return src_token;
    }

    public void setSrc_token(String src_token) {

        this.src_token = src_token;
    }

    public int getOther_voice_room_id() {

        return other_voice_room_id;
    }

    public void setOther_voice_room_id(int other_voice_room_id) {

        this.other_voice_room_id = other_voice_room_id;
    }

    public FightChannelInfo getFight_channel_info() {

        return fight_channel_info;
    }

    public void setFight_channel_info(FightChannelInfo fight_channel_info) {

        this.fight_channel_info = fight_channel_info;
    }

    public String getAction() {

        return action;
    }

    public void setAction(String action) {

        this.action = action;
    }

    public int getChat_status() {

        return chat_status;
    }

    public void setChat_status(int chat_status) {

        this.chat_status = chat_status;
    }

    public boolean isIs_redirect() {

        return is_redirect;
    }

    public void setIs_redirect(boolean is_redirect) {

        this.is_redirect = is_redirect;
    }

    /**
     * Each action predicate compares action with one fixed lowercase string using
     * TextUtils.equals, which is case-sensitive and null-safe. A null action makes every predicate
     * false, and "Pk_Begin" matches none of them. Because the strings are all distinct, at most
     * one predicate is true for a given action.
     */
    @SerializeExclude(serialize = false)
    public boolean isUpdateMicStatus() {

        return TextUtils.equals("update_mic_status", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isUpdateChannelInfo() {

        return TextUtils.equals("update_channel_info", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isUpdateScore() {

        return TextUtils.equals("update_score", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isUpdateRank() {

        return TextUtils.equals("update_rank", action);
    }

    /**
     * isPkBegin and isPkClose test action, not step. A message with action "pk_close" can still
     * carry any step value, since the class does not keep the two in agreement.
     */
    @SerializeExclude(serialize = false)
    public boolean isPkBegin() {

        return TextUtils.equals("pk_begin", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isPkClose() {

        return TextUtils.equals("pk_close", action);
    }

    /**
     * isPkTips is the only predicate that also checks fight_id. Action "tips" with fight_id 0 or a
     * negative id gives false, while "tips" with fight_id 12 gives true. Because && evaluates
     * fight_id first, the string comparison runs only for a positive id.
     */
    @SerializeExclude(serialize = false)
    public boolean isPkTips() {

        return (fight_id > 0 && TextUtils.equals("tips", action));
    }

    /**
     * isInvited matches only the exact string "invite", not "cancel_invite", "reject_invite" or
     * "passive_reject_invite". A handler that needs all of these must call each predicate
     * separately.
     */
    @SerializeExclude(serialize = false)
    public boolean isInvited() {

        return TextUtils.equals("invite", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isCreate() {

        return TextUtils.equals("create", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isCancelInvite() {

        return TextUtils.equals("cancel_invite", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isRejectInvite() {

        return TextUtils.equals("reject_invite", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isPassiveRejectInvite() {

        return TextUtils.equals("passive_reject_invite", action);
    }
}
