/*
 * Callbacks through which DynamicPresenter hands results to its screen.
 */
package app.dynamic6;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Dynamic;

import app.view.BaseView;

import java.util.List;

public interface DynamicView extends BaseView {
    /**
     * flag is -2 when the list was rebuilt from a fresh load and -1 when a page was appended.
     */
    void onListUpdated(boolean isEmpty, int flag);

    void onLikeChanged(boolean isSuccess, int position);

    void onLoveStoriesLoaded();

    void onRingChanged(boolean isSuccess, int position);

    void setEmptyState(boolean isEmpty);

    void showDynamicDetail(Dynamic dynamic);

    void showTabs(List<BaseTabMenu> list);

    void updateSeeNum(int position, String seeNumText);
}
