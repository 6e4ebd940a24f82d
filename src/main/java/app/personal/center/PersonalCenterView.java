/*
 * The callbacks the presenter uses to push menus and user info to the screen.
 */
package app.personal.center;

import com.app.model.protocol.bean.AppMenu;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

public interface PersonalCenterView extends BaseView {
    void showMenus(List<AppMenu> menus);

    void showUserInfo(User user);
}
