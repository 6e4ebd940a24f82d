/*
 * Used as the leave-channel callback when leaving the current Agora channel. Once the channel is
 * left, it schedules LantaRenJoinRoomTask on the widget's room view and passes itself along, so
 * that task can read the dialog, the live room and the widget.
 */
package com.module.lantaren;

import com.module.voiceroom.LantaRenWidget;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.voicehall.views.VoiceHallBaseView;

import app.ui.TabAndGiftUtil;

public class LantaRenAgoraDialogListener implements VoiceHallBaseView.LeaveChannelCallback {
    public final /* synthetic */ AgoraDialog dialog;
    public final /* synthetic */ LiveRoomP liveRoomP;
    public final /* synthetic */ LantaRenWidget widget;

    public LantaRenAgoraDialogListener(LantaRenWidget lantaRenWidget, AgoraDialog agoraDialog, LiveRoomP liveRoomP2) {
        this.widget = lantaRenWidget;
        this.dialog = agoraDialog;
        this.liveRoomP = liveRoomP2;
    }

    @Override // com.app.voicehall.views.VoiceHallBaseView.LeaveChannelCallback
    public void onLeaveChannel() {
        // The task is queued on the room view instead of running here, and is handed through
        // TabAndGiftUtil.postWhenAttached.
        TabAndGiftUtil.postWhenAttached(this.widget.roomView, new LantaRenJoinRoomTask(this));
    }
}
