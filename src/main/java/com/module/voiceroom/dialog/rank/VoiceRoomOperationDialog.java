/*
 * Top sheet whose three action rows report to an OperationCallback and whose root view only closes
 * it; setFamily decides whether the close-room row appears. Every tap, on an action row or on the
 * background, goes through one listener. That listener calls at most one callback method and then
 * dismisses the sheet.
 */
package com.module.voiceroom.dialog.rank;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Family;
import com.module.voiceroom.R;

import listener.NormalClickListener;

/**
 * Top sheet of the family voice room: minimise to the float window, leave the room, or (for the
 * family's managers) close the room. Any tap dismisses it.
 */
public class VoiceRoomOperationDialog extends BaseDialog {
    public OperationCallback callback;

    public interface OperationCallback {
        void onExit();

        void onMinimize();

        void close();
    }

    /**
     * With no callback, or on a tap on the root, no callback method runs, but the sheet is still
     * dismissed.
     */
    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (callback != null) {
                if (v.getId() == R.id.tv_min) {
                    callback.onMinimize();
                } else if (v.getId() == R.id.tv_out) {
                    callback.onExit();
                } else if (v.getId() == R.id.tv_close) {
                    callback.close();
                }
            }
            dismiss();
        }
    };

    public VoiceRoomOperationDialog(Context context, OperationCallback callback) {
        super(context, R.style.base_dialog);
        this.callback = callback;
        setContentView(R.layout.dialog_voice_room_operation);
        // Makes the window full width and pins it to the top of the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setClickListenerById(R.id.tv_min, clickListener);
        setClickListenerById(R.id.tv_out, clickListener);
        setClickListenerById(R.id.tv_close, clickListener);
        // The root also uses the listener, so tapping the area around the rows closes the sheet;
        // setCanceledOnTouchOutside covers touches outside the window.
        setClickListenerById(R.id.ll_root, clickListener);
    }

    /** Closing the room is offered to the family's managers only. */
    public void setFamily(Family family) {
        setViewVisibilityById(R.id.tv_close, family.isManager() ? View.VISIBLE : View.GONE);
    }
}
