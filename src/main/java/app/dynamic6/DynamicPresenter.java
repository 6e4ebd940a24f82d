/*
 * Loads a paged feed of dynamics plus love stories and topics for one tab, holds them in lists,
 * and pushes every change to a DynamicView. loadFeeds sets the held page's feeds to null, and the
 * shared feedListCallback reads that as a fresh load: it clears the list and reports flag -2.
 * loadMoreFeeds reuses the held page, so the callback appends, and it drops a page whose
 * current_page equals the one already held. Like, ring and view-count actions find a Dynamic by
 * its list position, update it, persist it with saveDynamic and notify the view. Follow and block
 * results are copied onto every feed by the same author.
 */
package app.dynamic6;

import android.text.TextUtils;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.LoveStoryListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.LoveStory;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.PritaDex;
import com.app.model.protocol.bean.PritaDexP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicPresenter extends BasePresenter {
    public DynamicView view;
    /**
     * An empty tabId selects the keyword feed endpoint; any other value selects the room endpoint
     * and is also sent as the love-story argument.
     */
    public String tabId = "";
    /**
     * Stays -1 until setPosition runs; updateSeeNum sets it to the item being viewed.
     */
    public int position = -1;
    public boolean refreshing;
    public SocialApi feedApi;
    public MiscApi interactionApi;
    /**
     * Paging state handed to every feed request; while its feeds are null, the next accepted
     * response counts as a fresh load.
     */
    public DynamicListP feedPage = new DynamicListP();
    /**
     * Shared by loadFeeds and loadMoreFeeds. With page 2 held, a second page-2 response matches
     * current_page and is dropped without any list update, while page 3 is appended with flag -1.
     */
    public RequestCallback<DynamicListP> feedListCallback = new RequestCallback<DynamicListP>(false, false, this) {
        @Override
        public void dataCallback(DynamicListP feedpage) {
            DynamicPresenter.this.view.requestDataFinish();
            if (DynamicPresenter.this.handleProtocol(feedpage, false)) {
                if (feedpage.getError() == 0) {
                    // -1 tells the view a page was appended; -2, set just below, tells it the list
                    // restarted.
                    int flag = -1;
                    // A page without feeds means a fresh load, so the list starts over.
                    if (DynamicPresenter.this.feedPage.getFeeds() == null) {
                        DynamicPresenter.this.feeds.clear();
                        flag = -2;
                    }
                    // Skip a page that was already added.
                    if (DynamicPresenter.this.feedPage.getFeeds() == null || DynamicPresenter.this.feedPage.getCurrent_page() != feedpage.getCurrent_page()) {
                        DynamicPresenter.this.feedPage = feedpage;
                        if (feedpage.getFeeds() != null) {
                            DynamicPresenter.this.feeds.addAll(feedpage.getFeeds());
                        }
                        // Tabs are re-sent to the view with every page that is accepted.
                        DynamicPresenter.this.view.showTabs(feedpage.getTabs());
                        DynamicPresenter.this.view.onListUpdated(DynamicPresenter.this.feeds.isEmpty(), flag);
                        return;
                    }
                    return;
                }
                // Reached only for a non-zero error; the reason goes to a toast and the list stays
                // as it was.
                DynamicPresenter.this.view.showToast(feedpage.getError_reason());
            }
        }
    };
    /**
     * Grows across pages and is the list that every position argument in this class indexes.
     */
    public List<Dynamic> feeds = new ArrayList<>();
    public LoveStoryListP loveStoryPage = new LoveStoryListP();
    public List<LoveStory> loveStories = new ArrayList<>();
    public List<PritaDex> topics = new ArrayList<>();

    public DynamicPresenter(DynamicView view) {
        this.view = view;
        this.feedApi = ProtoProvider.getSocialApi();
        this.interactionApi = ProtoProvider.getMiscApi();
    }

    /**
     * Returns null for any index outside the list, so callers can test for null instead of
     * catching an exception.
     */
    public Dynamic getDynamic(int pos) {
        if (pos >= this.feeds.size() || pos < 0) {
            return null;
        }
        return this.feeds.get(pos);
    }

    public DynamicListP getFeedPage() {
        return this.feedPage;
    }

    public List<Dynamic> getDynamics() {
        return this.feeds;
    }

    public List<LoveStory> getLoveStories() {
        return this.loveStories;
    }

    /**
     * Only the upper bound is checked here; an index at or past the end gives null.
     */
    public LoveStory getLoveStory(int position) {
        List<LoveStory> list = this.loveStories;
        if (list == null || position >= list.size()) {
            return null;
        }
        return this.loveStories.get(position);
    }

    public int getLoveStoryCount() {
        return this.loveStories.size();
    }

    /**
     * Not paged: each success replaces the whole love-story list, and the view is told only on
     * success.
     */
    public void loadLoveStories(String excludeIds) {
        this.interactionApi.fetchLoveStories(excludeIds, new RequestCallback<LoveStoryListP>(this) {
            @Override
            public void dataCallback(LoveStoryListP m) {
                DynamicPresenter.this.view.requestDataFinish();
                if (DynamicPresenter.this.handleProtocol(m, false) && m.isSuccess()) {
                    DynamicPresenter.this.loveStoryPage = m;
                    DynamicPresenter.this.loveStories.clear();
                    if (DynamicPresenter.this.loveStoryPage.getLove_stories() != null) {
                        DynamicPresenter.this.loveStories.addAll(DynamicPresenter.this.loveStoryPage.getLove_stories());
                    }
                    DynamicPresenter.this.view.onLoveStoriesLoaded();
                }
            }
        });
    }

    /**
     * With a tab set, the tab id rather than excludeIds is passed to loadLoveStories.
     */
    public void loadFeeds(String excludeIds) {
        if (TextUtils.isEmpty(this.tabId)) {
            loadLoveStories(excludeIds);
        } else {
            loadLoveStories(this.tabId);
        }
        // Must happen before the fetch, so that the callback clears the old list instead of
        // appending to it.
        this.feedPage.setFeeds(null);
        if (TextUtils.isEmpty(this.tabId)) {
            this.feedApi.fetchDynamicListByKeyword(excludeIds, this.feedPage, this.feedListCallback);
        } else {
            ProtoProvider.getUserListApi().fetchDynamicListByRoom(this.tabId, this.feedPage, this.feedListCallback);
        }
    }

    /**
     * On the last page no request is sent, and the view is only told that loading ended.
     */
    public void loadMoreFeeds(String excludeIds) {
        if (this.feedPage.isLastPaged()) {
            this.view.requestDataFinish();
        } else if (TextUtils.isEmpty(this.tabId)) {
            this.feedApi.fetchDynamicListByKeyword(excludeIds, this.feedPage, this.feedListCallback);
        } else {
            ProtoProvider.getUserListApi().fetchDynamicListByRoom(this.tabId, this.feedPage, this.feedListCallback);
        }
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<PritaDex> getTopicList() {
        return this.topics;
    }

    /**
     * Rounds up: 10 topics with pageSize 4 give 10 / 4 = 2, and remainder 2 adds one page, for 3.
     * pageSize must be positive.
     */
    public int getTopicPageCount(int pageSize) {
        List<PritaDex> topicList = getTopicList();
        if (topicList == null || topicList.size() <= 0) {
            return 0;
        }
        int pageCount = topicList.size() / pageSize;
        return topicList.size() % pageSize != 0 ? pageCount + 1 : pageCount;
    }

    /**
     * Only an empty list gives null; pos must otherwise be a valid index.
     */
    public PritaDex getTopic(int pos) {
        if (this.topics.isEmpty()) {
            return null;
        }
        return this.topics.get(pos);
    }

    public boolean isRefreshing() {
        return this.refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void loadTopics() {
        this.feedApi.fetchPritaDex("dynamic_top", new RequestCallback<PritaDexP>(this) {
            @Override
            public void dataCallback(PritaDexP m) {
                DynamicPresenter.this.view.requestDataFinish();
                if (DynamicPresenter.this.handleProtocol(m, false)) {
                    if (m.isSuccess()) {
                        // A response with no talks leaves the earlier topics in place rather than
                        // emptying the list.
                        if (!(m.getTalks() == null || m.getTalks().size() <= 0)) {
                            DynamicPresenter.this.topics.clear();
                            DynamicPresenter.this.topics.addAll(m.getTalks());
                        }
                        DynamicPresenter.this.view.setEmptyState(DynamicPresenter.this.topics.isEmpty());
                        return;
                    }
                    DynamicPresenter.this.view.showToast(m.getError_reason());
                }
            }
        });
    }

    // Copies the locally cached like, comment, view and ring state onto the loaded feeds.
    public void syncLikeStates() {
        for (Dynamic dynamic : this.feeds) {
            // The cache key is the current user's id, an underscore and the dynamic id, so user 7
            // and dynamic 42 give "7_42"; each user has separate entries.
            Dynamic likeDynamic = getAppRouter().getDynamicByUrl(getCurrentUser().getId() + "_" + dynamic.getId());
            if (likeDynamic != null) {
                dynamic.setIs_like(likeDynamic.isIs_like());
                dynamic.setLike_num(likeDynamic.getLike_num());
                // Text fields are copied only when non-empty, so blank cached text never hides the
                // feed's own text; counts and flags are copied as they are.
                if (!TextUtils.isEmpty(likeDynamic.getLike_num_text())) {
                    dynamic.setLike_num_text(likeDynamic.getLike_num_text());
                }
                dynamic.setComment_num(likeDynamic.getComment_num());
                if (!TextUtils.isEmpty(likeDynamic.getComment_num_text())) {
                    dynamic.setComment_num_text(likeDynamic.getComment_num_text());
                }
                if (!TextUtils.isEmpty(likeDynamic.getSee_num_text())) {
                    dynamic.setSee_num_text(likeDynamic.getSee_num_text());
                }
                dynamic.setIs_ringed(likeDynamic.isIs_ringed());
            }
        }
    }

    /**
     * The dynamic is saved before the request, in its state before the like; the server's counts
     * are applied later, in onLikeUpdated.
     */
    public void sendLike(final int position, String feedId) {
        saveDynamic(getDynamic(position));
        this.feedApi.likeItem(feedId, "from_dynamic", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like m) {
                if (DynamicPresenter.this.handleProtocol(m, false)) {
                    if (m.getError_code() == 0) {
                        DynamicPresenter.this.onLikeUpdated(true, m, position);
                    } else {
                        DynamicPresenter.this.view.showToast(m.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Counts and like text come from the server reply; see text is replaced only when the reply
     * has one. The item is saved again, and the view is always told true.
     */
    public void onLikeUpdated(boolean isLike, Like m, int position) {
        Dynamic dynamic = getDynamic(position);
        if (dynamic != null) {
            dynamic.setLike_num(m.getLike_num());
            dynamic.setLike_num_text(m.getLike_num_text());
            if (!TextUtils.isEmpty(m.getSee_num_text())) {
                dynamic.setSee_num_text(m.getSee_num_text());
            }
            dynamic.setIs_like(isLike);
            saveDynamic(dynamic);
            this.view.onLikeChanged(true, position);
        }
    }

    /**
     * feedId must parse as an int, or the call throws before any request is made. The position is
     * resolved when the reply arrives, against the list at that moment.
     */
    public void updateSeeNum(final int position, String feedId) {
        setPosition(position);
        this.interactionApi.fetchDynamic("add_feed_see_num", Integer.parseInt(feedId), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic d) {
                if (!DynamicPresenter.this.handleProtocol(d, false)) {
                    return;
                }
                if (TextUtils.isEmpty(d.getSee_num_text())) {
                    return;
                }
                Dynamic dynamic = DynamicPresenter.this.getDynamic(position);
                if (dynamic == null) {
                    return;
                }
                dynamic.setSee_num_text(d.getSee_num_text());
                DynamicPresenter.this.saveDynamic(dynamic);
                DynamicPresenter.this.view.updateSeeNum(position, d.getSee_num_text());
            }
        });
    }

    /**
     * Unlike the callback, this applies no duplicate-page check, always reports flag -2, and also
     * records the page's expiry time.
     */
    public void onFeedsLoaded(DynamicListP feeds) {
        if (feeds != null) {
            setExpiredAt(feeds.getExpired_at());
            // The old list is cleared only when the held page has null feeds; otherwise the new
            // feeds are appended.
            if (this.feedPage.getFeeds() == null) {
                this.feeds.clear();
            }
            this.feedPage = feeds;
            if (feeds.getFeeds() != null) {
                this.feeds.addAll(feeds.getFeeds());
            }
            this.view.onListUpdated(this.feeds.isEmpty(), -2);
        }
    }

    // Opens the chat when the author was already rung, otherwise rings the author.
    public void sendRing(final int position) {
        final Dynamic dynamic = getDynamic(position);
        if (dynamic != null) {
            final User user = dynamic.getUser();
            if (user != null) {
                if (dynamic.isIs_ringed()) {
                    getAppRouter().showChatWithUser(new UserForm(user.getId(), "dialog_chat", ""));
                } else {
                    this.feedApi.fetchRing("feed", user.getId(), dynamic.getId(), new RequestCallback<Ring>() {
                        @Override
                        public void dataCallback(Ring m) {
                            if (DynamicPresenter.this.handleProtocol(m, true)) {
                                if (m.isSuccess()) {
                                    if (dynamic != null) {
                                        // Both the author and the dynamic are marked as rung, so a
                                        // second call opens the chat instead of ringing again.
                                        user.setIs_ringed(true);
                                        dynamic.setIs_ringed(true);
                                        if (!TextUtils.isEmpty(m.getSee_num_text())) {
                                            dynamic.setSee_num_text(m.getSee_num_text());
                                        }
                                        DynamicPresenter.this.saveDynamic(dynamic);
                                        DynamicPresenter.this.view.onRingChanged(true, position);
                                        return;
                                    }
                                    return;
                                }
                                DynamicPresenter.this.view.showToast(m.getError_reason());
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * On error 0 every feed by this author is marked as not followed; the reply's reason is shown
     * either way.
     */
    public void unfollowUser(final User user) {
        this.feedApi.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol m) {
                if (DynamicPresenter.this.handleProtocol(m, true)) {
                    DynamicPresenter.this.view.showToast(m.getError_reason());
                    if (m.getError() == 0) {
                        DynamicPresenter.this.setFollowingInFeeds(user, false);
                    }
                    DynamicPresenter.this.view.showToast(m.getError_reason());
                }
            }
        });
    }

    /**
     * The mirror of unfollowUser: on error 0 every feed by this author is marked as followed.
     */
    public void followUser(final User user) {
        this.feedApi.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol m) {
                if (DynamicPresenter.this.handleProtocol(m, true)) {
                    DynamicPresenter.this.view.showToast(m.getError_reason());
                    if (m.getError() == 0) {
                        DynamicPresenter.this.setFollowingInFeeds(user, true);
                    }
                    DynamicPresenter.this.view.showToast(m.getError_reason());
                }
            }
        });
    }

    /**
     * position must be valid, since getDynamic's null is not checked. The dynamic's id, not its
     * author's, goes into the form.
     */
    public void updateFollowFromDynamic(int position, boolean isFollowing) {
        UserForm form = new UserForm(getDynamic(position).getId(), isFollowing);
        getAppRouter().showDynamicDetail(form);
    }

    /**
     * A feed matches when its author's id equals the given user's id; feeds with no author are
     * skipped, and a null user matches none.
     */
    public void setFollowingInFeeds(User user, boolean isFollowing) {
        for (Dynamic dynamic : getDynamics()) {
            if (!(dynamic.getUser() == null || user == null || dynamic.getUser().getId() != user.getId())) {
                dynamic.getUser().setFollowing(isFollowing);
            }
        }
    }

    public void blockUser(final User user) {
        this.feedApi.submitIntResult(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP m) {
                if (DynamicPresenter.this.handleProtocol(m, true)) {
                    if (m.getError() == 0) {
                        // The passed user object is flagged too, so a later blockUserOrNot call on
                        // it sends an unblock.
                        user.setBlacking(true);
                        DynamicPresenter.this.setBlackingInFeeds(user, true);
                    }
                    DynamicPresenter.this.view.showToast(m.getError_reason());
                }
            }
        });
    }

    public void unblockUser(final User user) {
        this.feedApi.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP m) {
                if (DynamicPresenter.this.handleProtocol(m, true)) {
                    if (m.getError() == 0) {
                        DynamicPresenter.this.setBlackingInFeeds(user, false);
                    }
                    DynamicPresenter.this.view.showToast(m.getError_reason());
                }
            }
        });
    }

    public void setBlackingInFeeds(User user, boolean isBlack) {
        // Same id matching as setFollowingInFeeds. A null user matches nothing.
        for (Dynamic dynamic : getDynamics()) {
            if (!(dynamic.getUser() == null || user == null || dynamic.getUser().getId() != user.getId())) {
                dynamic.getUser().setBlacking(isBlack);
            }
        }
    }

    /**
     * Chooses the request from the user's current flag; a null user sends nothing.
     */
    public void blockUserOrNot(User user) {
        if (user != null) {
            if (user.isBlacking()) {
                unblockUser(user);
            } else {
                blockUser(user);
            }
        }
    }

    /**
     * Chooses between follow and unfollow from the user's current flag; a null user sends nothing.
     */
    public void followUserOrNot(User user) {
        if (user != null) {
            if (user.isFollowing()) {
                unfollowUser(user);
            } else {
                followUser(user);
            }
        }
    }

    /**
     * An out-of-range position sends nothing.
     */
    public void likeDynamic(int position) {
        Dynamic dynamic = getDynamic(position);
        if (dynamic != null) {
            sendLike(position, dynamic.getId());
        }
    }

    /**
     * userId must parse as an int, or parseInt throws before the report screen opens. The form
     * tags the report with scene "feed" and the feed's id.
     */
    public void reportFeedScene(String feedId, String userId) {
        HashMap<String, String> form = new HashMap<>();
        form.put("scene", "feed");
        form.put("scene_id", feedId);
        form.put("user_id", userId);
        UserForm userForm = new UserForm();
        userForm.setUserid(Integer.parseInt(userId));
        userForm.setForm(form);
        getAppRouter().openReport(userForm);
    }

    /**
     * An out-of-range position does nothing.
     */
    public void openDynamic(int position) {
        Dynamic dynamic = getDynamic(position);
        if (dynamic != null) {
            this.view.showDynamicDetail(dynamic);
        }
    }

    @Override
    public BaseView getView() {
        return this.view;
    }
}
