/*
 * Callbacks a ranking screen implements to receive tabs, the caller's own info and the empty
 * state.
 */
package app.family2;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

public interface RankingView extends BaseView {
    void showTabs(List<BaseTabMenu> tabs);

    void showMyInfo(User me);

    void showEmptyState(boolean empty);
}
