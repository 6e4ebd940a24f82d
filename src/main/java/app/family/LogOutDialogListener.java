/*
 * Callback for the logout confirm dialog built by LogOutDialogTask. Cancel leads to the
 * cancel-account confirmation for the task's activity and user; confirm refreshes the login user
 * by that user's id.
 */
package app.family;

import com.bravatro.kiwi.dialog.LogOutConfirmDialog;

public class LogOutDialogListener implements LogOutConfirmDialog.ConfirmCallback {

    private final LogOutDialogTask task;

    public LogOutDialogListener(LogOutDialogTask task) {
        this.task = task;
    }

    @Override
    public void onCancel() {
        task.navigator.showCancelAccountConfirm(task.activity, task.user);
    }

    @Override
    public void onConfirm() {
        task.navigator.refreshLoginUser(task.user.getUser_id());
    }
}
