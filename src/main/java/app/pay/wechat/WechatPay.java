/*
 * Runs payments through the WeChat SDK as a shared PayHandler. startPay fetches the payment
 * parameters from the server, while handlePayments takes them ready-made; both build a PayReq,
 * create and register wxApi with the returned app id, and send the request. The SDK's answer
 * arrives in onResp, which maps its code to finish, cancel or finish-with-tip and reports failures
 * through reportError. The app id and payment id are parked in the navigator cache between sending
 * and the answer, and clearActivity drops wxApi.
 */
package app.pay.wechat;

import android.app.Activity;
import android.text.TextUtils;

import com.app.model.form.PayForm;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.bean.PaymentErrorB;
import com.app.util.MLog;
import com.example.wxpay.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import app.api.ProtoProvider;
import app.config.AppRuntime;
import app.config.PayHandler;

import app.net.callbacks.RequestCallback;

public class WechatPay extends PayHandler implements IWXAPIEventHandler {

	public static WechatPay instance;
	
	public IWXAPI wxApi = null;

	/**
	 * The instance is created on the first call and then reused, so wxApi and the payment state
	 * live across calls.
	 */
	public static WechatPay getInstance() {
		if (instance == null) {
			instance = new WechatPay();
		}
		return instance;
	}


	@Override
	public void clearActivity() {
		super.clearActivity();
		// The API object is detached and dropped; the next payment builds a new one in
		// registerWxApi.
		if(wxApi!=null){
			wxApi.detach();
		}
		wxApi=null;
	}

	@Override
	public boolean startPay(PayForm payForm) {
		super.startPay(payForm);
		// Returns true at once, before the request completes. A null or errored response sets
		// showTip and finishes the payment.
		ProtoProvider.getMiscApi().fetchPayments(payForm.url, new RequestCallback<PaymentsP>() {

			@Override
			public void dataCallback(PaymentsP payments) {
				// The response is stored before the null and error checks, so the field is set on
				// every path.
				WechatPay.this.payments=payments;
				if(payments==null){
					WechatPay.this.payForm.showTip=true;
					finishPay();
				}else{
					if(payments.isErrorNone()) {
						PayReq req = new PayReq();
						req.appId = payments.getAppid();
						req.nonceStr = payments.getNoncestr();
						req.packageValue = payments.getPackage_value();
						req.sign = payments.getSign();
						req.partnerId = payments.getPartnerid();
						req.prepayId = payments.getPrepayid();
						req.timeStamp = payments.getTimestamp();
						// wxApi is created inside registerWxApi, so this call must come before
						// sendReq.
						registerWxApi(WechatPay.this.activity, payments.getAppid());
						boolean isArgs = req.checkArgs();
						boolean isSend = wxApi.sendReq(req);
						MLog.i("paydev", "微信支付:" + payments.toString());
						MLog.i("paydev", "发起微信支付:" + isSend + " isArgs:" + isArgs);

						// The payment id is cached here so that reportError can read it back when
						// the SDK answer arrives later.
						navigator.putCache("wxpay_appid", req.appId);
						navigator.putCache("wxpay_paymentid", payments.getPayment_id());
						if (isSend) {
							MLog.e("mx", "send");
						}
					}else{
						WechatPay.this.payForm.showTip=true;
						finishPay();
					}
				}
			}
			
		});
		return true;
	}

	@Override
	public void showPayTip() {
		showToast(R.string.wxpay_fail);
	}

	@Override
	public void showCancelTip() {
		showToast(R.string.wxpay_success);
	}


	
	@Override
	public void beforePay() {
		showProgress(R.string.wxpay_process);
	}

	@Override
	public void onResp(BaseResp resp) {
		MLog.e("wxpay", "onResp");
		String errStrLog = "resp.errStr " + resp.errStr;
		String openIdLog = "resp.openId " + resp.openId;
		String errCodeLog = "resp.errCode " + resp.errCode;
		String typeLog = "resp.getType() " + resp.getType();
		String transactionLog = "resp.transaction " + resp.transaction;
		MLog.i("wxpay", "onResp"+errStrLog+"\\t" + openIdLog + "\\t" + errCodeLog  + "\\t" + typeLog+ "\\t" + transactionLog  + "\\t");
		// 5: response to a pay request
		if (resp.getType() == 5) {
			// Only 0 counts as success; -2 is a user cancel and goes to cancelPay, and every other
			// code is reported and ends the payment.
			if(resp.errCode==0) {
				MLog.i("wxpay", "resp success");
				finishPayWithTip();
			}else if(resp.errCode==-2){
				MLog.i("wxpay", "resp cancel");
				reportError(resp.errCode);
				cancelPay();
			}else{
				MLog.i("wxpay", "resp fail 1");
				reportError(resp.errCode);
				finishPay();
			}
		}else{
			// Any other response type is reported with the code -9999 before finishing.
			MLog.i("wxpay", "resp fail 2");
			reportError(-9999);
			finishPay();
		}
	}
	
