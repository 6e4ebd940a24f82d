/*
 * Posted by FamilyChatLeaveCallback; opens the task's live room through the chat widget
 * presenter's router.
 */
package com.draviria.family.chat;

public class FamilyChatLeaveRunnable implements Runnable{
    public final FamilyChatLeaveCallback callback;

    public FamilyChatLeaveRunnable(FamilyChatLeaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.task.widget.presenter.getAppRouter().showLiveRoom(callback.task.liveRoom);
    }
}
