package gl;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

/**
 * The make-friends condition page: shows the user's wished partner conditions and hears when
 * saving them succeeded.
 */
public interface ChatAdapter extends BaseView {
    void showUserCondition(User user);

    void onSaveSuccess();
}
