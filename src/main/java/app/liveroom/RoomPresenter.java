/*
 * Loads one live room by its code through the room API and reports the outcome to a RoomView.
 * requestRoom sends the code, and the shared roomCallback passes a successful room to onRoomLoaded
 * and any other non-null response to onRoomFailed.
 */
package app.liveroom;

import com.app.model.protocol.bean.Room;

import app.net.callbacks.RequestCallback;

import app.api.RoomApi;

import app.api.ProtoProvider;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

/**
 * 直播间加载的Presenter
 */
public final class RoomPresenter extends BasePresenter {
    public final RoomView view;
    public final RoomApi liveController;

    public final RequestCallback<Room> roomCallback = new RequestCallback<Room>() {
        @Override
        public void dataCallback(Room room) {
            // Stops quietly when handleProtocol rejects the response or no room arrived, so
            // neither view method is called in those cases.
            if (!handleProtocol(room, true) || room == null) {
                return;
            }
            if (room.isSuccess()) {
                view.onRoomLoaded(room);
            } else {
                view.onRoomFailed();
            }
        }
    };

    public RoomPresenter(RoomView iView) {
        this.view = iView;
        RoomApi controller = ProtoProvider.getRoomApi();
        this.liveController = controller;
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    public void requestRoom(String room_id) {
        this.liveController.fetchRoomByCode(room_id, this.roomCallback);
    }
}
