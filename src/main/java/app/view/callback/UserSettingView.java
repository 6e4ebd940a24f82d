/*
 * Gives the settings page the outcome of a save, either for a switch named by key or for the
 * chosen effects type.
 */
package app.view.callback;

import app.view.BaseView;

/**
 * Receives the results of saving user settings, such as the special-effects switches (UserSettingPresenter).
 */
public interface UserSettingView extends BaseView {
    /**
     * One callback covers both outcomes; check isSuccess before trusting isChecked.
     */
    void onSettingUpdated(String key, boolean isChecked, boolean isSuccess);
    /**
     * Unlike onSettingUpdated, no checked state is passed; type names the effects choice that was
     * saved.
     */
    void onEffectsTypeUpdated(String type, boolean isSuccess);
}
