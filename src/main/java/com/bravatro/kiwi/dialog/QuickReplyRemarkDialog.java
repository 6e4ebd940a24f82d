/*
 * Shows a full-screen, non-cancelable dialog where the user edits a short text remark, then hands
 * it to a QuickReplySubmitListener together with the chatMsg and quickReply set by the caller.
 * Callers configure it through setHintAndLimits, setContent, setTitleText, setChatMsg and
 * setQuickReply. The text watcher strips spaces and caps the length as text changes, and submit
 * checks the minimum before calling the listener. Because setContent goes through the same
 * watcher, setHintAndLimits must run first: with the default maxLength of 0, any non-blank content
 * is cut to empty.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.braletia.shape.AnsenEditText;
import com.app.dialog.BaseDialog;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.bean.QuickReply;
import com.app.util.MLog;
import com.bravatro.kiwi.R;

import listener.NormalClickListener;

/**
 * 编辑音频
 */

public class QuickReplyRemarkDialog extends com.app.dialog.BaseDialog {

    public TextView confirmButton;
    public AnsenEditText editText;
    public ImageView dismissButton;
    public TextView titleView;

    public QuickReplySubmitListener callback;
    public ChatMsgDM chatMsg;
    public QuickReply quickReply;
    public int maxLength;
    public int minLength;

    /**
     * Routes clicks by view id. Close dismisses the dialog, clear empties the field (which also
     * runs the text watcher), and confirm calls submit.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_dismiss) {
                dismiss();
            } else if (v.getId() == R.id.iv_clear_text) {
                editText.setText("");
            } else if (v.getId() == R.id.tv_confirm) {
                submit();
            }
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Removes every space by splitting and rejoining, so "a b  c" becomes "abc". The
            // setText call fires this watcher again, but the new text has no spaces, so it stops
            // after one pass.
            if (s.toString().contains(" ")) {
                String[] str = s.toString().split(" ");
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < str.length; i++) {
                    sb.append(str[i]);
                }
                editText.setText(sb.toString());
                try {
                    editText.setSelection(sb.length());
                } catch (Exception e) {
                    MLog.e("QuickReplyRemarkDialog", "IndexOutOfBoundsException");
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Measures the trimmed text but truncates the raw text: with maxLength 5, "abcdefg"
            // becomes "abcde" and a toast reports the limit. The nested setText re-enters this
            // method, which then finds the length within bounds.
            String editable = s.toString().trim();
            if (editable != null
                    && editable.length() > maxLength) {
                editText.setText(s.subSequence(0, maxLength));
                showToast(String.format("最多输入%d个字", maxLength));
                try {
                    editText.setSelection(editText.getText().length());
                } catch (Exception e) {
                    MLog.e("QuickReplyRemarkDialog", "IndexOutOfBoundsException");
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Fills the screen and disables back-press and outside-touch cancelling, so the dialog closes
     * only when dismiss is called.
     */
    public QuickReplyRemarkDialog(Context context, QuickReplySubmitListener callback) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_edit_audio_remark);
        this.callback = callback;
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        confirmButton = findViewById(R.id.tv_confirm);
        editText = findViewById(R.id.edit);
        dismissButton = findViewById(R.id.iv_dismiss);
        titleView = findViewById(R.id.tv_title);

        editText.addTextChangedListener(textWatcher);
        confirmButton.setOnClickListener(clickListener);

        dismissButton.setOnClickListener(clickListener);
        findViewById(R.id.view_bg).setOnClickListener(clickListener);
        findViewById(R.id.iv_clear_text).setOnClickListener(clickListener);
    }


    /**
     * Checks the trimmed text. With minLength 3, "ab" shows the minimum-length toast, and a blank
     * field shows the remark prompt instead. Valid text is passed to the listener untrimmed, and
     * the dialog stays open.
     */
    public void submit() {
        String s = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(s) && s.length() < minLength) {
            showToast(String.format("最少输入%d个字", minLength));
            return;
        }

        if (!TextUtils.isEmpty(s)) {
            callback.onSubmit(editText.getText().toString(), chatMsg, quickReply);
        } else {
            showToast("请输入语音备注");
        }
    }

    @Override
    public synchronized void dismiss() {
        if (callback != null) {
            CharSequence text = editText.getText();
            if (!TextUtils.isEmpty(text)) {
                editText.setText("");
            }
        }

        super.dismiss();
    }

    public void setContent(String cot) {
        if (editText != null) {
            editText.setText(cot);
        }
    }

    public void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Only stores the limits, which apply from the next text change; text already in the field is
     * not rechecked.
     */
    public void setHintAndLimits(String hint, int maxLength, int minLength) {
        this.maxLength = maxLength;
        this.minLength = minLength;
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public void setChatMsg(ChatMsgDM chatMsg) {
        this.chatMsg = chatMsg;
    }

    public void setQuickReply(QuickReply quickReply) {
        this.quickReply = quickReply;
    }

    /**
     * Receives the untrimmed remark along with whatever chatMsg and quickReply were set, either of
     * which may be null.
     */
    public interface QuickReplySubmitListener {
        void onSubmit(String remark, ChatMsgDM chatMsg, QuickReply quickReply);
    }
}
