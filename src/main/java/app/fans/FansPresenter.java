/*
 * Keeps the accumulated user list and the latest page response for the fans screen, and fetches
 * pages through SocialApi. loadFirstPage nulls the users inside pageData as a marker, so the
 * shared callback replaces the list instead of appending to it. loadMore passes the current
 * pageData on unchanged, letting the API request the following page. Results and errors go back to
 * the FansView.
 */
package app.fans;

import android.os.Handler;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.gift.presenter.BasePresenter;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.SocialApi;

public class FansPresenter extends BasePresenter {

    public FansView view;
    public SocialApi dataSource;
    public List<User> users;
    public UserListP pageData;

    public FansPresenter(FansView view) {
        this.view = view;
        users = new ArrayList<>();
        pageData = new UserListP();
        dataSource = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public RequestCallback<UserListP> callback = new RequestCallback<UserListP>(false, true) {
        @Override
        public void dataCallback(UserListP userListP) {
            view.requestDataFinish();
            if (handleProtocol(userListP, true)) {
                if (userListP.getError() == 0) {
                    // A null user list in pageData marks a first-page request, so the old list is
                    // cleared. Otherwise the page is appended: for example, 20 loaded users plus a
                    // 20-user page gives 40.
                    if (pageData.getUsers() == null) {
                        users.clear();
                    }
                    // The response becomes the new paging state that the next loadMore call sends.
                    pageData = userListP;
                    if (userListP.getUsers() != null)
                        users.addAll(userListP.getUsers());
                    view.onDataLoaded(users.isEmpty());
                } else {
                    view.showToast(userListP.getError_reason());
                }
            }
        }
    };

    //加载第一页
    public void loadFirstPage() {
        pageData.setUsers(null);
        view.showProgress();
        dataSource.fetchUserListByQuery(pageData, callback);
    }

    public void loadMore() {
        // Once the last page is reached no request is sent. The load-more spinner is simply ended
        // after a short delay.
        if (pageData.isLastPaged())
            finishRefreshDelayed();
        else
            dataSource.fetchUserListByQuery(pageData, callback);
    }

    public void finishRefreshDelayed() {
        // new Handler() attaches to the calling thread's Looper, so it must be called on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    public List<User> getUsers() {
        return users;
    }

    public UserListP getPageData() {
        return pageData;
    }

    public User getUser(int initPosition) {
        // Negative or too-large positions return null instead of throwing an exception.
        if (users != null && initPosition >= 0 && initPosition < users.size()) {
            return users.get(initPosition);
        } else {
            return null;
        }
    }
}
