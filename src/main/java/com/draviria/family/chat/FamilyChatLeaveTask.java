/*
 * Resets the family chat widget after the user leaves its voice room. It first registers a leave
 * callback that carries the dialog and live room to open afterwards, then releases the voice hall
 * view. Next it restores the create-room entry for managers and the lantaren views. It ends by
 * dismissing any open lantaren dialog.
 */
package com.draviria.family.chat;

import android.view.View;

import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Family;
import com.draviria.family.R;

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
        if (widget.voiceHallView != null) {
            // The callback is registered before release, so it is in place when the leave is
            // reported.
            widget.voiceHallView.setLeaveChannelCallback(new FamilyChatLeaveCallback(this));
            widget.voiceHallView.release();
            // Two user status updates are sent, 0 first and then -1, in this fixed order.
            widget.voiceHallView.presenter.setUserStatus(0);
            widget.voiceHallView.presenter.setUserStatus(-1);
        }
        Family family = widget.presenter.getCurrentFamily();
        // Only a manager of the current family gets the create-room entry shown again and
        // unselected.
        if (family != null && family.isManager()) {
            widget.setSelected(widget.createLantaRenView, false);
            widget.setVisibility(widget.createLantaRenView, View.VISIBLE);
            widget.setVisibility(R.id.iv_create_voice_room_left, View.VISIBLE);
        }
        if (widget.inLantaRenView != null) {
            widget.inLantaRenView.setInLantaRen(false);
            // For a male user the indicator is hidden completely; otherwise it stays visible,
            // marked as not in the room.
            if (widget.presenter.getCurrentUser().isMan()) {
                widget.inLantaRenView.setVisibility(View.GONE);
            }
            widget.inLantaRenView.refresh();
        }
        if (widget.lantaRenEntryView != null) {
            widget.setVisibility(widget.lantaRenEntryView, View.VISIBLE);
        }
        if (widget.lantaRenDialog != null && widget.lantaRenDialog.isShowing()) {
            widget.lantaRenDialog.dismiss();
            // Cleared so that a later check does not act on a dialog that is already dismissed.
            widget.lantaRenDialog = null;
        }
    }
}
