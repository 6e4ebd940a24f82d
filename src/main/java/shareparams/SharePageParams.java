/*
 * A plain holder of the tab menu and the share param; the empty constructor leaves both null.
 */
package shareparams;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.ShareParam;

/**
 * Arguments of a share page tab (the tab's menu, whose url lists the users, and what is shared),
 * stored as the fragment's params.
 */
public class SharePageParams {
    public BaseTabMenu menu;
    public ShareParam shareParam;

    public SharePageParams() {
    }

    public SharePageParams(BaseTabMenu menu, ShareParam shareParam) {
        this.menu = menu;
        this.shareParam = shareParam;
    }

    public BaseTabMenu getMenu() {
        return menu;
    }

    /**
     * Reads the same field as getMenu; both getters return menu.
     */
    public BaseTabMenu getTabMenu() {
        return menu;
    }

    public ShareParam getShareParam() {
        return shareParam;
    }
}
