/*
 * Called only after a successful load, with the same user the presenter now keeps.
 */
package myauth;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

/**
 * The "my verification" page: shows the real-person, ID-card and phone states of the user loaded
 * by TcwlMyAuthPresenter.
 */
public interface TcwlMyAuthView extends BaseView {

    void onUserLoaded(User user);
}
