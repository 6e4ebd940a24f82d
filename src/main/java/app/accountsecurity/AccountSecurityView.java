/*
 * Screen callbacks for opening a chosen menu and redrawing account state.
 */
package app.accountsecurity;

import com.app.model.protocol.bean.Menu;

import app.view.BaseView;

public interface AccountSecurityView extends BaseView {
    void openMenu(Menu mMenu);
    void refreshAccount();
}
