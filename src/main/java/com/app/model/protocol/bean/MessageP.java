/*
 * Wraps one incoming message whose model string names which of its many payload fields is filled.
 * Whoever fills it sets model and the payload field that model names. getMessages then runs a
 * chain of is-checks, each an exact, case-sensitive comparison of model with one literal, and
 * returns the matching field as an Object that the caller must cast to the type that model
 * implies. The is-checks can also be called on their own to branch before reading a typed getter,
 * and reset() clears fields so the same instance can be filled again.
 */
package com.app.model.protocol.bean;

import android.text.TextUtils;

import com.app.model.dao.bean.ChatMsgDM;

import java.util.List;

public class MessageP {

    /**
     * Selector read by every is-check; a null or unrecognised value makes all of them false and
     * makes getMessages return null.
     */
    private String model;
    private String report_url;
    /**
     * Plain values carried alongside the payload; getMessages never returns them, so they are read
     * through their own getters.
     */
    private long now_at;
    private int error_code;

    public AirDropActivities getAirdrop() {
        return airdrop;
    }

    public void setAirdrop(AirDropActivities airdrop) {
        this.airdrop = airdrop;
    }

    private AirDropActivities airdrop;

    public LiveRoomValvoRo getLive_connect_mic() {
        return live_connect_mic;
    }

    public void setLive_connect_mic(LiveRoomValvoRo live_connect_mic) {
        this.live_connect_mic = live_connect_mic;
    }

    private LiveRoomValvoRo live_connect_mic;

    public LantaRenFight getVoice_room_fight() {
        return voice_room_fight;
    }

    public void setVoice_room_fight(LantaRenFight voice_room_fight) {
        this.voice_room_fight = voice_room_fight;
    }

    private LantaRenFight voice_room_fight;
    private ValnoTo lucky_bag;

    public DrabeZa getWedding_room() {
        return wedding_room;
    }

    public void setWedding_room(DrabeZa wedding_room) {
        this.wedding_room = wedding_room;
    }

    private DrabeZa wedding_room;

    public MedalWS getMedal() {
        return medal;
    }

    public void setMedal(MedalWS medal) {
        this.medal = medal;
    }

    private MedalWS medal;
    private LiveFight live_fight;

    public PassionLampInfo getVideo_passion_lamp() {
        return video_passion_lamp;
    }

    public void setVideo_passion_lamp(PassionLampInfo video_passion_lamp) {
        this.video_passion_lamp = video_passion_lamp;
    }

    private PassionLampInfo video_passion_lamp;

    public Televisions getTelevision() {
        return television;
    }

    public void setTelevision(Televisions television) {
        this.television = television;
    }

    private Televisions television;

    private Room room;
    private Notify notify;
    /**
     * Typed with the ChatMsgDM class from the dao bean package, unlike group_chats and
     * family_chats, which hold Chat. A caller of getMessages therefore casts to List<ChatMsgDM>
     * for model "chat" but to List<Chat> for "group_chats".
     */
    private List<ChatMsgDM> chats;
    private List<Chat> group_chats;
    private List<Chat> family_chats;
    private List<VideoChat> dialog_chats;
    private List<RoomChat> room_chats;
    /**
     * voice_room_chats, wedding_room_chats and room_chats share the RoomChat element type but are
     * chosen by different model values: "voice_room_chats", "wedding_room_chats" and "room_chats".
     */
    private List<RoomChat> voice_room_chats;
    private List<RoomChat> wedding_room_chats;
    private List<AgoraDialog> dialogs;
    /**
     * group and family are both MemberGroup; getMessages returns group for model "group" and
     * family for model "family".
     */
    private MemberGroup group;
    private MemberGroup family;
    private RoomRank room_rank;
    private Operation operation;
    private InterAction interaction;
    private AnimationWS animation;
    private SystemNotify system_notify;
    private Popup popup;
    /**
     * red holds a RedPacket and is selected by the short literal "red"; order holds a
     * RechargeOrder and is selected by "order".
     */
    private RedPacket red;
    private RechargeOrder order;
    private Gift gift;
    private KeyWordGift keyword_gift;
    private VideoChatRectification dialog_rectification;
    /**
     * game and dialog_game are separate payloads: model "game" returns the MiniGame and model
     * "dialog_game" returns the VideoDialogGameInfo.
     */
    private MiniGame game;
    private VideoDialogGameInfo dialog_game;

    public LantaRen getVoice_room() {
        return voice_room;
    }

    public void setVoice_room(LantaRen voice_room) {
        this.voice_room = voice_room;
    }

