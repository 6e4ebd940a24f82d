/*
 * The same list callbacks as DynamicItemView, plus showing a dynamic's action menu and asking the
 * screen to refresh.
 */
package app.dynamic.list;

import com.app.model.protocol.bean.Dynamic;

import app.view.BaseView;

public interface DynamicView extends BaseView {
    void showDynamicMenu(Dynamic dynamic);

    void onListUpdated(boolean isEmpty, int pos);

    void playLikeAnimation(boolean isLike, int pos);

    void updateSeeNumText(int pos, String seeNumText);

    void onRefreshRequested();
}
