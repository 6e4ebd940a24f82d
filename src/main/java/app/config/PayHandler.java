/*
 * Base class for payment flows: a subclass supplies the pre-payment step and the tips, and this
 * class tracks the form, the server response and the bound screen. startPay runs beforePay, stores
 * the form and binds the current activity; finishPay or finishPayWithTip later show a tip if the
 * form asks for one and then dispatch a web-load intent with the result page, or an empty URL when
 * there is none. Every outgoing message goes through the app navigator as an intent carrying a
 * WebForm.
 */
package app.config;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.activity.CoreActivity;
import com.app.model.form.PayForm;
import com.app.model.form.WebForm;
import com.app.model.protocol.PaymentsP;
import com.app.util.MLog;

import app.api.AppApi;
import app.api.ServiceProvider;

/**
 * 支付时调用
 */

public abstract class PayHandler {
    public abstract void beforePay();

    public abstract void showPayTip();

    public abstract void showCancelTip();

    public AppApi navigator = null;
    public CoreActivity activity = null;
    public PayForm payForm = null;
    public PaymentsP payments = null;

    public PayHandler() {
        navigator = ServiceProvider.getAppApi();
    }

    public void bindActivity() {
        // The cast throws a ClassCastException if the current activity is not a CoreActivity.
        activity = (CoreActivity) navigator.getCurrentActivity();
    }

    public void showToast(int id) {
        Toast.makeText(AppRuntime.getInstance().getContext(), id, Toast.LENGTH_LONG).show();
    }

    public void showProgress(int num) {
        // Does nothing until bindActivity has run, or after clearActivity.
        if (activity != null) activity.showProgress(num);
    }

    public void finishPay() {
        if (payForm != null && payForm.showTip) {
            showPayTip();
        }
        sendResultBroadcast();
    }

    /**
     * Same as finishPay, except the cancel tip is shown instead of the pay tip.
     */
    public void finishPayWithTip() {
        if (payForm != null && payForm.showTip) {
            showCancelTip();
        }
        sendResultBroadcast();
    }

    public void cancelPay() {
        sendActionWithUrl("", "action.pay.cancel");
    }

    public void sendResultBroadcast() {
        // Uses the result URL from the payment response built into a full link by the navigator;
        // with no response or an empty URL, an empty page request is sent instead.
        if (payments != null && !TextUtils.isEmpty(payments.getResult_url())) {
            MLog.i("milo", "sendResultBroadcast getResult_url:" + payments.getResult_url());
            openWebPage(navigator.buildUrl(payments.getResult_url()));
        } else {
            sendEmptyResult();
        }
    }

    public void clearActivity() {
        activity = null;
    }

    public void sendEmptyResult() {
        openWebPage("");
    }

    public final void openWebPage(String url) {
        Intent intent = new Intent();
        intent.setAction("action.com.google.web.load");
        WebForm form = new WebForm();
        form.setUrl(url);
        navigator.dispatchIntent(intent, form);
    }

    public final void sendActionWithUrl(String url, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        WebForm form = new WebForm();
        form.setUrl(url);
        navigator.dispatchIntent(intent, form);
    }

    /**
     * beforePay runs before the form is stored, so it cannot see the new form; the result is
     * false.
     */
    public boolean startPay(PayForm form) {
        beforePay();
        this.payForm = form;
        // 绑定父容器
        bindActivity();
        return false;
    }
}
