/*
 * Loads a paged list of users through SocialApi into one list that the adapter reads, and sends a
 * tapped user to one of three MiscApi requests chosen by the share type. userListP carries the
 * paging state between calls. refresh clears its users to start over, each successful response
 * replaces it, and loadMore sends it again for the next page. Nothing happens on a tap until
 * setShareParam supplies a known type.
 */
package fans;

import android.os.Handler;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import app.net.callbacks.RequestCallback;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;

import java.util.ArrayList;
import java.util.List;

public class FansPresenter extends BasePresenter {

    public FansView view;

    public ShareParam shareParam;

    public List<User> users;

    public UserListP userListP;

    /**
     * Shared by refresh and loadMore. A null user list on the request object marks a refresh, so
     * the held list is cleared before the page is added; otherwise the page is appended. For
     * example, a refresh returning 20 users followed by a loadMore returning 20 more gives 40
     * held. Storing p lets the next request continue from this page.
     */
    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true) {
        @Override
        public void dataCallback(UserListP p) {
            // Called before validation so the loading state ends even when handleProtocol rejects
            // the response.
            view.requestDataFinish();
            if (!handleProtocol(p, true)) {
                return;
            }
            if (p.getError() == 0) {
                if (userListP.getUsers() == null) {
                    users.clear();
                }
                userListP = p;
                if (p.getUsers() != null) {
                    users.addAll(p.getUsers());
                }
                view.showEmpty(users.isEmpty());
            } else {
                view.showToast(p.getError_reason());
            }
        }
    };

    public SocialApi userModel;

    public MiscApi relationModel;

    public FansPresenter(FansView view) {
        this.view = view;
        users = new ArrayList<>();
        userListP = new UserListP();
        userModel = ProtoProvider.getSocialApi();
        relationModel = ProtoProvider.getMiscApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void refresh() {
        // Setting the users to null is what makes the callback treat the next response as a new
        // first page.
        userListP.setUsers(null);
        view.showProgress();
        userModel.refreshUserList(userListP, userListCallback);
    }

    public List<User> getUsers() {
        return users;
    }

    public UserListP getUserListData() {
        return userListP;
    }

    public void loadMore() {
        // On the last page no request is sent, but requestDataFinish still runs after 200 ms so
        // loading ends.
        if (userListP.isLastPaged()) {
            finishLoadingDelayed();
        } else {
            userModel.refreshUserList(userListP, userListCallback);
        }
    }

    public User getUser(int position) {
        // Returns null instead of throwing, which lets the adapter skip the row.
        if (users == null || position < 0 || position >= users.size()) {
            return null;
        }
        return users.get(position);
    }

    public void onUserAction(int position) {
        // Each known type sends the user's id, turned into a string, to its own request; other
        // types do nothing.
        if (shareParam != null) {
            if ("live".equals(shareParam.getType())) {
                inviteLive(users.get(position).getId());
            } else if ("family".equals(shareParam.getType())) {
                inviteToFamily(users.get(position).getId());
            } else if ("feed".equals(shareParam.getType())) {
                shareFeed(users.get(position).getId());
            }
        }
    }

    public void finishLoadingDelayed() {
        // new Handler() uses the calling thread's Looper, so this must run on a thread that has
        // one.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    public void setShareParam(ShareParam shareParam) {
        this.shareParam = shareParam;
    }

    public void inviteToFamily(int user_id) {
        relationModel.deleteItem(user_id + "", new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol p) {
                if (!handleProtocol(p, true)) {
                    return;
                }
                view.showToast(p.getError_reason());
                if (p.isSuccess()) {
                    view.onShareSuccess();
                }
            }
        });
    }

    public void shareFeed(int user_id) {
        if (shareParam == null) {
            return;
        }
        relationModel.updateRecord(user_id + "", shareParam.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol p) {
                if (!handleProtocol(p, true)) {
                    return;
                }
                view.showToast(p.getError_reason());
                if (p.isSuccess()) {
                    view.onShareSuccess();
                }
            }
        });
    }

    public void inviteLive(int user_id) {
        relationModel.submitStringBase(user_id + "", new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol p) {
                if (!handleProtocol(p, true)) {
                    return;
                }
                view.showToast(p.getError_reason());
                if (p.isSuccess()) {
                    view.onShareSuccess();
                }
            }
        });
    }


}