	@Override
	public void onReq(BaseReq req) {
		
	}
	
	public void registerWxApi(Activity activity,String appid){
		this.wxApi =  WXAPIFactory.createWXAPI(AppRuntime.getInstance().getContext(), null);
		this.wxApi.registerApp(appid);
		// Without an activity, the current one from AppRuntime is used, because its intent is
		// passed to handleIntent.
		if(activity==null) {
			activity=AppRuntime.getInstance().getCurrentActivity();
		}
		this.wxApi.handleIntent(activity.getIntent(), this);
		if(this.wxApi.isWXAppInstalled()&&this.wxApi.getWXAppSupportAPI()>=0x22000001){
			// sdks is a comma list to which wxpay is added once: empty gives "wxpay", "a" gives
			// "a,wxpay", and "a,wxpay" stays as it is. Wrapping the list in commas keeps a longer
			// name such as "wxpayx" from matching.
			if(TextUtils.isEmpty(navigator.getAppConfig().sdks)){
				navigator.getAppConfig().sdks = "wxpay";
			}else{
				if(("," + navigator.getAppConfig().sdks + ",").indexOf(",wxpay,")==-1){
					navigator.getAppConfig().sdks = navigator.getAppConfig().sdks + ",wxpay";
				}
			}
		}
	}
	
	/**
	 * Follows the same request path as startPay but with the payments already in hand. It returns
	 * true once the request is sent, whatever sendReq answered, and false after finishing on a
	 * null or errored response.
	 */
	public boolean handlePayments(PaymentsP payments) {
		bindActivity();
		if(payments!=null&&payments.isErrorNone()){
			this.payments = payments;
			PayReq req = new PayReq();
			req.appId = payments.getAppid();
			req.nonceStr = payments.getNoncestr();
			req.packageValue = payments.getPackage_value();
			req.sign = payments.getSign();
			req.partnerId = payments.getPartnerid();
			req.prepayId = payments.getPrepayid();
			req.timeStamp = payments.getTimestamp();
			registerWxApi(activity, payments.getAppid());
			boolean isArgs = req.checkArgs();
			boolean isSend = wxApi.sendReq(req);
			MLog.i("paydev","微信支付:"+payments.toString());
			MLog.i("paydev","发起微信支付:"+isSend+" isArgs:"+isArgs);
			
			navigator.putCache("wxpay_appid", req.appId);
			navigator.putCache("wxpay_paymentid", payments.getPayment_id());
			if(isSend){
				MLog.e("mx", "send");
			}
			return true;
		}else{
			this.payForm.showTip = true;
			finishPay();
		}
		return false;
	}

	/**
	 * Codes -1, -2 and -3 are reported as themselves, and every other code as -1000; an unlisted
	 * code also sets the error object's code to -10000.
	 */
	public final void reportError(int errorCode){
		PaymentErrorB errorB = new PaymentErrorB();
		errorB.error_code=""+errorCode;
		String error_code = "";
		switch (errorCode) {
			case -1:
				errorB.error_string = "开发参数配置错误";
				error_code = "-1";
				break;
			case -2:
				errorB.error_string = "用户取消支付";
				error_code = "-2";
				break;
			case -3:
				errorB.error_string = "支付失败";
				error_code = "-3";
				break;
			case -4:
				errorB.error_string = "拒绝支付";
				error_code = "-1000";
				break;
			case -5:
				errorB.error_string = "不支持";
				error_code = "-1000";
				break;
			case -9999:
				errorB.error_string = "非普通微信支付错误";
				error_code = "-1000";
				break;
			default:
				errorB.error_code = "-10000";
				errorB.error_string = "其它支付错误";
				error_code = "-1000";
				break;
		}
		MLog.i("pay ",errorB.toString());
		// The cached payment id is concatenated into a string, so if the lookup gives null it is
		// sent as the text "null".
		String payment_id =""+navigator.takeCache("wxpay_paymentid", true);
		ProtoProvider.getMiscApi().reportPaymentError("wxpay_sdk", payment_id, error_code, errorB.toString(), null);
	}
}
