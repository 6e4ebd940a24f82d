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
     * Called after a page of users is added; empty tells whether the whole list is empty.
     */
    void showNearbyUsers(boolean empty);
}
