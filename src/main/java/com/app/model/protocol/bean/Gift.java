/*
 * Holds one gift record, both as a catalogue entry (price, images, animation descriptors, limits)
 * and as a sent event (sender, receiver, timestamps, counts), with plain getters and setters over
 * each field. Its behaviour lives in the is… checks, which classify the gift by comparing three
 * string fields against the class constants: type for the gift kind, from for where it was
 * offered, and push_type for its broadcast scope. leftTime starts at -2 and is read, together with
 * current_at and send_at, by the free-gift timer check. The nested GuideInfo and CustomTagInfo
 * carry display blocks, and popup_info can be turned into an InterAction.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.tellevio.pag.PagInfo;
import com.tellevio.videovap.VapInfo;

import app.config.BaseRuntimeData;

import java.util.List;
import java.util.Map;

import annotation.SerializeExclude;

import app.svga.SvgaInfo;

/**
 * Extends BaseProtocol; every field below is private and reached only through its accessor pair or
 * the derived checks further down.
 */
public class Gift extends BaseProtocol {

    private String id;

    private String name;

    /**
     * num is stored as given; nothing in this class relates it to surplus_num, max_num or
     * max_amount, so any limit must be enforced by callers.
     */
    private int num;

    private int surplus_num;

    private int price;

    private int original_price;

    private String price_text;

    private String image_url;

    private String receiver_avatar_url;

    /**
     * receiver_id is independent of the receiver object: isMyReceive and getReceiverId read
     * receiver, not this field, so the two can disagree if only one is set.
     */
    private int receiver_id;

    private String receiver_nickname;

    private String audio_url;

    private String svga_url;

    /**
     * vap_info, pag_info and svga_info sit beside svga_url, animation_url and banner_svga_url as
     * separate fields; no method here picks one of them over another.
     */
    private VapInfo vap_info;

    private PagInfo pag_info;

    private SvgaInfo svga_info;

    private String unit;

    private String unit_text;

    private String click_url;

    private int diamond_amount;

    private int intimacy;

    /**
     * sender and receiver may be null; the identity checks below test for null first and treat a
     * missing user as no match or id 0.
     */
    private User sender;

    private User receiver;

    private long created_at;

    /**
     * select and is_selected are two separate flags with their own accessors; neither is derived
     * from the other, so callers must set the one they later read.
     */
    private boolean select;

    private String diamond;

    /**
     * highlight is an int kept apart from the boolean is_highlight further down; no method maps
     * one onto the other.
     */
    private int highlight;

    private int status;

    private String animation_url;

    private String title;

    private String content;

    private String tip;

    private String amount;

    private int noble_level;

    private String noble_frame_url;

    /**
     * from is matched by exact value in the room, recommend, voice-room and wedding checks, but by
     * substring in the family and group checks.
     */
    private String from;

    /**
     * type drives most of the is… checks below; a null or unknown type makes each of them false.
     */
    private String type;

    /**
     * push_type is read only by isAllGift and isPrivateGift.
     */
    private String push_type;

    private String tag_url;

    private int max_amount;

    private int max_num;

    private String banner_svga_url;

    private String desc;

    private String description;

    private String room_id;

    /**
     * room_id is a String, while group_id, family_id, voice_room_id and wedding_room_id are ints
     * that stay 0 until set.
     */
    private int group_id;

    private int family_id;

    private int voice_room_id;

    private int wedding_room_id;

    private boolean show_custom_anim;

    private boolean is_selected;

    /**
     * guide_info, popup_info and banner_info share the inner GuideInfo type; only popup_info feeds
     * infoToInterAction.
     */
    private GuideInfo guide_info;

    private GuideInfo popup_info;

    private GuideInfo banner_info;

    private CustomTagInfo custom_tag_info;

    private long continued_time;

    private boolean is_highlight;

    /**
     * getUser_ids returns this same list reference, so changes a caller makes to it show up in
     * this gift.
     */
    private List<String> user_ids;

    /**
     * current_at and send_at are compared only in isLiveFreeTimerStopped, so both must be in the
     * same unit.
     */
    private long current_at;

    private long send_at;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getSurplus_num() {
        return surplus_num;
    }

