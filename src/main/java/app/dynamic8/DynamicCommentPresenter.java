/*
 * Drives a post detail screen. It loads one Dynamic by dynamicId, pages its comments into
 * topComments and its likes into subComments, and sends follow, block, ring, like, comment and
 * delete requests through SocialApi, with see-count requests going through MiscApi. Each request
 * ends in an anonymous RequestCallback that first passes the response through handleProtocol and
 * shows error_reason as a toast on failure; on success it edits the shared fields and calls back
 * into DynamicCommentView. Paging works by handing the last DynamicListP response back to the api
 * as the next request, so commentList and likeList carry the paging state between calls.
 * setDynamicId supplies the id that loadDynamic, the list loads, sendComment and reportDynamic all
 * read.
 */
package app.dynamic8;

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
import app.view.BaseView;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.ui.TimeFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class DynamicCommentPresenter extends BasePresenter {
    /**
     * Selects which list getComment reads: 1 means topComments, and any other value means
     * subComments.
     */
    public int commentType = 1;
    /**
     * Handles each comment page. A reload or first load arrives while the request's feed_comments
     * is still null, and that is how this callback tells a fresh list from a further page.
     */
    public RequestCallback<DynamicListP> commentListCallback = new RequestCallback<DynamicListP>(false, true, this) {
        @Override
        public void dataCallback(DynamicListP dynamicListP) {
            super.dataCallback(dynamicListP);
            // requestDataFinish runs before any check, so the view's loading state ends even when
            // handleProtocol rejects the response or the server reports a failure.
            DynamicCommentPresenter.this.view.requestDataFinish();
            if (DynamicCommentPresenter.this.handleProtocol(dynamicListP, false)) {
                if (!dynamicListP.isSuccess()) {
                    DynamicCommentPresenter.this.view.showToast(dynamicListP.getError_reason());
                    return;
                }
                // A first page (no comments requested yet) replaces the current list
                if (DynamicCommentPresenter.this.commentList.getFeed_comments() == null) {
                    DynamicCommentPresenter.this.topComments.clear();
                }
                // The response replaces commentList, so the next loadMoreComments hands this
                // page's paging state back to the api, and isLastPaged reflects the latest page.
                DynamicCommentPresenter.this.commentList = dynamicListP;
                if (DynamicCommentPresenter.this.currentDynamic != null) {
                    // The page's num value is turned into a string and becomes comment_num; a num
                    // of 37 gives "37", whatever the number of rows loaded so far.
                    DynamicCommentPresenter.this.currentDynamic.setComment_num("" + dynamicListP.getNum());
                    DynamicCommentPresenter dynamicCommentPresenter = DynamicCommentPresenter.this;
                    dynamicCommentPresenter.saveDynamic(dynamicCommentPresenter.currentDynamic);
                }
                if (dynamicListP.getFeed_comments() != null) {
                    // Drop locally added comments that the server now returns
                    for (DynamicComment dynamicComment : dynamicListP.getFeed_comments()) {
                        DynamicComment localComment = DynamicCommentPresenter.this.commentMap.get(dynamicComment.getId());
                        if (localComment != null) {
                            DynamicCommentPresenter.this.topComments.remove(localComment);
                            DynamicCommentPresenter.this.commentMap.remove(Integer.valueOf(localComment.getId()));
                        }
                    }
                    // Server comments go to the end of topComments, after any local comments the
                    // server has not returned yet.
                    DynamicCommentPresenter.this.topComments.addAll(dynamicListP.getFeed_comments());
                }
                // The empty state follows topComments after the merge, so locally added comments
                // alone keep the list from showing as empty; -1 is passed as the total.
                DynamicCommentPresenter.this.view.setEmptyState(DynamicCommentPresenter.this.topComments.isEmpty(), -1);
            }
        }
    };
    /**
     * Follows the same flow as commentListCallback for likes. A null feed_likes on the request
     * marks a first page and clears subComments, the response becomes likeList, num becomes
     * like_num, and the rows are appended. There is no local map here, so nothing is deduplicated.
     */
    public RequestCallback<DynamicListP> likeListCallback = new RequestCallback<DynamicListP>(false, true, this) {
        @Override
        public void dataCallback(DynamicListP dynamicListP) {
            super.dataCallback(dynamicListP);
            DynamicCommentPresenter.this.view.requestDataFinish();
            if (DynamicCommentPresenter.this.handleProtocol(dynamicListP, false)) {
                if (!dynamicListP.isSuccess()) {
                    DynamicCommentPresenter.this.view.showToast(dynamicListP.getError_reason());
                    return;
                }
                if (DynamicCommentPresenter.this.likeList.getFeed_likes() == null) {
                    DynamicCommentPresenter.this.subComments.clear();
                }
                DynamicCommentPresenter.this.likeList = dynamicListP;
                if (DynamicCommentPresenter.this.currentDynamic != null) {
                    DynamicCommentPresenter.this.currentDynamic.setLike_num("" + dynamicListP.getNum());
                    DynamicCommentPresenter dynamicCommentPresenter = DynamicCommentPresenter.this;
                    dynamicCommentPresenter.saveDynamic(dynamicCommentPresenter.currentDynamic);
                }
                if (dynamicListP.getFeed_likes() != null) {
                    DynamicCommentPresenter.this.subComments.addAll(dynamicListP.getFeed_likes());
                }
                DynamicCommentPresenter.this.view.setEmptyState(DynamicCommentPresenter.this.subComments.isEmpty(), -1);
            }
        }
    };
    /**
     * Serves as both the request object and the last response for comment paging; reloadComments
     * nulls its feed_comments to start over.
     */
    public DynamicListP commentList = new DynamicListP();
    public Dynamic currentDynamic;
    /**
     * loadDynamic replaces the content with the single loaded dynamic, and deleteDynamic clears
     * it; getDynamic indexes into it for the position-based methods.
     */
    public List<Dynamic> dynamicList = new ArrayList();
    public String dynamicId;
    /**
     * Holds comments added through addTopComment, keyed by id, so commentListCallback can drop
     * them when the server returns the same id.
     */
    public LinkedHashMap<Integer, DynamicComment> commentMap = new LinkedHashMap<>();
    public SocialApi api;
    public DynamicListP likeList = new DynamicListP();
    public MiscApi statsApi;
    /**
     * Holds the rows of the like list, filled by likeListCallback; getComment reads it when
     * commentType is not 1.
     */
    public List<DynamicComment> subComments = new ArrayList();
    public List<DynamicComment> topComments = new ArrayList();
    public DynamicCommentView view;

    public DynamicCommentPresenter(DynamicCommentView dynamicCommentView) {
        this.view = dynamicCommentView;
        this.api = ProtoProvider.getSocialApi();
        this.statsApi = ProtoProvider.getMiscApi();
    }

    public void unblockUser(final User user) {
        this.api.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if (!DynamicCommentPresenter.this.handleProtocol(generalResultP, true)) {
                    return;
                }
                if (!generalResultP.isSuccess()) {
                    DynamicCommentPresenter.this.view.showToast(generalResultP.getError_reason());
                    return;
                }
                DynamicCommentPresenter.this.updateBlackingState(user, false);
                // The server's error_reason is shown on success as well, so the same field carries
                // the confirmation text; blockUser, followUser and unfollowUser do the same.
                DynamicCommentPresenter.this.view.showToast(generalResultP.getError_reason());
            }
        });
    }

    /**
     * Returns null instead of throwing for a position outside the selected list, for example
     * position 5 with three comments, or -1.
     */
    public DynamicComment getComment(int position) {
        if (this.commentType == 1) {
            if (position >= this.topComments.size() || position < 0) {
                return null;
            }
            return this.topComments.get(position);
        } else if (position >= this.subComments.size() || position < 0) {
            return null;
        } else {
            return this.subComments.get(position);
        }
    }

    public void setCurrentDynamic(Dynamic dynamic) {
        this.currentDynamic = dynamic;
    }

    public void ringUser(int position) {
        final Dynamic dynamic = getDynamic(position);
        if (dynamic != null && dynamic.getUser() != null) {
            // A dynamic that is already ringed skips the request and opens a chat with its author
            // instead.
            if (dynamic.isIs_ringed()) {
                getAppRouter().openChatWithUserId(dynamic.getUser().getId());
                return;
            }
            saveDynamic(dynamic);
            this.api.fetchRing("feed", dynamic.getUser().getId(), dynamic.getId(), new RequestCallback<Ring>() {
                @Override
                public void dataCallback(Ring ring) {
                    if (!DynamicCommentPresenter.this.handleProtocol(ring, true)) {
                        return;
                    }
                    if (!ring.isSuccess()) {
                        DynamicCommentPresenter.this.view.showToast(ring.getError_reason());
                        return;
                    }
                    // Both the author and the dynamic are marked ringed, so the next ringUser on
                    // this row takes the chat path.
                    dynamic.getUser().setIs_ringed(true);
                    dynamic.setIs_ringed(true);
                    // The see-count text is replaced only when the response carries a non-empty
                    // one; otherwise the current text is kept.
                    if (!TextUtils.isEmpty(ring.getSee_num_text())) {
                        dynamic.setSee_num_text(ring.getSee_num_text());
                    }
                    DynamicCommentPresenter.this.saveDynamic(dynamic);
                    DynamicCommentPresenter.this.view.updateRingState(true, position);
                }
            });
        }
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void unfollowUser(final User user) {
        this.api.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!DynamicCommentPresenter.this.handleProtocol(baseProtocol, true)) {
                    return;
                }
                if (!baseProtocol.isSuccess()) {
                    DynamicCommentPresenter.this.view.showToast(baseProtocol.getError_reason());
                    return;
                }
                DynamicCommentPresenter.this.updateFollowingState(user, false);
                DynamicCommentPresenter.this.view.showToast(baseProtocol.getError_reason());
            }
        });
    }

    public void blockUser(final User user) {
        this.api.submitIntResult(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if (!DynamicCommentPresenter.this.handleProtocol(generalResultP, true)) {
                    return;
                }
                if (!generalResultP.isSuccess()) {
                    DynamicCommentPresenter.this.view.showToast(generalResultP.getError_reason());
                    return;
                }
                DynamicCommentPresenter.this.updateBlackingState(user, true);
                DynamicCommentPresenter.this.view.showToast(generalResultP.getError_reason());
            }
        });
    }

    /**
     * A null user is ignored. Otherwise the user's current isBlacking flag picks the opposite
     * request, and the local flag changes only after that request succeeds.
     */
    public void toggleBlacklist(User user) {
        if (user == null) {
            return;
        }
        if (user.isBlacking()) {
            unblockUser(user);
        } else {
            blockUser(user);
        }
    }

    /**
     * Matches on user id rather than object identity, so every loaded dynamic by the same author
     * gets the new flag, even one holding a different User instance.
     */
    public void updateBlackingState(User user, boolean isBlacking) {
        for (Dynamic next : getDynamicList()) {
            if (next.getUser().getId() == user.getId()) {
                next.getUser().setBlacking(isBlacking);
            }
        }
    }

    /**
     * A null user is ignored. Otherwise isFollowing picks unfollowUser or followUser, and
     * updateFollowingState changes the flag only on success.
     */
    public void toggleFollow(User user) {
        if (user == null) {
            return;
        }
        if (user.isFollowing()) {
            unfollowUser(user);
        } else {
            followUser(user);
        }
    }

    public void updateFollowingState(User user, boolean isFollowing) {
        for (Dynamic next : getDynamicList()) {
            if (next.getUser().getId() == user.getId()) {
                next.getUser().setFollowing(isFollowing);
            }
        }
    }

    public void deleteDynamic(String feedId) {
        this.api.deleteByKey(feedId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!DynamicCommentPresenter.this.handleProtocol(baseProtocol, true)) {
                    return;
                }
                // The toast is shown whether or not the delete succeeded; only success clears
                // dynamicList and calls onDeleteSuccess.
                DynamicCommentPresenter.this.view.showToast(baseProtocol.getError_reason());
                if (baseProtocol.isSuccess()) {
                    DynamicCommentPresenter.this.dynamicList.clear();
                    DynamicCommentPresenter.this.view.onDeleteSuccess();
                }
            }
        });
    }

    public void sendComment(String replyUserId, String replyCommentId, String content) {
        saveDynamic(this.currentDynamic);
        // Sends dynamicId, the current user's id as a string, and the reply ids and content
        // exactly as given.
        this.api.submitDynamicComment(this.dynamicId, String.valueOf(getCurrentUser().getId()), replyUserId, replyCommentId, content, new RequestCallback<DynamicComment>() {
            @Override
            public void dataCallback(DynamicComment dynamicComment) {
                if (!DynamicCommentPresenter.this.handleProtocol(dynamicComment, true)) {
                    return;
                }
                if (!dynamicComment.isSuccess()) {
                    DynamicCommentPresenter.this.view.showToast(dynamicComment.getError_reason());
                    return;
                }
                // On success only the count and the view change, and topComments is left alone;
                // addTopComment is the method that records a local comment so that a later page
                // can replace it.
                if (DynamicCommentPresenter.this.currentDynamic != null) {
                    DynamicCommentPresenter.this.currentDynamic.setComment_num(dynamicComment.getNum());
                }
                DynamicCommentPresenter.this.view.addComment(dynamicComment);
                DynamicCommentPresenter.this.view.showToast(dynamicComment.getError_reason());
            }
        });
    }

    /**
     * The comment id is sent to the server; the position is the list row removed from the view
     * on success.
     */
    public void deleteComment(int commentId, int position) {
        saveDynamic(this.currentDynamic);
        this.api.deleteComment(String.valueOf(commentId), new RequestCallback<DynamicComment>() {
            @Override
            public void dataCallback(DynamicComment dynamicComment) {
                if (!DynamicCommentPresenter.this.handleProtocol(dynamicComment, true)) {
                    return;
                }
                // As in deleteDynamic, the toast is shown for success and failure alike; the row
                // is removed only on success.
                DynamicCommentPresenter.this.view.showToast(dynamicComment.getError_reason());
                if (dynamicComment.isSuccess()) {
                    if (DynamicCommentPresenter.this.currentDynamic != null) {
                        DynamicCommentPresenter.this.currentDynamic.setComment_num(dynamicComment.getNum());
                    }
                    DynamicCommentPresenter.this.view.removeComment(position);
                }
            }
        });
    }

    public void reloadLikes() {
        // Nulling feed_likes makes likeListCallback treat the answer as a first page and clear
        // subComments before appending.
        this.likeList.setFeed_likes(null);
        this.api.fetchDynamicListByTag(this.likeList, this.dynamicId, this.likeListCallback);
    }

    public Dynamic getDynamic(int position) {
        if (position >= this.dynamicList.size() || position < 0) {
            return null;
        }
        return this.dynamicList.get(position);
    }

    public void loadMoreLikes() {
        // On the last page no request is sent, but requestDataFinish still ends the view's loading
        // state.
        if (this.likeList.isLastPaged()) {
            this.view.requestDataFinish();
        } else {
            this.api.fetchDynamicListByTag(this.likeList, this.dynamicId, this.likeListCallback);
        }
    }

    public boolean shouldShowCommentTip() {
        User currentUser = getCurrentUser();
        // The key joins the current user's id and the current date, with a default of true. The
        // tip therefore shows until markCommentTipShown writes false, and shows again on a new
        // date or for another user; user 7 reads "dynamicCommentTip7" followed by the date text.
        return SPManager.getInstance().getBoolean("dynamicCommentTip" + currentUser.getId() + TimeFormatUtils.getCurrentDate(), true);
    }

    public void markCommentTipShown() {
        User currentUser = getCurrentUser();
        SPManager.getInstance().putBoolean("dynamicCommentTip" + currentUser.getId() + TimeFormatUtils.getCurrentDate(), false);
    }

    public void followUser(final User user) {
        this.api.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!DynamicCommentPresenter.this.handleProtocol(baseProtocol, true)) {
                    return;
                }
                if (!baseProtocol.isSuccess()) {
                    DynamicCommentPresenter.this.view.showToast(baseProtocol.getError_reason());
                    return;
                }
                DynamicCommentPresenter.this.updateFollowingState(user, true);
                DynamicCommentPresenter.this.view.showToast(baseProtocol.getError_reason());
            }
        });
    }

    public void reloadComments() {
        // Performs the same reset as reloadLikes, for comments through fetchDynamicListSorted, so
        // commentListCallback clears topComments first.
        this.commentList.setFeed_comments(null);
        this.api.fetchDynamicListSorted(this.commentList, this.dynamicId, this.commentListCallback);
    }

    public List<DynamicComment> getTopComments() {
        return this.topComments;
    }

    public DynamicListP getCommentList() {
        return this.commentList;
    }

    public void loadMoreComments() {
        // On the last page no request is sent, but requestDataFinish still ends the view's loading
        // state.
        if (this.commentList.isLastPaged()) {
            this.view.requestDataFinish();
        } else {
            this.api.fetchDynamicListSorted(this.commentList, this.dynamicId, this.commentListCallback);
        }
    }

    public Dynamic getCurrentDynamic() {
        return this.currentDynamic;
    }

    public void loadDynamic() {
        this.api.fetchDynamicByKey(this.dynamicId, new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                // Called before handleProtocol, so the loading state ends on every response.
                DynamicCommentPresenter.this.view.requestDataFinish();
                if (!DynamicCommentPresenter.this.handleProtocol(dynamic, true)) {
                    return;
                }
                if (!dynamic.isSuccess()) {
                    DynamicCommentPresenter.this.view.showToast(dynamic.getError_reason());
                    return;
                }
                // The list is cleared and refilled with only this dynamic, which also becomes
                // currentDynamic; setEmptyState therefore receives false here.
                DynamicCommentPresenter.this.dynamicList.clear();
                DynamicCommentPresenter.this.dynamicList.add(dynamic);
                DynamicCommentPresenter.this.currentDynamic = dynamic;
                DynamicCommentPresenter dynamicCommentPresenter = DynamicCommentPresenter.this;
                dynamicCommentPresenter.saveDynamic(dynamicCommentPresenter.currentDynamic);
                DynamicCommentPresenter.this.view.showDynamicDetail(DynamicCommentPresenter.this.currentDynamic);
                DynamicCommentPresenter.this.view.setEmptyState(DynamicCommentPresenter.this.dynamicList.isEmpty(), -1);
            }
        });
    }

    public List<Dynamic> getDynamicList() {
        return this.dynamicList;
    }

    public List<DynamicComment> getSubComments() {
        return this.subComments;
    }

    public DynamicListP getLikeList() {
        return this.likeList;
    }

    public void likeDynamic(final int position, String feedId) {
        this.api.likeItem(feedId, "from_dynamic", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like like) {
                // handleProtocol gets false here, as in the list callbacks, while the follow,
                // block, ring and comment callbacks pass true.
                if (!DynamicCommentPresenter.this.handleProtocol(like, false)) {
                    return;
                }
                if (!like.isSuccess()) {
                    DynamicCommentPresenter.this.view.showToast(like.getError_reason());
                    return;
                }
                // currentDynamic receives like_num directly; applyLikeResult then updates the
                // dynamic at position, saves it and refreshes the view.
                DynamicCommentPresenter.this.currentDynamic.setLike_num(like.getLike_num());
                DynamicCommentPresenter.this.applyLikeResult(true, like, position);
            }
        });
    }

    /** Copies the locally cached like, comment, ring and view state onto the current dynamic. */
    public void syncDynamicState() {
        Dynamic dynamic = this.currentDynamic;
        // Needs a current dynamic with a non-empty id. The saved copy is looked up under the
        // current user's id, an underscore and the dynamic id; for example, user 7 and dynamic
        // "42" give "7_42".
        if (dynamic != null && !TextUtils.isEmpty(dynamic.getId())) {
            Dynamic savedDynamic = getAppRouter().getDynamicByUrl(getCurrentUser().getId() + "_" + this.currentDynamic.getId());
            if (savedDynamic != null) {
                // The like flag, like count and ring flag are copied as they are, while the
                // comment count and see text are copied only when non-empty, so a blank saved
                // value never wipes the current one.
                this.currentDynamic.setIs_like(savedDynamic.isIs_like());
                this.currentDynamic.setLike_num(savedDynamic.getLike_num());
                if (!TextUtils.isEmpty(savedDynamic.getComment_num())) {
                    this.currentDynamic.setComment_num(savedDynamic.getComment_num());
                }
                this.currentDynamic.setIs_ringed(savedDynamic.isIs_ringed());
                if (!TextUtils.isEmpty(savedDynamic.getSee_num_text())) {
                    this.currentDynamic.setSee_num_text(savedDynamic.getSee_num_text());
                }
            }
        }
    }

    public void reportDynamic() {
        // Builds the report form for the post: scene "feed", the dynamicId as scene_id, and the
        // author's id, which is also set as the form's userid. currentDynamic and its user must be
        // set.
        HashMap hashMap = new HashMap();
        hashMap.put("scene", "feed");
        hashMap.put("scene_id", this.dynamicId);
        hashMap.put("user_id", this.currentDynamic.getUser().getId() + "");
        UserForm userForm = new UserForm();
        userForm.setUserid(this.currentDynamic.getUser().getId());
        userForm.setForm(hashMap);
        getAppRouter().openReport(userForm);
    }

    public void reportComment(DynamicComment dynamicComment) {
        // Builds the same kind of form for a single comment: scene "feed_comment", the comment id
        // as scene_id, and the commenter's id as both user_id and userid.
        HashMap hashMap = new HashMap();
        hashMap.put("scene", "feed_comment");
        hashMap.put("scene_id", dynamicComment.getId() + "");
        hashMap.put("user_id", dynamicComment.getUser_id() + "");
        UserForm userForm = new UserForm();
        userForm.setUserid(dynamicComment.getUser_id());
        userForm.setForm(hashMap);
        getAppRouter().openReport(userForm);
    }

    /**
     * Appends to the end of topComments and records the comment by id; if a later page returns the
     * same id, commentListCallback removes this entry so the comment is not listed twice. Calling
     * again with the same id replaces the map entry but adds a second list row.
     */
    public void addTopComment(DynamicComment dynamicComment) {
        this.commentMap.put(Integer.valueOf(dynamicComment.getId()), dynamicComment);
        this.topComments.add(dynamicComment);
    }

    public void showUserAt(int position) {
        this.view.showUserAt(position);
    }

    public void replyToCommentAt(int position) {
        this.view.replyToCommentAt(position);
    }

    public void showContentMenu(String message) {
        this.view.showContentMenu(message);
    }

    /**
     * Empty hook run at the start of increaseSeeNum, before the request is sent; a subclass can
     * override it to react to the position.
     */
    public void onSeeNumRequest(int position) {
    }

    public void increaseSeeNum(final int position, String feedId) {
        onSeeNumRequest(position);
        // feedId must parse as a decimal int; otherwise Integer.parseInt throws
        // NumberFormatException before any request is sent.
        this.statsApi.fetchDynamic("add_feed_see_num", Integer.parseInt(feedId), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                // The response is dropped when handleProtocol rejects it or when it carries no see
                // text.
                if (!DynamicCommentPresenter.this.handleProtocol(dynamic, false) || TextUtils.isEmpty(dynamic.getSee_num_text())) {
                    return;
                }
                // The position may no longer exist in dynamicList when the response arrives; getDynamic
                // then returns null and the response is ignored.
                if (DynamicCommentPresenter.this.getDynamic(position) == null) {
                    return;
                }
                DynamicCommentPresenter.this.getDynamic(position).setSee_num_text(dynamic.getSee_num_text());
                DynamicCommentPresenter dynamicCommentPresenter = DynamicCommentPresenter.this;
                dynamicCommentPresenter.saveDynamic(dynamicCommentPresenter.getDynamic(position));
                DynamicCommentPresenter.this.view.updateSeeNum(position, dynamic.getSee_num_text());
            }
        });
    }

    public void likeDynamicAt(int position) {
        // An out-of-range position does nothing, because getDynamic returns null.
        Dynamic dynamic = getDynamic(position);
        if (dynamic != null) {
            likeDynamic(position, dynamic.getId());
        }
    }

    /**
     * isLike becomes the dynamic's is_like. The dynamic is saved, then both its row and the whole view
     * are refreshed.
     */
    public void applyLikeResult(boolean isLike, Like like, int position) {
        Dynamic dynamic = getDynamic(position);
        // A position outside dynamicList leaves everything unchanged, with no save, animation or
        // refresh.
        if (dynamic != null) {
            dynamic.setLike_num(like.getLike_num());
            dynamic.setIs_like(isLike);
            // The see text is replaced only when the like response carries a non-empty one.
            if (!TextUtils.isEmpty(like.getSee_num_text())) {
                dynamic.setSee_num_text(like.getSee_num_text());
            }
            saveDynamic(getDynamic(position));
            this.view.playLikeAnimation(true, position);
            this.view.refreshView();
        }
    }

    @Override
    public BaseView getView() {
        return this.view;
    }
}
