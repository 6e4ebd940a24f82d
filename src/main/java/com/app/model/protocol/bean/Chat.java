/*
 * Models one chat message: sender and receiver users, a content_type string and an action string
 * that classify it, and a content string holding a JSON payload whose shape follows the type.
 * Callers test the message with an is... predicate, each an exact match on content_type, action or
 * from, and then call the matching get... method. That method parses content with JsonUtil into a
 * payload class on every call, without caching, and every parser except getRecall returns null for
 * empty content. canRecall and isSelfSend combine fields with the clock and the current runtime
 * user.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;

import app.config.AppRuntime;

import json.JsonUtil;

import annotation.SerializeExclude;

public class Chat extends BaseProtocol {

    public String getChat_placeholder() {
        return chat_placeholder;
    }

    public int getDiamond() {
        return diamond;
    }

    /**
     * Compares the sender id with the logged-in user id from AppRuntime. This needs a non-null
     * sender, because getSender() is dereferenced directly.
     */
    public boolean isSelfSend() {
        return getSender().getId() == Integer.valueOf(AppRuntime.getInstance().getUserId());
    }

    /**
     * Reads the mention ids from the parsed content JSON, not from the mention_ids field. Returns
     * false for empty content or for a missing or empty id array.
     */
    public boolean isAtOwn(int useId) {
        ContentMention mention = getContentMention();

        // Content is parsed once into mention, and that one object serves every test here and the
        // loop below.
        if (mention == null || mention.getMention_ids() == null || mention.getMention_ids().length <= 0) {
            return false;
        }

        String[] ids = mention.getMention_ids();
        for (String id : ids) {
            // Building "" + useId makes the comparison by decimal text: useId 42 matches "42" but
            // not "042", and a null entry in ids simply fails to match.
            if (TextUtils.equals(id, "" + useId)) {
                return true;
            }
        }

        return false;
    }

    private ChatTag chat_tag;

    private String chat_placeholder;

    /**
     * True only when from is exactly "voice_room". The exclusion annotation keeps this derived
     * flag from being written out as a property.
     */
    @SerializeExclude(serialize = false)
    public boolean isFromLantaRen() {
        return TextUtils.equals("voice_room", from);
    }

    private String id;

    /**
     * Local numeric id kept next to the server id string; no method here links the two.
     */
    private long local_id;

    private User sender;
    private User receiver;

    private String client_seq;
    /**
     * Selects which payload class content holds. Predicates compare it exactly, for example
     * "text/normal" for isText and "game/dice" for isGameDice.
     */
    private String content_type;
    /**
     * JSON text that the get... payload methods parse on demand. An empty or null value makes
     * every one of them except getRecall return null.
     */
    private String content;

    private Family family;

    /**
     * Flat string field that isAtOwn does not consult; that check parses the ids out of content
     * instead.
     */
    private String mention_ids;

    public String getMention_ids() {
        return mention_ids;
    }

    public long getCreated_at() {
        return created_at;
    }

    /**
     * canRecall subtracts this from System.currentTimeMillis, so it has to be epoch milliseconds.
     * A value in seconds would look far in the past, and recall would be refused.
     */
    private long created_at;
    private String from;
    private int family_id;
    private int status;
    /**
     * Read by the action predicates such as isRecall, isTop and isOpenVip. Its value is
     * independent of content_type.
     */
    private String action;

    private String action_chat_id;

    public String getAction_chat_id() {
        return action_chat_id;
    }

    private String description;

    private int diamond;

    private TagInfo tag;

    private boolean is_near_user;

    private String recall_content;//撤回内容

    /**
     * Kept as a string and not read by canRecall, whose window is fixed at two minutes.
     */
    private String recall_edit_seconds;//撤回消息时间限制

    private int group_id;//分组

    private boolean show_quick_reply;//是否显示快捷回复

    private IntimacyInfo intimacy_info;//亲密度信息

    private String noble_icon_url; //贵族等级图标

    private String noble_text;

    private String top_svga_url;

    public String getTop_svga_url() {
        return top_svga_url;
    }

    public long getTop_expired_at() {
        return top_expired_at;
    }

    /**
     * Stored with its accessors only; neither isSetTop nor isTop compares it with the clock.
     */
    private long top_expired_at;//置顶到期时间

    private boolean noble;//是否是贵族

    private boolean is_visitor_family; //是否是受访者家族

    private String dynamic_description_arr;

    private int is_payment;

    private int show_red_packet;

    private boolean is_guide;//是否是聊天引导

    private String free_chat_num_text;//免费聊天次数文案

    /**
     * The explicit 0 matches the int default, so a payload without this key leaves zero free
     * chats.
     */
    private int free_chat_num = 0;//免费聊天次数

    private LoveTreeTag love_tree_tag;

    /**
     * Action-based check that is independent of content_type, so one message can pass both an
     * action check and a content_type check.
     */
    public boolean isTelevision() {
        return TextUtils.equals(action, "television");
    }

    /**
     * Covers only the gobang and billiards types. Dice and finger games have their own checks and
     * are not included.
     */
    public boolean isMiniGame() {
        return isMiniGameGobang() || isMiniGameBilliards();
    }

    /**
     * Parses content whatever the content_type is, so check isMiniGame first. Nothing in this
     * class writes changes to the returned object back into content.
     */
    public MiniGameChat getMiniGame() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, MiniGameChat.class);
    }

    public boolean isMiniGameGobang() {
        return TextUtils.equals(content_type, "game/gobang");
    }

    public boolean isMiniGameBilliards() {
        return TextUtils.equals(content_type, "game/billiards");
    }

    public boolean isTextMention() {
        return TextUtils.equals(action, "mention");
    }

    public boolean isUpdateMiniGameStatus() {
        return TextUtils.equals(action, "game_status");
    }

    // 发送后两分钟内可撤回
    public boolean canRecall() {
        // The window is 2 * 60 * 1000 = 120000 ms with a strict less-than. A message created 90000
        // ms ago gives true and one created exactly 120000 ms ago gives false. A created_at in the
        // future gives a negative difference and so also gives true.
        if ((System.currentTimeMillis() - created_at) < (2 * 60 * 1000)) {
            return true;
        }
        return false;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public void setReceiver(User receiver) {
        this.receiver = receiver;
    }

    public String getAction() {
        return action;
    }

    public boolean isText() {
        return TextUtils.equals(content_type, "text/normal");
    }

    public boolean isTip() {
        return TextUtils.equals(content_type, "tip/normal");
    }

    public boolean isImage() {
        return TextUtils.equals(content_type, "image/normal");
    }

    public boolean isAudio() {
        return TextUtils.equals(content_type, "audio/normal");
    }

    public boolean isGift() {
        return TextUtils.equals(content_type, "gift/normal");
    }

    public User getSender() {
        return sender;
    }

    public String getId() {
        return id;
    }

    public long getLocal_id() {
        return local_id;
    }

    public String getContent() {
        return content;
    }

    /**
     * Used by isAtOwn; a fresh parse happens on each call.
     */
    public ContentMention getContentMention() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, ContentMention.class);
    }

    public Content getContentObject() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, Content.class);
    }

    public RedPacket getRedPacket() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, RedPacket.class);
    }

    public Gift getGift() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // The parsed gift is dereferenced at once to attach this message's sender, so content must
        // parse to a Gift object. The gift then reports the same sender as the message.
        Gift gift = JsonUtil.parseObject(content, Gift.class);
        gift.setSender(getSender());
        return gift;
    }

    public Image getImage() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, Image.class);
    }

    public Audio getAudio() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, Audio.class);
    }

    public CardLiveShare getCardLiveShare() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, CardLiveShare.class);
    }

    public boolean isLiveShare() {
        return TextUtils.equals(content_type, "live/share");
    }

    public Video getVideo() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, Video.class);
    }

    /**
     * The only parser here that carries the exclusion annotation, so this map view is kept out of
     * serialization while the other parsers are not marked.
     */
    @SerializeExclude(serialize = false)
    public MapLocation getMap() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, MapLocation.class);
    }

    public Family getFamily() {
        return family;
    }

    /**
     * Pairs with isValnoTo, the "lucky_bag/normal" type.
     */
    public ValnoTo getLuckBag() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        return JsonUtil.parseObject(content, ValnoTo.class);
    }

    public Recall getRecall() {
        // Unlike the sibling parsers, this one has no empty-content guard, so empty or null
        // content goes straight to JsonUtil.parseObject.
        return JsonUtil.parseObject(content, Recall.class);
    }

    public Game getGame() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, Game.class);
    }

    public FamilyRecruitCard getFamilyRecruitCard() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, FamilyRecruitCard.class);
    }

    public FamilyRecruitGuide getFamilyRecruitGuide() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, FamilyRecruitGuide.class);
    }

    public FamilyDivineBeastShare getFamilyDivineBeastShare() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, FamilyDivineBeastShare.class);
    }

    public UserOnline getUserOnline() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, UserOnline.class);
    }

    public boolean isFamilyDivineBeastShare() {
        return TextUtils.equals(content_type, "family_divine_beast/share");
    }

    public boolean isRedPacket() {
        // True for two content types, "red_packet/normal" and "family_recruit/normal", so a family
        // recruit message also counts as a red packet here.
        return TextUtils.equals(content_type, "red_packet/normal") || TextUtils.equals(content_type, "family_recruit/normal");
    }

    public boolean isValnoTo() {
        return TextUtils.equals(content_type, "lucky_bag/normal");
    }

    public boolean isGameDice() {
        return TextUtils.equals(content_type, "game/dice");
    }

    public boolean isGameFinger() {
        return TextUtils.equals(content_type, "game/finger");
    }

    public boolean isRecall() {
        return TextUtils.equals(action, "recall");
    }

    public boolean isContentTip() {
        return TextUtils.equals(content_type, "tip/content");
    }

    /**
     * This builds a recall notice object. The text field is fixed and old_content is the current
     * content, escaped as a JSON string; for content "hi", old_content is "hi".
     */
    public String getRecallJson() {
        // Built by string concatenation with fixed indentation and line breaks. Only old_content
        // passes through JsonUtil, while the notice text is a literal placed directly inside the
        // quotes.
        String recallJson = "{\n" +
                "        \"content\": \"您撤回了一条消息\",\n" +
                "        \"old_content\": " + JsonUtil.toJSONString(content) + "\n" +
                "    }";
        return recallJson;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocal_id(long local_id) {
        this.local_id = local_id;
    }

    /**
     * Replacing content changes what every payload getter returns next, since none of them caches
     * a parsed result.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Changing this reclassifies the message for all content_type predicates without touching
     * content.
     */
    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getContent_type() {
        return content_type;
    }

    public boolean isOpenVip() {
        return TextUtils.equals(action, "open_vip");
    }

    public String getClient_seq() {
        return client_seq;
    }

    public void setClient_seq(String client_seq) {
        this.client_seq = client_seq;
    }

    public void setMention_ids(String mention_ids) {
        this.mention_ids = mention_ids;
    }

    public boolean isNewProfileCard() {
        return TextUtils.equals(content_type, "family/new_profile_card");
    }

    public FamilyNewProfileCard getFamilyNewProfileCard() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JsonUtil.parseObject(content, FamilyNewProfileCard.class);
    }

    public boolean isRoomNotify() {
        return TextUtils.equals(action, "room_notify");
    }

    /**
     * Matches both setting and removing a pin. An action of "remove_top" makes both isTop and
     * isTopPast true, while "top" makes only isTop true.
     */
    public boolean isTop() {
        return TextUtils.equals(action, "top") || TextUtils.equals(action, "remove_top");
    }

    public boolean isTopPast() {
        return TextUtils.equals(action, "remove_top");
    }
    public boolean isRecruitGuide() {
        return TextUtils.equals(content_type, "family/recruit_guide");
    }

    public boolean isRecruitCard() {
        return TextUtils.equals(content_type, "family/recruit_card");
    }

    public int getGroup_id() {
        return group_id;
    }

    public boolean isShow_quick_reply() {
        return show_quick_reply;
    }

    public IntimacyInfo getIntimacy_info() {
        return intimacy_info;
    }

    public String getNoble_icon_url() {
        return noble_icon_url;
    }

    public String getNoble_text() {
        return noble_text;
    }

    public boolean isNoble() {
        return noble;
    }

    public ChatTag getChat_tag() {
        return chat_tag;
    }

    public int getFamily_id() {
        return family_id;
    }

    public String getFrom() {
        return from;
    }

    public boolean isIs_visitor_family() {
        return is_visitor_family;
    }

    public int getStatus() {
        return status;
    }

    public int getShow_red_packet() {
        return show_red_packet;
    }

    public User getReceiver() {
        return receiver;
    }

    public String getRecall_content() {
        return recall_content;
    }

    public String getRecall_edit_seconds() {
        return recall_edit_seconds;
    }

    public TagInfo getTag() {
        return tag;
    }

    public String getDescription() {
        return description;
    }

    public String getDynamic_description_arr() {
        return dynamic_description_arr;
    }

    public boolean isIs_near_user() {
        return is_near_user;
    }

    public int getIs_payment() {
        return is_payment;
    }

    public boolean isIs_guide() {
        return is_guide;
    }

    public String getFree_chat_num_text() {
        return free_chat_num_text;
    }

    public int getFree_chat_num() {
        return free_chat_num;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public LoveTreeTag getLove_tree_tag() {
        return love_tree_tag;
    }

    /**
     * Opaque string reached only through setSize and getSize.
     */
    private String size;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setChat_tag(ChatTag chat_tag) {
        this.chat_tag = chat_tag;
    }

    public void setChat_placeholder(String chat_placeholder) {
        this.chat_placeholder = chat_placeholder;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public String getSize() {
        return size;
    }

    /**
     * Reads the int top field, not action. Only the value 1 counts, so 0, 2 or -1 all give false.
     */
    public boolean isSetTop() {
        return top == 1;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setTop_svga_url(String top_svga_url) {
        this.top_svga_url = top_svga_url;
    }

    public void setTop_expired_at(long top_expired_at) {
        this.top_expired_at = top_expired_at;
    }

    public void setTag(TagInfo tag) {
        this.tag = tag;
    }

    public void setIs_near_user(boolean is_near_user) {
        this.is_near_user = is_near_user;
    }

    public void setRecall_content(String recall_content) {
        this.recall_content = recall_content;
    }

    public void setRecall_edit_seconds(String recall_edit_seconds) {
        this.recall_edit_seconds = recall_edit_seconds;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setShow_quick_reply(boolean show_quick_reply) {
        this.show_quick_reply = show_quick_reply;
    }

    public void setIntimacy_info(IntimacyInfo intimacy_info) {
        this.intimacy_info = intimacy_info;
    }

    public void setNoble_icon_url(String noble_icon_url) {
        this.noble_icon_url = noble_icon_url;
    }

    public void setNoble_text(String noble_text) {
        this.noble_text = noble_text;
    }

    public void setDynamic_description_arr(String dynamic_description_arr) {
        this.dynamic_description_arr = dynamic_description_arr;
    }

    public void setShow_red_packet(int show_red_packet) {
        this.show_red_packet = show_red_packet;
    }

    public void setNoble(boolean noble) {
        this.noble = noble;
    }

    public void setIs_visitor_family(boolean is_visitor_family) {
        this.is_visitor_family = is_visitor_family;
    }

    public void setIs_payment(int is_payment) {
        this.is_payment = is_payment;
    }

    public void setIs_guide(boolean is_guide) {
        this.is_guide = is_guide;
    }

    public void setFree_chat_num_text(String free_chat_num_text) {
        this.free_chat_num_text = free_chat_num_text;
    }

    public void setFree_chat_num(int free_chat_num) {
        this.free_chat_num = free_chat_num;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setLove_tree_tag(LoveTreeTag love_tree_tag) {
        this.love_tree_tag = love_tree_tag;
    }

    public void setAction_chat_id(String action_chat_id) {
        this.action_chat_id = action_chat_id;
    }


    /**
     * Starts at 0, which isSetTop reads as not pinned.
     */
    private int top =0; //是否置顶


    public void setAction(String action) {
        this.action = action;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFamily(Family family) {
        this.family = family;
    }
}
