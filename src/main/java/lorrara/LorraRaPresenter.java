/*
 * Holds the list of users shown by a LorraRaView and loads it page by page through SocialApi. The
 * field request serves both as the next page request and as the last response: refresh clears its
 * users to mark a fresh load, and userListCallback then empties the local list before appending,
 * while loadMore sends the stored response back so results are appended. For example, a refresh
 * returning 20 users leaves 20 in the list, and a following loadMore returning 20 more leaves 40.
 * Every response ends the view's loading state before anything else.
 */
package lorrara;

import android.os.Handler;

import com.app.model.dao.bean.ChatListDM;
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

public class LorraRaPresenter extends BasePresenter {

    public List<User> users;
    public LorraRaView view;
    public SocialApi dataService;
    public UserListP request;

    public LorraRaPresenter(LorraRaView view) {
        this.view = view;
        users = new ArrayList<>();
        request = new UserListP();
        dataService = ProtoProvider.getSocialApi();
    }

    /**
     * Asks the server to reset the relation keyed by the user's id, then on success drops the row
     * locally.
     */
    public void removeFriend(final int pos){
        User user = getUser(pos);
        if (user == null) {
            return;
        }
        dataService.resetByKey(user.getId() + "", new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol entity) {
                view.requestDataFinish();
                if(handleProtocol(entity, true)){
                    if(entity.getError() == 0){
                        try {
                            // A failed removal, for example if the list changed since the dialog
                            // opened, is ignored and the empty state is still refreshed.
                            users.remove(pos);
                        } catch (Exception e) {

                        }
                        view.showEmptyState(users.isEmpty());
                    }
                    // The server's reason text is shown whether or not the error code is 0.
                    view.showToast(entity.getError_reason());
                }
            }
        });
    }

    /**
     * Returns null when no chat-list entry exists for the user; startChat checks for that.
     */
    public ChatListDM findChatListByUserId(int userId) {
        return ChatListDM.findByUserId(userId);
    }

    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true) {
        @Override
        public void dataCallback(UserListP entity) {
            view.requestDataFinish();
            if (handleProtocol(entity, true)) {
                if (entity.getError() == 0) {
                    // Null users on the request mean refresh just ran, so the old list is dropped
                    // instead of appended to.
                    if (request.getUsers() == null) {
                        users.clear();
                    }
                    // Keeping the response makes its paging state the source for the next loadMore
                    // and isLastPaged.
                    request = entity;
                    if (entity.getUsers() != null) {
                        users.addAll(entity.getUsers());
                    }
                    view.showEmptyState(users.isEmpty());
                } else {
                    view.showToast(entity.getError_reason());
                }
            }
        }
    };

    public void refresh() {
        // Marks the next response as a first page for userListCallback.
        request.setUsers(null);
        view.showProgress();
        dataService.refreshUserList(request, userListCallback);
    }

    public List<User> getUsers() {
        return users;
    }

    public UserListP getRequest() {
        return request;
    }

    public void loadMore() {
        // On the last page no request is sent, but the loading indicator is still finished after a
        // short delay.
        if (request.isLastPaged()) {
            finishLoadingDelayed();
        } else {
            dataService.refreshUserList(request, userListCallback);
        }
    }

    /**
     * Returns null for negative or out-of-range positions instead of throwing.
     */
    public User getUser(int pos) {
        if (users != null && pos >= 0 && pos < users.size()) {
            return users.get(pos);
        }
        return null;
    }


    public void openChat(int pso){
        if(getUser(pso) != null){
            view.startChat(getUser(pso));
        }
    }

    public void onUserLongClick(int pos){
        view.showRemoveDialog(pos);
    }


    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one; the view is told loading finished 200 ms later.
     */
    public void finishLoadingDelayed() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                view.requestDataFinish();
            }

        }, 200);
    }
}
