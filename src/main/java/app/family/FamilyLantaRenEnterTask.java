/*
 * Confirm step of the voice-room dialog: it opens KiwiFamilyChatActivity with the dialog's family,
 * through the navigator held by the dialog's FamilyEnterCallback.
 */
package app.family;

import k.i.w.i.m.assemble.activity.KiwiFamilyChatActivity;

public class FamilyLantaRenEnterTask implements Runnable {

    private final FamilyLantaRenDialogListener listener;

    public FamilyLantaRenEnterTask(FamilyLantaRenDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.enterCallback.navigator.openActivityWithParams(KiwiFamilyChatActivity.class,
                listener.family);
    }
}
