/*
 * Loads a filtered list of users page by page and sends greetings to them. loadUsers clears the
 * page object's users so the shared callback replaces the list. loadMore passes the latest page so
 * results are appended, and each success tells the view whether the list is empty. sendGreet
 * checks a greeting for the user at a position, then either reports the default greeting or drops
 * that user when the server asks. sendGreetWithProgress pairs a progress display with the
 * requestDataFinish in the greeting callback.
 */
package sayhello;

import android.os.Handler;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.GreetCheck;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.api.UserListApi;

import app.gift.presenter.BasePresenter;

public class SayHelloPresenter extends BasePresenter {
    public SayHelloView view;
    public UserListApi userService;
    public SocialApi greetService;
    public UserListP userListResult;
    public List<User> users;

    public SayHelloPresenter(SayHelloView view) {
        this.view = view;
        userListResult = new UserListP();
        users = new ArrayList<>();
        userService = ProtoProvider.getUserListApi();
        greetService = ProtoProvider.getSocialApi();
    }

    public void loadUsers() {
        userListResult.setUsers(null);
        view.showProgress();
        userService.fetchUserListByFilter(userListResult, usersCallback);
    }

    public User getUser(int position) {
        // Any index outside the list, for example -1 or size(), gives null instead of throwing.
        if (position >= 0 && position < users.size()) {
            return users.get(position);
        } else {
            return null;
        }
    }

    public List<User> getUserItems() {
        return users;
    }

    public UserListP getUserListPage() {
        return userListResult;
    }

    public RequestCallback<UserListP> usersCallback = new RequestCallback<UserListP>(false, true, this) {
        @Override
        public void dataCallback(UserListP result) {
            // Called before the protocol check, so progress ends on every response.
            view.requestDataFinish();
            if (!handleProtocol(result, true)) {
                return;
            }
            if (result.isSuccess()) {
                if (userListResult.getUsers() == null) {
                    users.clear();
                }
                // The response becomes the page object that the next loadMore continues from.
                userListResult = result;
                if (result.getUsers() != null) {
                    users.addAll(result.getUsers());
                }

                view.showEmpty(users.isEmpty());
            } else {
                view.showToast(result.getError_reason());
            }
        }
    };

    public void loadMore() {
        // With no further page, no request is sent, but the view is still released after a short
        // delay.
        if (userListResult.isLastPaged()) {
            finishLoadingDelayed();
        } else {
            userService.fetchUserListByFilter(userListResult, usersCallback);
        }
    }

    public void sendGreet(int position) {
        User user = getUser(position);
        if (user == null) {
            return;
        }
        // The numeric id is sent as a string, so 123 becomes "123".
        greetService.checkGreetByUser("" + user.getId(), new RequestCallback<GreetCheck>() {
            @Override
            public void dataCallback(GreetCheck check) {
                view.requestDataFinish();
                if (!handleProtocol(check, true)) {
                    return;
                }
                if (check.isSuccess()) {
                    view.onGreetSent(position, check.getDefault_greet());
                } else {
                    // When the server sets is_clear, the user at that position is removed, which
                    // shifts every later row down by one.
                    if (check.isIs_clear()) {
                        try {
                            users.remove(position);
                            view.showEmpty(users.isEmpty());
                        } catch (Exception e) {
                        }
                    }
                    // The error reason is toasted whether or not the user was removed.
                    view.showToast(check.getError_reason());
                }
            }
        });
    }

    public void finishLoadingDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200L);
    }

    public void sendGreetWithProgress(int position) {
        view.showProgress();
        sendGreet(position);
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
