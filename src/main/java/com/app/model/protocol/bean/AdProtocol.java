/*
 * Holds one feed entry, which is either an ad or a content card, and derives an integer item type
 * from type, child_type and ad_id. getItemType recomputes that code on each call from the current
 * fields. Each final predicate on the instance passes the code to a matching Companion predicate,
 * so setting type, child_type or ad_id changes all of them at once. The Companion exposes the
 * private constants through getters and groups them into families: custom ads 12 to 15, the
 * "ad_top_on" codes 10 and 11, the "ad_pangle" codes 16 and 17, and feed cards 18 to 23.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

import annotation.SerializeExclude;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AdProtocol extends BaseProtocol {
	/**
	 * Single shared instance through which the instance predicates reach the constants and the
	 * classification rules.
	 */
	public static final Companion Companion = new Companion(null);
	//1:报错不显示数据;0 :正常显示数据;
	private static final int ERROR = 1;
	/**
	 * Code 0 is what getItemType returns for a null or unknown type. It also comes back for an
	 * "ad_top_on" or "ad_pangle" entry whose child_type matches neither flow kind.
	 */
	private static final int TYPE_DATA = 0;
	/**
	 * getItemType never returns codes 2 to 8. Together with ERROR they only matter as the range 1
	 * to 8 that isPangleFlowAd and isPangleDrawAd both accept.
	 */
	private static final int GROUP_PIC = 2;
	private static final int SMALL_PIC = 3;
	private static final int LARGE_PIC = 4;
	private static final int MODE_VIDEO = 5;
	private static final int IMG_VERTICAL = 6;
	private static final int EXPRESS = 7;
	private static final int VIDEO_VERTICAL = 8;
	/**
	 * Codes for "ad_top_on" entries: 10 for child_type "information_flow" and 11 for
	 * "draw_information_flow".
	 */
	private static final int AD_TOPON_FLOW = 10;
	private static final int AD_TOPON_DRAW = 11;

	/**
	 * Custom ad codes, all four accepted by Companion.isCustomAd. Code 15 is what any entry with a
	 * non-null ad_id gets, whatever its type.
	 */
	private static final int AD_CUSTOM_VIDEO = 12;
	private static final int AD_CUSTOM_BANNER = 13;
	private static final int AD_CUSTOM_IMAGE = 14;
	private static final int AD_CUSTOM_DRAW_VIDEO = 15;

	/**
	 * Codes for "ad_pangle" entries, chosen by the same two child_type strings as the "ad_top_on"
	 * codes.
	 */
	private static final int AD_PANGLE_FLOW = 16;
	private static final int AD_PANGLE_DRAW = 17;

	/**
	 * Feed card codes. Each one comes from a "feed_..." type string, and child_type is ignored for
	 * them.
	 */
	private static final int FEED_LIVE = 18;
	private static final int FEED_WEDDING_ROOM = 19;
	private static final int FEED_FAMILY = 20;
	private static final int FEED_VIDEO_DATING = 21;
	private static final int FEED_VOICE_ROOM = 22;
	private static final int FEED_LOVE_STORY = 23;
	private int adShowType;
	/**
	 * A non-null value here overrides type and child_type in getItemType, so the string fields
	 * only take effect while ad_id is null.
	 */
	private String ad_id;
	private String button_text ="";
	private String child_type ="";
	@SerializeExclude(serialize = false)
	private int itemType;
	/**
	 * Local flag changed only through setCloseAd; getItemType and the predicates ignore it.
	 */
	@SerializeExclude(serialize = false)
	private boolean isCloseAd;
	/**
	 * Defaults to an empty string rather than null. An empty type reaches the default branch of
	 * getItemType and gives TYPE_DATA.
	 */
	private String type ="";
	private String description = "";
	private String title = "";
	private String[] preview_urls;
	private String[] file_urls;
	private String click_url = "";
	private String content = "";
	private String like_num = "";
	private String like_num_text = "";
	private String comment_num = "";
	private String comment_num_text = "";
	/**
	 * getItemType reads none of these payload fields. Filling live does not make an entry a
	 * FEED_LIVE card; only the type string does that.
	 */
	private List<Family>  families;
	private FeedLive live;
	private DrabeZa wedding_room;
	private Room voice_room;
	private LoveStoryDynamic love_story;
	private PritaDex talk;
	private String id;
	private User user;
	private List<User> users;
	private boolean is_like;

	private String  icon_url= "";

	/**
	 * True for custom ads (12 to 15), the codes 10 and 11, and anything isPangleAd accepts (16, 17
	 * or 1 to 8). Feed cards and TYPE_DATA give false. For example, type "feed_live" gives 18, so
	 * the result is false.
	 */
	@SerializeExclude(serialize = false)
	public final boolean isAd() {
		if (Companion.isCustomAd(getItemType())) {
			return true;
		}
		if (Companion.isTopOnAd(getItemType())) {
			return true;
		}
		return Companion.isPangleAd(getItemType());
	}

	public int getAdShowType() {
		return this.adShowType;
	}

	public String getAd_id() {
		return this.ad_id;
	}

	public String getButton_text() {
		return this.button_text;
	}

	public String getChild_type() {
		return this.child_type;
	}

	@SerializeExclude(serialize = false)
	public final boolean isCusAdBanner() {
		return Companion.isCustomBannerAd(getItemType());
	}

	@SerializeExclude(serialize = false)
	public final boolean isCusAdDrawVideo() {
		return Companion.isCustomDrawVideoAd(getItemType());
	}

	@SerializeExclude(serialize = false)
	public final boolean isCusAdImg() {
		return Companion.isCustomImageAd(getItemType());
	}

	@SerializeExclude(serialize = false)
	public final boolean isCusAdVideo() {
		return Companion.isCustomVideoAd(getItemType());
	}

	/**
	 * True for both 16 and 17, so it cannot tell a flow entry from a draw entry; isPangleFlowAd
	 * and isPangleDrawAd below can.
	 */
	@SerializeExclude(serialize = false)
	public final boolean isPangleAd() {
		return Companion.isPangleAd(getItemType());
	}

	@SerializeExclude(serialize = false)
	public final boolean isFlowAd() {
		return Companion.isFlowAd(getItemType());
	}

	@SerializeExclude(serialize = false)
	public final boolean isFlowDrawAd() {
		return Companion.isFlowDrawAd(getItemType());
	}
	@SerializeExclude(serialize = false)
	public final boolean isPangleDrawAd() {
		return Companion.isPangleDrawAd(getItemType());
	}
	@SerializeExclude(serialize = false)
	public final boolean isPangleFlowAd() {
		return Companion.isPangleFlowAd(getItemType());
	}
	@SerializeExclude(serialize = false)
	public final boolean isTopOnAd() {
		return Companion.isTopOnAd(getItemType());
	}

	public String getClick_url() {
		return this.click_url;
	}

	public String getComment_num() {
		return this.comment_num;
	}

	public String getComment_num_text() {
		return this.comment_num_text;
	}

	public String getContent() {
		return this.content;
	}

	public String getDescription() {
		return this.description;
	}

	public List<Family> getFamilies() {
		return this.families;
	}
	public String[] getFile_urls() {
		return this.file_urls;
	}

	public String getIcon_url() {
		return this.icon_url;
	}

	public String getId() {
		return this.id;
	}

	/**
	 * The isFd predicates depend only on type while ad_id is null. A non-null ad_id forces code
	 * 15, which makes all of them false.
	 */
	@SerializeExclude(serialize = false)
	public final boolean isFdFamily(){
		return Companion.isFeedFamily(getItemType());
	}

	@SerializeExclude(serialize = false)
	public final boolean isFdLive(){
		return Companion.isFeedLive(getItemType());
	}

	@SerializeExclude(serialize = false)
	public final boolean isFdLoveStory(){
		return Companion.isFeedLoveStory(getItemType());
	}

	/**
	 * True for type "feed_video_dating", which getItemType maps to 21.
	 */
	@SerializeExclude(serialize = false)
	public final boolean isFdBelmeZo(){
		return Companion.isFeedBelmeZo(getItemType());
	}

	/**
	 * True for type "feed_voice_room", which getItemType maps to 22.
	 */
	@SerializeExclude(serialize = false)
	public final boolean isFdLantaRen(){
		return Companion.isFeedLantaRen(getItemType());
	}

	/**
	 * True for type "feed_wedding_room", which getItemType maps to 19.
	 */
	@SerializeExclude(serialize = false)
	public final boolean isFdDrabeZa(){
		return Companion.isFeedDrabeZa(getItemType());
	}
	/**
	 * Derives the code fresh on every call: first from ad_id, then from type, and for the three ad
	 * types also from child_type. Type "ad_top_on" with child_type "information_flow" gives 10,
	 * and the same type with "banner" gives 0. Type "feed_live" with a non-null ad_id such as "7"
	 * gives 15, because the ad_id check comes first.
	 */
	public final int getItemType() {
		if (getAd_id() != null) {
			return AD_CUSTOM_DRAW_VIDEO;
		}
		String str = getType();
		// Required before the string switch, which throws NullPointerException on a null selector.
		if (str == null) {
			return TYPE_DATA;
		}
		switch(str) {
		case "ad_top_on":
			// TextUtils.equals treats a null child_type as unequal to each literal, so a null
			// child_type ends in TYPE_DATA rather than throwing.
			if (TextUtils.equals(getChild_type(), "information_flow")) {
				return AD_TOPON_FLOW;
			}
			if (TextUtils.equals(getChild_type(), "draw_information_flow")) {
				return AD_TOPON_DRAW;
			}
			return TYPE_DATA;
		case "ad_cps": {
			String  type = getChild_type();
			// A null child_type skips the inner switch and still gets AD_CUSTOM_IMAGE below.
			if (type != null) {
				// Dispatches on the hash code and then confirms with equals. A string with a
				// matching hash but different text breaks out to the fallback below.
				switch (type.hashCode()) {
					case 572507002: {
						if (type.equals("feed_image")) {
							return AD_CUSTOM_IMAGE;
						}
						break;
					}

					case 356755693: {
						if (type.equals("feed_banner")) {
							return AD_CUSTOM_BANNER;
						}
						break;
					}

					case 584396442: {
						if (type.equals("feed_video")) {
							return AD_CUSTOM_VIDEO;
						}
						break;
					}
				}
			}
			// Any other child_type, such as "feed_text", falls back to image code 14 rather than
			// TYPE_DATA, unlike the two other ad branches.
			return AD_CUSTOM_IMAGE;
		}
		case "ad_pangle":
			if (TextUtils.equals(getChild_type(), "information_flow")) {
				return AD_PANGLE_FLOW;
			}
			if (TextUtils.equals(getChild_type(),"draw_information_flow")) {
				return AD_PANGLE_DRAW;
			}
			return TYPE_DATA;
		case "feed_family":
			return FEED_FAMILY;
		case "feed_live":
			return FEED_LIVE;
		case "feed_love_story":
			return FEED_LOVE_STORY;
		case "feed_video_dating":
			return FEED_VIDEO_DATING;
		case "feed_voice_room":
			return FEED_VOICE_ROOM;
		case "feed_wedding_room":
			return FEED_WEDDING_ROOM;
		// Unknown type strings, including the default empty string, count as plain data.
		default:
			return TYPE_DATA;
		}
	}

	public String getLike_num() {
		return this.like_num;
	}

	public String getLike_num_text() {
		return this.like_num_text;
	}

	public FeedLive getLive() {
		return this.live;
	}

	public LoveStoryDynamic getLove_story() {
		return this.love_story;
	}
	public String[] getPreview_urls() {
		return this.preview_urls;
	}

	public PritaDex getTalk() {
		return this.talk;
	}

	public String getTitle() {
		return this.title;
	}

	public String getType() {
		return this.type;
	}

	public User getUser() {
		return this.user;
	}

	public List<User> getUsers() {
		return this.users;
	}

	// First preview url; null without previews, "" when the array is empty
	@SerializeExclude(serialize = false)
	public String getVideoPreviewUrl() {
		String[] preview_urls = getPreview_urls();
		return preview_urls == null ? null : ArraysKt.getLastIndex(preview_urls) >= 0 ? preview_urls[0] : "";
	}

	public boolean isCloseAd() {
		return this.isCloseAd;
	}

	public boolean is_like() {
		return this.is_like;
	}

	public void setAdShowType(int adShowType) {
		this.adShowType = adShowType;
	}

	public void setAd_id(String  adId) {
		this.ad_id = adId;
	}

	public void setButton_text(String  buttonText) {
		this.button_text = buttonText;
	}

	public void setChild_type(String  childType) {
		this.child_type = childType;
	}

	public void setClick_url(String  str) {
		this.click_url = str;
	}

	public void setCloseAd(boolean  isCloseAd) {
		this.isCloseAd = isCloseAd;
	}

	public void setComment_num(String  commentNum) {
		this.comment_num = commentNum;
	}

	public void setComment_num_text(String  commentNumText) {
		this.comment_num_text = commentNumText;
	}

	public void setContent(String  content) {
		this.content = content;
	}

	public void setDescription(String  description) {
		this.description = description;
	}

	public void setFamilies(List<Family> list) {
		this.families = list;
	}

	public void setFile_urls(String[] list) {
		this.file_urls = list;
	}

	public void setIcon_url(String  iconUrl) {
		this.icon_url = iconUrl;
	}

	public void setId(String  id) {
		this.id = id;
	}

	public void setLike_num(String  likeNum) {
		this.like_num = likeNum;
	}

	public void setLike_num_text(String  likeNumText) {
		this.like_num_text = likeNumText;
	}

	public void setLive(FeedLive liveBean) {
		this.live = liveBean;
	}

	public void setLove_story(LoveStoryDynamic loveStoryBean) {
		this.love_story = loveStoryBean;
	}

	public void setPreview_urls(String[] strArr) {
		this.preview_urls = strArr;
	}

	public void setTalk(PritaDex pritaDexBean) {
		this.talk = pritaDexBean;
	}

	public void setTitle(String  title) {
		this.title = title;
	}

	public void setType(String  type) {
		this.type = type;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setUsers(List<User> list) {
		this.users = list;
	}

	public void setVoice_room(Room roomBean) {
		this.voice_room = roomBean;
	}

	public void setWedding_room(DrabeZa drabeZaBean) {
		this.wedding_room = drabeZaBean;
	}

	public void set_like(boolean is_like) {
		this.is_like = is_like;
	}

	public Room getVoice_room() {
		return this.voice_room;
	}

	public DrabeZa getWedding_room() {
		return this.wedding_room;
	}

	@Override
	public String toString() {
		// itemType is printed through getItemType, so the output follows the current ad_id, type
		// and child_type.
		return "ad_id = '" + getAd_id() + "', adShowType = '" + getAdShowType() + "', type = '" + getType() +
				"', child_type = '" + getChild_type() + "', description = '" + getDescription() +
				"',button_text = '" + getButton_text() + "', itemType = '" + getItemType() + "', isCloseAd = '" + isCloseAd() + "', ";
	}

	/**
	 * Stateless helper. Its getters return the private constants, and its predicates classify any
	 * int passed in, not only codes that getItemType produces.
	 */
	public static final class Companion {
		private Companion() {
		}

		// Marker constructor used by the outer class
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final int getAD_CUSTOM_BANNER() {
			return AdProtocol.AD_CUSTOM_BANNER;
		}

		public final int getAD_CUSTOM_DRAW_VIDEO() {
			return AdProtocol.AD_CUSTOM_DRAW_VIDEO;
		}

		public final int getAD_CUSTOM_IMAGE() {
			return AdProtocol.AD_CUSTOM_IMAGE;
		}

		public final int getAD_CUSTOM_VIDEO() {
			return AdProtocol.AD_CUSTOM_VIDEO;
		}

		public final int getAD_PANGLE_DRAW() {
			return AdProtocol.AD_PANGLE_DRAW;
		}

		public final int getAD_PANGLE_FLOW() {
			return AdProtocol.AD_PANGLE_FLOW;
		}

		public final int getAD_TOPON_DRAW() {
			return AdProtocol.AD_TOPON_DRAW;
		}

		public final int getAD_TOPON_FLOW() {
			return AdProtocol.AD_TOPON_FLOW;
		}

		public final int getEXPRESS() {
			return AdProtocol.EXPRESS;
		}

		public final int getFEED_FAMILY() {
			return AdProtocol.FEED_FAMILY;
		}

		public final int getFEED_LIVE() {
			return AdProtocol.FEED_LIVE;
		}

		public final int getFEED_LOVE_STORY() {
			return AdProtocol.FEED_LOVE_STORY;
		}

		public final int getFEED_VIDEO_DATING() {
			return AdProtocol.FEED_VIDEO_DATING;
		}

		public final int getFEED_VOICE_ROOM() {
			return AdProtocol.FEED_VOICE_ROOM;
		}

		public final int getFEED_WEDDING_ROOM() {
			return AdProtocol.FEED_WEDDING_ROOM;
		}

		public final int getGROUP_PIC() {
			return AdProtocol.GROUP_PIC;
		}

		public final int getIMG_VERTICAL() {
			return AdProtocol.IMG_VERTICAL;
		}

		public final int getLARGE_PIC() {
			return AdProtocol.LARGE_PIC;
		}

		public final int getMODE_VIDEO() {
			return AdProtocol.MODE_VIDEO;
		}

		public final int getSMALL_PIC() {
			return AdProtocol.SMALL_PIC;
		}

		public final int getTYPE_DATA() {
			return AdProtocol.TYPE_DATA;
		}

		public final int getVIDEO_VERTICAL() {
			return AdProtocol.VIDEO_VERTICAL;
		}

		public final int getERROR() {
			return AdProtocol.ERROR;
		}

		/**
		 * Agrees with isAd for custom codes and for 10 and 11. The last check is isPangleDrawAd,
		 * so 17 or 1 to 8 counts here while 16 does not.
		 */
		@SerializeExclude(serialize = false)
		public final boolean isAdData(int type) {
			if (isCustomAd(type)) {
				return true;
			}
			if (isTopOnAd(type)) {
				return true;
			}
			return isPangleDrawAd(type);
		}

		/**
		 * Accepts exactly the four codes 12, 13, 14 and 15.
		 */
		@SerializeExclude(serialize = false)
		public final boolean isCustomAd(int  type) {
			return isCustomImageAd(type) || isCustomDrawVideoAd(type) || isCustomVideoAd(type) || isCustomBannerAd(type);
		}

		@SerializeExclude(serialize = false)
		public final boolean isCustomDrawVideoAd(int  type) {
			return type == getAD_CUSTOM_DRAW_VIDEO();
		}

		@SerializeExclude(serialize = false)
		public final boolean isCustomBannerAd(int  type) {
			return type == getAD_CUSTOM_BANNER();
		}

		@SerializeExclude(serialize = false)
		public final boolean isCustomImageAd(int  type) {
			return type == getAD_CUSTOM_IMAGE();
		}

		@SerializeExclude(serialize = false)
		public final boolean isCustomVideoAd(int  type) {
			return type == getAD_CUSTOM_VIDEO();
		}

		@SerializeExclude(serialize = false)
		public final boolean isFeedFamily(int  type) {
			return type == getFEED_FAMILY();
		}

		@SerializeExclude(serialize = false)
		public final boolean isFeedLive(int  type) {
			return type == getFEED_LIVE();
		}

		@SerializeExclude(serialize = false)
		public final boolean isFeedLoveStory(int  type) {
			return type == getFEED_LOVE_STORY();
		}

		@SerializeExclude(serialize = false)
		public final boolean isFeedBelmeZo(int  type) {
			return type == getFEED_VIDEO_DATING();
		}

		@SerializeExclude(serialize = false)
		public final boolean isFeedLantaRen(int  type) {
			return type == getFEED_VOICE_ROOM();
		}

		@SerializeExclude(serialize = false)
		public final boolean isFeedDrabeZa(int  type) {
			return type == getFEED_WEDDING_ROOM();
		}
		/**
		 * Accepts the six feed codes 18 to 23. isAd and isAdData return false for all of them, so
		 * no feed card is also classed as an ad.
		 */
		@SerializeExclude(serialize = false)
		public final boolean isCustomFeed(int type) {
			return isFeedLantaRen(type) || isFeedFamily(type) || isFeedDrabeZa(type) || isFeedLive(type) || isFeedBelmeZo(type) || isFeedLoveStory(type);
		}

		@SerializeExclude(serialize = false)
		public final boolean isFlowAd(int type) {
			return type == getAD_TOPON_FLOW();
		}

		@SerializeExclude(serialize = false)
		public final boolean isFlowDrawAd(int  type) {
			return type == getAD_TOPON_DRAW();
		}

		@SerializeExclude(serialize = false)
		public final boolean isNormalData(int type) {
			return type == getTYPE_DATA();
		}

		/**
		 * Union of the two checks below: 16, 17 or anything from 1 to 8.
		 */
		@SerializeExclude(serialize = false)
		public final boolean isPangleAd(int type) {
			return isPangleFlowAd(type) || isPangleDrawAd(type);
		}
		/**
		 * Accepts 16 and every code from ERROR (1) through VIDEO_VERTICAL (8). isPangleDrawAd has
		 * the same range, so code 5 satisfies both. Through the instance methods that range never
		 * applies, because getItemType never returns 1 to 8.
		 */
		@SerializeExclude(serialize = false)
		public final boolean isPangleFlowAd(int type) {
			return type == getAD_PANGLE_FLOW() || (getERROR() <= type && type <= getVIDEO_VERTICAL());
		}
		/**
		 * Shares the 1 to 8 range with isPangleFlowAd, so only 16 versus 17 separates the two.
		 */
		@SerializeExclude(serialize = false)
		public final boolean isPangleDrawAd(int type) {
			return type == getAD_PANGLE_DRAW() || (getERROR() <= type && type <= getVIDEO_VERTICAL());
		}

		/**
		 * True only for the two codes 10 and 11.
		 */
		@SerializeExclude(serialize = false)
		public final boolean isTopOnAd(int type) {
			return isFlowAd(type) || isFlowDrawAd(type);
		}

	}
}
