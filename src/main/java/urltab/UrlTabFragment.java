package urltab;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.WeddingInviteParam;

import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import normaltab.NormalTabFragment;

/**
 * Invite tab whose users come from the menu's own URL, paged with a page query.
 */
public class UrlTabFragment extends NormalTabFragment {

    public static UrlTabFragment newInstance(BaseTabMenu menu, WeddingInviteParam inviteParam) {
        return init(new UrlTabFragment(), menu, inviteParam);
    }

    public void onConfirmClick() {
        onInviteButtonClick();
    }

    public void exitSelectMode() {
        exitMultiSelect();
    }

    @Override public void loadPage(UserListP page, RequestCallback<UserListP> callback) {
        int next = page == null || page.getCurrent_page() == 0 ? 1 : Math.min(page.getCurrent_page() + 1, page.getTotal_page());
        String url = menu.getUrl() + (menu.getUrl().contains("?") ? "&" : "?") + "page=" + next;
        ProtoProvider.getLantaRenApi().getRoomUserList(0, url, callback);
    }
}
