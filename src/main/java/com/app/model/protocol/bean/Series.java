/*
 * Holds one gift series: its id and name, the gifts in it, how many gifts complete the set and how
 * many the user has collected. It is a plain data holder with no logic.
 */
package com.app.model.protocol.bean;

import java.util.List;

public class Series {
	// gift_total_num: 系列礼物集齐数量
	private int gift_total_num;
	/**
	 * Stays null until set; getGifts hands back this same list reference.
	 */
	private List<Gift> gifts;
	// id: 系列礼物id
	private int id;
	// name: 系列礼物名称
	private String name;
	// user_gift_num: 用户系列礼物集齐数量
	private int user_gift_num;


	public int getGift_total_num() {
		return gift_total_num;
	}

	public List<Gift> getGifts() {
		return gifts;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getUser_gift_num() {
		return user_gift_num;
	}

	public void setGift_total_num(int gift_total_num) {
		this.gift_total_num = gift_total_num;
	}

	public void setGifts(List<Gift> gifts) {
		this.gifts = gifts;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUser_gift_num(int user_gift_num) {
		this.user_gift_num = user_gift_num;
	}

}
