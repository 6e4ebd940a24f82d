/*
 * Loads dynamic notices page by page for the view and acts on single notices. refresh and loadMore
 * send the same DynamicListP to fetchDynamicList. dynamicListCallback appends each page's notices
 * to comments and replaces dynamicList with the response, which becomes the paging state for the
 * next request. The adapter reads rows through getComment; selectComment stores the target that
 * sendComment replies to, while accostUser and markNoticeRead call the social API and report
 * through the view.
 */
package app.dynamic.notify;

import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.Ring;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

public class DynamicNotifyPresenter extends BasePresenter {

    public DynamicNotifyView view;
    public DynamicListP dynamicList;
    /**
     * Rows accumulated across pages; only the list callback clears it, after a refresh.
     */
    public List<DynamicComment> comments;
    public DynamicComment selectedComment;
    public SocialApi repository;

    public DynamicNotifyPresenter(DynamicNotifyView view) {
        this.view = view;
        dynamicList = new DynamicListP();
        comments = new ArrayList<>();
        repository = ProtoProvider.getSocialApi();
    }

    /**
     * On success the comment object itself is flagged as ringed, so the next bind of that row
     * shows it, and the view is told which position changed.
     */
    public void accostUser(final int position) {
        final DynamicComment comment = getComment(position);
        if (comment == null) {
            return;
        }
        Map<String, String> viewMap = new HashMap<>();
        viewMap.put("from", "feed_comment");
        viewMap.put("feed_comment_id", comment.getId() + "");
        viewMap.put("user_id", comment.getUser_id() + "");

        repository.fetchRingByMap(new HashMap<>(viewMap), new RequestCallback<Ring>() {
            @Override
            public void dataCallback(Ring ring) {
                if (handleProtocol(ring, true)) {
                    if (ring.isSuccess()) {
                        comment.setIs_ringed(true);
                        view.updateRingState(true, position);
                    } else {
                        view.showToast(ring.getError_reason());
                    }
                }
            }
        });
    }


    public RequestCallback<DynamicListP> dynamicListCallback = new RequestCallback<DynamicListP>(false, true, this) {
        @Override
        public void dataCallback(DynamicListP dynamicList) {
            // Finishing the request first ends the progress indicator even when handleProtocol
            // rejects the response.
            view.requestDataFinish();
            if (!handleProtocol(dynamicList, true)) {
                return;
            }
            if (dynamicList.getError() == 0) {
                // getDynamicList still returns the request object here: after refresh its notices
                // are null, so old rows are cleared, and after loadMore it holds the previous
                // page, so new rows are appended. For example, 20 rows plus a second page of 20
                // gives 40, while a refresh returning 20 gives 20.
                if(getDynamicList().getNotices() == null){
                    comments.clear();
                }
                // The response replaces the request, so its page state drives the next loadMore.
                DynamicNotifyPresenter.this.dynamicList = dynamicList;
                if (dynamicList.getNotices() != null) {
                    comments.addAll(dynamicList.getNotices());
                }
                view.showEmpty(comments.isEmpty());
            } else {
                view.showToast(dynamicList.getError_reason());
            }
        }
    };

    public void sendComment(String content) {
        // selectedComment must already be set by selectComment; the reply goes to that comment's
        // feed, author and id.
        view.showProgress();
        repository.submitDynamicComment(selectedComment.getFeed_id(), getCurrentUser().getId() + "",
                selectedComment.getUser_id() + "", selectedComment.getId()+"", content, new RequestCallback<DynamicComment>() {
                    @Override
                    public void dataCallback(DynamicComment dynamicComment) {
                        view.requestDataFinish();
                        if (!handleProtocol(dynamicComment, true)) {
                            return;
                        }
                        if (dynamicComment.isSuccess()) {
                            view.onCommentSent();
                        }
                        // The toast shows the server's error_reason on success as well as on
                        // failure.
                        view.showToast(dynamicComment.getError_reason());
                    }
                });

    }

    public DynamicComment getSelectedComment() {
        return selectedComment;
    }

    public void markNoticeRead(final String id) {
        repository.fetchDynamicByPair("feed_notice", id, new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                if (handleProtocol(dynamic, true)) {
                    if (dynamic.isSuccess()) {
                        getAppRouter().showDynamicById(id);
                    } else {
                        view.showToast(dynamic.getError_reason());
                    }
                }
            }
        });
    }

    public void refresh() {
        // Clearing notices marks the request as a refresh, which the callback uses to drop the old
        // rows.
        dynamicList.setNotices(null);
        view.showProgress();
        repository.fetchDynamicList(dynamicList, dynamicListCallback);
    }

    public DynamicComment getComment(int index) {
        // Any exception, such as an out-of-range index, yields null; the adapter and accostUser
        // check for it.
        try {
            return comments.get(index);
        } catch (Exception e) {
            return null;
        }
    }

    public List<DynamicComment> getCommentList() {
        return comments;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public DynamicListP getDynamicList() {
        return dynamicList;
    }

    public void loadMore() {
        view.showProgress();
        // On the last page no request is sent, but progress is still shown and then finished at
        // once.
        if (dynamicList.isLastPaged()) {
            view.requestDataFinish();
        } else {
            repository.fetchDynamicList(dynamicList, dynamicListCallback);
        }
    }

    public void selectComment(int position) {
        // Stores null when the position is out of range.
        selectedComment = getComment(position);
        view.showCommentDialog();
    }
}
