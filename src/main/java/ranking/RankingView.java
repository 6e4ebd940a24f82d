/*
 * Callbacks that RankingPresenter calls: one empty-state switch for the user list, one for the
 * love list, and the tab menu that comes with user rankings.
 */
package ranking;

import com.app.model.protocol.bean.BaseTabMenu;

import app.view.BaseView;

import java.util.List;

/**
 * Des:一致的view
 */

public interface RankingView extends BaseView {

    void showUserEmpty(boolean isEmpty);

    void showLoveEmpty(boolean isEmpty);

    void showTabs(List<BaseTabMenu> menuList);
}
