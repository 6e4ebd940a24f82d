package notification;

import app.view.BaseView;

/**
 * Callbacks for the notification switches; key is the setting key that was sent.
 */
public interface NotificationSettingView extends BaseView {

    /** The server took the new value of key. */
    void onSwitchStateUpdated(String key, boolean success);

    /** Saving key failed; checked is the value that was requested, so the view puts back its inverse. */
    void updateSwitchState(String key, boolean checked);
}
