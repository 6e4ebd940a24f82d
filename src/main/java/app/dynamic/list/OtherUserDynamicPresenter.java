/*
 * Drives the feed list shown for another user, together with actions on the authors: block and
 * unblock, follow and unfollow, report, likes and view counts. Loads go through loadDynamics and
 * loadMoreDynamics, which share dynamicListCallback. That callback clears rows on a fresh load,
 * drops a reply whose page number matches the page already held, appends the rest and reports the
 * change to the view. The stored DynamicListP is both the next request and the paging state, and
 * each accepted reply replaces it. Block and follow results are written into the User object of
 * every loaded row by that author, so all of that author's rows agree.
 */
package app.dynamic.list;

import android.text.TextUtils;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;

public class OtherUserDynamicPresenter extends BasePresenter {
    public DynamicView view;
    public SocialApi api;
    /**
     * A null feeds list here marks the next reply as a fresh first page; otherwise its current
     * page number is compared with each reply.
     */
    public DynamicListP dynamicList = new DynamicListP();
    public List<Dynamic> dynamics = new ArrayList();
    public int userId;
    public MiscApi statApi;
    /**
     * Stays -1 until addSeeNum records a row position.
     */
    public int seePosition = -1;

    public OtherUserDynamicPresenter(DynamicView dynamicView) {
        this.view = dynamicView;
        this.api = ProtoProvider.getSocialApi();
        this.statApi = ProtoProvider.getMiscApi();
    }

