/*
 * Backs a paged video feed screen: it loads pages of feed items into one shared list, applies
 * likes, rings, follows and view counts to those items, and pushes each change to the
 * DynamicVideoView it was built with. refresh clears the paging state held in feedList and
 * loadMore reuses it, and both hand the response to feedCallback, which either replaces or extends
 * feeds. Most actions address an item by list position through getFeed, which returns null past
 * the end of the list. The constructor subscribes to "interaction" and "dialog" socket messages,
 * and onDestroy unsubscribes them. One-time guide and tip flags are kept in SPManager, default to
 * true, and are turned off by the dismiss and mark methods.
 */
package app.video.dynamic;

import android.text.TextUtils;
import android.view.View;

import com.app.model.form.UserForm;
import com.app.model.protocol.BannerListP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;
import com.app.util.DoubleUtils;
import com.app.util.SPManager;
import com.draviria.dynamic.R;

import app.view.BaseView;

import app.message.MessageManager;
import app.message.SocketCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.net.callbacks.RequestCallback;

import videocall.CallDialogManager;

import app.gift.presenter.BasePresenter;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;

import app.dynamic.video.DynamicVideoView;

public class VideoDynamicPresenter extends BasePresenter implements SocketCallback {

    /**
     * Paging state from the latest feed response; it is sent back with each request and is
     * replaced by every successful response.
     */
    public DynamicListP feedList;
    /**
     * Items shown by the view, in display order; list positions used across this class index into
     * it.
     */
    public List<Dynamic> feeds;
    public DynamicVideoView view;
    public MiscApi feedService;
    public SocialApi videoService;
    public String feedType;
    /**
     * Users whose state changed here (so far only after a follow), keyed by user id, so a later
     * tap can use the newer copy instead of the one in the feed item.
     */
    public LinkedHashMap<Integer, User> userCache;
    public List<Banner> banners;

    public void dismissPostRewardInfoGuide() {
        SPManager.getInstance().putBoolean("video_dynamic_post_reward_info_guide", false);
    }

    public void dismissWatchRewardInfoGuide() {
        SPManager.getInstance().putBoolean("video_dynamic_watch_reward_info_guide", false);
    }

    public void onCommentClick(int position) {
        view.openCommentDialog(position);
    }

    public void onShareClick(int position) {
        view.shareDynamic(position);
    }

    /**
     * Before the view handles the tap, the item's user is swapped for the cached copy with the
     * same id, so a user followed earlier shows as followed.
     */
    public void onItemClicked(int position, View view) {
        if (getFeed(position) != null && getFeed(position).getUser() != null) {
            User temp = userCache.get(getFeed(position).getUser().getId());
            if (temp != null && temp.getId() == getFeed(position).getUser().getId()) {
                getFeed(position).setUser(temp);
            }
        }
        this.view.onAvatarClicked(position, view);
    }

    public void cacheUser(User user) {
        if (userCache != null) {
            userCache.put(user.getId(), user);
        }
    }

    /**
     * Only items of type "video" with a non-empty id are counted, and the id must parse as an int
     * or parseInt throws. The item is read again in the callback because the list may have been
     * refreshed while the request ran.
     */
    public void increaseSeeNum(int position) {
        if (getFeed(position) != null && !TextUtils.isEmpty(getFeed(position).getId()) && TextUtils.equals("video", getFeed(position).getType())) {
            feedService.fetchDynamic("add_feed_see_num", Integer.parseInt(getFeed(position).getId()), new RequestCallback<Dynamic>() {
                @Override
                public void dataCallback(Dynamic dynamic) {
                    if (handleProtocol(dynamic, false)) {
                        if (!TextUtils.isEmpty(dynamic.getSee_num_text())) {
                            if (getFeed(position) != null) {
                                getFeed(position).setSee_num_text(dynamic.getSee_num_text());
                            }
                            view.updateSeeNum(position, dynamic.getSee_num_text());
                            saveDynamic(getFeed(position));
                        }
                    }
                }
            });
        }
    }

