/*
 * Callbacks FansPresenter uses for the empty state and finished shares.
 */
package fans;

import app.view.BaseView;

public interface FansView extends BaseView {

    void showEmpty(boolean show);

    void onShareSuccess();
}
