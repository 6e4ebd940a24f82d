/*
 * Pages ranking users from the room API into a growing users list that the adapter reads. Each
 * request passes the current period, the rank type and userList, which carries the paging state.
 * refreshUsers sets the users to null so the callback clears the list, and loadMoreUsers appends
 * the next page or just ends loading on the last page. setPeriod and setRankType must be called
 * before refreshing, because each request reads them.
 */
package app.live.ranking;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.net.callbacks.RequestCallback;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.gift.presenter.BasePresenter;

public class LiveRankingPresenter extends BasePresenter {

    public LiveRankingView view;
    public List<User> users;
    public UserListP userList;
    public RoomApi service;

    public static String DAY = "day";
    public static String WEEK = "week";
    public static String TOTAL = "total";


    public String rankType;
    public String period;

    public LiveRankingPresenter(LiveRankingView view) {
        this.view = view;

        this.userList = new UserListP();
        this.users = new ArrayList<>();
        this.service = ProtoProvider.getRoomApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void refreshUsers() {
        userList.setUsers(null);

        // The period and rank type are passed as stored and stay null until their setters are
        // called.
        service.syncUsersPair(getPeriod(), rankType, userList, userListCallback);
    }

    public void loadMoreUsers() {
        if (userList.isLastPaged()) {
            view.requestDataFinish();
        } else {
            service.syncUsersPair(getPeriod(), rankType, userList, userListCallback);
        }
    }

    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true, this) {
        @Override
        public void dataCallback(UserListP t) {
            // Loading ends before the protocol check, so it stops even for a rejected response.
            view.requestDataFinish();

            if (!handleProtocol(t, false)) return;

            if (t.getError() == 0) {
                // A null users field on the old state means a refresh began, so the accumulated
                // users are dropped. For example, after loadMoreUsers the field holds the previous
                // page and the new users are appended.
                if (getUserList().getUsers() == null) {
                    getUsers().clear();
                }
                // The response becomes the paging state that the next loadMoreUsers sends back.
                userList = t;
                if (t.getUsers() != null) {
                    getUsers().addAll(t.getUsers());
                }
                view.setEmptyState(getUsers().isEmpty());
            } else {
                view.showToast(t.getError_reason());
            }
        }
    };

    /**
     * get/set
     */
    public List<User> getUsers() {
        return users;
    }

    public UserListP getUserList() {
        return userList;
    }

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }


    /**
     * Forwards to the view, which decides how to display the user.
     */
    public void showUserDetail(User user) {
        view.showUserDetail(user);
    }
}
