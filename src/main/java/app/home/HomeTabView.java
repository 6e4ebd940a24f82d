/*
 * Screen callbacks for HomeTabPresenter, which calls every method here from socket data or network
 * results; TopMenuAdapter reaches openMenu through the presenter.
 */
package app.home;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.TipPopup;

import app.view.BaseView;

import java.util.List;

public interface HomeTabView extends BaseView {
    void handleInteraction(InterAction interAction);

    void hideNewbieGuide();

    void onTelriNexClosed(String mode);

    void openMenu(BaseTabMenu baseTabMenu);

    void showTip(String type, String message);

    void showTipPopup(TipPopup tipPopup);

    void showTopMenus(List<BaseTabMenu> list);

    void showUserList(UserListP userListP);
}