    /**
     * Requests type "profile" for userId. On success the view is asked to refresh, and the reply's
     * reason text is shown whether or not the call succeeded.
     */
    public void loadProfile() {
        this.api.fetchRingByType("profile", this.userId, new RequestCallback<Ring>() {
            @Override
            public void dataCallback(Ring ring) {
                if (OtherUserDynamicPresenter.this.handleProtocol(ring, true)) {
                    if (ring.isSuccess()) {
                        OtherUserDynamicPresenter.this.view.onRefreshRequested();
                    }
                    OtherUserDynamicPresenter.this.view.showToast(ring.getError_reason());
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * On success both the passed user and the author object of each matching row are marked
     * blocked; the reason text is shown after any reply that passes handleProtocol.
     */
    public void blockUser(final User user) {
        this.api.submitIntResult(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if (OtherUserDynamicPresenter.this.handleProtocol(generalResultP, true)) {
                    if (generalResultP.getError() == 0) {
                        user.setBlacking(true);
                        OtherUserDynamicPresenter.this.updateBlacking(user, true);
                    }
                    OtherUserDynamicPresenter.this.view.showToast(generalResultP.getError_reason());
                }
            }
        });
    }

    /**
     * An empty keyword means the user's own feed, so only then is userId attached; a non-empty
     * keyword is sent without it. Setting feeds to null first makes the callback treat the reply
     * as a new first page.
     */
    public void loadDynamics(String keyword) {
        this.dynamicList.setFeeds(null);
        if (TextUtils.isEmpty(keyword)) {
            this.dynamicList.setUserId(this.userId);
        }
        this.api.fetchDynamicListByKeyword(keyword, this.dynamicList, this.dynamicListCallback);
    }

    public void updateBlacking(User user, boolean isBlacking) {
        // Rows are matched by author id, so every row from that author changes, not only the one
        // tapped.
        for (Dynamic next : getDynamics()) {
            if (next.getUser().getId() == user.getId()) {
                next.getUser().setBlacking(isBlacking);
            }
        }
    }

    /**
     * Picks the action from the user's current blocked flag; a null user does nothing.
     */
    public void toggleBlock(User user) {
        if (user != null) {
            if (user.isBlacking()) {
                unblockUser(user);
            } else {
                blockUser(user);
            }
        }
    }

    public List<Dynamic> getDynamics() {
        return this.dynamics;
    }

    public void refresh() {
        loadDynamics("");
    }

    public RequestCallback<DynamicListP> dynamicListCallback = new RequestCallback<DynamicListP>(false, false, this) {
        @Override
        public void dataCallback(DynamicListP dynamicListP) {
            OtherUserDynamicPresenter.this.view.requestDataFinish();
            if (OtherUserDynamicPresenter.this.handleProtocol(dynamicListP, false)) {
                boolean isEmpty = false;
                if (dynamicListP.getError() == 0) {
                    // The view receives -1 for an appended page and -2 when a fresh load has
                    // cleared the rows.
                    int position = -1;
                    // feeds were reset by a fresh load: start the list over
                    if (OtherUserDynamicPresenter.this.dynamicList.getFeeds() == null) {
                        OtherUserDynamicPresenter.this.dynamics.clear();
                        position = -2;
                    }
                    // skip a page that was already added
                    if (OtherUserDynamicPresenter.this.dynamicList.getFeeds() != null && OtherUserDynamicPresenter.this.dynamicList.getCurrent_page() == dynamicListP.getCurrent_page()) {
                        return;
                    }
                    // Example: page 2 is held and a second reply for page 2 arrives; it is dropped
                    // above, and neither the rows nor the view are touched. A reply for page 3
                    // gets here, replaces dynamicList and is appended.
                    OtherUserDynamicPresenter.this.dynamicList = dynamicListP;
                    if (dynamicListP.getFeeds() != null) {
                        OtherUserDynamicPresenter.this.dynamics.addAll(dynamicListP.getFeeds());
                    }
                    OtherUserDynamicPresenter otherUserDynamicPresenter = OtherUserDynamicPresenter.this;
                    if (otherUserDynamicPresenter.dynamics.isEmpty()) {
                        isEmpty = true;
                    }
                    otherUserDynamicPresenter.view.onListUpdated(isEmpty, position);
                    return;
                }
                // Errors leave rows and paging state unchanged and only show the reason.
                OtherUserDynamicPresenter.this.view.showToast(dynamicListP.getError_reason());
            }
        }
    };

    /**
     * Returns null for -1, for size or beyond; the asynchronous callbacks rely on this to notice a
     * reload.
     */
    public Dynamic getDynamicAt(int position) {
        if (position >= this.dynamics.size() || position < 0) {
            return null;
        }
        return this.dynamics.get(position);
    }

    public DynamicListP getDynamicList() {
        return this.dynamicList;
    }

    /**
     * Same as loadMoreDynamics with an empty keyword, which attaches userId.
     */
    public void loadMore() {
        loadMoreDynamics("");
    }

    public void loadMoreDynamics(String keyword) {
        // No request is sent once the last page is reached; the view only ends its loading state.
        if (this.dynamicList.isLastPaged()) {
            this.view.requestDataFinish();
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            this.dynamicList.setUserId(this.userId);
        }
        this.api.fetchDynamicListByKeyword(keyword, this.dynamicList, this.dynamicListCallback);
    }

    /**
     * Hands the row at position to the view's showDynamicMenu; out-of-range positions are ignored.
     */
    public void openDetail(int position) {
        Dynamic dynamicAt = getDynamicAt(position);
        if (dynamicAt != null) {
            this.view.showDynamicMenu(dynamicAt);
        }
    }

    public int getSeePosition() {
        return this.seePosition;
    }

    /**
     * position must name a loaded row, since its feed id is read directly.
     */
    public void showUserForm(int position, boolean showSoftInput) {
        UserForm userForm = new UserForm(getDynamicAt(position).getId(), showSoftInput);
        getAppRouter().showDynamicDetail(userForm);
    }

    public void likeAt(int position) {
        Dynamic dynamicAt = getDynamicAt(position);
        if (dynamicAt != null) {
            likeDynamic(position, dynamicAt.getId());
        }
    }

    /**
     * The form carries scene "feed", the feed id and the author id as strings. userId must also
     * parse as an integer, because it is set separately as the form's user id, e.g. "57" gives 57.
     */
    public void reportFeed(String feedId, String userId) {
        HashMap hashMap = new HashMap();
        hashMap.put("scene", "feed");
        hashMap.put("scene_id", feedId);
        hashMap.put("user_id", userId);
        UserForm userForm = new UserForm();
        userForm.setUserid(Integer.parseInt(userId));
        userForm.setForm(hashMap);
        getAppRouter().openReport(userForm);
    }

    /**
     * On success the author objects on the loaded rows are marked unblocked; the reason text is
     * shown for any reply that passes handleProtocol.
     */
    public void unblockUser(final User user) {
        this.api.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if (OtherUserDynamicPresenter.this.handleProtocol(generalResultP, true)) {
                    if (generalResultP.getError() == 0) {
                        OtherUserDynamicPresenter.this.updateBlacking(user, false);
                    }
                    OtherUserDynamicPresenter.this.view.showToast(generalResultP.getError_reason());
                }
            }
        });
    }

    /**
     * The key is the current user id, "_" and the feed id, e.g. "42_1001". Flags and numeric
     * counts are always copied from a cached copy, and text forms only when non-empty, so blanks
     * never erase loaded text.
     */
    public void syncLocalState() {
        for (Dynamic dynamic : this.dynamics) {
            Dynamic cached = getAppRouter().getDynamicByUrl(getCurrentUser().getId() + "_" + dynamic.getId());
            if (cached != null) {
                dynamic.setIs_like(cached.isIs_like());
                dynamic.setLike_num(cached.getLike_num());
                if (!TextUtils.isEmpty(cached.getLike_num_text())) {
                    dynamic.setLike_num_text(cached.getLike_num_text());
                }
                dynamic.setComment_num(cached.getComment_num());
                if (!TextUtils.isEmpty(cached.getComment_num_text())) {
                    dynamic.setComment_num_text(cached.getComment_num_text());
                }
                if (!TextUtils.isEmpty(cached.getSee_num_text())) {
                    dynamic.setSee_num_text(cached.getSee_num_text());
                }
                dynamic.setIs_ringed(cached.isIs_ringed());
            }
        }
    }

