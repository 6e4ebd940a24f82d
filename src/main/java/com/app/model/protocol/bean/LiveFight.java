/*
 * Carries one PK fight event between two live rooms: ids for the fight, both rooms and the other
 * user, each side's result, score and rank list, timing values, mic and live status, and a nested
 * FightChannelInfo. The action string names the kind of event. Each is-prefixed check, such as
 * isPkBegin or isInvite, tests action against one literal so that a handler can branch on it. A
 * few fields start with values other than the Java defaults. toString reports only a subset of the
 * fields.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import annotation.SerializeExclude;

public class LiveFight extends BaseProtocol {
    private int fight_id;
    private String action;
    private int result;
    private int other_result;
    private int other_user_id;
    private String other_nickname;
    private String other_avatar_url;
    private String title;
    private int room_id;
    private int other_room_id;
    private int status;
    /**
     * Starts at -1 rather than 0, so an instance whose step was never set reads -1 and is distinct
     * from step 0.
     */
    private int current_step = -1;
    private int score;
    private int other_score;
    /**
     * punish_seconds, seconds, total_seconds and duration are separate ints; none is computed from
     * another here, so each must be set on its own.
     */
    private int punish_seconds;
    private int seconds;
    private String live_describe;
    /**
     * Starts false, and within this class only setFromHttp changes it.
     */
    private boolean fromHttp = false;
    /**
     * Starts at 1, not the int default 0, so a new instance reports 1 until setMic_status changes
     * it.
     */
    private int mic_status = 1;
    private String content;
    /**
     * The rank lists for this side and for the other side are held by reference and stay null
     * until set.
     */
    private List<User> ranks;
    private List<User> other_ranks;
    private int total_score;
    private int other_noble_level;//贵族信息
    private int total_seconds;
    private int duration;
    private int live_status;
    /**
     * Kept by reference and null until set, so a caller must check it before reading its contents.
     */
    private FightChannelInfo fight_channel_info;
    private String tips;
    /**
     * begin_at and end_at are ints whose unit is not fixed here; both start at 0.
     */
    private int begin_at;
    private int end_at;

    public int getBegin_at() {
        return begin_at;
    }

    public void setBegin_at(int begin_at) {
        this.begin_at = begin_at;
    }

    public int getEnd_at() {
        return end_at;
    }

    public void setEnd_at(int end_at) {
        this.end_at = end_at;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public FightChannelInfo getFight_channel_info() {
        return fight_channel_info;
    }

    public void setFight_channel_info(FightChannelInfo fight_channel_info) {
        this.fight_channel_info = fight_channel_info;
    }

    public int getPunish_seconds() {
        return punish_seconds;
    }

    public void setPunish_seconds(int punish_seconds) {
        this.punish_seconds = punish_seconds;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public int getTotal_score() {
        return total_score;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getTotal_seconds() {
        return total_seconds;
    }

    public void setTotal_seconds(int total_seconds) {
        this.total_seconds = total_seconds;
    }

    public String getLive_describe() {
        return live_describe;
    }

    public void setLive_describe(String live_describe) {
        this.live_describe = live_describe;
    }

    public int getCurrent_step() {
        return current_step;
    }

    public void setCurrent_step(int current_step) {
        this.current_step = current_step;
    }

    public List<User> getRanks() {
        return ranks;
    }

    public void setRanks(List<User> ranks) {
        this.ranks = ranks;
    }

    public List<User> getOther_ranks() {
        return other_ranks;
    }

    public void setOther_ranks(List<User> other_ranks) {
        this.other_ranks = other_ranks;
    }

    public int getOther_score() {
        return other_score;
    }

    public void setOther_score(int other_score) {
        this.other_score = other_score;
    }

    public int getMic_status() {
        return mic_status;
    }

    public void setMic_status(int mic_status) {
        this.mic_status = mic_status;
    }

    public boolean isFromHttp() {
        return fromHttp;
    }

    public void setFromHttp(boolean fromHttp) {
        this.fromHttp = fromHttp;
    }

    public int getFight_id() {
        return fight_id;
    }

    public void setFight_id(int fight_id) {
        this.fight_id = fight_id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getOther_result() {
        return other_result;
    }

    public void setOther_result(int other_result) {
        this.other_result = other_result;
    }

    public int getOther_user_id() {
        return other_user_id;
    }

    public void setOther_user_id(int other_user_id) {
        this.other_user_id = other_user_id;
    }

    public String getOther_nickname() {
        return other_nickname;
    }

    public void setOther_nickname(String other_nickname) {
        this.other_nickname = other_nickname;
    }

    public String getOther_avatar_url() {
        return other_avatar_url;
    }

    public void setOther_avatar_url(String other_avatar_url) {
        this.other_avatar_url = other_avatar_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getOther_room_id() {
        return other_room_id;
    }

    public void setOther_room_id(int other_room_id) {
        this.other_room_id = other_room_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getOther_noble_level() {
        return other_noble_level;
    }

    public void setOther_noble_level(int other_noble_level) {
        this.other_noble_level = other_noble_level;
    }

    @SerializeExclude(serialize = false)
    public boolean isCreate() {
        // Every action check uses TextUtils.equals, which is exact and case-sensitive and returns
        // false for a null action, so with no action set every check returns false.
        return TextUtils.equals("create", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isTips() {
        return TextUtils.equals("tips", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isPkBegin() {
        // Each check compares against a different literal, so at most one is true for a given
        // action. For "pk_begin" only isPkBegin is true, and an action that matches none, such as
        // "pk_end", makes them all false.
        return TextUtils.equals("pk_begin", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isPkClose() {
        return TextUtils.equals("pk_close", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isPunishBegin() {
        return TextUtils.equals("punish_begin", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isUpdateScore() {
        return TextUtils.equals("update_score", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isUpdateMicStatus() {
        return TextUtils.equals("update_mic_status", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isUpdateRank() {
        return TextUtils.equals("update_rank", action);
    }

    /**
     * 更新对方直播状态
     */
    @SerializeExclude(serialize = false)
    public boolean isUpdateOtherStatus() {
        return TextUtils.equals("update_other_status", action);
    }

    /**
     * 再PK一步
     */
    @SerializeExclude(serialize = false)
    public boolean isOnceMoreInvite() {
        // Tests for "once_more_invite"; this is a separate literal from the "once_more" checked
        // below, so neither check matches the other's action.
        return TextUtils.equals("once_more_invite", action);
    }

    /**
     * 再PK一步的邀请
     */
    @SerializeExclude(serialize = false)
    public boolean isOnceMore() {
        return TextUtils.equals("once_more", action);
    }

    /**
     * 发送PK邀请
     */
    @SerializeExclude(serialize = false)
    public boolean isInvite() {
        // Matches "invite" only as a whole string, not as a prefix or suffix, so "cancel_invite"
        // and "reject_invite" do not make this true.
        return TextUtils.equals("invite", action);
    }

    /**
     * 取消PK邀请
     */
    @SerializeExclude(serialize = false)
    public boolean isCancelInvite() {
        return TextUtils.equals("cancel_invite", action);
    }

    /**
     * 拒绝PK邀请
     */
    @SerializeExclude(serialize = false)
    public boolean isRejectInvite() {
        return TextUtils.equals("reject_invite", action);
    }

    @Override
    public String toString() {
        // Lists fight_id, action, result, other_result, live_status, other_user_id,
        // other_nickname, room_id, other_room_id and status; scores, timing, ranks and the channel
        // info are left out, and unset strings print as 'null'.
        return "LiveFight{" +
                "fight_id=" + fight_id +
                ", action='" + action + '\'' +
                ", result=" + result +
                ", other_result=" + other_result +
                ", live_status=" + live_status +
                ", other_user_id=" + other_user_id +
                ", other_nickname='" + other_nickname + '\'' +
                ", room_id=" + room_id +
                ", other_room_id=" + other_room_id +
                ", status=" + status +
                '}';
    }
}
