package app.view.callback;

import app.view.BaseView;

/**
 * Input callback view
 */
public interface InputView extends BaseView {
    /**
     * One callback covers both outcomes; check isSuccess before using the text.
     */
    void onInputSubmit(String text, boolean isText, boolean isSuccess);
    void onEffectsTypeUpdated(String type, boolean isSuccess);
}
