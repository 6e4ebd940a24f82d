/*
 * Collects a short phrase from the user and passes it to a ReportPresenter through reportUser once
 * the user confirms. BaseDialogK receives the content layout from layoutId. The views are looked
 * up and wired only in show, so the watcher and click listener built in the constructor read their
 * fields only after show has run. The watcher keeps a two-colour "n/20" counter in step with the
 * input. One shared click listener handles both buttons: confirm checks and reports the text, and
 * either button closes the dialog. getReleasable rebuilds the presenter whenever it is missing or
 * released, and onActionClick forwards to the callback given at construction.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.dialog.BaseDialogK;
import com.bravatro.kiwi.R;

import app.gift.presenter.ProtocolPresenter;
import app.presenter.ReportPresenter;
import util.ObjectUtils;
import span.SpanTextUtils;
import app.view.callback.ActionView;
import listener.NormalClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddCommonWordDialog extends BaseDialogK implements ActionView {
    /**
     * Callback supplied by the caller, run only from onActionClick.
     */
    public final Function0<Unit> block;
    public EditText etCommonWord;
    public TextView tvCommonWordsCount;
    public ReportPresenter presenter;
    public final TextWatcher commonWordsWatcher;
    public final NormalClickListener clickListener;

    public AddCommonWordDialog(Context context, Function0<Unit> function0) {
        super(context, R.style.base_dialog, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.block = function0;
        commonWordsWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // The count is the raw length including spaces, so "hi there" shows 8 in black
                    // and then "/20" in grey. This code displays the 20 but does not enforce it.
                    SpanTextUtils.setSpanText(AddCommonWordDialog.this.tvCommonWordsCount, new String[]{String.valueOf(editable.length()), "/20"}, new int[]{Color.parseColor("#000000"), Color.parseColor("#8C8C8C")});
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        };
        clickListener = new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                // Any other clicked view, such as cancel, goes straight to dismiss.
                if (view != null && view.getId() == R.id.tv_confirm) {
                    String commonWord = AddCommonWordDialog.this.etCommonWord.getText().toString();
                    // Blank input is rejected, but the untrimmed text is what gets saved
                    if (TextUtils.isEmpty(commonWord.trim())) {
                        AddCommonWordDialog.this.showToast("\u5e38\u7528\u8bed\u4e0d\u80fd\u4e3a\u7a7a");
                        return;
                    }
                    // Uses the presenter field as it stands, and this class assigns that field
                    // only inside getReleasable.
                    AddCommonWordDialog.this.presenter.reportUser(commonWord);
                }
                // Reached after a report and for cancel. Blank input returns earlier and leaves
                // the dialog open so the user can retype.
                AddCommonWordDialog.this.dismiss();
            }
        };
    }

    @Override
    public void initContentView() {
        super.initContentView();
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_add_common_word;
    }

    @Override
    public ProtocolPresenter getReleasable() {
        ReportPresenter reportPresenter = this.presenter;
        // A released presenter is replaced rather than reused, so callers get a live instance.
        if (reportPresenter == null || ObjectUtils.isReleased(reportPresenter)) {
            this.presenter = new ReportPresenter(this);
        }
        return this.presenter;
    }

    @Override
    public void onActionClick() {
        this.block.invoke();
    }

    @Override
    public void show() {
        super.show();
        // The back key may close the dialog, but a tap outside may not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        View findViewById = findViewById(R.id.et_common_word);
        // The lookups happen here rather than in the constructor, and the watcher and listener
        // depend on these fields being set.
        this.etCommonWord = (EditText) findViewById;
        View findViewById2 = findViewById(R.id.tv_common_words_count);
        this.tvCommonWordsCount = (TextView) findViewById2;
        EditText editText = this.etCommonWord;
        editText.addTextChangedListener(this.commonWordsWatcher);
        TextView textView = this.tvCommonWordsCount;
        // Seeds the counter at 0 because the watcher only reacts to later edits.
        SpanTextUtils.setSpanText(textView, new String[]{"0", "/20"}, new int[]{Color.parseColor("#000000"), Color.parseColor("#8C8C8C")});
        setClickListenerById(R.id.tv_cancel, this.clickListener);
        setClickListenerById(R.id.tv_confirm, this.clickListener);
    }
}
