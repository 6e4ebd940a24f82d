/*
 * Holds the data of one feed post on top of AdProtocol, whose file and preview URL arrays, ad
 * checks and like setter it reads. Most members are plain get/set pairs over snake_case fields.
 * The derived ones build display data from those fields: getTalkContent appends an HTML link for
 * the post's talk to the text, getVideoForm and getVideoPreviewUrl take the first entries of the
 * inherited URL arrays, and the is* checks compare the type string. setIs_like is the only setter
 * that also calls an inherited method.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.form.VideoForm;

import java.util.List;

import annotation.SerializeExclude;

/**
 * Counts such as like_num, comment_num and see_num are stored as strings, each beside a separate
 * *_text field. Nothing in this class parses, adds or formats them.
 */
public class Dynamic extends AdProtocol {

    private String id;
    private String content;
    private long created_at;
    private String created_at_text;
    private String city_name;
    /**
     * Read by feedIsPass, which accepts only the value 1. Every other value, including the default
     * 0, counts as not passed.
     */
    private int feed_auth;
    private String feed_auth_text;
    private String like_num;
    private String comment_num;
    private boolean is_like;
    private String see_num;
    /**
     * Compared case-sensitively by isImage, isVideo and isVideoItem. A null or unknown value makes
     * isImage and isVideo false and leaves only the ad branch of isVideoItem able to return true.
     */
    private String type;// 类型为video代表是视频；image代表是图片
    private String show_at_text;// 显示时间的文字
    private String see_num_text;// 查看人数文字

    private User user;
    private List<User> users;// 点赞的用户
    private String audio_url;//语音文件路径
    private String duration;//语音播放时长
    private boolean is_ringed;// 是否给她响过铃铛 true：已响铃；false:未响铃
    private Topic topic;
    private int status;// 音频审核状态
    private PritaDex talk;// 话题广场详情，字段为空时，代表未参与话题广场聊天

    private RingPopupInfo ring_popup_info;// 响铃弹框信息
    private String click_url;
    private int video_duration;// 视频时长
    /**
     * day, month and year are independent strings, and nothing in this class derives them from
     * created_at.
     */
    private String day;
    private String month;
    private String year;

    private int hot_score;
    private String hot_score_text;// 热度推荐显示文案
    private String location_text;// 动态地理位置文字
    private int comment_length; // 评论总数
    private boolean is_official; // 是否是官方标识
    private String official_tag_url; // 官方标识地址
    private boolean is_monologue; // 独白可见性
    private String monologue_at_text; //独白：表达两人间可以增加多少亲密度

    private boolean isBanSliding;//禁止左右滑动
    private boolean changed;//控制底部布局位置
    private boolean is_birthday;
    private String comment_num_text;// 评论文字
    private String like_num_text;// 点赞文字

