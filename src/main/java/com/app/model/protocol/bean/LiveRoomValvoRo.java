/*
 * Models one mic-link notice from a live room: the server fills the type, action, step, user and
 * channel fields, and the client tracks its own progress in localStatus. Callers read the notice
 * through predicates rather than raw fields. isAudio and isVideo test type, the action predicates
 * test action, hasValvoRo and isWaitingAgree test localStatus, and isMe and isNotMe compare
 * user_id with the signed-in user held by BaseRuntimeData. Every string test goes through
 * TextUtils.equals, so a null type or action makes that test false instead of throwing.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import app.config.BaseRuntimeData;

import annotation.SerializeExclude;

/**
 * 直播连麦通知消息
 */
public class LiveRoomValvoRo extends BaseProtocol {
    private String type;  //audio表示语音，video表示视频
    private int user_id;  //连麦的用户id
    private int room_id;  //用户所在的直播间id
    /**
     * Besides the values listed, isMicStatus and isMicType test for "mic_status" and "mic_type".
     * Any other value, or null, makes every action predicate false, although isBeginAction can
     * still be true through step.
     */
    private String action; //通知行动 "apply_remind"(申请提醒) "ready"(直播间上麦 主播点击开始后申请人收到消息) "begin"(开始 观众和主播都会收到) "close"(关闭)
    private long id; //申请id
    /**
     * A step of 2 makes isBeginAction true whatever action holds.
     */
    private int step; //处于申请的哪一步 1，申请语音，2，主播同意语音状态，3，观众拒绝语音状态
    private int num; //主播端需要显示连麦信息的序号，申请会按照调用的时间顺序标号。
    /**
     * nickname, avatar_url and tips start as empty strings, so their getters return "" rather than
     * null until a value is set.
     */
    private String nickname = ""; //申请的用户昵称
    private String avatar_url = ""; //申请的用户头像
    private String tips = ""; //申请提示
    private int mic_status;  //1开麦 2关麦
    private ValvoRoChannelInfo channel_info; //channel_name, channel_key

    @SerializeExclude(serialize = false)
    private int localStatus = 0; //0代表申请连麦前，1代表等待主播同意，2代表等待agora回调，3代表已连麦， 4代表已结束

    @SerializeExclude(serialize = false)
    public boolean isAudio() {
        return TextUtils.equals("audio", type);
    }

    @SerializeExclude(serialize = false)
    public boolean isVideo() {
        return TextUtils.equals("video", type);
    }

    @SerializeExclude(serialize = false)
    public boolean hasValvoRo() {
        return localStatus == 3;
    }

    @SerializeExclude(serialize = false)
    public boolean isWaitingAgree() {
        return localStatus == 1;
    }

    @SerializeExclude(serialize = false)
    public boolean isDenied() {
        return false;
    }

    @SerializeExclude(serialize = false)
    public boolean isMe() {
        // String.valueOf turns the int id into text so it can be compared with the stored user id
        // string. If the stored id is null, the comparison is false, so isMe is false and isNotMe
        // is true.
        return TextUtils.equals(String.valueOf(getUser_id()), BaseRuntimeData.getInstance().getUserId());
    }

    @SerializeExclude(serialize = false)
    public boolean isNotMe() {
        // Repeats the comparison and negates it rather than calling isMe, so the two methods
        // always return opposite values.
        return !TextUtils.equals(String.valueOf(getUser_id()), BaseRuntimeData.getInstance().getUserId());
    }

    @SerializeExclude(serialize = false)
    public boolean isReadyAction() {
        return TextUtils.equals("ready", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isBeginAction() {
        // Example: action "close" with step 2 makes isBeginAction and isCloseAction both true.
        return TextUtils.equals("begin", action) || isStepBeginAction();
    }

    @SerializeExclude(serialize = false)
    public boolean isStepBeginAction() {
        return step == 2;
    }

    @SerializeExclude(serialize = false)
    public boolean isCloseAction() {
        return TextUtils.equals("close", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isApplyRemindAction() {
        return TextUtils.equals("apply_remind", action);
    }

    @SerializeExclude(serialize = false)
    public boolean isMicStatus() {
        return TextUtils.equals(action, "mic_status");
    }

    @SerializeExclude(serialize = false)
    public boolean isOpenMic() {
        // Any mic_status other than 1 reads as mic closed, including the default 0 before a value
        // arrives.
        return mic_status == 1;
    }

    @SerializeExclude(serialize = false)
    public boolean isMicType() {
        return TextUtils.equals(action, "mic_type");
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getUser_id() {
        return user_id;
    }

    @Override
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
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

    @SerializeExclude(serialize = false)
    public int getLocalStatus() {
        return localStatus;
    }

    @SerializeExclude(serialize = false)
    public void setLocalStatus(int localStatus) {
        this.localStatus = localStatus;
    }

    public ValvoRoChannelInfo getChannel_info() {
        return channel_info;
    }

    public void setChannel_info(ValvoRoChannelInfo channel_info) {
        this.channel_info = channel_info;
    }

    @Override
    public String toString() {
        // Lists every field except mic_status.
        return "LiveRoomValvoRo{" +
                "id=" + id +
                ", room_id=" + room_id +
                ", action='" + action + '\'' +
                ", step=" + step +
                ", num=" + num +
                ", type='" + type + '\'' +
                ", user_id=" + user_id +
                ", nickname='" + nickname + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", tips='" + tips + '\'' +
                ", localStatus=" + localStatus +
                ", channel_info=" + channel_info +
                '}';
    }
}
