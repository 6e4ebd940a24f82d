/*
 * getInstance creates one shared payer on first use, without synchronization. handlePayments calls
 * bindActivity, stores the order in the inherited payments field, logs and calls cancelPay, so the
 * PayHandler cancel path always runs. pay just forwards to it. The three overrides supply the
 * Alipay strings for the progress, failure and cancel messages.
 */
package alipay;

import com.app.base.R;
import com.app.model.protocol.PaymentsP;
import com.app.util.MLog;

import app.config.PayHandler;

/**
 * Alipay payment handler. No Alipay SDK is served to this build, so this stands in for the SDK payment: every
 * payment ends unpaid as one the user cancels does in the app (the cancel broadcast the page waits for).
 */
public class AlipayPayer extends PayHandler {
    private static AlipayPayer instance;

    public static AlipayPayer getInstance() {
        if (instance == null) {
            instance = new AlipayPayer();
        }
        return instance;
    }

    /** Pays the order the server prepared; the answer is always cancelled (unpaid). Returns false (not started). */
    public boolean handlePayments(PaymentsP payments) {
        bindActivity();
        this.payments = payments;
        MLog.i("paydev", "alipay unavailable, payment cancelled");
        cancelPay();
        return false;
    }

    public boolean pay(PaymentsP payments) {
        return handlePayments(payments);
    }

    @Override
    public void beforePay() {
        showProgress(R.string.alipay_process);
    }

    @Override
    public void showPayTip() {
        showToast(R.string.alipay_fail);
    }

    @Override
    public void showCancelTip() {
        showToast(R.string.alipay_cancel);
    }
}
