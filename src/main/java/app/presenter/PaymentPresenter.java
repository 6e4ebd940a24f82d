/*
 * Loads recharge price data for the payments screen. requestPayments asks MiscApi with an id, a
 * chat message and a source. On error code 0 it stores the PaymentsP, so getPayments can return
 * it, and then hands it to the view. Each reply first ends loading on the view, and a non-zero
 * code shows the error reason.
 */
package app.presenter;

import com.app.model.protocol.PaymentsP;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.view.callback.PaymentsView;

/**
 * 
 * 充值界面
 */
public class PaymentPresenter extends BasePresenter{
    public PaymentsView view;

    // 支付
    public MiscApi paymentController;
    /**
     * Null until the first successful requestPayments reply; only storePayments writes it.
     */
    public PaymentsP payments;

    public PaymentPresenter(PaymentsView paymentsView){
        super();
        this.view = paymentsView;
        paymentController = ProtoProvider.getMiscApi();
    }

    // 获取视图
    @Override
    public BaseView getView() {
        return view;
    }

    // 重置
    public void reset(){}

    // 获取价格信息
    public void requestPayments(String id, String chat_msg, String source){
        paymentController.fetchPaymentsByFilter(id, chat_msg, source, new RequestCallback<PaymentsP>(){
            @Override
            public void dataCallback(PaymentsP paymentsP) {
                viewOf(PaymentPresenter.this).requestDataFinish(); // 请求结束
                if(handleProtocol(paymentsP,true)){
                    // Success here is judged by error_code 0.
                    if(paymentsP.getError_code()==0){
                        // 更新充值金额数据
                        payments= storePayments(PaymentPresenter.this,paymentsP);
                        // 视图处理，更新充值界面
                        viewOf(PaymentPresenter.this).onPaymentsLoaded(paymentsP);
                    }else{
                        viewOf(PaymentPresenter.this).showToast(paymentsP.getError_reason());
                    }
                }
            }
        });
    }

    // 获取 paymentsP
    public PaymentsP getPayments(){
        return payments;
    }

    // 获取view
    public static PaymentsView viewOf(PaymentPresenter paymentPresenter) {
        return paymentPresenter.view;
    }

    /**
     * Writes the field and returns the same object, so the assignment in the callback sets the
     * field to the value it already holds.
     */
    public static PaymentsP storePayments(PaymentPresenter paymentPresenter, PaymentsP paymentsP) {
        paymentPresenter.payments = paymentsP;
        return paymentsP;
    }
}
