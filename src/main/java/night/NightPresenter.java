/*
 * Keeps the user list and its paging state, and sends list, page and greeting requests. users is
 * the accumulated list the adapter reads, while userList is the last page response and is passed
 * back as the request object for the next page. reloadUsers nulls userList's users to mark a fresh
 * start, and userListCallback then clears users before adding the first page. loadMoreUsers reuses
 * the same callback to append.
 */
package night;

import com.app.model.form.UserForm;
import android.os.Handler;
import android.text.TextUtils;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.api.UserListApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

public class NightPresenter extends BasePresenter {

    public NightView view;
    public List<User> users;
    public UserListApi userApi;
    public String apiUrl;
    public UserListP userList;
    public SocialApi ringApi;
    /**
     * Finishes the loading state before checking the result. A page is taken only on a fresh load
     * or when its page number differs from the held one: while holding page 2, a second reply for
     * page 2 is dropped and page 3 is appended.
     */
    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true, this) {
        @Override
        public void dataCallback(UserListP u) {
            view.requestDataFinish();
            if (handleProtocol(u, true)) {
                if (u.getError() == 0) {
                    if (userList.getUsers() == null) {
                        users.clear();
                    }
                    if (userList.getUsers() == null || userList.getCurrent_page() != u.getCurrent_page()) {
                        userList = u;
                        if (u.getUsers() != null)
                            users.addAll(u.getUsers());
                        view.showTabs(u.getTabs());
                        view.onDataLoaded(users.isEmpty());
                    }
                } else {
                    view.showToast(u.getError_reason());
                }
            }
        }
    };

    public NightPresenter(NightView view) {
        this.view = view;
        this.users = new ArrayList<>();
        this.userList = new UserListP();
        this.userApi = ProtoProvider.getUserListApi();
        this.ringApi = ProtoProvider.getSocialApi();
    }

    public void reloadUsers() {
        // The null users list is the fresh-load marker read by userListCallback and showUserList.
        userList.setUsers(null);
        if (TextUtils.isEmpty(apiUrl))
            userApi.fetchUserListRecent(userList, userListCallback);
        else
            userApi.fetchUserListByKey(apiUrl, userList, userListCallback);
    }


    public List<User> getUsers() {
        return this.users;
    }

    public UserListP getUserListData() {
        return this.userList;
    }

    public void loadMoreUsers() {
        // On the last page no request is sent; requestDataFinish runs after 200 ms instead.
        if (this.userList.isLastPaged())
            finishRefreshDelayed();
        else if (TextUtils.isEmpty(apiUrl))
            userApi.fetchUserListRecent(userList, userListCallback);
        else
            userApi.fetchUserListByKey(apiUrl, userList, userListCallback);
    }

    public User getUser(int position) {
        if (users != null && position >= 0 && position < users.size()) {
            return this.users.get(position);
        }
        return null;
    }

    /**
     * If this user was already greeted, the chat opens at once. Otherwise a night_chat ring is
     * sent; on success is_ringed is set locally, so the next tap on this user opens the chat, and
     * the greeting animation starts.
     */
    public void chatWithUser(final int position) {
        final User user = getUsers().get(position);
        if (user == null) {
            return;
        }
        // 已打招呼
        if (user.isIs_ringed()) {
            getAppRouter().showChatWithUser(new UserForm(user.getId(), "", ""));
            return;
        }
        ringApi.fetchRingByType("night_chat", user.getId(), new RequestCallback<Ring>() {
            @Override
            public void dataCallback(Ring u) {
                if (!handleProtocol(u, true)) {
                    return;
                }
                if (u.isSuccess()) {
                    user.setIs_ringed(true);
                    view.playAccostAnimation(true, position);
                } else {
                    view.showToast(u.getError_reason());
                }
            }
        });
    }

    public void onUserClick(int position) {
        view.onItemClick(position);
    }

    public void finishRefreshDelayed() {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * Shows a list given from outside, such as a cache. The expiry feeds isExpired, which the
     * fragment checks when it becomes visible. users is cleared only when the held userList has no
     * user list, as after reloadUsers, and the new users are then appended.
     */
    public void showUserList(UserListP userListP) {
        if (userListP == null) {
            return;
        }
        setExpiredAt(userListP.getExpired_at());
        if (userList.getUsers() == null) {
            users.clear();
        }
        userList = userListP;
        if (userListP.getUsers() != null)
            users.addAll(userListP.getUsers());
        view.onDataLoaded(users.isEmpty());
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
