/*
 * Callbacks the notice presenter uses for the empty state, a ring result at a row, a posted reply,
 * and opening the reply input.
 */
package app.dynamic.notice;

import app.view.BaseView;

public interface NoticeView extends BaseView {
    void showEmptyState(boolean show);

    void updateRingState(boolean ringed, int position);

    void onCommentPosted();

    void showCommentInput();
}
