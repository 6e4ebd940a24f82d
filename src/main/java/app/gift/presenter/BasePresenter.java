/*
 * Base presenter with the behavior every presenter shares. It reads the client config for feature
 * flags, registers vendor push and uploads its token, tracks a page's expiry time, caches dynamic
 * like and comment counts, and filters server responses before the MvpPresenter default handling.
 * Nearly every action goes through getAppRouter(), which casts the MvpPresenter's router, so a
 * BaseAppRouter must be installed before these methods are called. handleProtocol routes each
 * BaseProtocol through handleBaseProtocol. That method can consume an error code and return false,
 * so callers skip their own success handling.
 */
package app.gift.presenter;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import app.chat.api.BaseAppRouter;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import app.device.util.RomUtil;
import app.gift.ui.ActionListener;
import app.gift.ui.DialogListener;

import com.app.controller.BaseApplication;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.CoreProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PluginUpdateP;
import com.app.model.protocol.bean.AuthVersion;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.PushContext;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.form.UpgradeForm;
import com.app.util.MLog;

import java.util.Map;

import push.PushConfig;
import push.VendorPushManager;
import pushcallback.PushTokenCallback;

import org.greenrobot.eventbus.EventBus;
import com.app.util.BaseConst;

public abstract class BasePresenter extends MvpPresenter {
    /**
     * Server expiry time in epoch seconds. 0 means no expiry is known. handleBaseProtocol
     * overwrites it from each first-page response while the user is logged in.
     */
    public long expiredAt = 0;

    public Class getMainActivityClass() {
        return AppRuntime.getInstance().getAppConfig().mainActivity;
    }

    /**
     * Compares in seconds. With expiredAt 1000 and the clock at 1001000 ms, now is 1001 s, so it
     * returns true; at exactly 1000 s it is still false.
     */
    public boolean isExpired() {
        if (expiredAt == 0) {
            return false;
        }
        return expiredAt < System.currentTimeMillis() / 1000;
    }

    /**
     * Does nothing without a client config or its push context. MIUI and Flyme devices get the Mi
     * credentials (app id and key) and OPPO gets key and secret. Any other ROM registers with a
     * config that carries only the debug flag.
     */
    public void initPush() {
        ClientConfigP configP = getClientConfig();
        if (configP == null || configP.getPush_context() == null) {
            return;
        }
        PushContext push_context = configP.getPush_context();
        PushConfig config = new PushConfig(MLog.debug);
        if (RomUtil.isMiui() || RomUtil.isFlyme()) {
            config.setMiConfig(push_context.getApp_id(), push_context.getApp_key());
        } else if (RomUtil.isOppo()) {
            config.setOppoConfig(push_context.getApp_key(), push_context.getApp_secret());
        }
        // The callback unregisters right after uploading the received token instead of staying
        // registered for later tokens.
        VendorPushManager.getInstance().register(AppRuntime.getInstance().getContext(), new PushTokenCallback() {
            @Override
            public void onTokenReceived(String pushToken) {
                MLog.i("start", "push token received");
                uploadPushToken(pushToken);
                VendorPushManager.getInstance().unregister();
            }
        }, config);
    }

    public boolean isAuthBlockDistrict() {
        AuthVersion authVersion = BaseApplication.getClientConfig();
        if (authVersion == null) {
            return false;
        }
        return authVersion.isIs_auth_block_district();
    }

    public boolean isAuthVersion() {
        AuthVersion authVersion = BaseApplication.getClientConfig();
        if (authVersion == null) {
            return false;
        }
        return authVersion.isIs_auth_version();
    }

    public boolean isBlockDistrict() {
        ClientConfigP clientConfigP = BaseApplication.getClientConfig();
        if (clientConfigP != null) {
            return clientConfigP.isIs_block_district();
        }
        return false;
    }

    /**
     * Reads the runtime user without a null check, so a user must have been saved first.
     */
    public boolean isCurrentUser(int userId) {
        return BaseRuntimeData.getInstance().getUser().getId() == userId;
    }

    public boolean isBelowAndroid8() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    public boolean isSupportFamilyTourist() {
        ClientConfigP configP = getClientConfig();
        if (configP == null) {
            return false;
        }
        return configP.isIs_support_family_tourist();
    }

    /**
     * Synchronized, so concurrent callers walk the router's map one at a time. It posts a single
     * refresh event as soon as one non-null entry is flagged changed, which saveDynamic sets, and
     * posts nothing for an empty map.
     */
    public synchronized void checkDynamicChanged() {
        for (Map.Entry<String, Dynamic> entry : getAppRouter().getDynamicMap().entrySet()) {
            if (entry.getValue() != null && entry.getValue().isChanged()) {
                EventBus.getDefault().post(BaseConst.EventBus.REFRESH_DYNAMIC_DATA);
                break;
            }
        }
    }

