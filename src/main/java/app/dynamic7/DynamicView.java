/*
 * Receives the loaded dynamic list from DynamicPresenter on success.
 */
package app.dynamic7;

import com.app.model.protocol.DynamicListP;

import app.view.BaseView;

public interface DynamicView extends BaseView {

    void onDynamicListLoaded(DynamicListP p);
}
