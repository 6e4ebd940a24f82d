/*
 * Loads pages of users from a URL-keyed list API into users and tracks the chosen users in a map
 * keyed by user id. The adapter reads rows and writes selections through this presenter, and each
 * selection change is reported to the view so the host can show the count. submitShare picks one
 * of five share requests by the share type in shareParam and sends the selected ids as one
 * comma-joined string. Each share callback shows the response's error_reason text and, on success,
 * asks the view to close the page after a delay.
 */
package app.share.select;

import android.os.Handler;
import android.text.TextUtils;

import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;

import app.view.BaseView;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.api.UserListApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择用户列表
 */
public class SelectUsersPresenter extends BasePresenter {

    public SelectUsersView view;

    // 用户列表
    public List<User> users;
    // 已选择的用户列表
    public HashMap<Integer, User> selectedUsers;
    /**
     * Holds the paging state of the last list response and is sent back with the next request; a
     * fresh load sets its users to null first.
     */
    public UserListP userListProtocol;
    // 用户列表api url
    public String apiUrl;
    public ShareParam shareParam;
    // 获取用户列表
    public UserListApi userListApi;
    // 分享相关http操作
    public MiscApi shareApi;
    public SocialApi roomApi;

    public SelectUsersPresenter(SelectUsersView baseView) {
        super();
        this.view = baseView;
        this.users = new ArrayList<>();
        this.selectedUsers = new HashMap<>();
        this.userListProtocol = new UserListP();
        this.userListApi = ProtoProvider.getUserListApi();
        this.shareApi = ProtoProvider.getMiscApi();
        this.roomApi = ProtoProvider.getSocialApi();
    }

    /**
     * 加载用户列表
     */
    public void loadUsers() {
        if (TextUtils.isEmpty(apiUrl)) {
            MLog.e("SelectUsersPresenter", " apiUrl 为空");
            return;
        }
        // Nulling the users marks this as a first-page request: the callback then clears the
        // accumulated list before appending, which is how a refresh replaces the list instead of
        // extending it.
        userListProtocol.setUsers(null);
        view.showProgress();
        userListApi.fetchUserListByKey(apiUrl, userListProtocol, userListCallback);
    }

    /**
     * 分享
     */
    public void submitShare() {
        if (shareParam == null) {
            return;
        }
        // Any other type, or a null type, sends nothing.
        if ("live".equals(shareParam.getType())) {
            shareToLive();
        } else if ("family".equals(shareParam.getType())) {
            shareToFamily();
        } else if ("feed".equals(shareParam.getType())) {
            shareToFeed();
        } else if ("wedding_room".equals(shareParam.getType())) {
            //婚恋房分享
            shareToDrabeZa();
        } else if ("family_divine_beasts".equals(shareParam.getType())) {
            shareToFriend();
        }
    }

    /**
     * 加载获取下一页用户列表
     */
    public void loadMoreUsers() {
        // At the last page no request goes out; instead the load-more spinner is stopped after 200
        // ms.
        if (userListProtocol.isLastPaged()) {
            closeAfterDelay();
            return;
        }
        if (TextUtils.isEmpty(apiUrl)) {
            MLog.e("SelectUsersPresenter", " apiUrl 为空");
            return;
        }
        userListApi.fetchUserListByKey(apiUrl, userListProtocol, userListCallback);
    }

