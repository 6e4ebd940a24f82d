/*
 * Holds the guard list state, runs its requests through SocialApi and reports results to a
 * GuardView. guardListP doubles as paging state: refreshGuardList nulls its users to mark a fresh
 * fetch, and the shared callback then clears the accumulated users before storing the reply and
 * appending its users. userId is the selected user, -1 when none is selected.
 */
package app.guard;

import android.os.Handler;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GuardListP;
import com.app.model.protocol.bean.GuardInfo;
import com.app.model.protocol.bean.GuardRemove;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.view.BaseView;
import app.net.callbacks.RequestCallback;

public class GuardPresenter extends BasePresenter {
    public GuardInfo guardInfo;
    /**
     * Request key for the list; the fragment overwrites it before the first fetch.
     */
    public String guardListType = "guard_me";
    public boolean loadingMore = false;
    public int userId = -1;

    /**
     * Shared by refresh and load-more replies.
     */
    public RequestCallback<GuardListP> guardListCallback = new RequestCallback<GuardListP>(false,
            true, this) {
        @Override
        public void dataCallback(GuardListP resp) {
            view.requestDataFinish();
            if (handleProtocol(resp, true)) {
                if (resp.getError() == 0) {
                    // Users are null only after refreshGuardList, which separates a refresh (start
                    // over) from a load-more (append); the check reads the previous guardListP
                    // before it is replaced.
                    if (guardListP.getUsers() == null) {
                        users.clear();
                    }
                    // The reply becomes the paging state passed to the next fetch and read by
                    // isLastPaged.
                    guardListP = resp;
                    guardInfo = resp.getGuard_info();
                    if (resp.getUsers() != null) {
                        users.addAll(resp.getUsers());
                    }
                    view.onListUpdated(users.isEmpty());
                } else {
                    view.showToast(resp.getError_reason());
                }
            }

            if (!loadingMore) {
                loadingMore = true;
            }
        }
    };
    public GuardView view;
    public List<User> users;
    public GuardListP guardListP;
    public SocialApi guardRepository;

    public GuardPresenter(GuardView mView) {
        view = mView;
        users = new ArrayList<User>();
        guardListP = new GuardListP();
        guardRepository = ProtoProvider.getSocialApi();
    }

    /**
     * 改变匿名守护状态
     *
     * @param uid    对方id
     * @param status 需要更改成的匿名状态
     */
    public void setAnonymousStatus(int uid, final int status) {
        // On success the list is refetched; whenever handleProtocol accepts the reply, its message
        // is shown as a toast, success or not.
        guardRepository.updateRange(uid, status, new RequestCallback<BaseProtocol>(false, true,
                this) {
            @Override
            public void dataCallback(BaseProtocol resp) {
                if (handleProtocol(resp, false)) {
                    if (resp.isErrorNone()) {
                        refreshGuardList();
                    }
                    view.showToast(resp.getError_reason());
                }
            }
        });
    }

    public int getUserId() {
        return userId;
    }

    public void refreshGuardList() {
        guardListP.setUsers(null);
        view.showProgress();
        guardRepository.fetchGuardListByKey(guardListType, guardListP, guardListCallback);
    }

    public GuardInfo getGuardInfo() {
        return guardInfo;
    }

    public List<User> getUsers() {
        return users;
    }

    public GuardListP getGuardListPData() {
        return guardListP;
    }

    public void loadMore() {
        // With no further pages, only the loading indicator is ended, after a 200 ms delay.
        if (guardListP.isLastPaged()) {
            finishRefreshDelayed();
        } else {
            guardRepository.fetchGuardListByKey(guardListType, guardListP, guardListCallback);
        }
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public User getUser(int index) {
        // An index out of range gives null instead of throwing.
        try {
            return (this.users.get(index));
        } catch (Exception e) {
            return null;
        }
    }

    public void onUserClick(int position) {
        if (getUser(position) != null) {
            view.showUserOptions(getUser(position));
        }
    }

    public void removeGuard(final int uid, final String confirmKey, final int resetUser) {
        guardRepository.removeGuard(uid, confirmKey, resetUser, new
                RequestCallback<GuardRemove>(false, true, this) {
                    @Override
                    public void dataCallback(GuardRemove resp) {
                        if (handleProtocol(resp, false)) {
                            // resetUser 1 clears the selection once any accepted reply arrives,
                            // success or not.
                            if (resetUser == 1) {
                                userId = -1;
                            }
                            if (resp.isErrorNone()) {
                                // confirm == 1 asks for a second step: the dialog is shown, and
                                // neither the refresh nor the toast happens.
                                if (resp.getConfirm() == 1) {
                                    view.showRemoveConfirm(resp, confirmKey);
                                    return;
                                }
                                refreshGuardList();
                            }
                            view.showToast(resp.getError_reason());
                        }
                    }
                });
    }

    public void finishRefreshDelayed() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setGuardListType(String guardListType) {
        this.guardListType = guardListType;
    }
}
