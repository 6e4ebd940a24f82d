/*
 * Callbacks from FiltrateConditionPresenter into the filter dialog.
 */
package filtrate;

import com.app.model.protocol.UserOptionP;

import app.view.BaseView;

/**
 * The filter dialog: shown the filter options, then told when the chosen filter is saved.
 */
public interface FiltrateConditionView extends BaseView {

    void onUserOptionLoaded(UserOptionP optionP);

    void onConfirmSelected();
}
