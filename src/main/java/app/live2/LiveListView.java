/*
 * Callbacks through which the fragment receives loaded rooms and guide banner data.
 */
package app.live2;

import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.Room;

import app.view.BaseView;

import java.util.List;

public interface LiveListView extends BaseView {

    void onRoomsLoaded(List<Room> roomList);

    void onLiveRoomLoaded(LiveRoomP p);
}
