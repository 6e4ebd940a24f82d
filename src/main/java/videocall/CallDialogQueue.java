/*
 * Queues pending call dialogs under the instance lock. addDialog keeps one entry per call id.
 * onDialogDismissed drops the dismissed call, discards queued calls that have already ended, and
 * hands the first still-open one to the listener after leaving the lock.
 */
package videocall;

import android.text.TextUtils;

import com.app.model.protocol.bean.AgoraDialog;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Holds call dialogs that arrive while another call window is up and not yet connected. When that
 * window is dismissed, the next waiting call that is still open goes to the listener
 * (CallDialogManager, which shows it).
 */
public class CallDialogQueue {
    private static final CallDialogQueue instance = new CallDialogQueue();
    private final LinkedList<AgoraDialog> pending = new LinkedList<>();
    private DialogListener dialogListener;

    public static CallDialogQueue getInstance() {
        return instance;
    }

    public synchronized void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /** A newer dialog of the same call replaces the waiting one. */
    public synchronized void addDialog(AgoraDialog dialog) {
        // Removing by id first keeps one entry per call, now at the back of the queue.
        remove(dialog);
        pending.add(dialog);
    }

    public void onDialogDismissed(AgoraDialog dismissed) {
        AgoraDialog next = null;
        DialogListener listener;
        synchronized (this) {
            // A queued copy of the call just dismissed is dropped too, so it is not shown again.
            remove(dismissed);
            while (next == null && !pending.isEmpty()) {
                // Ended dialogs polled here are discarded for good. For example, with [A, B
                // cancelled, C] and A dismissed, A is removed, B is dropped and C goes to the
                // listener.
                AgoraDialog dialog = pending.poll();
                if (!dialog.isClose() && !dialog.isCancel() && !dialog.isReject() && !dialog.isTimeout()) {
                    next = dialog;
                }
            }
            listener = dialogListener;
        }
        // The listener is called outside the lock, so its work does not block other threads adding
        // dialogs.
        if (next != null && listener != null) {
            listener.onDialog(next);
        }
    }

    private void remove(AgoraDialog dialog) {
        if (dialog == null) {
            return;
        }
        for (Iterator<AgoraDialog> it = pending.iterator(); it.hasNext(); ) {
            // TextUtils.equals treats two null ids as equal.
            if (TextUtils.equals(it.next().getId(), dialog.getId())) {
                it.remove();
            }
        }
    }

    public interface DialogListener {
        void onDialog(AgoraDialog dialog);
    }
}
