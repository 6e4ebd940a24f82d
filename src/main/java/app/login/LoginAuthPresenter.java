/*
 * Runs the one-key login for the login screen and tracks which activity is in front so it can host
 * popups. The constructor registers the presenter for lifecycle callbacks of every activity in the
 * application, and onCreated and onResumed keep the newest one in a weak reference. requestLogin
 * shows progress and sends the three ids through updateUserProfile to loginCallback. loginCallback
 * ends the loading state. It then shows a tip popup on that activity, hands a successful login to
 * loadConfigAfterLogin, or toasts the error reason. onDestroy must run to unregister the
 * callbacks, because the application holds this presenter until then.
 */
package app.login;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.activity.CoreApplication;
import com.app.dialog.CustomConfirmDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.mobile.auth.gatewayauth.LoginAuthActivity;

import app.view.BaseView;

import java.lang.ref.WeakReference;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.LoginPresenter;

import app.api.SocialApi;
import app.api.ProtoProvider;

import listener.ConfirmListener;

public class LoginAuthPresenter extends LoginPresenter implements Application.ActivityLifecycleCallbacks {

    private LoginAuthView view2;
    private SocialApi model;
    private RequestCallback<User> loginCallback = new RequestCallback<User>(this) {

        // A tip-popup error is handled before handleProtocol and returns early, so such a response
        // never reaches loadConfigAfterLogin or the error toast; a null response only ends the
        // loading state.
        @Override
        public void dataCallback(User p) {
            view2.requestDataFinish();
            if (p != null) {
                if (p.isTipPopupError() && p.getTip_popup() != null) {
                    showTipPopup(p.getTip_popup());
                    return;
                }

                // Only when handleProtocol returns true does the result count; success and failure
                // are then told apart by isSuccess.
                if (handleProtocol(p, true)) {
                    if (p.isSuccess()) {
                        loadConfigAfterLogin(p);
                    } else {
                        view2.showToast(p.getError_reason());
                    }
                }
            }
        }
    };

    /**
     * A weak reference lets the system collect a finished activity even though the
     * application-wide callbacks keep this presenter reachable.
     */
    private WeakReference<Activity> currentActivity;

    public LoginAuthPresenter(LoginAuthView view) {
        super(view);
        this.view2 = view;
        model = ProtoProvider.getSocialApi();
        // Registering on the application means every activity's creation and resume updates
        // currentActivity, not just the login screen's.
        CoreApplication.getApplication().registerActivityLifecycleCallbacks(LoginAuthPresenter.this);
    }

    @Override
    public void onAuthRequired(User p, Activity caller) { //闪验
        // The login screen starts the one-key (flash) login when it opens.
        getAppRouter().gotoLogin(false);
    }

    /**
     * A one-key login met the account's cancellation period: as on any page, the router asks
     * whether to relieve it (the login controller it went to is not in the tree).
     */
    @Override
    public void saveUser(User user) {
        super.saveUser(user);
    }

    /**
     * Returns null before any activity has been created or resumed, after onDestroy, or once the
     * activity was collected.
     */
    public Activity getCurrentActivity() {
        if (currentActivity == null) {
            return null;
        }
        return currentActivity.get();
    }

    /**
     * Passes the current activity, possibly null, to onAuthRequired, which here uses neither
     * argument.
     */
    public void loginWithCurrentActivity(User p) {
        onAuthRequired(p, getCurrentActivity());
    }


    public void requestLogin(String mobile_id, String unique_id, String mobile_intl_code) { //闪验一键登录
        view2.showProgress();
        model.updateUserProfile(mobile_id, unique_id, mobile_intl_code, loginCallback);
    }

    /**
     * With no live activity or no popup it shows nothing. That is the case after onDestroy, where
     * the tip is silently dropped.
     */
    public void showTipPopup(TipPopup tip_popup) {
        if (currentActivity == null || currentActivity.get() == null) {
            return;
        }

        if (tip_popup == null) {
            return;
        }

        CustomConfirmDialog dialog = new CustomConfirmDialog(currentActivity.get(), tip_popup.getTitle(), tip_popup.getContent());
        // A button with the no-background style becomes the cancel text. A background-style button
        // sets the confirm text and opens its client_url on confirm. Other styles are ignored, and
        // a later button of the same style overrides an earlier one. With no buttons the dialog
        // still shows its title and content.
        if (tip_popup.getButtons() != null && !tip_popup.getButtons().isEmpty()) {
            for (final Button button : tip_popup.getButtons()) {
                if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_NO_BACKGROUND)) {
                    dialog.setCancelTextString(button.getContent());
                } else if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_BACKGROUND)) {
                    dialog.setConfirmText(button.getContent());
                    dialog.setListener(new ConfirmListener() {
                        @Override
                        public void confirm(Dialog d) {
                            routeUrl(button.getClient_url());
                        }
                    });
                }
            }
        }
        dialog.show();
    }

    @Override
    public BaseView getView() {
        return view2;
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops later lifecycle events from setting currentActivity again
        // after it is cleared.
        CoreApplication.getApplication().unregisterActivityLifecycleCallbacks(this);
        if(currentActivity != null){
            currentActivity.clear();
        }
        currentActivity = null;
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // adjustAuthSdkLayout runs only when the auth library's own LoginAuthActivity is created,
        // since its layout is not built by this app.
        currentActivity = new WeakReference<>(activity);
        MLog.i("devuser", "onActivityCreated Login activity = " + activity.getClass().getSimpleName());
        if (activity instanceof LoginAuthActivity) {
            view2.adjustAuthSdkLayout();
        }
    }

    /**
     * The remaining callbacks do nothing. Pausing, stopping or destroying an activity leaves
     * currentActivity pointing at it until another activity is created or resumed, or it is
     * collected.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        MLog.i("devuser", "onActivityResumed Login activity = " + activity.getClass().getSimpleName());

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
