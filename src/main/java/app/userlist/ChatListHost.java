/*
 * The contract a chat list uses to reach its parent. The list pushes menus, interactions and
 * matching results up through it and can ask the parent to close the matching dialog.
 */
package app.userlist;

import com.app.model.protocol.MenuListP;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.OnlineMatching;

/**
 * The parent fragment hosting a chat list as one of its tabs: it shows the list's menus, its interactions and
 * the online matching dialog.
 */
public interface ChatListHost {

    void applyMenu(MenuListP menus);

    void handleInterAction(InterAction action);

    void showOnlineMatching(OnlineMatching matching);

    void dismissOnlineMatchingDialog();
}
