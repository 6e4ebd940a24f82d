/*
 * Holds a chat background response as three plain values, the bgs list, the can_upload flag and
 * the tips text, each stored and returned unchanged with no checks on null or empty input.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.ChatBackground;

import java.util.List;

public class ChatBackgroundListP extends BaseProtocol {

	private String tips;
	private List<ChatBackground> bgs;
	private boolean can_upload;


	//自定义背景图未开通时弹窗内容
	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public boolean isCan_upload() {
		return can_upload;
	}

	public void setCan_upload(boolean can_upload) {
		this.can_upload = can_upload;
	}

	public List<ChatBackground> getBgs() {
		return bgs;
	}

	public void setBgs(List<ChatBackground> bgs) {
		this.bgs = bgs;
	}
}
