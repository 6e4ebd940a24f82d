package com.module.lantaren;

import videocall.CallDialogManager;

public class LantaRenWidget$AgoraDialogListener$JoinRoomTask implements Runnable {
    public final /* synthetic */ LantaRenWidget$AgoraDialogListener listener;

    public LantaRenWidget$AgoraDialogListener$JoinRoomTask(LantaRenWidget$AgoraDialogListener agoraDialogListener) {
        this.listener = agoraDialogListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.listener.dialog != null) {
            CallDialogManager.getInstance().showDialogInternal(this.listener.dialog, true);
        } else if (this.listener.liveRoomP != null) {
            this.listener.widget.post(new LantaRenWidget$AgoraDialogListener$JoinRoomTask$PostJoinTask(this));
        }
        this.listener.widget.dismissDialog();
        this.listener.widget.dismissGuideViews();
    }
}
