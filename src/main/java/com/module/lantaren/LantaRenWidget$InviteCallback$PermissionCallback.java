package com.module.lantaren;

import com.app.util.MLog;

import permission.PermissionCallback;
import permission.PermissionCallbackDefaults;

public class LantaRenWidget$InviteCallback$PermissionCallback implements PermissionCallback {
    public final /* synthetic */ LantaRenWidget$InviteCallback inviteCallback;

    public LantaRenWidget$InviteCallback$PermissionCallback(LantaRenWidget$InviteCallback inviteCallback2) {
        this.inviteCallback = inviteCallback2;
    }

    @Override // permission.PermissionCallback
    public void onCancel() {
        MLog.i("LantaRenWidget", "onCancel 拒绝给视频通话权限");
        LantaRenWidget.rejectRoomInvite(this.inviteCallback.widget, this.inviteCallback.room);
    }

    @Override // permission.PermissionCallback
    public void onForceDenied(int requestCode, boolean permanent) {
        PermissionCallbackDefaults.onForceDenied(this, requestCode, permanent);
    }

    @Override // permission.PermissionCallback
    public void onForceDenied(int requestCode) {
        MLog.i("LantaRenWidget", "onForceDenied 拒绝给视频通话权限");
        LantaRenWidget.rejectRoomInvite(this.inviteCallback.widget, this.inviteCallback.room);
    }

    @Override // permission.PermissionCallback
    public void onPermissionsGranted(int requestCode) {
        MLog.i("LantaRenWidget", "showLateInviteDialog 有视频通话权限");
        if (LantaRenWidget.getLantaRenPresenter(this.inviteCallback.widget) != null && this.inviteCallback.room != null) {
            LantaRenWidget.getLantaRenPresenter(this.inviteCallback.widget).respondToInvite(this.inviteCallback.room.getType(), this.inviteCallback.room.getId(), this.inviteCallback.room.getInviter_id(), "accept");
        }
    }
}
