package wedding.room;

import com.app.model.protocol.WeddingPrepareP;

import app.view.BaseView;

/**
 * Callbacks the presenter uses to report a loaded prepare response, an error text and a removed
 * guest.
 */
public interface WeddingPrepareView extends BaseView {
    void onPrepareLoaded(WeddingPrepareP data);
    void showError(String errorReason);
    void onRemoveSuccess();
}
