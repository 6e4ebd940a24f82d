/*
 * Holds a task-guide payload in two parts. The profile part is a completeness value, an icon link
 * and a page link; the recharge part is an icon link, a text animation link and a page link. The
 * class only stores and returns these values, with no checks.
 */
package com.app.model.protocol.bean;

public class TaskGuide {

	// int 当前的资料信息填写完整度
	private int information_progress;
	// string 点击后进入上传头像页面的图标链接
	private String profile_icon_url;
	// string 完善个人资料链接
	private String profile_client_url;
	// string 点击后进入充值页面的图标链接
	private String mine_icon_url;
	// string 充值页文案图标链接
	private String mine_svga_url;
	// string 充值页面链接
	private String mine_client_url;


	public int getInformation_progress() {
		return information_progress;
	}

	public String getMine_client_url() {
		return mine_client_url;
	}

	public String getMine_icon_url() {
		return mine_icon_url;
	}

	public String getMine_svga_url() {
		return mine_svga_url;
	}

	public String getProfile_client_url() {
		return profile_client_url;
	}

	public String getProfile_icon_url() {
		return profile_icon_url;
	}

	/**
	 * Takes any int as given; nothing here keeps the value within a percentage range.
	 */
	public void setInformation_progress(int information_progress) {
		this.information_progress = information_progress;
	}

	public void setMine_client_url(String mine_client_url) {
		this.mine_client_url = mine_client_url;
	}

	public void setMine_icon_url(String mine_icon_url) {
		this.mine_icon_url = mine_icon_url;
	}

	public void setMine_svga_url(String mine_svga_url) {
		this.mine_svga_url = mine_svga_url;
	}

	public void setProfile_client_url(String profile_client_url) {
		this.profile_client_url = profile_client_url;
	}

	public void setProfile_icon_url(String profile_icon_url) {
		this.profile_icon_url = profile_icon_url;
	}

}
