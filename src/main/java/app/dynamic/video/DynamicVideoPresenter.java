/*
 * Drives a full-screen video feed: it holds the list of Dynamic items shown, the last page
 * received and the item in focus, and turns user actions into SocialApi and MiscApi requests. Page
 * loads go through listCallback or previewCallback, which append to feeds; item actions look the
 * item up with getFeedAt, send a request, copy counters from the reply into the item, persist it
 * through saveDynamic and then tell the DynamicVideoView what changed. setPage, setRecommend and
 * setSource choose which request loadMore sends, so they are meant to be set before loading.
 * getFeedAt also moves currentFeed, which deleteDynamic, refreshCurrent and loadMore act on.
 */
package app.dynamic.video;

import albert.ui.module.utils.ParseKt;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;
import com.app.util.SPManager;
import com.draviria.dynamic.R;

import app.view.BaseView;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.message.SocketCallback;
import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DynamicVideoPresenter extends BasePresenter implements SocketCallback {
    /**
     * Paging cursor for the preview source; previewCallback sets it to the id of the last item of
     * each non-empty page.
     */
    public String lastFeedId;
    public SocialApi videoApi;
    public MiscApi feedApi;

    public List<Dynamic> feeds;
    public DynamicVideoView view;
    /**
     * Last page received; a null feed list in it marks that no page has been loaded yet, which the
     * callbacks use to put currentFeed first.
     */
    public DynamicListP feedPage;
    public boolean recommend;
    public int userId;
    public String source;

    /**
     * User objects keyed by user id, filled by cacheUser after a follow and read back in
     * onAvatarClick.
     */
    public LinkedHashMap<Integer, User> userCache;
    public Dynamic currentFeed;

    public DynamicVideoPresenter(DynamicVideoView videoView) {
        this.view = videoView;
        videoApi = ProtoProvider.getSocialApi();
        feedApi = ProtoProvider.getMiscApi();
        feeds = new ArrayList<>();
        feedPage = new DynamicListP();
        userCache = new LinkedHashMap<>();
        // Starts as an empty Dynamic so currentFeed is not null before any item is chosen.
        currentFeed = new Dynamic();
    }

    public void setPage(int userId) {
        this.userId = userId;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void refreshFeed() {
        // A feed not banned from sliding is reloaded on its own; otherwise the page list around it
        // is fetched, and clearing the page's feeds first makes listCallback treat the reply as a
        // first page.
        if (!currentFeed.isBanSliding()) {
            refreshCurrent();
        } else {
            view.showProgress(R.string.string_dynamic_video, false, true);
            feedPage.setFeeds(null);
            videoApi.fetchDynamicListPage(feedPage, currentFeed.getId(), listCallback);
        }
    }

    public Dynamic getFeedAt(int position) {
        // Positions at or past the end give null; a negative position is not checked and makes get
        // throw. A hit also becomes currentFeed.
        if (feeds.size() > position) {
            currentFeed = feeds.get(position);
            return currentFeed;
        }
        return null;
    }

    public void syncLikeStatus() {
        if (feeds == null || feeds.size() <= 0) return;
        for (Dynamic dynamic : feeds) {
            // The loop stops at the first null entry, which also skips notifyDataChanged.
            if (dynamic == null) return;
            // The cache key joins the current user id and the feed id, e.g. user 5 and feed 12
            // give "5_12".
            String key = getCurrentUser().getId() + "_" + dynamic.getId();
            Dynamic mCacheData = getAppRouter().getDynamicByUrl(key);
            if (mCacheData != null) {
                dynamic.setIs_like(mCacheData.isIs_like());

                dynamic.setLike_num(mCacheData.getLike_num());
                String like_num_text = mCacheData.getLike_num_text();
                // Text counters are overwritten only when the cached text is non-empty, while
                // numeric counters and flags are always copied.
                if (!TextUtils.isEmpty(like_num_text)) {
                    dynamic.setLike_num_text(like_num_text);
                }

                dynamic.setComment_num(mCacheData.getComment_num());
                String comment_num_text = mCacheData.getComment_num_text();
                if (!TextUtils.isEmpty(comment_num_text)) {
                    dynamic.setComment_num_text(comment_num_text);
                }

                dynamic.setIs_ringed(mCacheData.isIs_ringed());

                String see_num_text = mCacheData.getSee_num_text();
                if (!TextUtils.isEmpty(see_num_text)) {
                    dynamic.setSee_num_text(see_num_text);
                }
            }
        }
        view.notifyDataChanged();
    }

    public boolean isRecommend() {
        return recommend;
    }

    public List<Dynamic> getFeeds() {
        return feeds;
    }

    public DynamicListP getFeedPage() {
        return feedPage;
    }

    public void setFeeds(List<Dynamic> feeds) {
        this.feeds = feeds;
    }

    public void setCurrentFeed(Dynamic dynamic) {
        if (dynamic == null) return;
        currentFeed = dynamic;
    }

    public void setLastFeedId(String id) {
        lastFeedId = id;
    }

    public String getSource() {
        return source;
    }

    public boolean isFirstVisit() {
        // Reads a stored flag that stays true until disableFirstVisit writes false.
        return SPManager.getInstance().getBoolean("dynamic_video_list_first", true);
    }

    public void disableFirstVisit() {
        SPManager.getInstance().putBoolean("dynamic_video_list_first", false);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDataReceived(String messageType, List data) {
        if (messageType.equals("dialog")) {
            // Only call dialogs pause playback; the first element is taken to be an AgoraDialog.
            if (data != null && data.size() > 0 && ((AgoraDialog) data.get(0)).isCall()) {
                view.pauseForCall();
            }
        }
    }

    @Override
    public void onStatusChanged(int status) {

    }

    public void shareDynamic(int position) {
        view.shareDynamic(position);
    }

    public void openCommentDialog(int position) {
        view.openCommentDialog(position);
    }

    public void loadMore() {
        // Once the last page is reached no request is sent and the view is only told that loading
        // finished.
        if (feedPage.isLastPaged()) {
            view.requestDataFinish();
            return;
        }
        // The preview source pages by lastFeedId through previewCallback, recommend mode fetches
        // the user's recommended videos, and otherwise pages are fetched relative to currentFeed.
        if (TextUtils.equals("from_dynamic_preview", source)) {
            feedPage.setUserId(userId);
            videoApi.fetchDynamicListFiltered("fullscreen", "video", lastFeedId, "desc", feedPage, previewCallback);
        } else if (isRecommend()) {
            feedPage.setUserId(userId);
            videoApi.fetchDynamicListByUser("video_recommend", feedPage, listCallback);
        } else {
            videoApi.fetchDynamicListPage(feedPage, currentFeed.getId(), listCallback);
        }
    }

    public void likeItem(int position, boolean isLike) {
        Dynamic dynamic = getFeedAt(position);
        if (dynamic == null) return;
        requestLike(position, dynamic.getId(), isLike);
    }

    public void requestLike(int position, String id, boolean isLike) {
        videoApi.likeWithReason(id, "from_dynamic", "video", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like video) {
                if (!handleProtocol(video, false)) return;
                if (video.getError_code() != 0) {
                    view.showToast(video.getError_reason());
                    return;
                }
                // The reply is applied to whatever item sits at position when it arrives, read
                // again through getFeedAt.
                Dynamic dynamic = getFeedAt(position);
                if (dynamic == null) return;

                dynamic.setLike_num(video.getLike_num());
                dynamic.setLike_num_text(video.getLike_num_text());
                dynamic.setIs_like(true);

                if (!TextUtils.isEmpty(video.getSee_num_text())) {
                    dynamic.setSee_num_text(video.getSee_num_text());
                }

                saveDynamic(dynamic);

                view.updateLikeState(isLike, position);
            }
        });
    }

    public void addSeeNum(int position) {
        // The feed id is parsed to an int for the request, so an empty id is turned away before
        // that.
        if (getFeedAt(position) == null || TextUtils.isEmpty(getFeedAt(position).getId())) return;
        feedApi.fetchDynamic("add_feed_see_num", ParseKt.parseInt(getFeedAt(position).getId()), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                if (!handleProtocol(dynamic, false)) return;
                // An empty see-count text leaves the item and view unchanged and nothing is saved.
                if (TextUtils.isEmpty(dynamic.getSee_num_text())) return;
                if (getFeedAt(position) != null) {
                    getFeedAt(position).setSee_num_text(dynamic.getSee_num_text());
                }
                view.updateSeeNum(position, dynamic.getSee_num_text());

                saveDynamic(getFeedAt(position));
            }
        });
    }

    public void onAvatarClick(int position, View avatar) {
        if (getFeedAt(position) != null && getFeedAt(position).getUser() != null) {
            User cached = userCache.get(getFeedAt(position).getUser().getId());
            // The cached copy replaces the feed's user only when the ids match, so a follow
            // recorded by followUser shows before the avatar handler runs.
            if (cached != null && cached.getId() == getFeedAt(position).getUser().getId()) {
                getFeedAt(position).setUser(cached);
            }
        }
        view.onAvatarClicked(position, avatar);
    }

    public void onItemVisible(int position) {
        view.showItemEnd(position);
    }

    public void close() {
        view.close();
    }

    public void setPosition(int position) {
        view.scrollTo(position);
    }

    public void ringUser(int position) {
        Dynamic dynamic = getFeedAt(position);
        if (dynamic == null) return;
        // The item is saved before any request, even when it is already ringed.
        saveDynamic(dynamic);

        User user = dynamic.getUser();
        if (user == null) return;
        // An already ringed user opens a chat instead of sending another ring request.
        if (dynamic.isIs_ringed()) {
            getAppRouter().openChatWithUserId(user.getId());
            return;
        }
        videoApi.fetchRing("feed_video", user.getId(), dynamic.getId(), new RequestCallback<Ring>() {
            @Override
            public void dataCallback(Ring ring) {
                if (!handleProtocol(ring, true)) return;
                if (ring.isSuccess()) {
                    // Both the user and the feed are marked ringed, so a later tap takes the chat
                    // branch above.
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
        });
    }

    public void followUser(final int position) {
        if (getFeedAt(position) == null || getFeedAt(position).getUser() == null) return;

        videoApi.updateFlag(getFeedAt(position).getId(), getFeedAt(position).getUser().getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol asset) {
                if (!handleProtocol(asset, true)) return;
                if (asset.getError() == 0) {
                    Dynamic feed = getFeedAt(position);
                    if (feed != null && feed.getUser() != null) {
                        feed.getUser().setFollowing(true);
                        cacheUser(feed.getUser());
                    }
                    view.playFollowAnimation();
                }
                // The server's error_reason is shown as a toast on both success and failure.
                view.showToast(asset.getError_reason());
            }
        });
    }

    public void deleteDynamic() {
        if (feeds == null || currentFeed == null) return;
        videoApi.deleteByKey(currentFeed.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (!handleProtocol(protocol, true)) return;

                if (protocol.getError_code() == 0) {
                    view.showToast(protocol.getError_reason());
                    try {
                        // Removes the feed that is current when the reply arrives; load-more is
                        // turned off afterwards.
                        feeds.remove(currentFeed);
                    } catch (Exception e) {
                    }
                    view.setLoadMoreEnabled(false);
                } else {
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    public void refreshCurrent() {
        videoApi.fetchDynamicByKey(currentFeed.getId(), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                // Loading is ended before the protocol check so the indicator stops even when the
                // reply is rejected.
                view.requestDataFinish();
                if (!handleProtocol(dynamic, true)) return;
                if (dynamic.isSuccess()) {
                    // On success the list is replaced by the single refreshed item, which also
                    // becomes current.
                    feeds.clear();
                    feeds.add(dynamic);
                    currentFeed = dynamic;
                    view.setLoadMoreEnabled(false);

                    saveDynamic(dynamic);
                } else {
                    view.showToast(dynamic.getError_reason());
                }
            }
        });
    }

    public void cacheUser(User user) {
        if (userCache != null) {
            userCache.put(user.getId(), user);
        }
    }

    public void reportWatchTime(String userId, long seeVideoSeconds) {
        // Sent with a default RequestCallback; the reply is not used.
        videoApi.fetchDynamicListSince(userId, "view_video_seconds", seeVideoSeconds, new RequestCallback<>());
    }

    public void showLoading() {
        view.showRefreshing();
    }

    public RequestCallback<DynamicListP> listCallback = new RequestCallback<DynamicListP>(false, false, this) {
        @Override
        public void dataCallback(DynamicListP dynamics) {
            if (handleProtocol(dynamics, true)) {
                if (dynamics.getError() == 0) {

                    // A reply for the same page number as the one already loaded is dropped, and
                    // then requestDataFinish is not reached.
                    if (feedPage.getFeeds() != null && feedPage.getCurrent_page() == dynamics.getCurrent_page())
                        return;
                    // On the first page, outside recommend mode, the item the screen opened with
                    // goes ahead of the fetched items.
                    if (currentFeed != null && feedPage.getFeeds() == null && !isRecommend()) {
                        feeds.add(currentFeed);
                    }
                    feedPage = dynamics;
                    if (feedPage.getFeeds() != null) {
                        feeds.addAll(feedPage.getFeeds());
                    }
                    // Passes feeds.isEmpty(), so load-more is enabled only while the list is still
                    // empty.
                    view.setLoadMoreEnabled(feeds.isEmpty());
                } else {
                    view.showToast(dynamics.getError_reason());
                }
            }
            view.requestDataFinish();
        }
    };

    public RequestCallback<DynamicListP> previewCallback = new RequestCallback<DynamicListP>(false, false, this) {
        @Override
        public void dataCallback(DynamicListP dynamics) {
            if (handleProtocol(dynamics, true)) {
                if (dynamics.getError() == 0) {

                    if (feedPage.getFeeds() != null && feedPage.getCurrent_page() == dynamics.getCurrent_page())
                        return;
                    if (currentFeed != null && feedPage.getFeeds() == null && !isRecommend()) {
                        feeds.add(currentFeed);
                    }
                    feedPage = dynamics;
                    // The cursor moves only for a non-empty page, so an empty page keeps the
                    // previous lastFeedId.
                    if (dynamics.getFeeds() != null && !dynamics.getFeeds().isEmpty()) {
                        feeds.addAll(feedPage.getFeeds());
                        setLastFeedId(dynamics.getFeeds().get(dynamics.getFeeds().size() - 1).getId());
                    }
                    view.setLoadMoreEnabled(feeds.isEmpty());
                } else {
                    view.showToast(dynamics.getError_reason());
                }
            }
            view.requestDataFinish();
        }
    };
}
