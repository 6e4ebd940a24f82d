/*
 * Gift presenter for a room that loads its member list page by page into users, tracks chosen
 * users by id in selectedUsers, and sends designation gifts in two steps. loadUserList restarts
 * the list and loadMore asks again with the current list data. Both go through loadGroupMembers
 * with userListCallback, which decides whether a response replaces or extends users. sendGift
 * fetches a Designation, which the view shows in a dialog, and sendDesignation then sends it and
 * reports the resulting gift. setDesignationRoomId must be called before sendGift.
 */
package app.gift.presenter;

import com.app.base.R;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Designation;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.User;

import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.userdetail2.GiftPresenterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomUserPresenter extends GiftPresenter {
    public String designationRoomId;
    /**
     * Keyed by user id, so adding a user whose id is already present replaces the earlier entry.
     */
    public Map<Integer, User> selectedUsers = new HashMap<>();
    /**
     * Shared by both loads: it first ends the view's loading state if a view exists. Once
     * handleProtocol accepts the response and the view is still there, it shows the error reason
     * or merges the page into users.
     */
    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true) {
        @Override
        public void dataCallback(UserListP userListP) {
            BaseView baseView = RoomUserPresenter.this.view;
            if (baseView != null) {
                baseView.requestDataFinish();
            }
            if (RoomUserPresenter.this.handleProtocol(userListP, true)) {
                if (RoomUserPresenter.this.view == null) {
                    return;
                }
                if (userListP.getError() != 0) {
                    RoomUserPresenter.this.view.showToast(userListP.getError_reason());
                    return;
                }
                // After loadUserList clears the lists in userListData, getUserList gives null
                // here, so a fresh load empties users before taking the response.
                if (RoomUserPresenter.this.getUserList(RoomUserPresenter.this.userListData) == null) {
                    RoomUserPresenter.this.users.clear();
                }
                // Skip a response for the page that is already loaded
                if (RoomUserPresenter.this.getUserList(RoomUserPresenter.this.userListData) == null || RoomUserPresenter.this.userListData.getCurrent_page() != userListP.getCurrent_page()) {
                    // Example: with page 1 loaded, a response for page 2 is stored and its users
                    // appended; a second response for page 2 is dropped.
                    RoomUserPresenter.this.userListData = userListP;
                    if (RoomUserPresenter.this.getUserList(RoomUserPresenter.this.userListData) != null) {
                        RoomUserPresenter.this.users.addAll(RoomUserPresenter.this.getUserList(RoomUserPresenter.this.userListData));
                        // In quick-send mode every loaded user, including those from earlier
                        // pages, is marked selected again.
                        if (RoomUserPresenter.this.isQuickSend()) {
                            RoomUserPresenter.this.setAllSelected(true);
                        }
                    }
                    RoomUserPresenter.this.view.onUsersLoaded(RoomUserPresenter.this.users.isEmpty());
                }
            }
        }
    };
    public List<User> users = new ArrayList<>();
    public UserListP userListData = new UserListP();

    public RoomUserPresenter(GiftPresenterView view) {
        this(view, true);
    }

    public RoomUserPresenter(GiftPresenterView view, boolean hasSelect) {
        this(view, hasSelect, false);
    }

    public RoomUserPresenter(GiftPresenterView view, boolean hasSelect, boolean isPackage) {
        super(view, hasSelect, isPackage);
    }

    public void addSelectedUser(User u) {
        this.selectedUsers.put(Integer.valueOf(u.getId()), u);
    }

    public void removeSelectedUser(User u) {
        this.selectedUsers.remove(Integer.valueOf(u.getId()));
    }

    public void clearSelectedUsers() {
        this.selectedUsers.clear();
    }

    public String joinSelectedIds() {
        // Example: ids 3 and 7 give "3,7," with a trailing comma, in the map's own order; no
        // selection gives an empty string.
        StringBuilder ids = new StringBuilder("");
        for (Integer key : this.selectedUsers.keySet()) {
            ids.append(key).append(",");
        }
        return ids.toString();
    }

    public void loadUserList() {
        // Clearing both lists makes the callback treat the response as a first page.
        this.userListData.setUsers(null);
        this.userListData.setMembers(null);
        this.giftService.loadGroupMembers(this.roomType, this.optionId, this.userListData, this.userListCallback);
    }

    public void setDesignationRoomId(String roomId) {
        this.designationRoomId = roomId;
    }

    public List<User> getUserList(UserListP userListP) {
        // Group chat and full voice rooms return users; every other room type returns members.
        if ("groupchat".equals(this.roomType) || "full_voice_room".equals(this.roomType)) {
            return userListP.getUsers();
        }
        return userListP.getMembers();
    }

    public User getUser(int index) {
        if (index < 0 || index >= this.users.size()) {
            return null;
        }
        return this.users.get(index);
    }

    public List<User> getUsers() {
        return this.users;
    }

    public UserListP getUserListData() {
        return this.userListData;
    }

    public void loadMore() {
        // On the last page the view is told to finish loading more, and no request is sent.
        if (this.userListData.isLastPaged()) {
            this.view.finishLoadMore(true);
        } else {
            // Unlike loadUserList, this keeps the lists in userListData, so the callback appends
            // unless the same page comes back.
            this.giftService.loadGroupMembers(this.roomType, this.optionId, this.userListData, this.userListCallback);
        }
    }

    public void sendGift(final Gift gift) {
        BaseView baseView = this.view;
        if (baseView != null) {
            baseView.showProgress(R.string.loading, false, true);
        }
        // The gift goes to receiverId, not to selectedUsers. The room id comes from
        // setDesignationRoomId.
        this.giftService.getDesignationDetail(this.designationRoomId, String.valueOf(this.receiverId), String.valueOf(gift.getNum()), gift.getId(), gift.getType(), new RequestCallback<Designation>() {
            @Override
            public void dataCallback(Designation designation) {
                BaseView progressView = RoomUserPresenter.this.view;
                if (progressView != null) {
                    progressView.hideProgress();
                }
                // When handleProtocol rejects the response, only the progress is hidden; on
                // success the view shows the designation in a dialog, otherwise the error reason
                // is shown.
                if (RoomUserPresenter.this.handleProtocol(designation, false)) {
                    if (designation.isSuccess()) {
                        GiftPresenterView giftView = RoomUserPresenter.this.view;
                        if (giftView != null) {
                            giftView.showDesignationDialog(designation);
                            return;
                        }
                        return;
                    }
                    BaseView toastView = RoomUserPresenter.this.view;
                    if (toastView != null) {
                        toastView.showToast(designation.getError_reason());
                    }
                }
            }
        });
    }

    public void sendDesignation(Designation desi) {
        BaseView baseView = this.view;
        if (baseView != null) {
            baseView.showProgress(R.string.loading, false, true);
        }
        this.giftService.sendDesignation(desi, new RequestCallback<Gift>() {
            @Override
            public void dataCallback(Gift gift) {
                BaseView progressView = RoomUserPresenter.this.view;
                if (progressView != null) {
                    progressView.hideProgress();
                }
                if (RoomUserPresenter.this.handleProtocol(gift, false)) {
                    if (gift.isSuccess()) {
                        // The returned gift is stamped with this presenter's receiverId before the
                        // view gets it.
                        gift.setReceiver_id(RoomUserPresenter.this.receiverId);
                        GiftPresenterView giftView = RoomUserPresenter.this.view;
                        if (giftView != null) {
                            giftView.onDesignationSent(gift);
                            return;
                        }
                        return;
                    }
                    BaseView toastView = RoomUserPresenter.this.view;
                    if (toastView != null) {
                        toastView.showToast(gift.getError_reason());
                    }
                }
            }
        });
    }

    public void setAllSelected(boolean isSelected) {
        // Sets the flag on the User objects only; selectedUsers is left unchanged.
        if (this.users == null) {
            return;
        }
        for (User u : this.users) {
            u.setSelect(isSelected);
        }
    }
}
