/*
 * Holds the state of a room screen: one room fetched by id with its follow status, plus a list of
 * other rooms with an empty state. setRoomId must come first. loadRoom stores the room that
 * toggleFollow, follow and unfollow act on, and loadRooms fills the list the adapter reads. Each
 * reply goes through handleProtocol before its error code is read, and errors appear as toasts.
 */
package tornelor;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.Room;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.api.SocialApi;

import app.gift.presenter.BasePresenter;

import app.view.BaseView;

public class TorneLorPresenter extends BasePresenter {
    private TorneLorView view;
    private String roomId;
    private Room room;

    /**
     * The last list reply. Its room list being null marks the next roomCallback as a fresh load
     * that clears the list.
     */
    private LiveRoomP roomListResponse;
    private List<Room> rooms;

    private RoomApi dataModel;
    private SocialApi followModel;

    public TorneLorPresenter(TorneLorView view) {
        this.view = view;
        roomListResponse = new LiveRoomP();
        rooms = new ArrayList<>();
        dataModel = ProtoProvider.getRoomApi();
        followModel = ProtoProvider.getSocialApi();
    }

    public void loadRooms() {
        view.showProgress();
        // Resets that marker so the reply replaces the list instead of appending to it.
        roomListResponse.setRooms(null);
        dataModel.saveLiveRoomByName(roomId, null, roomCallback);
    }

    RequestCallback<LiveRoomP> roomCallback = new RequestCallback<LiveRoomP>(false,true) {
        @Override
        public void dataCallback(LiveRoomP data) {
            // The progress shown by loadRooms is ended before any check, so a rejected reply still
            // stops it.
            view.requestDataFinish();

            //错误处理
            if (!handleProtocol(data, false)) {
                return;
            }else if (data.getError() == 0) {
                if(roomListResponse.getRooms()==null){
                    rooms.clear();
                }

                roomListResponse = data;
                if (data.getRooms() != null) {
                    rooms.addAll(data.getRooms());
                }
                view.showEmptyState(rooms.isEmpty());
            }else {
                view.showToast(data.getError_reason());
            }
        }
    };

    public void loadRoom() {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        dataModel.fetchRoom(roomId, new RequestCallback<Room>() {
            @Override
            public void dataCallback(Room data) {
                if (!handleProtocol(data, false)) {
                    return;
                }
                // Only a reply without error replaces the stored room; otherwise the old one,
                // possibly null, stays.
                if (data.isErrorNone()) {
                    room = data;
                    view.showRoom(room);
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public Room getRoom() {
        return room;
    }

    public Room getRoomAt(int position) {
        // Returns null instead of throwing for a negative index or one at or past the end, for
        // example 5 on a list of 5.
        if (rooms == null || rooms.size() <= position || position < 0) {
            return null;
        }
        return rooms.get(position);
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public LiveRoomP getRoomListResponse() {
        return roomListResponse;
    }

    public void onRoomClick(int position) {
        view.onRoomClick(position);
    }


    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Chooses the action from the room's cached follow flag. Nothing happens until loadRoom has
     * stored a room.
     */
    public void toggleFollow() {
        if (room == null) {
            return;
        }
        if( room.isFollowing()){
            unfollow();
        }else {
            follow();
        }
    }

    /**
     * When called directly, a room must already be stored. On success the cached flag and the view
     * are updated together, so the next toggleFollow picks the opposite action. After any reply
     * that handleProtocol accepts, success or not, the reply's error reason is shown as a toast.
     */
    public void follow() {
        followModel.deleteByCode(room.getUser_id(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                //错误处理
                if (!handleProtocol(data, true)) {
                    return;
                }else if (data.isSuccess()) {
                    room.setFollowing(true);
                    view.setFollowState(true);
                }
                view.showToast(data.getError_reason());
            }
        });
    }

    /**
     * Mirror of follow: clears the flag on success and likewise shows the reply's message either
     * way.
     */
    public void unfollow() {
        followModel.deleteByIndex(room.getUser_id(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                //错误处理
                if (!handleProtocol(data, true)) {
                    return;
                }else if (data.isSuccess()) {
                    room.setFollowing(false);
                    view.setFollowState(false);
                }
                    view.showToast(data.getError_reason());
            }
        });
    }

    /**
     * Only delegates to the base class; this class releases nothing of its own here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
