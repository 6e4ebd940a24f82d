/*
 * Sends single user settings and the special-effects type to the server and reports each outcome
 * to a UserSettingView. Both request methods reuse one settings table and clear it first, so each
 * request carries only one key. Any non-empty server reason is toasted before the success or
 * failure callback. getCurrentUser returns the user held in BaseRuntimeData.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import app.config.BaseRuntimeData;
import app.view.callback.UserSettingView;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.Hashtable;

// 处理 用户异步接口
public class UserSettingPresenter extends BasePresenter {

    public UserSettingView view;
    public SocialApi api;
    public Hashtable<String, String> settings;

    public UserSettingPresenter(UserSettingView view) {
        this.view = view;
        this.api = ProtoProvider.getSocialApi ();
        this.settings = new Hashtable<String, String> ();
    }

    public void updateSetting(final String key, final boolean isChecked) {
        // The logged status is the reverse of the value sent: checked logs "1" but sends "0".
        MLog.d("dev_debug","key = " + key + "//isChecked = " + isChecked + "//status = " + (isChecked == true ? "1" : "0"));
        settings.clear ();
        settings.put ( key, isChecked ? "0" : "1" );
        api.fetchUserByParams ( settings, new RequestCallback<User> () {
            @Override
            public void dataCallback(User user) {
                // onSettingUpdated fires on every response and reports true only when the protocol
                // is handled and successful.
                if (handleProtocol ( user, true )) {
                    if (!TextUtils.isEmpty ( user.getError_reason () )) {
                        view.showToast ( user.getError_reason () );
                    }
                    if (user.isSuccess ()) {
                        // 通知回调
                        view.onSettingUpdated ( key, isChecked, true );
                    } else {
                        view.onSettingUpdated ( key, isChecked, false );
                    }
                } else {
                    view.onSettingUpdated ( key, isChecked, false );
                }
            }
        } );
    }

    // 更新特效类型
    public void updateSpecialEffects(final String string) {
        // A null type returns early, with no request and no callback.
        if (string == null) {
            return;
        }
        settings.clear ();
        settings.put ( "special_effects_type", string );
        api.fetchUserByParams ( settings, new RequestCallback<User> () {
            @Override
            public void dataCallback(User objcet) {
                // Unlike updateSetting, an unhandled response leaves the view without any effects
                // callback.
                if (UserSettingPresenter.this.handleProtocol ( objcet, true )) {
                    if (!TextUtils.isEmpty ( objcet.getError_reason () )) {
                        view.showToast ( objcet.getError_reason () );
                    }
                    if (objcet.isSuccess ()) {
                        view.onEffectsTypeUpdated ( string, true );
                    } else {
                        view.onEffectsTypeUpdated ( string, false );
                    }
                }
            }
        } );
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public User getCurrentUser() {
        return BaseRuntimeData.getInstance ().getUser ();
    }
}
