/*
 * Loads a wedding room's prepare data and serves its guest groups to the UI. loadPrepare sends the
 * request through prepareCallback, which stores the response in prepareData and tells the view.
 * The group and host getters read from that stored response, so before a successful load they
 * return null or 0. removeGuest sends a separate confirm request and reports only success, or an
 * error toast.
 */
package wedding.room;

import app.api.ProtoProvider;
import app.api.DrabeZaApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.WeddingPrepareP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

public class WeddingPreparePresenter extends BasePresenter {

    public WeddingPrepareP prepareData;

    public String roomId;

    public DrabeZaApi model;

    public WeddingPrepareView view;

    public WeddingPreparePresenter(WeddingPrepareView view) {
        this.view = view;
        model = ProtoProvider.getDrabeZaApi();
    }

    public String getRoomId() {
        return roomId;
    }

    public WeddingPrepareP getPrepareData() {
        return prepareData;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public RequestCallback<WeddingPrepareP> prepareCallback = new RequestCallback<WeddingPrepareP>() {
        @Override
        public void dataCallback(WeddingPrepareP data) {
            // Ends the view's loading state before the result is checked, so it runs on both
            // success and failure.
            view.requestDataFinish();
            // prepareData is replaced only when handleProtocol passes and the response reports
            // success, so a failed reload keeps the earlier data.
            if (handleProtocol(data, false)) {
                if (data.isSuccess()) {
                    prepareData=data;
                    view.onPrepareLoaded(data);
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        }
    };

    /**
     * Only passes the guest id to the view's showRemoveGuestDialog. No request is sent.
     */
    public void confirmRemoveGuest(String guestId) {
        view.showRemoveGuestDialog(guestId);
    }

    /**
     * 获取伴娘
     */
    public List<User> getBridesmaids() {
        if (prepareData != null && prepareData.getBridesmaid() != null) {
            return prepareData.getBridesmaid().getUsers();
        }
        return null;
    }
    public int getBridesmaidsTotal() {
        if (prepareData != null && prepareData.getBridesmaid() != null) {
            // The adapter compares this total with the list size to decide whether an add slot is
            // shown and how many invites remain open.
            return prepareData.getBridesmaid().getTotal_num();
        }
        return 0;
    }

    public void removeGuest(String id,String role){
        // Passes role before id to requestWeddingConfirm. prepareData is not touched here, so the
        // group lists still hold the removed guest until loadPrepare runs again.
        model.requestWeddingConfirm(role, id, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                super.dataCallback(data);
                if (data.isSuccess()) {
                    view.onRemoveSuccess();
                } else {
                    // Errors go through the app router's toast, while prepareCallback uses the
                    // view's toast.
                    getAppRouter().showToast(data.getError_reason());
                }
            }
        });

    }

    /**
     *获取宾朋
     */
    public List<User> getFriends() {
        if (prepareData != null && prepareData.getFriend() != null) {
            return prepareData.getFriend().getUsers();
        }
        return null;
    }
    public int getFriendsTotal() {
        if (prepareData != null && prepareData.getFriend() != null) {
            return prepareData.getFriend().getTotal_num();
        }
        return 0;
    }
    /**
     * 获取伴郎
     */
    public List<User> getGroomsmen() {
        if (prepareData != null && prepareData.getGroomsman() != null) {
            return prepareData.getGroomsman().getUsers();
        }
        return null;
    }
    public int getGroomsmenTotal() {
        if (prepareData != null && prepareData.getGroomsman() != null) {
            return prepareData.getGroomsman().getTotal_num();
        }
        return 0;
    }

    /**
     * 获取主持人
     */
    public User getHost() {
        // Every link is checked, so a missing host group or an empty user list yields null rather
        // than an exception. Only the first host user is returned.
        if (prepareData!=null&&prepareData.getHost() != null  && prepareData.getHost().getUsers() != null && !prepareData.getHost().getUsers().isEmpty()) {
            return prepareData.getHost().getUsers().get(0);
        }
        return null;
    }

    /**
     * load prepare data
     */
    public void loadPrepare(String targetId) {
        model.getWeddingPrepare(targetId, prepareCallback);
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
