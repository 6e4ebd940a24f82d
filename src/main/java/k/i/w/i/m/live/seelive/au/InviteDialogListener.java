/*
 * Handles the mic-connect invite dialog for one room. Confirming opens the audio permission
 * dialog, passing a MicPermissionCallback that accepts or rejects depending on the permission
 * result and an InviteDialogCallback that handles that dialog's cancel. Cancelling the invite
 * itself sends "reject" at once.
 */
package k.i.w.i.m.live.seelive.au;

import com.app.dialog.GeneralDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.bean.Room;

public class InviteDialogListener implements GeneralDialog.GeneralListener {
    /**
     * Both helper callbacks read the room id and inviter id for their accept or reject requests
     * from this field.
     */
    public final Room room;
    public final SeeLiveWidgetBlockAu widget;

    public InviteDialogListener(SeeLiveWidgetBlockAu widget, Room room) {
        this.widget = widget;
        this.room = room;
    }

    /*
    权限过程：
    1. 允许即开麦，不给权限则拒绝
     */
    @Override
    public void onConfirm(String tag, String confirmLabel) {
        PermissionDialogUtils.showAudioPermissionDialog(
                new MicPermissionCallback(this),  // 麦克风权限
                true,
                new InviteDialogCallback(this)
        );
    }

    @Override
    public void onCancel(String tag) {
        widget.presenter.requestRoomAction(
                room.getRoom_id(),
                room.getInviter_id(),
                "reject"
        );
    }
}
