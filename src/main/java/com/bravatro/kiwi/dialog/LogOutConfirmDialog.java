/*
 * Asks the user to confirm account cancellation in a full-screen dialog that neither back press
 * nor an outside touch can close. initView inflates the layout, wires all three buttons to one
 * listener and binds the User. The cancel button's text and behaviour then depend on the user's
 * can_cancellation flag. Outcomes go to a ConfirmCallback given through setCallback.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.User;
import com.app.views.HtmlTextView;
import com.bravatro.kiwi.R;

import listener.NormalClickListener;

public class LogOutConfirmDialog extends BaseDialog {
    public User user;
    public HtmlTextView contentView;
    public AnsenTextView cancelButton;
    public AnsenTextView confirmButton;
    public ImageView closeView;
    public ConfirmCallback callback;

    public LogOutConfirmDialog(Context ctx, User user) {
        super(ctx, R.style.base_dialog);
        initView(R.layout.dialog_logout_confirm, user);
    }

    public final void initView(int layoutId, User user) {
        this.setContentView(layoutId);
        final Window wd = this.getWindow();
        WindowManager.LayoutParams attr = wd.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wd.setAttributes(attr);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        this.user = user;

        contentView = findViewById(R.id.tv_content);
        closeView = findViewById(R.id.iv_close);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);
        bindUser(user);
    }

    /**
     * A null user leaves the layout's texts as they are. The cancel button reads "立即注销" when
     * cancellation is allowed and "取消" otherwise. A non-empty error_reason replaces the content as
     * HTML.
     */
    public void bindUser(User user) {
        if (null == user) return;
        if (user.isCan_cancellation()) {
            cancelButton.setText("立即注销");
        } else {
            cancelButton.setText("取消");
        }
        if (!TextUtils.isEmpty(user.getError_reason())) {
            contentView.setHtmlText(user.getError_reason());
        }
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // With no callback set, every button does nothing, including the close icon.
            if (null == callback) return;
            // The cancel button has two roles. When cancellation is allowed it reports onCancel
            // and leaves the dialog open; otherwise it only dismisses.
            if (v.getId() == R.id.tv_cancel) {
                if (user.isCan_cancellation()) {
                    callback.onCancel();
                } else {
                    dismiss();
                }
            } else if (v.getId() == R.id.tv_confirm) {
                // Confirm reports onConfirm first and then dismisses.
                callback.onConfirm();
                dismiss();
            } else if (v.getId() == R.id.iv_close) {
                dismiss();
            }
        }
    };

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    public interface ConfirmCallback {

        void onCancel();

        void onConfirm();
    }
}
