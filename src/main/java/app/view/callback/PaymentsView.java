/*
 * Receives a loaded PaymentsP payments protocol.
 */
package app.view.callback;

import com.app.model.protocol.PaymentsP;

import app.view.BaseView;

/**
 * Payments callback view
 */
public interface PaymentsView extends BaseView {
    void onPaymentsLoaded(PaymentsP protocol);
}
