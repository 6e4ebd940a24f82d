/*
 * Carries the content of one summon prompt: a title, price text, a description, body content, a
 * tag image link, a button object, a client link and an is_show_again flag. It extends
 * BaseProtocol and only stores and returns these values.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class SummonInfo
    extends BaseProtocol {

	private String title;
	private String price_text;
	/**
	 * Declared as a single String; its getter and setter pass it through unchanged.
	 */
	private String dynamic_description_arr;
	private String content;
	private String tag_url;
	/**
	 * Nested Button object that stays null unless set through setButton_info.
	 */
	private Button button_info;
	private boolean is_show_again;
	private String client_url;

	public Button getButton_info() {
		return button_info;
	}

	public String getClient_url() {
		return client_url;
	}

	public String getContent() {
		return content;
	}

	public String getDynamic_description_arr() {
		return dynamic_description_arr;
	}

	public String getPrice_text() {
		return price_text;
	}

	public String getTag_url() {
		return tag_url;
	}

	public String getTitle() {
		return title;
	}

	public boolean isIs_show_again() {
		return is_show_again;
	}

	public void setButton_info(Button button_info) {
		this.button_info = button_info;
	}

	public void setClient_url(String client_url) {
		this.client_url = client_url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDynamic_description_arr(String dynamic_description_arr) {
		this.dynamic_description_arr = dynamic_description_arr;
	}

	public void setIs_show_again(boolean is_show_again) {
		this.is_show_again = is_show_again;
	}

	public void setPrice_text(String price_text) {
		this.price_text = price_text;
	}

	public void setTag_url(String tag_url) {
		this.tag_url = tag_url;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
