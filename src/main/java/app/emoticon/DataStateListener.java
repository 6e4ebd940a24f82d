/*
 * Callback for a view that is told when its underlying data has changed.
 */
package app.emoticon;

import app.view.BaseView;

public interface DataStateListener extends BaseView {

    void onDataChanged();
}
