/*
 * Sends a room vote status and loads a mode list through the LantaRen API, passing each reply to a
 * LantaRenModeView. The view is fixed at construction. roomId should be set through setRoomId
 * before submitStatus, because the vote request reads the field as it is at that moment, and an
 * int field starts at 0. Both callbacks first end the view's loading state, then pass the reply
 * through handleProtocol. Only when handleProtocol accepts the reply do they report success and
 * show its reason as a toast.
 */
package lantaren.presenter;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.LantaRenModeP;

import app.view.BaseView;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.LantaRenApi;

import app.gift.presenter.BasePresenter;

public class LantaRenModePresenter extends BasePresenter {

    public LantaRenModeView view;

    public LantaRenApi api;

    public int roomId;

    public LantaRenModePresenter(LantaRenModeView view) {
        this.view = view;
        api = ProtoProvider.getLantaRenApi();
    }

    /**
     * Sends the given status for the current roomId; the view hears back only through the callback
     * below.
     */
    public void submitStatus(int status) {
        api.requestRoomVote(roomId, status, new RequestCallback<BaseProtocol>(false, true, this) {
            @Override
            public void dataCallback(BaseProtocol error) {
                view.requestDataFinish();
                if (LantaRenModePresenter.this.handleProtocol(error, true)) {
                    if (error.isSuccess()) {
                        view.onSaveSuccess();
                    }
                    // This runs after onSaveSuccess as well, so every handled reply toasts the
                    // server's reason text, whether it succeeded or failed.
                    view.showToast(error.getError_reason());
                }
            }
        });
    }

    /**
     * The flag is passed straight to getLantaRenModeList. The reply goes through the same
     * success-then-toast order as submitStatus.
     */
    public void loadMode(int flag) {
        api.getLantaRenModeList(flag, new RequestCallback<LantaRenModeP>(false, true, this) {
            @Override
            public void dataCallback(LantaRenModeP error) {
                view.requestDataFinish();
                if (LantaRenModePresenter.this.handleProtocol(error, true)) {
                    if (error.isSuccess()) {
                        view.showMode(error);
                    }
                    view.showToast(error.getError_reason());
                }
            }
        });
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
