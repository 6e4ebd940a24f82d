/*
 * Holds four strings (an avatar URL, a button label, a client URL and a title) with plain getters
 * and setters and no logic of its own. Each field stays null until its setter is called, and no
 * field has a default value.
 */
package com.app.model.protocol.bean;

public class AccostGuide {
	private String avatar_url;
	private String button_content;
	private String client_url;
	private String title;

	public String getAvatar_url() {
		return this.avatar_url;
	}
	public String getButton_content() {
		return this.button_content;
	}
	public String getClient_url() {
		return this.client_url;
	}
	public String getTitle() {
		return this.title;
	}
	public void setAvatar_url(String url) {
		this.avatar_url = url;
	}
	public void setButton_content(String content) {
		this.button_content = content;
	}
	public void setClient_url(String url) {
		this.client_url = url;
	}
	public void setTitle(String title) {
		this.title = title;
	}

}
