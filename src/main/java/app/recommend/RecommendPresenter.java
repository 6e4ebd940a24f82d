/*
 * Keeps the accumulated user list and the latest page response, and fetches pages through
 * UserListApi, either generically or by category URL. refresh marks the page's users as null so
 * that the next response replaces the list, while loadMore sends the current page so the API
 * continues from it. Each response is added unless its page number equals the one already applied,
 * and the result goes to the view through requestDataFinish and setEmptyState.
 */
package app.recommend;

import android.os.Handler;
import android.text.TextUtils;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.UserListApi;
import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

public class RecommendPresenter extends BasePresenter {

    public List<User> users;
    public UserListP page;
    public UserListApi dataService;
    public String category;
    public RecommendView view;

    public RecommendPresenter(RecommendView view) {
        this.view = view;
        this.users = new ArrayList<>();
        this.page = new UserListP();
        dataService = ProtoProvider.getUserListApi();
        ProtoProvider.getSocialApi();
    }

    public RequestCallback<UserListP> dataListener = new RequestCallback<UserListP>(false, true, this) {
        @Override
        public void dataCallback(UserListP p) {
            // The view is told the request is finished before anything else, even for responses
            // that then fail handleProtocol or carry an error.
            view.requestDataFinish();
            if (!handleProtocol(p, true)) {
                return;
            }
            if (p.getError() == 0) {
                // A null users list on the stored page marks a refresh, either after refresh or on
                // a fresh presenter, so the list is cleared before the new page is added.
                if (page.getUsers() == null) {
                    users.clear();
                }
                // a response for the page already applied is ignored
                if (page.getUsers() == null || page.getCurrent_page() != p.getCurrent_page()) {
                    // For example, if page 1 is applied, another page 1 response is ignored, while
                    // a page 2 response is appended.
                    page = p;
                    if (p.getUsers() != null) {
                        users.addAll(p.getUsers());
                    }
                    view.setEmptyState(users.isEmpty());
                }
            } else {
                view.showToast(p.getError_reason());
            }
        }
    };

    public void refresh() {
        // This is set before sending so that the response clears the list and skips the
        // duplicate-page check.
        page.setUsers(null);
        view.showProgress();
        if (TextUtils.isEmpty(category)) {
            dataService.fetchUserListPage(page, this.dataListener);
        } else {
            dataService.fetchUserListByKey(category, page, this.dataListener);
        }
    }


    public List<User> getUsers() {
        return users;
    }

    public UserListP getPage() {
        return page;
    }


    public void loadMore() {
        if (page.isLastPaged()) {
            // On the last page no request is sent; the finish is posted 200 ms later on a Handler
            // bound to the calling thread's Looper, so this must run on a thread that has one.
            finishLoadingDelayed();
        } else {
            if (TextUtils.isEmpty(category)) {
                dataService.fetchUserListPage(page, this.dataListener);
            } else {
                dataService.fetchUserListByKey(category, page, this.dataListener);
            }
        }
    }

    public User getUser(int position) {
        // Any out-of-range position, such as -1, returns null, and callers treat null as nothing
        // to do.
        if (users != null && position >= 0 && position < users.size()) {
            return users.get(position);
        }
        return null;
    }

    public void requestItemClick(int positionInAdapter) {
        view.onItemClick(positionInAdapter);
    }


    public void finishLoadingDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200L);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void applyPage(UserListP userListP) {
        if (userListP == null) {
            return;
        }
        // The cached page replaces the list completely and becomes the current page, so the next
        // loadMore continues from the cached page number.
        setExpiredAt(userListP.getExpired_at());
        this.users.clear();
        this.page = userListP;
        if (page.getUsers() != null) {
            users.addAll(page.getUsers());
        }
        view.setEmptyState(users.isEmpty());
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
