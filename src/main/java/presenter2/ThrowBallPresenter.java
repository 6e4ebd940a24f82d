/*
 * Sends a throw-ball dialog action to the server and passes the outcome to ThrowBallView. onShow
 * and onDismiss track whether the dialog is showing, and replies are acted on only while it is. An
 * error reply shows its reason. A successful "wait" reports a tip, and any other successful action
 * counts as a close.
 */
package presenter2;

import android.text.TextUtils;

import com.app.model.protocol.bean.ThrowBallDialogInfo;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import iview.ThrowBallView;

/**
 * Sends the throw-ball dialog's buttons ("close", "wait") to /api/dialogs/throw_ball. Answers that
 * arrive while the dialog is not showing are dropped.
 */
public class ThrowBallPresenter extends BasePresenter {
    private final ThrowBallView view;
    /**
     * False until onShow, so replies arriving before the dialog shows are also ignored.
     */
    private boolean showing;

    public ThrowBallPresenter(ThrowBallView view) {
        this.view = view;
    }

    public void sendAction(final String action) {
        ProtoProvider.getVideoChatApi().fetchThrowBallDialog(action, new RequestCallback<ThrowBallDialogInfo>(this) {
            @Override
            public void dataCallback(ThrowBallDialogInfo info) {
                // The showing check comes first, so a late reply is dropped without going through
                // handleProtocol at all.
                if (!showing || !handleProtocol(info, true)) {
                    return;
                }
                if (!info.isErrorNone()) {
                    view.showToast(info.getError_reason());
                } else if (TextUtils.equals(action, "wait")) {
                    // Uses backend_wait_tip when the reply has one, otherwise the reply's
                    // error_reason text.
                    view.onBackWaitSuccess(TextUtils.isEmpty(info.getBackend_wait_tip()) ? info.getError_reason() : info.getBackend_wait_tip());
                } else {
                    view.onCloseSuccess();
                }
            }
        });
    }

    public void onShow() {
        showing = true;
    }

    public void onDismiss() {
        showing = false;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
