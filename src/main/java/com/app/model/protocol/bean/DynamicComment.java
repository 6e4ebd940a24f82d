/*
 * Holds one entry of a post's comment area, such as a comment, a reply or a like, told apart by
 * the type string, together with the author's display details. Replies can nest: reply_list holds
 * child DynamicComment objects and replyListP holds a DynamicListP for them. parent_comment_id,
 * reply_comment_id and reply_user_id point at the entry being answered. The reply fields, their
 * accessors and the type checks carry SerializeExclude(serialize = false). The remaining members
 * are plain get/set pairs.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;

import java.util.List;

import annotation.SerializeExclude;

/**
 * feed_id is a String like the id of Dynamic, while this entry's own id and the user ids are ints.
 * getUser_id and setUser_id override the BaseProtocol versions and read and write this class's
 * user_id field.
 */
public class DynamicComment extends BaseProtocol {

    private int id;
    private int user_id;
    private String feed_id;
    private String message;
    private String content;
    private String nickname;
    private String avatar_url;
    private String show_at_text;
    /**
     * isComment, isCommentReply and isLike compare this with TextUtils.equals against "comment",
     * "reply" and "like". A null type matches none of them.
     */
    private String type;// 客服端使用的字段
    private String click_url; // 点击跳转url
    /**
     * isImage and isVideo check this against "image" and "video". It is separate from type, which
     * the entry-kind checks read.
     */
    private String feed_type;
    private String num;
    private String image_url;
    private String num_text;
    private String icon_url;
    private boolean is_sofa;// 沙发标签
    /**
     * Starts false, so child replies start folded until setUnFold(true) is called.
     */
    @SerializeExclude(serialize = false)
    private boolean unFold = false;//是否展开下级评论
    private int author_id;// 评论者id
    private int parent_comment_id;// 上级评论id
    @SerializeExclude(serialize = false)
    private int reply_comment_id;// 被回复评论id
    @SerializeExclude(serialize = false)
    private int reply_user_id;// 被回复者id
    @SerializeExclude(serialize = false)
    private String reply_nickname;// 被回复者昵称
    /**
     * Stored independently of reply_list. Nothing here keeps the two in step, so this count need
     * not equal the size of reply_list.
     */
    private int reply_num;// 评论数
    @SerializeExclude(serialize = false)
    private boolean support_parent_comment;// 是否支持上级动态回复
    @SerializeExclude(serialize = false)
    private List<DynamicComment> reply_list;// 评论列表
    @SerializeExclude(serialize = false)
    private DynamicListP replyListP;
    private String location_text;// 地址显示文案
    private boolean noble;// 是否贵族
    private boolean real_person_status;// 真人认证状态
    private String noble_icon_url;// 贵族标识url
    private boolean is_show_ring;// 是否显示响铃
    private boolean is_landlord;// 是否是房主
    private boolean is_ringed;// 是否响铃
    private int sex;// 性别
    private String avatar_frame_url; // 头像框
    /**
     * Only its own getter and setter touch it. Nothing in this class builds it from content or
     * message, and toString leaves it out.
     */
    private CharSequence charSequence;
    /**
     * Defaults to true. Its accessors are named isTextContent() and setTextContent(), without the
     * field's "is" prefix doubled.
     */
    private boolean isTextContent=true;//判断是否是自定义小窗头部

    public int getAuthor_id() {
        return author_id;
    }

