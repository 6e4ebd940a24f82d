/*
 * Callbacks that LiveRoomPresenter drives to show live-start results, the room notice, face
 * attributes, errors and beauty-guide closing.
 */
package app.live.room;

import com.app.model.protocol.bean.Room;

import app.view.BaseView;

public interface ExitLiveView extends BaseView {

    void showErrorDialog(String error);

    void onStartLiveSuccess(Room room);

    void showLiveNotice(Room room);

    void showFaceAttributes(String face);

    void onStartLiveFailed(Room room);

    void onBeautyGuideClosed();
}
