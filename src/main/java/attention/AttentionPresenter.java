/*
 * Sends one on/off privacy setting to the server and reports the outcome to the attention screen,
 * echoing back the key and the requested state.
 */
package attention;

import android.text.TextUtils;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.Hashtable;

import app.gift.presenter.BasePresenter;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.net.callbacks.RequestCallback;

public class AttentionPresenter extends BasePresenter {

    public AttentionView view;
    public SocialApi model;
    public Hashtable<String, String> params;

    public AttentionPresenter(AttentionView view) {
        this.view = view;
        this.model = ProtoProvider.getSocialApi();
        params = new Hashtable<>();
    }

    public void updateSetting(final String key, final boolean isOn) {
        // The shared params map is cleared first so each request carries only this one key; key
        // must not be null because Hashtable rejects null keys.
        params.clear();
        // On is sent as "1" and off as "0".
        params.put(key, isOn ? "1" : "0");
        model.fetchUserByParams(params, new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                // A response rejected by the protocol check is reported as a failed update, so the
                // view receives a result in every case.
                if (!handleProtocol(user, true)) {
                    view.onSettingUpdated(key, isOn, false);
                    return;
                }
                // Any non-empty error reason is toasted, even when the update succeeded.
                if (!TextUtils.isEmpty(user.getError_reason())) {
                    view.showToast(user.getError_reason());
                }
                if (user.isSuccess()) {
                    view.onSettingUpdated(key, isOn, true);
                } else {
                    view.onSettingUpdated(key, isOn, false);
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
