/*
 * Carries one broadcast item as a BaseProtocol subclass: who sent it, who it involves on the other
 * side, what it says, how it looks and how long it stays. Type and style are plain strings, and
 * the class turns them into booleans through null-safe equality checks against fixed literals.
 * getContent is the only getter that transforms its field. It turns null into an empty string and
 * strips an inline marker. The display time and the two colors start with defaults, and setters
 * replace them with no checks. getUser_id and setUser_id override BaseProtocol, so base-typed code
 * reads this class's user_id field.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

public class Televisions extends BaseProtocol {
    private int       id;
    /**
     * Only the exact strings "headlines" and "normal" make isHeadLines or isNormal true. Any other
     * value, including null or a different case, leaves both false.
     */
    private String    type;//"headlines"（头条）、"normal"（普通）
    private String    avatar_url;
    private String   avatar;
    private String    avatar_tag_url;
    private String    nickname;
    private String    noble_icon_url;//贵族图标
    private String    bg_url;
    private String    image_url;
    private String    bg_url_v1;
    private String    title;
    private String    sub_title;
    private String    show_at_text;
    private int       age;
    private int       sex;
    private int       user_id;
    private String    content;
    /**
     * The value 3 holds until setSeconds runs. Zero or negative values are stored as given,
     * because nothing here clamps them.
     */
    private int       seconds = 3;//显示时间，默认3s
    private String    rule_url;//规则 url
    /**
     * Both colors are declared on one line with hex string defaults in #RRGGBB form, and they stay
     * in place when the source supplies no color.
     */
    private String    start_color = "#FFF7FC", end_color = "#FFE4E4";//背景色
    /**
     * isGiftStyle compares this against "gift". Null or any other text gives false.
     */
    private String    style;//样式，gift 为礼物直播
    private String    other_avatar_url;//（对方）头像
    /**
     * The other_ fields describe the second party in the same item, parallel to the user_id, sex
     * and avatar fields for the sender.
     */
    private int       other_user_id;//（对方）用户id
    private int other_sex;//（对方）性别
    /**
     * One flag covers the sender and one covers the other party, and each defaults to false.
     */
    private boolean     is_anonymous, other_is_anonymous;//是否隐藏真实信息
    /**
     * The frame URLs and the frame info objects below each come in a sender and other-party pair.
     * Either can be null independently.
     */
    private String        avatar_frame_url, other_avatar_frame_url;//头像框，自己，对方
    private AvatarFrameInfo avatar_frame_info, other_avatar_frame_info;//头像框动效信息
    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public AvatarFrameInfo getAvatar_frame_info() {
        return avatar_frame_info;
    }

    public String getAvatar_frame_url() {
        return avatar_frame_url;
    }

    public String getAvatar_tag_url() {
        return avatar_tag_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public String getBg_url_v1() {
        return bg_url_v1;
    }

    public String getContent() {
        // A null field returns "" so callers can render without a null check. Each "#avatar#" is
        // removed by replaceAll. That pattern has no regex metacharacters, so it matches
        // literally, and "Hi #avatar# there" becomes "Hi  there" with both spaces kept.
        return content == null ? "" : content.replaceAll("#avatar#", "");
    }

    public String getEnd_color() {
        return end_color;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNoble_icon_url() {
        return noble_icon_url;
    }

    public AvatarFrameInfo getOther_avatar_frame_info() {
        return other_avatar_frame_info;
    }

    public String getOther_avatar_frame_url() {
        return other_avatar_frame_url;
    }

    public String getOther_avatar_url() {
        return other_avatar_url;
    }

    public int getOther_sex() {
        return other_sex;
    }

    public int getOther_user_id() {
        return other_user_id;
    }

    public String getRule_url() {
        return rule_url;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getSex() {
        return sex;
    }

    public String getShow_at_text() {
        return show_at_text;
    }

    public String getStart_color() {
        return start_color;
    }

    public String getStyle() {
        return style;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Overriding the base getter means code holding a BaseProtocol reference reads this class's
     * user_id field.
     */
    @Override
    public int getUser_id() {
        return user_id;
    }

    public boolean isAnonymous() {
        // isAnonymous and isIs_anonymous both return is_anonymous, so either name gives the same
        // answer.
        return is_anonymous;
    }

    /**
     * 是否礼物直播
     */
    public boolean isGiftStyle() {
        // TextUtils.equals is null-safe, so an unset style returns false instead of throwing.
        return TextUtils.equals(style, "gift");
    }

    /**
     * 是否头条
     */
    public boolean isHeadLines() {
        return TextUtils.equals(type, "headlines");
    }

    public boolean isIs_anonymous() {
        return is_anonymous;
    }

    /**
     * 是否是男生
     */
    public boolean isMan() {
        // Only the value 1 counts. 0, 2 and every other value return false.
        return 1 == sex;
    }

    /**
     * 是否普通
     */
    public boolean isNormal() {
        return TextUtils.equals(type, "normal");
    }

    public boolean isOther_is_anonymous() {
        return other_is_anonymous;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_frame_info(AvatarFrameInfo avatar_frame_info) {
        this.avatar_frame_info = avatar_frame_info;
    }

    public void setAvatar_frame_url(String avatar_frame_url) {
        this.avatar_frame_url = avatar_frame_url;
    }

    public void setAvatar_tag_url(String avatar_tag_url) {
        this.avatar_tag_url = avatar_tag_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setBg_url_v1(String bg_url_v1) {
        this.bg_url_v1 = bg_url_v1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd_color(String end_color) {
        this.end_color = end_color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_anonymous(boolean is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNoble_icon_url(String noble_icon_url) {
        this.noble_icon_url = noble_icon_url;
    }

    public void setOther_avatar_frame_info(AvatarFrameInfo other_avatar_frame_info) {
        this.other_avatar_frame_info = other_avatar_frame_info;
    }

    public void setOther_avatar_frame_url(String other_avatar_frame_url) {
        this.other_avatar_frame_url = other_avatar_frame_url;
    }

    public void setOther_avatar_url(String other_avatar_url) {
        this.other_avatar_url = other_avatar_url;
    }

    public void setOther_is_anonymous(boolean other_is_anonymous) {
        this.other_is_anonymous = other_is_anonymous;
    }

    public void setOther_sex(int other_sex) {
        this.other_sex = other_sex;
    }

    public void setOther_user_id(int other_user_id) {
        this.other_user_id = other_user_id;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    /**
     * No range check is made: whatever the caller passes replaces the 3-second default.
     */
    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShow_at_text(String show_at_text) {
        this.show_at_text = show_at_text;
    }

    public void setStart_color(String start_color) {
        this.start_color = start_color;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // The string covers a subset of the fields, and content appears raw with any "#avatar#"
        // marker, unlike getContent.
        return "Televisions{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", avatar='" + avatar + '\'' +
                ", avatar_tag_url='" + avatar_tag_url + '\'' +
                ", nickname='" + nickname + '\'' +
                ", noble_icon_url='" + noble_icon_url + '\'' +
                ", bg_url='" + bg_url + '\'' +
                ", age=" + age +
                ", sex=" + sex +
                ", user_id=" + user_id +
                ", content='" + content + '\'' +
                ", seconds=" + seconds +
                ", rule_url='" + rule_url + '\'' +
                ", start_color='" + start_color + '\'' +
                ", end_color='" + end_color + '\'' +
                ", is_anonymous=" + is_anonymous +
                '}';
    }
}
