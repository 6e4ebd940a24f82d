/*
 * Callbacks a presenter uses to drive the dynamic feed screen: load completion with a refresh
 * type, per-row like, accost and view-count updates, tab menus, and the per-item action menu.
 */
package app.family.dynamic;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Dynamic;

import app.view.BaseView;

import java.util.List;

public interface DynamicView extends BaseView {

	void onDataLoaded(boolean hasData, int refreshType);

	void playLikeAnimation(boolean isLike, int position);

	void playAccostAnimation(boolean isAccost, int position);

	void updateSeeNum(int position, String seeNumText);

	void updateTabMenus(List<BaseTabMenu> tabMenus);

	void showDynamicMenu(Dynamic dynamic);
}
