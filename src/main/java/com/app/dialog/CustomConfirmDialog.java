/*
 * Shows a title, content and up to two buttons in the base_dialog style. The title and the cancel
 * button hide when their text is empty, and the cancel button starts hidden because the
 * constructor sets its text to "". Once a listener is set, taps go to confirm or cancel, and the
 * dialog stays open unless the listener closes it.
 */
package com.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.core.R;

import listener.ConfirmListener;

/**
 * A message with a confirm button and, once a cancel text is set, a cancel button. An empty title
 * is hidden. Each button calls the listener with this dialog; without a listener it just closes.
 */
public class CustomConfirmDialog extends BaseDialog {
    private ConfirmListener listener;
    private final TextView txtTitle;
    private final TextView txtConfirm;
    private final TextView txtCancel;

    public CustomConfirmDialog(Context context, String content) {
        this(context, "", content);
    }

    public CustomConfirmDialog(Context context, String title, String content) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_custom_confirm);
        txtTitle = findViewById(R.id.tv_title);
        txtConfirm = findViewById(R.id.tv_confirm);
        txtCancel = findViewById(R.id.tv_cancel);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        txtTitle.setText(title);
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // Runs before any caller can set a text, so a dialog built without setCancelTextString has
        // only the confirm button.
        setCancelTextString("");
        txtConfirm.setOnClickListener(view -> {
            if (listener != null) listener.confirm(this); else dismiss();
        });
        txtCancel.setOnClickListener(view -> {
            if (listener != null) listener.cancel(this); else dismiss();
        });
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setConfirmText(String text) {
        txtConfirm.setText(text);
        // As with the cancel button, an empty text hides the confirm button.
        txtConfirm.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** An empty text hides the cancel button. */
    public void setCancelTextString(String text) {
        txtCancel.setText(text);
        txtCancel.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
