/*
 * Feeds the user pager. parseUserList seeds one growing user list from a cached UserListP,
 * loadMore appends later pages to it, and the adapter reads that list by position through getUser.
 * userList always holds the latest page response, and its api url and paging state drive the next
 * request. Follow results go back to the view. The swipe guide and call guide are tracked in
 * SPManager, and the call guide also uses an in-memory set for this session.
 */
package cq;

import android.text.TextUtils;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;
import com.app.util.SPManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import com.app.model.protocol.BaseProtocol;

/**
 * Pages through the user list that the opening screen cached (its key is handed over as
 * "user_list_key"), loads the next pages from the list's api url, follows users and remembers
 * which guides were shown.
 */
public class UserTransitionPresenter extends BasePresenter {
    /**
     * Preference key that isShowGuide reads and markGuideShown sets.
     */
    private static final String GUIDE_SHOWN = "user_transition_guide_shown";
    /**
     * Preference key of the comma-joined id list, such as "5,123", that saveCallGuideUser extends.
     */
    private static final String CALL_GUIDE_USERS = "user_transition_call_guide_users";
    private final UserTransitionView view;
    /**
     * Every user loaded so far, in page order; pager positions index into this list.
     */
    private final List<User> users = new ArrayList<>();
    /** Users whose call guide started in this session. */
    private final Set<Integer> callGuideUsers = new HashSet<>();
    /**
     * Latest page response. It starts as an empty UserListP so it is never null, even when no
     * cached list is found.
     */
    private UserListP userList = new UserListP();
    /**
     * Set before a request and cleared in its callback, so a second loadMore while one is in
     * flight returns at once.
     */
    private boolean loading;

    public UserTransitionPresenter(UserTransitionView view) {
        this.view = view;
    }

    @Override
    public UserTransitionView getView() {
        return view;
    }

    /** Takes the list the opening screen stored under key (a page name). */
    public void parseUserList(String key) {
        // Users are appended, not replaced, so calling this twice lists the cached users twice.
        // With nothing cached, userList keeps its empty default.
        UserListP cached = getAppRouter().getUserListByKey(key);
        if (cached != null) {
            userList = cached;
            if (cached.getUsers() != null) {
                users.addAll(cached.getUsers());
            }
        }
    }

    public UserListP getUserList() {
        return userList;
    }

    public List<User> getUsers() {
        return users;
    }

    public User getUser(int position) {
        return users.get(position);
    }

    public boolean isLastPage() {
        return userList.isLastPaged();
    }

    public void loadMore() {
        if (loading) {
            return;
        }
        loading = true;
        RequestCallback<UserListP> callback = new RequestCallback<UserListP>() {
            @Override
            public void dataCallback(UserListP result) {
                loading = false;
                if (handleProtocol(result, false) && result.isSuccess()) {
                    // The previous api url is copied onto the new response so the next loadMore
                    // keeps using fetchUserListByKey with it.
                    result.setApiUrl(userList.getApiUrl());
                    userList = result;
                    if (result.getUsers() != null) {
                        users.addAll(result.getUsers());
                    }
                    // hasMore is the inverse of the new page's last-page flag.
                    view.onDataLoaded(!result.isLastPaged());
                }
            }
        };
        // Without an api url the generic page request is used. Either way the current userList
        // goes along with the request.
        if (TextUtils.isEmpty(userList.getApiUrl())) {
            ProtoProvider.getUserListApi().fetchUserListPage(userList, callback);
        } else {
            ProtoProvider.getUserListApi().fetchUserListByKey(userList.getApiUrl(), userList, callback);
        }
    }

    /** Follows the user of a page; on success the page plays its follow animation. */
    public void follow(final int position) {
        ProtoProvider.getSocialApi().deleteByCode(getUser(position).getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                // Only a response that handleProtocol accepts is read. Error 0 plays the animation
                // at the same position; any other code shows its reason.
                if (handleProtocol(result, true)) {
                    if (result.getError() == 0) {
                        view.onFollowAnimate(position);
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /** The swipe guide is shown once per install. */
    public boolean isShowGuide() {
        return !SPManager.getInstance().getBoolean(GUIDE_SHOWN);
    }

    public void markGuideShown() {
        SPManager.getInstance().putBoolean(GUIDE_SHOWN, true);
    }

    public void onCallGuideStart(User user) {
        callGuideUsers.add(user.getId());
    }

    /**
     * True when the guide started this session or the id is in the saved list. Commas wrap both
     * sides so that only whole ids match: with saved "5,123", id 12 tests ",12," against ",5,123,"
     * and is not found.
     */
    public boolean isCallGuideShown(User user) {
        return callGuideUsers.contains(user.getId())
                || ("," + SPManager.getInstance().getUserIdString(CALL_GUIDE_USERS, "") + ",").contains("," + user.getId() + ",");
    }

    /** Adds the user id to the signed-in user's saved list of users whose call guide was shown. */
    public void saveCallGuideUser(String userId) {
        String saved = SPManager.getInstance().getUserIdString(CALL_GUIDE_USERS, "");
        if (!("," + saved + ",").contains("," + userId + ",")) {
            // An empty list gets the bare id, so "" becomes "7" and "7" becomes "7,9". An id that
            // is already present is left alone.
            SPManager.getInstance().putUserIdString(CALL_GUIDE_USERS, TextUtils.isEmpty(saved) ? userId : saved + "," + userId);
        }
    }
}
