/*
 * Shows a wrap-content confirm/cancel prompt that cannot be closed by the back key or an outside
 * touch, so its two buttons are the only way out. Each button closes the dialog first and then
 * reports onConfirm or onCancel to the listener, which is assigned through the public field.
 */
package com.app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.base.R;

public class FeeStayDialog extends BaseDialog {

    public FeeStayListener listener;
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismissal runs before the callback, so a listener that opens another dialog sees
            // this one already closed.
            dismiss();
            if (v.getId() == R.id.tv_confirm) {
                if (listener != null)
                    listener.onConfirm();
            } else if (v.getId() == R.id.tv_cancel) {
                if (listener != null)
                    listener.onCancel();
            }
        }
    };

    public FeeStayDialog(Context context) {
        this(context, R.style.base_dialog);
    }

    public interface FeeStayListener {
        void onConfirm();
        void onCancel();
    }

    public FeeStayDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_fee_stay);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView contentView = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        findViewById(R.id.tv_confirm).setOnClickListener(clickListener);
    }

}
