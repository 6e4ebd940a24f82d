package com.draviria.family.chat;

import android.view.View;

import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Family;
import com.draviria.family.R;

/**
 * Leaves the family voice room and restores the chat's non-voice controls. The dialog or live
 * room, either of which may be null, decides what opens after the channel is left.
 */
public class FamilyChatLeaveTask implements Runnable{
    public final FamilyChatWidget widget;
    public final AgoraDialog dialog;
    public final LiveRoomP liveRoom;

    public FamilyChatLeaveTask(FamilyChatWidget widget, AgoraDialog dialog, LiveRoomP liveRoom) {
        this.widget = widget;
        this.dialog = dialog;
        this.liveRoom = liveRoom;
    }

    @Override
    public void run() {
        if (FamilyChatWidget.accessVoiceHallView(widget) != null) {
            // The callback is registered before release so it is in place when the leave
            // completes.
            FamilyChatWidget.accessVoiceHallView(widget).setLeaveChannelCallback(new FamilyChatLeaveCallback(this));
            FamilyChatWidget.accessVoiceHallView(widget).release();
            FamilyChatWidget.accessVoiceHallView(widget).reset();
            FamilyChatWidget.accessVoiceHallView(widget).clear();
        }
        Family family = FamilyChatWidget.accessPresenter(widget).getCurrentFamily();
        // Only managers get the create-room entry back, shown unselected.
        if (family != null && family.isManager()) {
            FamilyChatWidget.accessSetSelected(widget, FamilyChatWidget.accessCreateLantaRenView(widget), false);
            FamilyChatWidget.accessSetVisibility(widget, FamilyChatWidget.accessCreateLantaRenView(widget), View.VISIBLE);
            FamilyChatWidget.accessSetVisibilityById(widget, R.id.iv_create_voice_room_left, View.VISIBLE);
        }
        if (FamilyChatWidget.accessInLantaRenView(widget) != null) {
            FamilyChatWidget.accessInLantaRenView(widget).setInLantaRen(false);
            // For users where isMan() is true, the in-room bar is hidden entirely rather than just
            // reset.
            if (FamilyChatWidget.accessPresenter(widget).getUser().isMan()) {
                FamilyChatWidget.accessInLantaRenView(widget).setVisibility(View.GONE);
            }
            FamilyChatWidget.accessInLantaRenView(widget).refresh();
        }
        if (FamilyChatWidget.accessLantaRenEntryView(widget) != null) {
            FamilyChatWidget.accessSetViewVisibility(widget, FamilyChatWidget.accessLantaRenEntryView(widget), View.VISIBLE);
        }
        // The reference is cleared after dismissing so a closed dialog is not reused.
        if (FamilyChatWidget.accessLantaRenDialog(widget) != null && FamilyChatWidget.accessLantaRenDialog(widget).isShowing()) {
            FamilyChatWidget.accessLantaRenDialog(widget).dismiss();
            FamilyChatWidget.accessSetLantaRenDialog(widget, null);
        }
    }
}
