/*
 * Handles the answer to a room invitation dialog. Cancel reports "reject" for the room's id and
 * inviter id through the widget's presenter. Confirm opens the audio permission dialog with a
 * MicPermissionCallback, which later reports the outcome using this listener's widget and room.
 */
package k.i.w.i.m.live.seelive;

import com.app.dialog.GeneralDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.bean.Room;

public class InvitePermissionListener implements GeneralDialog.GeneralListener{
    public final SeeLiveWidgetKiwi widget ;
    public final Room room;
    public InvitePermissionListener(SeeLiveWidgetKiwi widget, Room room) {
        this.widget = widget;
        this.room = room;
    }
    @Override
    public void onCancel(String msg) {
        widget.presenter.reportRoom(room.getRoom_id(),room.getInviter_id(),"reject");
    }

    @Override
    public void onConfirm(String msg, String other) {
        PermissionDialogUtils.showAudioPermissionDialog ( new MicPermissionCallback(this),true,null  );
    }

    @Override
    public void onDismiss(String msg) {
        GeneralDialog.GeneralListener.super.onDismiss( msg );
    }
}
