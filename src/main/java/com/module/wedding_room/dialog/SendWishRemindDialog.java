/*
 * Asks the user to confirm sending a wish and hands the state of a not-ask-again toggle to a
 * ConfirmCallback. The constructor wires confirm, cancel and the toggle to one listener, and
 * showPayPrompt presets the toggle and fills in the diamond cost text. Only confirm reaches the
 * callback, and only if setCallback was called first; cancel just dismisses.
 */
package com.module.wedding_room.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.module.wedding_room.R;

import listener.NormalClickListener;

public class SendWishRemindDialog extends BaseDialog {
    private AnsenTextView notAskAgainView;
    private ConfirmCallback callback;

    public SendWishRemindDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_send_wish_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With MATCH_PARENT width, the dialog spans the screen width and is
        // centred vertically.
        layoutParams.gravity = Gravity.CENTER;
        // Dims whatever is behind the dialog to half.
        layoutParams.dimAmount = 0.5f;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        notAskAgainView = findViewById(R.id.tv_not_ask_again);
        setClickListenerById(R.id.tv_confirm, clickListener);
        setClickListenerById(R.id.tv_cancel, clickListener);
        setClickListenerById(R.id.tv_not_ask_again, clickListener);
    }

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.tv_confirm) {
                if (callback != null) {
                    // Passes the toggle's selected state as it is at click time, or false if the
                    // view was not found.
                    callback.onConfirm(notAskAgainView == null ? false : notAskAgainView.isSelected());
                }
                dismiss();
            } else if (view.getId() == R.id.tv_cancel) {
                dismiss();
            } else if (view.getId() == R.id.tv_not_ask_again) {
                // The selected flag is the toggle's only state, and each tap flips it.
                notAskAgainView.setSelected(!notAskAgainView.isSelected());
            }
        }
    };

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    public void showPayPrompt(int diamondCost) {
        // Payment prompts start with not-ask-again selected, so confirming without touching the
        // toggle passes true.
        notAskAgainView.setSelected(true);
        // For example, a cost of 20 is inserted through %d as 20, with a line break before the
        // question.
        String prompt = String.format("赠送需要支付%d钻石，\n确认赠送?", diamondCost);
        setTextById(R.id.tv_content, prompt);
    }

    public interface ConfirmCallback {
        void onConfirm(boolean doesNotAskAgain);
    }
}
