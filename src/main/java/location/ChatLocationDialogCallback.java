/*
 * Routes GeneralDialog events for the chat location screen. Confirm hands both strings, together
 * with the held activity, to the activity's static onDialogConfirm. Cancel and dismiss pass this
 * listener and the string to the shared applyFirst and applySecond helpers.
 */
package location;

import com.app.dialog.GeneralDialog;
import com.zaltavel.baidu.loaction.ChatLocationActivity;

import app.popup.GeneralDialogCallbacks;

public final class ChatLocationDialogCallback implements GeneralDialog.GeneralListener {

    public final ChatLocationActivity activity;

    public ChatLocationDialogCallback(ChatLocationActivity chatLocationActivity) {
        this.activity = chatLocationActivity;
    }

    @Override // com.app.dialog.GeneralDialog.GeneralListener
    public void onCancel(String str) {
        GeneralDialogCallbacks.applyFirst(this, str);
    }

    @Override // com.app.dialog.GeneralDialog.GeneralListener
    public final void onConfirm(String str, String str2) {
        ChatLocationActivity.onDialogConfirm(this.activity, str, str2);
    }

    @Override // com.app.dialog.GeneralDialog.GeneralListener
    public void onDismiss(String str) {
        GeneralDialogCallbacks.applySecond(this, str);
    }
}
