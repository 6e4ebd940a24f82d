/*
 * Describes one tab or menu entry. It has server-given fields such as title, colours, icons, url,
 * style, code and rank, and client-only runtime state marked SerializeExclude: the fragment, its
 * factory, index, page level, running flag and a local image resource id. Callers attach a tab's
 * fragment and FragmentFactory through setters and release them with destroy, which onDestroy
 * applies to a whole list. The isFast* checks and isTelriNex classify the entry by its url string.
 */
package com.app.model.protocol.bean;

import androidx.fragment.app.Fragment;

import com.app.model.protocol.CoreProtocol;

import app.adapter.FragmentFactory;

import java.util.List;

import annotation.SerializeExclude;

public class TabMenu
    extends CoreProtocol {

	/**
	 * Public, and also reachable through getter and setter; destroy nulls it along with fragment.
	 */
	@SerializeExclude(serialize = false)
	public FragmentFactory iCreateFragment;
	@SerializeExclude(serialize = false)
	private String pageLevel;// 第几个二级栏目
	@SerializeExclude(serialize = false)
	private Fragment fragment;
	@SerializeExclude(serialize = false)
	private int index;
	@SerializeExclude(serialize = false)
	private boolean isRunning;
	private String title;
	private String title_color;
	private String sub_title_color;
	private String sub_head;
	private String bg_url;
	private String icon_url;
	private String select_icon_url;
	private String tag_url;
	private String url;
	private String style;
	private boolean is_select;
	private String code;
	private int rank;
	private boolean anima;
	private boolean throwBall;
	private boolean is_remind;
	private List<String> sub_heads;
	/**
	 * Defaults to 0 until setImageResId is called, and toString does not print it.
	 */
	@SerializeExclude(serialize = false)
	private int imageResId;//使用本地资源图片id

	/**
	 * 销毁资源
	 */
	public static void onDestroy(List<? extends TabMenu> list) {
		// A null list is ignored, but every element must be non-null because destroy is called on
		// each entry in iteration order.
		if (list != null) {
			for (TabMenu menu : list) {
				menu.destroy();
			}
		}
	}

	/**
	 * Drops only the fragment and factory references. Title, url, index, isRunning and the other
	 * fields stay as they are, so the entry can still be shown or given a new fragment.
	 */
	@SerializeExclude(serialize = false)
	public void destroy() {
		fragment = null;
		iCreateFragment = null;
	}

	public String getBg_url() {
		return bg_url;
	}

	public String getCode() {
		return code;
	}

	public Fragment getFragment() {
		return fragment;
	}

	public String getIcon_url() {
		return icon_url;
	}

	public int getImageResId() {
		return imageResId;
	}

	public int getIndex() {
		return index;
	}

	public String getPageLevel() {
		return pageLevel;
	}

	public int getRank() {
		return rank;
	}

	public String getSelect_icon_url() {
		return select_icon_url;
	}

	public String getStyle() {
		return style;
	}

	public String getSub_head() {
		return sub_head;
	}

	public List<String> getSub_heads() {
		return sub_heads;
	}

	public String getSub_title_color() {
		return sub_title_color;
	}

	public String getTag_url() {
		return tag_url;
	}

	public String getTitle() {
		return title;
	}

	public String getTitle_color() {
		return title_color;
	}

	public String getUrl() {
		return url;
	}

	public FragmentFactory getiCreateFragment() {
		return iCreateFragment;
	}

	public boolean isAnima() {
		return anima;
	}

	/**
	 * Compares the whole url with the fast audio dialog link. The literal is the receiver, so a
	 * null url returns false instead of throwing.
	 */
	@SerializeExclude(serialize = false)
	public boolean isFastAudio() {
		return "app://dialogs/fast?type=audio".equals(url);
	}

	/**
	 * Exact match with the fast mini-game link. That link does not contain the fast-dialog prefix,
	 * so isTelriNex is false for it.
	 */
	@SerializeExclude(serialize = false)
	public boolean isFastMiniGame() {
		return "app://minigame/fast".equals(url);
	}

	@SerializeExclude(serialize = false)
	public boolean isFastVideo() {
		return "app://dialogs/fast?type=video".equals(url);
	}

	public boolean isIs_remind() {
		return is_remind;
	}

	public boolean isIs_select() {
		return is_select;
	}

	public boolean isRunning() {
		return isRunning;
	}

	/**
	 * A substring test, not equality. An url equal to the audio or video fast link also contains
	 * the fast-dialog prefix, so this is true whenever isFastAudio or isFastVideo is. A null url
	 * returns false through the explicit check.
	 */
	@SerializeExclude(serialize = false)
	public boolean isTelriNex() {
		return url != null && url.contains("app://dialogs/fast");
	}

	public void setAnima(boolean anima) {
		this.anima = anima;
	}

	public void setBg_url(String bg_url) {
		this.bg_url = bg_url;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public void setIcon_url(String icon_url) {
		this.icon_url = icon_url;
	}

	public void setImageResId(int imageResId) {
		this.imageResId = imageResId;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setIs_remind(boolean is_remind) {
		this.is_remind = is_remind;
	}

	public void setIs_select(boolean is_select) {
		this.is_select = is_select;
	}

	public void setPageLevel(String pageLevel) {
		this.pageLevel = pageLevel;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setRunning(boolean running) {
		isRunning = running;
	}

	public void setSelect_icon_url(String select_icon_url) {
		this.select_icon_url = select_icon_url;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setSub_head(String sub_head) {
		this.sub_head = sub_head;
	}

	public void setSub_heads(List<String> sub_heads) {
		this.sub_heads = sub_heads;
	}

	public void setSub_title_color(String sub_title_color) {
		this.sub_title_color = sub_title_color;
	}

	public void setTag_url(String tag_url) {
		this.tag_url = tag_url;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitle_color(String title_color) {
		this.title_color = title_color;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setiCreateFragment(FragmentFactory iCreateFragment) {
		this.iCreateFragment = iCreateFragment;
	}

	/**
	 * Includes fragment and the runtime flags, so its text changes after destroy; imageResId and
	 * iCreateFragment are not printed.
	 */
	@Override
	public String toString() {
		return "TabMenu{" +
		       "title='" + title + '\'' +
		       ", title_color='" + title_color + '\'' +
		       ", sub_title_color='" + sub_title_color + '\'' +
		       ", sub_head='" + sub_head + '\'' +
		       ", bg_url='" + bg_url + '\'' +
		       ", icon_url='" + icon_url + '\'' +
		       ", select_icon_url='" + select_icon_url + '\'' +
		       ", tag_url='" + tag_url + '\'' +
		       ", url='" + url + '\'' +
		       ", style='" + style + '\'' +
		       ", is_select=" + is_select +
		       ", code='" + code + '\'' +
		       ", rank=" + rank +
		       ", anima=" + anima +
		       ", throwBall=" + throwBall +
		       ", is_remind=" + is_remind +
		       ", sub_heads=" + sub_heads +
		       ", index=" + index +
		       ", fragment=" + fragment +
		       ", isRunning=" + isRunning +
		       ", pageLevel='" + pageLevel + '\'' +
		       '}';
	}
}
