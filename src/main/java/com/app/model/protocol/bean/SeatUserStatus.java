/*
 * Tracks the local user's mic state in a room, starting at STATUS_DEFAULT with no seat. The two
 * keyed updateStatus overloads change state only when the given user id, written as a decimal
 * string, equals AppRuntime's user id. The one-argument overload always writes.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import app.config.AppRuntime;

public class SeatUserStatus {

	/**
	 * 普通
	 */
	public static final int STATUS_NORMAL = 0;
	/**
	 * 申请麦上等待中
	 */
	public static final int STATUS_APPLY_WAITING = 1;
	/**
	 * 已在麦上
	 */
	public static final int STATUS_ON_MIC = 2;
	/**
	 * 隐藏
	 */
	public static final int STATUS_HIDE = -1;
	/**
	 * 默认状态
	 */
	public static final int STATUS_DEFAULT = -2;

	private int status = STATUS_DEFAULT;
	private SeatUser seatUser = null;

	public SeatUserStatus() {}

	public SeatUser getSeatUser() {
		return seatUser;
	}

	public int getStatus() {
		return status;
	}

	public void updateStatus(int user_id, int status) {
		if (TextUtils.equals(AppRuntime.getInstance().getUserId(), String.valueOf(user_id))) {
			this.status = status;
		}
	}

	public void updateStatus(int status) {
		this.status = status;
	}

	/**
	 * seatUser must not be null. It is stored only when it belongs to the local user, and
	 * updateStatus(int) leaves the last matching seat in place.
	 */
	public void updateStatus(SeatUser seatUser, int status) {
		if (TextUtils.equals(AppRuntime.getInstance().getUserId(), String.valueOf(seatUser.getUser_id()))) {
			this.status = status;
			this.seatUser = seatUser;
		}
	}
}
