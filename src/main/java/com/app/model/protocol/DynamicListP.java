/*
 * Carries one response for the dynamic feed screen as a plain data holder: tab menus, feed items
 * with a max_feed_id string, several lists of DynamicComment records, counters, ad placement data,
 * video reward details and two optional guide objects. Each field is written only by its setter
 * and read only by its getter. There are no checks, copies or defaults beyond Java's own: null for
 * objects, 0 for ints and false for booleans. No method ties one field to another, so a caller
 * must cope with any field being absent.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.FeedsListP;
import com.app.model.protocol.bean.PritaDex;
import com.app.model.protocol.bean.VideoRewardInfo;

import java.util.List;

public class DynamicListP extends BaseProtocol {
    /**
     * A single FeedsListP object, stored separately from the feeds list below; this class never
     * reconciles the two.
     */
    private FeedsListP feed_list;
    private List<BaseTabMenu> tabs;
    private List<Dynamic> feeds;
    /**
     * Typed as a String rather than a number; the class does not parse or compare it.
     */
    private String max_feed_id;
    /**
     * Four fields (feed_comments, feed_likes, notices and feed_reply_comments) all hold
     * DynamicComment lists, so the element type alone does not show what kind of record a list
     * carries; only the field it came from does.
     */
    private List<DynamicComment> feed_comments;
    private List<DynamicComment> feed_likes;
    private List<DynamicComment> notices;
    /**
     * num and num_text are stored independently, and nothing keeps the text in step with the
     * integer.
     */
    private int num;
    private String num_text;
    /**
     * An int here, while GiftListP keeps its userId as a String.
     */
    private int userId;
    private List<DynamicComment> feed_reply_comments;
    private PritaDex talk;
    /**
     * A primitive, so it reads false when it was never set.
     */
    private boolean support_parent_comment;
    /**
     * Defaults to 0 when never set, and no range check is applied.
     */
    private int comment_length;
    /**
     * A list of boxed Integers, so a null element throws when it is unboxed into an int wherever
     * it is read.
     */
    private List<Integer> ad_positions;
    /**
     * post_video_reward_info and watch_video_reward_info share the VideoRewardInfo type but are
     * stored and set separately.
     */
    private VideoRewardInfo post_video_reward_info;
    private VideoRewardInfo watch_video_reward_info;
    /**
     * Both guide objects stay null unless set; no default instance is created.
     */
    private LocationPermissionGuide open_location_permission_guide;
    private GuideJoinFamilyInfo guide_join_family_info;
    /**
     * ad_slot_id and the deprecated ad_top_on_slot_id are separate Strings, and neither getter
     * falls back to the other field.
     */
    private String ad_slot_id;
    /**
     * The deprecation marks only the field; its getter and setter carry no annotation, so calls to
     * them raise no compiler warning.
     */
    @Deprecated
    private String ad_top_on_slot_id;

    /**
     * 获取feed流列表广告索引集合
     *
     * @return {@link List<Integer>}
     */
    public List<Integer> getAd_positions() {
        // Returns the stored list itself rather than a copy, so changes a caller makes to it show
        // up in this object.
        return ad_positions;
    }

    public String getAd_slot_id() {
        return ad_slot_id;
    }

    public String getAd_top_on_slot_id() {
        return ad_top_on_slot_id;
    }

    public boolean isSupport_parent_comment() {
        return support_parent_comment;
    }

    public PritaDex getTalk() {
        return talk;
    }

    public List<BaseTabMenu> getTabs() {
        return tabs;
    }

    public FeedsListP getFeed_list() {
        return feed_list;
    }

    public List<Dynamic> getFeeds() {
        return feeds;
    }

    public String getMax_feed_id() {
        return max_feed_id;
    }

    public List<DynamicComment> getFeed_comments() {
        return feed_comments;
    }

    public List<DynamicComment> getFeed_likes() {
        return feed_likes;
    }

    public List<DynamicComment> getNotices() {
        return notices;
    }

    public int getNum() {
        return num;
    }

    public String getNum_text() {
        return num_text;
    }

    public int getUserId() {
        return userId;
    }

    public List<DynamicComment> getFeed_reply_comments() {
        return feed_reply_comments;
    }

    public VideoRewardInfo getPost_video_reward_info() {
        return post_video_reward_info;
    }

    public VideoRewardInfo getWatch_video_reward_info() {
        return watch_video_reward_info;
    }

    public int getComment_length() {
        return comment_length;
    }

    public LocationPermissionGuide getOpen_location_permission_guide() {
        return open_location_permission_guide;
    }

    public GuideJoinFamilyInfo getGuide_join_family_info() {
        return guide_join_family_info;
    }

    public void setAd_positions(List<Integer> ad_positions) {
        this.ad_positions = ad_positions;
    }

    public void setAd_slot_id(String ad_slot_id) {
        this.ad_slot_id = ad_slot_id;
    }

    public void setAd_top_on_slot_id(String ad_top_on_slot_id) {
        this.ad_top_on_slot_id = ad_top_on_slot_id;
    }

    public void setComment_length(int comment_length) {
        this.comment_length = comment_length;
    }

    public void setFeed_comments(List<DynamicComment> feed_comments) {
        this.feed_comments = feed_comments;
    }

    public void setFeed_likes(List<DynamicComment> feed_likes) {
        this.feed_likes = feed_likes;
    }

    public void setFeed_list(FeedsListP feed_list) {
        this.feed_list = feed_list;
    }

    public void setFeed_reply_comments(List<DynamicComment> feed_reply_comments) {
        this.feed_reply_comments = feed_reply_comments;
    }

    public void setFeeds(List<Dynamic> feeds) {
        this.feeds = feeds;
    }

    public void setGuide_join_family_info(GuideJoinFamilyInfo guide_join_family_info) {
        this.guide_join_family_info = guide_join_family_info;
    }

    public void setMax_feed_id(String max_feed_id) {
        this.max_feed_id = max_feed_id;
    }

    public void setNotices(List<DynamicComment> notices) {
        this.notices = notices;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setNum_text(String num_text) {
        this.num_text = num_text;
    }

    public void setOpen_location_permission_guide(LocationPermissionGuide open_location_permission_guide) {
        this.open_location_permission_guide = open_location_permission_guide;
    }

    public void setPost_video_reward_info(VideoRewardInfo post_video_reward_info) {
        this.post_video_reward_info = post_video_reward_info;
    }

    public void setSupport_parent_comment(boolean support_parent_comment) {
        this.support_parent_comment = support_parent_comment;
    }

    public void setTabs(List<BaseTabMenu> tabs) {
        this.tabs = tabs;
    }

    public void setTalk(PritaDex talk) {
        this.talk = talk;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWatch_video_reward_info(VideoRewardInfo watch_video_reward_info) {
        this.watch_video_reward_info = watch_video_reward_info;
    }
}
