/*
 * Loads, deletes, renames and sends voice quick replies through ChatApi and pushes the results to
 * QuickReplyView. replies is the running list the view reads. replyListData holds the last list
 * response, and its quick_replies field also acts as a marker: loadReplies nulls it so
 * listCallback clears replies before adding, while a later response appends. Deleting takes two
 * steps: deleteReply asks the view to confirm, and deleteReplyRemote removes the row only after
 * the server reports no error.
 */
package quickreply2;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.QuickReplyListP;
import com.app.model.protocol.bean.QuickReply;

import app.api.ChatApi;
import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyPresenter extends BasePresenter {
    public QuickReplyView view;
    public QuickReplyListP replyListData;
    public List<QuickReply> replies;
    public ChatApi quickReplyApi;

    public QuickReplyPresenter(QuickReplyView view) {
        this.view = view;
        this.quickReplyApi = ProtoProvider.getChatApi();
        replies = new ArrayList<>();
        replyListData = new QuickReplyListP();
    }

    public void loadReplies() {
        // With replies [A, B], loadReplies nulls the marker, so a response of [C] leaves [C]; a
        // following loadMoreReplies with response [D] gives [C, D].
        replyListData.setQuick_replies(null);
        quickReplyApi.getQuickReplyList("audio", "", listCallback);
    }

    public List<QuickReply> getReplies() {
        return replies;
    }

    public QuickReplyListP getReplyListData() {
        return replyListData;
    }

    public void loadMoreReplies() {
        // On the last page the call only stops the spinners.
        if (replyListData.isLastPaged()) {
            view.requestDataFinish();
            return;
        }
        // Sends the same arguments as loadReplies; the non-null marker makes the result append.
        quickReplyApi.getQuickReplyList("audio", "", listCallback);
    }

    public QuickReply getReply(int position) {
        // An out-of-range position yields null instead of throwing.
        try {
            return replies.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    public void deleteReplyRemote(final int position, int id) {
        quickReplyApi.deleteQuickReply(String.valueOf(id), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (handleProtocol(data, false)) {
                    if (data.isErrorNone()) {
                        // Removes by the position captured when the confirm dialog opened.
                        replies.remove(position);
                        view.showReplies(replies.isEmpty());
                    }
                    // The reason toast shows whenever the response is handled, whether or not a
                    // row was removed.
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    public void deleteReply(int position) {
        final QuickReply reply = getReply(position);
        if (reply == null) {
            return;
        }
        view.showDeleteConfirm(position, reply.getId());
    }

    public void updateRemark(int id, String name) {
        quickReplyApi.remarkQuickReply(String.valueOf(id), name, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (handleProtocol(data, true)) {
                    view.showToast(data.getError_reason());
                    // The toast shows first; only on success does onRemarkSaved dismiss the dialog
                    // and reload.
                    if (data.isSuccess()) {
                        view.onRemarkSaved(data.getError_reason());
                    }
                }
            }
        });
    }

    public void sendReply(QuickReply reply) {
        // A null reply is ignored.
        if (reply == null) {
            return;
        }
        view.onSendReply(reply);
    }

    public RequestCallback<QuickReplyListP> listCallback = new RequestCallback<QuickReplyListP>(false, true, this) {
        @Override
        public void dataCallback(QuickReplyListP data) {
            // Spinners stop before the result is checked, so they also stop on errors.
            view.requestDataFinish();
            if (handleProtocol(data, false)) {
                if (data.isErrorNone()) {
                    // Replies are cleared only when loadReplies has set the marker.
                    if (replyListData.getQuick_replies() == null) {
                        replies.clear();
                    }
                    // A response whose list is null becomes the marker, so the next load of either
                    // kind clears too.
                    replyListData = data;
                    if (data.getQuick_replies() != null) {
                        replies.addAll(data.getQuick_replies());
                    }
                    view.showReplies(replies.isEmpty());
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        }
    };

    public void showRemarkDialog(QuickReply reply) {
        view.showRemarkDialog(reply);
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
