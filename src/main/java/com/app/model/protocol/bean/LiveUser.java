/*
 * Extends CoreUser with live-room data for one user: a room id, match and voice-link button
 * states, level info and a user count. Each value is kept as received and passed through plain
 * getters and setters. Two fields, isRecommend and splitTitle, have accessors marked
 * @SerializeExclude(serialize = false), unlike the others.
 */
package com.app.model.protocol.bean;

import annotation.SerializeExclude;

public class LiveUser extends CoreUser {

    private int room_id;
    private int fight_status;  //语音匹配挂断button状态，0不显示，1显示
    private int live_connect_mic_status; //0不在语音连麦，1语音连麦
    /**
     * Returned as stored, with no null check.
     */
    private Level live_level_info;  //等级信息，主播页面中的主播头像右下角显示
    private int friend_fight_status; //好友语音匹配button状态 0，不显示，1显示
    private int recommend_fight_status; //推荐语音匹配button状态 0，不显示，1显示
    /**
     * The other button states take 0 or 1, but this one separates voice matching (1) from video
     * matching (2). No code here checks the value.
     */
    private int match_fight_status; //0不显示挂断按钮 1表示匹配中语音模式  2表示匹配中视频模式
    private int user_num;
    /**
     * Defaults to false. It is read and written only through isRecommend and setRecommend.
     */
    private boolean isRecommend;
    private String splitTitle;

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getFight_status() {
        return fight_status;
    }

    public void setFight_status(int fight_status) {
        this.fight_status = fight_status;
    }

    public Level getLive_level_info() {
        return live_level_info;
    }

    public void setLive_level_info(Level live_level_info) {
        this.live_level_info = live_level_info;
    }

    public int getFriend_fight_status() {
        return friend_fight_status;
    }

    public void setFriend_fight_status(int friend_fight_status) {
        this.friend_fight_status = friend_fight_status;
    }

    public int getRecommend_fight_status() {
        return recommend_fight_status;
    }

    public void setRecommend_fight_status(int recommend_fight_status) {
        this.recommend_fight_status = recommend_fight_status;
    }

    public int getMatch_fight_status() {
        return match_fight_status;
    }

    @SerializeExclude(serialize = false)
    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    @SerializeExclude(serialize = false)
    public boolean isRecommend() {
        return isRecommend;
    }

    public void setMatch_fight_status(int match_fight_status) {
        this.match_fight_status = match_fight_status;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public int getLive_connect_mic_status() {
        return live_connect_mic_status;
    }

    public void setLive_connect_mic_status(int live_connect_mic_status) {
        this.live_connect_mic_status = live_connect_mic_status;
    }

    @SerializeExclude(serialize = false)
    public String getSplitTitle() {
        return splitTitle;
    }

    @SerializeExclude(serialize = false)
    public void setSplitTitle(String splitTitle) {
        this.splitTitle = splitTitle;
    }

    @Override
    public String toString() {
        return "LiveUser{" +
                "live_level_info=" + live_level_info +
                ", fight_status=" + fight_status +
                ", room_id=" + room_id +
                ", friend_fight_status=" + friend_fight_status +
                ", recommend_fight_status=" + recommend_fight_status +
                ", match_fight_status=" + match_fight_status +
                '}';
    }
}