    /**
     * If the item is already marked as rung, this opens a chat with its user. Otherwise it sends a
     * ring, and on success marks both the user and the item as rung, so the next tap opens the
     * chat.
     */
    public void ringUser(int position) {
        final Dynamic dynamic = getFeed(position);
        if (dynamic == null) {
            return;
        }
        saveDynamic(dynamic);
        final User user = dynamic.getUser();
        if (user == null) {
            return;
        }
        if (dynamic.isIs_ringed()) {
            getAppRouter().openChatWithUserId(user.getId());
        } else {
            videoService.fetchRing("feed_video", user.getId(), dynamic.getId(), new RequestCallback<Ring>() {
                @Override
                public void dataCallback(Ring ring) {
                    if (handleProtocol(ring, true)) {
                        if (ring.isSuccess()) {
                            user.setIs_ringed(true);
                            dynamic.setIs_ringed(true);
                            if (!TextUtils.isEmpty(ring.getSee_num_text())) {
                                dynamic.setSee_num_text(ring.getSee_num_text());
                            }
                            saveDynamic(dynamic);
                            view.showRingSuccess(position);
                        } else {
                            view.showToast(ring.getError_reason());
                        }
                    }
                }
            });
        }
    }

    public void openDating(User user) {
        ProtoProvider.getAppRouter().openUserAction(user, "video", "video_dating");
    }

    /**
     * Likes are sent only for items of type "video"; other types and positions past the end are
     * ignored.
     */
    public void likeItem(int position, boolean isLike) {
        Dynamic video = getFeed(position);
        if (video == null) {
            return;
        }
        if (TextUtils.equals("video", video.getType())) {
            likeFeed(position, video.getId(), isLike);
        }
    }

    public void close(){
        view.close();
    }

    @Override
    public void onDataReceived(String message, List list) {
        if (TextUtils.equals(message, "dialog")) {
            if (list == null || list.size() <= 0) {
                return;
            } else if (((AgoraDialog) list.get(0)).isCall()){
                view.pauseForCall();
            }
        } else if (TextUtils.equals(message, "interaction")) {
            for (Object o : list) {
                InterAction interAction = (InterAction) o;
                if (interAction == null) {
                    continue;
                }
                if (interAction.isClosePostVideoReward()){
                    view.showEmpty();
                }
            }
        }
    }

    @Override
    public void onStatusChanged(int state) {
    }

    /**
     * Sends without handling the response; the report is tagged with the fixed source
     * "video_recommend".
     */
    public void reportVideoSeconds(String videoId, long seconds) {
        videoService.reportDynamic(videoId, "view_video_seconds", "video_recommend", seconds, new RequestCallback<>());
    }

    /**
     * Any failure, whether rejected by handleProtocol or unsuccessful, clears the reward info with
     * null. On success the info is also stored on the current feedList.
     */
    public void reportWatchReward(String videoId, long seconds) {
        videoService.fetchDynamicListSince(videoId, "watch_video_reward", seconds, new RequestCallback<DynamicListP>() {
            @Override
            public void dataCallback(DynamicListP dynamicListP) {
                super.dataCallback(dynamicListP);
                if (handleProtocol(dynamicListP, false)) {
                    if (dynamicListP.isSuccess()) {
                        if (feedList != null) {
                            feedList.setWatch_video_reward_info(dynamicListP.getWatch_video_reward_info());
                        }
                        view.showRewardInfo(dynamicListP.getWatch_video_reward_info());
                    } else {
                        view.showRewardInfo(null);
                    }
                } else {
                    view.showRewardInfo(null);
                }
            }
        });
    }

    /**
     * The toast is shown whenever handleProtocol accepts the response, on success and on error.
     * Only error 0 marks the user as followed, caches them for onItemClicked and plays the
     * animation.
     */
    public void followUser(int position) {
        if (getFeed(position) != null && getFeed(position).getUser() != null) {
            videoService.updateFlag(getFeed(position).getId(), getFeed(position).getUser().getId(), new RequestCallback<BaseProtocol>() {
                @Override
                public void dataCallback(BaseProtocol protocol) {
                    if (handleProtocol(protocol, true)) {
                        if (protocol.getError() == 0) {
                            Dynamic feed = getFeed(position);
                            if (feed != null && feed.getUser() != null) {
                                feed.getUser().setFollowing(true);
                                cacheUser(feed.getUser());
                            }
                            view.playFollowAnimation();
                        }
                        view.showToast(protocol.getError_reason());
                    }
                }
            });
        }
    }

