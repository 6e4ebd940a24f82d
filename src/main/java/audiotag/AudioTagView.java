package audiotag;

import app.view.BaseView;

/**
 * The voice-tag recorder page, told by {@link AudioTagPresenter} when the prompts arrive.
 */
public interface AudioTagView extends BaseView {

    /** The options (prompts and duration limits) are loaded. */
    void getOptionSuccess();

    /** Shows message and closes the page: the options could not be loaded, or the clip was saved. */
    void showErrorAndClose(String message);
}
