package renleNex;

import com.app.model.protocol.UserListP;

import mvp.BaseView;

public interface RenleNexView extends BaseView {
    /**
     * Receives the loaded list only after the request reports success.
     */
    void showUserList(UserListP userListP);
}
