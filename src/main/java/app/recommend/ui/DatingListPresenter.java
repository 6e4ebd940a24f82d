/*
 * Loads a paged list of users for a list view, optionally filtered by a keyword, plus a set of
 * banners that are added to the first page as one extra row. Server responses arrive through
 * userListCallback, which either rebuilds or appends to the shared users list and replaces
 * userList with the latest page object. refresh() marks a restart by nulling userList's users, and
 * loadMore() passes the last page object received back to the API. loadBanners() always ends by
 * calling refresh(), so the banners fetched there are already in place when the first page is
 * built. ringUser() sends a greeting to the user in one row and reports the result to the view.
 */
package app.recommend.ui;

import android.os.Handler;
import android.text.TextUtils;

import com.app.model.protocol.BannerListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.api.UserListApi;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.gift.presenter.BasePresenter;

public class DatingListPresenter extends BasePresenter {
    public RecommendView view;
    /**
     * Rows shown by the view, in display order; after a first page this list can hold one banner
     * placeholder User at index 3.
     */
    public List<User> users;
    /**
     * Latest page returned by the server. When its users are null, the callback reads that as a
     * first page and clears the list.
     */
    public UserListP userList;
    public List<Banner> banners;
    /**
     * Search term; null or empty selects the recent-users request instead of the keyword search.
     */
    public String keyword;
    public MiscApi datingApi;
    public UserListApi userApi;
    public SocialApi ringApi;

    public DatingListPresenter(RecommendView view) {
        this.view = view;
        this.users = new ArrayList<>();
        this.userList = new UserListP();
        this.banners = new ArrayList<>();
        this.datingApi = ProtoProvider.getMiscApi();
        this.userApi = ProtoProvider.getUserListApi();
        this.ringApi = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadBanners() {
        datingApi.fetchBanners("", new RequestCallback<BannerListP>() {
            @Override
            public void dataCallback(BannerListP bannerListP) {
                // Banners are replaced only on success; on failure the old ones stay, and the list
                // still reloads below.
                if (handleProtocol(bannerListP, false) && bannerListP.isSuccess()) {
                    DatingListPresenter.this.banners.clear();
                    DatingListPresenter.this.banners.addAll(bannerListP.getBanners());
                }
                // Runs whatever the banner result was, so the user list is always loaded after a
                // banner attempt.
                DatingListPresenter.this.refresh();
            }
        });
    }

    public void refresh() {
        // Nulling the users marks the next callback as a first page, which clears the rows and
        // skips the duplicate-page check.
        userList.setUsers(null);
        if (TextUtils.isEmpty(keyword)) {
            userApi.fetchUserListRecent(userList, userListCallback);
        } else {
            userApi.fetchUserListByKey(keyword, userList, userListCallback);
        }
    }

    public List<User> getUsers() {
        return users;
    }

    public UserListP getUserList() {
        return userList;
    }

    public void loadMore() {
        // On the last page no request is made, but the view is still told, after a short delay,
        // that loading has finished.
        if (userList.isLastPaged()) {
            finishRefreshDelayed();
        } else if (TextUtils.isEmpty(keyword)) {
            userApi.fetchUserListRecent(userList, userListCallback);
        } else {
            userApi.fetchUserListByKey(keyword, userList, userListCallback);
        }
    }

    public User getUser(int position) {
        // Negative or out-of-range positions return null, which ringUser treats as nothing to do.
        if (users == null || position < 0 || position >= users.size()) {
            return null;
        }
        return users.get(position);
    }

    public void ringUser(final int position) {
        final User user = getUser(position);
        if (user == null) {
            return;
        }
        // A user who was already greeted opens the chat directly instead of getting another
        // greeting.
        if (user.isIs_ringed()) {
            getAppRouter().openChatWithUserId(user.getId());
            return;
        }
        ringApi.fetchRingByType("recommend", user.getId(), new RequestCallback<Ring>() {
            @Override
            public void dataCallback(Ring ring) {
                if (handleProtocol(ring, true)) {
                    if (ring.isSuccess()) {
                        if (user != null) {
                            // Marked locally so that a second tap on this row opens the chat
                            // rather than ringing again.
                            user.setIs_ringed(true);
                        }
                        DatingListPresenter.this.view.showAccostGuide(true, position, ring.getGuide_info());
                    } else {
                        DatingListPresenter.this.view.showToast(ring.getError_reason());
                    }
                }
            }
        });
    }

    public void finishRefreshDelayed() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; the view is notified 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DatingListPresenter.this.view.requestDataFinish();
            }
        }, 200);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Applies a page delivered from elsewhere: clears the rows if userList is in its reset state,
     * appends the page, then calls loadBanners(), which in turn calls refresh().
     */
    public void onUserListLoaded(UserListP list) {
        if (list == null) {
            return;
        }
        setExpiredAt(list.getExpired_at());
        if (this.userList.getUsers() == null) {
            this.users.clear();
        }
        this.userList = list;
        if (list.getUsers() != null) {
            this.users.addAll(list.getUsers());
        }
        loadBanners();
        view.showEmptyState(this.users.isEmpty());
    }

    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true, this) {
        @Override
        public void dataCallback(UserListP p) {
            // Finish is signalled before any checks, so the view's loading state ends even for
            // failed or skipped responses.
            view.requestDataFinish();
            if (handleProtocol(p, true)) {
                if (p.getError() == 0) {
                    // Must be read before userList is replaced below, since after that it would
                    // describe the new page.
                    boolean isFirstPaged = userList.getUsers() == null;
                    if (isFirstPaged) {
                        users.clear();
                    }
                    // a page that was already added is skipped
                    if (userList.getUsers() == null || userList.getCurrent_page() != p.getCurrent_page()) {
                        userList = p;
                        if (p.getUsers() != null) {
                            users.addAll(p.getUsers());
                        }
                        // Example: with banners present, a first page of 10 users gives 11 rows
                        // with the banner row at index 3. A first page of exactly 3 users gets no
                        // banner row, and later pages never add one.
                        if (banners.size() > 0 && users.size() > 3 && isFirstPaged) {
                            // insert banner item
                            User adItem = new User();
                            adItem.setBanners(banners);
                            users.add(3, adItem);
                        }
                        // Tabs and the empty state are updated only for pages that were accepted,
                        // not for skipped duplicates.
                        view.showTabs(p.getTabs());
                        view.showEmptyState(users.isEmpty());
                    }
                } else {
                    view.showToast(p.getError_reason());
                }
            }
        }
    };
}
