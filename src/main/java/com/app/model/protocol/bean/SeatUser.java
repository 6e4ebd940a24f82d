/*
 * Carries one seat's occupant as parsed from the server: identity, display assets, mic state,
 * score and seat number, plus a local select flag. Derived checks read the seat number and user id
 * to classify the seat and to tell whether the occupant is the logged-in user. These checks,
 * isSelect and setSelect are marked SerializeExclude. The other members store and return values as
 * given, with no checks.
 */
package com.app.model.protocol.bean;

import albert.ui.module.utils.ParseKt;

import com.app.model.protocol.BaseProtocol;

import app.config.AppRuntime;

import annotation.SerializeExclude;

public class SeatUser
    extends BaseProtocol {

	public static final int MIC_STATUS_OPEN = 1;
	public static final int MIC_STATUS_CLOSE = 0;
	private String role_text;
	private String bg_url;
	private boolean is_new_member;// 是否是新成员进场
	/**
	 * Seat position. The seat-kind checks below test for the negative values -1, -2 and -3, so 0
	 * or any positive number matches none of them.
	 */
	private int number;
	private int score;// int 魅力值/火力值
	private String score_text;// int 魅力值/火力值
	private int user_id;
	private int sex;
	private String nickname;
	private String avatar_url;
	private int mic_status;
	private String mic_frame_url;
	private int noble_level;
	private String emoticon_url;

	/**
	 * Client-side selection state, changed only through setSelect and not printed by toString.
	 */
	private boolean select;

	/**
	 * True only when the seat number is exactly -1.
	 */
	@SerializeExclude(serialize = false)
	public boolean isHostSeat() {
		return getNumber() == -1;
	}

	/**
	 * True only for seat number -3.
	 */
	@SerializeExclude(serialize = false)
	public boolean isBrideSeat() {
		return getNumber() == -3;
	}

	/**
	 * Reads the field directly, while the neighbouring checks go through getNumber; it is true for
	 * seat number -2.
	 */
	@SerializeExclude(serialize = false)
	public boolean isGuestMics() {
		return number == -2;
	}

	/**
	 * Also tests number -2 through getNumber, so for any given seat it returns the same result as
	 * isGuestMics.
	 */
	@SerializeExclude(serialize = false)
	public boolean isGroomSeat() {
		return getNumber() == -2;
	}

	/**
	 * An id of 0 is rejected first, so a seat whose user_id was never set is never taken for the
	 * local user. Otherwise ParseKt.parseInt turns AppRuntime's string id into an int, and that
	 * int is compared with user_id.
	 */
	@SerializeExclude(serialize = false)
	public boolean isLocalUser() {
		if (user_id == 0) {
			return false;
		} else {
			return user_id == ParseKt.parseInt(AppRuntime.getInstance().getUserId());
		}
	}

	@SerializeExclude(serialize = false)
	public boolean isSelect() {
		return select;
	}

	public AvatarFrameInfo getAvatar_frame_info() {
		return avatar_frame_info;
	}

	public void setAvatar_frame_info(AvatarFrameInfo avatar_frame_info) {
		this.avatar_frame_info = avatar_frame_info;
	}

	private AvatarFrameInfo avatar_frame_info;

	public String getAvatar_url() {
		return avatar_url;
	}

	public String getBg_url() {
		return bg_url;
	}

	public String getEmoticon_url() {
		return emoticon_url;
	}

	public String getMic_frame_url() {
		return mic_frame_url;
	}

	public int getMic_status() {
		return mic_status;
	}

	public String getNickname() {
		return nickname;
	}

	public int getNoble_level() {
		return noble_level;
	}

	public int getNumber() {
		return number;
	}

	public String getRole_text() {
		return role_text;
	}

	public int getScore() {
		return score;
	}

	public String getScore_text() {
		return score_text;
	}

	public int getSex() {
		return sex;
	}

	/**
	 * Overrides the BaseProtocol accessor so callers get this seat's own user_id field.
	 */
	@Override
	public int getUser_id() {
		return user_id;
	}

	public boolean isIs_new_member() {
		return is_new_member;
	}

	public void setAvatar_url(String avatar_url) {
		this.avatar_url = avatar_url;
	}

	public void setBg_url(String bg_url) {
		this.bg_url = bg_url;
	}

	public void setEmoticon_url(String emoticon_url) {
		this.emoticon_url = emoticon_url;
	}

	public void setIs_new_member(boolean is_new_member) {
		this.is_new_member = is_new_member;
	}

	public void setMic_frame_url(String mic_frame_url) {
		this.mic_frame_url = mic_frame_url;
	}

	public void setMic_status(int mic_status) {
		this.mic_status = mic_status;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setNoble_level(int noble_level) {
		this.noble_level = noble_level;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setRole_text(String role_text) {
		this.role_text = role_text;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setScore_text(String score_text) {
		this.score_text = score_text;
	}

	@SerializeExclude(serialize = false)
	public void setSelect(boolean select) {
		this.select = select;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	@Override
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}


	/**
	 * Prints seat number, identity, mic, score, noble level and avatar frame; role_text, bg_url,
	 * is_new_member, emoticon_url and select are left out.
	 */
	@Override
	public String toString() {
		return "SeatUser{" +
		       "number=" + number +
		       ", user_id=" + user_id +
		       ", sex=" + sex +
		       ", nickname='" + nickname + '\'' +
		       ", avatar_url='" + avatar_url + '\'' +
		       ", mic_status=" + mic_status +
		       ", mic_frame_url='" + mic_frame_url + '\'' +
		       ", score=" + score +
		       ", score_text='" + score_text + '\'' +
		       ", noble_level=" + noble_level +
		       ", avatar_frame_info=" + avatar_frame_info +
		       '}';
	}
}
