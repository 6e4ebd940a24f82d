/*
 * Holds one payment order: the amount, order identifiers, callback and redirect URLs, signing
 * keys, merchant fields, and a second block of app-pay parameters (appid, noncestr, partnerid,
 * prepayid, timestamp, sign, package_value). Callers reach every field only through plain getters
 * and setters: they fill an instance and read it back. paid_status starts at the waiting value,
 * and isPaidSuccess reports whether it has been set to the success value. toString renders most of
 * the fields into one string.
 */
package com.app.model.protocol;

import java.util.Map;

public class PaymentsP extends CoreProtocol {

	/**
	 * These two status codes are instance fields, not static ones, so they are read through an
	 * instance and appear in toString output; paid_status is compared against them.
	 */
	public final int PAID_STATUS_WAIT = 0; // 等待支付
	public final int PAID_STATUS_SUCCESS = 1; // 支付成功
	/**
	 * The amount is a float that defaults to 0, so an order whose amount was never set reads as
	 * zero.
	 */
	private float amount = 0;
	/**
	 * Most String fields start as empty strings, so their getters return "" rather than null until
	 * a setter runs; a setter can still store null.
	 */
	private String payment_id = "";
	private String payment_no = "";
	private String notify_url = "";
	private String public_key = "";
	private String secret_key = "";
	private String partner = "";
	private String seller = "";
	private String product_name = "";
	
	/**
	 * Unlike the fields around them, app_id and form_extend_params have no initializer and read as
	 * null until set; toString prints neither of them.
	 */
	private String app_id;
	private Map<String, String> form_extend_params;
	private String promo_params = "";
	private String business_params = "";

	// 微信的支付参数begin
	private String appid = "";
	private String noncestr = "";
	private String partnerid = "";
	private String prepayid = "";
	private String timestamp = "";
	private String sign = "";
	private String package_value = "";
	// 微信的支付参数end
	private String result_url = "";
	private String url = "";

	private String success_url = "";

	public boolean isRsa2() {
		return rsa2;
	}

	public void setRsa2(boolean rsa2) {
		this.rsa2 = rsa2;
	}

	/**
	 * Defaults to true, so isRsa2 returns true unless setRsa2(false) is called; this flag is also
	 * left out of toString.
	 */
	private boolean rsa2 = true;
	/**
	 * Starts at PAID_STATUS_WAIT (0); the setter accepts any int and does not check it against the
	 * two constants.
	 */
	private int paid_status = PAID_STATUS_WAIT;

	public float getAmount() {
		return amount;
	}

	public String getApp_id() {
		return app_id;
	}

	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public String getPayment_id() {
		return payment_id;
	}

	public void setPayment_id(String payment_id) {
		this.payment_id = payment_id;
	}

	public String getPayment_no() {
		return payment_no;
	}

	public void setPayment_no(String payment_no) {
		this.payment_no = payment_no;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public Map<String, String> getForm_extend_params() {
		return form_extend_params;
	}

	public void setForm_extend_params(Map<String, String> form_extend_params) {
		this.form_extend_params = form_extend_params;
	}

	public String getPromo_params() {
		return promo_params;
	}

	public void setPromo_params(String promo_params) {
		this.promo_params = promo_params;
	}

	public String getBusiness_params() {
		return business_params;
	}

	public void setBusiness_params(String business_params) {
		this.business_params = business_params;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getPackage_value() {
		return package_value;
	}

	public void setPackage_value(String package_value) {
		this.package_value = package_value;
	}

	public String getResult_url() {
		return result_url;
	}

	public void setResult_url(String result_url) {
		this.result_url = result_url;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getPaid_status() {
		return paid_status;
	}

	public void setPaid_status(int paid_status) {
		this.paid_status = paid_status;
	}

	/**
	 * True only when paid_status equals PAID_STATUS_SUCCESS (1); the waiting value 0, or any other
	 * stored number such as 2, yields false.
	 */
	public boolean isPaidSuccess() {
		return paid_status == PAID_STATUS_SUCCESS;
	}

	public String getPublic_key() {
		return public_key;
	}

	public void setPublic_key(String public_key) {
		this.public_key = public_key;
	}

	public String getSecret_key() {
		return secret_key;
	}

	public void setSecret_key(String secret_key) {
		this.secret_key = secret_key;
	}

	public String getPartner() {
		return partner;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	public String getSeller() {
		return seller;
	}

	public void setSeller(String seller) {
		this.seller = seller;
	}

	public String getSuccess_url() {
		return success_url;
	}

	public void setSuccess_url(String success_url) {
		this.success_url = success_url;
	}

	/**
	 * Lists the fields by hand, so a new field must be added here to appear in the output. app_id,
	 * form_extend_params, rsa2 and success_url are not printed, and promo_params and
	 * business_params are printed without quotes.
	 */
	@Override
	public String toString() {
		return "PaymentsP{" +
				"PAID_STATUS_WAIT=" + PAID_STATUS_WAIT +
				", PAID_STATUS_SUCCESS=" + PAID_STATUS_SUCCESS +
				", amount=" + amount +
				", payment_id='" + payment_id + '\'' +
				", payment_no='" + payment_no + '\'' +
				", notify_url='" + notify_url + '\'' +
				", public_key='" + public_key + '\'' +
				", secret_key='" + secret_key + '\'' +
				", partner='" + partner + '\'' +
				", seller='" + seller + '\'' +
				", product_name='" + product_name + '\'' +
				", appid='" + appid + '\'' +
				", noncestr='" + noncestr + '\'' +
				", partnerid='" + partnerid + '\'' +
				", prepayid='" + prepayid + '\'' +
				", timestamp='" + timestamp + '\'' +
				", sign='" + sign + '\'' +
				", package_value='" + package_value + '\'' +
				", result_url='" + result_url + '\'' +
				", url='" + url + '\'' +
				", paid_status=" + paid_status +
				", promo_params=" + promo_params +
				", business_params=" + business_params +
				'}';
	}
}
