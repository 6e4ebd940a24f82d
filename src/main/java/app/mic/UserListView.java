/*
 * View contract for user lists, adding a toggle for the empty-state display.
 */
package app.mic;

import app.view.BaseView;

public interface UserListView extends BaseView {
    void showEmptyState(boolean show);
}
