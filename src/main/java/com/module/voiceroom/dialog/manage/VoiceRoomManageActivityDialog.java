/*
 * Bottom sheet that acts on one user, taken from the page param, in the voice room held by the
 * float window's presenter. onCreateContent reads the user and the room and closes at once if
 * either is missing. It then stores the room and family ids, fills the avatar and nickname, and
 * wires four buttons to one click listener. Each action button sends one request, and every result
 * goes to a shared callback that toasts the server's reason and closes the sheet only on success.
 */
package com.module.voiceroom.dialog.manage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dialog.BaseActivityDialog;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.User;
import com.module.lantaren.R;

import app.api.LantaRenApi;
import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import app.lantaren.presenter2.LantaRenPresenter;
import app.net.callbacks.RequestCallback;
import floatwindow.FloatWindowManager;
import listener.NormalClickListener;

/**
 * Manage a user (the page param) of the voice room the user is in: kick out of the room, forbid
 * speaking or make manager.
 */
public class VoiceRoomManageActivityDialog extends BaseActivityDialog {

    /**
     * Fetched once when the dialog is built and reused for every kick and mute request.
     */
    private final LantaRenApi api = ProtoProvider.getLantaRenApi();
    private User user;
    /**
     * The room and family ids are copied from the presenter at creation. Later taps use these
     * values even if the float window's room changes while the sheet is open.
     */
    private int roomId;
    private int familyId;

    @Override
    public int layoutId() {
        return R.layout.dialog_voice_room_manage_user;
    }

    @Override
    public void applyWindowLayout() {
        setGravity(Gravity.BOTTOM);
        super.applyWindowLayout();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        user = (User) getParam(User.class);
        LantaRenPresenter room = FloatWindowManager.getInstance().getPresenter();
        if (user == null || room == null) {
            finish();
            return;
        }
        roomId = room.getRoomId();
        familyId = room.getFamilyId();
        new ImageLoader().display(user.getAvatar_url(), (ImageView) findViewById(R.id.iv_avatar));
        ((TextView) findViewById(R.id.tv_nickname)).setText(user.getNickname());
        findViewById(R.id.tv_kick).setOnClickListener(clickListener);
        findViewById(R.id.tv_mute).setOnClickListener(clickListener);
        findViewById(R.id.tv_manager).setOnClickListener(clickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
    }

    /**
     * A null response is dropped silently and the sheet stays open. Any other response shows its
     * reason, and a failure keeps the sheet open so another action can be tried.
     */
    private final RequestCallback<BaseProtocol> callback = new RequestCallback<BaseProtocol>() {
        @Override
        public void dataCallback(BaseProtocol protocol) {
            if (protocol == null) {
                return;
            }
            showToast(protocol.getError_reason());
            if (protocol.isSuccess()) {
                finish();
            }
        }
    };

    private final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The requests by what they send: kick_room (requestRoomMute) and forbidden
            // (requestRoomFollow); a manager is a family elder, as the room's user card makes one.
            if (v.getId() == R.id.tv_kick) {
                api.requestRoomMute(roomId, user.getId(), callback);
            } else if (v.getId() == R.id.tv_mute) {
                api.requestRoomFollow(roomId, user.getId(), callback);
            } else if (v.getId() == R.id.tv_manager) {
                ProtoProvider.getFamilyApi().setElder(familyId, user.getId(), 1, callback);
            } else {
                // Cancel, and any other view using this listener, only closes the sheet and sends
                // no request.
                finish();
            }
        }
    };
}
