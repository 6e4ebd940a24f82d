/*
 * Keeps the blocked-user list and its paging state, fetching pages through SocialApi and removing
 * entries on request. refresh nulls the users on the stored response so that the next reply starts
 * a new list. loadMore passes the same response back to fetch the next page, or only ends the
 * loading state once the last page is reached. Each successful reply replaces response and appends
 * its users, then tells the view whether the list is empty. deleteUser submits the user's id and
 * drops that user locally only after the server reports success.
 */
package app.blacklist;

import android.os.Handler;

import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

public class BlacklistPresenter extends BasePresenter {
    public SocialApi dataService;
    public BlacklistView view;
    /**
     * Holds the last reply; its users being null signals that the next reply starts a fresh list.
     */
    public UserListP response = new UserListP();
    public List<User> users = new ArrayList<>();

    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>() {
        @Override
        public void dataCallback(UserListP userListP) {
            boolean isEmpty = true;
            // Runs first on each reply that reaches dataCallback, so the loading indicator stops
            // even when handleProtocol rejects the reply or it carries an error.
            BlacklistPresenter.this.view.requestDataFinish();
            if (BlacklistPresenter.this.handleProtocol(userListP, true)) {
                if (userListP.getError() == 0) {
                    // Checked on the old response before it is replaced. After refresh its users
                    // are null, so the previous list is cleared; on a later page they are not, so
                    // the new users are appended.
                    if (BlacklistPresenter.this.response.getUsers() == null) {
                        BlacklistPresenter.this.users.clear();
                    }
                    BlacklistPresenter.this.response = userListP;
                    if (userListP.getUsers() != null) {
                        BlacklistPresenter.this.users.addAll(userListP.getUsers());
                    }
                    BlacklistView blacklistView = BlacklistPresenter.this.view;
                    if (!BlacklistPresenter.this.users.isEmpty()) {
                        isEmpty = false;
                    }
                    blacklistView.showEmpty(isEmpty);
                    return;
                }
                // A non-zero error leaves both the list and the stored response untouched.
                BlacklistPresenter.this.view.showToast(userListP.getError_reason());
            }
        }
    };

    public User getUser(int position) {
        // Plain List.get: an index outside 0 to size-1 throws IndexOutOfBoundsException.
        return this.users.get(position);
    }

    public List<User> getUsers() {
        return this.users;
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    public void refresh() {
        // Marks the next reply as a first page; see the null check in userListCallback.
        this.response.setUsers(null);
        this.dataService.fetchUserList(this.response, this.userListCallback);
    }

    public UserListP getResponse() {
        return this.response;
    }

    public void loadMore() {
        if (this.response.isLastPaged()) {
            // No request is sent on the last page, but the view still needs requestDataFinish to
            // stop its load-more indicator, called here after 200 ms.
            finishLoadingDelayed();
        } else {
            this.dataService.fetchUserList(this.response, this.userListCallback);
        }
    }

    public void finishLoadingDelayed() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BlacklistPresenter.this.view.requestDataFinish();
            }
        }, 200);
    }

    public void deleteUser(final int position) {
        // getUser throws if position is already out of range when the click arrives.
        final User user = getUser(position);
        this.dataService.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                boolean isEmpty = true;
                if (BlacklistPresenter.this.handleProtocol(generalResultP, true)) {
                    if (generalResultP.getError() == 0) {
                        // The user was captured at click time and is removed by id, so later
                        // changes to the list do not shift which entry goes.
                        for (int k = 0; k < BlacklistPresenter.this.users.size(); k++) {
                            if (BlacklistPresenter.this.users.get(k).getId() == user.getId()) {
                                BlacklistPresenter.this.users.remove(k);
                                break;
                            }
                        }
                        BlacklistView blacklistView = BlacklistPresenter.this.view;
                        // isEmpty stays true only when the removal left the list empty.
                        if (!BlacklistPresenter.this.users.isEmpty()) {
                            isEmpty = false;
                        }
                        blacklistView.showEmpty(isEmpty);
                        return;
                    }
                    BlacklistPresenter.this.view.showToast(generalResultP.getError_reason());
                }
            }
        });
    }

    public BlacklistPresenter(BlacklistView blacklistView) {
        this.view = blacklistView;
        this.dataService = ProtoProvider.getSocialApi();
    }
}
