/*
 * Callbacks QuickReplyPresenter uses to update the quick-reply screen: list refresh, delete
 * confirmation, remark editing and sending.
 */
package quickreply2;

import com.app.model.protocol.bean.QuickReply;

import app.view.BaseView;

public interface QuickReplyView extends BaseView {
    void showReplies(boolean reqSu);

    void showDeleteConfirm(int position, int id);

    void showRemarkDialog(QuickReply quickReply);

    void onRemarkSaved(String msg);

    void onSendReply(QuickReply quickReply);
}
