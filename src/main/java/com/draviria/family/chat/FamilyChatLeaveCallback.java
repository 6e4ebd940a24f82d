/*
 * Finishes a FamilyChatLeaveTask once the voice hall view reports it has left its channel. A
 * pending call dialog takes priority over a pending live room. When both are null, only the
 * interceptor and the invite callback are reset.
 */
package com.draviria.family.chat;

import com.app.voicehall.views.VoiceHallBaseView;

import floatwindow.FloatWindowManager;
import videocall.CallDialogManager;

public class FamilyChatLeaveCallback implements VoiceHallBaseView.LeaveChannelCallback{
    public final FamilyChatLeaveTask task;

    public FamilyChatLeaveCallback(FamilyChatLeaveTask runnable) {
        this.task = runnable;
    }

    @Override
    public void onLeaveChannel() {
        // The widget's call interceptor is cleared only while no floating window is showing.
        if (!FloatWindowManager.getInstance().isFloatShowing) {
            CallDialogManager.getInstance().clearInterceptor(task.widget);
        }
        CallDialogManager.getInstance().setInviteCallback(null);
        if (task.dialog != null) {
            CallDialogManager.getInstance().showDialogInternal(task.dialog, true);
        } else if (task.liveRoom != null) {
            // Opening the room is posted through the widget, so it runs later on the widget's
            // message queue and not inside this callback.
            task.widget.post(new FamilyChatLeaveRunnable(this));
        }
    }
}
