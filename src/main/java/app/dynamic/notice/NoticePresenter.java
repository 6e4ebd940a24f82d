/*
 * Pages notices from the social API into a growing comments list and handles ringing, read marking
 * and replies for single notices. noticeList holds the paging state that is sent with each fetch.
 * refresh sets its notices to null, so the shared callback clears the list before adding the first
 * page, while loadMore appends. selectComment must run before postComment, because postComment
 * reads selectedComment for its ids. UI feedback goes to the NoticeView, and navigation goes
 * through getAppRouter.
 */
package app.dynamic.notice;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.net.callbacks.RequestCallback;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.Ring;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.gift.presenter.BasePresenter;

public class NoticePresenter extends BasePresenter {
    public NoticeView view;
    public SocialApi dynamicService;
    public DynamicListP noticeList;
    public List<DynamicComment> comments;
    public DynamicComment selectedComment;

    public NoticePresenter(NoticeView view) {
        this.view = view;
        this.noticeList = new DynamicListP();
        this.comments = new ArrayList<>();
        this.dynamicService = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void refresh() {
        // The null notices mark a reset, and the callback checks for this to clear the accumulated
        // comments.
        noticeList.setNotices(null);
        view.showProgress();

        dynamicService.fetchDynamicList(noticeList, noticeCallback);
    }

    public void loadMore() {
        view.showProgress();

        // On the last page no request is sent, so requestDataFinish is called here to end the
        // progress display.
        if (noticeList.isLastPaged()) {
            view.requestDataFinish();
        } else {
            dynamicService.fetchDynamicList(noticeList, noticeCallback);
        }
    }

    public DynamicComment getComment(int position) {
        // Any exception, including a bad index, yields null. For example, position 5 in a
        // five-item list returns null.
        try {
            return comments.get(position);
        } catch (Exception e) {
            // 越界时返回 null
        }
        return null;
    }

    public void selectComment(int position) {
        this.selectedComment = getComment(position);
        view.showCommentInput();
    }

    public void ringComment(final int position) {
        final DynamicComment comment = getComment(position);
        if (comment == null) return;

        // A comment that was already rung opens a chat with its author instead of sending another
        // ring request.
        if (comment.isIs_ringed()) {
            getAppRouter().openChatWithUserId(comment.getUser_id());
            return;
        }

        // The request carries the source tag, the comment id and the author's id, all as strings.
        Map<String, String> params = new HashMap<>();
        params.put("from", "feed_comment");
        params.put("feed_comment_id", comment.getId() + "");
        params.put("user_id", comment.getUser_id() + "");

        dynamicService.fetchRingByMap(new HashMap<>(params), new RequestCallback<Ring>() {
            @Override
            public void dataCallback(Ring t) {
                if (!handleProtocol(t, true)) return;
                if (t.isSuccess()) {
                    // The flag is also set on the local object, so the next bind of that row shows
                    // the ringed state without a reload.
                    comment.setIs_ringed(true);
                    view.updateRingState(true, position);
                } else {
                    view.showToast(t.getError_reason());
                }
            }
        });
    }

    /*
     * 请求回调
     */
    public RequestCallback<DynamicListP> noticeCallback = new RequestCallback<DynamicListP>(false, true, this) {
        @Override
        public void dataCallback(DynamicListP t) {
            // Progress is ended before the protocol check, so it stops even when handleProtocol
            // rejects the response.
            view.requestDataFinish();

            if (!handleProtocol(t, true)) return;

            if (t.getError() == 0) {
                // This tests the old noticeList before it is replaced. After refresh its notices
                // are null, so the list is cleared. After loadMore they hold the previous page, so
                // the new page is appended.
                if (getNoticeList().getNotices() == null) {
                    getComments().clear();
                }
                // The response becomes the new paging state, which the next loadMore sends back.
                noticeList = t;
                if (t.getNotices() != null) {
                    getComments().addAll(t.getNotices());
                }
                // The empty state reflects the whole accumulated list, not just the page that was
                // received.
                view.showEmptyState(getComments().isEmpty());
            } else {
                view.showToast(t.getError_reason());
            }
        }
    };

    public void markNoticeRead(final String noticeId) {
        // The feed is opened only after the server accepts the read mark. Otherwise the error
        // reason is shown.
        dynamicService.fetchDynamicByPair("feed_notice", noticeId, new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic t) {
                if (!handleProtocol(t, true)) return;

                if (t.isSuccess()) {
                    getAppRouter().showDynamicById(noticeId);
                } else {
                    view.showToast(t.getError_reason());
                }
            }
        });
    }

    public void postComment(String comment) {
        view.showProgress();
        // The reply targets the selected comment's feed, its author and its id, with the current
        // user as the sender.
        dynamicService.submitDynamicComment(selectedComment.getFeed_id(), getCurrentUser().getId() + "", selectedComment.getUser_id() + "",
                String.valueOf(selectedComment.getId()), comment, new RequestCallback<DynamicComment>() {
                    @Override
                    public void dataCallback(DynamicComment t) {
                        view.requestDataFinish();

                        if (!handleProtocol(t, true)) return;

                        if (t.isSuccess()) {
                            view.onCommentPosted();
                        }
                        // The toast is shown on success and on failure alike, with the response's
                        // error_reason text.
                        view.showToast(t.getError_reason());
                    }
                });
    }

    public DynamicComment getSelectedComment() {
        return selectedComment;
    }

    public DynamicListP getNoticeList() {
        return noticeList;
    }

    public List<DynamicComment> getComments() {
        return comments;
    }
}
