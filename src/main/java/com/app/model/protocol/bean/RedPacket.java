package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import annotation.SerializeExclude;

/**
 * The type Red packet.
 */
public class RedPacket extends BaseProtocol {
    /**
     * action drives isSendRedPacket, isSystemRedPacket and isUserRedPacket, which compare it to
     * "send_redpacket", "system" and "user". A null or other value makes all three false.
     */
    private String action;
    /**
     * amount is kept as text, while diamond_amount and the min/max limits are ints. Nothing in
     * this class converts between them.
     */
    private String amount;
    private String avatar_url;
    private String bg_url;
    private String bottom_tip;
    private String button_content;
    private String client_url;
    private String content;
    private String description;
    private int group_id;
    private String icon_url;
    private String message;
    private String name;
    private String noble_frame_url;
    private String noble_icon_url;
    private String open_url;
    private long rank;
    private int sender_id;
    private String title;
    private String type;
    private String default_title;
    private String unit_text;
    private int wedding_room_id;
    private String family_id;
    /**
     * scene drives the isFrom* checks: "chat", "family", "family_recruit", "group", "live",
     * "voice_room" and "wedding_room". A null or unlisted scene makes every one of them false.
     */
    private String scene;
    private String scene_id;
    /**
     * current_at and rob_at are longs that toLuckBag copies unchanged into the bag.
     */
    private long current_at;
    private long rob_at;
    private int diamond_amount;

    private int sex;
    private int status;
    /**
     * id and red_id both identify a packet. toLuckBag uses red_id only when id is 0.
     */
    private int id;
    private int voice_room_id;
    private String status_text;
    private int red_id;
    /**
     * The three Level fields start null, and their getters return them unchanged, so callers must
     * handle null.
     */
    private Level charm_level_info;
    private Level fortune_level_info;
    private Level live_level_info;
    private int show_seconds;
    private String nickname;
    private int real_person_status;
    /**
     * Read through isIs_visitor, which keeps the field's own "is_" prefix.
     */
    private boolean is_visitor;
    /**
     * Amount starts at 50 to 1000 and number at 3 to 10 until a setter replaces them. Nothing here
     * checks that a min stays at or below its max.
     */
    private int min_amount = 50;
    private int max_amount = 1000;
    private int min_number = 3;
    private int max_number = 10;

    public RedPacket() {
        super();
    }

    /**
     * Sets only action, scene and scene_id. Every other field keeps its start value, so status is
     * 0, which reads as available.
     */
    public RedPacket(String action, String scene, String scene_id) {
        this.action = action;
        this.scene = scene;
        this.scene_id = scene_id;
    }

    /**
     * True for the group, family, voice room, wedding room and family recruit scenes. The chat and
     * live scenes and a null scene give false.
     */
    @SerializeExclude(serialize = false)
    public boolean canShowSeeOpenDetail() {
        return isFromGroup()
                || isFromFamily()
                || isFromLantaRen()
                || isFromDrabeZa()
                || isFromFamilyRecruit();
    }

    /**
     * Gets action.
     *
     * @return the action
     */
    public String getAction() {
        return action;
    }

    /**
     * Gets active bg url.
     *
     * @return the active bg url
     */
    public String getActive_bg_url() {
        return active_bg_url;
    }

    private String active_bg_url;

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Gets avatar url.
     *
     * @return the avatar url
     */
    public String getAvatar_url() {
        return avatar_url;
    }

    /**
     * Gets bg url.
     *
     * @return the bg url
     */
    public String getBg_url() {
        return bg_url;
    }

    /**
     * Gets bottom tip.
     *
     * @return the bottom tip
     */
    public String getBottom_tip() {
        return bottom_tip;
    }

    /**
     * Gets button content.
     *
     * @return the button content
     */
    public String getButton_content() {
        return button_content;
    }

    /**
     * Gets charm level info.
     *
     * @return the charm level info
     */
    public Level getCharm_level_info() {
        return charm_level_info;
    }

    /**
     * Gets client url.
     *
     * @return the client url
     */
    public String getClient_url() {
        return client_url;
    }

    /**
     * Gets content.
     *
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * Gets current at.
     *
     * @return the current at
     */
    public long getCurrent_at() {
        return current_at;
    }

