/*
 * Callbacks that DynamicPresenter uses to push feed, tab, like and ring changes to the screen.
 */
package app.dynamic9;

import com.app.model.protocol.bean.BaseTabMenu;

import app.view.BaseView;

import java.util.List;

public interface DynamicView extends BaseView {
    void onRingUpdated(boolean isSuccess, int position);
    void onLikeUpdated(boolean isSuccess, int position);
    void showTabs(List<BaseTabMenu> tabs);
    /**
     * status is -2 when the list was replaced and -1 when a page was appended.
     */
    void onFeedsUpdated(boolean empty, int status);
}
