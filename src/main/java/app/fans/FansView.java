/*
 * Callback the fans presenter uses to report a loaded page and whether the list is empty.
 */
package app.fans;

import app.view.BaseView;

public interface FansView extends BaseView {
    public void onDataLoaded(boolean isEmpty);
}
