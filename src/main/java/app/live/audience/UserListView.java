/*
 * View contract for OnlineUserPresenter; setEmpty receives whether the users list is empty.
 */
package app.live.audience;

import app.view.BaseView;

public interface UserListView extends BaseView {
    
    void setEmpty(boolean b);
}
