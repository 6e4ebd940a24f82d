/*
 * Builds a full-width dialog from a layout and connects its views to one FinishAskListener. Each
 * child of the labels container reports its own index, cancel only closes the dialog, and confirm
 * closes it and then calls onConfirm.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.dialog.BaseDialog;
import com.bravatro.kiwi.R;

import listener.NormalClickListener;

/**
 * Asks before logging out: confirm logs out, or the user picks why they leave (a reason label,
 * reported by its position). Every choice closes the dialog.
 */
public class FinishAskDialog extends BaseDialog {

    public interface FinishAskListener {
        void onConfirm();

        void onLabelSelected(int position);
    }

    public FinishAskListener listener;

    public FinishAskDialog(Context context, FinishAskListener listener) {
        super(context, R.style.base_dialog);
        this.listener = listener;
        setContentView(R.layout.dialog_finish_ask);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is widened to fill the screen; the height stays as the layout sets it.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        LinearLayout labels = findViewById(R.id.ll_labels);
        // The reported position is the child's index in the labels container, so the third child
        // reports 2, and reordering children in the layout changes the values the listener
        // receives.
        for (int i = 0; i < labels.getChildCount(); i++) {
            // Copied into a final local so each click listener keeps its own index rather than the
            // loop variable.
            final int position = i;
            labels.getChildAt(i).setOnClickListener(new NormalClickListener() {
                @Override
                public void onNormalClick(View v) {
                    // dismiss runs before the callback, so the listener sees the dialog already
                    // closed.
                    dismiss();
                    listener.onLabelSelected(position);
                }
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }
}
