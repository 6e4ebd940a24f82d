/*
 * Shows a centered, full-width confirm dialog. The confirm button closes it only when the supplied
 * Boolean check returns true, while cancel always closes it. The base class builds the layout from
 * layoutId and the window from the constructor's gravity and sizes. The button listeners are bound
 * in show, after the base show has run.
 */
package com.app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braletia.shape.AnsenTextView;
import com.app.base.R;

public final class GiftConfirmDialog extends BaseDialogK {

    public kotlin.jvm.functions.Function0<Boolean> confirmCheck;

    public GiftConfirmDialog(Context context, kotlin.jvm.functions.Function0<Boolean> confirmCheck) {
        super(context, R.style.base_dialog, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.confirmCheck = confirmCheck;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_gift_confirm_dialog;
    }

    @Override
    public void show() {
        super.show();
        // Listeners are attached again on each show, and views that are not found are skipped.
        AnsenTextView tvConfirm = findViewById(R.id.tv_confirm);
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(view -> onConfirmClick(this, view));
        }
        TextView tvCancel = findViewById(R.id.tv_cancel);
        if (tvCancel != null) {
            tvCancel.setOnClickListener(view -> onCancelClick(this, view));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the check releases the caller's function. If the dialog is shown again
        // afterwards, confirm taps no longer close it, while cancel still does.
        this.confirmCheck = null;
    }

    public static final void onConfirmClick(GiftConfirmDialog dialog, View view) {
        // dismiss only when the check exists and approves
        if (dialog.confirmCheck != null ? dialog.confirmCheck.invoke().booleanValue() : false) {
            dialog.dismiss();
        }
    }

    public static final void onCancelClick(GiftConfirmDialog dialog, View view) {
        dialog.dismiss();
    }
}
