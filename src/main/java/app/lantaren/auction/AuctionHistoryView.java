/*
 * Presenter callback for showing or hiding the empty-list hint.
 */
package app.lantaren.auction;

import app.view.BaseView;

public interface AuctionHistoryView extends BaseView {
    void showEmptyState(boolean isEmpty);
}
