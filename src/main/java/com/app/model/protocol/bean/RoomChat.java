package com.app.model.protocol.bean;

import android.text.TextUtils;

import common.HasType;

import annotation.SerializeExclude;

/**
 * 房间内聊天信息的实体
 */
public class RoomChat implements HasType {
    private String id;

    /**
     * 消息序号
     */
    private int seq;

    /**
     * 房间ID
     */
    private String room_id;

    /**
     * 房间ID
     */
    private String voice_room_id;

    /**
     * 房间ID
     */
    private String wedding_room_id;

    /**
     * 消息样式，如 normal、flying
     */
    private String style;

    /**
     * 消息的类型，如 action/enter 进入房间
     */
    private String content_type;

    private int fight_id;

    private boolean anchor;

    /**
     * 聊天发起方的信息
     */
    private User sender;

    /**
     * tag starts null, and getTag returns it unchanged.
     */
    private TagInfo tag;

    /**
     * 聊天内容 url
     */
    private String image_url;

    /**
     * 聊天内容
     */
    private String content;

    /**
     * 消息创建时间
     */
    private long created_at;


    private boolean is_operator;


    /**
     * oppositeSide and is_operator are plain stored flags. None of the content-type checks read
     * them.
     */
    private boolean oppositeSide;


    /**
     * After this call, isSystemTip is true and isFlying is false. id, sender, seq and created_at
     * keep whatever they held.
     */
    public void generateSystemMessage(String content) {
        this.style = "normal";
        this.content_type = "system/tip";
        this.content = content;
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
     * Gets content type.
     *
     * @return the content type
     */
    public String getContent_type() {
        return content_type;
    }

    /**
     * Gets created at.
     *
     * @return the created at
     */
    public long getCreated_at() {
        return created_at;
    }

    /**
     * Gets fight id.
     *
     * @return the fight id
     */
    public int getFight_id() {
        return fight_id;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets image url.
     *
     * @return the image url
     */
    public String getImage_url() {
        return image_url;
    }

    /**
     * Gets room id.
     *
     * @return the room id
     */
    public String getRoom_id() {
        return room_id;
    }

    /**
     * Gets sender.
     *
     * @return the sender
     */
    public User getSender() {
        return sender;
    }

    /**
     * Gets seq.
     *
     * @return the seq
     */
    public int getSeq() {
        return seq;
    }

    /**
     * Gets style.
     *
     * @return the style
     */
    public String getStyle() {
        return style;
    }

    /**
     * Gets tag.
     *
     * @return the tag
     */
    public TagInfo getTag() {
        return tag;
    }

    @Override
    public int getType() {
        // HasType sees only two values: 1 for "action/exit" and 0 for everything else. That
        // includes leave, close, enter and a null content type.
        return getTypeFromContentType();
    }

    /**
     * Gets the type from the content type: 1 for exit, otherwise 0.
     *
     * @return the type from content type
     */
    public int getTypeFromContentType() {
        if (isExit()) {
            return 1;
        }
        return 0;
    }

    public String getVoice_room_id() {
        return voice_room_id;
    }

    public void setVoice_room_id(String voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    public String getWedding_room_id() {
        return wedding_room_id;
    }

    public void setWedding_room_id(String wedding_room_id) {
        this.wedding_room_id = wedding_room_id;
    }

    /**
     * Is anchor boolean.
     *
     * @return the boolean
     */
    public boolean isAnchor() {
        return anchor;
    }

    /**
     * Is back boolean.
     *
     * @return the boolean
     */
    public boolean isBack() {
        // Each content check compares content_type to one literal with TextUtils.equals, so a null
        // content_type matches none of them.
        return TextUtils.equals(content_type, "action/back");
    }

    /**
     * Is close boolean.
     *
     * @return the boolean
     */
    public boolean isClose() {
        return TextUtils.equals(content_type, "action/close");
    }

    /**
     * Is diamond boolean.
     *
     * @return the boolean
     */
    public boolean isDiamond() {
        // Uses the "room/" prefix, unlike the "action/" checks around it.
        return TextUtils.equals(content_type, "room/diamond");
    }

    /**
     * Is end rectify boolean.
     *
     * @return the boolean
     */
    public boolean isEndRectify() {
        return TextUtils.equals(content_type, "action/end_rectify");
    }

    /**
     * Is enter room boolean.
     *
     * @return the boolean
     */
    public boolean isEnter() {
        return TextUtils.equals(content_type, "action/enter");
    }

    /**
     * Is exit room boolean.
     *
     * @return the boolean
     */
    public boolean isExit() {
        return TextUtils.equals(content_type, "action/exit");
    }

    /**
     * Is flying boolean.
     *
     * @return the boolean
     */
    public boolean isFlying() {
        // Reads style, not content_type, so a flying message can also match any content-type
        // check.
        return TextUtils.equals(style, "flying");
    }

    /**
     * Is follow boolean.
     *
     * @return the boolean
     */
    public boolean isFollow() {
        return TextUtils.equals(content_type, "action/follow");
    }

    /**
     * Is forbidden boolean.
     *
     * @return the boolean
     */
    public boolean isForbidden() {
        return TextUtils.equals(content_type, "action/forbidden");
    }

    /**
     * Is gift boolean.
     *
     * @return the boolean
     */
    public boolean isGift() {
        return TextUtils.equals(content_type, "action/gift");
    }

    public boolean isIs_operator() {
        return is_operator;
    }

    /**
     * Is kick out boolean.
     *
     * @return the boolean
     */
    public boolean isKickOut() {
        return TextUtils.equals(content_type, "action/kick_out");
    }

    /**
     * Is leave room boolean.
     *
     * @return the boolean
     */
    public boolean isLeave() {
        return TextUtils.equals(content_type, "action/leave");
    }

    /**
     * Is like boolean.
     *
     * @return the boolean
     */
    public boolean isLike() {
        return TextUtils.equals(content_type, "action/like");
    }

    /**
     * Is need click boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isNeedClick() {
        // Negates isNotNeedClick, so any content type outside that list, including null or an
        // unknown one, needs a click.
        return !isNotNeedClick();
    }

    /**
     * Is not need click boolean.
     *
     * @return the boolean
     */
    @SerializeExclude(serialize = false)
    public boolean isNotNeedClick() {
        // Seven action types count as not needing a click. Exit, enter, gift and "system/tip" are
        // not among them.
        return isTips() || isForbidden() || isRecovery() || isBack() || isLeave() || isSetOperator() || isKickOut();
    }

    /**
     * Is notify boolean.
     *
     * @return the boolean
     */
    public boolean isNotify() {
        // The matched literal is "action/notice".
        return TextUtils.equals(content_type, "action/notice");
    }

    public boolean isOppositeSide() {
        return oppositeSide;
    }

    /**
     * Is recovery boolean.
     *
     * @return the boolean
     */
    public boolean isRecovery() {
        return TextUtils.equals(content_type, "action/recovery");
    }

    /**
     * Is rectify boolean.
     *
     * @return the boolean
     */
    public boolean isRectify() {
        return TextUtils.equals(content_type, "action/rectify");
    }

    /**
     * Is red packet boolean.
     *
     * @return the boolean
     */
    public boolean isRedPacket() {
        // Matches only "red_packet/normal"; any other red_packet subtype gives false.
        return TextUtils.equals(content_type, "red_packet/normal");
    }

    /**
     * Is red tip boolean.
     *
     * @return the boolean
     */
    public boolean isRedTip() {
        return TextUtils.equals(content_type, "action/red_tip");
    }

    /**
     * Is set operator boolean.
     *
     * @return the boolean
     */
    public boolean isSetOperator() {
        return TextUtils.equals(content_type, "action/set_operator");
    }

    /**
     * Is system tip boolean.
     *
     * @return the boolean
     */
    public boolean isSystemTip() {
        // This is the content type that generateSystemMessage sets.
        return TextUtils.equals(content_type, "system/tip");
    }

    /**
     * Is text boolean.
     *
     * @return the boolean
     */
    public boolean isText() {
        return TextUtils.equals(content_type, "text/normal");
    }

    /**
     * Is tips boolean.
     *
     * @return the boolean
     */
    public boolean isTips() {
        return TextUtils.equals(content_type, "action/tips");
    }

    /**
     * Is wish boolean.
     *
     * @return the boolean
     */
    public boolean isWish() {
        return TextUtils.equals(content_type, "action/wish_gift");
    }

    /**
     * Sets anchor.
     *
     * @param anchor the anchor
     */
    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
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
     * Sets content type.
     *
     * @param content_type the content type
     */
    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    /**
     * Sets created at.
     *
     * @param created_at the created at
     */
    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    /**
     * Sets fight id.
     *
     * @param fight_id the fight id
     */
    public void setFight_id(int fight_id) {
        this.fight_id = fight_id;
    }

    /**
     * Sets id.
     *
     * @param id the id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets image url.
     *
     * @param image_url the image url
     */
    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_operator(boolean is_operator) {
        this.is_operator = is_operator;
    }

    public void setOppositeSide(boolean oppositeSide) {
        this.oppositeSide = oppositeSide;
    }

    /**
     * Sets room id.
     *
     * @param room_id the room id
     */
    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * Sets sender.
     *
     * @param sender the sender
     */
    public void setSender(User sender) {
        this.sender = sender;
    }

    /**
     * Sets seq.
     *
     * @param seq the seq
     */
    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * Sets style.
     *
     * @param style the style
     */
    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Sets tag.
     *
     * @param tag the tag
     */
    public void setTag(TagInfo tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // voice_room_id, wedding_room_id, fight_id and oppositeSide are left out of the text.
        return "RoomChat{" +
                "id='" + id + '\'' +
                ", seq=" + seq +
                ", room_id='" + room_id + '\'' +
                ", style='" + style + '\'' +
                ", content_type='" + content_type + '\'' +
                ", is_operator=" + is_operator +
                ", content='" + content + '\'' +
                ", image_url='" + image_url + '\'' +
                ", created_at=" + created_at +
                ", anchor=" + anchor +
                ", sender=" + sender +
                ", tag=" + tag +
                '}';
    }
}
