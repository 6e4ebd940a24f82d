/*
 * Holds one decoded payload whose string field action says what kind of message it is, along with
 * the union of fields any of those messages may carry, read and written through plain getters and
 * setters for fastjson. Each is-prefixed action predicate compares action with one fixed literal.
 * The role predicates test the integer role, and isManager and isGroomsmanBridesmaid combine them.
 * Members marked serialize=false stay out of fastjson output: the request parameter, every action
 * and role predicate, and toSeatUser. getRequestParam substitutes RequestParam.build() when none
 * was set, and toSeatUser copies six user fields into a new SeatUser.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.params.RequestParam;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Extends LantaRenBaseP, and getUser_id and setUser_id override the parent's versions, so calls
 * made through a LantaRenBaseP reference reach the user_id field declared in this class.
 */
public class DrabeZa extends LantaRenBaseP {

    /**
     * Only input to the action predicates below; each compares it with a different literal through
     * TextUtils.equals, so at most one of them is true, and a null or unrecognised action makes
     * all of them false.
     */
    private String action;

    private String svga_url;

    private String candy_svga_url;

    /**
     * Copied into the SeatUser built by toSeatUser; isChangeMicStatus looks only at action, never
     * at this value.
     */
    private int mic_status;

    private String enter_svga_url;

    /**
     * 1.主持人
     * 2.新郎
     * 3.新娘
     * 4.伴郎
     * 5.伴娘
     * {@link com.app.model.protocol.bean.DrabeZa#isHost}
     * {@link com.app.model.protocol.bean.DrabeZa#isGroom}
     * {@link com.app.model.protocol.bean.DrabeZa#isBride}
     * {@link com.app.model.protocol.bean.DrabeZa#isGroomsman}
     * {@link com.app.model.protocol.bean.DrabeZa#isBridesmaid}
     */
    private int role;

    private String noble_frame_url;

    private String nameplate_url;

    private String noble_icon_url;

    private String solid_bg_url;

    private int noble_level;

    private int pay_user_id;

    private AvatarFrameInfo avatar_frame_info;

    private Level fortune_level_info;

    private Mount mount_info;

    private String status_content;

    //秒
    private int seconds;

    private int report_time;

    /**
     * This list and the other lists here are stored and returned by reference exactly as given, so
     * they stay null until set, and changes a caller makes to a returned list show up in this
     * object.
     */
    private List<RedPacket> red_packets;

    private List<Gift> gifts;

    private List<ValnoTo> lucky_bags;

    private String left_avatar_url;

    /**
     * Held as a long, unlike the int counters around it, so it can carry values beyond the int
     * range.
     */
    private long gift_version_code;

    private String gift_tag_url;

    private int num;

    /**
     * Pairs with left_user_id and the left and right nickname and avatar fields; no method here
     * links the two sides, so keeping each side consistent falls to whoever fills them.
     */
    private int right_user_id;

    private String button_content;

    private List<String> fast_messages;

    private String left_nickname;

    private String emoticon_url;

    private String status_text;

    private String click_url;

    private String name;

    /**
     * 时间类
     */
    //倒计时时间
    private int count_down_seconds;
    //显示的时间
    private String time_text;

    private String right_avatar_url;

    private int left_user_id;

    private String bg_url;

    private String mask_bg_url;

    private String title;

    private int status;

    private String date_text;

    private String content;

    private String right_nickname;

    private int user_id;

    private String nickname;

    private int online_user_num;

    private String image_url;

    private String avatar_url;

    private int number;

    /**
     * A list form and a single form are both kept; neither is derived from the other, so setting
     * one leaves the other unchanged.
     */
    private List<Button> button_infos;

    private Button button_info;

    /**
     * 钻戒
     */
    private String diamond_ring_url;

    private String diamond_ring_name;

    /**
     * 甜蜜值
     */
    private IntimacyInfo score_info;

    /**
     * Typed as DrabeZaBlessingInfo from this package, which carries a bride user id, an image URL,
     * a gift id and a price.
     */
    private DrabeZaBlessingInfo blessing_gift_info;

    /**
     * Independent of steps: setting the list does not update this field, so the current entry is
     * never derived from the list here.
     */
    private DrabeZaStep step_info;

    private List<DrabeZaStep> steps;

    /**
     * Plain flag set from the payload; it is unrelated to isMicEmoticon, which only looks at
     * action.
     */
    private boolean is_show_mic_emoticon;

    /**
     * Excluded from fastjson output; read it through getRequestParam, which falls back to
     * RequestParam.build() when this is null.
     */
    @JSONField(serialize = false)
    private RequestParam requestParam;

