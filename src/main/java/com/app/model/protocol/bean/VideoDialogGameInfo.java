/*
 * Describes one event in a two-party game played inside a video chat, as parsed by fastjson.
 * action names the step: the invite and its cancel, reject or time-out, finger_begin,
 * finger_result, punish_select, punish_result and close. Each predicate matches one of these
 * literals exactly, so null or an unknown action makes them all false. result is a separate string
 * code read by the win, lose and draw checks, and punishes lists the VideoChatGamePunish options.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

public class VideoDialogGameInfo extends BaseProtocol {
    private TipPopup popup;
    private String dialog_game_id;
    private String action;
    private int duration;
    private User sender,receiver;
    private int once_more_duration;
    /**
     * result is a String, so the outcome checks compare text codes, not numbers.
     */
    private String type,result_text,result,tips;
    /**
     * Can be null when an event carries no list; nothing here replaces it with an empty one.
     */
    private List<VideoChatGamePunish> punishes;
    private boolean is_once_more;

    public TipPopup getPopup() {
        return popup;
    }

    public void setPopup(TipPopup popup) {
        this.popup = popup;
    }

    public String getDialog_game_id() {
        return dialog_game_id;
    }

    public void setDialog_game_id(String dialog_game_id) {
        this.dialog_game_id = dialog_game_id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public User getReceiver() {
        return receiver;
    }

    public void setReceiver(User receiver) {
        this.receiver = receiver;
    }

    public int getOnce_more_duration() {
        return once_more_duration;
    }

    public void setOnce_more_duration(int once_more_duration) {
        this.once_more_duration = once_more_duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<VideoChatGamePunish> getPunishes() {
        return punishes;
    }

    public void setPunishes(List<VideoChatGamePunish> punishes) {
        this.punishes = punishes;
    }

    public boolean isIs_once_more() {
        return is_once_more;
    }

    public void setIs_once_more(boolean is_once_more) {
        this.is_once_more = is_once_more;
    }

    public String getResult_text() {
        return result_text;
    }

    public void setResult_text(String result_text) {
        this.result_text = result_text;
    }

    /***
     * 邀请
     * */
    @JSONField(serialize = false)
    public boolean isInvite(){
        // An exact match, so invite_cancel, invite_reject and invite_time_out do not satisfy
        // isInvite; each has its own check.
        return TextUtils.equals(action,"invite");
    }

    /***
     * 指纹开始
     * */
    @JSONField(serialize = false)
    public boolean isFingerBegin(){
        return TextUtils.equals(action,"finger_begin");
    }

    /***
     * 指纹结果
     * */
    @JSONField(serialize = false)
    public boolean isFingerResult(){
        return TextUtils.equals(action,"finger_result");
    }

    /***
     * 惩罚选择结果
     * */
    @JSONField(serialize = false)
    public boolean isPunishResult(){
        return TextUtils.equals(action,"punish_result");
    }

    /***
     * 惩罚选择
     * */
    @JSONField(serialize = false)
    public boolean isPunishSelect(){
        return TextUtils.equals(action,"punish_select");
    }


    /***
     * 关闭游戏
     * */
    @JSONField(serialize = false)
    public boolean isClose(){
        return TextUtils.equals(action,"close");
    }


    /***
     * 取消邀请
     * */
    @JSONField(serialize = false)
    public boolean isInviteCancel(){
        return TextUtils.equals(action,"invite_cancel");
    }

    /***
     * 拒绝邀请
     * */

    @JSONField(serialize = false)
    public boolean isInviteReject(){
        return TextUtils.equals(action,"invite_reject");
    }

    /***
     * 超时邀请
     * */

    @JSONField(serialize = false)
    public boolean isInviteTimeOut(){
        return TextUtils.equals(action,"invite_time_out");
    }


    /***
     * 游戏中为和
     * */
    @JSONField(serialize = false)
    public boolean isGameDraw(){
        // Outcome codes are the strings 1, 2 and 3 for lose, win and draw. For example, result 3
        // makes only isGameDraw true, and any other value or null leaves all three false.
        return TextUtils.equals(result,"3");
    }


    /***
     * 游戏中为赢
     * */
    @JSONField(serialize = false)
    public boolean isGameWin(){
        return TextUtils.equals(result,"2");
    }


    /***
     * 游戏中为输
     * */
    @JSONField(serialize = false)
    public boolean isGameLose(){
        return TextUtils.equals(result,"1");
    }

    @Override
    public String toString() {
        // Leaves out type, result, result_text, tips, punishes and the once-more fields, so a
        // logged event does not show the game outcome.
        return "VideoDialogGameInfo{" +
                "popup=" + popup +
                ", dialog_game_id='" + dialog_game_id + '\'' +
                ", action='" + action + '\'' +
                ", duration='" + duration + '\'' +
                ", sender=" + sender +
                ", receiver=" + receiver +
                '}';
    }
}
