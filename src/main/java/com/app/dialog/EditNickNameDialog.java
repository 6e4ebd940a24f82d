/*
 * Shows an edit field with confirm and cancel buttons and reports to a NickNameListener. Confirm
 * trims the text: a blank result shows a toast and keeps the dialog open, otherwise the name is
 * submitted and the dialog dismissed. Both buttons end in dismiss, and the dismiss listener then
 * reports the raw text.
 */
package com.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.base.R;

import listener.NormalClickListener;

/**
 * Asks for a new nickname. Confirm hands a non-blank name (trimmed) to the listener and closes;
 * however the dialog closes, the listener then gets what was typed.
 */
public class EditNickNameDialog extends BaseDialog {

    public interface NickNameListener {
        void onNickNameSubmitted(String nickName);

        default void onNickNameDismissed(String nickName) {
        }
    }

    private final EditText nickNameView;

    public EditNickNameDialog(Context context, final NickNameListener listener) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_edit_nick_name);
        nickNameView = findViewById(R.id.et_nick_name);
        NormalClickListener clickListener = new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                if (v.getId() == R.id.tv_confirm) {
                    String name = nickNameView.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(getContext(), R.string.edit_nick_name_empty, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Example: typing "  Ann " submits "Ann" here, and the dismiss that follows
                    // reports "  Ann " untrimmed, so a successful confirm calls both listener
                    // methods.
                    listener.onNickNameSubmitted(name);
                }
                dismiss();
            }
        };
        findViewById(R.id.tv_confirm).setOnClickListener(clickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        setOnDismissListener(dialog -> listener.onNickNameDismissed(nickNameView.getText().toString()));
    }
}
