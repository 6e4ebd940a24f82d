package app.mic;

import base.BaseView;

public interface UserListView extends BaseView {
    /**
     * True when the user list is empty after a load or a removal, false otherwise.
     */
    void showEmptyState(boolean show);
}
