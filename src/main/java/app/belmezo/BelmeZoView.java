/*
 * Callbacks that BelmeZoPresenter uses to push tab data, clicks, top insertions and empty-list
 * state to its screen.
 */
package app.belmezo;

import com.app.model.protocol.bean.BaseTabMenu;

import app.view.BaseView;

import java.util.List;

public interface BelmeZoView extends BaseView {
    void onTabsUpdated(List<BaseTabMenu> tabs);
    void onItemClick(int position);
    void onNewUserInserted();
    void updateEmptyState(boolean isEmpty);
}
