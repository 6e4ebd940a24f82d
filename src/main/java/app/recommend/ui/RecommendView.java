/*
 * Callbacks the recommendation presenter uses to drive the screen: the accost guide animation for
 * a row, the empty state, and the home tabs.
 */
package app.recommend.ui;

import com.app.model.protocol.bean.AccostGuide;
import com.app.model.protocol.bean.BaseTabMenu;

import app.view.BaseView;

import java.util.List;

public interface RecommendView extends BaseView {
    /**
     * 显示打招呼引导
     */
    void showAccostGuide(boolean isLoop, int fromPosition, AccostGuide accostGuide);

    /**
     * 显示空白页面
     *
     * @param isShowWithEdit 是否显示空白提示
     */
    void showEmptyState(boolean isShowWithEdit);

    /**
     * 显示首页Tabs
     */
    void showTabs(List<BaseTabMenu> tabs);
}
