/*
 * Callbacks the quick-reply presenter uses to ask its screen for delete confirmation, the edit UI,
 * messages and the empty state.
 */
package quickreply;

import com.app.model.protocol.bean.QuickReply;

import app.view.BaseView;

public interface QuickReplyView extends BaseView {

    void showDeleteConfirm(int replyId, int position);

    void showMessage(String msg);

    void requestEdit(QuickReply data);
    void showEmptyState(boolean isEmpty);
}
