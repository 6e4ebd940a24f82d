/*
 * Keeps a growing list of feed items for a DynamicView and handles the user actions taken on them.
 * Every page request goes through SocialApi with the one shared feedCallback, which either
 * replaces or extends `feeds` and stores the response in `feedPage`. `loadFeeds` starts a refresh
 * by nulling `feedPage`'s feeds, and `loadMoreFeeds` passes the stored page along to request the
 * next one. Follow, block, like and ring requests update the affected Dynamic or User objects in
 * place when the server reports success, then tell the view.
 */
package app.dynamic9;

import android.text.TextUtils;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.LoveStoryListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

import app.api.ProtoProvider;
import app.api.SocialApi;

public class DynamicPresenter extends BasePresenter {

    public DynamicView view;

    /**
     * When this is empty, both load methods send the caller's findIds as the keyword; once
     * setTabId stores a value, that value is sent instead.
     */
    public String tabId = "";

    public SocialApi repository;

    public DynamicPresenter(DynamicView view) {
        new LoveStoryListP();
        new ArrayList<>();
        new ArrayList<>();
        this.view = view;
        repository = ProtoProvider.getSocialApi();

        ProtoProvider.getMiscApi();
    }

    /**
     * Holds the last page response that was applied. When its feeds list is null, the next
     * response replaces the whole list instead of being appended to it.
     */
    public DynamicListP feedPage = new DynamicListP();

    public List<Dynamic> feeds = new ArrayList<>();

    /**
     * A single callback serves both first loads and load-more, so it works out from the state of
     * feedPage which of the two it is handling.
     */
    public RequestCallback<DynamicListP> feedCallback = new RequestCallback<DynamicListP>(false, false, this) {
        @Override
        public void dataCallback(DynamicListP protocol) {
            // This is called before any check, so the view's loading state ends even for errors
            // and for pages that are ignored.
            view.requestDataFinish();
            if (handleProtocol(protocol, false)) {
                if (protocol.getError() == 0) {
                    int status = -1;
                    // A status of -2 means the list was replaced and -1 means a page was appended.
                    // For example, after loadFeeds the first response clears the list and reports
                    // -2. A repeat of the page already held is dropped by the check below.
                    if (feedPage.getFeeds() == null) {
                        feeds.clear();
                        status = -2;
                    }
                    // Ignore a page that has already been applied
                    if (feedPage.getFeeds() != null && feedPage.getCurrent_page() == protocol.getCurrent_page())
                        return;

                    // Storing the response makes it the page that loadMoreFeeds sends next, and
                    // the page the duplicate check compares against.
                    feedPage = protocol;
                    if (protocol.getFeeds() != null)
                        feeds.addAll(protocol.getFeeds());
                    view.showTabs(protocol.getTabs());
                    view.onFeedsUpdated(feeds.isEmpty(), status);
                } else {
                    view.showToast(protocol.getError_reason());
                }
            }
        }
    };

