/*
 * Models one service-interaction item on top of BaseContent, with text content, a type string, a
 * use status and paging counters for the list it came from. The is* checks turn the type and
 * useStatus strings into booleans by exact, case-sensitive comparison with fixed words, so a null,
 * empty or differently cased value gives false. isCommentStatus likewise maps the int
 * commentStatus to a boolean. All other members only store and return fields.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import annotation.SerializeExclude;

public class ServiceInteract
    extends BaseContent {

	private String content;
	private String type;
	private String useStatus;
	private String id;
	private String error_reason;// string 返回差评原因
	/**
	 * current_page and total_page start at 0 until values are set.
	 */
	private int current_page = 0;// int 当前页码
	private int total_page = 0;// int 总页码
	private int per_page;// int 每页最大数量
	private int total_entries;// int 全部总数
	private int commentStatus;


	public int getCommentStatus() {
		return commentStatus;
	}

	public String getContent() {
		return content;
	}

	public int getCurrent_page() {
		return current_page;
	}

	public String getError_reason() {
		return error_reason;
	}

	public String getId() {
		return id;
	}

	public int getPer_page() {
		return per_page;
	}

	public int getTotal_entries() {
		return total_entries;
	}

	public int getTotal_page() {
		return total_page;
	}

	public String getType() {
		return type;
	}

	public String getUseStatus() {
		return useStatus;
	}

	/**
	 * Example: type "change" gives true here and false in every other type check, while "Change"
	 * gives false in all of them.
	 */
	@SerializeExclude(serialize = false)
	public boolean isChange() {
		return !TextUtils.isEmpty(type) && TextUtils.equals(type, "change");
	}

	@SerializeExclude(serialize = false)
	public boolean isComment() {
		return !TextUtils.isEmpty(type) && TextUtils.equals(type, "comment");
	}

	/**
	 * Only the value 1 counts; 0, 2 or any negative value gives false.
	 */
	@SerializeExclude(serialize = false)
	public boolean isCommentStatus() {
		return commentStatus == 1;
	}

	@SerializeExclude(serialize = false)
	public boolean isLike() {
		return !TextUtils.isEmpty(type) && TextUtils.equals(type, "like");
	}

	@SerializeExclude(serialize = false)
	public boolean isMore() {
		return !TextUtils.isEmpty(type) && TextUtils.equals(type, "more");
	}

	@SerializeExclude(serialize = false)
	public boolean isRecall() {
		return !TextUtils.isEmpty(type) && TextUtils.equals(type, "recall");
	}

	/**
	 * useful and useless are tested separately, so a null useStatus makes both checks false.
	 */
	@SerializeExclude(serialize = false)
	public boolean isUseFul() {
		return !TextUtils.isEmpty(useStatus) && TextUtils.equals(useStatus, "useful");
	}

	@SerializeExclude(serialize = false)
	public boolean isUseLess() {
		return !TextUtils.isEmpty(useStatus) && TextUtils.equals(useStatus, "useless");
	}

	public void setCommentStatus(int commentStatus) {
		this.commentStatus = commentStatus;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCurrent_page(int current_page) {
		this.current_page = current_page;
	}

	public void setError_reason(String error_reason) {
		this.error_reason = error_reason;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPer_page(int per_page) {
		this.per_page = per_page;
	}

	public void setTotal_entries(int total_entries) {
		this.total_entries = total_entries;
	}

	public void setTotal_page(int total_page) {
		this.total_page = total_page;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUseStatus(String useStatus) {
		this.useStatus = useStatus;
	}

}
