/*
 * Loads the room modes for one room and submits a chosen mode, passing each result to a
 * RoomModeView. setRoomId must run before either request, because both send the roomId field.
 * loadRoomModes also records the mode the server marks as selected, and getSelectedMode then
 * returns it. Every response first calls view.requestDataFinish and is acted on only when
 * handleProtocol accepts it.
 */
package app.roommode;

import com.app.model.protocol.bean.RoomMode;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.model.protocol.bean.LantaRenModeP;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.LantaRenApi;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.BasePresenter;

public class RoomModePresenter extends BasePresenter {

    /**
     * Receives every callback outcome; it is set once, by the constructor.
     */
    public RoomModeView view;

    public RoomMode selectedMode;
    public int roomId;
    public LantaRenApi service = ProtoProvider.getLantaRenApi();

    public RoomModePresenter(RoomModeView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Sends the roomId field together with the string argument. On an accepted response it reports
     * success or failure to the view, then shows error_reason as a toast in both cases.
     */
    public void submitRoomMode(String roomId) {
        service.getLantaRenBase(this.roomId, roomId, new RequestCallback<LantaRenBaseP>(false, true, this) {
            @Override
            public void dataCallback(LantaRenBaseP lantaRenBaseP) {
                view.requestDataFinish();
                if (RoomModePresenter.this.handleProtocol(lantaRenBaseP, true)) {
                    if (lantaRenBaseP.isSuccess()) {
                        view.onSelectSuccess();
                    } else {
                        view.onSelectFailed();
                    }
                    view.showToast(lantaRenBaseP.getError_reason());
                }
            }
        });
    }

    public RoomMode getSelectedMode() {
        return selectedMode;
    }

    public void loadRoomModes() {
        service.getLantaRenMode(this.roomId, new RequestCallback<LantaRenModeP>(false, true, this) {
            @Override
            public void dataCallback(LantaRenModeP roomModeP) {
                view.requestDataFinish();
                if (RoomModePresenter.this.handleProtocol(roomModeP, true)) {
                    if (roomModeP.isSuccess()) {
                        List<RoomMode> list = new ArrayList<>();
                        // A missing list is shown as an empty list rather than passed on as null.
                        if (roomModeP.getRoom_modes() != null) {
                            list = roomModeP.getRoom_modes();
                        }
                        // Only the first mode flagged is_selected is kept; if none is flagged,
                        // selectedMode keeps whatever it held before.
                        for (RoomMode mode : list) {
                            if (mode.isIs_selected()) {
                                selectedMode = mode;
                                break;
                            }
                        }
                        view.showRoomModes(list);
                    } else {
                        view.showToast(roomModeP.getError_reason());
                    }
                }
            }
        });
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
