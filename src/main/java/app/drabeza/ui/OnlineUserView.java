/*
 * View callbacks for the online-user list: a tapped user and loading finished.
 */
package app.drabeza.ui;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface OnlineUserView extends BaseView {

    void onUserClick(User user);

    void setLoadingFinished(boolean number);

}
