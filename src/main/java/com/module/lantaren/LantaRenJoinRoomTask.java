/*
 * Runs after the channel has been left. If there is a call dialog, it shows that dialog; if not
 * and there is a live room, it queues LantaRenPostJoinTask to open the room. Either way it then
 * closes the widget's dialog and guide views.
 */
package com.module.lantaren;

import videocall.CallDialogManager;

public class LantaRenJoinRoomTask implements Runnable {
    public final /* synthetic */ LantaRenAgoraDialogListener listener;

    public LantaRenJoinRoomTask(LantaRenAgoraDialogListener agoraDialogListener) {
        this.listener = agoraDialogListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The dialog is checked first, so when both are set only the call dialog is shown and the
        // live room is not opened.
        if (this.listener.dialog != null) {
            CallDialogManager.getInstance().showDialogInternal(this.listener.dialog, true);
        } else if (this.listener.liveRoomP != null) {
            this.listener.widget.post(new LantaRenPostJoinTask(this));
        }
        // Always runs, even when there was neither a dialog nor a live room.
        this.listener.widget.dismissDialog();
        this.listener.widget.dismissGuideViews();
    }
}
