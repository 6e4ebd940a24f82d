/*
 * Holds the user list and the chosen users for the picker, loads pages of users from a URL through
 * UserListApi, and sends wedding invites through DrabeZaApi. userListRequest doubles as the paging
 * cursor: loadUsers nulls its users so that userListCallback replaces the list, while loadMore
 * reuses the last response so that the callback appends to it. Selection lives both in each User's
 * select flag and in selectedUsers keyed by id, and updateSelection keeps the two in step. Partner
 * invites go through getWeddingInviteTip and tipPopCallback to onInviteSent. Other types either
 * send the chosen ids on a single tap or, in select mode, invite one user per tap and send the
 * whole set on confirm.
 */
package wedding.selectusers;

import android.os.Handler;
import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZaTipPop;
import com.app.util.MLog;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.UserListApi;
import app.api.DrabeZaApi;

import app.gift.presenter.BasePresenter;

public class SelectUsersPresenter extends BasePresenter {
    public SelectUsersView view;
    public List<User> users;
    /**
     * Keyed by user id, so a user is held at most once; iteration follows HashMap order, not list
     * order.
     */
    public HashMap<Integer, User> selectedUsers;
    // 是否为选择模式
    public boolean selectMode = false;
    /**
     * Stored before the tip request so tipPopCallback can hand the same user to the view when the
     * reply arrives.
     */
    public User partnerUser;

    public String apiUrl;
    /**
     * Replaced by each successful page response; a null users list in it signals that the next
     * response starts a fresh list.
     */
    public UserListP userListRequest;
    public UserListApi userRepository;
    public DrabeZaApi inviteService;
    public WeddingInviteParam inviteParam;

    public SelectUsersPresenter(SelectUsersView baseView) {
        this.view = baseView;
        this.users = new ArrayList<>();
        this.selectedUsers = new HashMap<>();
        this.userListRequest = new UserListP();
        this.userRepository = ProtoProvider.getUserListApi();
        ProtoProvider.getMiscApi();
        this.inviteService = ProtoProvider.getDrabeZaApi();
    }

    /**
     * 点击用户后按邀请类型发送邀请
     */
    public void onUserClicked(int adapterPosition) {
        // Does nothing without invite parameters; the "partner" type takes the tip-request path,
        // and every other type sends the chosen ids at once.
        if (inviteParam != null) {
            if ("partner".equals(inviteParam.getType())) {
                inviteFromPartner(adapterPosition);

            } else {
                sendInviteToUser(inviteParam.getType(), adapterPosition);
            }
        }
    }


    /**
     * 加载用户数据
     */
    public void loadUsers() {
        if (TextUtils.isEmpty(apiUrl)) {
            MLog.e("SelectUsersPresenter", " apiUrl 为空");
            return;
        }
        // Marks this as a fresh load: userListCallback sees null users and clears the list before
        // adding the first page.
        this.userListRequest.setUsers(null);
        this.view.showProgress();
        this.userRepository.fetchUserListByKey(this.apiUrl, this.userListRequest, this.userListCallback);
    }

    public List<User> getUsers() {
        return this.users;
    }


    public void loadMore() {
        // At the last page no request is made; only the spinner is stopped, after a 200 ms delay.
        if (this.userListRequest.isLastPaged()) {
            this.finishRefreshDelayed();
        } else {
            if (TextUtils.isEmpty(apiUrl)) {
                MLog.e("SelectUsersPresenter", " apiUrl 为空");
                return;
            }
            // Sends the previous response back as the request, so the API continues from the last
            // page and the callback appends, because its users are non-null.
            this.userRepository.fetchUserListByKey(this.apiUrl, this.userListRequest, this.userListCallback);
        }
    }

    /**
     * 拼接选中用户的 id
     */
    public final String buildSelectedIds() {
        // Ids are joined in map order, with a comma after each id only when more than one is
        // chosen: ids 5 and 9 give "5,9,", a single id 5 gives "5", and an empty map gives "".
        StringBuilder idsBuilder = new StringBuilder("");
        for (Map.Entry<Integer, User> entry : selectedUsers.entrySet()) {
            idsBuilder.append(entry.getKey() );
            if (selectedUsers.entrySet().size() > 1){
                idsBuilder.append(",");
            }
        }
        return idsBuilder.toString();
    }

    /**
     * 获取选中用户数量
     */
    public int getSelectedCount() {
        // Counts map entries, not User flags, and returns 0 when the map is null.
        return selectedUsers != null ? selectedUsers.keySet().size() : 0;
    }

    /**
     * 获取邀请参数
     */
    public WeddingInviteParam getInviteParam() {
        return this.inviteParam;
    }


    /**
     * 邀请单个用户
     */
    public void inviteUser(User user, int position) {
        // Single invites send type "1", while both bulk paths send "0".
        String type = "1";
        // 选择模式：立即向单个用户发送邀请
        inviteService.requestWeddingInvite(String.valueOf(user.getId()), inviteParam.getId(), type, inviteParam.getType(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {
                view.showToast(response.getError_reason());
                if (response.isSuccess()) {
                    // The user becomes checked, enters the map and has its icon redrawn only on
                    // success; on failure only the toast appears and the row stays unchecked.
                    user.setSelect(!user.isSelect());
                    updateSelection(user);
                    view.refreshItemCheck(position,user);
                }
            }
        });
    }

