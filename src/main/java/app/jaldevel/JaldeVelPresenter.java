/*
 * Keeps the banner list for the screen and pages it from a server endpoint set per tab. refresh
 * and loadMore both send the current UserListP to the same callback. A refresh is marked by
 * setting the banners on that UserListP to null, which makes the callback empty the list before
 * appending. applyUserList merges a list obtained elsewhere in the same way, without a request.
 */
package app.jaldevel;

import android.os.Handler;
import android.text.TextUtils;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Banner;
import com.app.util.MLog;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.UserListApi;
import app.api.ProtoProvider;

import app.gift.presenter.BasePresenter;

public class JaldeVelPresenter extends BasePresenter {

    public JaldeVelView view;
    public UserListP userList;
    public List<Banner> banners;
    public UserListApi dataService;
    /**
     * Empty until setApiUrl is called, and while it is empty refresh and loadMore send nothing.
     */
    public String apiUrl = "";

    public JaldeVelPresenter(JaldeVelView view) {
        this.view = view;
        banners = new ArrayList<>();
        userList = new UserListP();
        dataService = ProtoProvider.getUserListApi();
        ProtoProvider.getMiscApi();
    }

    public Banner getBanner(int index) {
        if (banners == null || index < 0 || index >= banners.size()) {
            return null;
        }
        return banners.get(index);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Null banners mark the next response as a fresh first load, which the callback answers by
        // clearing the list.
        userList.setBanners(null);
        if (TextUtils.isEmpty(apiUrl)) {
            MLog.d("JaldeVelPresenterKiwi", "apiUrl==null");
            return;
        }
        dataService.fetchUserListByKey(apiUrl, userList, listCallback);
    }

    public RequestCallback<UserListP> listCallback = new RequestCallback<UserListP>(false, true) {
        @Override
        public void dataCallback(UserListP userListP) {
            // Indicators are ended before any checks, so they close even when handling stops
            // early.
            view.requestDataFinish();
            if (!handleProtocol(userListP, true)) {
                return;
            }
            if (userListP.getError() == 0) {
                if (userList.getBanners() == null) {
                    banners.clear();
                }
                // Drops a repeated page: for example, when page 2 is held and page 2 arrives again
                // from a second load-more, the callback returns without appending duplicates.
                if (userList.getBanners() != null && userList.getCurrent_page() == userListP.getCurrent_page()) {
                    return;
                }
                userList = userListP;
                if (userListP.getBanners() != null) {
                    banners.addAll(userListP.getBanners());
                }
                view.updateEmptyState(banners.isEmpty());
            } else {
                view.showToast(userListP.getError_reason());
            }
        }
    };

    public List<Banner> getBanners() {
        return banners;
    }

    public UserListP getUserList() {
        return userList;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadMore() {
        // On the last page no request is sent, and the indicator is closed after 200 ms instead.
        if (userList.isLastPaged()) {
            finishRefreshDelayed();
            return;
        }
        if (TextUtils.isEmpty(apiUrl)) {
            MLog.d("JaldeVelPresenterKiwi", "apiUrl==null");
            return;
        }
        dataService.fetchUserListByKey(apiUrl, userList, listCallback);
    }

    public void onBannerClick(int position) {
        Banner banner = getBanner(position);
        if (banner == null) {
            return;
        }
        if (TextUtils.isEmpty(banner.getRedirect_url())) {
            return;
        }
        getAppRouter().handleUrl(banner.getRedirect_url());
    }

    /**
     * 刷新完成
     */
    public void finishRefreshDelayed() {
        // The Handler binds to the calling thread's looper, so this must run on a thread that has
        // one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    public void setApiUrl(String url) {
        this.apiUrl = url;
    }

    public void applyUserList(UserListP userListP) {

        if (userListP == null) {
            return;
        }
        // Unlike the network callback, this path records the list's expiry time and skips the
        // repeated-page check.
        setExpiredAt(userListP.getExpired_at());
        if (userList.getBanners() == null) {
            banners.clear();
        }
        userList = userListP;
        if (userListP.getBanners() != null) {
            banners.addAll(userListP.getBanners());
        }
        view.updateEmptyState(banners.isEmpty());
    }
}
