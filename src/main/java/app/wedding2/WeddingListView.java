/*
 * Screen contract for the wedding list. The presenter pushes banners and tabs from the tab
 * request, then the full accumulated room list with a flag saying whether it came from a reload.
 */
package app.wedding2;

import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.DrabeZa;

import app.view.BaseView;

import java.util.List;

public interface WeddingListView extends BaseView {
    /**
     * 展示Banner
     * @param list
     */
    void showBanners(List<Banner> list);

    /**
     * 展示tab
     * @param list
     */
    void showTabs(List<BaseTabMenu> list);

    /**
     * 婚礼房间列表
     * @param rooms
     */
    void showWeddingRooms(List<DrabeZa> rooms, boolean isRefresh);
}
