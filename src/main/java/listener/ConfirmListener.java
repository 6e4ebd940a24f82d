/*
 * Lets whoever opens a confirm dialog act on both answers with the dialog in hand; only confirm
 * must be implemented.
 */
package listener;

import android.app.Dialog;

/**
 * The answer to a confirm dialog. The dialog is passed so the listener can close it; a cancel
 * that is not overridden just closes it.
 */
public interface ConfirmListener {
    void confirm(Dialog dialog);

    default void cancel(Dialog dialog) {
        // A null dialog is skipped.
        if (dialog != null) dialog.dismiss();
    }
}
