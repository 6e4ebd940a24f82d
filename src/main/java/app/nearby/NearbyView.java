package app.nearby;

import com.app.model.protocol.bean.AccostGuide;
import com.app.model.protocol.bean.BaseTabMenu;

import app.view.BaseView;

import java.util.List;

public interface NearbyView extends BaseView {


    void showTabMenus(List<BaseTabMenu> tabMenuList);


    /**
     * 显示搭讪引导
     */
    void showAccostGuide(boolean isOpen, int count, AccostGuide accostGuide);

    /**
     * Passing false hides the loading indicator shown by an earlier true.
     */
    void showLoading(boolean show);
}
