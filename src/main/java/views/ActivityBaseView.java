package views;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

/** A login page as LoginPresenter drives it. */
public interface ActivityBaseView extends BaseView {
    /** The user is logged in and the client config for the account is loaded: leave the login page. */
    void onLoginSuccess(User user);
}
