/*
 * Receives whether the loaded replies are empty, and a user updated at a list position.
 */
package app.view.callback;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

/**
 * User callback view
 */
public interface UserView extends BaseView {
    void onRepliesLoaded(boolean isEmpty);
    void onUserUpdated(User user, int position);
}
