/*
 * Adapts a room invitation to the confirm dialog's action-listener contract. Accepting first shows
 * the audio permission dialog and hands the outcome to an InvitePermissionCallback built on this
 * object. Rejecting sends a reject through the view. The room and view fields are read directly by
 * that permission callback.
 */
package com.module.lantaren.views;

import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.bean.LantaRen;

import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;

public class InviteCallback implements ActionListener {


    public final LantaRen room;
    public final LantaRenView view;

    @Override
    public boolean accepts(Object actionListener) {
        // Returns true at once; whether the invite is actually accepted or rejected is decided
        // later, when the permission dialog reports back.
        PermissionDialogUtils.showAudioPermissionDialog(new InvitePermissionCallback(this), true, null);
        return true;
    }

    @Override
    public void handle(Object actionListener) {
        view.rejectRoomInvite(room);
    }

    @Override
    public void onReset() {
        ListenerHelper.release(this);
    }

    @Override
    public boolean isPending(Object o) {
        return ListenerHelper.tryHandle(this, o);
    }

    public InviteCallback(LantaRenView view, LantaRen room) {
        this.view = view;
        this.room = room;
    }
}
