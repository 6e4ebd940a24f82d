/*
 * Plain holder for one emoticon entry: an id, its symbol tag, a file reference and a description,
 * read and written through getters and setters.
 */
package com.app.model.protocol.bean;

public class Emoticon {

    private String id; // 表情ID
    private String tag; // 表情符号
    private String file;
    private String sub_title;// 描述

	public Emoticon() {
	}

	public String getFile() {
		return file;
	}

	public String getId() {
		return id;
	}

	public String getSub_title() {
		return sub_title;
	}

	public String getTag() {
		return tag;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSub_title(String sub_title) {
		this.sub_title = sub_title;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}


	/**
	 * Leaves sub_title null; setSub_title fills it in when a description is needed.
	 */
	public Emoticon(String id, String tag, String file) {
		super();
		this.id = id;
		this.tag = tag;
		this.file = file;
	}


}
