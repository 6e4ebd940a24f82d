/*
 * Receives the result of the audio permission request that InvitePermissionListener.onConfirm
 * starts. It reports the result through the same widget's presenter for the invitation's room and
 * inviter. Only a grant sends "accept"; a cancel or a forced denial sends "reject". Each result is
 * logged under the "seelive" tag.
 */
package k.i.w.i.m.live.seelive;

import app.permission2.PermissionCallback;

import com.app.util.MLog;

public class MicPermissionCallback implements PermissionCallback {
    public final InvitePermissionListener inviteListener ;
    public MicPermissionCallback(InvitePermissionListener listener) {
        this.inviteListener = listener;
    }
    @Override
    public void onCancel() {
        MLog.i("seelive","语音连麦 拒绝给麦克风权限");
        inviteListener.widget.presenter.reportRoom(inviteListener.room.getRoom_id(),inviteListener.room.getInviter_id(),"reject");
    }

    @Override
    public void onForceDenied(int requestCode) {
        MLog.i("seelive","语音连麦 拒绝给麦克风权限");
        inviteListener.widget.presenter.reportRoom(inviteListener.room.getRoom_id(),inviteListener.room.getInviter_id(),"reject");
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        MLog.i("seelive","语音连麦 有麦克风权限");
        inviteListener.widget.presenter.reportRoom(inviteListener.room.getRoom_id(),inviteListener.room.getInviter_id(),"accept");
    }


}
