/*
 * Callbacks the mode presenter makes: one after a vote saves, one with a loaded mode list.
 */
package lantaren.presenter;

import com.app.model.protocol.bean.LantaRenModeP;

import app.view.BaseView;

public interface LantaRenModeView extends BaseView {
    void onSaveSuccess();

    void showMode(LantaRenModeP data);
}