    /**
     * True only when feed_auth is exactly 1. feed_auth_text is not consulted.
     */
    @SerializeExclude(serialize = false)
    public boolean feedIsPass() {
        return feed_auth == 1;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getCity_name() {
        return city_name;
    }

    @Override
    public String getClick_url() {
        return click_url;
    }
    public int getComment_length() {
        return comment_length;
    }

    @Override
    public String getComment_num() {
        return comment_num;
    }


    @Override
    public String getComment_num_text() {
        return comment_num_text;
    }

    @Override
    public String getContent() {
        return content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }


    public String getDay() {
        return day;
    }

    public String getDuration() {
        return duration;
    }

    public int getFeed_auth() {
        return feed_auth;
    }

    public String getFeed_auth_text() {
        return feed_auth_text;
    }

    public int getHot_score() {
        return hot_score;
    }


    public String getHot_score_text() {
        return hot_score_text;
    }

    @Override
    public String getId() {
        return id;
    }



    @Override
    public String getLike_num() {
        return like_num;
    }

    @Override
    public String getLike_num_text() {
        return like_num_text;
    }

    public String getLocation_text() {
        return location_text;
    }

    public String getMonologue_at_text() {
        return monologue_at_text;
    }

    public String getMonth() {
        return month;
    }

    public String getOfficial_tag_url() {
        return official_tag_url;
    }

    public RingPopupInfo getRing_popup_info() {
        return ring_popup_info;
    }

    public String getSee_num() {
        return see_num;
    }

    public String getSee_num_text() {
        return see_num_text;
    }

    public String getShow_at_text() {
        return show_at_text;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public PritaDex getTalk() {
        return talk;
    }

    /**
     * Builds HTML for display. With no talk, or with a talk whose name is null or empty, the
     * content is returned unchanged and may be null. Otherwise a colored link is appended to the
     * content, and that link carries the talk's id and name as talk_id and talk_name query
     * parameters. Example: content "Hi" with talk id 7 and name "Fun" gives "Hi&nbsp;" followed by
     * a link with talk_id=7&talk_name=Fun and the label "Fun ".
     */
    @SerializeExclude(serialize = false)
    public String getTalkContent() {
        if(getTalk()==null||TextUtils.isEmpty(getTalk().getName()))
            return getContent();
        // With empty content the link stands alone, so no leading &nbsp; is added.
        if(TextUtils.isEmpty(getContent()))
            return "<font color='#5A7EF7'><a href='"+ "app://talk/detail?talk_id=" + getTalk().getId()
                    +"&talk_name=" +getTalk().getName()
                    +"'>"+getTalk().getName() + " </font>";
        // The &nbsp; entity keeps the link from running into the last word of the content.
        return getContent()+"&nbsp;"+"<font color='#5A7EF7'><a href='"+ "app://talk/detail?talk_id=" + getTalk().getId()
                +"&talk_name=" +getTalk().getName()
                +"'>"+getTalk().getName() + " </font>";
    }

    public Topic getTopic() {
        return topic;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public List<User> getUsers() {
        return users;
    }

    /**
     * Returns null for posts that are neither a video nor a custom ad video, so callers must check
     * for null. Otherwise it returns a new VideoForm with the first file URL as url and the first
     * preview URL as thumbUrl. Either field keeps its VideoForm default when its array is null or
     * empty. Example: file_urls {"a.mp4","b.mp4"} with no previews gives url "a.mp4" and leaves
     * thumbUrl untouched.
     */
    public VideoForm getVideoForm(){
        VideoForm videoForm=null;
        if(isVideo()||isCusAdVideo()) {
            videoForm = new VideoForm();
            if (getFile_urls() != null && getFile_urls().length > 0) {
                videoForm.url = getFile_urls()[0];
            }
            if(getPreview_urls()!=null&&getPreview_urls().length>0){
                videoForm.thumbUrl=getPreview_urls()[0];
            }
        }
        return videoForm;
    }

    /**
     * Returns the first preview URL, or an empty string rather than null when the inherited
     * preview array is null or empty.
     */
    @Override
    public String getVideoPreviewUrl() {
        String videoPreviewUrl="";
        if(getPreview_urls()!=null&&getPreview_urls().length>0){
            videoPreviewUrl=getPreview_urls()[0];
        }
        return videoPreviewUrl;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public String getYear() {
        return year;
    }

    public boolean isBanSliding() {
        return isBanSliding;
    }

    public boolean isChanged() {
        return changed;
    }

    /**
     * "image".equals(type) is null-safe, so a null type gives false instead of throwing; isVideo
     * works the same way.
     */
    public boolean isImage() {
        return "image".equals(type);
    }

    public boolean isIs_birthday() {
        return is_birthday;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public boolean isIs_monologue() {
        return is_monologue;
    }

    public boolean isIs_official() {
        return is_official;
    }

    public boolean isIs_ringed() {
        return is_ringed;
    }

    /**
     * Checks only the post's own type. Ad videos are handled separately through isCusAdVideo in
     * getVideoForm and isVideoItem.
     */
    public boolean isVideo() {
        return "video".equals(type);
    }

    /**
     * Wider than isVideo: it is also true for a custom ad video unless isCloseAd() reports it
     * closed. Example: type "image" with isCusAdVideo() true and isCloseAd() false gives true; the
     * same post with isCloseAd() true gives false.
     */
    @SerializeExclude(serialize = false)
    public boolean isVideoItem() {
        return "video".equals(type)||(isCusAdVideo()&&!isCloseAd());
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setBanSliding(boolean banSliding) {
        isBanSliding = banSliding;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    @Override
    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setComment_length(int comment_length) {
        this.comment_length = comment_length;
    }

    @Override
    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    @Override
    public void setComment_num_text(String comment_num_text) {
        this.comment_num_text = comment_num_text;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFeed_auth(int feed_auth) {
        this.feed_auth = feed_auth;
    }

    public void setFeed_auth_text(String feed_auth_text) {
        this.feed_auth_text = feed_auth_text;
    }

    public void setHot_score(int hot_score) {
        this.hot_score = hot_score;
    }

    public void setHot_score_text(String hot_score_text) {
        this.hot_score_text = hot_score_text;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setIs_birthday(boolean is_birthday) {
        this.is_birthday = is_birthday;
    }

    /**
     * Passes the value to the inherited set_like before storing it in is_like, so a change made
     * through this setter reaches both. Assigning is_like directly would skip the inherited call.
     */
    public void setIs_like(boolean is_like) {
        set_like(is_like);
        this.is_like = is_like;
    }

    public void setIs_monologue(boolean is_monologue) {
        this.is_monologue = is_monologue;
    }

    public void setIs_official(boolean is_official) {
        this.is_official = is_official;
    }

    public void setIs_ringed(boolean is_ringed) {
        this.is_ringed = is_ringed;
    }

    @Override
    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    @Override
    public void setLike_num_text(String like_num_text) {
        this.like_num_text = like_num_text;
    }

    public void setLocation_text(String location_text) {
        this.location_text = location_text;
    }

    public void setMonologue_at_text(String monologue_at_text) {
        this.monologue_at_text = monologue_at_text;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOfficial_tag_url(String official_tag_url) {
        this.official_tag_url = official_tag_url;
    }

    public void setRing_popup_info(RingPopupInfo ring_info) {
        this.ring_popup_info = ring_info;
    }

    public void setSee_num(String see_num) {
        this.see_num = see_num;
    }

    public void setSee_num_text(String see_num_text) {
        this.see_num_text = see_num_text;
    }

    public void setShow_at_text(String show_at_text) {
        this.show_at_text = show_at_text;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void setTalk(PritaDex talk) {
        this.talk = talk;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public void setUsers(List<User> users) {
        this.users = users;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "Dynamic{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", created_at=" + created_at +
                ", created_at_text='" + created_at_text + '\'' +
                ", city_name='" + city_name + '\'' +
                ", feed_auth=" + feed_auth +
                ", feed_auth_text='" + feed_auth_text + '\'' +
                ", like_num='" + like_num + '\'' +
                ", comment_num='" + comment_num + '\'' +
                ", is_like=" + is_like +
                ", see_num=" + see_num +
                ", type='" + type + '\'' +
                ", show_at_text='" + show_at_text + '\'' +
                ", see_num_text='" + see_num_text + '\'' +
                ", user=" + user +
                ", users=" + users +
                ", audio_url='" + audio_url + '\'' +
                ", duration='" + duration + '\'' +
                ", is_ringed=" + is_ringed +
                ", topic=" + topic +
                ", status=" + status +
                ", talk=" + talk +
                ", ring_popup_info=" + ring_popup_info +
                ", click_url='" + click_url + '\'' +
                ", video_duration=" + video_duration +
                ", is_official=" + is_official +
                ", official_tag_url='" + official_tag_url + '\'' +
                ", is_monologue=" + is_monologue +
                ", monologue_at_text='" + monologue_at_text + '\'' +
                ", isBanSliding=" + isBanSliding +
                ", changed=" + changed +
                ", comment_length=" + comment_length +
                '}';
    }
}
