/*
 * Routes dialog button events for YuanFenTabFragment: confirm goes to the fragment's
 * throwBallDialogListener, while cancel and dismiss go to static GeneralDialogCallbacks helpers,
 * which receive this listener and the payload.
 */
package app.home;

import com.app.dialog.GeneralDialog;

import app.yuanfen.YuanFenTabFragment;

import app.popup.GeneralDialogCallbacks;

public final class ConfirmDialogListener implements GeneralDialog.GeneralListener {
    public final YuanFenTabFragment target;

    public ConfirmDialogListener(YuanFenTabFragment yuanFenTabFragment) {
        this.target = yuanFenTabFragment;
    }

    @Override
    public final void onConfirm(String payload, String tips) {
        this.target.throwBallDialogListener.onConfirm(payload, tips);
    }

    @Override
    public void onCancel(String payload) {
        GeneralDialogCallbacks.applyFirst(this, payload);
    }

    @Override
    public void onDismiss(String payload) {
        GeneralDialogCallbacks.applySecond(this, payload);
    }
}
