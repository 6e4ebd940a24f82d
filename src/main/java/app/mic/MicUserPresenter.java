/*
 * Loads and edits the user list for a room's banned, kicked-out or manager mode. loadUsers picks
 * one of three RoomApi requests by type, and userListCallback adds the results to users, the list
 * the adapter reads by index. Each of the three undo actions looks up a user by index and sends a
 * request with that user's id. On success it removes that user object and refreshes the empty
 * state. loadUsers saves roomId and the actions reuse it, so loadUsers must run first.
 */
package app.mic;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Forbidden;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

public class MicUserPresenter extends BasePresenter {
    public UserListView view;
    /**
     * Last successful list response; it is also passed into each load request.
     */
    public UserListP response;
    public List<User> users;
    public RoomApi liveApi;
    public String roomId;

    public MicUserPresenter(UserListView view) {
        this.view = view;
        this.response = new UserListP();
        this.users = new ArrayList<>();
        this.liveApi = ProtoProvider.getRoomApi();
    }

    /**
     * Clears users only when the held response has no users, which loadUsers arranges before each
     * request. A fresh load therefore replaces the list, while a later response appends to it. On
     * failure the list is kept and the reason is shown as a toast.
     */
    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true, this) {
        @Override
        public void dataCallback(UserListP responses) {
            view.requestDataFinish();
            if (handleProtocol(responses, false)) {
                if (responses.isSuccess()) {
                    if (response.getUsers() == null) {
                        users.clear();
                    }
                    response = responses;
                    if (responses.getUsers() != null) {
                        users.addAll(responses.getUsers());
                    }
                    view.showEmptyState(users.isEmpty());
                } else {
                    view.showToast(responses.getError_reason());
                }
            }
        }
    };

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadUsers(String roomId, String type) {
        // roomId is stored even when empty, so the actions would then run with that empty id.
        this.roomId = roomId;
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (TextUtils.equals(type, "banned")) {
            response.setUsers(null);
            liveApi.syncUsersByName(this.roomId, response, userListCallback);
        } else if (TextUtils.equals(type, "manger")) {
            response.setUsers(null);
            liveApi.syncUserList(this.roomId, response, userListCallback);
        } else if (TextUtils.equals(type, "kick_out")) {
            response.setUsers(null);
            liveApi.fetchUserList(this.roomId, response, userListCallback);
        } else {
            view.requestDataFinish();
        }
    }

    /**
     * Empties both the visible list and the held response, then swaps in a new UserListP so that
     * the next load starts over.
     */
    public void clearUsers() {
        if (users != null) {
            users.clear();
        }
        if (response != null) {
            if (response.getUsers() != null) {
                response.getUsers().clear();
            }
            response = new UserListP();
        }
    }

    public int getUserCount() {
        return users == null ? 0 : users.size();
    }

    /**
     * Returns null for a negative or out-of-range index instead of throwing; the adapter and the
     * actions rely on this check.
     */
    public User getUser(int index) {
        if (users == null || index < 0 || index >= users.size()) {
            return null;
        }
        return users.get(index);
    }

    public void revokeManger(final int index) {
        final User user = getUser(index);
        if (user == null) {
            return;
        }
        // The user is captured when the request is sent, and that same user is removed when the
        // response arrives.
        liveApi.submitPair(this.roomId, String.valueOf(user.getId()), new RequestCallback<GeneralResultP>(false, true, this) {
            @Override
            public void dataCallback(GeneralResultP responses) {
                view.requestDataFinish();
                if (handleProtocol(responses, true)) {
                    if (responses.isSuccess()) {
                        users.remove(user);
                        view.showEmptyState(users.isEmpty());
                    }
                    // The server's reason is shown as a toast on success and on failure alike.
                    view.showToast(responses.getError_reason());
                }
            }
        });
    }

    /**
     * Same flow as revokeManger, but through postPairAction. Removal is by the captured user
     * object, so a list change while the request is pending does not remove the wrong row.
     */
    public void unkickUser(final int index) {
        final User user = getUser(index);
        if (user == null) {
            return;
        }
        liveApi.postPairAction(this.roomId, String.valueOf(user.getId()), new RequestCallback<BaseProtocol>(false, true, this) {
            @Override
            public void dataCallback(BaseProtocol responses) {
                view.requestDataFinish();
                if (handleProtocol(responses, true)) {
                    if (responses.isSuccess()) {
                        users.remove(user);
                        view.showEmptyState(users.isEmpty());
                    }
                    view.showToast(responses.getError_reason());
                }
            }
        });
    }

    /**
     * Same flow again, through fetchForbidden, whose Forbidden response is checked the same way.
     */
    public void unbanUser(final int index) {
        final User user = getUser(index);
        if (user == null) {
            return;
        }
        liveApi.fetchForbidden(this.roomId, String.valueOf(user.getId()), new RequestCallback<Forbidden>(false, true, this) {
            @Override
            public void dataCallback(Forbidden responses) {
                view.requestDataFinish();
                if (handleProtocol(responses, true)) {
                    if (responses.isSuccess()) {
                        users.remove(user);
                        view.showEmptyState(users.isEmpty());
                    }
                    view.showToast(responses.getError_reason());
                }
            }
        });
    }

    /**
     * Removes by position from the list passed in, not from users; a bad position is printed and
     * ignored.
     */
    public void removeItem(List<?> users, int position) {
        if (users == null) {
            return;
        }
        try {
            users.remove(position);
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
