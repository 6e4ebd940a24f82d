/*
 * Presenter that keeps the UserListSource passed to its constructor and returns it from getView as
 * its BaseView.
 */
package app.userlist;

import com.app.model.protocol.UserListP;

import app.view.BaseView;

import java.util.ArrayList;

import app.gift.presenter.BasePresenter;

public class UserListHolder extends BasePresenter {

    public UserListSource source;

    public UserListHolder(UserListSource source) {
        this.source=source;
        new ArrayList<>();
        UserListP  userListP = new UserListP();
    }

    @Override
    public BaseView getView() {
        return source;
    }


}
