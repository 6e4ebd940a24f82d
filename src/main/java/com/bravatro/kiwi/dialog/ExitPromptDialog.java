package com.bravatro.kiwi.dialog;

import android.view.KeyEvent;

import com.app.dialog.BaseDialog;

/**
 * Base for dialogs that close on the back key's down event; onKeyDown always returns false, so the
 * key still counts as unhandled.
 */
public class ExitPromptDialog extends BaseDialog {
    protected ExitPromptDialog() {
        super(null, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            dismiss();
        }
        return false;
    }

    @Override
    public synchronized void dismiss() {
        // Only delegates to the base dismiss.
        super.dismiss();
    }
}
