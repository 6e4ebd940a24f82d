/*
 * Holds one room, its list of users, and the requests that load, review or cancel entries for that
 * room. setRoom must come first: until it supplies an id of at least 1, every request returns
 * without being sent. loadApplyList nulls the users of the stored response, which makes
 * applyListCallback clear the list before adding the new users. A reload therefore replaces the
 * rows instead of appending to them. After a review, or a cancel by a manager, the list reloads. A
 * non-manager's cancel tells the view and posts an EventBus event.
 */
package app.lormevan;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.VoiceAuthListP;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.DrabeZa;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import org.greenrobot.eventbus.EventBus;

import app.api.DrabeZaApi;
import app.api.ProtoProvider;

import app.gift.presenter.BasePresenter;
import com.app.util.BaseConst;

public class WeddingApplyPresenter extends BasePresenter {
    private WeddingApplyView view;
    private DrabeZaApi weddingModel;

    private DrabeZa room;
    private List<User> users;
    private VoiceAuthListP applyList;
    /**
     * 0 stands for no room; see the guards in reviewApply, loadApplyList and cancelApply.
     */
    private int roomId = 0;
    private RequestCallback<BaseProtocol> cancelApplyCallback = new RequestCallback<BaseProtocol> (){
        @Override
        public void dataCallback(BaseProtocol response) {
            super.dataCallback(response);
            if (!handleProtocol(response, false)) {
                return ;
            }
            view.showToast(response.getError_reason());
            // room is set here, because a request only goes out once setRoom has given roomId a
            // value of 1 or more.
            if (room.isManager()) {
                loadApplyList();
            } else {
                view.onApplyCancelled();
                EventBus.getDefault().post(BaseConst.EventBus.WEDDING_ROOM_CANCEL_APPLY);
            }

        }
    };

    private RequestCallback<BaseProtocol> reviewApplyCallback = new RequestCallback<BaseProtocol>() {
        @Override
        public void dataCallback(BaseProtocol response) {
            super.dataCallback(response);
            if (!handleProtocol(response, false)) {
                return ;
            }
            if (room.isManager()) {
                loadApplyList();
            }
            view.showToast(response.getError_reason());
        }
    };

    private RequestCallback<VoiceAuthListP> applyListCallback = new RequestCallback<VoiceAuthListP>(false, true, this) {
        @Override
        public void dataCallback(VoiceAuthListP response) {
            view.requestDataFinish();
            if (!handleProtocol(response, true)) {
                return ;
            }
            if (response.isSuccess()) {
                // Example: the list holds 3 users and a reload returns 2. The stored users are
                // null, so the list is cleared and then 2 are added, giving 2 rows. If the stored
                // users were not null, the new users would be appended to the existing ones.
                if (applyList.getUsers() == null) {
                    users.clear();
                }
                applyList = response;
                if (response.getUsers() != null) {
                    users.addAll(response.getUsers());
                }
                // showEmpty gets true when the list is empty, whether or not the response carried
                // users.
                view.showEmpty(users.isEmpty());
            } else {
                view.showLoadError();
                view.showToast(response.getError_reason());
            }
        }
    };

    public WeddingApplyPresenter(WeddingApplyView view) {
        this.view = view;
        weddingModel = ProtoProvider.getDrabeZaApi();
        users = new ArrayList();
        // Starts as an empty response object so loadApplyList can call setUsers before any reply
        // has arrived.
        applyList = new VoiceAuthListP();
    }

    /**
     * accept is 1 to approve or 0 to reject, as the adapter's buttons pass it.
     */
    public void reviewApply(int userId, int accept) {
        if (roomId < 1) return ;
        weddingModel.requestWeddingTriple(roomId, userId, accept, reviewApplyCallback);
    }

    public void loadApplyList() {
        if (roomId < 1) return ;
        applyList.setUsers(null);
        weddingModel.getWeddingAuthList(roomId, applyListCallback);
    }

    public void cancelApply() {
        if (roomId < 1) return ;
        weddingModel.requestWeddingShare(roomId, cancelApplyCallback);
    }

    /**
     * Returns the live list that the adapter counts and binds from, not a copy.
     */
    public List<User> getUsers() {
        return users;
    }

    public User getUser(int pos) {
        if (users == null || users.size() <= pos || pos < 0) return null;
        return users.get(pos);
    }

    public VoiceAuthListP getApplyList() {
        return applyList;
    }

    /**
     * room must not be null, since its id is read at once. The id becomes the room for every later
     * request.
     */
    public void setRoom(DrabeZa room) {
        this.room = room;
        roomId = room.getId();
    }

    public DrabeZa getRoom() {
        return room;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
