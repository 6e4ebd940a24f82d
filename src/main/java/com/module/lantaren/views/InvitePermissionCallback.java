/*
 * Turns the result of the audio permission request from InviteCallback.accepts into an answer to
 * the invite. A grant asks the view's presenter for an "accept" mic action on the room and its
 * inviter. Cancelling, or the one-argument force denial, rejects the invite through the view. Each
 * of these three outcomes is logged under the view's tag.
 */
package com.module.lantaren.views;

import com.app.util.MLog;

import app.permission2.PermissionCallback;

public class InvitePermissionCallback implements PermissionCallback {

    public final InviteCallback inviteCallback;

    public InvitePermissionCallback(InviteCallback inviteCallback) {
        this.inviteCallback = inviteCallback;
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        MLog.i("LantaRenView", "onInvite 有视频通话权限");
        // With no presenter bound, a grant sends nothing, so the invite is neither accepted nor
        // rejected.
        if (inviteCallback.view.presenter != null) {
            inviteCallback.view.presenter.requestMicAction(inviteCallback.room.getId(), inviteCallback.room.getInviter_id(), "accept");
        }
    }


    @Override
    public void onCancel() {
        MLog.i("LantaRenView", "onCancel 拒绝给视频通话权限");
        inviteCallback.view.rejectRoomInvite(inviteCallback.room);
    }

    @Override
    public void onForceDenied(int requestCode) {
        MLog.i("LantaRenView", "onInvite 拒绝给视频通话权限");
        inviteCallback.view.rejectRoomInvite(inviteCallback.room);
    }

    @Override
    public void onForceDenied(int requestCode, boolean optionalDenied) {
        PermissionCallback.super.onForceDenied(requestCode, optionalDenied);
    }
}
