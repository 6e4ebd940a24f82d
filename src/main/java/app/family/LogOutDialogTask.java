/*
 * Runnable that builds and shows the logout confirm dialog for a user, storing it on the navigator
 * and wiring LogOutDialogListener, which reads the task's navigator, activity and user.
 */
package app.family;

import android.app.Activity;

import com.app.model.protocol.bean.User;
import com.app.util.Util;
import com.bravatro.kiwi.dialog.LogOutConfirmDialog;

public class LogOutDialogTask implements Runnable {

    final AppNavigator navigator;
    final Activity activity;
    final User user;

    public LogOutDialogTask(AppNavigator navigator,
                            Activity activity,
                            User user) {
        this.navigator = navigator;
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void run() {
        // Skips everything when Util reports the activity unusable, because the dialog needs a
        // live activity at the time this runs.
        if (!Util.isActivityUseable(activity)) {
            return;
        }
        // Kept on the navigator so the navigator keeps a reference to the dialog that is currently
        // shown.
        navigator.logOutConfirmDialog = new LogOutConfirmDialog(activity, user);
        navigator.logOutConfirmDialog.setCallback(new LogOutDialogListener(this));
        navigator.logOutConfirmDialog.show();
    }
}
