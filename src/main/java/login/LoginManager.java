/*
 * Process-wide singleton around the number-auth SDK's PhoneNumberAuthHelper. Calls run in order.
 * initAuthHelper creates the helper with the shared tokenListener, and prefetchLoginPage may warm
 * the page and sets loading. startLogin then stores the callback, installs the look and the
 * RegisterItem views, and asks for a token; destroy clears the callback and closes the page. Every
 * SDK result reaches tokenListener, which turns the result code into one LoginCallback call. The
 * callback field is the state that listener shares with the click handlers.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.app.util.MLog;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.List;
import java.util.Map;

/**
 * One-key login through the carrier's number (the number-auth SDK): initAuthHelper binds the SDK,
 * prefetchLoginPage pre-loads the page, startLogin opens it with the given look and own views and
 * reports through a LoginCallback, destroy lets it go.
 */
public class LoginManager {
    /**
     * Result code that onTokenSuccess treats as the page having opened rather than as a token.
     */
    private static final String CODE_PAGE_OPENED = "600001";
    /**
     * Timeout handed to both accelerateLoginPage and getLoginToken.
     */
    private static final int TIMEOUT = 5000;
    private static LoginManager instance;

    /** True once the page has been pre-loaded, that is the carrier offers a number. */
    public boolean loading = false;
    private PhoneNumberAuthHelper helper;
    private LoginCallback callback;
    private boolean canCancel = true;

    /**
     * Synchronized, so two threads cannot create two instances.
     */
    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void initAuthHelper(Context context) {
        if (context == null) {
            return;
        }
        helper = PhoneNumberAuthHelper.getInstance(context, tokenListener);
    }

    public void prefetchLoginPage() {
        if (helper == null) {
            return;
        }
        helper.accelerateLoginPage(TIMEOUT, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                loading = true;
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                // A failed prefetch only clears the flag and logs; startLogin can still be called.
                loading = false;
                MLog.i("login", "prefetch failed " + ret);
            }
        });
    }

    /** Whether the user's own cancel on the page is reported (onCancelled); otherwise it is dropped. */
    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void startLogin(Activity activity, AuthUIConfig.Builder builder, List<RegisterItem> items, LoginCallback callback) {
        if (activity == null || callback == null) {
            return;
        }
        if (helper == null) {
            // startLogin also works without a prior initAuthHelper, using the activity as the
            // context.
            initAuthHelper(activity);
        }
        // Stored before any SDK call, so a result that arrives during setup still finds a target.
        this.callback = callback;
        helper.setAuthListener(tokenListener);
        helper.setAuthUIConfig(builder.create());
        // Clears the views of an earlier startLogin so they do not pile up. The new views are
        // registered as "item0", "item1" and so on, in list order.
        helper.removeAuthRegisterViewConfig();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                View view = LayoutInflater.from(activity).inflate(items.get(i).layoutId, null);
                bindClicks(view, items.get(i).clickEvents);
                helper.addAuthRegistViewConfig("item" + i, new AuthRegisterViewConfig.Builder()
                        .setView(view).setRootViewId(AuthRegisterViewConfig.RootViewId_BODY).build());
                callback.onViewReady(view);
            }
        }
        helper.setUIClickListener((code, context, json) -> {
            // The field is read at click time, so clicks after destroy are dropped.
            if (this.callback != null) this.callback.onUiEvent(code, json, helper);
        });
        helper.getLoginToken(activity, TIMEOUT);
    }

    private void bindClicks(View root, Map<Integer, String> clickEvents) {
        if (clickEvents == null) {
            return;
        }
        for (Map.Entry<Integer, String> entry : clickEvents.entrySet()) {
            View view = root.findViewById(entry.getKey());
            if (view != null) {
                view.setOnClickListener(v -> {
                    // Each handler holds its own entry's event name and reads the callback field
                    // at click time.
                    if (callback != null) callback.onUiEvent(entry.getValue(), null, helper);
                });
            }
        }
    }

    public void destroy() {
        // Cleared first, so any result that arrives while the page is closing finds no target and
        // is dropped.
        callback = null;
        if (helper != null) {
            helper.setUIClickListener(null);
            helper.removeAuthRegisterViewConfig();
            helper.quitLoginPage();
        }
    }

    private final TokenResultListener tokenListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            TokenRet tokenRet = TokenRet.fromJson(ret);
            // Copied to a local so one null check covers every later call, even if destroy clears
            // the field in between.
            LoginCallback target = callback;
            if (tokenRet == null || target == null) {
                return;
            }
            // Any other code, and a success without a token, reports nothing.
            if (CODE_PAGE_OPENED.equals(tokenRet.getCode())) {
                target.onPageOpened();
            } else if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode()) && !TextUtils.isEmpty(tokenRet.getToken())) {
                // The page is closed before onSuccess, and onFinish comes after it.
                helper.quitLoginPage();
                target.onSuccess(tokenRet.getToken());
                target.onFinish();
            }
        }

        @Override
        public void onTokenFailed(String ret) {
            TokenRet tokenRet = TokenRet.fromJson(ret);
            LoginCallback target = callback;
            if (target == null) {
                return;
            }
            // An unparsable result gives an empty code, which is not a cancel, so onFailed
            // receives the raw string.
            String code = tokenRet == null ? "" : tokenRet.getCode();
            if (ResultCode.CODE_ERROR_USER_CANCEL.equals(code)) {
                // With canCancel false a user cancel reports nothing at all, not even onFailed.
                if (canCancel) target.onCancelled();
                return;
            }
            target.onFailed(tokenRet == null ? ret : tokenRet.getMsg());
        }
    };
}
