/*
 * Presenter for the real-person verification screen. It asks the social API for the current user's
 * abilities of type real_person and hands the reply to the base presenter's protocol handling. A
 * UI listener added in the constructor closes the screen when an edit-profile URL arrives.
 */
package app.profile;

import android.text.TextUtils;

import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.bean.RealPersonAuth;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.ArrayList;

/**
 * 真人认证 presenter
 */
public class RealPersonAuthPresenter extends BasePresenter {

    public ProfileView view; // 视图层

    public SocialApi api;  // 请求数据

    public RealPersonAuthPresenter(ProfileView view) {
        this.view = view;
        this.api = ProtoProvider.getSocialApi();
        new ArrayList<>();
        addUiListener(new ActionListener() {
            @Override
            public boolean accepts(Object event) {
                String url = (String) event;
                if (!TextUtils.isEmpty(url) && url.startsWith("app://users/edit_profile")) {
                    view.finish();
                    return false;
                }
                return false;

            }

            @Override
            public void handle(Object event) {

            }

            @Override
            public void onReset() {
                ListenerHelper.release(this);
            }

            @Override
            public boolean isPending(Object event) {
                return ListenerHelper.tryHandle(this, event);
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }


    public void loadRealPersonAuth() {
        // getCurrentUser must return a user here, since its id selects whose abilities are
        // fetched; the reply goes only to handleProtocol with false.
        api.fetchAbilitiesByType(getCurrentUser().getId(), "real_person", new RequestCallback<AbilitiesP>() {
            @Override
            public void dataCallback(AbilitiesP resp) {
                handleProtocol(resp, false);
            }
        });

    }

    public void onRealPersonAuth(RealPersonAuth auth) {

    }
}
