/*
 * Loads the nearby user list page by page, adds each page's users to one list for the view, and
 * handles ringing a user from a row. loadFirstPage clears the users held by userList, and the list
 * callback takes that as the sign of a fresh start and clears the collected users. loadNextPage
 * stops at the last page. Both use the keyword endpoint when a keyword is set. A cached list
 * enters through onUserListReceived, which also sets the expiry time that the fragment checks with
 * isExpired.
 */
package app.nearby;

import android.os.Handler;
import android.text.TextUtils;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.api.UserListApi;

import app.view.BaseView;

import app.net.callbacks.RequestCallback;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.gift.presenter.BasePresenter;

public class NearbyPresenter extends BasePresenter {

    /**
     * users holds the rows from every page loaded so far, and userList holds the latest response.
     */
    public List<User> users;
    public NearbyView view;
    public UserListApi userListApi;
    public SocialApi ringApi;
    /**
     * An empty keyword selects fetchUserListPage, any other value fetchUserListByKey.
     */
    public String keyword = "";
    public UserListP userList;

    public NearbyPresenter(NearbyView view) {
        this.view = view;
        this.users = new ArrayList<>();
        this.userList = new UserListP();
        userListApi = ProtoProvider.getUserListApi();
        ringApi = ProtoProvider.getSocialApi();
    }

    public void loadFirstPage() {
        // A null users list marks the next response as a first page.
        this.userList.setUsers(null);
        if(TextUtils.isEmpty(keyword)) {
            userListApi.fetchUserListPage(userList, userListCallback);
        }else{
            userListApi.fetchUserListByKey(keyword,userList, userListCallback);
        }
    }

    public List<User> getUsers() {
        return users;
    }

    public UserListP getUserList() {
        return userList;
    }

    public void loadNextPage() {
        // On the last page no request is sent; the view's refresh still finishes after 200 ms.
        if (userList.isLastPaged()) {
            finishRefreshDelayed();
            return;
        }

        if(TextUtils.isEmpty(keyword)) {
            userListApi.fetchUserListPage(userList, userListCallback);
        }else{
            userListApi.fetchUserListByKey(keyword,userList, userListCallback);
        }
    }

    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false,true) {
        @Override
        public void dataCallback(UserListP data) {
            // Runs before the protocol check, so the refresh ends on errors too.
            view.requestDataFinish();
            if (handleProtocol(data, true)) {
                if (data.getError() == 0) {
                    if (userList.getUsers() == null) {
                        users.clear();
                    }
                    // skip a page that is already loaded
                    if(userList.getUsers()!=null&&userList.getCurrent_page()==data.getCurrent_page()){
                        return;
                    }
                    // The response replaces userList, so the next call hands the API this
                    // response's paging state.
                    userList = data;
                    if (data.getUsers() != null) {
                        users.addAll(data.getUsers());
                    }
                    view.showTabMenus(data.getTabs());
                    view.showNearbyUsers(users.isEmpty());
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        }
    };

    public User getUser(int position) {
        if (users == null || position < 0 || position >= users.size()) {
            return null;
        }
        return users.get(position);
    }

    public void ringUser(final int position) {

        // position indexes users; a user who has already been rung opens the chat instead of
        // sending a new request.
        final User user = getUsers().get(position);
        if (user == null) {
            return;
        }
        if (user.isIs_ringed()) {
            getAppRouter().openChatWithUserId(user.getId());
        } else {
            ringApi.fetchRingByType("near", user.getId(), new RequestCallback<Ring>() {

                @Override
                public void dataCallback(Ring data) {
                    if (handleProtocol(data, true)) {
                        if (data.isSuccess()) {
                            // The flag is set so that the next tap on this user opens the chat.
                            user.setIs_ringed(true);
                            view.showAccostGuide(true, position, data.getGuide_info());
                        } else {
                            view.showToast(data.getError_reason());
                        }
                    }
                }
            });
        }
    }

    public void finishRefreshDelayed() {
        // new Handler() binds to the calling thread's Looper, so the callback runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void onUserListReceived(UserListP userList) {
        if(userList==null){
            return;
        }
        // The expiry from this list decides when the fragment reloads on becoming visible.
        setExpiredAt(userList.getExpired_at());
        // The collected users are cleared only when the current userList holds no users list, as
        // after loadFirstPage.
        if (this.userList.getUsers() == null) {
            users.clear();
        }
        this.userList = userList;
        if (userList.getUsers() != null) {
            users.addAll(userList.getUsers());
        }
        view.showNearbyUsers(users.isEmpty());
    }
}
