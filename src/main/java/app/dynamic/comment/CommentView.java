/*
 * Callbacks the comment presenter drives to update the screen: sent and deleted comments, loaded
 * replies, dialogs, action menus and the empty state.
 */
package app.dynamic.comment;

import com.app.model.protocol.bean.DynamicComment;

import app.view.BaseView;

public interface CommentView extends BaseView {

    void onCommentSent(DynamicComment data);

    void showCommentDialog(DynamicComment comment, int position);

    void onRepliesLoaded(int itemPos);

    void showCommentActions(DynamicComment comment, int itemPos);

    void showEmptyState(boolean isEmpty);

    void onCommentDeleted(DynamicComment comment);

}
