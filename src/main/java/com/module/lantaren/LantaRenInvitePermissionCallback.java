package com.module.lantaren;

import com.app.util.MLog;

import app.permission2.PermissionCallback;

/**
 * Handles the result of the audio permission dialog opened when an invitation is accepted.
 * Refusing or cancelling rejects the invitation through the widget. Granting sends an accept mic
 * action for the room through the widget's presenter.
 */
public class LantaRenInvitePermissionCallback implements PermissionCallback {
    public final /* synthetic */ LantaRenInviteCallback inviteCallback;

    public LantaRenInvitePermissionCallback(LantaRenInviteCallback inviteCallback2) {
        this.inviteCallback = inviteCallback2;
    }

    @Override // permission.PermissionCallback
    public void onCancel() {
        MLog.i("LantaRenWidget", "onCancel 拒绝给视频通话权限");
        // Cancelling the dialog is treated as a refusal, so the inviter gets a reject request.
        this.inviteCallback.widget.sendRejectRequest(this.inviteCallback.room);
    }

    @Override // permission.PermissionCallback
    public void onForceDenied(int requestCode, boolean permanent) {
        // This variant only hands over to the interface's default method; the single-argument
        // overload below sends the reject.
        PermissionCallback.super.onForceDenied(requestCode, permanent);
    }

    @Override // permission.PermissionCallback
    public void onForceDenied(int requestCode) {
        MLog.i("LantaRenWidget", "onForceDenied 拒绝给视频通话权限");
        this.inviteCallback.widget.sendRejectRequest(this.inviteCallback.room);
    }

    @Override // permission.PermissionCallback
    public void onPermissionsGranted(int requestCode) {
        MLog.i("LantaRenWidget", "showLateInviteDialog 有视频通话权限");
        // Sends nothing if the widget has no presenter or the room is missing, so no accept and no
        // reject is sent then.
        if (this.inviteCallback.widget.lantaRenPresenter != null && this.inviteCallback.room != null) {
            // The accept request carries the room type, the room id and the inviter's id.
            this.inviteCallback.widget.lantaRenPresenter.sendMicAction(this.inviteCallback.room.getType(), this.inviteCallback.room.getId(), this.inviteCallback.room.getInviter_id(), "accept");
        }
    }
}
