/*
 * Runs later on the main executor and opens DrabeZaActivity through the listener's navigator,
 * passing the listener's room as the parameter.
 */
package app.family;

import com.module.wedding_room.DrabeZaActivity;

public class DrabeZaEnterTask implements Runnable {

    private final DrabeZaDialogListener listener;

    public DrabeZaEnterTask(DrabeZaDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.navigator.openActivityWithParams(DrabeZaActivity.class, listener.room);
    }
}