    /**
     * The service objects are taken from ProtoProvider once here. Both socket subscriptions are
     * made here, so onDestroy must run to remove them.
     */
    public VideoDynamicPresenter(DynamicVideoView view) {
        this.view = view;
        videoService = ProtoProvider.getSocialApi();
        feedService = ProtoProvider.getMiscApi();
        new DynamicListP();
        feeds = new ArrayList<>();
        feedList = new DynamicListP();
        userCache = new LinkedHashMap<>();
        new ArrayList<>();
        MessageManager.getInstance().subscribe(VideoDynamicPresenter.class, "interaction", true, this);
        MessageManager.getInstance().subscribe(VideoDynamicPresenter.class, "dialog", true, this);
    }

    public void setFeedType(String type) {
        this.feedType = type;
    }

    /**
     * Banners replace the stored list and are shown only when the response has error 0 and at
     * least one banner; an empty list leaves the earlier banners in place.
     */
    public void loadBanners(String type) {
        ProtoProvider.getMiscApi().fetchBanners(type, new RequestCallback<BannerListP>(this) {
            @Override
            public void dataCallback(BannerListP bannerListP) {
                if (handleProtocol(bannerListP, true)) {
                    if (bannerListP.getError() != 0) {
                        return;
                    }
                    if (view != null && bannerListP.getBanners().size() > 0) {
                        banners = bannerListP.getBanners();
                        view.showBanners(bannerListP.getBanners());
                    }
                }
            }
        });
    }

    public List<Dynamic> getFeeds() {
        return feeds;
    }

    public DynamicListP getFeedList() {
        return feedList;
    }

    /**
     * Handles both refresh and load more. refresh nulls feedList's items first, so a null there
     * marks a first page and feeds is cleared before the new items are appended. For a later page,
     * feedList still holds the previous items and the new ones are appended. requestDataFinish is
     * called on every path, including errors, so the view's loading state always ends.
     */
    public RequestCallback<DynamicListP> feedCallback = new RequestCallback<DynamicListP>(false, false, this) {
        @Override
        public void dataCallback(DynamicListP dynamicListP) {
            if (handleProtocol(dynamicListP, true)) {
                if (dynamicListP.getError() == 0) {
                    if (feedList.getFeeds() == null) {
                        feeds.clear();
                    }
                    feedList = dynamicListP;
                    if (feedList.getFeeds() != null) {
                        feeds.addAll(dynamicListP.getFeeds());
                    }
                    // The flag passed is whether the list is empty after this response.
                    view.setLoadMoreEnabled(feeds.isEmpty());
                } else {
                    view.showToast(dynamicListP.getError_reason());
                }
            }
            view.requestDataFinish();
        }
    };

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Feed loading needs feedType from setFeedType, but banners are requested on every call with
     * the fixed type "video_recommend".
     */
    public void refresh() {
        if (!TextUtils.isEmpty(feedType)) {
            view.showProgress(R.string.string_dynamic_video, false, true);
            feedList.setFeeds(null);
            ProtoProvider.getUserListApi().fetchDynamicListByRoom(feedType, feedList, feedCallback);
        }
        loadBanners("video_recommend");
    }

    /**
     * Positions equal to or beyond the list size return null; for example, with 3 items, position
     * 3 returns null.
     */
    public Dynamic getFeed(int position) {

        return getFeeds().size() > position ? getFeeds().get(position) : null;
    }

    public User getUser(int position) {

        Dynamic video = getFeed(position);
        return video != null ? video.getUser() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().unsubscribe(VideoDynamicPresenter.class);
    }

    /**
     * When the last response says it was the last page, no request is sent, and the view is told
     * at once so its load-more spinner stops.
     */
    public void loadMore() {
        if (!TextUtils.isEmpty(feedType)) {
            if (feedList.isLastPaged()) {
                view.requestDataFinish();
            } else {
                ProtoProvider.getUserListApi().fetchDynamicListByRoom(feedType, feedList, feedCallback);
            }
        }
    }

