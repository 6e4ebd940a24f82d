// Stand-in for Aliyun number auth's com.mobile.auth.gatewayauth.PhoneNumberAuthHelper (not served). The carrier offers
// no number unless a test's own call says which (offerNumber): then pre-login succeeds and the login request opens
// the one-key page (LoginAuthActivity), whose login button, with the privacy box ticked, hands on the carrier's token
// for that number. With no number on offer the pre-login and the token request both fail (no SIM, 600007). Results
// are reported on the main thread.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private static String offeredNumber;
    private static String offeredToken;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    AuthUIConfig uiConfig;
    AuthUIControlClickListener clickListener;
    final List<View> registeredViews = new ArrayList<>();
    LoginAuthActivity page;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    /**
     * What the carrier offers this device: the number (shown masked on the page) and the token that the app's server
     * exchanges with the carrier for it; null for both offers none.
     */
    public static synchronized void offerNumber(String number, String token) {
        offeredNumber = number;
        offeredToken = token;
    }

    static synchronized PhoneNumberAuthHelper current() {
        return instance;
    }

    static String maskedNumber() {
        String number = offeredNumber == null ? "" : offeredNumber;
        return number.length() < 11 ? number : number.substring(0, 3) + "****" + number.substring(7);
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        clickListener = listener;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        registeredViews.add(config.view);
    }

    public void removeAuthRegisterViewConfig() {
        registeredViews.clear();
    }

    /**
     * The timeout is ignored here and the result is posted without waiting on any carrier, while
     * the real helper waits up to that many milliseconds for the carrier before failing.
     */
    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        if (preLoginListener == null) return;
        if (offeredToken == null) {
            handler.post(() -> preLoginListener.onTokenFailed("", failure()));
        } else {
            handler.post(() -> preLoginListener.onTokenSuccess("carrier"));
        }
    }

    /** Opens the one-key page for the offered number; with none, the request fails. */
    public void getLoginToken(Context context, int timeout) {
        // The timeout is ignored here too, since no carrier is asked.
        if (offeredToken == null) {
            report(false, failure());
            return;
        }
        Intent intent = new Intent(context, LoginAuthActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void quitLoginPage() {
        if (page != null) page.finish();
        page = null;
    }

    /** The page opened (600001). */
    void onPageOpened(LoginAuthActivity page) {
        this.page = page;
        report(true, result("600001", "page opened", null));
    }

    /** The login button: with the box ticked, the token of the offered number; unticked, only the click event. */
    void onLoginClicked(Context context, boolean checked) {
        if (!checked) {
            uiEvent(context, "700002", "isChecked", false);
        } else if (offeredToken != null) {
            report(true, result(ResultCode.CODE_SUCCESS, "success", offeredToken));
        }
    }

    /** Back on the page: the user cancelled (700000). */
    void onCancelled() {
        page = null;
        report(false, result(ResultCode.CODE_ERROR_USER_CANCEL, "user cancelled", null));
    }

    void uiEvent(Context context, String code, String key, boolean value) {
        if (clickListener == null) return;
        try {
            clickListener.onClick(code, context, new JSONObject().put(key, value).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void report(boolean success, String ret) {
        TokenResultListener target = listener;
        if (target == null) return;
        handler.post(() -> {
            if (success) target.onTokenSuccess(ret);
            else target.onTokenFailed(ret);
        });
    }

    private static String failure() {
        return result(ResultCode.CODE_ERROR_NO_SIM_FAIL, "no SIM card", null);
    }

    private static String result(String code, String msg, String token) {
        try {
            JSONObject json = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) json.put("token", token);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
