package invite;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.WeddingInviteParam;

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

    public void loadData() {
        WeddingInviteParam param = (WeddingInviteParam) ((com.app.activity.CoreActivity) view).getParam();
        int id = param == null ? 0 : Integer.parseInt(param.getId());
        ProtoProvider.getDrabeZaApi().submitWeddingUserList(id, param == null ? null : param.getType(), null, new RequestCallback<UserListP>() {
            @Override public void dataCallback(UserListP p) {
                if (!handleProtocol(p, true)) return;
                view.showUserList(p.getError() == 0 ? p : null);
            }
        });
    }
}