    /**
     * On success every loaded row by this author is marked not followed; the reason text is shown
     * whether or not the call succeeded.
     */
    public void unfollowUser(final User user) {
        this.api.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (OtherUserDynamicPresenter.this.handleProtocol(baseProtocol, true)) {
                    OtherUserDynamicPresenter.this.view.showToast(baseProtocol.getError_reason());
                    if (baseProtocol.getError() == 0) {
                        OtherUserDynamicPresenter.this.updateFollowing(user, false);
                    }
                    OtherUserDynamicPresenter.this.view.showToast(baseProtocol.getError_reason());
                }
            }
        });
    }

    /**
     * On success every loaded row by this author is marked followed; the reason text is shown in
     * either case.
     */
    public void followUser(final User user) {
        this.api.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (OtherUserDynamicPresenter.this.handleProtocol(baseProtocol, true)) {
                    OtherUserDynamicPresenter.this.view.showToast(baseProtocol.getError_reason());
                    if (baseProtocol.getError() == 0) {
                        OtherUserDynamicPresenter.this.updateFollowing(user, true);
                    }
                    OtherUserDynamicPresenter.this.view.showToast(baseProtocol.getError_reason());
                }
            }
        });
    }

    /**
     * Uses the same author-id match as updateBlacking, applied to the following flag.
     */
    public void updateFollowing(User user, boolean isFollowing) {
        for (Dynamic next : getDynamics()) {
            if (next.getUser().getId() == user.getId()) {
                next.getUser().setFollowing(isFollowing);
            }
        }
    }

    /**
     * Picks unfollow or follow from the user's current flag; a null user is ignored.
     */
    public void toggleFollow(User user) {
        if (user != null) {
            if (user.isFollowing()) {
                unfollowUser(user);
            } else {
                followUser(user);
            }
        }
    }

    /**
     * Copies the server's like count and text and sets the like flag; the view-count text is
     * replaced only when the reply carries a non-empty one.
     */
    public void applyLikeResult(boolean isLike, Like like, int position) {
        Dynamic dynamicAt = getDynamicAt(position);
        if (dynamicAt != null) {
            dynamicAt.setLike_num(like.getLike_num());
            dynamicAt.setLike_num_text(like.getLike_num_text());
            dynamicAt.setIs_like(isLike);
            if (!TextUtils.isEmpty(like.getSee_num_text())) {
                dynamicAt.setSee_num_text(like.getSee_num_text());
            }
            // Saving after the update keeps the cache in step for syncLocalState. The view then
            // animates the row at position.
            saveDynamic(getDynamicAt(position));
            this.view.playLikeAnimation(true, position);
        }
    }

    /**
     * The row is saved before sending as well as after success. Success always passes true, so
     * this never clears a like; errors only show the reason.
     */
    public void likeDynamic(final int position, String feedId) {
        saveDynamic(getDynamicAt(position));
        this.api.likeItem(feedId, "from_dynamic", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like like) {
                if (OtherUserDynamicPresenter.this.handleProtocol(like, false)) {
                    if (like.getError_code() == 0) {
                        OtherUserDynamicPresenter.this.applyLikeResult(true, like, position);
                    } else {
                        OtherUserDynamicPresenter.this.view.showToast(like.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * The reply is applied by this stored position, not by feed id, so a reordered list gets the
     * text at whatever row now sits there.
     */
    public void addSeeNum(final int position, String feedId) {
        setSeePosition(position);
        // feedId must be a decimal integer string, or parseInt throws before any request is made.
        this.statApi.fetchDynamic("add_feed_see_num", Integer.parseInt(feedId), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                // Both a passing protocol check and a non-empty view-count text are needed;
                // otherwise the row and the view stay unchanged.
                if (OtherUserDynamicPresenter.this.handleProtocol(dynamic, false) && !TextUtils.isEmpty(dynamic.getSee_num_text())) {
                    // the list may have been reloaded while the request was running
                    if (OtherUserDynamicPresenter.this.getDynamicAt(position) == null) {
                        return;
                    }
                    OtherUserDynamicPresenter.this.getDynamicAt(position).setSee_num_text(dynamic.getSee_num_text());
                    OtherUserDynamicPresenter otherUserDynamicPresenter = OtherUserDynamicPresenter.this;
                    otherUserDynamicPresenter.saveDynamic(otherUserDynamicPresenter.getDynamicAt(position));
                    DynamicView dynamicView = OtherUserDynamicPresenter.this.view;
                    // The new view-count text is handed to the view for that position.
                    dynamicView.updateSeeNumText(position, dynamic.getSee_num_text());
                }
            }
        });
    }

    public void setSeePosition(int seePosition) {
        this.seePosition = seePosition;
    }
}
