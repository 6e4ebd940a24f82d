/*
 * Callbacks GuardPresenter uses to drive the guard screen: removal confirmation, list updates and
 * user options.
 */
package app.guard;

import com.app.model.protocol.bean.GuardRemove;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface GuardView extends BaseView {

    void showRemoveConfirm(GuardRemove resp, String confirmKey);

    void onListUpdated(boolean isEmpty);

    void showUserOptions(User user);
}
