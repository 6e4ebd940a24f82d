/*
 * Backs the account security screen: menu taps go straight to the view, and binding weixin sends
 * the openId, access token and nickname through the social API. On a successful reply it writes
 * the nickname and bind flag into the shared current user and asks the view to refresh, which the
 * adapter then reads.
 */
package app.accountsecurity;

import com.app.model.protocol.bean.Menu;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

public class AccountSecurityPresenter extends BasePresenter {

    public AccountSecurityView view;
    public SocialApi repository;

    public AccountSecurityPresenter(AccountSecurityView view) {
        this.view = view;
        repository = ProtoProvider.getSocialApi();
    }

    public void onMenuSelected(Menu mMenu) {
        view.openMenu(mMenu);
    }

    public void bindWeixin(String openId, String accessToken, String nickname) {
        repository.fetchUserByTriple(openId, accessToken, nickname, new RequestCallback<User>() {
            @Override
            public void dataCallback(User data) {
                // error_reason is toasted whenever handleProtocol accepts the reply, success or
                // not; the user is changed only when isSuccess is true.
                if (handleProtocol(data, true)) {
                    view.showToast(data.getError_reason());
                    if (data.isSuccess()) {
                        getCurrentUser().setWeixin_nickname(data.getWeixin_nickname());
                        getCurrentUser().setIs_bind_weixin(true);
                        view.refreshAccount();
                    }
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
