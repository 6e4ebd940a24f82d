/*
 * Wraps one IWXAPI, registered with the configured WeChat app id when the helper is built, and
 * sends WeChat either an authorization request or a share request. getInstance gives one shared
 * helper, while create gives a separate one, so a binding page does not change the shared helper's
 * mode or callback. login and authorize store the caller's callback before sending. destroy clears
 * that callback and detaches the API.
 */
package wechat;

import android.content.Context;

import com.app.model.AppConfig;
import com.app.model.ShareB;
import com.app.util.MLog;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import app.config.AppRuntime;
import app.weex.WeexCallback;

/**
 * WeChat login through the WeChat SDK with the app id from AppConfig.weChatConfig: login (or, when
 * enabled, authorize from the one-key page) sends WeChat an authorization request; WeChat's answer
 * reaches the callback kept here.
 */
public class WeChatLoginHelper {
    /**
     * Set by the first getInstance call and never cleared in this class.
     */
    private static WeChatLoginHelper instance;
    private final IWXAPI api;
    /**
     * Only login reads this, to choose between the login and bind states.
     */
    private boolean loginMode = true;
    /**
     * Off by default, so authorize sends nothing until setAuthEnabled(true) is called.
     */
    private boolean authEnabled = false;
    private WeexCallback callback;

    public static synchronized WeChatLoginHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatLoginHelper(context);
        }
        return instance;
    }

    /** A helper of its own, for a page that binds WeChat rather than logging in. */
    public static WeChatLoginHelper create(Context context) {
        return new WeChatLoginHelper(context);
    }

    private WeChatLoginHelper(Context context) {
        AppConfig.WeChatConfig config = AppRuntime.getInstance().getAppConfig().weChatConfig;
        String appId = config == null ? "" : config.appId;
        // The application context is passed, so the API is not tied to the page that asked for the
        // helper.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        api.registerApp(appId);
    }

    public boolean isInstalled() {
        return api.isWXAppInstalled();
    }

    /** True logs in with the WeChat account; false binds it to the logged-in account. */
    public void setLoginMode(boolean loginMode) {
        this.loginMode = loginMode;
    }

    /** Whether authorize may send its request. */
    public void setAuthEnabled(boolean authEnabled) {
        this.authEnabled = authEnabled;
    }

    public void login(WeexCallback callback) {
        // The request's state is the string login or bind, chosen by loginMode.
        send(callback, loginMode ? "login" : "bind");
    }

    public void authorize(WeexCallback callback) {
        if (authEnabled) {
            // While auth is disabled, the call is dropped and the callback is not stored.
            send(callback, "authorize");
        }
    }

    /** Shares the web page (or, when shareImg is set, the picture) of the bean to a chat or, with toMoments, to Moments. */
    public void share(ShareB shareB, boolean toMoments) {
        // A false return from sendReq is only logged; the caller is not told.
        if (!api.sendReq(new ShareRequest(shareB, toMoments ? 1 : 0))) {
            MLog.i("wechat", "share request not sent: " + shareB.getUrl());
        }
    }

    public void destroy() {
        callback = null;
        api.detach();
    }

    private void send(WeexCallback callback, String state) {
        // Stored before sending, so a later call replaces an earlier caller's callback even if its
        // own send fails.
        this.callback = callback;
        if (!api.sendReq(new AuthRequest(state))) {
            MLog.i("wechat", "auth request not sent: " + state);
        }
    }

    /** The SDK's send-message command (type 2): scene 0 is a chat, 1 is Moments. */
    private static class ShareRequest extends BaseReq {
        final ShareB message;
        final int scene;

        ShareRequest(ShareB message, int scene) {
            this.message = message;
            this.scene = scene;
        }

        @Override
        public int getType() {
            return 2;
        }
    }

    /** The SDK's authorization command (type 1) for the user-info scope. */
    private static class AuthRequest extends BaseReq {
        final String scope = "snsapi_userinfo";
        final String state;

        AuthRequest(String state) {
            this.state = state;
        }

        @Override
        public int getType() {
            return 1;
        }
    }
}
