/*
 * A data holder for one call dialog, together with the client-side state kept for that call: the
 * other party, the price, the mode and action strings, the mute and speaker flags, and some flags
 * and lists for extra features. Most members are plain getters and setters over private fields.
 * The predicate methods compare one string field with a fixed literal through TextUtils.equals,
 * which tolerates null, so a missing value gives false and never throws. getUser, getShowUser and
 * isBelongToMe pick a party from sender and receiver; the last two compare ids against the current
 * user held by the BaseRuntimeData singleton. Three small nested types carry grouped sub-data:
 * SmallInfo, MatchingInfo and HeartBeatChallengeInfo.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.form.VideoForm;
import com.app.model.protocol.BaseProtocol;

import app.config.BaseRuntimeData;

import java.util.List;

import annotation.SerializeExclude;

/**
 * Fields named in snake_case sit beside camelCase flags such as the mute and speaker ones, which
 * only setters change. Any field without an initializer starts at the Java default: null, 0 or
 * false.
 */
public class AgoraDialog extends BaseProtocol {

    private String id;
    private String status;
    private String channel_no;
    private String token;
    /**
     * Read by isClose, isAccept, isCall, isWait, isTimeout, isCancel, isReject and getUser. Each
     * does an exact, case-sensitive match, so "Call" or null matches none of them.
     */
    private String action;
    /**
     * Kept as an int; the display strings price_tip and per_minute_price_text are stored apart
     * from it, and no code here builds one from the other.
     */
    private int per_minute_price;
    private String price_tip;
    private String per_minute_price_text;
    /**
     * Compared by isFull ("full") and isList ("list"). Any other value, or null, makes both false.
     */
    private String mode;
    private User receiver;
    private User sender;
    private String receiver_num;
    private String backend_mode;
    private String fr_color;
    /**
     * Only compared by isOpposite ("opposite"), isSpeedingFast ("fast") and isFrGame ("game"), so
     * at most one of the three can be true at a time.
     */
    private String fr;
    /**
     * Starts as "" rather than null, so every isFrom* predicate is false until setIntentType is
     * called. Inside this class it is read only by those predicates and toString, and it has no
     * getter.
     */
    private String intentType = "";
    private String call_from;
    /**
     * Has no predicate here; callers read it raw through getChildType.
     */
    private String childType;//小类型 如 rec消息的类型不同
    private MatchingInfo matching_info;
    private int delay_time;
    private String bg_type;
    private String bg_url;
    private String bg_video_image_url;
    private boolean is_show_chat; //通话中是否显示聊天
    private boolean is_show_dialog_game; //通话中是否显示游戏入口
    /**
     * These client-side switches all start false, except localIsMe, which starts true.
     */
    private boolean isMuteVideo = false;
    private boolean isRemoteMuteVideo = false;
    private boolean isMuteAudio = false;
    private boolean isRemoteMuteAudio = false;
    private boolean isSpeakerOpen = false;
    /**
     * Starts true, unlike the flags around it, so a new dialog reads as local-is-me until
     * setLocalIsMe(false) is called.
     */
    private boolean localIsMe = true;
    private boolean isReverseCall = false;
    private boolean remoteYellow = false;
    private String yellowImageUrl;
    private boolean isICall = false;
    private boolean isCloseSmallWindow = false;
    private boolean is_support_guess = false;
    private boolean hasReverseUser = false;
    private String client_url;
    private String title;
    private String body;
    /**
     * Plain number from the payload. isTimeout does not read it; that method tests action against
     * "timeout".
     */
    private int timeout;
    /**
     * isAudio compares this field, not mode, against "audio".
     */
    private String type;
    private boolean close_need_guide;
    private String close_guide_content;
    /**
     * isOpenVideoVague treats every nonzero value as on. For example, 1 and 2 both give true, and
     * only 0 gives false.
     */
    private int dialog_vague_status;
    private String vague_image_url;
    /**
     * Stays null unless set. getGuide_lists returns this same list reference, so edits made by a
     * caller show up here.
     */
    private List<RedirectUrl> guide_lists;
    private String tip;
    private String close_after_tip;
    private String system_tip;
    private boolean isNarrowDialog;
    private boolean manual_close_dialog;
    private String dialog_screenshot_url;
    private String remind;
    private String dialog_tip;
    private int connect_wait_time;
    private boolean is_support_talk;
    private HeartBeatChallengeInfo heartbeat_challenge_info;
    private boolean can_comment;
    private SmallInfo small_info;
    /**
     * Kept as an int, not a boolean. isFinishActivity is true only for exactly 1, so 2 or -1 gives
     * false.
     */
    private int is_go_back;
    private boolean can_passion_lamp;
    /**
     * The field name is spelled passioLampInfo, while its accessors are getPassionLampInfo and
     * setPassionLampInfo. This field and the next two carry SerializeExclude(serialize = false),
     * unlike can_passion_lamp.
     */
    @SerializeExclude(serialize = false)
    private PassionLampInfo passioLampInfo;
    @SerializeExclude(serialize = false)
    private boolean isGetPassInfoSuccess;
    @SerializeExclude(serialize = false)
    private boolean isCanPassInit;
    /**
     * A long that starts at 0, so a reader can tell "never set" from a real value. Its accessors
     * use the capitalised form getUJoinClientTime and setUJoinClientTime.
     */
    private long uJoinClientTime = 0;

