/*
 * Holds a special display number with an icon link and three colour strings for start, centre and
 * end. It can be built empty and filled field by field, or built in one call with all five values.
 */
package com.app.model.protocol.bean;

public class SuperNumber {

	private String center_color;
	private String end_color;
	private String icon_url;
	private String start_color;
	private String super_number;

	public SuperNumber() {
	}

	/**
	 * Arguments come in the order number, icon, start, centre, end, which differs from the field
	 * declaration order, so callers must follow this signature.
	 */
	public SuperNumber(String super_number, String icon_url, String start_color, String center_color, String end_color) {
		this.super_number = super_number;
		this.icon_url = icon_url;
		this.start_color = start_color;
		this.center_color = center_color;
		this.end_color = end_color;
	}

	public String getCenter_color() {
		return center_color;
	}

	public String getEnd_color() {
		return end_color;
	}

	public String getIcon_url() {
		return icon_url;
	}

	public String getStart_color() {
		return start_color;
	}

	public String getSuper_number() {
		return super_number;
	}

	public void setCenter_color(String center_color) {
		this.center_color = center_color;
	}

	public void setEnd_color(String end_color) {
		this.end_color = end_color;
	}

	public void setIcon_url(String icon_url) {
		this.icon_url = icon_url;
	}

	public void setStart_color(String start_color) {
		this.start_color = start_color;
	}

	public void setSuper_number(String super_number) {
		this.super_number = super_number;
	}


}
