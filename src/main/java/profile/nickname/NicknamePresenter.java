/*
 * Sends a user update built from a caller-filled parameter map. On success it copies the server's
 * nickname and nickname status into the current user, then tells the view. Callers fill the map
 * through getRequestParams() and then call saveNickname. The same map is reused across calls, so
 * keys from an earlier save remain unless they are removed.
 */
package profile.nickname;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.Hashtable;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.SocialApi;

import app.gift.presenter.BasePresenter;

public class NicknamePresenter extends BasePresenter {

    public NicknameView view;//当前界面 Current interface
    public Hashtable<String, String> requestParams = new Hashtable<>();
    public SocialApi api;


    /**
     * Instantiates a new Nickname presenter.
     *
     * @param view the view
     */
    public NicknamePresenter(NicknameView view) {
        this.view = view;
        if (api == null) {
            api = ProtoProvider.getSocialApi();
        }
    }

    public Hashtable<String, String> getRequestParams() {
        return requestParams;
    }

    public void saveNickname() {
        api.updateUserByMap(requestParams, new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User object) {
                if (handleProtocol(object, false)) {
                    if (object.isErrorNone()) {
                        // Both values come from the server reply, not from requestParams, so the
                        // local user holds what the server returned.
                        getCurrentUser().setNickname(object.getNickname());
                        getCurrentUser().setNickname_status(object.getNickname_status());
                        view.onSaved();
                    } else
                        view.showToast(object.getError_reason());
                }
            }
        });

    }


    @Override
    public BaseView getView() {
        return view;
    }

}
