/*
 * Shows a centered confirmation that back presses and outside taps cannot cancel, with cancel and
 * confirm buttons. Both buttons share one click listener that branches on view id. Cancel closes
 * the dialog. Confirm only notifies the listener set through setListener and leaves the dialog
 * open, so that listener decides whether to dismiss.
 */
package com.module.wedding_room.dialog.delete;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.module.wedding_room.R;

public class WeddingDeleteDialog extends BaseDialog {

    public AnsenTextView cancelView,confirmView;
    public OnConfirmListener listener;

    public WeddingDeleteDialog(@NonNull Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_wedding_delete);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView.setOnClickListener(buttonClickListener);
        confirmView.setOnClickListener(buttonClickListener);
    }

    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_cancel){
                dismiss();
            }else if (view.getId() == R.id.tv_confirm){
                if (listener != null){
                    listener.onConfirm();
                }
            }
        }
    };

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener{
        void onConfirm();
    }
}
