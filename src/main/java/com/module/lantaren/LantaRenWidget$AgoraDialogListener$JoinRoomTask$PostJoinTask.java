package com.module.lantaren;

public class LantaRenWidget$AgoraDialogListener$JoinRoomTask$PostJoinTask implements Runnable {
    public final /* synthetic */ LantaRenWidget$AgoraDialogListener$JoinRoomTask joinRoomTask;

    public LantaRenWidget$AgoraDialogListener$JoinRoomTask$PostJoinTask(LantaRenWidget$AgoraDialogListener$JoinRoomTask joinRoomTask2) {
        this.joinRoomTask = joinRoomTask2;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.joinRoomTask.listener.widget.lantaRenPresenter.getUserController2().showLiveRoom(this.joinRoomTask.listener.liveRoomP);
    }
}
