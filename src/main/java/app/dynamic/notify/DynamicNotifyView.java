/*
 * Screen callbacks the notification presenter uses to report request results.
 */
package app.dynamic.notify;

import app.view.BaseView;

public interface DynamicNotifyView extends BaseView {
    void showEmpty(boolean show);

    void updateRingState(boolean ringState, int position);

    void onCommentSent();

    void showCommentDialog();
}