    /**
     * Marked SerializeExclude(serialize = false) like the other client-side flags. The list
     * video_red_packet_info below it carries no such mark.
     */
    @SerializeExclude(serialize = false)
    private boolean canInitVideoRedPacket;
    private List<VideoRedPacketInfo> video_red_packet_info;// 视频聊天红包列表


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChannel_no() {
        return channel_no;
    }

    public void setChannel_no(String channel_no) {
        this.channel_no = channel_no;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getPer_minute_price() {
        return per_minute_price;
    }

    public void setPer_minute_price(int per_minute_price) {
        this.per_minute_price = per_minute_price;
    }

    public String getPrice_tip() {
        return price_tip;
    }

    public void setPrice_tip(String price_tip) {
        this.price_tip = price_tip;
    }

    public String getPer_minute_price_text() {
        return per_minute_price_text;
    }

    public void setPer_minute_price_text(String per_minute_price_text) {
        this.per_minute_price_text = per_minute_price_text;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public User getReceiver() {
        return receiver;
    }

    public void setReceiver(User receiver) {
        this.receiver = receiver;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public String getReceiver_num() {
        return receiver_num;
    }

    public void setReceiver_num(String receiver_num) {
        this.receiver_num = receiver_num;
    }

    public String getBackend_mode() {
        return backend_mode;
    }

    public void setBackend_mode(String backend_mode) {
        this.backend_mode = backend_mode;
    }

    public String getFr_color() {
        return fr_color;
    }

    public void setFr_color(String fr_color) {
        this.fr_color = fr_color;
    }

    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public String getCall_from() {
        return call_from;
    }

    public void setCall_from(String call_from) {
        this.call_from = call_from;
    }

    public MatchingInfo getMatching_info() {
        return matching_info;
    }

    public void setMatching_info(MatchingInfo matching_info) {
        this.matching_info = matching_info;
    }

    public int getDelay_time() {
        return delay_time;
    }

    public void setDelay_time(int delay_time) {
        this.delay_time = delay_time;
    }

    public String getBg_type() {
        return bg_type;
    }

    public void setBg_type(String bg_type) {
        this.bg_type = bg_type;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getBg_video_image_url() {
        return bg_video_image_url;
    }

    public void setBg_video_image_url(String bg_video_image_url) {
        this.bg_video_image_url = bg_video_image_url;
    }

    public boolean isMuteVideo() {
        return isMuteVideo;
    }

    public void setMuteVideo(boolean muteVideo) {
        isMuteVideo = muteVideo;
    }

    public boolean isRemoteMuteVideo() {
        return isRemoteMuteVideo;
    }

    public void setRemoteMuteVideo(boolean remoteMuteVideo) {
        isRemoteMuteVideo = remoteMuteVideo;
    }

    public boolean isMuteAudio() {
        return isMuteAudio;
    }

    public void setMuteAudio(boolean muteAudio) {
        isMuteAudio = muteAudio;
    }

    public boolean isRemoteMuteAudio() {
        return isRemoteMuteAudio;
    }

    public void setRemoteMuteAudio(boolean remoteMuteAudio) {
        isRemoteMuteAudio = remoteMuteAudio;
    }

    public boolean isSpeakerOpen() {
        return isSpeakerOpen;
    }

    public void setSpeakerOpen(boolean speakerOpen) {
        isSpeakerOpen = speakerOpen;
    }

    public boolean isLocalIsMe() {
        return localIsMe;
    }

    public void setLocalIsMe(boolean localIsMe) {
        this.localIsMe = localIsMe;
    }

    public boolean isReverseCall() {
        return isReverseCall;
    }

    public void setReverseCall(boolean reverseCall) {
        isReverseCall = reverseCall;
    }

    public boolean isRemoteYellow() {
        return remoteYellow;
    }

    public void setRemoteYellow(boolean remoteYellow) {
        this.remoteYellow = remoteYellow;
    }

    public String getYellowImageUrl() {
        return yellowImageUrl;
    }

    public void setYellowImageUrl(String yellowImageUrl) {
        this.yellowImageUrl = yellowImageUrl;
    }

    public boolean isICall() {
        return isICall;
    }

    public void setICall(boolean ICall) {
        isICall = ICall;
    }

    public boolean isCloseSmallWindow() {
        return isCloseSmallWindow;
    }

    public void setCloseSmallWindow(boolean closeSmallWindow) {
        isCloseSmallWindow = closeSmallWindow;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public boolean isIs_support_guess() {
        return is_support_guess;
    }

    public void setIs_support_guess(boolean is_support_guess) {
        this.is_support_guess = is_support_guess;
    }

    public boolean hasReverseUser() {
        return hasReverseUser;
    }

    public void setHasReverseUser(boolean hasReverseUser) {
        this.hasReverseUser = hasReverseUser;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isClose_need_guide() {
        return close_need_guide;
    }

    public void setClose_need_guide(boolean close_need_guide) {
        this.close_need_guide = close_need_guide;
    }

    public String getClose_guide_content() {
        return close_guide_content;
    }

    public void setClose_guide_content(String close_guide_content) {
        this.close_guide_content = close_guide_content;
    }

    public int getDialog_vague_status() {
        return dialog_vague_status;
    }

    public void setDialog_vague_status(int dialog_vague_status) {
        this.dialog_vague_status = dialog_vague_status;
    }

    public String getVague_image_url() {
        return vague_image_url;
    }

    public void setVague_image_url(String vague_image_url) {
        this.vague_image_url = vague_image_url;
    }

    /**
     * Turns the int status into a boolean by testing for nonzero, so values other than 0 and 1
     * also count as open.
     */
    public boolean isOpenVideoVague() {
        return dialog_vague_status != 0;//status 0关闭 1开启
    }

    public List<RedirectUrl> getGuide_lists() {
        return guide_lists;
    }

    public void setGuide_lists(List<RedirectUrl> guide_lists) {
        this.guide_lists = guide_lists;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getClose_after_tip() {
        return close_after_tip;
    }

    public void setClose_after_tip(String close_after_tip) {
        this.close_after_tip = close_after_tip;
    }

    public String getSystem_tip() {
        return system_tip;
    }

    public void setSystem_tip(String system_tip) {
        this.system_tip = system_tip;
    }

    public boolean isNarrowDialog() {
        return isNarrowDialog;
    }

    public void setNarrowDialog(boolean narrowDialog) {
        isNarrowDialog = narrowDialog;
    }

    public boolean isManual_close_dialog() {
        return manual_close_dialog;
    }

    public void setManual_close_dialog(boolean manual_close_dialog) {
        this.manual_close_dialog = manual_close_dialog;
    }

    public String getDialog_screenshot_url() {
        return dialog_screenshot_url;
    }

    public void setDialog_screenshot_url(String dialog_screenshot_url) {
        this.dialog_screenshot_url = dialog_screenshot_url;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getDialog_tip() {
        return dialog_tip;
    }

    public void setDialog_tip(String dialog_tip) {
        this.dialog_tip = dialog_tip;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public int getConnect_wait_time() {
        return connect_wait_time;
    }

    public void setConnect_wait_time(int connect_wait_time) {
        this.connect_wait_time = connect_wait_time;
    }

    public boolean isIs_support_talk() {
        return is_support_talk;
    }

    public void setIs_support_talk(boolean is_support_talk) {
        this.is_support_talk = is_support_talk;
    }

    public HeartBeatChallengeInfo getHeartbeat_challenge_info() {
        return heartbeat_challenge_info;
    }

    public void setHeartbeat_challenge_info(HeartBeatChallengeInfo heartbeat_challenge_info) {
        this.heartbeat_challenge_info = heartbeat_challenge_info;
    }

    public boolean isCan_comment() {
        return can_comment;
    }

    public void setCan_comment(boolean can_comment) {
        this.can_comment = can_comment;
    }

    /**
     * Declared static, so an instance can be created without an enclosing AgoraDialog, unlike
     * MatchingInfo and HeartBeatChallengeInfo below.
     */
    public static class SmallInfo {
        private String title;
        private String descriptions;
        private int status;
        private String from_text;

        public String getTitle() {
            return title;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public int getStatus() {
            return status;
        }

        public String getFrom_text() {
            return from_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setFrom_text(String from_text) {
            this.from_text = from_text;
        }
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing AgoraDialog. Creating
     * one by hand needs an existing dialog, as in dialog.new MatchingInfo().
     */
    public class MatchingInfo {

        private String matching_text;
        private String icon_url;
        private String content;

        public String getMatching_text() {
            return matching_text;
        }

        public void setMatching_text(String matching_text) {
            this.matching_text = matching_text;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Also non-static and bound to an enclosing dialog. Its dialog_tip is a separate field from
     * the outer AgoraDialog.dialog_tip, and setting one leaves the other unchanged.
     */
    public class HeartBeatChallengeInfo {
        private String svga_url;
        private String dialog_tip;
        private String pay_tip_title;
        private int pay_tip_show_seconds;

        /**
         * Nested getters first, then setters; pay_tip_show_seconds is an int that defaults to 0
         * when absent.
         */
        public String getDialog_tip() {
            return dialog_tip;
        }

        public int getPay_tip_show_seconds() {
            return pay_tip_show_seconds;
        }

        public String getPay_tip_title() {
            return pay_tip_title;
        }

        public String getSvga_url() {
            return svga_url;
        }

        public void setDialog_tip(String dialog_tip) {
            this.dialog_tip = dialog_tip;
        }

        public void setPay_tip_show_seconds(int pay_tip_show_seconds) {
            this.pay_tip_show_seconds = pay_tip_show_seconds;
        }

        public void setPay_tip_title(String pay_tip_title) {
            this.pay_tip_title = pay_tip_title;
        }

        public void setSvga_url(String svga_url) {
            this.svga_url = svga_url;
        }
    }

    /**
     * TextUtils.equals accepts null on either side, so a null fr returns false here instead of
     * throwing.
     */
    public boolean isOpposite() {
        return TextUtils.equals(fr, "opposite");
    }

    public boolean isSpeedingFast() {
        return TextUtils.equals(fr, "fast");
    }

    public boolean isFrGame() {
        return TextUtils.equals(fr, "game");
    }

    /**
     * isFull and isList read the same mode field and test different literals, so they can never
     * both be true.
     */
    public boolean isFull() {
        return TextUtils.equals(mode, "full");
    }

    public boolean isList() {
        return TextUtils.equals(mode, "list");
    }

    /**
     * Only the exact lowercase literal "audio" counts; a null or differently cased type returns
     * false.
     */
    public boolean isAudio() {
        return TextUtils.equals(type, "audio");
    }


    /**
     * With the default intentType of "", this and the other isFrom* methods return false until
     * setIntentType supplies one of their literals.
     */
    @SerializeExclude(serialize = false)
    public boolean isFromAction() {
        return TextUtils.equals(intentType, "action");
    }

    @SerializeExclude(serialize = false)
    public boolean isFromClose() {
        return TextUtils.equals(intentType, "close");
    }

    @SerializeExclude(serialize = false)
    public boolean isFromHangUp() {
        return TextUtils.equals(intentType, "hang_up");
    }

    @SerializeExclude(serialize = false)
    public boolean isFromSmallDialog() {
        // Matches "small_dialog" exactly, with the underscore. "small-dialog" or "smallDialog"
        // would not match.
        return TextUtils.equals(intentType, "small_dialog");
    }

    @SerializeExclude(serialize = false)
    public boolean isFromFreeAction() {
        return TextUtils.equals(intentType, "free_action");
    }

    //是否关闭[动作]
    public boolean isClose() {
        // Putting the literal first changes nothing about null handling, since TextUtils.equals
        // already accepts null in either position.
        return TextUtils.equals("close", action);
    }

    public boolean isIs_show_chat() {
        return is_show_chat;
    }

    public void setIs_show_chat(boolean is_show_chat) {
        this.is_show_chat = is_show_chat;
    }

    public boolean isIs_show_dialog_game() {
        return is_show_dialog_game;
    }

    public void setIs_show_dialog_game(boolean is_show_dialog_game) {
        this.is_show_dialog_game = is_show_dialog_game;
    }

    //是否接受[动作]
    public boolean isAccept() {
        // Like the other action checks, this matches one exact literal. At most one of isClose,
        // isAccept, isCall, isWait, isTimeout, isCancel and isReject is true for any action value.
        return TextUtils.equals("accept", action);
    }

    //是否通话[动作]
    public boolean isCall() {
        return TextUtils.equals("call", action);
    }

    //是否等待[动作]
    public boolean isWait() {
        return TextUtils.equals("wait", action);
    }

    //是否超时[动作]
    public boolean isTimeout() {
        return TextUtils.equals("timeout", action);
    }

    //是否取消[动作]
    public boolean isCancel() {
        return TextUtils.equals("cancel", action);
    }

    //是否拒绝[动作]
    public boolean isReject() {
        return TextUtils.equals("reject", action);
    }

    /**
     * 判断是否应该关闭页面
     */
    @SerializeExclude(serialize = false)
    public boolean isFinishActivity() {
        // Compares against 1 exactly, so the int is read as a flag where every other value,
        // including the default 0, means stay.
        return is_go_back == 1;
    }

    /**
     * Returns sender when action is exactly "call", and receiver in every other case, null action
     * included. For example, action "call" returns sender, while "accept" or "wait" returns
     * receiver.
     */
    public User getUser() {
        if (TextUtils.equals(getAction(), "call")) {
            return getSender();
        }
        return receiver;
    }

    public User getShowUser() {
        // Reads the current user's id from the BaseRuntimeData singleton on every call. That
        // runtime user must already be set, because getId() is called on it directly.
        int id = BaseRuntimeData.getInstance().getUser().getId();
        // sender must be non-null, since its id is read without a check. If the current user is
        // the sender the receiver is shown, otherwise the sender. For example, with current id 7:
        // sender 7 and receiver 9 returns the receiver, and sender 9 returns the sender.
        if (sender.getId() == id) {
            return receiver;
        }
        return sender;
    }

    public VideoForm getVideoForm() {
        // Builds a new VideoForm on each call from the two background URLs; bg_type is not passed
        // in.
        return new VideoForm(getBg_url(), getBg_video_image_url());
    }

    public boolean isBelongToMe() {
        User user = BaseRuntimeData.getInstance().getUser();
        // Unlike getShowUser, this checks sender and receiver for null first, so a dialog missing
        // either party still gives an answer. For example, current id 7 with sender null and
        // receiver 7 returns true, and with neither party 7 it returns false.
        boolean validUser = (getSender() != null && getSender().getId() == user.getId()) || (getReceiver() != null && getReceiver().getId() == user.getId());
        return validUser;
    }

    @SerializeExclude(serialize = false)
    public PassionLampInfo getPassionLampInfo() {
        return passioLampInfo;
    }

    @SerializeExclude(serialize = false)
    public void setPassionLampInfo(PassionLampInfo passioLampInfo) {
        // The parameter reuses the misspelled field name, so this.passioLampInfo is the only
        // assignment target here.
        this.passioLampInfo = passioLampInfo;
    }

    public boolean isCan_passion_lamp() {
        return can_passion_lamp;
    }

    public void setCan_passion_lamp(boolean can_passion_lamp) {
        this.can_passion_lamp = can_passion_lamp;
    }

    @SerializeExclude(serialize = false)
    public boolean isGetPassInfoSuccess() {
        // Both this flag and isCanPassInit below default to false and change only through their
        // setters, never from the passion lamp data itself.
        return isGetPassInfoSuccess;
    }

    @SerializeExclude(serialize = false)
    public void setGetPassInfoSuccess(boolean getPassInfoSuccess) {
        isGetPassInfoSuccess = getPassInfoSuccess;
    }

    @SerializeExclude(serialize = false)
    public boolean isCanPassInit() {
        return isCanPassInit;
    }

    @SerializeExclude(serialize = false)
    public void setCanPassInit(boolean canPassInit) {
        isCanPassInit = canPassInit;
    }

    public SmallInfo getSmall_info() {
        return small_info;
    }

    public void setSmall_info(SmallInfo small_info) {
        this.small_info = small_info;
    }

    /**
     * Returns the raw int; isFinishActivity is the boolean reading of the same value.
     */
    public int getIs_go_back() {
        return is_go_back;
    }

    public void setIs_go_back(int is_go_back) {
        this.is_go_back = is_go_back;
    }

    @SerializeExclude(serialize = false)
    public long getUJoinClientTime() {
        return uJoinClientTime;
    }

    @SerializeExclude(serialize = false)
    public void setUJoinClientTime(long UJoinClientTime) {
        // The parameter is capitalised as UJoinClientTime, so the bare uJoinClientTime on the left
        // still refers to the field, with no this needed.
        uJoinClientTime = UJoinClientTime;
    }

    public List<VideoRedPacketInfo> getVideo_red_packet_info() {
        // Returns the stored list reference itself, which may be null when nothing was set.
        return video_red_packet_info;
    }

    public void setVideo_red_packet_info(List<VideoRedPacketInfo> video_red_packet_info) {
        this.video_red_packet_info = video_red_packet_info;
    }

    @SerializeExclude(serialize = false)
    public boolean isCanInitVideoRedPacket() {
        return canInitVideoRedPacket;
    }

    @SerializeExclude(serialize = false)
    public void setCanInitVideoRedPacket(boolean canInitVideoRedPacket) {
        this.canInitVideoRedPacket = canInitVideoRedPacket;
    }

    @Override
    public String toString() {
        // Builds one string from the fields up to isCanPassInit; uJoinClientTime,
        // canInitVideoRedPacket and video_red_packet_info are not part of it. Nested values such
        // as matching_info and small_info are printed through their own toString. The three nested
        // classes declare none, so they print Object's default form.
        return "AgoraDialog{" +
                "id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", channel_no='" + channel_no + '\'' +
                ", token='" + token + '\'' +
                ", action='" + action + '\'' +
                ", per_minute_price=" + per_minute_price +
                ", price_tip='" + price_tip + '\'' +
                ", per_minute_price_text='" + per_minute_price_text + '\'' +
                ", mode='" + mode + '\'' +
                ", receiver=" + receiver +
                ", sender=" + sender +
                ", receiver_num='" + receiver_num + '\'' +
                ", backend_mode='" + backend_mode + '\'' +
                ", fr_color='" + fr_color + '\'' +
                ", fr='" + fr + '\'' +
                ", intentType='" + intentType + '\'' +
                ", call_from='" + call_from + '\'' +
                ", childType='" + childType + '\'' +
                ", matching_info=" + matching_info +
                ", delay_time=" + delay_time +
                ", bg_type='" + bg_type + '\'' +
                ", bg_url='" + bg_url + '\'' +
                ", bg_video_image_url='" + bg_video_image_url + '\'' +
                ", isMuteVideo=" + isMuteVideo +
                ", isRemoteMuteVideo=" + isRemoteMuteVideo +
                ", isMuteAudio=" + isMuteAudio +
                ", isRemoteMuteAudio=" + isRemoteMuteAudio +
                ", isSpeakerOpen=" + isSpeakerOpen +
                ", localIsMe=" + localIsMe +
                ", isReverseCall=" + isReverseCall +
                ", remoteYellow=" + remoteYellow +
                ", yellowImageUrl='" + yellowImageUrl + '\'' +
                ", isICall=" + isICall +
                ", isCloseSmallWindow=" + isCloseSmallWindow +
                ", is_support_guess=" + is_support_guess +
                ", hasReverseUser=" + hasReverseUser +
                ", client_url='" + client_url + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", timeout=" + timeout +
                ", type='" + type + '\'' +
                ", close_need_guide=" + close_need_guide +
                ", close_guide_content='" + close_guide_content + '\'' +
                ", dialog_vague_status=" + dialog_vague_status +
                ", vague_image_url='" + vague_image_url + '\'' +
                ", guide_lists=" + guide_lists +
                ", tip='" + tip + '\'' +
                ", close_after_tip='" + close_after_tip + '\'' +
                ", system_tip='" + system_tip + '\'' +
                ", isNarrowDialog=" + isNarrowDialog +
                ", manual_close_dialog=" + manual_close_dialog +
                ", dialog_screenshot_url='" + dialog_screenshot_url + '\'' +
                ", remind='" + remind + '\'' +
                ", dialog_tip='" + dialog_tip + '\'' +
                ", connect_wait_time=" + connect_wait_time +
                ", is_support_talk=" + is_support_talk +
                ", heartbeat_challenge_info=" + heartbeat_challenge_info +
                ", can_comment=" + can_comment +
                ", small_info=" + small_info +
                ", is_go_back=" + is_go_back +
                ", can_passion_lamp=" + can_passion_lamp +
                ", passioLampInfo=" + passioLampInfo +
                ", isGetPassInfoSuccess=" + isGetPassInfoSuccess +
                ", isCanPassInit=" + isCanPassInit +
                '}';
    }
}
