/*
 * Dialog listener whose confirm posts a FamilyConfirmTask to the main executor with a 200 delay,
 * so the KiwiLantaRen screen opens for the stored family once the dialog has been handled; cancel
 * and dismiss go to GeneralDialogCallbacks.
 */
package app.family;

import com.app.dialog.GeneralDialog;
import com.app.model.protocol.bean.Family;

import app.popup.GeneralDialogCallbacks;
import app.thread.ExecutorFacade;

public class FamilyConfirmListener implements GeneralDialog.GeneralListener {

    /**
     * Package-visible because FamilyConfirmTask reads both fields when it runs.
     */
    final AppNavigator navigator;
    final Family family;

    public FamilyConfirmListener(AppNavigator navigator,
                                 Family family) {
        this.navigator = navigator;
        this.family = family;
    }

    @Override
    public void onConfirm(String code, String codeName) {
        ExecutorFacade.getInstance().getMainExecutor()
                .postDelayed(new FamilyConfirmTask(this), 200L);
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
