/*
 * Callback interface that LoginManager drives from the SDK's token listener and from click hooks
 * on the login page and its RegisterItem views.
 */
package login;

import android.view.View;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * What LoginManager.startLogin reports from the one-key login page. Every failure other than the
 * user's own cancel ends in onFailed; onFinish follows a success.
 */
public interface LoginCallback {
    void onPageOpened();

    void onSuccess(String token);

    void onEnvCheckFailed(String msg);

    void onCancelled();

    void onFailed(String msg);

    void onFinish();

    void onViewReady(View view);

    /**
     * A click on the page: a RegisterItem's event name (param null), or an SDK control code such
     * as "700002" (login button) or "700003" (checkbox) with the SDK's JSON as param.
     */
    void onUiEvent(String eventType, Object param, PhoneNumberAuthHelper helper);
}