    /**
     * Gets default title.
     *
     * @return the default title
     */
    public String getDefault_title() {
        return default_title;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets diamond amount.
     *
     * @return the diamond amount
     */
    public int getDiamond_amount() {
        return diamond_amount;
    }

    /**
     * Gets family id.
     *
     * @return the family id
     */
    public String getFamily_id() {
        return family_id;
    }

    /**
     * Gets fortune level info.
     *
     * @return the fortune level info
     */
    public Level getFortune_level_info() {
        return fortune_level_info;
    }

    /**
     * Gets from.
     *
     * @return the from
     */
    public String getFrom() {
        return from;
    }

    private String from;

    /**
     * Gets group id.
     *
     * @return the group id
     */
    public int getGroup_id() {
        return group_id;
    }

    /**
     * Gets icon url.
     *
     * @return the icon url
     */
    public String getIcon_url() {
        return icon_url;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * Gets live level info.
     *
     * @return the live level info
     */
    public Level getLive_level_info() {
        return live_level_info;
    }

    /**
     * Gets max amount.
     *
     * @return the max amount
     */
    public int getMax_amount() {
        return max_amount;
    }

    /**
     * Gets max number.
     *
     * @return the max number
     */
    public int getMax_number() {
        return max_number;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets min amount.
     *
     * @return the min amount
     */
    public int getMin_amount() {
        return min_amount;
    }

    /**
     * Gets min number.
     *
     * @return the min number
     */
    public int getMin_number() {
        return min_number;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets nickname.
     *
     * @return the nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * Gets noble frame url.
     *
     * @return the noble frame url
     */
    public String getNoble_frame_url() {
        return noble_frame_url;
    }

    /**
     * Gets noble icon url.
     *
     * @return the noble icon url
     */
    public String getNoble_icon_url() {
        return noble_icon_url;
    }

    /**
     * Gets open url.
     *
     * @return the open url
     */
    public String getOpen_url() {
        return open_url;
    }

    /**
     * Gets rank.
     *
     * @return the rank
     */
    public long getRank() {
        return rank;
    }

    /**
     * 是否实名认证，1 为实名
     *
     * @return the real person status
     */
    public int getReal_person_status() {
        return real_person_status;
    }

    /**
     * Gets red id.
     *
     * @return the red id
     */
    public int getRed_id() {
        return red_id;
    }

    /**
     * Gets rob at.
     *
     * @return the rob at
     */
    public long getRob_at() {
        return rob_at;
    }

    /**
     * Gets scene.
     *
     * @return the scene
     */
    public String getScene() {
        return scene;
    }

    /**
     * Gets scene id.
     *
     * @return the scene id
     */
    public String getScene_id() {
        return scene_id;
    }

    /**
     * Gets sender id.
     *
     * @return the sender id
     */
    public int getSender_id() {
        return sender_id;
    }

    /**
     * Gets sex.
     *
     * @return the sex
     */
    public int getSex() {
        return sex;
    }

    /**
     * Gets show seconds.
     *
     * @return the show seconds
     */
    public int getShow_seconds() {
        return show_seconds;
    }

    /**
     * 红包状态 0:未抢。 1:已领取
     *
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * Gets status text.
     *
     * @return the status text
     */
    public String getStatus_text() {
        return status_text;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Gets unit text.
     *
     * @return the unit text
     */
    public String getUnit_text() {
        return unit_text;
    }

    /**
     * Gets voice room id.
     *
     * @return the voice room id
     */
    public int getVoice_room_id() {
        return voice_room_id;
    }

    /**
     * Gets wedding room id.
     *
     * @return the wedding room id
     */
    public int getWedding_room_id() {
        return wedding_room_id;
    }

    /**
     * Is available boolean.
     *
     * @return the boolean
     */
    public boolean isAvailable() {
        // Only status 0 counts here and only 1 in isReceived. A value such as 2 or -1 makes both
        // false.
        return status == 0;
    }

    /**
     * Is from chat boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isFromChat() {
        // TextUtils.equals treats two nulls as equal, but the literal is never null. So a null
        // scene returns false here and in every other scene check.
        return TextUtils.equals("chat", scene);
    }

    /**
     * Is from family boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isFromFamily() {
        return TextUtils.equals("family", scene);
    }

    /**
     * Is from family recruit boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isFromFamilyRecruit() {
        return TextUtils.equals("family_recruit", scene);
    }

    /**
     * Is from group boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isFromGroup() {
        return TextUtils.equals("group", scene);
    }

    /**
     * Is from live boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isFromLive() {
        return TextUtils.equals("live", scene);
    }

    /**
     * Is from voice room boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isFromLantaRen() {
        return TextUtils.equals("voice_room", scene);
    }

    /**
     * Is from wedding room boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isFromDrabeZa() {
        return TextUtils.equals("wedding_room", scene);
    }

    /**
     * Is visitor boolean.
     *
     * @return the boolean
     */
    public boolean isIs_visitor() {
        return is_visitor;
    }

    /**
     * Is man boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isMan() {
        // Only sex 1 gives true; 0 and every other value give false.
        return 1 == sex;
    }

    /**
     * Is real auth person boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isRealAuthPerson() {
        return 1 == real_person_status;
    }

    /**
     * Is received boolean.
     *
     * @return the boolean
     */
    public boolean isReceived() {
        return status == 1;
    }

    /**
     * Is send red packet boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isSendRedPacket() {
        // "send_redpacket" is outside the "system"/"user" pair checked below, so a packet with
        // this action is neither system nor user.
        return TextUtils.equals("send_redpacket", action);
    }

    /**
     * Is system red packet boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isSystemRedPacket() {
        return TextUtils.equals(action, "system");
    }

    /**
     * Is user red packet boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isUserRedPacket() {
        return TextUtils.equals(action, "user");
    }

    /**
     * Sets action.
     *
     * @param action the action
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Sets active bg url.
     *
     * @param active_bg_url the active bg url
     */
    public void setActive_bg_url(String active_bg_url) {
        this.active_bg_url = active_bg_url;
    }

    /**
     * Sets amount.
     *
     * @param amount the amount
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Sets avatar url.
     *
     * @param avatar_url the avatar url
     */
    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * Sets bg url.
     *
     * @param bg_url the bg url
     */
    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    /**
     * Sets bottom tip.
     *
     * @param bottom_tip the bottom tip
     */
    public void setBottom_tip(String bottom_tip) {
        this.bottom_tip = bottom_tip;
    }

    /**
     * Sets button content.
     *
     * @param button_content the button content
     */
    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    /**
     * Sets charm level info.
     *
     * @param charm_level_info the charm level info
     */
    public void setCharm_level_info(Level charm_level_info) {
        this.charm_level_info = charm_level_info;
    }

    /**
     * Sets client url.
     *
     * @param client_url the client url
     */
    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    /**
     * Sets content.
     *
     * @param content the content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Sets current at.
     *
     * @param current_at the current at
     */
    public void setCurrent_at(long current_at) {
        this.current_at = current_at;
    }

    /**
     * Sets default title.
     *
     * @param default_title the default title
     */
    public void setDefault_title(String default_title) {
        this.default_title = default_title;
    }

    /**
     * Sets description.
     *
     * @param description the description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets diamond amount.
     *
     * @param diamond_amount the diamond amount
     */
    public void setDiamond_amount(int diamond_amount) {
        this.diamond_amount = diamond_amount;
    }

    /**
     * Sets family id.
     *
     * @param family_id the family id
     */
    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    /**
     * Sets fortune level info.
     *
     * @param fortune_level_info the fortune level info
     */
    public void setFortune_level_info(Level fortune_level_info) {
        this.fortune_level_info = fortune_level_info;
    }

    /**
     * Sets from.
     *
     * @param from the from
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Sets group id.
     *
     * @param group_id the group id
     */
    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    /**
     * Sets icon url.
     *
     * @param icon_url the icon url
     */
    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    /**
     * Sets id.
     *
     * @param id the id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets is visitor.
     *
     * @param is_visitor the is visitor
     */
    public void setIs_visitor(boolean is_visitor) {
        this.is_visitor = is_visitor;
    }

    /**
     * Sets live level info.
     *
     * @param live_level_info the live level info
     */
    public void setLive_level_info(Level live_level_info) {
        this.live_level_info = live_level_info;
    }

    /**
     * Sets max amount.
     *
     * @param max_amount the max amount
     */
    public void setMax_amount(int max_amount) {
        this.max_amount = max_amount;
    }

    /**
     * Sets max number.
     *
     * @param max_number the max number
     */
    public void setMax_number(int max_number) {
        this.max_number = max_number;
    }

    /**
     * Sets message.
     *
     * @param message the message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Sets min amount.
     *
     * @param min_amount the min amount
     */
    public void setMin_amount(int min_amount) {
        this.min_amount = min_amount;
    }

    /**
     * Sets min number.
     *
     * @param min_number the min number
     */
    public void setMin_number(int min_number) {
        this.min_number = min_number;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets nickname.
     *
     * @param nickname the nickname
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Sets noble frame url.
     *
     * @param noble_frame_url the noble frame url
     */
    public void setNoble_frame_url(String noble_frame_url) {
        this.noble_frame_url = noble_frame_url;
    }

    /**
     * Sets noble icon url.
     *
     * @param noble_icon_url the noble icon url
     */
    public void setNoble_icon_url(String noble_icon_url) {
        this.noble_icon_url = noble_icon_url;
    }

    /**
     * Sets open url.
     *
     * @param open_url the open url
     */
    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }

    /**
     * Sets rank.
     *
     * @param rank the rank
     */
    public void setRank(long rank) {
        this.rank = rank;
    }

    /**
     * Sets real person status.
     *
     * @param real_person_status the real person status
     */
    public void setReal_person_status(int real_person_status) {
        this.real_person_status = real_person_status;
    }

    /**
     * Sets red id.
     *
     * @param red_id the red id
     */
    public void setRed_id(int red_id) {
        this.red_id = red_id;
    }

    /**
     * Sets rob at.
     *
     * @param rob_at the rob at
     */
    public void setRob_at(long rob_at) {
        this.rob_at = rob_at;
    }

    /**
     * Sets scene.
     *
     * @param scene the scene
     */
    public void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * Sets scene id.
     *
     * @param scene_id the scene id
     */
    public void setScene_id(String scene_id) {
        this.scene_id = scene_id;
    }

    /**
     * Sets sender id.
     *
     * @param sender_id the sender id
     */
    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    /**
     * Sets sex.
     *
     * @param sex the sex
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Sets show seconds.
     *
     * @param show_seconds the show seconds
     */
    public void setShow_seconds(int show_seconds) {
        this.show_seconds = show_seconds;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Sets status text.
     *
     * @param status_text the status text
     */
    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * Sets title.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets unit text.
     *
     * @param unit_text the unit text
     */
    public void setUnit_text(String unit_text) {
        this.unit_text = unit_text;
    }

    /**
     * Sets voice room id.
     *
     * @param voice_room_id the voice room id
     */
    public void setVoice_room_id(int voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    /**
     * Sets wedding room id.
     *
     * @param wedding_room_id the wedding room id
     */
    public void setWedding_room_id(int wedding_room_id) {
        this.wedding_room_id = wedding_room_id;
    }

    /**
     * To luck bag luck bag.
     *
     * @return the luck bag
     */
    @SerializeExclude
    public ValnoTo toLuckBag() {
        // Builds a new ValnoTo on every call. This first block copies the BaseProtocol response
        // fields (error, expiry, recharge, popup, redirect) so the bag carries the same response
        // state.
        ValnoTo valnoTo = new ValnoTo();
        valnoTo.setNow_at(getNow_at());
        valnoTo.setError_code(getError_code());
        valnoTo.setError(getError());
        valnoTo.setError_reason(getError_reason());
        valnoTo.setExpired_at(getExpired_at());
        valnoTo.setRecharge(getRecharge());
        valnoTo.setTip_popup(getTip_popup());
        valnoTo.setRedirect_url(getRedirect_url());

        valnoTo.setName(getName());
        valnoTo.setType(getType());
        valnoTo.setScene(getScene());
        valnoTo.setScene_id(TextUtils.isEmpty(getScene_id()) ? 0 : Integer.parseInt(getScene_id()));
        valnoTo.setIcon_url(getIcon_url());
        valnoTo.setAction(getAction());
        valnoTo.setCurrent_at(getCurrent_at());
        valnoTo.setRob_at(getRob_at());
        valnoTo.setRank(getRank());
        // Falls back to red_id when id is 0. For example, id 0 with red_id 57 gives 57, while id
        // 12 gives 12 whatever red_id holds.
        valnoTo.setId(getId() == 0 ? getRed_id() : getId());
        valnoTo.setTitle(getTitle());
        valnoTo.setStatus(getStatus());
        valnoTo.setDescription(getDescription());
        valnoTo.setClient_url(getClient_url());
        valnoTo.setStatus_text(getStatus_text());
        // Hands over this same object, not a copy made here.
        valnoTo.setRedPacket(this);
        return valnoTo;
    }

    @Override
    public String toString() {
        // Lists only part of the fields; rank, sender_id, group_id, the timestamps and the room
        // ids are left out of the text.
        return "RedPacket{" +
                "name='" + name + '\'' +
                ", amount='" + amount + '\'' +
                ", unit_text='" + unit_text + '\'' +
                ", description='" + description + '\'' +
                ", message='" + message + '\'' +
                ", show_seconds=" + show_seconds +
                ", status=" + status +
                ", id=" + id +
                ", action='" + action + '\'' +
                ", nickname='" + nickname + '\'' +
                ", title='" + title + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", scene='" + scene + '\'' +
                ", scene_id='" + scene_id + '\'' +
                ", noble_frame_url='" + noble_frame_url + '\'' +
                ", noble_icon_url='" + noble_icon_url + '\'' +
                ", real_person_status=" + real_person_status +
                ", fortune_level_info=" + fortune_level_info +
                ", live_level_info=" + live_level_info +
                ", client_url='" + client_url + '\'' +
                ", min_amount=" + min_amount +
                ", max_amount=" + max_amount +
                ", min_number=" + min_number +
                ", max_number=" + max_number +
                ", default_title='" + default_title + '\'' +
                '}';
    }
}
