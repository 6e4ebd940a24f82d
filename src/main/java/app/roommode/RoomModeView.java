/*
 * Screen callbacks for listing room modes and reporting whether a mode change succeeded.
 */
package app.roommode;

import com.app.model.protocol.bean.RoomMode;

import app.view.BaseView;

import java.util.List;

public interface RoomModeView extends BaseView {

    void showRoomModes(List<RoomMode> roomModes);

    void onSelectSuccess();

    void onSelectFailed();
}
