/*
 * Tells the wedding invite screen the loaded member list, or null on failure.
 */
package invite;

import com.app.model.protocol.UserListP;

import app.view.BaseView;

public interface WeddingInviteView extends BaseView {
    /** userListP carries the tabs of the invite screen; null when they could not be loaded. */
    void showUserList(UserListP userListP);
}
