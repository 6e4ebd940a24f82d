/*
 * Reads the invite param from the hosting screen, asks for the wedding room's member list for that
 * id and role, and passes the reply, or null, to the view.
 */
package invite;

import android.text.TextUtils;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.module.wedding_room.weddingapply.share.select.WeddingInviteActivity;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads the tabs of the wedding invite screen from the wedding room's member list, asked for the
 * role being picked (the param's type, e.g. "groomsman").
 */
public class WeddingInvitePresenter extends BasePresenter {
    public WeddingInviteView view;

    public WeddingInvitePresenter(WeddingInviteView view) {
        this.view = view;
    }

    @Override public BaseView getView() {
        return view;
    }

    /**
     * The view must be a WeddingInviteActivity, because loadData casts it to read inviteParam.
     */
    public void loadData() {
        // The screen took its param when it was made (a screen's param is handed over once).
        WeddingInviteParam param = ((WeddingInviteActivity) view).inviteParam;
        // A missing param or an empty id sends 0; otherwise the id is parsed, so 12 as text gives
        // 12.
        int id = param == null || TextUtils.isEmpty(param.getId()) ? 0 : Integer.parseInt(param.getId());
        ProtoProvider.getDrabeZaApi().submitWeddingUserList(id, param == null ? null : param.getType(), null, new RequestCallback<UserListP>() {
            @Override public void dataCallback(UserListP p) {
                if (!handleProtocol(p, true)) return;
                // Error code 0 passes the list on; any other code passes null.
                view.showUserList(p.getError() == 0 ? p : null);
            }
        });
    }
}