    public void sendInvites() {
        if (inviteParam != null) {
            sendInvitesByType(inviteParam.getType());
        }
    }


    public User getUser(int position) {
        // Bounds-checked, so a stale or -1 adapter position yields null instead of throwing.
        if (this.users != null && position >= 0 && position < this.users.size()) {
            return this.users.get(position);
        } else {
            return null;
        }
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    public void inviteFromPartner(int position) {
        User partnerUser = getUser(position);
        if (partnerUser != null) {
            this.partnerUser = getUser(position);
            WeddingInviteParam param = new WeddingInviteParam();
            // A new parameter object, not the inviteParam field, carries check=1 and the partner's
            // id for the tip request.
            param.setCheck(1);
            param.setUser_id(this.partnerUser.getId());
            inviteAsPartner(param);
        }
    }

    public void finishRefreshDelayed() {
        Handler handler = new Handler();
        // The Handler uses the calling thread's Looper, so this must be called from a thread that
        // has one, such as the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false,
            true
    ) {
        @Override
        public void dataCallback(UserListP responseInfo) {
            // Spinners are stopped before the result is checked, so a failed page does not leave
            // them running.
            view.requestDataFinish();
            if (handleProtocol(responseInfo,
                    true
            )) {
                if (responseInfo.getError() == 0) {
                    // Example: after a refresh with 20 users shown, a reply of 10 leaves 10 users;
                    // a later load-more reply of 10 then makes 20.
                    if (userListRequest.getUsers() == null) {
                        users.clear();
                    }
                    // The response becomes the cursor that loadMore sends next.
                    userListRequest = responseInfo;
                    if (userListRequest.getUsers() != null) {
                        users.addAll(responseInfo.getUsers());
                    }
                    view.onDataLoaded(users.isEmpty());
                } else {
                    view.showToast(responseInfo.getError_reason());
                }
            }
        }
    };

    public void updateSelection(User user) {
        if (selectedUsers == null || user == null) {
            return;
        }
        if (user.isSelect()) {
            // Selecting the same id twice just overwrites the entry; deselecting removes it by id.
            selectedUsers.put(user.getId(), user);
        } else {
            selectedUsers.remove( user.getId());
        }
        // 选择变化回调
        if (!inviteParam.getType().equals("partner") && selectMode){
            view.onSelectionChanged();
        }
    }


    public void setApiUrl(String url) {
        this.apiUrl = url;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setInviteParam(WeddingInviteParam inviteParam) {
        this.inviteParam = inviteParam;
    }

    /**
     * 按邀请类型向选中的用户发送邀请
     */
    public final void sendInvitesByType(String type) {
        // Sends every chosen id in one request; on success the view closes after a delay, and on
        // failure only the toast appears and the selection is kept.
        inviteService.requestWeddingDetail(buildSelectedIds(), inviteParam.getId(), "0", type,
                new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol response) {
                        view.showToast(response.getError_reason());
                        if (response.isSuccess()) {
                            view.finishAfterInvite();
                        }
                    }
                });
    }

    /**
     * 向选中的用户发送邀请，失败时还原该位置用户的选择状态
     */
    public final void sendInviteToUser(String type, int position) {
        // The adapter toggles the tapped user before this runs, so that user is already included
        // in the ids sent.
        inviteService.requestWeddingDetail(buildSelectedIds(), inviteParam.getId(), "0", type,
                new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol response) {
                        view.showToast(response.getError_reason());
                        if (response.isSuccess()) {
                            view.finishAfterInvite();
                        } else {
                            // 失败则还原选择状态
                            User user2 = getUser(position);
                            if (user2 != null) {
                                user2.setSelect(!user2.isSelect());
                                updateSelection(user2);
                            }
                        }
                    }
                });
    }

    /**
     * 发送伴侣邀请请求
     */
    public final void inviteAsPartner(WeddingInviteParam inviteParam) {
        inviteService.getWeddingInviteTip(inviteParam, this.tipPopCallback);
    }

    /**
     * 伴侣邀请请求的回调
     */
    public RequestCallback<DrabeZaTipPop> tipPopCallback = new RequestCallback<DrabeZaTipPop>() {
        @Override
        public void dataCallback(DrabeZaTipPop popInfo) {
            // Stops when handleProtocol rejects the reply; otherwise success notifies the view,
            // and the server's message is shown in either case.
            if (!handleProtocol(popInfo,
                    false
            )) {
                return;
            }
            if (popInfo.isSuccess()) {
                view.onInviteSent(partnerUser);
            }
            view.showToast(popInfo.getError_reason());
        }
    };

    public void clearSelection(boolean selectMode) {
        // Clears the flag on every loaded user, not just those in the map, so rows off-screen also
        // rebind unchecked.
        for (User user : users) {
            user.setSelect(false);
        }
        if (selectedUsers != null) {
            selectedUsers.clear();
        }
    }
}
