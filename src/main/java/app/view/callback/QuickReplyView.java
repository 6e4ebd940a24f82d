package app.view.callback;

import com.app.model.protocol.QuickReplyListP;

import app.view.BaseView;

/**
 * Quick reply callback view
 */
public interface QuickReplyView extends BaseView {
    void onQuickRepliesLoaded(QuickReplyListP replyList);
    /**
     * The quick reply was sent; message is the server's message (its error_reason field), not the sent text.
     */
    void onQuickReplySent(String message);
    void onUploadFailed();
}
