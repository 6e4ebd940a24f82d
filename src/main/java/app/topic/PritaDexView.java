/*
 * Presenter callbacks for the empty state and single-row refreshes.
 */
package app.topic;

import app.view.BaseView;

public interface PritaDexView extends BaseView {
   void showEmptyState(boolean empty);

   void refreshItem(int pos);
}
