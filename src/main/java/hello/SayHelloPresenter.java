/*
 * Requests user pages through the user list API and collects them in selectedUsers, which the
 * adapter reads directly. loadData and loadMoreData both send the held page object, and one shared
 * callback merges every reply and tells the view whether any user is left.
 */
package hello;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

/**
 * Pages through the users offered for greeting; the last page also carries the remaining free
 * chat cards.
 */
public class SayHelloPresenter extends BasePresenter {

    public SayHelloView view;
    /** The last page received; it carries the paging state into the next request. */
    public UserListP info = new UserListP();
    public List<User> selectedUsers = new ArrayList<>();

    public SayHelloPresenter(SayHelloView view) {
        this.view = view;
    }

    @Override
    public SayHelloView getView() {
        return view;
    }

    public UserListP getInfo() {
        return info;
    }

    public List<User> getSelectedUsers() {
        return selectedUsers;
    }

    public User getUserAt(int position) {
        // Returns null outside the list, so a bind for a stale position can be skipped.
        return position >= 0 && position < selectedUsers.size() ? selectedUsers.get(position) : null;
    }

    public void loadData() {
        // Only the user list is reset; the rest of the held page is sent as before.
        info.setUsers(null);
        ProtoProvider.getUserListApi().fetchUserListByFilter(info, callback);
    }

    public void loadMoreData() {
        if (info.isLastPaged()) {
            // On the last page no request goes out, but the view is still told that the load
            // ended.
            view.requestDataFinish();
            return;
        }
        ProtoProvider.getUserListApi().fetchUserListByFilter(info, callback);
    }

    public RequestCallback<UserListP> callback = new RequestCallback<UserListP>(false, true, this) {
        @Override
        public void dataCallback(UserListP result) {
            view.requestDataFinish();
            if (!handleProtocol(result, true)) return;
            if (!result.isSuccess()) {
                view.showToast(result.getError_reason());
                return;
            }
            // Null users in the request marks a first page: the list starts over.
            if (info.getUsers() == null) selectedUsers.clear();
            info = result;
            if (result.getUsers() != null) selectedUsers.addAll(result.getUsers());
            view.refreshList(selectedUsers.isEmpty());
        }
    };
}