    public void loadPage(String targetPage) {
        loadWithListener(targetPage, null);
    }

    /**
     * The router's dialog callback is set before routeUrl, so it is in place when routing starts.
     * loadPage passes null here, which replaces any earlier callback with null.
     */
    public void loadWithListener(String targetPage, ActionListener listener) {
        getAppRouter().setDialogCallback(listener);
        routeUrl(targetPage);
    }

    public void addUiListener(ActionListener listener) {
        getAppRouter().setDialogListener(listener);
    }

    public void addDialogListener(DialogListener listener) {
        getAppRouter().setDialogCallbackAlt(listener);
    }

    /** A login met the account's cancellation period (-104): the router asks whether to relieve it. */
    public void saveUser(User user) {
        BaseRuntimeData.getInstance().setUser(user);
        getAppRouter().handleUser(user);
    }

    /**
     * Writes the given value into the current user's diamond amount. It is skipped when there is
     * no user or no diamond info.
     */
    public void setLiveStatus(int status) {
        User user = getCurrentUser();
        if (user != null && user.getDiamond_info() != null) {
            user.getDiamond_info().setAmount(status);
        }
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    /**
     * Ignores a null dynamic or one with no id. The cache key joins the current user's id and the
     * dynamic id, so user 42 and dynamic "abc" give "42_abc" and counts stay per user. Counts and
     * the like and ring flags are always copied, but an empty see-count text never overwrites a
     * cached one. setChanged(true) lets checkDynamicChanged pick the entry up.
     */
    public void saveDynamic(Dynamic dynamic) {
        if (dynamic == null || TextUtils.isEmpty(dynamic.getId())) {
            return;
        }
        String key = getCurrentUser().getId() + "_" + dynamic.getId();
        Dynamic cacheDynamic = getAppRouter().getDynamicByUrl(key);
        if (cacheDynamic == null) {
            cacheDynamic = new Dynamic();
        }
        cacheDynamic.setLike_num(dynamic.getLike_num());
        cacheDynamic.setLike_num_text(dynamic.getLike_num_text());
        cacheDynamic.setIs_like(dynamic.isIs_like());
        cacheDynamic.setComment_num(dynamic.getComment_num());
        cacheDynamic.setComment_num_text(dynamic.getComment_num_text());
        cacheDynamic.setIs_ringed(dynamic.isIs_ringed());
        if (!TextUtils.isEmpty(dynamic.getSee_num_text())) {
            cacheDynamic.setSee_num_text(dynamic.getSee_num_text());
        }
        cacheDynamic.setChanged(true);
        getAppRouter().onDynamicAction(key, cacheDynamic);
    }

    public void setupLocalVideo(final View view, final int renderMode) {
        getAppRouter().setupLocalVideo(view, renderMode);
    }

    /**
     * Only BaseProtocol responses get the app-level checks, and the initiative flag is handed on
     * as handleBaseProtocol's isShowProgress argument.
     */
    @Override
    public boolean handleProtocol(CoreProtocol mProtocol, boolean mInitiative) {
        if (mProtocol instanceof BaseProtocol) {
            return handleBaseProtocol((BaseProtocol) mProtocol, mInitiative, "");
        }
        return super.handleProtocol(mProtocol, mInitiative);
    }

    /**
     * The router's dialog callbacks and extras are dropped before the parent teardown runs.
     */
    @Override
    public void onDestroy() {
        getAppRouter().clearDialogCallback();
        getAppRouter().onResetExtra();
        getAppRouter().setDialogCallback(null);
        super.onDestroy();
    }

    /**
     * Final, so subclasses keep this upload. An empty or null token is dropped. The runtime's
     * new-API switch picks the by-name or the by-tag endpoint, and both callbacks only defer to
     * the default RequestCallback handling.
     */
    public final void uploadPushToken(String pushToken) {
        if (TextUtils.isEmpty(pushToken)) {
            return;
        }
        if (AppRuntime.getInstance().isNewApi()) {
            ProtoProvider.getSocialApi().fetchGeneralByName(pushToken, new RequestCallback<GeneralResultP>() {
                @Override
                public void dataCallback(GeneralResultP data) {
                    super.dataCallback(data);
                }
            });
        } else {
            ProtoProvider.getSocialApi().fetchGeneralByTag(pushToken, new RequestCallback<GeneralResultP>() {
                @Override
                public void dataCallback(GeneralResultP data) {
                    super.dataCallback(data);
                }
            });
        }
    }

    /**
     * Returns false when it consumes a response, so the caller skips its own handling; otherwise
     * it defers to the parent. A null protocol goes straight to the parent.
     */
    public boolean handleBaseProtocol(BaseProtocol baseProtocol, boolean isShowProgress, String url) {
        if (baseProtocol != null) {
            // For logged-in responses, a red packet is forwarded first, even when an error code
            // follows.
            if (AppRuntime.getInstance().isLoggedIn()) {
                if (baseProtocol.getRed() != null) {
                    getAppRouter().sendRedPacket(baseProtocol.getRed());
                }
                // -401 and -402 both open the recharge view with the response's recharge data and
                // stop there. -403 shows its tip popup and stops.
                if (baseProtocol.getError() == -401) {
                    getAppRouter().showRechargeB(baseProtocol.getRecharge());
                    return false;
                }
                if (baseProtocol.getError() == -402) {
                    getAppRouter().showRechargeB(baseProtocol.getRecharge());
                    return false;
                }
                if (baseProtocol.getError() == -403) {
                    MLog.i("ERROR_REAL_NAME", "真人认证 " + getClass().getSimpleName());
                    getAppRouter().onTipPopup(baseProtocol.getTip_popup());
                    return false;
                }

                // An error code of 0 with an error URL opens the link and returns the parent
                // result at once. This skips the expiry update and the tip-popup check below.
                if (baseProtocol.getError() == 0 && !TextUtils.isEmpty(baseProtocol.getError_url())) {
                    getAppRouter().openLink(baseProtocol.getError_url());
                    return super.handleProtocol(baseProtocol, isShowProgress);
                }
                // Only first-page responses reset the expiry, so later pages of a list keep the
                // first page's value.
                if (baseProtocol.isFirstPage()) {
                    expiredAt = baseProtocol.getExpired_at();
                }
            } else {
                // When logged out, -104 needs the response to be a User, since it is cast without
                // a check. A zero id is filled from user_id: id 0 with user_id 77 saves a user
                // with id 77.
                if (baseProtocol.getError() == -104) {
                    User result = (User) baseProtocol;
                    if (result.getId() == 0) {
                        result.setId(result.getUser_id());
                    }
                    saveUser(result);
                    return false;
                }
                // -107 is always consumed, but the auth hook runs only when the response is a
                // User.
                if (baseProtocol.getError() == -107) {
                    if (baseProtocol instanceof User) {
                        onAuthRequired((User) baseProtocol, null);
                    }
                    return false;
                }
            }
            // Reached by every response not consumed above, logged in or not.
            if (baseProtocol.isTipPopupError()) {
                getAppRouter().showTipPopup(baseProtocol.getTip_popup());
            }
        }
        return super.handleProtocol(baseProtocol, isShowProgress);
    }

    /**
     * Empty hook for subclasses; handleBaseProtocol calls it with a null Activity.
     */
    public void onAuthRequired(User user, Activity callback) {

    }

    /**
     * Runs the upgrade check with an empty source and no listener.
     */
    public void checkUpgradeDefault() {
        checkUpgrade("", null);
    }

    /**
     * 检测升级
     */
    public void checkUpgrade(String form, final ActionListener listener) {
        UpgradeForm updateParam = new UpgradeForm();
        updateParam.type = UpgradeForm.FORM_CHECK;
        updateParam.from = form;
        ProtoProvider.getSocialApi().checkPluginUpdate(updateParam, new RequestCallback<PluginUpdateP>(this) {
            @Override
            public void dataCallback(PluginUpdateP data) {
                // A null response does nothing. A successful check tells the listener to close its
                // dialog through the close URL. A failed one shows the tip popup with the listener
                // attached. Any non-empty error reason is toasted in both cases.
                if (data != null) {
                    if (data.isErrorNone()) {
                        if (listener != null) {
                            listener.accepts("app://popup/dialog_close");
                        }
                    } else {
                        if (data.getTip_popup() != null) {
                            getAppRouter().showTipPopupWithCallback(data.getTip_popup(), listener);
                        }
                    }
                    if (!TextUtils.isEmpty(data.getError_reason())) {
                        getAppRouter().showToast(data.getError_reason());
                    }

                }
            }
        });
    }

    public ClientConfigP getClientConfig() {
        return BaseApplication.getClientConfig();
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Casts the app's router, so the router must be a BaseAppRouter or this throws
     * ClassCastException.
     */
    public BaseAppRouter getAppRouter() {
        return (BaseAppRouter) getRouter().getRouter();
    }

    public User getCurrentUser() {
        return BaseRuntimeData.getInstance().getUser();
    }

}
