/*
 * Callbacks through which LorraRaPresenter updates the user list screen.
 */
package lorrara;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface LorraRaView extends BaseView {
    void showEmptyState(boolean isShow);

    void startChat(User user);

    void showRemoveDialog(int pos);
}
