/*
 * Callbacks the presenter drives from its request results: list edits by row position, empty-state
 * and detail display, and ring, like and see-count updates for a single row. setEmptyState
 * receives -1 as total from every presenter call.
 */
package app.dynamic8;

import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;

import app.view.BaseView;

public interface DynamicCommentView extends BaseView {
    void addComment(DynamicComment dynamicComment);

    void replyToCommentAt(int position);

    void onDeleteSuccess();

    void playLikeAnimation(boolean isLike, int position);

    void refreshView();

    void removeComment(int position);

    void setEmptyState(boolean isEmpty, int total);

    void showDynamicDetail(Dynamic dynamic);

    void showContentMenu(String message);

    void showUserAt(int position);

    void updateRingState(boolean isRinged, int position);

    void updateSeeNum(int position, String seeNumText);
}
