package wedding.room;

import com.app.model.protocol.WeddingPrepareP;

import app.view.BaseView;

/**
 * Callbacks the presenter uses to report a loaded prepare response, ask to confirm a guest's
 * removal and report a removed guest.
 */
public interface WeddingPrepareView extends BaseView {
    void onPrepareLoaded(WeddingPrepareP data);
    void showRemoveGuestDialog(String guestId);
    void onRemoveSuccess();
}