    private LantaRen voice_room;

    /**
     * Two fields of the same GiveIntimacy type, told apart only by model:
     * "give_intimacy_animation" selects the first and "atmosphere_animation" the second.
     */
    private GiveIntimacy give_intimacy_animation;
    private GiveIntimacy atmosphere_animation;

    /**
     * Every check compares model with a different literal, and the comparisons are exact, so at
     * most one branch can match and the order of the checks does not change the result; "room",
     * for example, does not match "room_chats". The return type is Object, so the caller casts:
     * model "dialog" yields List<AgoraDialog> and model "room_rank" yields a RoomRank. A matching
     * model whose field was never set returns null, exactly as an unknown model does.
     */
    public Object getMessages() {
        if (isChat()) return chats;
        if (isRoomChats()) return room_chats;
        if (isRoomRank()) return room_rank;
        if (isRoom()) return room;
        if (isInterAction()) return interaction;
        // Two models share one field here: both "gift" and "easter_egg_gift" return the same Gift
        // payload.
        if (isGift() || isEasterEggGift()) return gift;
        if (isDialog()) return dialogs;
        if (isGroupChats()) return group_chats;
        if (isFamilyChats()) return family_chats;
        if (isGroup()) return group;
        if (isPopup()) return popup;
        if (isRedPacket()) return red;
        if (isOrder()) return order;
        if (isSystemNotify()) return system_notify;
        if (isOperation()) return operation;
        if (isFamily()) return family;
        if (isNotify()) return notify;
        if (isTelevision()) return television;
        // Both "voice_room" and "full_voice_room_v1" read the voice_room field, typed LantaRen.
        if (isLantaRen() || isFullLantaRen()) return voice_room;
        if (isLantaRenChats()) return voice_room_chats;
        if (isLiveFight()) return live_fight;
        if (isValnoTo()) return lucky_bag;
        if (isAirdrop()) return airdrop;
        if (isMedal()) return medal;
        if (isLantaRenFight()) return voice_room_fight;
        // isLiveRoomValvoRo accepts both "live_connect_mic" and "live_connect_mics", and both
        // read this one field.
        if (isLiveRoomValvoRo()) return live_connect_mic;
        if (isPassion()) return video_passion_lamp;
        if (isDrabeZa()) return wedding_room;
        if (isDrabeZaChat()) return wedding_room_chats;
        if (isAnimation()) return animation;
        if (isKeyWordGift()) return keyword_gift;
        if (isVideoRectification()) return dialog_rectification;
        if (isMiniGame()) return game;
        if (isDialogGame()) return dialog_game;
        if (isDialogChat()) return dialog_chats;
        if (isGiveIntimacy()) return give_intimacy_animation;
        if (isAtmosphereAnimation()) return atmosphere_animation;
        // Reached when model is null or matches none of the literals above. A new model needs both
        // its own is-check and a branch in this chain, otherwise its payload is never returned
        // from here.
        return null;
    }


    public GiveIntimacy getGive_intimacy_animation() {
        return give_intimacy_animation;
    }

    public void setGive_intimacy_animation(GiveIntimacy give_intimacy_animation) {
        this.give_intimacy_animation = give_intimacy_animation;
    }

    public GiveIntimacy getAtmosphere_animation() {
        return atmosphere_animation;
    }

    public void setAtmosphere_animation(GiveIntimacy atmosphere_animation) {
        this.atmosphere_animation = atmosphere_animation;
    }

    public VideoDialogGameInfo getDialog_game() {
        return dialog_game;
    }

    public void setDialog_game(VideoDialogGameInfo dialog_game) {
        this.dialog_game = dialog_game;
    }

    public List<VideoChat> getDialog_chats() {
        return dialog_chats;
    }

    public void setDialog_chats(List<VideoChat> dialog_chats) {
        this.dialog_chats = dialog_chats;
    }


    public List<Chat> getFamily_chats() {
        return family_chats;
    }

    public void setFamily_chats(List<Chat> family_chats) {
        this.family_chats = family_chats;
    }

    public MiniGame getGame() {
        return game;
    }

    public void setGame(MiniGame game) {
        this.game = game;
    }

    public VideoChatRectification getDialog_rectification() {
        return dialog_rectification;
    }

    public void setDialog_rectification(VideoChatRectification dialog_rectification) {
        this.dialog_rectification = dialog_rectification;
    }

