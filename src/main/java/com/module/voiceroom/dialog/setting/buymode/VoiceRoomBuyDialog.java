/*
 * Confirmation dialog that holds a room id and a mode id. Cancel closes it, and confirm starts the
 * purchase request with both ids. A progress indicator covers the request, and the response
 * decides whether the dialog closes.
 */
package com.module.voiceroom.dialog.setting.buymode;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.BaseProtocol;
import com.module.voiceroom.R;

import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import listener.NormalClickListener;

/**
 * Asks to confirm buying a room decoration (mode) and, on confirm, buys it for the room through
 * /api/voice_rooms/buy_decorate; the server's reason is toasted and the dialog closes on success.
 */
public class VoiceRoomBuyDialog extends BaseDialog {
    public int roomId;
    public int modeId;

    public VoiceRoomBuyDialog(@NonNull Context context, int roomId, int modeId) {
        super(context, R.style.bottom_dialog);
        this.roomId = roomId;
        this.modeId = modeId;
        setContentView(R.layout.dialog_voice_room_buy);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Makes the dialog centred and full width, with its height following the content.
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setClickListenerById(R.id.tv_cancel, clickListener);
        setClickListenerById(R.id.tv_confirm, clickListener);
    }

    /**
     * Sends requestRoomVote with the stored ids. A null response only ends the progress and leaves
     * the dialog open. A failure toasts the reason and stays open so confirm can be tapped again,
     * and success toasts and dismisses.
     */
    public void buy() {
        showProgress();
        ProtoProvider.getLantaRenApi().requestRoomVote(roomId, modeId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                // Runs before the null check so the progress indicator ends on every response,
                // including a null one.
                requestDataFinish();
                if (protocol == null) {
                    return;
                }
                showToast(protocol.getError_reason());
                if (protocol.isSuccess()) {
                    dismiss();
                }
            }
        });
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_confirm) {
                buy();
            } else {
                // Cancel, or any other view using this listener, closes the dialog without a
                // request.
                dismiss();
            }
        }
    };
}
