package wechat;

import android.content.Context;

import com.app.model.AppConfig;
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
    private static WeChatLoginHelper instance;
    private final IWXAPI api;
    private boolean loginMode = true;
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
        send(callback, loginMode ? "login" : "bind");
    }

    public void authorize(WeexCallback callback) {
        if (authEnabled) {
            send(callback, "authorize");
        }
    }

    public void destroy() {
        callback = null;
        api.detach();
    }

    private void send(WeexCallback callback, String state) {
        this.callback = callback;
        if (!api.sendReq(new AuthRequest(state))) {
            MLog.i("wechat", "auth request not sent: " + state);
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
