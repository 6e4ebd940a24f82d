/*
 * Holds one voice-room event or room snapshot as parsed by fastjson, with seat, user, decoration,
 * ranking and auction data in flat fields. The action string says which event it is, and each is…
 * predicate compares action, mode or upper_mic_pattern with one fixed literal through
 * TextUtils.equals. A null or unknown action therefore makes every action predicate false, so
 * callers fall through. toSeatUser copies the per-seat part into a SeatUser. No field is checked
 * or defaulted here: an absent JSON key leaves a String null and an int 0.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.AuctionBidConfigP;
import com.app.model.protocol.BaseProtocol;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Description:语音房
 */

public class LantaRen extends BaseProtocol {

    /**
     * Every action predicate below reads this value, and each compares the whole string exactly
     * and case-sensitively, so Enter or enter_room match nothing.
     */
    private String action;//动作
    private int id; //房间id
    private int family_id; //家族id
    private int num; //房间号
    /**
     * Separate from id and num. isHostSeat treats only -1 here as the host seat, so an event with
     * no seat key (left at 0) is not a host seat.
     */
    private int number;//座位号
    /**
     * Read and written through the overridden getUser_id/setUser_id, so code holding this object
     * as a BaseProtocol gets this field.
     */
    private int user_id;
    private String nickname;
    private int sex;
    private String avatar_url;
    private int mic_status;//麦位状态 普通麦 -2 户主 -1 开麦状态: 1-开麦 2-禁麦
    private String mic_frame_url;
    private String content;
    private String nameplate_url;
    private int  noble_level;//用户的频道等级
    private AvatarFrameInfo avatar_frame_info;//头像框


    /**
     * 房间 之外 主播 与 房间状态
     */
    private int status;
    /**
     * Copied into SeatUser by toSeatUser together with the seat fields.
     */
    private boolean is_new_member;

    private int inviter_id; //邀请人

    private String other_avatar_url;//用于更新,房间
    private String other_avatar_click_url;

    //进房贴片 svga地址
    private String enter_svga_url;

    private User user;//用于 邀请接口返回

    private String type;//邀请是 的类型 ： 邀请上麦 before_upper_mic ； 邀请上麦并接单 upper_mic
    //bg_type:背景类型(1：默认 2网络，3：设备)
    //bg_url:背景地址
    //svga_url:直播间滚动动画地址
    private RoomRank rank_info;//用于更新


    private String bg_url,bg_type;

    private String room_notice;
    private String avatar_click_url;

    /**
     * Only assigned through its setter or parsing; isChangeVisitorPatternStatus tests the action
     * for change_visit_pattern and does not read this field.
     */
    private int visitor_pattern_status;


    private int  report_time;
    /**
     * Nothing here checks that this is non-null when one of the auction actions (auction,
     * auction_result, bid_auction, update_bid_auction) arrives.
     */
    private AuctionInfo auction_info;
    private String emoticon_url;
    private String noble_icon_url,noble_frame_url,svga_url;
    private RoomRank online_rank_info;
    /**
     * isNormalMode and isBirthdayMode compare this with normal and birthday. Any other value, or
     * null, satisfies neither, so a room can be in neither mode as far as this class is concerned.
     */
    private String mode;
    /**
     * score and score_text are carried into SeatUser by toSeatUser, so the seat shows the same
     * values this event brought.
     */
    private int score;
    /**
     * upper_mic_pattern is what isMicFree tests for mic_free; score_text is passed to SeatUser
     * unchanged.
     */
    private String score_text, upper_mic_pattern;

    private Mount mount_info;

    private Level fortune_level_info;

    private AuctionBidConfigP bid_config_info;

    public AuctionBidConfigP getBid_config_info() {
        return bid_config_info;
    }

    public void setBid_config_info(AuctionBidConfigP bid_config_info) {
        this.bid_config_info = bid_config_info;
    }

    public Level getFortune_level_info() {
        return fortune_level_info;
    }

