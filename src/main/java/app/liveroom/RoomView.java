/*
 * Callbacks that a room loader uses to report a loaded room or a failure.
 */
package app.liveroom;

import com.app.model.protocol.bean.Room;

import app.view.BaseView;

public interface RoomView extends BaseView {
    void onRoomLoaded(Room room);

    void onRoomFailed();
}