    /**
     * 获取用户列表
     */
    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true) {
        @Override
        public void dataCallback(UserListP protocol) {
            view.requestDataFinish();

            if (handleProtocol(protocol, true)) {
                if (protocol.getError() == 0) {
                    // Example: a refresh has nulled the users on the request state, so a list of
                    // 40 is cleared and the 20 new users become the whole list. A load-more
                    // carries the previous response's users, so 20 more are appended to make 40.
                    if (userListProtocol.getUsers() == null) {
                        users.clear();
                    }
                    // The response becomes the paging state, so the next loadMoreUsers continues
                    // from this page and isLastPaged reflects it.
                    userListProtocol = protocol;
                    if (protocol.getUsers() != null) {
                        users.addAll(protocol.getUsers());
                    }
                    view.onDataLoaded(users.isEmpty());
                } else {
                    view.showToast(protocol.getError_reason());
                }
            }
        }
    };

    /**
     * 发起婚恋房邀请
     */
    public void inviteUserToRoom(User user, int position, boolean closeAfter) {
        // Selection happens only after the server accepts the wedding_room_share ability for this
        // user. On failure the server's reason is shown and the selection is left unchanged.
        roomApi.fetchAbilitiesByType(user.getId(), "wedding_room_share", new RequestCallback<AbilitiesP>() {
            @Override
            public void dataCallback(AbilitiesP protocol) {
                if (handleProtocol(protocol, false)) {
                    if (protocol.isSuccess()) {
                        user.setSelect(!user.isSelect());
                        updateSelection(user);
                        // closeAfter is true in single-tap mode, where the accepted user is shared
                        // to right away; in selection mode only the row's check mark is refreshed.
                        if (closeAfter) {
                            submitShare();
                        } else {
                            view.refreshUserItem(user, position);
                        }
                    } else {
                        view.showToast(protocol.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 延迟200ms结束加载状态
     */
    public void closeAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                view.requestDataFinish();
            }
        }, 200);
    }

    /**
     * 更新选择用户列表
     */
    public void updateSelection(User user) {
        if (selectedUsers == null || user == null) {
            return;
        }
        if (user.isSelect()) {
            // Keyed by id, so selecting the same user twice keeps one entry and the count does not
            // grow.
            selectedUsers.put(user.getId(), user);
        } else {
            selectedUsers.remove(user.getId());
        }
        // Each change, whether add or remove, is pushed to the view, which forwards the count to
        // the host activity.
        view.updateSelectedCount();
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setShareParam(ShareParam shareParam) {
        this.shareParam = shareParam;
    }

    public void shareToFamily() {
        shareApi.deleteItem(getSelectedUserIds(),
                new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol protocol) {
                        if (handleProtocol(protocol, true)) {
                            view.showToast(protocol.getError_reason());
                            if (protocol.isSuccess()) {
                                view.finishAfterDelay();
                            }
                        }
                    }
                });
    }

    public void shareToFriend() {
        shareApi.submitPairBase(getSelectedUserIds(), "friend",
                new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol protocol) {
                        if (handleProtocol(protocol, true)) {
                            view.showToast(protocol.getError_reason());
                            if (protocol.isSuccess()) {
                                view.finishAfterDelay();
                            }
                        }
                    }
                });
    }

    public void shareToFeed() {
        if (shareParam == null) {
            return;
        }
        shareApi.updateRecord(getSelectedUserIds(), shareParam.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (handleProtocol(protocol, true)) {
                    view.showToast(protocol.getError_reason());
                    if (protocol.isSuccess()) {
                        view.finishAfterDelay();
                    }
                }
            }
        });
    }

    public void shareToLive() {
        // No request is made without a room host id of at least 1.
        if (shareParam == null || shareParam.getRoom_user_id() < 1) {
            return;
        }
        // Example: current user 7 sharing the room of host 12 sends "12", while host 12 sharing
        // their own room sends an empty string.
        String userToSend = "";
        // 如果是自己的直播间，不传直播间的主播id
        if (getCurrentUser().getId() != shareParam.getRoom_user_id()) {
            userToSend = String.valueOf(shareParam.getRoom_user_id());
        }
        shareApi.submitBaseFormWithExtra(getSelectedUserIds(), userToSend, "",
                new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol protocol) {
                        if (handleProtocol(protocol, true)) {
                            view.showToast(protocol.getError_reason());
                            if (protocol.isSuccess()) {
                                view.finishAfterDelay();
                            }
                        }
                    }
                });
    }

    /**
     * 婚恋房分享
     */
    public final void shareToDrabeZa() {
        if (shareParam == null) {
            return;
        }
        shareApi.saveDraft(getSelectedUserIds(), shareParam.getId(), "", new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                if (handleProtocol(protocol, true)) {
                    view.showToast(protocol.getError_reason());
                    if (protocol.isSuccess()) {
                        view.finishAfterDelay();
                    }
                }
            }
        });
    }

    /**
     * 获取选择的用户id，拼接成字符串
     */
    public final String getSelectedUserIds() {
        // Example: with users 5 and 9 selected, the result is "5,9," in the map's iteration order,
        // trailing comma included; with none selected it is empty.
        StringBuilder sb = new StringBuilder("");
        for (Map.Entry<Integer, User> item : selectedUsers.entrySet()) {
            sb.append(item.getKey());
            sb.append(",");
        }
        return sb.toString();
    }

    /**
     * 获取已选择的用户列表长度
     */
    public int getSelectedCount() {
        if (selectedUsers != null) {
            return selectedUsers.keySet().size();
        }
        return 0;
    }

    /**
     * 清除所有选中状态
     *
     * @param selectMode 联系人选择模式，此处未使用
     */
    public void clearSelection(boolean selectMode) {
        // Only loaded users are reset; together with clearing the map, this leaves every flag and
        // the count at zero.
        for (User user : users) {
            user.setSelect(false);
        }
        if (selectedUsers != null) {
            selectedUsers.clear();
        }
    }

    /**
     * 获取指定用户
     */
    public User getUserAt(int position) {
        // Any position outside 0 to size-1, including RecyclerView.NO_POSITION, yields null
        // instead of throwing.
        if (users != null && position >= 0 && position < users.size()) {
            return users.get(position);
        }
        return null;
    }

    /**
     * 获取用户列表
     */
    public List<User> getUserList() {
        return users;
    }

    /**
     * 分享人数上限
     *
     * @return 未设置时为100
     */
    public int getInviteLimit() {
        // A limit of 0 or below means unset and falls back to 100. The adapter reaches this only
        // after isLiveShare returned true, which requires a non-null shareParam.
        if (shareParam.getInvite_limit_num() > 0) {
            return shareParam.getInvite_limit_num();
        }
        return 100;
    }

    /**
     * 是否是直播间分享
     */
    public boolean isLiveShare() {
        if (shareParam == null) {
            return false;
        }
        return TextUtils.equals("live", shareParam.getType());
    }

    /**
     * 是否是婚恋房分享
     */
    public boolean isDrabeZaShare() {
        if (shareParam == null) {
            return false;
        }
        // TextUtils.equals treats a null type as not matching.
        return TextUtils.equals("wedding_room", shareParam.getType());
    }


    @Override
    public BaseView getView() {
        return view;
    }
}
