package app.call.dialog;

import base.BaseView;

public interface CallDialogView extends BaseView {
    /**
     * Called only when an incoming dialog message is a call.
     */
    void onCallConfirmed();
}
