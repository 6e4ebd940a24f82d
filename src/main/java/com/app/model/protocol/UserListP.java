/*
 * Holds a user-list response: the main users list plus updated users, members, avatar URLs, tabs,
 * banners, two recharge objects, a location-permission guide, and assorted counters, timers and
 * texts. Each field is a plain property, and the declarations are interleaved among the accessors.
 * getRecharge and setRecharge override inherited accessors and use this class's own recharge
 * field, while toString reports only the users list.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Recharge;
import com.app.model.protocol.bean.User;

import java.util.List;

public class UserListP extends BaseProtocol {
	/**
	 * No field has an initializer, so lists, objects and strings read as null, ints as 0 and
	 * can_click as false until set.
	 */
	private List<User> users;
	private List<User> update_users;
	private User user;
	private int refresh_time;
	private Recharge recharge;
	private String apiUrl;
	private String content;
	private List<String> avatar_urls;
	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	private String nickname;

	public int getFree_chat_num() {
		return free_chat_num;
	}

	public void setFree_chat_num(int free_chat_num) {
		this.free_chat_num = free_chat_num;
	}

	private int free_chat_num;
	private int seconds;
	private String rule_url;
	private Recharge recharge_dialog;
	private List<User> members;
	private List<BaseTabMenu> tabs;
	/**
	 * selectIndex and apiUrl are camelCase, unlike the other fields, so their accessors are
	 * getSelectIndex/setSelectIndex and getApiUrl/setApiUrl.
	 */
	private int selectIndex;
	private int update_time;
	private List<Banner> banners;

	private boolean can_click;

	public boolean isCan_click() {
		return can_click;
	}

	public void setCan_click(boolean can_click) {
		this.can_click = can_click;
	}

	/**
	 * Per its comment, this counts recent visitors; it is an int that defaults to 0.
	 */
	private int visitor_num;//最近来访数量

	public int getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(int update_time) {
		this.update_time = update_time;
	}

	public int getVisitor_num() {
		return visitor_num;
	}

	public void setVisitor_num(int visitor_num) {
		this.visitor_num = visitor_num;
	}

	public List<User> getUpdate_users() {
		return update_users;
	}

	public void setUpdate_users(List<User> update_users) {
		this.update_users = update_users;
	}

	public int getSelectIndex() {
		return selectIndex;
	}

	public void setSelectIndex(int selectIndex) {
		this.selectIndex = selectIndex;
	}

	public List<User> getMembers() {
		return members;
	}

	public void setMembers(List<User> members) {
		this.members = members;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<String> getAvatar_urls() {
		return avatar_urls;
	}

	public void setAvatar_urls(List<String> avatar_urls) {
		this.avatar_urls = avatar_urls;
	}

	public String getApiUrl() {
		return apiUrl;
	}

	public List<BaseTabMenu> getTabs() {
		return tabs;
	}

	public void setTabs(List<BaseTabMenu> tabs) {
		this.tabs = tabs;
	}

	public void setApiUrl(String apiUrl) {
		this.apiUrl = apiUrl;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public int getRefresh_time() {
		return refresh_time;
	}

	public void setRefresh_time(int refresh_time) {
		this.refresh_time = refresh_time;
	}

	/**
	 * Overrides the inherited getter to return the field declared in this class, which is separate
	 * from recharge_dialog; each has its own setter.
	 */
	@Override
	public Recharge getRecharge() {
		return recharge;
	}

	public Recharge getRecharge_dialog() {
		return recharge_dialog;
	}

	public void setRecharge_dialog(Recharge recharge_dialog) {
		this.recharge_dialog = recharge_dialog;
	}

	@Override
	public void setRecharge(Recharge recharge) {
		this.recharge = recharge;
	}

	/**
	 * LocationPermissionGuide is used without an import, so it resolves to a type in this same
	 * package.
	 */
	private LocationPermissionGuide open_location_permission_guide;

	public LocationPermissionGuide getOpen_location_permission_guide() {
		return open_location_permission_guide;
	}

	public void setOpen_location_permission_guide(LocationPermissionGuide open_location_permission_guide) {
		this.open_location_permission_guide = open_location_permission_guide;
	}

	public List<Banner> getBanners() {
		return banners;
	}

	public void setBanners(List<Banner> banners) {
		this.banners = banners;
	}
	public int getSeconds() {
		return seconds;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	public String getRule_url() {
		return rule_url;
	}

	public void setRule_url(String rule_url) {
		this.rule_url = rule_url;
	}

	public List<User> getUsers() {
		return users;
	}

	public void setUsers(List<User> users) {
		this.users = users;
	}

	/**
	 * Prints only the users list, so other fields such as user, recharge or banners never appear
	 * in this output; an unset list prints as null.
	 */
	@Override
	public String toString() {
		return "UserListP{" +
				"users=" + users +
				"}";
	}
}
