/*
 * Callbacks the ranking presenter uses to update its screen: tab selection, tab titles, the empty
 * state and user taps.
 */
package app.lantaren.ranking;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

public interface RankingView extends BaseView {
    void selectTab(String tabType);

    void showEmptyState(boolean empty);

    void showTabs(List<BaseTabMenu> tabs);

    void onUserSelected(User user);
}
