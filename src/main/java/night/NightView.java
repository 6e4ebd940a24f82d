/*
 * Callbacks NightPresenter uses to update the screen after loading, greeting and row taps.
 */
package night;

import com.app.model.protocol.bean.BaseTabMenu;

import app.view.BaseView;

import java.util.List;

public interface NightView extends BaseView {
    void onDataLoaded(boolean empty);

    void playAccostAnimation(boolean flag, int position);

    void onItemClick(int i);

    void showTabs(List<BaseTabMenu> tabMenuList);
}
