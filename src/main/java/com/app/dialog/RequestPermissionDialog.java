/*
 * Shows a full-screen permission prompt that back presses and outside touches cannot cancel, and
 * forwards its button clicks to a PermissionListener set by the caller. The open button reports
 * onOpenClick and leaves the dialog up, while the close icon and the cancel text report close and
 * then dismiss.
 */
package com.app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.base.R;

public class RequestPermissionDialog extends BaseDialog {

    public PermissionListener listener;
    public View phonePermissionView;
    public RequestPermissionDialog(Context context) {
        this(context, R.style.base_dialog);
    }

    public RequestPermissionDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_request_permission);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Cancelling is off, so the close icon and the cancel text are the only ways out of the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View tv = findViewById(R.id.tv_open_start);
        tv.setSelected(true);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvContentLocation = findViewById(R.id.tv_content_location);
        phonePermissionView = findViewById(R.id.ll_phone_permission);

        tv.setOnClickListener(clickListener);
        findViewById(R.id.iv_close).setOnClickListener(clickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
    }

    public interface PermissionListener {
        void onOpenClick();

        void close();
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With no listener set, every click is ignored, including close and cancel, so the
            // dialog stays open.
            if (listener == null) {
                return;
            }
            if (view.getId() == R.id.tv_open_start) {
                listener.onOpenClick();
            } else if (view.getId() == R.id.iv_close
                    || view.getId() == R.id.tv_cancel) {
                listener.close();
                dismiss();
            }

        }
    };

}
