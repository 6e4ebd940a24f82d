package goddess.setting;

import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

/**
 * Callbacks that GoddessSettingPresenter uses to return menus, do-not-disturb status, price
 * options, price updates and the loaded user to the settings screen; toasts come from BaseView.
 */
public interface GoddessSettingView extends BaseView {

    /**
     * 展示菜单
     */
    void showMenus(List<BaseTabMenu> menus);

    /**
     * 设置免扰
     */
    void onDisturbStatusChanged(int status);

    /**
     * 更新价格
     */
    void onPriceUpdated(String key, User user);

    /**
     * 展示价格列表
     */
    void showPriceOptions(List<UserOptionP.Price> priceList);

    /**
     * 用户信息更新
     */
    void onUserLoaded(User user);
}