    public int getPrice() {
        return price;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public String getPrice_text() {
        return price_text;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getReceiver_avatar_url() {
        return receiver_avatar_url;
    }

    public int getReceiver_id() {
        return receiver_id;
    }

    public String getReceiver_nickname() {
        return receiver_nickname;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public VapInfo getVap_info() {
        return vap_info;
    }

    public PagInfo getPag_info() {
        return pag_info;
    }

    public SvgaInfo getSvga_info() {
        return svga_info;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnit_text() {
        return unit_text;
    }

    public String getClick_url() {
        return click_url;
    }

    public int getDiamond_amount() {
        return diamond_amount;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public User getSender() {
        return sender;
    }

    public User getReceiver() {
        return receiver;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getDiamond() {
        return diamond;
    }

    public int getHighlight() {
        return highlight;
    }

    public int getStatus() {
        return status;
    }

    public String getAnimation_url() {
        return animation_url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTip() {
        return tip;
    }

    public String getAmount() {
        return amount;
    }

    public int getNoble_level() {
        return noble_level;
    }

    public String getNoble_frame_url() {
        return noble_frame_url;
    }

    public String getFrom() {
        return from;
    }

    public String getType() {
        return type;
    }

    public String getPush_type() {
        return push_type;
    }

    /**
     * 礼物标签
     */
    public String getTag_url() {
        return tag_url;
    }

    public int getMax_amount() {
        return max_amount;
    }

    public int getMax_num() {
        return max_num;
    }

    /**
     * These values are compared against type by the is… checks, except TYPE_WEDDING_ROOM, which
     * isDrabeZaGift compares against from.
     */
    public static final String LIVE_FREE = "live_free";//免费礼物
    public static final String RED_PACKET = "red_packet";//红包
    public static final String NORMAL = "normal";//普通礼物
    public static final String LUCK_DRAW = "luck_draw";//抽奖礼物
    public static final String LUCKY_BAG = "lucky_bag";//福袋礼物
    public static final String FREE_CHAT_CARD = "free_chat_card";
    public static final String DESIGNATION_CUSTOM = "designation_custom";
    public static final String DESIGNATION = "designation";
    public static final String TYPE_VIP = "vip";                        //VIP礼物
    public static final String TYPE_WEDDING_ROOM = "wedding_room";//婚礼礼物

    /**
     * True only when type is exactly "designation_custom"; TextUtils.equals returns false for a
     * null type here because the constant is non-null.
     */
    @SerializeExclude(serialize = false)
    public boolean isCustomDesignation() {
        return TextUtils.equals(DESIGNATION_CUSTOM, type);
    }

    /**
     * Compared against push_type by isAllGift, unlike VOICE_ROOM and ALL_MIC below, which are
     * compared against from.
     */
    public static final String ALL = "all";

    /**
     * 全员在线礼物
     */
    public static final String VOICE_ROOM = "voice_room";

    /**
     * 全员麦上礼物
     */
    public static final String ALL_MIC = "all_mic";

    /**
     * 私聊礼物
     */
    public static final String PRIVATE = "private";

    public String getBanner_svga_url() {
        return banner_svga_url;
    }

    public void setBanner_svga_url(String banner_svga_url) {
        this.banner_svga_url = banner_svga_url;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescription() {
        return description;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getFamily_id() {
        return family_id;
    }

    public int getVoice_room_id() {
        return this.voice_room_id;
    }

    public void setVoice_room_id(int voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    public int getWedding_room_id() {
        return wedding_room_id;
    }

    public void setWedding_room_id(int wedding_room_id) {
        this.wedding_room_id = wedding_room_id;
    }

    public boolean isShow_custom_anim() {
        return show_custom_anim;
    }

    public void setShow_custom_anim(boolean show_custom_anim) {
        this.show_custom_anim = show_custom_anim;
    }

    public void setIs_show_gift_svga_again(boolean is_show_gift_svga_again) {
        this.is_show_gift_svga_again = is_show_gift_svga_again;
    }

    public boolean isIs_show_gift_svga_again() {
        return is_show_gift_svga_again;
    }

    /**
     * Set and read only through the two accessors above; no other method here consults it.
     */
    private boolean is_show_gift_svga_again;

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    @SerializeExclude(serialize = false)
    public boolean isFreeChatCard() {
        return TextUtils.equals(type, FREE_CHAT_CARD);
    }

    /**
     * Exact match on RED_PACKET; a red packet returns false from isCanSelectNumber.
     */
    @SerializeExclude(serialize = false)
    public boolean isRedPacket() {
        return TextUtils.equals(type, RED_PACKET);
    }

    /**
     * Number selection is allowed for exactly two kinds, live-free gifts and free chat cards; any
     * other type, including null, gives false.
     */
    @SerializeExclude(serialize = false)
    public boolean isCanSelectNumber() {
        return isLiveFree() || isFreeChatCard();
    }

    /**
     * Exact match on "designation", so a "designation_custom" gift returns false here and true
     * from isCustomDesignation.
     */
    @SerializeExclude(serialize = false)
    public boolean isDesignation() {
        return TextUtils.equals(DESIGNATION, type);
    }

    @SerializeExclude(serialize = false)
    public boolean isLiveFree() {

        return TextUtils.equals(type, LIVE_FREE);
    }

    /**
     * LUCK_DRAW and LUCKY_BAG are different values; this check and isValnoTo never both return
     * true.
     */
    @SerializeExclude(serialize = false)
    public boolean isLuckDraw() {
        return TextUtils.equals(type, LUCK_DRAW);
    }

    /**
     * Tests type against LUCKY_BAG.
     */
    @SerializeExclude(serialize = false)
    public boolean isValnoTo() {
        return TextUtils.equals(type, LUCKY_BAG);
    }

    @SerializeExclude(serialize = false)
    public boolean isNomalGift() {

        // Calling equals on the constant keeps a null type from throwing; the result is then
        // false.
        return NORMAL.equals(type);
    }

    @SerializeExclude(serialize = false)
    public boolean isFamilyGift() {
        // The emptiness guard is needed because contains would throw on a null from; the match is
        // by substring, so "family_room" counts as a family gift.
        if (TextUtils.isEmpty(from))
            return false;

        return from.contains("family");
    }

    /**
     * Same substring rule as isFamilyGift, so a from containing both "family" and "group" makes
     * both checks true.
     */
    @SerializeExclude(serialize = false)
    public boolean isGroupGift() {
        if (TextUtils.isEmpty(from))
            return false;

        return from.contains("group");
    }

    @SerializeExclude(serialize = false)
    public boolean isVipGift() {
        return TYPE_VIP.equals(type);
    }

    /**
     * Compares from, not type, against TYPE_WEDDING_ROOM; a gift whose type is "wedding_room" but
     * whose from differs returns false.
     */
    @SerializeExclude(serialize = false)
    public boolean isDrabeZaGift() {
        return TextUtils.equals(from, TYPE_WEDDING_ROOM);
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns 0 when no sender is set, so a 0 result cannot tell a missing sender from a user
     * whose id is 0.
     */
    @SerializeExclude(serialize = false)
    private int getSenderId() {
        if (sender != null) {
            return sender.getId();
        }
        return 0;
    }

    /**
     * The null check on sender short-circuits before the runtime user is read; the match is by
     * numeric id only.
     */
    @SerializeExclude(serialize = false)
    public boolean isMySend() {
        return (sender != null && sender.getId() == BaseRuntimeData.getInstance().getUser().getId());
    }

    @SerializeExclude(serialize = false)
    public boolean isMyReceive() {
        return (receiver != null && receiver.getId() == BaseRuntimeData.getInstance().getUser().getId());
    }

    /**
     * Mirrors getSenderId for the receiver object, with the same 0 fallback; it ignores the
     * separate receiver_id field.
     */
    @SerializeExclude(serialize = false)
    private int getReceiverId() {
        if (receiver != null) {
            return receiver.getId();
        }
        return 0;
    }

    /**
     * True only for push_type exactly "all"; a null push_type gives false because equals is called
     * on the constant.
     */
    @SerializeExclude(serialize = false)
    public boolean isAllGift() {
        return ALL.equals(push_type);
    }

    @SerializeExclude(serialize = false)
    public boolean isPrivateGift() {
        return PRIVATE.equals(push_type);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAnimation_url(String animation_url) {
        this.animation_url = animation_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setCurrent_at(long current_at) {
        this.current_at = current_at;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setDiamond_amount(int diamond_amount) {
        this.diamond_amount = diamond_amount;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public void setMax_amount(int max_amount) {
        this.max_amount = max_amount;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoble_frame_url(String noble_frame_url) {
        this.noble_frame_url = noble_frame_url;
    }

    public void setNoble_level(int noble_level) {
        this.noble_level = noble_level;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public void setReceiver(User receiver) {
        this.receiver = receiver;
    }

    public void setReceiver_avatar_url(String receiver_avatar_url) {
        this.receiver_avatar_url = receiver_avatar_url;
    }

    public void setReceiver_id(int receiver_id) {
        this.receiver_id = receiver_id;
    }

    public void setReceiver_nickname(String receiver_nickname) {
        this.receiver_nickname = receiver_nickname;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurplus_num(int surplus_num) {
        this.surplus_num = surplus_num;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnit_text(String unit_text) {
        this.unit_text = unit_text;
    }


    public void setVap_info(VapInfo vap_info) {
        this.vap_info = vap_info;
    }

    public void setPag_info(PagInfo pag_info) {
        this.pag_info = pag_info;
    }

    public void setSvga_info(SvgaInfo svga_info) {
        this.svga_info = svga_info;
    }

    /**
     * Kept as a string-to-string map exactly as set; no method in this class reads its entries.
     */
    private Map<String, String> trigger_num;

    /**
     * True when from equals VOICE_ROOM or ALL_MIC; a from of "all" gives false here, since ALL is
     * only matched against push_type.
     */
    @SerializeExclude(serialize = false)
    public boolean isFullLantaRenGift() {
        return TextUtils.equals(from, VOICE_ROOM) || TextUtils.equals(from, ALL_MIC);
    }

    /**
     * Tied to the same rule as isFreeChatCard, so changing FREE_CHAT_CARD handling changes both
     * results.
     */
    @SerializeExclude(serialize = false)
    public boolean isCanSelfSend() {
        return isFreeChatCard();
    }

    /**
     * Exact match on "recommend_hot"; this value has no named constant in the class.
     */
    @SerializeExclude(serialize = false)
    public boolean isRecommendHot() {
        return TextUtils.equals(from, "recommend_hot");
    }

    /**
     * 房间内赠送礼物
     */
    @SerializeExclude(serialize = false)
    public boolean isRoomGift() {
        // Exact match, so any other value of from, even one containing "room", returns false.
        return TextUtils.equals(from, "room");
    }

    public GuideInfo getGuide_info() {
        return guide_info;
    }

    public void setGuide_info(GuideInfo guide_info) {
        this.guide_info = guide_info;
    }

    public GuideInfo getPopup_info() {
        return popup_info;
    }

    public void setPopup_info(GuideInfo gift_info) {
        this.popup_info = gift_info;
    }

    /**
     * Returns null when popup_info is absent, so callers must check the result. Only title,
     * bg_url, content and icon_url are copied into the new InterAction; name, avatar_url, tag_url,
     * image_url, client_url and is_show are dropped.
     */
    @SerializeExclude(serialize = false)
    public InterAction infoToInterAction() {
        if (popup_info == null) {
            return null;
        }
        InterAction interAction = new InterAction();
        interAction.setTitle(popup_info.getTitle());
        interAction.setBg_url(popup_info.getBg_url());
        interAction.setContent(popup_info.getContent());
        interAction.setIcon_url(popup_info.getIcon_url());
        return interAction;
    }

    public GuideInfo getBanner_info() {
        return banner_info;
    }

    public void setBanner_info(GuideInfo banner_info) {
        this.banner_info = banner_info;
    }

    public CustomTagInfo getCustom_tag_info() {
        return custom_tag_info;
    }

    public void setCustom_tag_info(CustomTagInfo custom_tag_info) {
        this.custom_tag_info = custom_tag_info;
    }

    public long getContinued_time() {
        return continued_time;
    }

    public void setContinued_time(long continued_time) {
        this.continued_time = continued_time;
    }

    public boolean isIs_highlight() {
        return is_highlight;
    }

    public void setIs_highlight(boolean is_highlight) {
        this.is_highlight = is_highlight;
    }

    // 背包礼物
    private boolean is_bag = false;

    /**
     * is_bag is exposed through two getter/setter pairs, isIs_bag/setIs_bag and isBag/setBag,
     * which read and write the same field; it defaults to false.
     */
    public boolean isIs_bag() {
        return is_bag;
    }

    public void setIs_bag(boolean is_bag) {
        this.is_bag = is_bag;
    }

    public boolean isBag() {
        return is_bag;
    }

    public void setBag(boolean bag) {
        is_bag = bag;
    }

    public List<String> getUser_ids() {
        return user_ids;
    }

    public void setUser_ids(List<String> user_ids) {
        this.user_ids = user_ids;
    }

    public long getCurrent_at() {
        return current_at;
    }

    public long getSend_at() {
        return send_at;
    }

    //免费礼物剩余时间
    private long leftTime = -2;

    /**
     * leftTime starts at -2; the timer check treats only -1 as stopped, so the default and every
     * other value count as running while current_at is before send_at.
     */
    @SerializeExclude(serialize = false)
    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    @SerializeExclude(serialize = false)
    public long getLeftTime() {
        return leftTime;
    }

    //免费礼物倒计时是否已停止
    @SerializeExclude(serialize = false)
    public boolean isLiveFreeTimerStopped() {
        // The timestamp test comes first: once current_at reaches send_at the timer counts as
        // stopped whatever leftTime holds. Example: current_at 100, send_at 160 and leftTime -2
        // give false; the same with leftTime -1 gives true; current_at 160 gives true.
        if (current_at >= send_at) {
            return true;
        }
        // Only -1 marks a stopped countdown before send_at.
        return leftTime != -1 ? false : true;
    }

    public void setSend_at(long send_at) {
        this.send_at = send_at;
    }

    /**
     * association_id is stored and returned as given; no check in this class uses it.
     */
    private String association_id;

    public void setAssociation_id(String association_id) {
        this.association_id = association_id;
    }


    public String getAssociation_id() {
        return association_id;
    }
    // 礼物分组-赠送数量

    private int group_user_gift_num;

    public int getGroup_user_gift_num() {
        return group_user_gift_num;
    }

    public void setGroup_user_gift_num(int group_user_gift_num) {
        this.group_user_gift_num = group_user_gift_num;
    }

    /**
     * Kept separately from group_user_gift_num; no method here adds or compares the two counts.
     */
    private int series_user_gift_num;

    public int getSeries_user_gift_num() {
        return series_user_gift_num;
    }

    public void setSeries_user_gift_num(int series_user_gift_num) {
        this.series_user_gift_num = series_user_gift_num;
    }

    /**
     * Holds another Gift of this same class, which can carry its own upgrade_gift_info and nested
     * blocks in turn.
     */
    private Gift upgrade_gift_info;
    // 升级礼物信息

    public Gift getUpgrade_gift_info() {
        return upgrade_gift_info;
    }

    public void setUpgrade_gift_info(Gift upgrade_gift_info) {
        this.upgrade_gift_info = upgrade_gift_info;
    }

    public Map<String, String> getTrigger_num() {
        return trigger_num;
    }

    public void setTrigger_num(Map<String, String> trigger_num) {
        this.trigger_num = trigger_num;
    }

    @Override
    public String toString() {
        // Builds a one-line dump in which text fields are wrapped in single quotes, so a null
        // prints as 'null', while numbers, flags, the list, the map and nested objects print
        // through their own toString.
        final StringBuffer sb = new StringBuffer("Gift{");
        sb.append("id='").append(id).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", num=").append(num);
        sb.append(", surplus_num=").append(surplus_num);
        sb.append(", price=").append(price);
        sb.append(", original_price=").append(original_price);
        sb.append(", price_text='").append(price_text).append('\'');
        sb.append(", image_url='").append(image_url).append('\'');
        sb.append(", receiver_avatar_url='").append(receiver_avatar_url).append('\'');
        sb.append(", receiver_id=").append(receiver_id);
        sb.append(", receiver_nickname='").append(receiver_nickname).append('\'');
        sb.append(", audio_url='").append(audio_url).append('\'');
        sb.append(", svga_url='").append(svga_url).append('\'');
        sb.append(", vap_info=").append(vap_info);
        sb.append(", pag_info=").append(pag_info);
        sb.append(", svga_info=").append(svga_info);
        sb.append(", unit='").append(unit).append('\'');
        sb.append(", unit_text='").append(unit_text).append('\'');
        sb.append(", click_url='").append(click_url).append('\'');
        sb.append(", diamond_amount=").append(diamond_amount);
        sb.append(", intimacy=").append(intimacy);
        sb.append(", sender=").append(sender);
        sb.append(", receiver=").append(receiver);
        sb.append(", created_at=").append(created_at);
        sb.append(", select=").append(select);
        sb.append(", diamond='").append(diamond).append('\'');
        sb.append(", highlight=").append(highlight);
        sb.append(", status=").append(status);
        sb.append(", animation_url='").append(animation_url).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", content='").append(content).append('\'');
        sb.append(", tip='").append(tip).append('\'');
        sb.append(", amount='").append(amount).append('\'');
        sb.append(", noble_level=").append(noble_level);
        sb.append(", noble_frame_url='").append(noble_frame_url).append('\'');
        sb.append(", from='").append(from).append('\'');
        sb.append(", type='").append(type).append('\'');
        sb.append(", push_type='").append(push_type).append('\'');
        sb.append(", tag_url='").append(tag_url).append('\'');
        sb.append(", max_amount=").append(max_amount);
        sb.append(", max_num=").append(max_num);
        sb.append(", banner_svga_url='").append(banner_svga_url).append('\'');
        sb.append(", desc='").append(desc).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", room_id='").append(room_id).append('\'');
        sb.append(", group_id=").append(group_id);
        sb.append(", family_id=").append(family_id);
        sb.append(", voice_room_id=").append(voice_room_id);
        sb.append(", wedding_room_id=").append(wedding_room_id);
        sb.append(", show_custom_anim=").append(show_custom_anim);
        sb.append(", is_selected=").append(is_selected);
        sb.append(", guide_info=").append(guide_info);
        sb.append(", popup_info=").append(popup_info);
        sb.append(", banner_info=").append(banner_info);
        sb.append(", custom_tag_info=").append(custom_tag_info);
        sb.append(", continued_time=").append(continued_time);
        sb.append(", is_highlight=").append(is_highlight);
        sb.append(", is_bag=").append(is_bag);
        sb.append(", user_ids=").append(user_ids);
        sb.append(", current_at=").append(current_at);
        sb.append(", send_at=").append(send_at);
        sb.append(", leftTime=").append(leftTime);
        sb.append(", association_id='").append(association_id).append('\'');
        sb.append(", group_user_gift_num=").append(group_user_gift_num);
        sb.append(", series_user_gift_num=").append(series_user_gift_num);
        // The nested gift is expanded through its own toString, so the output grows with each
        // level of upgrade_gift_info.
        sb.append(", upgrade_gift_info=").append(upgrade_gift_info);
        sb.append(", trigger_num=").append(trigger_num);
        sb.append('}');
        return sb.toString();
    }


    /**
     * A non-static inner class, so each instance is tied to an enclosing Gift and outside code
     * must create it as gift.new GuideInfo().
     */
    public class GuideInfo {
        private String name;
        private String title;
        private String content;
        private String icon_url;
        private String avatar_url;
        private String tag_url;
        private String image_url;
        private String bg_url;
        private String client_url;
        /**
         * Defaults to true, so a block counts as shown unless is_show is set to false.
         */
        private boolean is_show = true;

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getIcon_url() {
            return icon_url;
        }


        public String getAvatar_url() {
            return avatar_url;
        }

        public String getTag_url() {
            return tag_url;
        }

        public String getBg_url() {
            return bg_url;
        }

        public String getClient_url() {
            return client_url;
        }


        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setTag_url(String tag_url) {
            this.tag_url = tag_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }

        public void setClient_url(String client_url) {
            this.client_url = client_url;
        }
    }

    /**
     * Also a non-static inner class; text, color and bg_url are stored as given, and color is kept
     * as a plain string with no parsing.
     */
    public class CustomTagInfo {
        private String text;
        private String color;
        private String bg_url;

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getBg_url() {
            return bg_url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }
    }

}
