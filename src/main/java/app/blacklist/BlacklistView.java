/*
 * View contract adding a callback to show or hide the empty-list state.
 */
package app.blacklist;

import app.view.BaseView;

public interface BlacklistView extends BaseView {
    void showEmpty(boolean isEmpty);
}