    public String getAvatar_frame_url() {
        return avatar_frame_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public CharSequence getCharSequence() {
        return charSequence;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getContent() {
        return content;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public String getFeed_type() {
        return feed_type;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }


    public String getLocation_text() {
        return location_text;
    }

    public String getMessage() {
        return message;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNoble_icon_url() {
        return noble_icon_url;
    }

    public String getNum() {
        return num;
    }

    public String getNum_text() {
        return num_text;
    }

    public int getParent_comment_id() {
        return parent_comment_id;
    }

    @SerializeExclude(serialize = false)
    public DynamicListP getReplyListP() {
        return replyListP;
    }

    @SerializeExclude(serialize = false)
    public int getReply_comment_id() {
        return reply_comment_id;
    }

    @SerializeExclude(serialize = false)
    public List<DynamicComment> getReply_list() {
        return reply_list;
    }

    @SerializeExclude(serialize = false)
    public String getReply_nickname() {
        return reply_nickname;
    }

    public int getReply_num() {
        return reply_num;
    }

    @SerializeExclude(serialize = false)
    public int getReply_user_id() {
        return reply_user_id;
    }

    public int getSex() {
        return sex;
    }

    public String getShow_at_text() {
        return show_at_text;
    }

    public String getType() {
        return type;
    }

    @Override
    public int getUser_id() {
        return user_id;
    }

    /**
     * TextUtils.equals treats a null type as unequal to "comment", so this returns false instead
     * of throwing. isCommentReply and isLike behave the same way.
     */
    @SerializeExclude(serialize = false)
    public boolean isComment() {
        return TextUtils.equals(type,"comment");
    }

    @SerializeExclude(serialize = false)
    public boolean isCommentReply() {
        return  TextUtils.equals(type,"reply");
    }

    /**
     * Reads feed_type, not type, so it reports the media kind of the post the entry belongs to
     * rather than the kind of entry.
     */
    @SerializeExclude(serialize = false)
    public boolean isImage() {
        return TextUtils.equals(feed_type,"image");
    }

    public boolean isIs_landlord() {
        return is_landlord;
    }

    public boolean isIs_ringed() {
        return is_ringed;
    }

    public boolean isIs_show_ring() {
        return is_show_ring;
    }

    public boolean isIs_sofa() {
        return is_sofa;
    }

    @SerializeExclude(serialize = false)
    public boolean isLike() {
        return TextUtils.equals(type,"like");
    }

    public boolean isNoble() {
        return noble;
    }

    public boolean isReal_person_status() {
        return real_person_status;
    }

    @SerializeExclude(serialize = false)
    public boolean isSupport_parent_comment() {
        return support_parent_comment;
    }

    public boolean isTextContent() {
        return isTextContent;
    }

    @SerializeExclude(serialize = false)
    public boolean isUnFold() {
        return unFold;
    }

    @SerializeExclude(serialize = false)
    public boolean isVideo() {
        return TextUtils.equals(feed_type,"video");
    }
    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAvatar_frame_url(String avatar_frame_url) {
        this.avatar_frame_url = avatar_frame_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setCharSequence(CharSequence charSequence) {
        this.charSequence = charSequence;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public void setFeed_type(String feed_type) {
        this.feed_type = feed_type;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_landlord(boolean is_landlord) {
        this.is_landlord = is_landlord;
    }

    public void setIs_ringed(boolean is_ringed) {
        this.is_ringed = is_ringed;
    }

    public void setIs_show_ring(boolean is_show_ring) {
        this.is_show_ring = is_show_ring;
    }

    public void setIs_sofa(boolean is_sofa) {
        this.is_sofa = is_sofa;
    }

    public void setLocation_text(String location_text) {
        this.location_text = location_text;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNoble(boolean noble) {
        this.noble = noble;
    }

    public void setNoble_icon_url(String noble_icon_url) {
        this.noble_icon_url = noble_icon_url;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setNum_text(String num_text) {
        this.num_text = num_text;
    }

    public void setParent_comment_id(int parent_comment_id) {
        this.parent_comment_id = parent_comment_id;
    }

    public void setReal_person_status(boolean real_person_status) {
        this.real_person_status = real_person_status;
    }

    @SerializeExclude(serialize = false)
    public void setReplyListP(DynamicListP replyListP) {
        this.replyListP = replyListP;
    }

    @SerializeExclude(serialize = false)
    public void setReply_comment_id(int reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    @SerializeExclude(serialize = false)
    public void setReply_list(List<DynamicComment> reply_list) {
        this.reply_list = reply_list;
    }

     @SerializeExclude(serialize = false)
    public void setReply_nickname(String reply_nickname) {
        this.reply_nickname = reply_nickname;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    @SerializeExclude(serialize = false)
    public void setReply_user_id(int reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShow_at_text(String show_at_text) {
        this.show_at_text = show_at_text;
    }

    @SerializeExclude(serialize = false)
    public void setSupport_parent_comment(boolean support_parent_comment) {
        this.support_parent_comment = support_parent_comment;
    }

    public void setTextContent(boolean textContent) {
        isTextContent = textContent;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializeExclude(serialize = false)
    public void setUnFold(boolean unFold) {
        this.unFold = unFold;
    }

    @Override
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Covers the id, author, display and type fields only. content, click_url, the reply data,
     * location_text, the ring and landlord flags, sex and charSequence are left out.
     */
    @Override
    public String toString() {
        return "DynamicComment{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", feed_id='" + feed_id + '\'' +
                ", message='" + message + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", show_at_text='" + show_at_text + '\'' +
                ", noble=" + noble +
                ", real_person_status=" + real_person_status +
                ", noble_icon_url='" + noble_icon_url + '\'' +
                ", type='" + type + '\'' +
                ", feed_type='" + feed_type + '\'' +
                ", image_url='" + image_url + '\'' +
                '}';
    }
}