    public String getAction() {
        return action;
    }

    public AvatarFrameInfo getAvatar_frame_info() {
        return avatar_frame_info;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public DrabeZaBlessingInfo getBlessing_gift_info() {
        return blessing_gift_info;
    }

    public String getButton_content() {
        return button_content;
    }

    public Button getButton_info() {
        return button_info;
    }

    public List<Button> getButton_infos() {
        return button_infos;
    }

    public String getCandy_svga_url() {
        return candy_svga_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getContent() {
        return content;
    }

    public int getCount_down_seconds() {
        return count_down_seconds;
    }

    public String getDate_text() {
        return date_text;
    }

    public String getDiamond_ring_name() {
        return diamond_ring_name;
    }

    public String getDiamond_ring_url() {
        return diamond_ring_url;
    }

    public String getEmoticon_url() {
        return emoticon_url;
    }

    public String getEnter_svga_url() {
        return enter_svga_url;
    }

    public List<String> getFast_messages() {
        return fast_messages;
    }

    public Level getFortune_level_info() {
        return fortune_level_info;
    }

    public long getGift_version_code() {
        return gift_version_code;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLeft_avatar_url() {
        return left_avatar_url;
    }

    public String getLeft_nickname() {
        return left_nickname;
    }

    public int getLeft_user_id() {
        return left_user_id;
    }

    public List<ValnoTo> getLucky_bags() {
        return lucky_bags;
    }

    public String getMask_bg_url() {
        return mask_bg_url;
    }

    public int getMic_status() {
        return mic_status;
    }

    public Mount getMount_info() {
        return mount_info;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNumber() {
        return number;
    }

    public int getOnline_user_num() {
        return online_user_num;
    }

    /**
     * Returns a field declared near the end of the class; Java allows fields to follow the methods
     * that use them, so the position has no effect.
     */
    public String getOnline_user_num_text() {
        return online_user_num_text;
    }

    /**
     * Reads the field once into a local, then returns it, or returns the result of
     * RequestParam.build() when it is null. That result is not stored back, so repeated calls on
     * an unset instance call build() each time, and only setRequestParam changes what later calls
     * see.
     */
    @JSONField(serialize = false)
    public RequestParam getRequestParam() {
        RequestParam requestParam = this.requestParam;
        return requestParam == null ? RequestParam.build() : requestParam;
    }

    public String getRight_avatar_url() {
        return right_avatar_url;
    }

    public String getRight_nickname() {
        return right_nickname;
    }

    public int getRight_user_id() {
        return right_user_id;
    }

    public int getSeconds() {
        return seconds;
    }

    public DrabeZaStep getStep_info() {
        return step_info;
    }

    public List<DrabeZaStep> getSteps() {
        return steps;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public String getTime_text() {
        return time_text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Overrides the parent accessor so both parent-typed and direct calls return the user_id held
     * in this class.
     */
    @Override
    public int getUser_id() {
        return user_id;
    }

    public List<RedPacket> getRed_packets() {
        return red_packets;
    }

    public int getReport_time() {
        return report_time;
    }

    /**
     * Separate from getReport_time; the two values are set independently and neither is computed
     * from the other.
     */
    public int getMic_report_time() {
        return mic_report_time;
    }

    public String getNoble_icon_url() {
        return noble_icon_url;
    }

    public int getNoble_level() {
        return noble_level;
    }

    public int getPay_user_id() {
        return pay_user_id;
    }

    public String getSolid_bg_url() {
        return solid_bg_url;
    }

    public int getRole() {
        return role;
    }

    public String getNoble_frame_url() {
        return noble_frame_url;
    }

    public String getNameplate_url() {
        return nameplate_url;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_content() {
        return status_content;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getGift_tag_url() {
        return gift_tag_url;
    }

    public int getNum() {
        return num;
    }

    public IntimacyInfo getScore_info() {
        return score_info;
    }

    /**
     * Every action predicate follows this pattern: TextUtils.equals is true only when action holds
     * exactly this literal and false for null, so for action "auth_result" only isAuthResult
     * answers true.
     */
    @JSONField(serialize = false)
    public boolean isAuthRemind() {
        return TextUtils.equals(action, "auth_remind");
    }

    @JSONField(serialize = false)
    public boolean isAuthResult() {
        return TextUtils.equals(action, "auth_result");
    }

    @JSONField(serialize = false)
    public boolean isBeginPopup() {
        return TextUtils.equals(action, "begin_popup");
    }

    @JSONField(serialize = false)
    public boolean isCandy() {
        return TextUtils.equals(action, "candy");
    }

    @JSONField(serialize = false)
    public boolean isChangeMicStatus() {
        return TextUtils.equals(action, "mic_status");
    }

    @JSONField(serialize = false)
    public boolean isClose() {
        return TextUtils.equals(action, "close");
    }

    @JSONField(serialize = false)
    public boolean isCountDown() {
        // The arguments are in the opposite order here and in isMicEmoticon; TextUtils.equals
        // gives the same answer either way.
        return TextUtils.equals("count_down", action);
    }

    @JSONField(serialize = false)
    public boolean isEnter() {
        return TextUtils.equals(action, "enter");
    }

    /**
     * Plain accessor for the stored flag; unlike the predicates around it, it has no
     * serialize=false, so fastjson writes it out.
     */
    public boolean isIs_show_mic_emoticon() {
        return is_show_mic_emoticon;
    }

    @JSONField(serialize = false)
    public boolean isKickUser() {
        return TextUtils.equals(action, "kick_user");
    }

    @JSONField(serialize = false)
    public boolean isLowerMic() {
        return TextUtils.equals(action, "lower_mic");
    }

    //主持人,新郎,新娘
    @JSONField(serialize = false)
    public boolean isManager() {
        // Example: role 2 makes isGroom true, so this returns true; role 4 or the default 0
        // returns false.
        return isHost() || isGroom() || isBride();
    }

    @JSONField(serialize = false)
    public boolean isMicEmoticon() {
        return TextUtils.equals("mic_emoticon", action);
    }

    @JSONField(serialize = false)
    public boolean isOnlineUserNum() {
        return TextUtils.equals(action, "online_user_num");
    }

    @JSONField(serialize = false)
    public boolean isPlaySvga() {
        return TextUtils.equals(action, "play_svga");
    }

    @JSONField(serialize = false)
    public boolean isReceiveBouquet() {
        return TextUtils.equals(action, "receive_bouquet");
    }

    @JSONField(serialize = false)
    public boolean isReservationSuccess() {
        return TextUtils.equals(action, "reservation_success");
    }

    @JSONField(serialize = false)
    public boolean isStepPopup() {
        return TextUtils.equals(action, "step_popup");
    }

    @JSONField(serialize = false)
    public boolean isSweetScore() {
        return TextUtils.equals(action, "sweet_score");
    }

    @JSONField(serialize = false)
    public boolean isTips() {
        return TextUtils.equals(action, "tips");
    }

    @JSONField(serialize = false)
    public boolean isUpdateStepInfo() {
        return TextUtils.equals(action, "update_step_info");
    }

    @JSONField(serialize = false)
    public boolean isUpperMic() {
        return TextUtils.equals(action, "upper_mic");
    }

    //主持人
    @JSONField(serialize = false)
    public boolean isHost() {
        // Each role predicate compares with a single number; role stays 0 until set, and 0 or any
        // value outside 1 to 5 makes every role predicate false.
        return role == 1;
    }

    //新郎
    @JSONField(serialize = false)
    public boolean isGroom() {
        return role == 2;
    }

    //新娘
    @JSONField(serialize = false)
    public boolean isBride() {
        return role == 3;
    }

    //伴郎
    @JSONField(serialize = false)
    public boolean isGroomsman() {
        return role == 4;
    }

    //伴娘
    @JSONField(serialize = false)
    public boolean isBridesmaid() {
        return role == 5;
    }

    //伴郎,伴娘
    @JSONField(serialize = false)
    public boolean isGroomsmanBridesmaid() {
        // Example: role 5 passes isBridesmaid and returns true, while role 3 returns false here
        // but true from isManager; the two groups never overlap.
        return isGroomsman() || isBridesmaid();
    }

    /**
     * Changing action switches which predicate answers true; nothing checks that the value is one
     * of the known literals.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setAvatar_frame_info(AvatarFrameInfo avatar_frame_info) {
        this.avatar_frame_info = avatar_frame_info;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setBlessing_gift_info(DrabeZaBlessingInfo blessing_gift_info) {
        this.blessing_gift_info = blessing_gift_info;
    }


    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public void setButton_info(Button button_info) {
        this.button_info = button_info;
    }

    public void setButton_infos(List<Button> button_infos) {
        this.button_infos = button_infos;

    }

    public void setCandy_svga_url(String candy_svga_url) {
        this.candy_svga_url = candy_svga_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount_down_seconds(int count_down_seconds) {
        this.count_down_seconds = count_down_seconds;
    }

    public void setDate_text(String date_text) {
        this.date_text = date_text;
    }

    public void setDiamond_ring_name(String diamond_ring_name) {
        this.diamond_ring_name = diamond_ring_name;
    }

    public void setDiamond_ring_url(String diamond_ring_url) {
        this.diamond_ring_url = diamond_ring_url;
    }

    public void setEmoticon_url(String emoticon_url) {
        this.emoticon_url = emoticon_url;
    }

    public void setEnter_svga_url(String enter_svga_url) {
        this.enter_svga_url = enter_svga_url;
    }

    public void setFast_messages(List<String> fast_messages) {
        this.fast_messages = fast_messages;
    }

    public void setFortune_level_info(Level fortune_level_info) {
        this.fortune_level_info = fortune_level_info;
    }

    public void setGift_tag_url(String gift_tag_url) {
        this.gift_tag_url = gift_tag_url;
    }

    public void setGift_version_code(long gift_version_code) {
        this.gift_version_code = gift_version_code;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_show_mic_emoticon(boolean is_show_mic_emoticon) {
        this.is_show_mic_emoticon = is_show_mic_emoticon;
    }

    public void setLeft_avatar_url(String left_avatar_url) {
        this.left_avatar_url = left_avatar_url;
    }

    public void setLeft_nickname(String left_nickname) {
        this.left_nickname = left_nickname;
    }

    public void setLeft_user_id(int left_user_id) {
        this.left_user_id = left_user_id;
    }

    public void setLucky_bags(List<ValnoTo> lucky_bags) {
        this.lucky_bags = lucky_bags;
    }

    public void setMask_bg_url(String mask_bg_url) {
        this.mask_bg_url = mask_bg_url;
    }

    public void setMic_status(int mic_status) {
        this.mic_status = mic_status;
    }

    public void setMount_info(Mount mount_info) {
        this.mount_info = mount_info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameplate_url(String nameplate_url) {
        this.nameplate_url = nameplate_url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNoble_frame_url(String noble_frame_url) {
        this.noble_frame_url = noble_frame_url;
    }

    public void setNoble_icon_url(String noble_icon_url) {
        this.noble_icon_url = noble_icon_url;
    }

    public void setNoble_level(int noble_level) {
        this.noble_level = noble_level;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOnline_user_num(int online_user_num) {
        this.online_user_num = online_user_num;
    }

    public void setOnline_user_num_text(String online_user_num_text) {
        this.online_user_num_text = online_user_num_text;
    }

    public void setPay_user_id(int pay_user_id) {
        this.pay_user_id = pay_user_id;
    }

    public void setRed_packets(List<RedPacket> red_packets) {
        this.red_packets = red_packets;
    }

    public void setReport_time(int report_time) {
        this.report_time = report_time;
    }

    /**
     * Passing null makes getRequestParam fall back to RequestParam.build() again.
     */
    @JSONField(serialize = false)
    public void setRequestParam(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    public void setRight_avatar_url(String right_avatar_url) {
        this.right_avatar_url = right_avatar_url;
    }

    public void setRight_nickname(String right_nickname) {
        this.right_nickname = right_nickname;
    }

    public void setRight_user_id(int right_user_id) {
        this.right_user_id = right_user_id;
    }

    /**
     * Stored as given with no range check; see isHost for what an unset or out-of-range value
     * yields.
     */
    public void setRole(int role) {
        this.role = role;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setSolid_bg_url(String solid_bg_url) {
        this.solid_bg_url = solid_bg_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_content(String status_content) {
        this.status_content = status_content;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setStep_info(DrabeZaStep step_info) {
        this.step_info = step_info;
    }

    public void setSteps(List<DrabeZaStep> steps) {
        this.steps = steps;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setMic_report_time(int mic_report_time) {
        this.mic_report_time = mic_report_time;
    }

    //在线人数
    private String online_user_num_text;

    /**
     * Declared after the methods that use it, which Java permits; it backs getMic_report_time and
     * setMic_report_time and is separate from report_time.
     */
    private int mic_report_time;

    public void setNum(int num) {
        this.num = num;
    }

    public void setScore_info(IntimacyInfo score_info) {
        this.score_info = score_info;
    }

    /**
     * Builds a new SeatUser from only avatar_url, user_id, number, nickname, mic_status and
     * avatar_frame_info; role, the noble fields and all other fields are not carried over.
     */
    @JSONField(serialize = false)
    public SeatUser toSeatUser() {
        SeatUser user = new SeatUser();
        user.setAvatar_url(avatar_url);
        user.setUser_id(user_id);
        user.setNumber(number);
        user.setNickname(nickname);
        user.setMic_status(mic_status);
        user.setAvatar_frame_info(avatar_frame_info);
        return user;
    }

}
