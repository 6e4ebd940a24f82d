// Stand-in for the VerificationCodeView library view: a row of four one-digit boxes; typing moves to the next box,
// delete on an empty box goes back, and the listener hears every change and the full code once all boxes are filled.
package com.jyn.vcview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerificationCodeView extends LinearLayout implements TextWatcher, View.OnKeyListener {
    /**
     * Four boxes of a fixed 44dp each in this stub, unlike the library view, which takes the box
     * count and size from its layout attributes.
     */
    private static final int COUNT = 4;
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int size = Math.round(44 * getResources().getDisplayMetrics().density), margin = size / 6;
        for (int i = 0; i < COUNT; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.addTextChangedListener(this);
            box.setOnKeyListener(this);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
        }
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        onCodeFinishListener = listener;
    }

    /** Clears every box and puts the cursor in the first. */
    public void setEmpty() {
        for (int i = COUNT - 1; i >= 0; i--) {
            ((EditText) getChildAt(i)).setText("");
        }
        getChildAt(0).requestFocus();
    }

    private String getResult() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < COUNT; i++) {
            code.append(((EditText) getChildAt(i)).getText());
        }
        return code.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        String code = getResult();
        if (s.length() > 0 && code.length() < COUNT) {
            getChildAt(code.length()).requestFocus();
        }
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onTextChange(this, code);
            if (code.length() == COUNT) {
                onCodeFinishListener.onComplete(this, code);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        int index = indexOfChild(view);
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN
                || index <= 0 || ((EditText) view).length() > 0) {
            return false;
        }
        EditText previous = (EditText) getChildAt(index - 1);
        previous.setText("");
        previous.requestFocus();
        return true;
    }
}
