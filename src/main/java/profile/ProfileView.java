/*
 * Callbacks the profile presenter uses to show the user, a saved avatar and the goddess
 * application result.
 */
package profile;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface ProfileView extends BaseView{
    void showUserInfo(User user);
    void onAvatarSaved();
    void showVideoGoddessResult(BaseProtocol protocol);
}
