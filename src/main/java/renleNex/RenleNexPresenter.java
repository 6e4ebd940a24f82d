/*
 * Loads the first page of users for RenleNexFragment and hands a successful result to
 * showUserList.
 */
package renleNex;

import com.app.model.protocol.UserListP;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import app.api.ProtoProvider;
import app.api.SocialApi;

import app.net.callbacks.RequestCallback;

public class RenleNexPresenter extends BasePresenter {
    public RenleNexView view;
    public SocialApi model;
    public UserListP userList;

    public RenleNexPresenter(RenleNexView view) {
        this.view = view;
        model = ProtoProvider.getSocialApi();
        userList = new UserListP();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadUserList() {
        // Clears the users before the request, which is given page 0 and the current holder.
        userList.setUsers(null);
        model.fetchUserListByPage(0, userList, userListCallback);
    }


    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>() {
        @Override
        public void dataCallback(UserListP userListP) {
            viewOf(RenleNexPresenter.this).requestDataFinish();
            if (handleProtocol(userListP, true)) {
                if (userListP.isSuccess()) {
                    userList = userListP;
                    viewOf(RenleNexPresenter.this).showUserList(userList);
                } else {
                    viewOf(RenleNexPresenter.this).showToast(userListP.getError_reason());
                }
            }

        }
    };

    public static RenleNexView viewOf(RenleNexPresenter instance) {
        return instance.view;
    }

}
