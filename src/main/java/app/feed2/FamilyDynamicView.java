package app.feed2;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Dynamic;

import app.view.BaseView;

import java.util.List;

/**
 * Screen contract the feed presenter drives; position arguments identify list rows.
 */
public interface FamilyDynamicView extends BaseView {

    /**
     * 当刷新列表的时候调用
     */
    void updateList(boolean isFirstpage, int updateType);

    /**
     * 更新点赞状态
     *
     * @param isLike   是否点赞
     * @param position
     */
    void playLikeAnimation(boolean isLike, int position);

    /**
     * 更新打招呼状态
     *
     * @param isHello
     * @param position
     */
    void playAccostAnimation(boolean isHello, int position);

    /**
     * 更新查看人数
     *
     * @param seeNumText
     * @param position
     */
    void updateSeeNumText(int position, String seeNumText);

    void updateMenus(List<BaseTabMenu> menus);

    /**
     * Opens the follow, report and block menu for this post's author.
     */
    void showDynamicMenu(Dynamic dynamic);

}
