/*
 * Bundles a wedding invite tab's menu and invite so they can be stored and read back together as a
 * fragment's params.
 */
package params;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.WeddingInviteParam;

/**
 * Arguments of a wedding invite tab (the tab's menu, whose url lists the users, and the invite),
 * stored as the fragment's params.
 */
public class SelectUsersParams {
    public BaseTabMenu menu;
    public WeddingInviteParam inviteParam;

    /**
     * Leaves both fields null; the two-argument constructor or direct field writes fill them.
     */
    public SelectUsersParams() {
    }

    public SelectUsersParams(BaseTabMenu menu, WeddingInviteParam inviteParam) {
        this.menu = menu;
        this.inviteParam = inviteParam;
    }

    public BaseTabMenu getMenu() {
        return menu;
    }

    public WeddingInviteParam getInviteParam() {
        return inviteParam;
    }
}