    /**
     * Follows the same pattern as every is-check below: TextUtils.equals returns false for a null
     * model, so none of them throws, and a model that differs only in case, such as "Gift",
     * matches nothing.
     */
    public boolean isVideoRectification() {
        return TextUtils.equals("dialog_rectification", model);
    }

    public KeyWordGift getKeyword_gift() {
        return keyword_gift;
    }

    public void setKeyword_gift(KeyWordGift keyword_gift) {
        this.keyword_gift = keyword_gift;
    }

    public boolean isKeyWordGift() {
        return TextUtils.equals("keyword_gift", model);
    }

    public AnimationWS getAnimation() {
        return animation;
    }

    public void setAnimation(AnimationWS animation) {
        this.animation = animation;
    }

    public boolean isAnimation() {
        return TextUtils.equals("animation", model);
    }

    public boolean isLiveFight() {
        return TextUtils.equals("live_fight", model);
    }

    public boolean isLiveRoomValvoRo() {
        return TextUtils.equals("live_connect_mic", model) || TextUtils.equals("live_connect_mics", model);
    }

    public boolean isPassion() {
        return TextUtils.equals("video_passion_lamp", model);
    }

    public boolean isTelevision() {
        return TextUtils.equals("television", model);
    }

    public boolean isLantaRenFight() {
        return TextUtils.equals("voice_room_fight", model);
    }

    /**
     * The literal "lucky_bag" selects the lucky_bag field, which has the ValnoTo type.
     */
    public boolean isValnoTo() {
        return TextUtils.equals("lucky_bag", model);
    }

    public boolean isAirdrop() {
        return TextUtils.equals("airdrop", model);
    }

    public boolean isMedal() {
        return TextUtils.equals("medal", model);
    }

    public boolean isLantaRen() {
        return TextUtils.equals("voice_room", model);
    }

    /**
     * Matches only the exact literal "full_voice_room_v1"; getMessages handles it together with
     * isLantaRen.
     */
    public boolean isFullLantaRen() {
        return TextUtils.equals("full_voice_room_v1", model);
    }

    public boolean isLantaRenChats() {
        return TextUtils.equals("voice_room_chats", model);
    }

    public boolean isDrabeZa() {
        return TextUtils.equals("wedding_room", model);
    }

    public boolean isDrabeZaChat() {
        return TextUtils.equals("wedding_room_chats", model);
    }

    public boolean isInterAction() {
        return TextUtils.equals("interaction", model);
    }

    /**
     * getMessages treats this model as a gift, but isGift itself stays false for it, so code that
     * checks isGift alone does not see easter-egg gifts.
     */
    public boolean isEasterEggGift() {
        return TextUtils.equals("easter_egg_gift", model);
    }

    public RoomRank getRoom_rank() {
        return room_rank;
    }

    public void setRoom_rank(RoomRank room_rank) {
        this.room_rank = room_rank;
    }

    public boolean isRoomRank() {
        return TextUtils.equals("room_rank", model);
    }

    public InterAction getInteraction() {
        return interaction;
    }

    public void setInteraction(InterAction interaction) {
        this.interaction = interaction;
    }

    /**
     * Compares with "system_notify" and selects the SystemNotify field, whereas isNotify compares
     * with "notify" and selects the Notify field.
     */
    public boolean isSystemNotify() {
        return TextUtils.equals("system_notify", model);
    }

    public boolean isPopup() {
        return TextUtils.equals("popup", model);
    }

    public boolean isRedPacket() {
        return TextUtils.equals("red", model);
    }

    public boolean isGift() {
        return TextUtils.equals("gift", model);
    }

    public boolean isNotify() {
        return TextUtils.equals("notify", model);
    }

    public boolean isOperation() {
        return TextUtils.equals("operation", model);
    }

    public boolean isFamily() {
        return TextUtils.equals("family", model);
    }

    public boolean isOrder() {
        return TextUtils.equals("order", model);
    }

    public boolean isMiniGame() {
        return TextUtils.equals("game", model);
    }

    public boolean isDialogGame() {
        return TextUtils.equals("dialog_game", model);
    }

    public boolean isGroup() {
        return TextUtils.equals("group", model);
    }

    public boolean isDialog() {
        return TextUtils.equals("dialog", model);
    }

    public boolean isGroupChats() {
        return TextUtils.equals("group_chats", model);
    }

    public boolean isFamilyChats() {
        return TextUtils.equals("family_chats", model);
    }

    /**
     * The singular literal "dialog_chat" selects the dialog_chats list, while plain "dialog"
     * selects the dialogs list through isDialog.
     */
    public boolean isDialogChat() {
        return TextUtils.equals("dialog_chat", model);
    }

