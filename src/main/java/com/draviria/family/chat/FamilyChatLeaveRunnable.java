package com.draviria.family.chat;

public class FamilyChatLeaveRunnable implements Runnable{
    public final FamilyChatLeaveCallback callback;

    public FamilyChatLeaveRunnable(FamilyChatLeaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Opens the pending live room once the family voice channel has been left.
        FamilyChatWidget.accessPresenter(callback.task.widget).getUserController2().showLiveRoom(callback.task.liveRoom);
    }
}
