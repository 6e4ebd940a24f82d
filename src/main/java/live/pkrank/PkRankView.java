/*
 * Shows the user tapped in the ranking and the list's empty state.
 */
package live.pkrank;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface PkRankView extends BaseView {

    void showSelectedUser(User user);

    void setEmptyState(boolean isEmpty);

}
