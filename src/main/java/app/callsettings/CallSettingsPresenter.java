/*
 * Sends call-setting changes (audio and video availability, and prices by key) and loads price
 * options through SocialApi, reporting results to CallSettingsView. Each setter refills the shared
 * settings table with exactly one key before passing it to fetchUserByParams, and its callback
 * maps the response to a view method.
 */
package app.callsettings;

import android.text.TextUtils;

import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.User;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.view.BaseView;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import java.util.Hashtable;

public class CallSettingsPresenter extends BasePresenter {
    /**
     * One table is reused by all three setters. It is created lazily and cleared before each
     * request, so each request carries only the newest key.
     */
    public Hashtable<String, String> settings;
    public CallSettingsView view;
    /**
     * The field initializer obtains the API before the constructor body runs.
     */
    public SocialApi userController = ProtoProvider.getSocialApi();

    @Override
    public BaseView getView() {
        return this.view;
    }

    public CallSettingsPresenter(CallSettingsView callSettingsView) {
        this.view = callSettingsView;
    }

    /**
     * type is passed back with the options so the view knows which price list arrived. A response
     * rejected by handleProtocol reaches the view through no callback.
     */
    public void loadPriceOptions(final String type) {
        this.userController.fetchUserOptions(type, new RequestCallback<UserOptionP>() {
            @Override
            public void dataCallback(UserOptionP userOptionP) {
                if (CallSettingsPresenter.this.handleProtocol(userOptionP, true)) {
                    if (userOptionP.isErrorNone()) {
                        CallSettingsPresenter.this.view.onPriceOptions(type, userOptionP.getPrice_options());
                        return;
                    }
                    // Only the error reason is toasted on failure; onPriceOptions is not called
                    // then.
                    CallSettingsPresenter.this.view.showToast(userOptionP.getError_reason());
                }
            }
        });
    }

    public void setAudioStatus(final boolean enable) {
        if (this.settings == null) {
            this.settings = new Hashtable();
        } else {
            this.settings.clear();
        }
        // The flag is encoded as "1" to enable and "0" to disable.
        this.settings.put("dialog_audio_status", enable ? "1" : "0");
        this.userController.fetchUserByParams(this.settings, new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                if (CallSettingsPresenter.this.handleProtocol(user, true)) {
                    // Any non-empty error reason is toasted, even when isSuccess is true, before
                    // the success or fail callback.
                    if (!TextUtils.isEmpty(user.getError_reason())) {
                        CallSettingsPresenter.this.view.showToast(user.getError_reason());
                    }
                    if (user.isSuccess()) {
                        CallSettingsPresenter.this.view.setAudioStatusSuccess(enable);
                        return;
                    } else {
                        CallSettingsPresenter.this.view.setAudioStatusFail(enable);
                        return;
                    }
                }
                // A response rejected by handleProtocol is also reported as a failure, carrying the
                // requested flag.
                CallSettingsPresenter.this.view.setAudioStatusFail(enable);
            }
        });
    }

    public void setVideoStatus(final boolean enable) {
        if (this.settings == null) {
            this.settings = new Hashtable();
        } else {
            this.settings.clear();
        }
        // Same "1"/"0" encoding as audio, under the dialog_video_status key.
        this.settings.put("dialog_video_status", enable ? "1" : "0");
        this.userController.fetchUserByParams(this.settings, new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                if (CallSettingsPresenter.this.handleProtocol(user, true)) {
                    if (!TextUtils.isEmpty(user.getError_reason())) {
                        CallSettingsPresenter.this.view.showToast(user.getError_reason());
                    }
                    if (user.isSuccess()) {
                        CallSettingsPresenter.this.view.setVideoStatusSuccess(enable);
                        return;
                    } else {
                        CallSettingsPresenter.this.view.setVideoStatusFail(enable);
                        return;
                    }
                }
                CallSettingsPresenter.this.view.setVideoStatusFail(enable);
            }
        });
    }

    public void setPrice(final String key, UserOptionP.Price price) {
        if (this.settings == null) {
            this.settings = new Hashtable();
        } else {
            this.settings.clear();
        }
        // String concatenation turns the price into text, so a price of 50 is sent as "50" under
        // the caller's key.
        this.settings.put(key, "" + price.getPrice());
        this.userController.fetchUserByParams(this.settings, new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                if (CallSettingsPresenter.this.handleProtocol(user, true)) {
                    // There is no success branch here: onPriceSet gets the whole User response,
                    // and its error reason is then toasted regardless of outcome.
                    CallSettingsPresenter.this.view.onPriceSet(key, user);
                    CallSettingsPresenter.this.view.showToast(user.getError_reason());
                }
            }
        });
    }
}
