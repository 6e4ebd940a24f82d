package app.family;

import com.app.dialog.GeneralDialog;
import com.app.model.protocol.bean.Family;

import app.popup.GeneralDialogCallbacks;
import app.thread.ExecutorFacade;

/**
 * Dialog shown when entering a family from inside a voice room. Confirm opens the family chat
 * after a 200 delay through FamilyLantaRenEnterTask.
 */
public class FamilyLantaRenDialogListener implements GeneralDialog.GeneralListener {

    final FamilyEnterCallback enterCallback;
    final Family family;

    public FamilyLantaRenDialogListener(FamilyEnterCallback enterCallback,
                                         Family family) {
        this.enterCallback = enterCallback;
        this.family = family;
    }

    @Override
    public void onConfirm(String code, String codeName) {
        ExecutorFacade.getInstance().getMainExecutor()
                .postDelayed(new FamilyLantaRenEnterTask(this), 200);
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
