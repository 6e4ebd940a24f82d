/*
 * Callbacks LantaRenModePresenter uses to redraw the mode list and close the screen.
 */
package app.lantaren.setting;

import app.view.BaseView;

public interface LantaRenSetView extends BaseView {

    void refreshModes();

    void closeActivity();

}
