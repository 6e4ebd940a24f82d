package app.view.callback;

import app.view.BaseView;

/**
 * Input callback view
 */
public interface InputView extends BaseView {
    /**
     * One callback covers both outcomes; check isSuccess before trusting isChecked.
     */
    void onSettingUpdated(String key, boolean isChecked, boolean isSuccess);
    void onEffectsTypeUpdated(String type, boolean isSuccess);
}
