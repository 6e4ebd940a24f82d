/*
 * Listens on the shared MessageManager for "dialog" messages and tells the CallDialogView when a
 * call is confirmed. The constructor subscribes with this class as the key, and onDestroy
 * unsubscribes that same key, so the handler must be destroyed to stop the callbacks.
 */
package app.call.dialog;

import com.app.model.protocol.bean.AgoraDialog;

import app.gift.presenter.BasePresenter;
import app.message.MessageManager;
import app.message.SocketCallback;

import app.view.BaseView;

import java.util.List;

public class CallDialogHandler extends BasePresenter implements SocketCallback {

    public CallDialogView view;

    public CallDialogHandler(CallDialogView view) {
        this.view = view;
        MessageManager.getInstance().subscribe(CallDialogHandler.class, "dialog", false, this);
    }


    @Override
    public void onDataReceived(String type, List data) {
        if (data == null) {
            return;
        }
        if ("dialog".equals(type)) {
            if (data.size() > 0) {
                // Only the first element is read; a null or empty list, or any other message type,
                // is ignored.
                AgoraDialog dialog = (AgoraDialog) data.get(0);
                if (dialog.isCall()) {
                    view.onCallConfirmed();
                }
            }
        }
    }

    @Override
    public void onStatusChanged(int messageType) {

    }


    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().unsubscribe(CallDialogHandler.class);
    }
}
