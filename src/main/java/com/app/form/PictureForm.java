/*
 * Parameters for an image viewer page. Images come from one of three sources, each set by a
 * different constructor: a List of URLs, a String array, or a list of Album objects. Like, follow
 * and position state are held alongside them. getUrls merges the two URL sources into one array
 * and prefers the list, while urlIsEmpty also counts albums. The feed-preview constructor fills
 * none of the sources.
 */
package com.app.form;

import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.FeedPreview;
import com.app.model.protocol.bean.User;

import app.page.PageParams;

import java.util.List;

public class PictureForm extends PageParams {
    private String id;
    private List<String> lUrls;
    private String[] sUrls;
    private String content, likeNum, commentNum, fromType, nickname;
    private List<Album> albums;
    private User user;
    private FeedPreview feedPreview;
    private boolean isLike, isRinged;
    /**
     * defaultIndex starts at 0 and adapterPosition at -1. The album constructors set defaultIndex
     * but not adapterPosition, and the feed-preview constructor sets neither.
     */
    private int defaultIndex = 0, adapterPosition = -1, userId;
    private boolean isUserPage = false, isFollow;
    private boolean isFromTopic = false;

    public String getNickname() {
        return nickname;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    /**
     * Leaves every URL source and the album list null, so urlIsEmpty is true and getUrls returns
     * null until a setter adds images.
     */
    public PictureForm(String from, FeedPreview feedPreview, User user) {
        this.fromType = from;
        this.feedPreview = feedPreview;
        this.user = user;
    }

    /**
     * @param lUrls          待显示的图片Url
     * @param isLike         图片是否点过赞
     * @param adapterPosition 图片所在list item的位置，非图片位置
     * @param likeNum        点赞数
     * @param defaultIndex   待显示图片位置
     */
    public PictureForm(int userId, String id, String fromType, boolean isLike, int adapterPosition, String likeNum,
                       int defaultIndex, List<String> lUrls) {
        // Fills only lUrls; sUrls stays null, so getUrls converts this list. Passing a List picks
        // this overload over the varargs ones.
        this.fromType = fromType;
        this.likeNum = likeNum;
        this.lUrls = lUrls;
        this.defaultIndex = defaultIndex;
        this.adapterPosition = adapterPosition;
        this.isLike = isLike;
        this.id = id;
        this.userId = userId;
    }

    /**
     * @param isLike         图片是否点过赞
     * @param adapterPosition 图片所在list item的位置,非图片位置
     * @param likeNum        点赞数
     * @param defaultIndex   待显示图片位置
     */
    public PictureForm(int userId, String id, String fromType, boolean isLike, int adapterPosition, String likeNum,
                       int defaultIndex, String... sUrls) {
        // Called with no trailing URLs, the varargs parameter is an empty array, which getUrls and
        // urlIsEmpty treat as having no images.
        this.fromType = fromType;
        this.likeNum = likeNum;
        this.sUrls = sUrls;
        this.isLike = isLike;
        this.defaultIndex = defaultIndex;
        this.adapterPosition = adapterPosition;
        this.id = id;
        this.userId = userId;
    }

    /**
     * @param isLike         图片是否点过赞
     * @param adapterPosition 图片所在list item的位置,非图片位置
     * @param likeNum        点赞数
     * @param defaultIndex   待显示图片位置
     * @param isFollow       是否关注
     */
    public PictureForm(int userId, String id, String fromType, boolean isLike, int adapterPosition, String likeNum,
                       int defaultIndex, boolean isFollow, String... sUrls) {
        // The boolean before the varargs selects this overload over the one that takes only
        // defaultIndex and URLs. Apart from that it matches that constructor, plus isFollow.
        this.fromType = fromType;
        this.likeNum = likeNum;
        this.sUrls = sUrls;
        this.isLike = isLike;
        this.defaultIndex = defaultIndex;
        this.adapterPosition = adapterPosition;
        this.id = id;
        this.userId = userId;
        this.isFollow = isFollow;
    }

    /**
     * @param userId         用户id
     */
    public PictureForm(int userId, String fromType, int defaultIndex, List<Album> albums) {
        // Album forms set no URLs, so getUrls returns null for them and the images are reachable
        // only through getAlbums.
        this.userId = userId;
        this.fromType = fromType;
        this.defaultIndex = defaultIndex;
        this.albums = albums;
    }

    public PictureForm(int userId, String fromType, int defaultIndex, List<Album> albums, boolean isFollow) {
        this.userId = userId;
        this.fromType = fromType;
        this.defaultIndex = defaultIndex;
        this.albums = albums;
        this.isFollow = isFollow;
    }

    public String getFromType() {
        return fromType;
    }

    public int getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isFromTopic() {
        return isFromTopic;
    }

    public boolean isLike() {
        return isLike;
    }

    public boolean isUserPage() {
        return isUserPage;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public FeedPreview getFeedPreview() {
        return feedPreview;
    }

    public User getUser() {
        return user;
    }

    /**
     * 获取图片数据Url
     */
    public String[] getUrls() {
        // The list is copied into a new array, but a non-empty sUrls is returned as the very array
        // the form holds. Example: with lUrls empty and sUrls {"a"}, that sUrls array is returned;
        // with both empty, null is returned even when albums exist.
        if (lUrls != null && !lUrls.isEmpty()) return lUrls.toArray(new String[lUrls.size()]);
        if (sUrls != null && sUrls.length > 0) return sUrls;
        return null;
    }

    public List<String> getlUrls() {
        return lUrls;
    }

    public String[] getsUrls() {
        return sUrls;
    }

    public int getDefaultIndex() {
        return defaultIndex;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setFeedPreview(FeedPreview feedPreview) {
        this.feedPreview = feedPreview;
    }

    public boolean isRinged() {
        return isRinged;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFromTopic(boolean fromTopic) {
        isFromTopic = fromTopic;
    }

    /**
     * isRinged is set only here; no constructor takes it, so it stays false until this is called.
     */
    public void setRinged(boolean ringed) {
        isRinged = ringed;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserPage(boolean userPage) {
        isUserPage = userPage;
    }

    public void setlUrls(List<String> lUrls) {
        this.lUrls = lUrls;
    }

    public void setsUrls(String[] sUrls) {
        this.sUrls = sUrls;
    }

    public boolean urlIsEmpty() {
        // True only when all three sources are null or empty. With one Album and no URLs it is
        // false, while getUrls still returns null.
        return (lUrls == null || lUrls.isEmpty()) && (sUrls == null || sUrls.length < 1) &&
                (albums == null || albums.isEmpty());
    }
}
