/*
 * Holds the comment state for one dynamic and makes the social API calls for it: the paged
 * top-level comment list, per-comment reply pages, and sending, deleting and reporting comments.
 * setDynamic must be called before any request, since fetches and sends read the dynamic's id.
 * Top-level paging passes the last DynamicListP response back to the repository, and
 * reloadComments clears that page's comment list so the shared callback knows to replace rather
 * than append. After successful sends, deletes and list loads, the dynamic's comment count is
 * updated and saved, and results are pushed to the CommentView.
 */
package app.dynamic.comment;

import com.app.model.form.UserForm;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.CommentParams;
import com.app.model.protocol.bean.DynamicComment;

import app.view.BaseView;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class CommentPresenter extends BasePresenter {
    private CommentView view;
    private com.app.model.protocol.bean.Dynamic dynamic;
    /**
     * Last page response; passed back on each fetch as the paging cursor, and null feed_comments
     * on it marks a fresh reload.
     */
    private DynamicListP commentPage;
    /**
     * Shared with CommentAdapter, which reads this list directly.
     */
    private List<DynamicComment> comments;
    private LinkedHashMap<Integer, DynamicComment> commentsById;
    /**
     * Index of the last clicked or long-pressed item, -1 until then; for a reply it is the index
     * within its reply list.
     */
    private int clickedPosition = -1;
    private String sortType;

    private SocialApi repository;

    public CommentPresenter(CommentView view) {
        this.view = view;
        repository = ProtoProvider.getSocialApi();
        commentPage = new DynamicListP();
        comments = new ArrayList<>();
        commentsById = new LinkedHashMap<>();
    }

    public com.app.model.protocol.bean.Dynamic getDynamic() { return dynamic; }

    public void setDynamic(com.app.model.protocol.bean.Dynamic dynamic) { this.dynamic = dynamic; }

    public void setSortType(String sortType) { this.sortType = sortType; }

    public boolean isSupportParentComment() { return commentPage.isSupport_parent_comment(); }

    @Override public BaseView getView() { return view; }

    /**
     * Returns null instead of throwing for any index outside the list, including -1.
     */
    public DynamicComment getComment(int position) {
        if (position >= comments.size() || position < 0) {
            return null;
        }
        return comments.get(position);
    }

    public void reloadComments() {
        // Nulling the comments tells listCallback to clear the shown list when this page arrives.
        commentPage.setFeed_comments(null);
        repository.fetchDynamicListByRange(commentPage, dynamic.getId(), sortType, listCallback);
    }

    public void sendComment(DynamicComment replyComment, String msg) {
        // All ids stay 0 when replyComment is null, which sends a new top-level comment.
        int commentId = 0, replyUserId = 0, replyCommentId = 0;
        if (replyComment != null) {
            // A reply to a reply is filed under its top-level comment. Example: replying to reply
            // 42 by user 9 under comment 7 sends comment_id 7, reply_user_id 9 and
            // reply_comment_id 42.
            commentId = replyComment.isComment() ? replyComment.getId() : replyComment.getParent_comment_id();
            replyUserId = replyComment.getUser_id();
            replyCommentId = replyComment.getId();
        }

        CommentParams params = new CommentParams();
        params.setFeed_id(dynamic.getId());
        params.setUser_id(String.valueOf(getCurrentUser().getId()));
        params.setReply_user_id(String.valueOf(replyUserId));
        params.setComment_id(String.valueOf(commentId));
        params.setReply_comment_id(String.valueOf(replyCommentId));
        params.setMessage(msg);
        params.setFrom("video");

        repository.submitComment(params, new RequestCallback<DynamicComment>() {
            @Override public void dataCallback(DynamicComment data) {
                if (handleProtocol(data, true)) {
                    if (data.isSuccess()) {
                        if (dynamic != null) {
                            dynamic.setComment_num(data.getNum());
                            dynamic.setComment_num_text(data.getNum_text());
                            saveDynamic(dynamic);
                        }
                        view.onCommentSent(data);
                    }
                    // The server's reason text is shown whether or not the send succeeded.
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    public void deleteComment(DynamicComment comment) {
        if (comment == null) {
            return;
        }
        final DynamicComment target = comment;
        repository.deleteComment(String.valueOf(target.getId()), new RequestCallback<DynamicComment>() {
            @Override public void dataCallback(DynamicComment data) {
                if (handleProtocol(data, true)) {
                    // The toast comes before the success check, so failures also show their
                    // reason.
                    view.showToast(data.getError_reason());
                    if (data.isSuccess()) {
                        if (dynamic != null) {
                            dynamic.setComment_num(data.getNum());
                            dynamic.setComment_num_text(data.getNum_text());
                            saveDynamic(dynamic);
                            // The new count is copied onto the deleted comment only when a dynamic
                            // is set.
                            target.setNum(data.getNum());
                        }
                        view.onCommentDeleted(target);
                    }
                }
            }
        });
    }

    public void onCommentClick(DynamicComment comment, int position, int clickedPosition) {
        if (comment != null) {
            // Copies the page-level flag onto the comment so the dialog can read it from the
            // comment alone.
            comment.setSupport_parent_comment(isSupportParentComment());
        }
        this.clickedPosition = clickedPosition;
        view.showCommentDialog(comment, position);
    }

    public void onCommentLongClick(DynamicComment comment, int position, int clickedPosition) {
        this.clickedPosition = clickedPosition;
        view.showCommentActions(comment, position);
    }

    /**
     * Tags the report with the feed_comment scene plus the comment and author ids.
     */
    public void reportComment(DynamicComment comment) {
        HashMap<String, String> map = new HashMap<>();
        map.put("scene", "feed_comment");
        map.put("scene_id", "" + comment.getId());
        map.put("user_id", "" + comment.getUser_id());
        UserForm form = new UserForm();
        form.setUserid(comment.getUser_id());
        form.setForm(map);
        getAppRouter().openReport(form);
    }

    private RequestCallback<DynamicListP> listCallback = new RequestCallback<DynamicListP>(false, true, this) {
        @Override public void dataCallback(DynamicListP data) {
            // requestDataFinish runs before the protocol check so the loading state ends even on
            // failure.
            super.dataCallback(data);
            view.requestDataFinish();
            if(handleProtocol(data, false)) {
                if (data.isSuccess()) {
                    // Checks the old page before it is replaced: null means reloadComments started
                    // this round, so the list is rebuilt from scratch.
                    if (commentPage.getFeed_comments() == null) {
                        comments.clear();
                    }
                    commentPage = data;
                    if (dynamic != null) {
                        dynamic.setComment_num("" + data.getNum());
                        dynamic.setComment_num_text(data.getNum_text());
                        saveDynamic(dynamic);
                    }
                    if (data.getFeed_comments() != null) {
                        // Looks up each incoming id in commentsById and removes a matching entry
                        // from both collections; the page is then appended in server order.
                        for (DynamicComment comment : data.getFeed_comments()) {
                            DynamicComment existingComment = commentsById.get(comment.getId());
                            if (existingComment != null) {
                                comments.remove(existingComment);
                                commentsById.remove(existingComment.getId());
                            }
                        }
                        comments.addAll(data.getFeed_comments());
                    }
                    view.showEmptyState(comments.isEmpty());
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        }
    };

    public void loadMoreComments() {
        // On the last page only the loading state is finished and no request is made.
        if (commentPage.isLastPaged()) {
            view.requestDataFinish();
        } else {
            // load more
            repository.fetchDynamicListByRange(commentPage, dynamic.getId(), sortType, listCallback);
        }
    }

    // 加载回复
    public void loadReplies(int commentId, int position) {
        DynamicComment comment = getComment(position);
        if (comment == null) {
            return;
        }

        // The comment's stored reply page is the cursor; when there is none (never loaded or just
        // collapsed) paging starts from a new page.
        DynamicListP replyPage = comment.getReplyListP();
        if (replyPage == null) {
            replyPage = new DynamicListP();
        }

        view.showProgress();
        repository.fetchDynamicListFromSource(replyPage, String.valueOf(commentId), dynamic.getId(),
                new RequestCallback<DynamicListP>(this) {
                    @Override public void dataCallback(DynamicListP data) {
                        view.requestDataFinish();
                        if (handleProtocol(data, true) && data.isSuccess()) {
                            comment.setReplyListP(data);
                            // A first-page response replaces any loaded replies instead of
                            // appending to them.
                            if (data.isFirstPage()) {
                                comment.setReply_list(null);
                            }
                            if (data.getFeed_reply_comments() != null && data.getFeed_reply_comments().size() > 0) {
                                // The first non-empty page becomes the list; later pages are
                                // appended to that list in place.
                                if (comment.getReply_list() == null || comment.getReply_list().isEmpty()) {
                                    comment.setReply_list(data.getFeed_reply_comments());
                                } else if (comment.getReply_list().size() > 0) {
                                    comment.getReply_list().addAll(data.getFeed_reply_comments());
                                }
                            }
                            // Runs on every successful response, even when the page held no
                            // replies.
                            view.onRepliesLoaded(position);
                        }
                    }
                });
    }

    public int getClickedPosition() { return clickedPosition; }

    public void setClickedPosition(int clickedPosition) { this.clickedPosition = clickedPosition; }

    public List<DynamicComment> getComments() { return comments; }

}
