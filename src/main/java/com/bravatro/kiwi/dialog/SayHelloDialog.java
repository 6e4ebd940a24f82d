/*
 * Dialog holding a lazily created SimplePresenter and a chat input field. Its dismiss first hides
 * the soft keyboard for that field's window.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.braletia.chatinput.EmoticonEditText;
import com.app.dialog.BaseDialog;

import app.presenter.SimplePresenter;

import app.gift.presenter.MvpPresenter;

import iview.SimpleView;

public class SayHelloDialog extends BaseDialog implements SimpleView {

    public SimplePresenter presenter;
    public EmoticonEditText inputEditText; // 聊天输入框
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an InputMethodManager there is no keyboard to hide, so the method returns
        // without doing anything.
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    @Override
    public MvpPresenter getReleasable() {
        if(presenter==null)
            presenter = new SimplePresenter(this);
        return presenter;
    }

    @Override
    public synchronized void dismiss() {
        hideKeyboard();
        super.dismiss();
    }

    /**
     * Passes a null context and theme 0 to BaseDialog.
     */
    protected SayHelloDialog() {
        super(null, 0);
    }
}
