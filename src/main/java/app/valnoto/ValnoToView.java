/*
 * Callbacks the presenter uses to report the empty state, a successful submission and the chosen
 * rob-seconds option.
 */
package app.valnoto;

import com.app.model.protocol.ValnoToListP;

import app.view.BaseView;

public interface ValnoToView extends BaseView {

    void setEmptyState(boolean isEmpty);

    void onFormSubmitted();

    void onRobSecondsSelected(ValnoToListP.RobSecondsInfo robSecondsInfo);
}
