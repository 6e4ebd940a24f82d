package com.module.lantaren;

public class LantaRenWidget$AgoraDialogListener$JoinRoomTask$PostJoinTask implements Runnable {
    public final /* synthetic */ LantaRenWidget$AgoraDialogListener$JoinRoomTask joinRoomTask;

    public LantaRenWidget$AgoraDialogListener$JoinRoomTask$PostJoinTask(LantaRenWidget$AgoraDialogListener$JoinRoomTask joinRoomTask2) {
        this.joinRoomTask = joinRoomTask2;
    }

    @Override // java.lang.Runnable
    public void run() {
        LantaRenWidget.getLantaRenPresenter(this.joinRoomTask.listener.widget).getUserController2().joinRoom(this.joinRoomTask.listener.liveRoomP);
    }
}
