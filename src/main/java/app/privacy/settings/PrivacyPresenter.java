/*
 * Saves single privacy toggles through SocialApi.fetchUserByParams and reports each outcome to a
 * PrivacyView. Each save method clears the shared params table, puts one key mapped to "1" or "0"
 * and sends it. In the callback, handleProtocol runs first; then any error_reason is shown as a
 * toast and a success or failure hook is called. A response that handleProtocol rejects counts as
 * a failure. Only the recommend save also posts its result on EventBus.
 */
package app.privacy.settings;

import android.text.TextUtils;

import app.api.ProtoProvider;
import app.api.SocialApi;

import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import app.net.callbacks.RequestCallback;

import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;

import app.gift.presenter.BasePresenter;

public class PrivacyPresenter extends BasePresenter {
    public PrivacyView view;
    public SocialApi api;
    /**
     * Created on the first save and cleared on each later one, so every call hands the api a table
     * holding only that save's key.
     */
    public Hashtable<String, String> params;

    public PrivacyPresenter(PrivacyView view) {
        this.view = view;
        api = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Generic save for any key: true sends "1" and false sends "0". The view always gets
     * onSwitchUpdated with the same type and open value plus a success flag; for example a save
     * with open true that the server marks unsuccessful calls onSwitchUpdated(type, true, false).
     */
    public void saveSwitch(String type, final boolean open) {
        if (params == null) {
            params = new Hashtable<String, String>();
        } else {
            params.clear();
        }
        params.put(type, open? "1":"0");
        api.fetchUserByParams(params, new RequestCallback<User>() {
            @Override
            public void dataCallback(User protocol) {
                // Only a response that handleProtocol accepts is inspected further; otherwise the
                // else branch reports failure.
                if (handleProtocol(protocol, true)) {
                    if (!TextUtils.isEmpty(protocol.getError_reason())) {
                        view.showToast(protocol.getError_reason());
                    }
                    if (protocol.isSuccess()) {
                        view.onSwitchUpdated(type, open, true);
                    } else {
                        view.onSwitchUpdated(type, open, false);
                    }
                } else {
                    view.onSwitchUpdated(type, open, false);
                }
            }
        });
    }

    /**
     * Sends show_voice_room_mic_status. Unlike the other saves, the view hears back only when the
     * save fails, and then gets the value that was attempted; a successful save makes no view
     * call.
     */
    public void saveLantaRenMic(final boolean open) {
        if (params == null) {
            params = new Hashtable<String, String>();
        } else {
            params.clear();
        }
        params.put("show_voice_room_mic_status", open? "1":"0");
        api.fetchUserByParams(params, new RequestCallback<User>() {
            @Override
            public void dataCallback(User protocol) {
                if (handleProtocol(protocol, true)) {
                    if (!TextUtils.isEmpty(protocol.getError_reason())) {
                        view.showToast(protocol.getError_reason());
                    }
                    if (!protocol.isSuccess()) {
                        view.onLantaRenMicUpdated(open);
                    }
                } else {
                    view.onLantaRenMicUpdated(open);
                }
            }
        });
    }

    public void saveRecommendClose(final boolean open) {
        if (params == null) {
            params = new Hashtable<String, String>();
        } else {
            params.clear();
        }
        // recommend_close_status 1：关闭推荐 0：开启推荐
        params.put("recommend_close_status", open? "0":"1");
        api.fetchUserByParams(params, new RequestCallback<User>() {
            @Override
            public void dataCallback(User protocol) {
                if (handleProtocol(protocol, true)) {
                    if (!TextUtils.isEmpty(protocol.getError_reason())) {
                        view.showToast(protocol.getError_reason());
                    }
                    if (protocol.isSuccess()) {
                        view.onRecommendCloseSucceeded(open);
                        // After the view is told of success, a CustomBus carrying the server's
                        // isCloseRecommend value is posted to EventBus subscribers.
                        CustomBus bus = new CustomBus(69, "", protocol.isCloseRecommend());
                        EventBus.getDefault().post(bus);
                    } else {
                        view.onRecommendCloseFailed(open);
                    }
                } else {
                    view.onRecommendCloseFailed(open);
                }
            }
        });
    }

    /**
     * Same flow as saveRecommendClose without the broadcast, and open maps straight to the value
     * sent.
     */
    public void saveHiddenFraction(final boolean open) {
        if (params == null) {
            params = new Hashtable<String, String>();
        } else {
            params.clear();
        }
        // hidden_fraction 1：隐藏 0：显示
        params.put("hidden_fraction", open? "1":"0");
        api.fetchUserByParams(params, new RequestCallback<User>() {
            @Override
            public void dataCallback(User protocol) {
                if (handleProtocol(protocol, true)) {
                    if (!TextUtils.isEmpty(protocol.getError_reason())) {
                        view.showToast(protocol.getError_reason());
                    }
                    if (protocol.isSuccess()) {
                        view.onHiddenFractionSucceeded(open);
                    } else {
                        view.onHiddenFractionFailed(open);
                    }
                } else {
                    view.onHiddenFractionFailed(open);
                }
            }
        });
    }

    /**
     * Same flow as saveHiddenFraction, using the hidden_gift key and the gift success and failure
     * hooks.
     */
    public void saveHiddenGift(final boolean open) {
        if (params == null) {
            params = new Hashtable<String, String>();
        } else {
            params.clear();
        }
        // hidden_gift 1：隐藏 0：显示
        params.put("hidden_gift", open? "1":"0");
        api.fetchUserByParams(params, new RequestCallback<User>() {
            @Override
            public void dataCallback(User protocol) {
                if (handleProtocol(protocol, true)) {
                    if (!TextUtils.isEmpty(protocol.getError_reason())) {
                        view.showToast(protocol.getError_reason());
                    }
                    if (protocol.isSuccess()) {
                        view.onHiddenGiftSucceeded(open);
                    } else {
                        view.onHiddenGiftFailed(open);
                    }
                } else {
                    view.onHiddenGiftFailed(open);
                }
            }
        });
    }

    /**
     * Same flow as saveHiddenFraction, using the hidden_medal key and the medal hooks.
     */
    public void saveHiddenMedal(final boolean open) {
        if (params == null) {
            params = new Hashtable<String, String>();
        } else {
            params.clear();
        }
        // hidden_medal 1：隐藏 0：显示
        params.put("hidden_medal", open? "1":"0");
        api.fetchUserByParams(params, new RequestCallback<User>() {
            @Override
            public void dataCallback(User protocol) {
                if (handleProtocol(protocol, true)) {
                    if (!TextUtils.isEmpty(protocol.getError_reason())) {
                        view.showToast(protocol.getError_reason());
                    }
                    if (protocol.isSuccess()) {
                        view.onHiddenMedalSucceeded(open);
                    } else {
                        view.onHiddenMedalFailed(open);
                    }
                } else {
                    view.onHiddenMedalFailed(open);
                }
            }
        });
    }

    /**
     * Same flow as saveHiddenFraction, using the hidden_my_guard key and the guard hooks.
     */
    public void saveHiddenMyGuard(final boolean open) {
        if (params == null) {
            params = new Hashtable<String, String>();
        } else {
            params.clear();
        }
        // hidden_my_guard 1：隐藏 0：显示
        params.put("hidden_my_guard", open? "1":"0");
        api.fetchUserByParams(params, new RequestCallback<User>() {
            @Override
            public void dataCallback(User protocol) {
                if (handleProtocol(protocol, true)) {
                    if (!TextUtils.isEmpty(protocol.getError_reason())) {
                        view.showToast(protocol.getError_reason());
                    }
                    if (protocol.isSuccess()) {
                        view.onHiddenMyGuardSucceeded(open);
                    } else {
                        view.onHiddenMyGuardFailed(open);
                    }
                } else {
                    view.onHiddenMyGuardFailed(open);
                }
            }
        });
    }
}
