/*
 * Callbacks a profile screen implements to receive the loaded user and each state change that
 * UserProfilePresenter reports.
 */
package userprofile;

import com.app.model.protocol.bean.Forbidden;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface UserProfileView extends BaseView {
   void onUserLoaded(User user);
   void onFollowChanged(boolean b);
   void onForbiddenChanged(User user, Forbidden forbidden);
   void onBlackChanged(boolean b);
   void onOperationDone();
   void onMicMuteChanged(boolean b);
}
