/*
 * Second listener given to the audio permission dialog by InviteDialogListener. Cancelling that
 * dialog rejects the mic invite by sending a "reject" room action with the shared room's room id
 * and inviter id.
 */
package k.i.w.i.m.live.seelive.au;

import com.app.dialog.GeneralDialog;

public class InviteDialogCallback implements GeneralDialog.GeneralListener {
    public final InviteDialogListener listener;

    public InviteDialogCallback(InviteDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm(String tag, String confirmLabel) {

    }

    @Override
    public void onCancel(String tag) {
        listener.widget.presenter.requestRoomAction(
                listener.room.getRoom_id(),
                listener.room.getInviter_id(),
                "reject"
        );
    }
}