    public boolean isRoom() {
        return TextUtils.equals("room", model);
    }

    public boolean isRoomChats() {
        return TextUtils.equals("room_chats", model);
    }

    public boolean isChat() {
        return TextUtils.equals("chat", model);
    }

    public boolean isGiveIntimacy() {
        return TextUtils.equals("give_intimacy_animation", model);
    }

    public boolean isAtmosphereAnimation() {
        return TextUtils.equals("atmosphere_animation", model);
    }


    public Notify getNotify() {
        return notify;
    }

    public void setNotify(Notify notify) {
        this.notify = notify;
    }

    /**
     * Changing model changes what getMessages and every is-check report without touching any
     * payload field.
     */
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getReport_url() {
        return report_url;
    }

    public void setReport_url(String report_url) {
        this.report_url = report_url;
    }


    public long getNow_at() {
        return now_at;
    }

    public void setNow_at(long now_at) {
        this.now_at = now_at;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    /**
     * Returns the same list that getMessages returns for model "chat"; this getter does not look
     * at model, so it can return data under any model.
     */
    public List<ChatMsgDM> getChats() {
        return chats;
    }

    public void setChats(List<ChatMsgDM> chats) {
        this.chats = chats;
    }

    public List<RoomChat> getVoice_room_chats() {
        return voice_room_chats;
    }

    public void setVoice_room_chats(List<RoomChat> voice_room_chats) {
        this.voice_room_chats = voice_room_chats;
    }

    public List<RoomChat> getWedding_room_chats() {
        return wedding_room_chats;
    }

    public void setWedding_room_chats(List<RoomChat> wedding_room_chats) {
        this.wedding_room_chats = wedding_room_chats;
    }

    public List<Chat> getGroup_chats() {
        return group_chats;
    }

    public void setGroup_chats(List<Chat> group_chats) {
        this.group_chats = group_chats;
    }

    public MemberGroup getGroup() {
        return group;
    }

    public void setGroup(MemberGroup group) {
        this.group = group;
    }

    /**
     * The raw list that getMessages returns for model "dialog"; getDialog reads its first element.
     */
    public List<AgoraDialog> getDialogs() {
        return dialogs;
    }

    public void setDialogs(List<AgoraDialog> dialogs) {
        this.dialogs = dialogs;
    }

    /**
     * Returns the first element of dialogs, or null when the list is null or empty; later elements
     * are not reachable through this method. For a list of two dialogs it returns the one at index
     * 0.
     */
    public AgoraDialog getDialog() {
        if (dialogs != null && dialogs.size() > 0) {
            return dialogs.get(0);
        }
        return null;
    }

    public Popup getPopup() {
        return popup;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    public RedPacket getRed() {
        return red;
    }

    public void setRed(RedPacket red) {
        this.red = red;
    }

    public RechargeOrder getOrder() {
        return order;
    }

    public void setOrder(RechargeOrder order) {
        this.order = order;
    }

    public SystemNotify getSystem_notify() {
        return system_notify;
    }

    public void setSystem_notify(SystemNotify system_notify) {
        this.system_notify = system_notify;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public MemberGroup getFamily() {
        return family;
    }

    public void setFamily(MemberGroup family) {
        this.family = family;
    }

    public List<RoomChat> getRoom_chats() {
        return room_chats;
    }

    public void setRoom_chats(List<RoomChat> room_chats) {
        this.room_chats = room_chats;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public LiveFight getLive_fight() {
        return live_fight;
    }

    public void setLive_fight(LiveFight live_fight) {
        this.live_fight = live_fight;
    }

    public ValnoTo getLucky_bag() {
        return lucky_bag;
    }

    public void setLucky_bag(ValnoTo lucky_bag) {
        this.lucky_bag = lucky_bag;
    }

    /**
     * Sets each listed reference field to null and now_at and error_code to 0, so a reused
     * instance does not report the previous payload through these fields. Because model becomes
     * null, getMessages returns null afterwards until model is set again.
     */
    public void reset() {
        model = null;
        report_url = null;
        now_at = 0;
        error_code = 0;
        chats = null;
        group_chats = null;
        family_chats = null;
        group = null;
        family = null;
        dialogs = null;
        room_chats = null;
        voice_room_chats = null;
        room_rank = null;
        room = null;
        interaction = null;
        gift = null;
        popup = null;
        red = null;
        order = null;
        operation = null;
        system_notify = null;
        voice_room = null;
        notify = null;
        television = null;
    }
}
