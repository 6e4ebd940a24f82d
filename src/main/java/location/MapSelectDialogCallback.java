package location;

import com.app.dialog.GeneralDialog;
import com.zaltavel.baidu.loaction.MapLocationSelectActivity;

import app.popup.GeneralDialogCallbacks;

/**
 * Routes dialog events: confirm opens the location settings from the map selection activity, while cancel and dismiss go to
 * the shared helpers.
 */
public final class MapSelectDialogCallback implements GeneralDialog.GeneralListener {

    public final MapLocationSelectActivity activity;

    public MapSelectDialogCallback(MapLocationSelectActivity activity) {
        this.activity = activity;
    }

    @Override // com.app.dialog.GeneralDialog.GeneralListener
    public void onCancel(String str) {
        GeneralDialogCallbacks.applyFirst(this, str);
    }

    @Override // com.app.dialog.GeneralDialog.GeneralListener
    public final void onConfirm(String str, String str2) {
        LocationHelper.openLocationSettings(this.activity);
    }

    @Override // com.app.dialog.GeneralDialog.GeneralListener
    public void onDismiss(String str) {
        GeneralDialogCallbacks.applySecond(this, str);
    }
}
