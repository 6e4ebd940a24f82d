/*
 * Shows a full-screen search box. The search button and the keyboard search action both pass
 * non-empty input to a SearchListener, and touching the background closes the dialog. A
 * TextWatcher keeps the search button enabled and selected only while the field holds text. Every
 * close goes through dismiss, which first hands any text left in the field to onTextCommit and
 * clears it, so text that was typed but never searched is still reported.
 */
package com.app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.braletia.shape.AnsenEditText;
import com.app.base.R;

import listener.NormalClickListener;

public class EditTextDialog extends BaseDialog {

    public AnsenEditText editText;
    public TextView searchView;
    public SearchListener listener;
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Only the search button starts a search. Every other view wired to this listener,
            // here the background view, closes the dialog. With empty text or no listener, a
            // search tap does nothing and the dialog stays open.
            if (v.getId() == R.id.tv_search) {
                if (listener != null && !TextUtils.isEmpty(editText.getText()))
                    listener.onSearch(editText.getText().toString());
            } else {
                // This goes through the overridden dismiss, so any typed text still reaches
                // onTextCommit.
                dismiss();
            }
        }
    };

    public EditTextDialog(Context context, SearchListener listener) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_edit);
        this.listener = listener;
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // searchView is looked up before the watcher is attached on the following lines, because
        // onTextChanged updates it.
        searchView = findViewById(R.id.tv_search);
        editText = findViewById(R.id.edit);
        editText.addTextChangedListener(textWatcher);
        searchView.setOnClickListener(clickListener);
        findViewById(R.id.view_bg).setOnClickListener(clickListener);
        editText.setOnEditorActionListener(editorActionListener);
        String hint = "按家族ID搜索";
        SpannableString spannableString = new SpannableString(hint);
        // The hint is sized at 12 dip (the true flag) across the whole string, so its size does
        // not depend on the field's text size.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(ass, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(spannableString));
    }

    /**
     * Replaces the default hint with the caller's text, applying the same 12 dip span as the
     * constructor.
     */
    public void setHintText(String hint) {
        SpannableString spannableString = new SpannableString(hint);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(ass, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(spannableString));
    }

    public interface SearchListener {
        void onSearch(String id);

        void onTextCommit(String text);
    }

    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (searchView != null) {
                // Enabled and selected follow emptiness together. Typing "a" turns both on, and
                // deleting back to "" turns both off.
                searchView.setEnabled(!TextUtils.isEmpty(s));
                searchView.setSelected(!TextUtils.isEmpty(s));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            // Returns true only when a search was actually sent. Any other action, or an empty
            // field, returns false, so the TextView's default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (listener != null && !TextUtils.isEmpty(editText.getText().toString())) {
                    listener.onSearch(editText.getText().toString());
                    handled = true;
                }
            }
            return handled;
        }
    };

    @Override
    public synchronized void dismiss() {
        // onTextCommit fires before the window closes, and the field is cleared so a reused dialog
        // starts empty. With no listener, the text stays in the field.
        if (listener != null && !TextUtils.isEmpty(editText.getText())) {
            listener.onTextCommit(editText.getText().toString());
            editText.setText("");
        }
        super.dismiss();
    }
}
