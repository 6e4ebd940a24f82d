/*
 * Loads a paged guard list for a view and keeps every fetched user in one growing list, along with
 * the latest guard and button info. refresh and loadMore send the same request with pageIndex and
 * the current guardList. guardListCallback merges each reply into users and then tells the view
 * whether the list is empty. Setting guardList's users to null signals that the next reply starts
 * a new list. A URL listener registered through loadPage opens the gift view for gift links.
 */
package app.guard2;

import android.os.Handler;
import android.text.TextUtils;

import com.app.model.protocol.GuardListP;
import com.app.model.protocol.bean.GuardInfo;
import com.app.model.protocol.bean.User;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class GuardListPresenter extends BasePresenter {

    public GuardView view; // 视图层处理

    /**
     * Holds the users from every page so far; it is cleared only when a reply arrives after
     * refresh.
     */
    public List<User> users ;

    public GuardInfo guardInfo;
    public GuardListP.ButtonInfo buttonInfo;

    /**
     * Holds the latest reply: loadMore checks its last-page flag, and each request receives it, so
     * it must be the previous page's reply.
     */
    public GuardListP guardList; // 守护
    public int pageIndex;
    public SocialApi api; // 请求处理

    public GuardListPresenter(GuardView view) {
        this.view = view;
        this.users = new ArrayList<>();
        this.guardList = new GuardListP();
        this.api = ProtoProvider.getSocialApi();
    }

    @Override
    public void loadPage(String targetPage) {
        super.loadWithListener(targetPage, urlHandler);
    }

    public ActionListener urlHandler = new ActionListener() {
        @Override
        public boolean accepts(Object event) {
            String url = (String) event;
            if (TextUtils.isEmpty(url))
                return false;
            if (url.startsWith("app://gifts")) {
                view.setupGiftView();
                return true;
            }
            return false;
        }

        @Override
        public void handle(Object event) {

        }

        @Override
        public void onReset() {
            ListenerHelper.release(this);
        }

        @Override
        public boolean isPending(Object event) {
            return ListenerHelper.tryHandle(this, event);
        }

    };

    public GuardInfo getGuardInfo() {
        return guardInfo;
    }


    public GuardListP.ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Marks the list as fresh, so the callback clears users before adding this reply's users.
        guardList.setUsers(null);
        view.showProgress();
        api.fetchGuardList(pageIndex, guardList, guardListCallback);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // On the last page no request is sent, but the view's loading state is still ended after a
        // short delay.
        if (guardList.isLastPaged()) {
            finishDelayed();
        } else {
            api.fetchGuardList(pageIndex, guardList, guardListCallback);
        }
    }

    /**
     * Returns null instead of throwing for a position outside users, e.g. -1 or users.size().
     */
    public User getUser(int position) {
        try {
            return users.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    public void openUser(int position) {
        if (getUser(position) != null) {
            view.openUserProfile(getUser(position));
        }
    }

    public RequestCallback<GuardListP> guardListCallback = new RequestCallback<GuardListP>(false, true, this) {
        @Override
        public void dataCallback(GuardListP resp) {
            view.requestDataFinish();
            // The view's loading state ends before any check, so it stops even when the reply is
            // rejected.
            if (!handleProtocol(resp, true)) {
                return;
            }
            if (resp.getError() == 0) {
                if (guardList.getUsers() == null) {
                    users.clear();
                }
                // Replacing guardList means later loadMore calls check this reply's last-page flag
                // and pass it back to the API.
                guardList = resp;
                guardInfo = resp.getGuard_info();
                buttonInfo = resp.getButton_info();
                if (resp.getUsers() != null) {
                    users.addAll(resp.getUsers());
                }
                view.onGuardListLoaded(users.isEmpty());
            } else {
                view.showToast(resp.getError_reason());
            }
        }
    };

    public List<User> getUsers() {
        return users;
    }

    public GuardListP getGuardList() {
        return guardList;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }


    public void onItemSelected(int position) {
    }

    /**
     * Posts requestDataFinish 200 ms later on the looper of the calling thread, through a Handler
     * created there.
     */
    public void finishDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    public void onTextChanged(String str) {
    }


}
