/*
 * Holds one sign-in entry and its result texts: the reward amount as an int and as CNY text, a
 * count, icons for the normal, active and success states, titles and links. It extends
 * BaseProtocol and overrides that type's redirect_url accessors with its own field. No method here
 * does more than store or return a value.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * 签到数据
 */
public class SignIn
    extends BaseProtocol {

	/**
	 * amount is an int while cny_amount is text, so the displayed money value is whatever string
	 * was set, not computed from amount.
	 */
	private int amount;
	private String cny_amount;
	private int num;
	private String url;
	private String name;
	private String icon;
	private String active_icon;
	private String day_text;

	private String success_icon;
	private String title;
	private String redirect_url;
	private String tip_text;
	private String sign_success_text;
	/**
	 * A plain int that nothing in this class interprets.
	 */
	private int status;

	public String getActive_icon() {
		return active_icon;
	}

	public int getAmount() {
		return amount;
	}

	public String getCny_amount() {
		return cny_amount;
	}

	public String getDay_text() {
		return day_text;
	}

	public String getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public int getNum() {
		return num;
	}

	/**
	 * Overrides the BaseProtocol getter and returns this class's private redirect_url, which
	 * setRedirect_url below also writes.
	 */
	@Override
	public String getRedirect_url() {
		return redirect_url;
	}

	public String getSign_success_text() {
		return sign_success_text;
	}

	public int getStatus() {
		return status;
	}

	public String getSuccess_icon() {
		return success_icon;
	}

	public String getTip_text() {
		return tip_text;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setActive_icon(String active_icon) {
		this.active_icon = active_icon;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setCny_amount(String cny_amount) {
		this.cny_amount = cny_amount;
	}

	public void setDay_text(String day_text) {
		this.day_text = day_text;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(int num) {
		this.num = num;
	}

	@Override
	public void setRedirect_url(String redirect_url) {
		this.redirect_url = redirect_url;
	}

	public void setSign_success_text(String sign_success_text) {
		this.sign_success_text = sign_success_text;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSuccess_icon(String success_icon) {
		this.success_icon = success_icon;
	}

	public void setTip_text(String tip_text) {
		this.tip_text = tip_text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