    /**
     * On success, every loaded feed by this user is marked as followed through updateFollowing.
     */
    public void followUser(final User user) {
        repository.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (handleProtocol(protocol, true)) {
                    view.showToast(protocol.getError_reason());
                    if (protocol.getError() == 0) {
                        updateFollowing(user, true);
                    }
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    public List<Dynamic> getFeeds() {
        return feeds;
    }

    public void loadFeeds(String findIds) {
        // Nulling the feeds marks this as a refresh, so the callback will clear the old list
        // before it adds the new page.
        feedPage.setFeeds(null);

        if (TextUtils.isEmpty(tabId)) {
            repository.fetchDynamicListByKeyword(findIds, feedPage, feedCallback);
        } else {
            repository.fetchDynamicListByKeyword(tabId, feedPage, feedCallback);
        }
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    public Dynamic getFeedAt(int position) {
        // Positions out of range give null instead of throwing. With 3 feeds, both 3 and -1 return
        // null.
        return position < feeds.size() && position >= 0 ? feeds.get(position) : null;
    }

    public DynamicListP getFeedPage() {
        return feedPage;
    }

    public void loadMoreFeeds(String findIds) {
        // On the last page no request is sent, and the view is only told that loading has
        // finished.
        if (feedPage.isLastPaged()) {
            view.requestDataFinish();
        } else {
            if (TextUtils.isEmpty(tabId)) {
                repository.fetchDynamicListByKeyword(findIds, feedPage, feedCallback);
            } else {
                repository.fetchDynamicListByKeyword(tabId, feedPage, feedCallback);
            }
        }
    }

    public void reportUser(int index, boolean isBlack) {
        // getFeedAt returns null for an index out of range, so index must point at a loaded feed.
        UserForm userForm = new UserForm(getFeedAt(index).getId(), isBlack);

        getAppRouter().showDynamicDetail(userForm);
    }

    public void likeFeed(final int index, String id) {
        // saveDynamic runs on the item as it is before the like request is sent.
        saveDynamic(getFeedAt(index));

        repository.likeItem(id, "from_dynamic", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like protocol) {
                if (handleProtocol(protocol, false)) {
                    // Success is judged here by getError_code, not by getError as the other
                    // callbacks do.
                    if (protocol.getError_code() == 0) {
                        onLikeResult(true, protocol, index);
                    } else {
                        view.showToast(protocol.getError_reason());
                    }
                }
            }
        });
    }

    public void syncFeedStatus() {
        for (Dynamic feed : feeds) {
            // Cached entries are keyed by current user id and feed id
            String key = getCurrentUser().getId() + "_" + feed.getId();
            Dynamic dynamic = getAppRouter().getDynamicByUrl(key);
            if (dynamic != null) {
                feed.setIs_like(dynamic.isIs_like());
                feed.setLike_num(dynamic.getLike_num());
                feed.setComment_num(dynamic.getComment_num());
                feed.setIs_ringed(dynamic.isIs_ringed());
            }
        }
    }

    public void reportFeed(String feedId, String feedUserId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("scene", "feed");
        map.put("scene_id", feedId);
        map.put("user_id", feedUserId);

        UserForm userForm = new UserForm();
        // Integer.parseInt throws NumberFormatException when feedUserId is not a decimal integer.
        userForm.setUserid(Integer.parseInt(feedUserId));
        userForm.setForm(map);

        getAppRouter().openReport(userForm);
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void unblockUser(final User user) {
        repository.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP protocol) {
                if (handleProtocol(protocol, true)) {
                    if (protocol.getError() == 0) {
                        updateBlacking(user, false);
                    }
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    public void unfollowUser(final User user) {
        repository.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (handleProtocol(protocol, true)) {
                    view.showToast(protocol.getError_reason());
                    if (protocol.getError() == 0) {
                        updateFollowing(user, false);
                    }
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    /**
     * Applies a page supplied from outside with the same replace-or-append rule as feedCallback.
     * It also records the page's expiry and always reports status -2. Unlike feedCallback, it does
     * not skip a repeated page.
     */
    public void appendFeeds(DynamicListP dynamicListP) {
        if (dynamicListP == null) {
            return;
        }
        setExpiredAt(dynamicListP.getExpired_at());

        if (feedPage.getFeeds() == null) {
            feeds.clear();
        }

        feedPage = dynamicListP;

        if (dynamicListP.getFeeds() != null) {
            feeds.addAll(dynamicListP.getFeeds());
        }
        view.onFeedsUpdated(feeds.isEmpty(), -2);
    }

    /**
     * Copies the server's like count onto the feed at index, saves it and redraws that row. The
     * call does nothing if the index is no longer in range.
     */
    public void onLikeResult(boolean isLiked, Like protocol, int index) {
        Dynamic dynamic = getFeedAt(index);
        if (dynamic == null) {
            return;
        }

        dynamic.setLike_num(protocol.getLike_num());
        dynamic.setIs_like(isLiked);
        saveDynamic(dynamic);

        view.onLikeUpdated(true, index);
    }

    /**
     * The request is skipped when the feed or its author is missing. On success, both the author
     * and the feed are flagged as ringed, so the view can show the new state.
     */
    public void ringFeed(final int index) {
        final Dynamic dynamic = getFeedAt(index);
        if (dynamic == null) {
            return;
        }

        final User user = dynamic.getUser();
        if (user == null)
            return;

        repository.fetchRing("feed", user.getId(), dynamic.getId(), new RequestCallback<Ring>() {
            @Override
            public void dataCallback(Ring protocol) {
                if (handleProtocol(protocol, true)) {
                    if (protocol.isSuccess()) {
                        user.setIs_ringed(true);
                        dynamic.setIs_ringed(true);
                        view.onRingUpdated(true, index);
                    } else {
                        view.showToast(protocol.getError_reason());
                    }
                }
            }
        });
    }

    public void blockUser(final User user) {
        repository.submitIntResult(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP protocol) {
                if (handleProtocol(protocol, true)) {
                    if (protocol.getError() == 0) {
                        // The passed User is flagged too, so a later toggleBlock on this same
                        // object will go to unblockUser.
                        user.setBlacking(true);
                        updateBlacking(user, true);
                    }
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    /**
     * The current flag picks the action: a blocked user is unblocked and any other user is
     * blocked. A null user is ignored.
     */
    public void toggleBlock(User user) {
        if (user == null) {
            return;
        }

        if (user.isBlacking()) {
            unblockUser(user);
        } else blockUser(user);
    }

    /**
     * Sets the flag on every loaded feed whose author id matches. This keeps several posts by one
     * user consistent.
     */
    public void updateBlacking(User user, boolean b) {
        for (Dynamic dynamic : getFeeds()) {
            if (dynamic.getUser().getId() == user.getId()) {
                dynamic.getUser().setBlacking(b);
            }
        }
    }

    /**
     * A followed user is unfollowed and any other user is followed. A null user is ignored.
     */
    public void toggleFollow(User user) {
        if (user == null) {
            return;
        }

        if (user.isFollowing()) {
            unfollowUser(user);
        } else followUser(user);
    }

    public void updateFollowing(User user, boolean b) {
        for (Dynamic dynamic : getFeeds()) {
            if (dynamic.getUser().getId() == user.getId()) {
                dynamic.getUser().setFollowing(b);
            }
        }
    }

    /**
     * Positions out of range are ignored. Otherwise a like is requested with the feed's own id.
     */
    public void toggleLike(int position) {
        Dynamic dynamic = getFeedAt(position);
        if (dynamic == null) {
            return;
        }

        likeFeed(position, dynamic.getId());
    }

}
