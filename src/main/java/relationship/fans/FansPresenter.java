/*
 * Pages through the fan list via SocialApi, keeps the users in one list that FansAdapter reads
 * directly, and changes the follow state of single users. reload and loadMore send the same
 * request with the current response. The shared callback clears the list first only when reload
 * has nulled that response's users; otherwise it appends. toggleFollow picks follow or unfollow
 * from the cached flag. After a successful reply it updates that user and tells the view which row
 * to redraw.
 */
package relationship.fans;

import android.os.Handler;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.SocialApi;

import app.gift.presenter.BasePresenter;

public class FansPresenter extends BasePresenter {

    public FansView view;

    public SocialApi api;
    public UserListP response;
    public List<User> users;

    public FansPresenter(FansView view) {
        this.view = view;
        users = new ArrayList<>();
        response = new UserListP();
        this.api = ProtoProvider.getSocialApi();
    }

    public RequestCallback<UserListP> responseCallback = new RequestCallback<UserListP>(false, true) {
        @Override
        public void dataCallback(UserListP object) {
            getView().requestDataFinish();
            if (handleProtocol(object, true)) {
                if (object.getError() == 0) {
                    // Null here means reload ran last, so old rows are dropped, while a load-more
                    // keeps them. For example, 15 users plus a page of 15 gives 30; a reload then
                    // leaves only the new first page.
                    if (response.getUsers() == null)
                        users.clear();
                    response = object;
                    if (object.getUsers() != null)
                        users.addAll(object.getUsers());
                    view.onFansDataChanged(users.isEmpty());
                } else {
                    getView().showToast(object.getError_reason());
                }
            }
        }
    };


    public List<User> getUsers() {
        return users;
    }

    public User getUser(int pos) {
        if (users != null && pos >= 0 && pos < users.size())
            return users.get(pos);
        else
            return null;
    }

    public UserListP getResponse() {
        return response;
    }

    public void reload() {
        // Nulling the users on the current response is the marker responseCallback uses to clear
        // the list.
        response.setUsers(null);
        getView().showProgress();
        api.fetchUserListByFilter(response, responseCallback);

    }

    public void loadMore() {
        // On the last page no request goes out; the refresh state just ends 200 ms later.
        if (response.isLastPaged())
            finishLoadDelayed();
        else
            api.fetchUserListByFilter(response, responseCallback);
    }

    public void finishLoadDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getView().requestDataFinish();
            }
        }, 200);
    }


    public void toggleFollow(int index) {
        // index must lie within users, because unlike getUser this reads the list with no range
        // check.
        if (this.users.get(index).isFollowing())
            unfollow(index);
        else
            follow(index);
    }

    public void follow(final int index) {
        // index is captured when the request is made and reused when the reply arrives. The
        // reply's error_reason is toasted whatever the outcome, and the flag is set only on error
        // 0.
        api.deleteByCode( this.users.get(index).getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol object) {
                if (handleProtocol(object, true)) {
                    view.showToast(object.getError_reason());
                    if (object.getError() == 0) {
                        users.get(index).setFollowing(true);
                        view.onItemFollowChanged(index);
                    }
                }
            }
        });
    }

    public void unfollow(final int index) {
        // This mirrors follow but clears the following flag on success, then asks the view to
        // redraw that row.
        api.deleteByIndex( this.users.get(index).getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol object) {
                if (handleProtocol(object, true)) {
                    view.showToast(object.getError_reason());
                    if (object.getError() == 0) {
                        users.get(index).setFollowing(false);
                        view.onItemUnfollowChanged(index);
                    } else
                        view.showToast(object.getError_reason());
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }

}
