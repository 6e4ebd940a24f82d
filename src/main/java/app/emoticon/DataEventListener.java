/*
 * Callback for a view that is told once data has finished loading.
 */
package app.emoticon;

import app.view.BaseView;

public interface DataEventListener extends BaseView {

    void onDataLoaded();
}
