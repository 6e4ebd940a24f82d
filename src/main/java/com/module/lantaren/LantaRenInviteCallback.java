/*
 * Handles the answer to a LantaRen invitation as an ActionListener for one room. Accepting shows
 * the audio permission dialog, and the outcome is handled in LantaRenInvitePermissionCallback,
 * which either accepts the mic invite or rejects it. Rejecting sends the reject request straight
 * away.
 */
package com.module.lantaren;

import com.module.voiceroom.LantaRenWidget;
import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;

import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.bean.LantaRen;

public class LantaRenInviteCallback implements ActionListener {
    public final /* synthetic */ LantaRen room;
    public final /* synthetic */ LantaRenWidget widget;

    public LantaRenInviteCallback(LantaRenWidget lantaRenWidget, LantaRen lantaRen) {
        this.widget = lantaRenWidget;
        this.room = lantaRen;
    }

    @Override // app.gift.ui.ActionListener
    public boolean isPending(Object obj) {
        // The pending check is delegated to ListenerHelper.tryHandle together with this listener.
        return ListenerHelper.tryHandle(this, obj);
    }

    @Override // app.gift.ui.ActionListener
    public boolean accepts(Object obj) {
        // Returns true at once; the permission dialog's callback does the actual accept or reject
        // later.
        PermissionDialogUtils.showAudioPermissionDialog(new LantaRenInvitePermissionCallback(this), true, null);
        return true;
    }

    @Override // app.gift.ui.ActionListener
    public void handle(Object obj) {
        // Called on this path to reject the room's invitation through the widget.
        this.widget.sendRejectRequest(this.room);
    }

    @Override // app.gift.ui.ActionListener
    public void onReset() {
        ListenerHelper.release(this);
    }
}
