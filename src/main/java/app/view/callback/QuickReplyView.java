package app.view.callback;

import com.app.model.protocol.QuickReplyListP;

import app.view.BaseView;

/**
 * Quick reply callback view
 */
public interface QuickReplyView extends BaseView {
    void onQuickRepliesLoaded(QuickReplyListP replyList);
    /**
     * Reports the text that was sent, not a reply object.
     */
    void onQuickReplySent(String text);
    void onUploadFailed();
}
