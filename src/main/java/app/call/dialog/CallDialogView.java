/*
 * View contract through which the call handler reports a confirmed call.
 */
package app.call.dialog;

import app.view.BaseView;

public interface CallDialogView extends BaseView {
    void onCallConfirmed();
}
