/*
 * Bottom-anchored, full-width tip sheet for the avatar layout. Tapping OK dismisses and then calls
 * the optional ConfirmListener with this dialog, Cancel only dismisses, and back or outside taps
 * cancel it.
 */
package com.app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.base.R;

import listener.ConfirmListener;
import listener.NormalClickListener;

public class AvatarTipDialog extends BaseDialog {

    public AvatarTipDialog(Context context) {
        this(context, R.style.bottom_dialog);
    }

    public AvatarTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_editinfo_avatartip);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // clickListener is already assigned here, because field initializers run after the
        // superclass constructor and before the rest of this constructor body.
        findViewById(R.id.tv_ok).setOnClickListener(clickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
    }

    public ConfirmListener listener;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_ok) {
                // Dismiss comes before confirm, so the listener receives a dialog that is already
                // dismissed.
                dismiss();
                if (listener != null)
                    listener.confirm(AvatarTipDialog.this);
            } else if (v.getId() == R.id.tv_cancel) {
                dismiss();
            }
        }
    };
}
