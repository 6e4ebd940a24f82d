/*
 * Schedules a DrabeZaEnterTask on the main executor when the dialog is confirmed, so the DrabeZa
 * screen opens with the stored room; cancel and dismiss go to GeneralDialogCallbacks.
 */
package app.family;

import com.app.dialog.GeneralDialog;
import com.app.model.protocol.bean.DrabeZa;

import app.popup.GeneralDialogCallbacks;
import app.thread.ExecutorFacade;

/**
 * Same shape as FamilyConfirmListener, but confirm opens DrabeZaActivity after an 800 delay
 * instead of 200.
 */
public class DrabeZaDialogListener implements GeneralDialog.GeneralListener {
    /**
     * Package-visible so that DrabeZaEnterTask can read the navigator and room when it runs.
     */
    final AppNavigator navigator;
    final DrabeZa room;

    public DrabeZaDialogListener(AppNavigator navigator, DrabeZa room) {
        this.navigator = navigator;
        this.room = room;
    }

    @Override
    public void onConfirm(String code, String codeName) {
        ExecutorFacade.getInstance().getMainExecutor()
                .postDelayed(new DrabeZaEnterTask(this), 800L);
    }

    @Override
    public void onCancel(String code) {
        GeneralDialogCallbacks.applyFirst(this, code);
    }

    @Override
    public void onDismiss(String code) {
        GeneralDialogCallbacks.applySecond(this, code);
    }
}
