/*
 * Holds the audio quick-reply list and talks to the chat API for it. loadReplies fetches the list,
 * and replyListCallback fills replies and reports empty state to the view. Delete goes
 * requestDelete, then the view's confirmation, then removeReply, which reloads on success. Edit
 * goes requestEdit, then the view, then editReply. The adapter reads the same replies list through
 * getReplies.
 */
package quickreply;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.QuickReplyListP;
import com.app.model.protocol.bean.QuickReply;

import app.view.BaseView;

import app.api.ChatApi;
import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyPresenter extends BasePresenter {

    public QuickReplyView view;
    public ChatApi dataService;
    public List<QuickReply> replies;
    public QuickReplyListP listResponse;

    public QuickReplyPresenter(QuickReplyView view) {
        this.view = view;
        dataService = ProtoProvider.getChatApi();
        // The same list instance is kept for the presenter's lifetime and mutated in place, so the
        // adapter always sees the current contents.
        replies = new ArrayList<>();
        listResponse = new QuickReplyListP();
    }

    public void removeReply(int id, final int position) {
        dataService.deleteQuickReply(String.valueOf(id), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (handleProtocol(baseProtocol, true)) {
                    if (baseProtocol.isSuccess()) {
                        // A successful delete reloads the whole list instead of removing one entry
                        // locally.
                        loadReplies();
                    }
                    // The server's reason text is shown whether or not the delete succeeded.
                    view.showToast(baseProtocol.getError_reason());
                }
            }
        });
    }

    public void requestDelete(int replyId, final int position) {
        view.showDeleteConfirm(replyId, position);
    }

    public void loadReplies() {
        // Clearing the cached list marks the next response as a fresh load, so replyListCallback
        // clears replies before adding.
        listResponse.setQuick_replies(null);
        dataService.getQuickReplies("audio", replyListCallback);
    }

    public RequestCallback<QuickReplyListP> replyListCallback = new RequestCallback<QuickReplyListP>(false, true, this) {
        @Override
        public void dataCallback(QuickReplyListP protocol) {
            // Runs before any checks, so the view stops its loading state on failure too.
            view.requestDataFinish();
            if (handleProtocol(protocol, true)) {
                if (protocol.isSuccess()) {
                    // Example: loadReplies nulls the cache, a response with 3 items clears replies
                    // and adds 3. A later response not preceded by loadReplies would find the
                    // cache non-null and append instead.
                    if (listResponse.getQuick_replies() == null) {
                        replies.clear();
                    }
                    listResponse = protocol;
                    if (listResponse.getQuick_replies() != null) {
                        replies.addAll(listResponse.getQuick_replies());
                    }
                    // Evaluated after merging, so an empty successful response shows the empty
                    // state.
                    view.showEmptyState(replies.isEmpty());
                } else {
                    view.showToast(protocol.getError_reason());
                }
            }

        }
    };

    public QuickReply getReply(int position) {
        // Out-of-range positions, including negatives, return null rather than throwing.
        if (position >= replies.size() || position < 0) {
            return null;
        }
        return replies.get(position);
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    public QuickReplyListP getListResponse() {
        return listResponse;
    }

    public List<QuickReply> getReplies() {
        return replies;
    }

    public void editReply(int id, String remark) {
        dataService.remarkQuickReply(String.valueOf(id), remark, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (handleProtocol(baseProtocol, true)) {
                    if (baseProtocol.isSuccess()) {
                        // Success reports through showMessage and failure through a toast; the
                        // list is not reloaded after an edit.
                        view.showMessage(baseProtocol.getError_reason());
                    } else {
                        view.showToast(baseProtocol.getError_reason());
                    }
                }
            }
        });
    }

    public void requestEdit(QuickReply data) {
        view.requestEdit(data);
    }
}
