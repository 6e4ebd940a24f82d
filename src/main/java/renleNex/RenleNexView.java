/*
 * Lets the presenter hand a loaded user list to the screen.
 */
package renleNex;

import com.app.model.protocol.UserListP;

import app.view.BaseView;

public interface RenleNexView extends BaseView {
    void showUserList(UserListP userListP);
}
