/*
 * Finishes a mic-connect invite once the audio permission result is known. A grant sends "accept"
 * and a forced denial sends "reject". Both use the room id and inviter id held by the owning
 * InviteDialogListener, and each outcome is logged under the "seelive" tag.
 */
package k.i.w.i.m.live.seelive.au;

import com.app.util.MLog;

import app.permission2.PermissionCallback;

public class MicPermissionCallback implements PermissionCallback {
    public final InviteDialogListener listener;

    public MicPermissionCallback(InviteDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        MLog.i("seelive", "语音连麦 有麦克风权限");
        listener.widget.presenter.requestRoomAction(
                listener.room.getRoom_id(),
                listener.room.getInviter_id(),
                "accept"
        );
    }

    @Override
    public void onForceDenied(int requestCode) {
        MLog.i("seelive", "语音连麦 拒绝给麦克风权限");
        listener.widget.presenter.requestRoomAction(
                listener.room.getRoom_id(),
                listener.room.getInviter_id(),
                "reject"
        );
    }
}
