/*
 * Opens the live room saved on LantaRenAgoraDialogListener through the app router of the widget's
 * presenter. It runs from the widget's post queue after LantaRenJoinRoomTask.
 */
package com.module.lantaren;

public class LantaRenPostJoinTask implements Runnable {
    public final /* synthetic */ LantaRenJoinRoomTask joinRoomTask;

    public LantaRenPostJoinTask(LantaRenJoinRoomTask joinRoomTask2) {
        this.joinRoomTask = joinRoomTask2;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The only null check for this path is on liveRoomP; the widget's lantaRenPresenter is
        // used without one.
        this.joinRoomTask.listener.widget.lantaRenPresenter.getAppRouter().showLiveRoom(this.joinRoomTask.listener.liveRoomP);
    }
}
