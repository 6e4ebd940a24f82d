/*
 * View contract for the nearby tab: receives today-recommend data and the loaded user list.
 */
package nearby;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.InterAction;

import app.view.BaseView;

public interface NearbyView extends BaseView {

    void showRecommendDialog(InterAction interAction);

    void showUserList(UserListP userListP);
}
