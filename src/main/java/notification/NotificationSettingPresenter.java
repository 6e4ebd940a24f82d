/*
 * Saves a single notification switch to the server and reports the outcome to
 * NotificationSettingView. Each call sends one key with "1" or "0". Success confirms the key
 * through onSwitchStateUpdated. Any other reply shows the server's reason, if there is one, and
 * has the view put the switch back.
 */
package notification;

import android.text.TextUtils;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import com.app.model.protocol.bean.User;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves one notification switch at a time: the key goes to the server with "1" for on, "0" for off.
 */
public class NotificationSettingPresenter extends BasePresenter {
    public NotificationSettingView view;

    public NotificationSettingPresenter(NotificationSettingView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * key and checked are final so the callback can report them once the reply arrives.
     */
    public void saveSetting(final String key, final boolean checked) {
        Map<String, String> params = new HashMap<>();
        params.put(key, checked ? "1" : "0");
        ProtoProvider.getSocialApi().fetchUserByParams(params, new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User protocol) {
                // handleProtocol runs first; when it fails, the reply is treated as a failure and
                // falls through to the revert below.
                if (handleProtocol(protocol, true) && protocol.isSuccess()) {
                    view.onSwitchStateUpdated(key, true);
                    return;
                }
                // A null reply or an empty reason shows no toast, but the switch is still
                // reverted.
                if (protocol != null && !TextUtils.isEmpty(protocol.getError_reason())) {
                    view.showToast(protocol.getError_reason());
                }
                // Passes the requested value, not the old one; the view flips it to restore the
                // previous state.
                view.updateSwitchState(key, checked);
            }
        });
    }
}
