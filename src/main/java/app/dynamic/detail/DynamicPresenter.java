/*
 * Drives a single dynamic's detail screen. It loads the dynamic, pages its like and comment lists,
 * and sends like, comment, delete, report, block, follow, ring and view-count requests through
 * SocialApi and MiscApi, passing results to a DynamicView. Each request's callback first calls
 * handleProtocol and stops when that returns false. dynamicId and currentDynamic must be set
 * before most calls, because requests and count updates read them directly. Position-based methods
 * index the dynamics list, which fetchDynamic fills with exactly one item and deleteDynamic
 * empties; most count or flag changes end with a saveDynamic call.
 */
package app.dynamic.detail;

import android.text.TextUtils;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;
import com.app.util.SPManager;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.ui.TimeFormatUtils;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/*
 * Dynamic Presenter
 */
public class DynamicPresenter extends BasePresenter {
    public DynamicView view;
    public SocialApi dataSource;
    public MiscApi feedApi;
    // 1 selects the comment list, any other value the like list
    public int commentMode = 1;

    /**
     * Last like-page response, passed back to fetchDynamicListByTag as the paging argument for the
     * next page; reloadLikes nulls its feed_likes so the next response replaces likeList instead
     * of appending.
     */
    public DynamicListP likeListData;
    /**
     * Last comment-page response, used the same way as likeListData but with feed_comments and
     * fetchDynamicListSorted.
     */
    public DynamicListP commentListData;
    /**
     * Indexed by every position-based method; fetchDynamic leaves exactly one entry here and
     * deleteDynamic clears it, after which getDynamic returns null for any position.
     */
    public List<Dynamic> dynamics;
    public List<DynamicComment> commentList;
    public List<DynamicComment> likeList;
    public String dynamicId;
    public Dynamic currentDynamic;
    /**
     * Comment id to comment, filled only by addComment; commentListener drops an entry when a
     * fetched page carries the same id, so a locally added comment is not listed twice.
     */
    public LinkedHashMap<Integer, DynamicComment> commentMap;

    public DynamicPresenter(DynamicView view) {
        this.dynamics = new ArrayList<>();
        this.commentList = new ArrayList<>();
        this.likeList = new ArrayList<>();
        this.likeListData = new DynamicListP();
        this.commentListData = new DynamicListP();
        this.commentMap = new LinkedHashMap<>();
        this.view = view;
        this.dataSource = ProtoProvider.getSocialApi();
        this.feedApi = ProtoProvider.getMiscApi();    }

    public Dynamic getDynamic(int position) {
        // Returns null rather than throwing for a negative or too-large index, e.g. position 1
        // when dynamics holds one item.
        return position < dynamics.size() && position >= 0 ? dynamics.get(position) : null;
    }

    /**
     * 用户moment数据
     */
    public List<Dynamic> getDynamics() {
        return dynamics;
    }

    public List<DynamicComment> getLikeListItems() {
        return likeList;
    }

    public DynamicListP getLikeListDataItems() {
        return likeListData;
    }

    public void reloadLikes() {
        // A null feed_likes makes likeListener clear likeList before adding the new page, so this
        // restarts from the first page.
        likeListData.setFeed_likes(null);
        dataSource.fetchDynamicListByTag(likeListData, dynamicId, likeListener);
    }

    /**
     * Shared by reloadLikes and loadMoreLikes. Whether the result replaces or extends likeList is
     * decided by the previous likeListData, which is then overwritten with this response so the
     * next loadMoreLikes continues from it.
     */
    public RequestCallback<DynamicListP> likeListener = new RequestCallback<DynamicListP>(false, true, this) {
        @Override
        public void dataCallback(DynamicListP dynamicListP) {
            super.dataCallback(dynamicListP);
            // Runs before handleProtocol so the view's loading state ends even when the response
            // is rejected.
            view.requestDataFinish();
            if (!handleProtocol(dynamicListP, false)) {
                return;
            }
            if (dynamicListP.isSuccess()) {
                if (likeListData.getFeed_likes() == null) {
                    likeList.clear();
                }
                likeListData = dynamicListP;
                if (currentDynamic != null) {
                    // Both the like count and its text are taken from the page's num text.
                    currentDynamic.setLike_num(dynamicListP.getNum_text());
                    currentDynamic.setLike_num_text(dynamicListP.getNum_text());
                   saveDynamic(currentDynamic);
                }
                if (dynamicListP.getFeed_likes() != null) {
                    likeList.addAll(dynamicListP.getFeed_likes());
                }
                // Called on every successful page, so an empty first page shows the empty state.
                view.updateEmptyState(likeList.isEmpty(), -1);
            } else {
                view.showToast(dynamicListP.getError_reason());
            }
        }
    };

