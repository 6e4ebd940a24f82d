/*
 * Deferred step of FamilyConfirmListener: it opens KiwiLantaRenActivity through the listener's
 * navigator, passing the listener's family.
 */
package app.family;

import com.module.lantaren.KiwiLantaRenActivity;

public class FamilyConfirmTask implements Runnable {

    private final FamilyConfirmListener listener;

    public FamilyConfirmTask(FamilyConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.navigator.openActivityWithParams(KiwiLantaRenActivity.class, listener.family);
    }
}
