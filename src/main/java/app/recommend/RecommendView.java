/*
 * Callbacks the presenter uses to route item clicks and report an empty list.
 */
package app.recommend;

import app.view.BaseView;

public interface RecommendView extends BaseView {
    void onItemClick(int position);

    void setEmptyState(boolean empty);
}