    public void setFortune_level_info(Level fortune_level_info) {
        this.fortune_level_info = fortune_level_info;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getScore_text() {
        return score_text;
    }

    public void setScore_text(String score_text) {
        this.score_text = score_text;
    }

    public Mount getMount_info() {
        return mount_info;
    }

    public void setMount_info(Mount mount_info) {
        this.mount_info = mount_info;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public AuctionInfo getAuction_info() {
        return auction_info;
    }

    public void setAuction_info(AuctionInfo auction_info) {
        this.auction_info = auction_info;
    }

    public String getEmoticon_url() {
        return emoticon_url;
    }

    public void setEmoticon_url(String emoticon_url) {
        this.emoticon_url = emoticon_url;
    }

    public String getNoble_icon_url() {
        return noble_icon_url;
    }

    public void setNoble_icon_url(String noble_icon_url) {
        this.noble_icon_url = noble_icon_url;
    }

    public String getNoble_frame_url() {
        return noble_frame_url;
    }

    public void setNoble_frame_url(String noble_frame_url) {
        this.noble_frame_url = noble_frame_url;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    public int getVisitor_pattern_status() {
        return visitor_pattern_status;
    }

    public void setVisitor_pattern_status(int visitor_pattern_status) {
        this.visitor_pattern_status = visitor_pattern_status;
    }

    public int getReport_time() {
        return report_time;
    }

    public void setReport_time(int report_time) {
        this.report_time = report_time;
    }

    public String getAvatar_click_url() {
        return avatar_click_url;
    }

    public void setAvatar_click_url(String avatar_click_url) {
        this.avatar_click_url = avatar_click_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getBg_type() {
        return bg_type;
    }

    public void setBg_type(String bg_type) {
        this.bg_type = bg_type;
    }

    public String getRoom_notice() {
        return room_notice;
    }

    public void setRoom_notice(String room_notice) {
        this.room_notice = room_notice;
    }

    public RoomRank getOnline_rank_info() {
        return online_rank_info;
    }

    public void setOnline_rank_info(RoomRank online_rank_info) {
        this.online_rank_info = online_rank_info;
    }

    /**
     * Decides by seat number alone, not by mic_status or user_id. For example, number -1 gives
     * true and number 3 gives false; a missing number stays 0 and also gives false.
     */
    public boolean isHostSeat() {
        return number==-1;
    }

    public RoomRank getRank_info() {
        return rank_info;
    }

    public void setRank_info(RoomRank rank_info) {
        this.rank_info = rank_info;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEnter_svga_url() {
        return enter_svga_url;
    }

    public void setEnter_svga_url(String enter_svga_url) {
        this.enter_svga_url = enter_svga_url;
    }



    /**
     * Overrides the inherited accessor so the value comes from this class's own user_id field.
     */
    @Override
    public int getUser_id() {
        return user_id;
    }


    @Override
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public String getOther_avatar_url() {
        return other_avatar_url;
    }

    public void setOther_avatar_url(String other_avatar_url) {
        this.other_avatar_url = other_avatar_url;
    }

    public String getOther_avatar_click_url() {
        return other_avatar_click_url;
    }

    public void setOther_avatar_click_url(String other_avatar_click_url) {
        this.other_avatar_click_url = other_avatar_click_url;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * 是否是自由麦 直接上麦
     */
    public boolean isMicFree() {
        // TextUtils.equals is null-safe here, so a missing upper_mic_pattern returns false rather
        // than throwing.
        return TextUtils.equals(upper_mic_pattern, "mic_free");
    }

    public int getMic_status() {
        return mic_status;
    }

    public void setMic_status(int mic_status) {
        this.mic_status = mic_status;
    }

    public String getNameplate_url() {
        return nameplate_url;
    }

    public void setNameplate_url(String nameplate_url) {
        this.nameplate_url = nameplate_url;
    }


    public int getNoble_level() {
        return noble_level;
    }

    public void setNoble_level(int noble_level) {
        this.noble_level = noble_level;
    }

    public String getMic_frame_url() {
        return mic_frame_url;
    }

    public void setMic_frame_url(String mic_frame_url) {
        this.mic_frame_url = mic_frame_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getInviter_id() {
        return inviter_id;
    }

    public void setInviter_id(int inviter_id) {
        this.inviter_id = inviter_id;
    }

    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public boolean isIs_new_member() {
        return is_new_member;
    }

    public void setIs_new_member(boolean is_new_member) {
        this.is_new_member = is_new_member;
    }

    public String getUpper_mic_pattern() {
        return upper_mic_pattern;
    }

    public void setUpper_mic_pattern(String upper_mic_pattern) {
        this.upper_mic_pattern = upper_mic_pattern;
    }

    public AvatarFrameInfo getAvatar_frame_info() {
        return avatar_frame_info;
    }

    public void setAvatar_frame_info(AvatarFrameInfo avatar_frame_info) {
        this.avatar_frame_info = avatar_frame_info;
    }

    /**
     * 转换 为上麦
     */
    public SeatUser toSeatUser() {
        // Copies only per-seat fields. Room-level values stay on LantaRen: id, family_id, num,
        // action, mode, status, nameplate_url, the noble URLs and user. The avatar frame is passed
        // as the same object.
        SeatUser seatUser = new SeatUser();
        seatUser.setAvatar_url(avatar_url);
        seatUser.setUser_id(user_id);
        // The seat number goes across unchanged, so converting a host-seat event (number -1) gives
        // a SeatUser whose number is also -1.
        seatUser.setNumber(number);
        seatUser.setNickname(nickname);
        seatUser.setSex(sex);
        seatUser.setMic_frame_url(mic_frame_url);
        // The raw mic_status code goes across as is, with no mapping, so SeatUser sees the same
        // numbers as the event.
        seatUser.setMic_status(mic_status);
        seatUser.setScore(score);
        seatUser.setScore_text(score_text);
        seatUser.setNoble_level(noble_level);
        seatUser.setAvatar_frame_info(avatar_frame_info);
        seatUser.setIs_new_member(is_new_member);
        return seatUser;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * 是否是创建
     */

    public boolean isCreate() {
        // An exact match on create only; a null action gives false here, as in every other action
        // check.
        return TextUtils.equals("create", action);
    }

    /**
     * 正常模式
     */
    @JSONField(serialize = false)
    public boolean isNormalMode() {
        // serialize = false keeps fastjson from writing this derived flag out as a property when
        // the bean is serialized; the value itself depends only on mode.
        return TextUtils.equals("normal", mode);
    }

    /**
     * 邀请
     */
    public boolean isInvite() {
        // Checks action only. The kind of invitation is held in type, so telling the two kinds of
        // mic invitation apart needs both fields.
        return TextUtils.equals("invite", action);
    }


    /**
     * 是否生日模式
     */
    @JSONField(serialize = false)
    public boolean isBirthdayMode() {
        return TextUtils.equals("birthday", mode);
    }

    /**
     * 是否是竞拍状态
     */
    @JSONField(serialize = false)
    public boolean isAuction() {
        // Matches only the literal auction. auction_result, bid_auction and update_bid_auction
        // each have their own predicate, and since each compares the whole string, no two of the
        // four can be true at once.
        return TextUtils.equals("auction", action);
    }

    /**
     * 竞拍结果
     */
    @JSONField(serialize = false)
    public boolean isAuctionResult() {
        return TextUtils.equals("auction_result", action);
    }

    /**
     * 竞价结果更新
     */
    @JSONField(serialize = false)
    public boolean isBidAuction() {
        return TextUtils.equals("bid_auction", action);
    }


    /**
     * 竞拍更新
     */
    @JSONField(serialize = false)
    public boolean isUpdateBidAuction() {
        return TextUtils.equals("update_bid_auction", action);
    }

    /**
     * 是否是进房
     */
    public boolean isEnter() {
        // Matches only enter; the auth_remind and auth_result actions are tested separately and do
        // not make this true.
        return TextUtils.equals("enter", action);
    }

    /**
     * 上麦
     */
    public boolean isUpperMic() {
        // Reads action, not type. The type field can also hold upper_mic, but that value has no
        // effect on this predicate.
        return TextUtils.equals("upper_mic", action);
    }

    /**
     * 下麦
     */
    public boolean isLowerMic() {
        return TextUtils.equals("lower_mic", action);
    }

    /**
     * 踢出某人
     */
    public boolean isKickUser() {
        // Only the literal kick_user; which user is kicked is not checked here.
        return TextUtils.equals("kick_user", action);
    }

    /**
     * 豆数变化
     */
    public boolean isMicScore() {
        // Only the action is tested; the new figure travels in score and score_text.
        return TextUtils.equals("mic_score", action);
    }

    /**
     * 禁播或开播
     */
    public boolean isChangeMicStatus() {
        // Tests the action literal mic_status; it does not look at the int field of the same name.
        return TextUtils.equals("mic_status", action);
    }

    /**
     * 正在进房
     */

    public boolean isAuthRemind() {
        return TextUtils.equals("auth_remind", action);
    }

    /**
     * 进房结果
     */

    public boolean isAuthResult() {
        return TextUtils.equals("auth_result", action);
    }

    /**
     * 是否提示
     */
    public boolean isTips() {
        return TextUtils.equals("tips", action);
    }

    /**
     * 是否是公告
     */
    public boolean isRoomNotice() {
        return TextUtils.equals("room_notice", action);
    }

    /**
     * 关闭房间
     */
    public boolean isClose() {
        return TextUtils.equals("close", action);
    }


    /**
     * 在线贡献榜更新
     */
    public boolean isOnlineUpdate() {
        // update_online_rank_info and update_rank_info are distinct full-string matches, so one
        // event satisfies at most one of isOnlineUpdate and isRankUpdate.
        return TextUtils.equals("update_online_rank_info", action);
    }


    /**
     * 是否贡献个更新
     */
    public boolean isRankUpdate() {
        return TextUtils.equals("update_rank_info", action);
    }


    /**
     * 改变模式
     */
    public boolean isChangeMode() {
        return TextUtils.equals("change_mode", action);
    }

    /**
     * 改变麦位布局
     */
    public boolean isChangeMicPattern() {
        return TextUtils.equals("change_mic_pattern", action);
    }


    /**
     * 麦位更新
     */
    public boolean isMicFrameUpdate() {
        return TextUtils.equals("mic_frame_update", action);
    }

    /**
     * 游客样式改变
     */
    public boolean isChangeVisitorPatternStatus() {
        // The literal is change_visit_pattern, which is spelled differently from the
        // visitor_pattern_status field.
        return TextUtils.equals("change_visit_pattern", action);
    }


    /**
     * 语音房装扮更新
     */

    public boolean isUpdateDecorate(){
        return TextUtils.equals("update_decorate", action);
    }

    /**
     * 麦上表情
     */

    public boolean isMicEmoticon(){
        return TextUtils.equals("mic_emoticon", action);
    }

    @Override
    public String toString() {
        // Prints only identity, seat and mic fields. Mode, decoration, rank, auction, notice and
        // score data are left out, so a log line for those events does not show their payload.
        return "LantaRen{" +
                "action='" + action + '\'' +
                ", id=" + id +
                ", family_id=" + family_id +
                ", num=" + num +
                ", number=" + number +
                ", user_id=" + user_id +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", avatar_url='" + avatar_url + '\'' +
                ", mic_status=" + mic_status +
                ", mic_frame_url='" + mic_frame_url + '\'' +
                ", content='" + content + '\'' +
                ", status=" + status +
                ", inviter_id=" + inviter_id +
                '}';
    }

}