    public void openUserProfile(int position) {

        Dynamic video = getFeed(position);
        if (video != null && video.getUser() != null) {
            UserForm userForm = new UserForm();
            userForm.setUserid(video.getUser().getId());
            userForm.setAvatar_url(video.getUser().getAvatar_url());
            ProtoProvider.getAppRouter().openUserDetail(userForm);
        }
    }

    public boolean isFirstLaunch() {
        return SPManager.getInstance().getBoolean("video_dynamic_list_first", true);
    }

    public boolean shouldShowPostRewardInfo() {
        return SPManager.getInstance().getBoolean("video_dynamic_post_reward_info", true);
    }

    public boolean shouldShowPostRewardGuide(){
        return SPManager.getInstance().getBoolean("video_dynamic_post_reward_info_guide", true);
    }

    public boolean shouldShowPublishRewardGuide(){
        return SPManager.getInstance().getBoolean("video_dynamic_publish_reward_info_guide", true);
    }

    public boolean shouldShowWatchRewardGuide(){
        return SPManager.getInstance().getBoolean("video_dynamic_watch_reward_info_guide", true);
    }

    /**
     * Runs saveDynamic on the item before the request. On error_code 0 the item is always marked
     * liked and its counts are copied from the response, while isLike is only forwarded to the
     * view. The item is looked up again by position because the list may have changed.
     */
    public void likeFeed(final int position, final String videoId, final boolean isLike) {
        saveDynamic(getFeed(position));
        videoService.likeWithReason(videoId, "from_dynamic", "video", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like like) {
                if (handleProtocol(like, false)) {
                    if (like.getError_code() == 0) {
                        Dynamic video = getFeed(position);
                        if (video == null) {
                            return;
                        }
                        video.setLike_num(like.getLike_num());
                        video.setLike_num_text(like.getLike_num_text());
                        video.setIs_like(true);
                        if (!TextUtils.isEmpty(like.getSee_num_text())) {
                            video.setSee_num_text(like.getSee_num_text());
                        }
                        saveDynamic(video);
                        view.updateLikeState(isLike, position);
                    } else {
                        view.showToast(like.getError_reason());
                    }
                }
            }
        });
    }

    public void openComments(int position) {
        view.scrollTo(position);
    }

    public void onDatingClick(int position) {
        // Ignored while a call is already in progress and on rapid repeat taps. The video is
        // paused before the call is placed.
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
            return;
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        view.pauseForCall();
        Dynamic video = getFeed(position);
        if (video != null && video.getUser() != null) {
            openDating(video.getUser());
        }

    }

    /**
     * Copies like, comment, ring and view-count state from the router's per-user store onto each
     * loaded item, then asks the view to redraw. Text fields are copied only when non-empty, so
     * blank stored text never clears the shown text, while the numeric counts and flags are always
     * overwritten. A null item ends the method at once, which skips the remaining items and the
     * redraw.
     */
    public void syncLikeState() {
        if (feeds != null && feeds.size() > 0) {
            for (Dynamic video : feeds) {
                if (video == null) {
                    return;
                }
                // Cached state is keyed by the current user's id and the feed id
                String key = getCurrentUser().getId() + "_" + video.getId();
                Dynamic v = getAppRouter().getDynamicByUrl(key);
                if (v != null) {
                    video.setIs_like(v.isIs_like());
                    video.setLike_num(v.getLike_num());
                    if (!TextUtils.isEmpty(v.getLike_num_text())) {
                        video.setLike_num_text(v.getLike_num_text());
                    }
                    video.setComment_num(v.getComment_num());
                    if (!TextUtils.isEmpty(v.getComment_num_text())) {
                        video.setComment_num_text(v.getComment_num_text());
                    }
                    video.setIs_ringed(v.isIs_ringed());
                    if (!TextUtils.isEmpty(v.getSee_num_text())) {
                        video.setSee_num_text(v.getSee_num_text());
                    }
                }
            }
            view.notifyDataChanged();
        }
    }

    /**
     * Turns off the flag read by shouldShowPostRewardInfo.
     */
    public void dismissPostRewardInfo() {
        SPManager.getInstance().putBoolean("video_dynamic_post_reward_info", false);
    }

    /**
     * Turns off the flag read by isFirstLaunch, so later checks return false.
     */
    public void markFirstListShown() {
        SPManager.getInstance().putBoolean("video_dynamic_list_first", false);
    }
}