    public void loadMoreLikes() {
        // When the last page is already loaded no request is sent, but the view is still told
        // loading finished so a pull-to-load indicator stops.
        if (likeListData.isLastPaged()) {
            view.requestDataFinish();
        } else {
            dataSource.fetchDynamicListByTag(likeListData, dynamicId, likeListener);
        }
    }

    public boolean shouldShowCommentTip() {
        // The key joins the current user's id and today's date, so the tip defaults to showing
        // again once the date changes or another user logs in.
        return SPManager.getInstance().getBoolean("dynamicCommentTip" + getCurrentUser().getId() + TimeFormatUtils.getCurrentDate(), true);
    }

    public void likeDynamic(final int position, String dynamicId) {
        // currentDynamic is saved before the request and must not be null, because the success
        // branch below sets its counts without a check.
        saveDynamic(currentDynamic);
        dataSource.likeItem(dynamicId, "from_dynamic", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like like) {
                if (!handleProtocol(like, false)) {
                    return;
                }
                if (like.isSuccess()) {
                    currentDynamic.setLike_num(like.getLike_num());
                    currentDynamic.setLike_num_text(like.getLike_num_text());
                    // Also updates the dynamic at position, which may be a different object from
                    // currentDynamic; callers here always pass true, so this path only marks
                    // liked.
                    onLikeUpdated(true, like, position);
                } else {
                    view.showToast(like.getError_reason());
                }
            }
        });
    }

    public void syncDynamicFromCache() {
        Dynamic dynamic = currentDynamic;
        if (dynamic != null && !TextUtils.isEmpty(dynamic.getId())) {
            // Cache key is "<userId>_<dynamicId>", e.g. user 7 and dynamic "42" give "7_42".
            String key = getCurrentUser().getId() + "_" + currentDynamic.getId();
            Dynamic cachedDynamic = getAppRouter().getDynamicByUrl(key);
            if (cachedDynamic != null) {
                // Flags and numeric counts are always copied; the text fields below are copied
                // only when the cached text is non-empty, so a blank cached value never erases
                // displayed text.
                currentDynamic.setIs_like(cachedDynamic.isIs_like());
                currentDynamic.setLike_num(cachedDynamic.getLike_num());
                if (!TextUtils.isEmpty(cachedDynamic.getLike_num_text())) {
                    currentDynamic.setLike_num_text(cachedDynamic.getLike_num_text());
                }
                currentDynamic.setComment_num(cachedDynamic.getComment_num());
                if (!TextUtils.isEmpty(cachedDynamic.getComment_num_text())) {
                    currentDynamic.setComment_num_text(cachedDynamic.getComment_num_text());
                }
                currentDynamic.setIs_ringed(cachedDynamic.isIs_ringed());
                if (!TextUtils.isEmpty(cachedDynamic.getSee_num_text())) {
                    currentDynamic.setSee_num_text(cachedDynamic.getSee_num_text());
                }
            }
        }
    }

    public void reportDynamicUser() {
        HashMap<String, String> report = new HashMap();
        report.put("scene", "feed");
        report.put("scene_id", dynamicId);
        // Needs currentDynamic and its user to be non-null, or this throws.
        report.put("user_id", "" + currentDynamic.getUser().getId());
        UserForm userForm = new UserForm();
        userForm.setUserid(currentDynamic.getUser().getId());
        userForm.setForm(report);
        // The report form carries scene "feed" and the dynamic id, so the report targets this
        // post's author.
        getAppRouter().openReport(userForm);
    }

    public void reportComment(DynamicComment comment) {
        HashMap<String, String> report = new HashMap();
        report.put("scene", "feed_comment");
        // Same form as reportDynamicUser but with scene "feed_comment" and the comment's own id as
        // scene_id.
        report.put("scene_id", "" + comment.getId());
        report.put("user_id", "" + comment.getUser_id());
        UserForm userForm = new UserForm();
        userForm.setUserid(comment.getUser_id());
        userForm.setForm(report);
        getAppRouter().openReport(userForm);
    }

    public void addSeeNum(final int position, String dynamicId) {
        // Hook run before the request; its body is empty here.
        prepareSeeNum(position);
        // dynamicId must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise.
        feedApi.fetchDynamic("add_feed_see_num", Integer.parseInt(dynamicId), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                if (!handleProtocol(dynamic, false)) {
                    return;
                }
                // The list may have been cleared, e.g. by deleteDynamic, while the request was in
                // flight, so the position is checked again before use.
                if (getDynamic(position) == null) {
                    return;
                }
                // Only a non-empty see-count text from the server updates, saves and notifies.
                if (!TextUtils.isEmpty(dynamic.getSee_num_text())) {
                    getDynamic(position).setSee_num_text(dynamic.getSee_num_text());
                    saveDynamic(getDynamic(position));
                    view.onSeeNumChanged(position, dynamic.getSee_num_text());
                }
            }
        });
    }

    public void prepareSeeNum(int position) {
    }

    public void setCommentMode(int mode) {
        this.commentMode = mode;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setCurrentDynamicItem(Dynamic dynamic) {
        this.currentDynamic = dynamic;
    }

    public void addComment(DynamicComment comment) {
        // A second comment with the same id replaces the map entry but still adds another list
        // entry.
        commentMap.put(comment.getId(), comment);
        commentList.add(comment);
    }

    public DynamicComment getComment(int position) {
        // commentMode picks which list a position refers to: 1 means commentList, anything else
        // likeList.
        if (commentMode == 1) {
            return position < commentList.size() && position >= 0 ? commentList.get(position) : null;
        } else {
            return position < likeList.size() && position >= 0 ? likeList.get(position) : null;
        }
    }

    public void openCommentAt(int position) {
        view.openCommentAt(position);
    }

    public void showCommentActionsAt(int position) {
        view.showCommentActionsAt(position);
    }

    public List<DynamicComment> getCommentListItems() {
        return commentList;
    }

    public DynamicListP getCommentListDataItems() {
        return commentListData;
    }

    public void showContentMenu(String message) {
        view.showContentMenu(message);
    }

    public void reloadComments() {
        // Same reset as reloadLikes: a null feed_comments makes commentListener replace
        // commentList.
        commentListData.setFeed_comments(null);
        dataSource.fetchDynamicListSorted(commentListData, dynamicId, commentListener);
    }

    public void loadMoreComments() {
        if (commentListData.isLastPaged()) {
            view.requestDataFinish();
        } else {
            dataSource.fetchDynamicListSorted(commentListData, dynamicId, commentListener);
        }
    }

    public Dynamic getCurrentDynamicItem() {
        return currentDynamic;
    }

    /**
     * Shared by reloadComments and loadMoreComments; it replaces or extends commentList exactly as
     * likeListener does for likes.
     */
    public RequestCallback<DynamicListP> commentListener = new RequestCallback<DynamicListP>(false, true, this) {
        @Override
        public void dataCallback(DynamicListP dynamicListP) {
            super.dataCallback(dynamicListP);
            view.requestDataFinish();
            if (!handleProtocol(dynamicListP, false)) {
                return;
            }
            if (dynamicListP.isSuccess()) {

                if (commentListData.getFeed_comments() == null) {
                    commentList.clear();
                }
                commentListData = dynamicListP;
                if (currentDynamic != null) {
                    currentDynamic.setComment_num(dynamicListP.getNum_text());
                    currentDynamic.setComment_num_text(dynamicListP.getNum_text());
                    saveDynamic(currentDynamic);
                }
                if (dynamicListP.getFeed_comments() != null) {
                    // Any comment already known by id, such as one added through addComment after
                    // posting, is removed from both the list and the map, so the fetched copy
                    // appended below takes its place. E.g. a posted comment 42 at the end is
                    // removed, and the fetched 42 is appended in its page order.
                    for (DynamicComment comment : dynamicListP.getFeed_comments()) {
                        DynamicComment existingComment = commentMap.get(comment.getId());
                        if (existingComment != null) {
                            commentList.remove(existingComment);
                            commentMap.remove(existingComment.getId());
                        }
                    }
                    commentList.addAll(dynamicListP.getFeed_comments());
                }
                view.updateEmptyState(commentList.isEmpty(), -1);
            } else {
                view.showToast(dynamicListP.getError_reason());
            }
        }
    };

    public void publishComment(String content, String audioUrl, String audioLength) {
        saveDynamic(currentDynamic);
        dataSource.submitDynamicComment(dynamicId, String.valueOf(getCurrentUser().getId()), content, audioUrl, audioLength, new RequestCallback<DynamicComment>() {
            @Override
            public void dataCallback(DynamicComment comment) {
                // Unlike the list callbacks, handleProtocol gets true here; the view is not told
                // loading finished.
                if (!handleProtocol(comment, true)) {
                    return;
                }
                if (comment.isSuccess()) {
                    if (currentDynamic != null) {
                        currentDynamic.setComment_num(comment.getNum());
                        currentDynamic.setComment_num_text(comment.getNum_text());
                    }
                    // The view is notified before the dynamic is saved.
                    view.onCommentPosted(comment);
                    saveDynamic(currentDynamic);
                }
                // Shown on success and failure alike, so the server's message is always displayed.
                view.showToast(comment.getError_reason());
            }
        });
    }

    public void deleteDynamic(String postId) {
        dataSource.deleteByKey(postId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!handleProtocol(baseProtocol, true)) {
                    return;
                }
                view.showToast(baseProtocol.getError_reason());
                if (baseProtocol.isSuccess()) {
                    // Emptying dynamics makes every position lookup return null, which stops
                    // pending position-based callbacks.
                    dynamics.clear();
                    view.onDynamicDeleted();
                }
            }
        });
    }

    public void deleteComment(int commentId, final int position) {
        // The int id is sent as a string; position is only passed back to the view so it can
        // remove that row.
        dataSource.deleteComment(String.valueOf(commentId), new RequestCallback<DynamicComment>() {
            @Override
            public void dataCallback(DynamicComment comment) {
                if (!handleProtocol(comment, true)) {
                    return;
                }
                // The message is shown before the success check, so failures and successes both
                // show it.
                view.showToast(comment.getError_reason());
                if (comment.isSuccess()) {
                    if (currentDynamic != null) {
                        currentDynamic.setComment_num(comment.getNum());
                        currentDynamic.setComment_num_text(comment.getNum_text());
                    }
                    saveDynamic(currentDynamic);
                    view.onCommentDeleted(position);
                }
            }
        });
    }

    public void dismissCommentTip() {
        SPManager.getInstance().putBoolean("dynamicCommentTip" + getCurrentUser().getId() + TimeFormatUtils.getCurrentDate(), false);
    }

    public void toggleBlock(User user) {
        // A null user is ignored; otherwise the current isBlacking flag decides block or unblock.
        if (user == null) {
            return;
        }
        if (user.isBlacking()) {
            unblockUser(user);
        } else {
            blockUser(user);
        }
    }

    public void blockUser(User user) {
        // The user's blacking flag is changed only on success, via applyBlacking, so a failed
        // request leaves the state as it was.
        dataSource.submitIntResult(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if (!handleProtocol(generalResultP, true)) {
                    return;
                }
                if (generalResultP.isSuccess()) {
                    applyBlacking(user, true);
                }
                view.showToast(generalResultP.getError_reason());
            }
        });
    }

    public void unblockUser(User user) {
        dataSource.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if (!handleProtocol(generalResultP, true)) {
                    return;
                }
                if (generalResultP.isSuccess()) {
                    applyBlacking(user, false);
                }
                view.showToast(generalResultP.getError_reason());
            }
        });
    }

    public void applyBlacking(User user, boolean blacking) {
        // Updates every loaded dynamic whose author has the same id, not just one position; each
        // dynamic must have a non-null user.
        for (Dynamic dynamic : getDynamics()) {
            if (dynamic.getUser().getId() == user.getId()) {
                dynamic.getUser().setBlacking(blacking);
            }
        }
    }

    public void toggleFollow(User user) {
        // Chooses follow or unfollow from the user's current isFollowing flag, like toggleBlock.
        if (user == null) return;
        if (user.isFollowing()) {
            unfollowUser(user);
        } else {
            followUser(user);
        }
    }

    public void followUser(User user) {
        // The following flag changes only after the server reports success.
        dataSource.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!handleProtocol(baseProtocol, true)) {
                    return;
                }
                if (baseProtocol.isSuccess()) {
                    applyFollowing(user, true);
                }
                view.showToast(baseProtocol.getError_reason());
            }
        });
    }

    public void unfollowUser(User user) {
        dataSource.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {

            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!handleProtocol(baseProtocol, true)) {
                    return;
                }
                if (baseProtocol.isSuccess()) {
                    applyFollowing(user, false);
                }
                view.showToast(baseProtocol.getError_reason());
            }
        });
    }

    public void applyFollowing(User user, boolean following) {
        // Same author-id match as applyBlacking, here for the following flag.
        for (Dynamic dynamic : getDynamics()) {
            if (dynamic.getUser().getId() == user.getId()) {
                dynamic.getUser().setFollowing(following);
            }
        }
    }

    public void ringFeedUser(final int position) {
        final Dynamic dynamic = getDynamic(position);
        if (dynamic == null) {
            return;
        }
        final User user = dynamic.getUser();
        if (user == null) {
            return;
        }
        // An already-ringed dynamic opens a chat with its author instead of sending another ring.
        if (dynamic.isIs_ringed()) {
            getAppRouter().openChatWithUserId(user.getId());
        } else {
            dataSource.fetchRing("feed", user.getId(), dynamic.getId(), new RequestCallback<Ring>() {
                @Override
                public void dataCallback(Ring ring) {
                    if (!handleProtocol(ring, true)) {
                        return;
                    } else if (ring.isSuccess()) {
                        // On success both the user and the dynamic are marked ringed, so the next
                        // call opens the chat.
                        if (user != null && dynamic != null) {
                            user.setIs_ringed(true);
                            dynamic.setIs_ringed(true);
                            if (!TextUtils.isEmpty(ring.getSee_num_text())) {
                                dynamic.setSee_num_text(ring.getSee_num_text());
                            }
                            saveDynamic(dynamic);
                          // The only difference from ringFeedUserAlt is this view callback.
                          view.onRingSent(true, position);
                        }
                    } else {
                        view.showToast(ring.getError_reason());
                    }
                }
            });
        }
    }

    public void ringFeedUserAlt(final int position) {
        final Dynamic dynamic = getDynamic(position);
        if (dynamic == null) {
            return;
        }
        final User user = dynamic.getUser();
        if (user == null) {
            return;
        }
        if (dynamic.isIs_ringed()) {
            getAppRouter().openChatWithUserId(user.getId());
        } else {
            dataSource.fetchRing("feed", user.getId(), dynamic.getId(), new RequestCallback<Ring>() {
                @Override
                public void dataCallback(Ring ring) {
                    if (!handleProtocol(ring, true)) {
                        return;
                    } else if (ring.isSuccess()) {
                        if (user != null && dynamic != null) {
                            user.setIs_ringed(true);
                            dynamic.setIs_ringed(true);
                            if (!TextUtils.isEmpty(ring.getSee_num_text())) {
                                dynamic.setSee_num_text(ring.getSee_num_text());
                            }
                            saveDynamic(dynamic);
                            // Uses updateRingState where ringFeedUser uses onRingSent; the request
                            // and state changes match.
                            view.updateRingState(true, position);
                        }
                    } else {
                        view.showToast(ring.getError_reason());
                    }
                }
            });
        }
    }

    public void fetchDynamic() {
        dataSource.fetchDynamicByKey(dynamicId, new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                // Ends the loading state before handleProtocol so a rejected response still stops
                // the indicator.
                view.requestDataFinish();
                if (!handleProtocol(dynamic, true)) {
                    return;
                }
                if (dynamic.isSuccess()) {
                    // The list is reset to this one dynamic, which also becomes currentDynamic;
                    // the empty-state call below therefore always receives false.
                    dynamics.clear();
                    dynamics.add(dynamic);
                    currentDynamic = dynamic;
                    saveDynamic(currentDynamic);
                    view.onDynamicLoaded(currentDynamic);
                    view.updateEmptyState(dynamics.isEmpty(), -1);
                } else {
                    view.showToast(dynamic.getError_reason());
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        // Supplies the view to BasePresenter.
        return view;
    }

    /**
     * Writes like counts and the liked flag onto the dynamic at position; a see-count text
     * replaces the old one only when non-empty, and an out-of-range position does nothing.
     */
    public void onLikeUpdated(boolean success, Like like, int position) {
        Dynamic dynamic = getDynamic(position);
        if (dynamic == null) {
            return;
        }
        dynamic.setLike_num(like.getLike_num());
        dynamic.setLike_num_text(like.getLike_num_text());
        dynamic.setIs_like(success);
        if (!TextUtils.isEmpty(like.getSee_num_text())) {
            dynamic.setSee_num_text(like.getSee_num_text());
        }
       saveDynamic(dynamic);
        // Passes true regardless of the success argument.
        view.onLikeChanged(true, position);
        view.onListRefreshed();
    }

    public void likeDynamicAt(int position) {
        // Resolves the dynamic's id from its position; an invalid position sends nothing.
        final Dynamic dynamic = getDynamic(position);
        if (dynamic == null) {
            return;
        }
        likeDynamic(position, dynamic.getId());
    }
}
