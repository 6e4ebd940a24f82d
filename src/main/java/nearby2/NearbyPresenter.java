/*
 * Loads users page by page for NearbyView and appends each page to one list that the adapter reads
 * directly. refresh marks a reset by clearing the users held in listResponse, and the shared
 * callback then empties the list before adding the new page. loadMore fetches the next page unless
 * the last one has been reached. Requests go through the user-list API, keyed by the tab keyword
 * when one is set. Taps forwarded by the adapter return to the view through notifyItemClick.
 */
package nearby2;

import android.os.Handler;
import android.text.TextUtils;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.UserListApi;

import app.gift.presenter.BasePresenter;

public class NearbyPresenter extends BasePresenter {

    public List<User> users;
    public NearbyView view;

    /**
     * The last accepted response; passed into each request and replaced by every accepted page.
     */
    public UserListP listResponse;
    public UserListApi service;
    public String keyword = "";

    public NearbyPresenter(NearbyView view) {
        this.view = view;
        this.users = new ArrayList<>();
        this.listResponse = new UserListP();
        service = ProtoProvider.getUserListApi();
        ProtoProvider.getSocialApi();
    }

    public void refresh() {
        // Null users here is the reset signal the callback checks before clearing the list.
        listResponse.setUsers(null);
        view.showProgress();
        if (TextUtils.isEmpty(keyword)) {
            service.fetchUserListPage(listResponse, userListCallback);
        } else {
            service.fetchUserListByKey(keyword, listResponse, userListCallback);
        }
    }


    public List<User> getUsers() {
        return users;
    }

    public UserListP getListResponse() {
        return listResponse;
    }


    public void loadMore() {
        if (listResponse.isLastPaged()) {
            // On the last page no request is sent; the loading state is ended after a short delay
            // instead.
            finishLoadingDelayed();
        } else {
            if (TextUtils.isEmpty(keyword)) {
                service.fetchUserListPage(listResponse, userListCallback);
            } else {
                service.fetchUserListByKey(keyword, listResponse, userListCallback);
            }
        }
    }


    public User getUser(int postion) {
        // Null for any out-of-range index, including -1 from a detached holder.
        if (users == null || postion < 0 || postion >= users.size()) {
            return null;
        }
        return users.get(postion);
    }

    public void notifyItemClick(int position) {
        view.onItemClick(position);
    }


    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true) {
        @Override
        public void dataCallback(UserListP userListP) {
            // The loading state ends before any check, so it also ends when the response is
            // rejected below.
            view.requestDataFinish();
            if (!handleProtocol(userListP, true)) return;
            if (userListP.getError() == 0) {
                if (listResponse.getUsers() == null) {
                    users.clear();
                }
                // When users are already loaded, a response for the same page as the last accepted
                // one is dropped; two page-2 responses in a row keep only the first. After a
                // refresh this check is skipped.
                if (listResponse.getUsers() != null && listResponse.getCurrent_page() == userListP.getCurrent_page()) {  //重复接口
                    return;
                }
                // Stored before the append, so onDataChanged reads this page's paging flags.
                listResponse = userListP;
                if (userListP.getUsers() != null) {
                    users.addAll(userListP.getUsers());
                }
                view.onDataChanged(users.isEmpty());
            } else {
                view.showToast(userListP.getError_reason());
            }
        }
    };

    public void finishLoadingDelayed() {
        // The Handler is bound to the calling thread's looper; 200 ms later the view's loading
        // state ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
