package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.app.model.protocol.bean.User;
import com.draviria.lucky.SliderTagContainerView;
import com.draviria.lucky.ValnoToType;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.module.lantaren.KiwiLantaRenActivity;
import com.module.voiceroom.R;
import com.module.wedding_room.weddinglist.WeddingListActivity;
import com.module.wedding_room.weddingprepare.WeddingPrepareActivity;
import com.module.wedding_room.weddingrebook.WeddingRebookActivity;
import com.module.wedding_room.weddingselect.WeddingSelectActivity;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Base64;
import java.util.concurrent.TimeUnit;

import app.api.ProtoProvider;
import app.gardelio.GardeLioAdapter;
import videocall.CallDialogManager;

/**
 * Voice rooms, their auctions and PK, and wedding rooms from the start.
 */
public class RoomJobsTest extends AppDriver {
    private static final String MEMBER = "13600136000";
    /** A one-pixel PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    private static int memberId;
    private static int familyId;

    @BeforeClass
    public static void addUsers() {
        memberId = server.addUser(MEMBER, "member", 1);
        // The family's avatar, uploaded first as the family's create form does.
        String avatar = server.upload(memberId, "avatar.png", Base64.getDecoder().decode(PNG));
        familyId = server.request(memberId, "/api/families/create", "name", "星光家族", "avatar_oss_url", avatar)
                .getIntValue("id");
    }

    /**
     * A patriarch opens the family's voice room from its link; a visitor enters; the patriarch takes a seat and
     * chats, which reaches the visitor; the visitor's chat shows in the room; the patriarch closes it.
     */
    @Test
    public void voiceRoom() {
        closeFamilyRoom();
        int visitorId = server.addUser(null, "路人甲", 0);
        ActivityController<? extends Activity> screen = openFamilyRoom(start(), "周末夜聊");
        KiwiLantaRenActivity room = (KiwiLantaRenActivity) screen.get();
        server.request(visitorId, "/api/voice_rooms/enter", "family_id", "" + familyId);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(room, R.id.tv_pick_mic);
        awaitText(room, "member");
        // The seat shows from the room's push; the answer, which the app toasts, may come after it.
        assertTrue(await(() -> "上麦成功".equals(toastText())));
        JSONObject seen = server.request(visitorId, "/api/voice_rooms/detail", "family_id", "" + familyId);
        assertEquals(memberId, seen.getJSONArray("mics").getJSONObject(0).getIntValue("user_id"));

        tap(room, R.id.item_inputbox_fake);
        type(room, R.id.et_content, "大家晚上好");
        tap(room, R.id.tv_send);
        assertTrue(await(() -> server.waitingFrames(visitorId).stream().anyMatch(frame -> frame.contains("大家晚上好"))));
        // The visitor answers once the room shows the member's message (its chat list took the room's push).
        assertTrue(await(() -> shows(room.findViewById(R.id.roomChatView), "大家晚上好")));
        server.request(visitorId, "/api/voice_room_chats/create", "family_id", "" + familyId, "content", "主播好");
        awaitText(room, "主播好");
        print(room);

        closeRoom(screen);
        assertTrue(server.waitingFrames(visitorId).stream().anyMatch(frame -> frame.contains("语音房已关闭")));
    }

    /**
     * The patriarch on a seat, his mic closed, opens the closed mic of a visitor on another seat from the visitor's
     * card: the visitor's mic opens, the patriarch's stays closed; with his own mic open, he closes the visitor's
     * again and his own stays open.
     */
    @Test
    public void voiceRoomOpenAndCloseMicOfSeatedVisitor() {
        closeFamilyRoom();
        int visitorId = server.addUser(null, "麦上客", 0);
        ActivityController<? extends Activity> screen = openFamilyRoom(start(), "开麦之夜");
        Activity room = screen.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(room, R.id.tv_pick_mic);
        awaitText(room, "member");
        server.request(memberId, "/api/voice_rooms/close_mic", "family_id", "" + familyId);
        server.request(visitorId, "/api/voice_rooms/enter", "family_id", "" + familyId);
        server.request(visitorId, "/api/voice_rooms/upper_mic", "family_id", "" + familyId);
        server.request(visitorId, "/api/voice_rooms/close_mic", "family_id", "" + familyId);
        awaitText(room, "麦上客");

        tapCardAction(room, "麦上客", "开麦");
        assertTrue(await(() -> micField(1, "mic_status") == 1));
        assertEquals(2, micField(0, "mic_status"));

        server.request(memberId, "/api/voice_rooms/open_mic", "family_id", "" + familyId);
        tapCardAction(room, "麦上客", "闭麦");
        assertTrue(await(() -> micField(1, "mic_status") == 2));
        assertEquals(1, micField(0, "mic_status"));
        closeRoom(screen);
    }

    /** The patriarch on a seat takes a visitor off another seat from the visitor's card; his own seat stays. */
    @Test
    public void voiceRoomTakeSeatedVisitorOffMic() {
        closeFamilyRoom();
        int visitorId = server.addUser(null, "麦下客", 0);
        ActivityController<? extends Activity> screen = openFamilyRoom(start(), "抱麦之夜");
        Activity room = screen.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(room, R.id.tv_pick_mic);
        awaitText(room, "member");
        server.request(visitorId, "/api/voice_rooms/enter", "family_id", "" + familyId);
        server.request(visitorId, "/api/voice_rooms/upper_mic", "family_id", "" + familyId);
        awaitText(room, "麦下客");

        tapCardAction(room, "麦下客", "抱下麦");
        assertTrue(await(() -> micField(1, "user_id") == 0));
        assertEquals(memberId, micField(0, "user_id"));
        closeRoom(screen);
    }

    /**
     * An auction room: a visitor sits on the auction seat, the patriarch sets the auction (the first relation and
     * duration, the bid gift), two visitors bid, and dealing it gives the one auctioned to the highest bid.
     */
    @Test
    public void voiceRoomAuction() {
        closeFamilyRoom();
        int sellerId = server.addUser(null, "小王", 1);
        int lowId = server.addUser(null, "出价甲", 0);
        int highId = server.addUser(null, "出价乙", 0);
        server.credit(lowId, 10000);
        server.credit(highId, 10000);
        Activity create = followLink("app://voice_room/create?family_id=" + familyId, start());
        type(create, com.draviria.family.R.id.et_voice_room_theme, "今晚拍卖");
        tapText(create.getWindow().getDecorView(), "拍卖");
        tap(create, com.draviria.family.R.id.tv_commit);
        shownDialog("confirm").findViewById(com.app.base.R.id.tv_confirm).performClick();
        ActivityController<? extends Activity> screen = open(create);
        KiwiLantaRenActivity room = (KiwiLantaRenActivity) screen.get();
        awaitText(room, "今晚拍卖");
        for (int user : new int[] {sellerId, lowId, highId}) {
            server.request(user, "/api/voice_rooms/enter", "family_id", "" + familyId);
        }
        server.request(sellerId, "/api/voice_rooms/upper_mic", "family_id", "" + familyId, "number", "-2");
        awaitText(room, "设置底价");

        tap(room, R.id.tv_auction_button);
        Dialog setting = shownDialog("auction setting");
        RecyclerView gifts = setting.findViewById(R.id.recyclerview_gift);
        row(gifts, 0).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        setting.findViewById(R.id.tv_confirm).performClick();
        awaitText(room, "小王的CP 1天");
        int price = server.request(lowId, "/api/voice_room_auctions/bid_config", "family_id", "" + familyId)
                .getIntValue("price");
        String auctionId = server.request(lowId, "/api/voice_rooms/detail", "family_id", "" + familyId)
                .getJSONObject("auction_info").getString("voice_room_auction_id");
        server.request(lowId, "/api/voice_room_auctions/bid", "family_id", "" + familyId, "voice_room_auction_id", auctionId, "bid", "1");
        server.request(highId, "/api/voice_room_auctions/bid", "family_id", "" + familyId, "voice_room_auction_id", auctionId, "bid", "2");
        awaitText(room, "起拍价：" + 2 * price);
        print(room);

        tap(room, R.id.tv_auction_button);
        awaitText(room, "出价乙以" + 2 * price + "钻石拍得小王的CP 1天");
        // The losing bid came back; the winner paid two of the auction's gifts.
        assertEquals(10000, balance(lowId));
        assertEquals(10000 - 2 * price, balance(highId));
        print(room);
        closeRoom(screen);
    }

    /**
     * PK: the patriarch invites another family's full-screen room from the room's settings, its patriarch accepts,
     * fans give gifts in both rooms, and when the fight's time is up the room that received more wins.
     */
    @Test
    public void voiceRoomPk() {
        closeFamilyRoom();
        server.setFightSeconds(3);
        int rivalId = server.addUser(null, "对手族长", 1);
        int fanId = server.addUser(null, "粉丝", 0);
        server.credit(fanId, 10000);
        String avatar = server.upload(rivalId, "avatar.png", Base64.getDecoder().decode(PNG));
        String rivalFamily = server.request(rivalId, "/api/families/create", "name", "月光家族", "avatar_oss_url", avatar)
                .getString("id");
        server.request(rivalId, "/api/voice_rooms/create", "family_id", rivalFamily, "theme", "月光夜话");
        ActivityController<? extends Activity> screen = openFamilyRoom(start(), "星光擂台");
        Activity room = screen.get();

        tap(room, R.id.iv_setting);
        assertTrue(await(() -> shows(decor(ShadowDialog.getLatestDialog()), "游客模式")));
        tapText(decor(shownDialog("settings")), "PK");
        assertTrue(await(() -> shows(decor(ShadowDialog.getLatestDialog()), "月光夜话")));
        Dialog pk = shownDialog("pk");
        tapText(decor(pk), "邀请PK");
        JSONObject mine = server.request(fanId, "/api/voice_rooms/detail", "family_id", "" + familyId);
        JSONObject rival = server.request(fanId, "/api/voice_rooms/detail", "family_id", rivalFamily);
        assertTrue(await(() -> runningFightId(mine) != null));
        String fightId = runningFightId(mine);
        server.request(rivalId, "/api/voice_room_fights/invite_response", "fight_id", fightId, "status", "1");
        JSONObject gift = server.request(fanId, "/api/voice_room_auctions/config", "family_id", "" + familyId)
                .getJSONArray("gifts").getJSONObject(0);
        server.request(fanId, "/api/gifts/send", "gift_id", gift.getString("id"), "user_id", "" + memberId, "num", "5",
                "voice_room_id", mine.getString("voice_room_id"), "scene", "voice_room");
        server.request(fanId, "/api/gifts/send", "gift_id", gift.getString("id"), "user_id", "" + rivalId, "num", "2",
                "voice_room_id", rival.getString("voice_room_id"), "scene", "voice_room");
        // When the time is up both rooms see the result; this room received more, so it won.
        assertTrue(await(() -> shows(decor(ShadowDialog.getLatestDialog()), "" + 5 * gift.getIntValue("price"))
                && shows(decor(ShadowDialog.getLatestDialog()), "月光夜话")));
        print("pk result", decor(ShadowDialog.getLatestDialog()));
        JSONObject result = server.request(memberId, "/api/voice_room_fights/result", "fight_id", fightId,
                "voice_room_id", mine.getString("voice_room_id"));
        assertEquals(1, result.getIntValue("result"));
        ShadowDialog.getLatestDialog().dismiss();
        closeRoom(screen);
        server.request(rivalId, "/api/voice_rooms/close", "family_id", rivalFamily);
    }

    /**
     * A guest enters a wedding that has begun from its link and sends a wish, which reaches the others there; the
     * groom arrives and throws candy, which the guest robs; the love certificate shows the couple. In the same
     * session, the guest had closed a voice room before, and calls another guest after: each room left frees the engine.
     */
    @Test
    public void weddingRoom() {
        int groomId = server.addUser(null, "新郎", 1);
        int brideId = server.addUser(null, "新娘", 0);
        int otherId = server.addUser(null, "宾客", 0);
        server.credit(groomId, 520);
        server.request(groomId, "/api/wedding_rooms/invite", "user_id", "" + brideId,
                "begin_at", "" + System.currentTimeMillis() / 1000, "bg_id", "1", "gift_product_id", "1");
        String weddingId = server.request(groomId, "/api/wedding_rooms/user").getJSONArray("wedding_rooms")
                .getJSONObject(0).getString("id");
        server.request(brideId, "/api/wedding_rooms/response", "id", weddingId, "response_type", "accept");
        server.request(otherId, "/api/wedding_rooms/enter", "id", weddingId);
        closeFamilyRoom();
        Activity main = start();
        closeRoom(openFamilyRoom(main, "婚礼前夜"));
        openLink("app://wedding_rooms/enter?id=" + weddingId);
        ActivityController<? extends Activity> screen = open(main);
        Activity room = screen.get();
        awaitText(room, "新郎与新娘的婚礼");

        type(room, com.module.wedding_room.R.id.et_content, "百年好合");
        tap(room, com.module.wedding_room.R.id.tv_send);
        assertTrue(await(() -> server.waitingFrames(otherId).stream().anyMatch(frame -> frame.contains("百年好合"))));

        server.request(groomId, "/api/wedding_rooms/enter", "id", weddingId);
        assertTrue(await(() -> shows(decor(ShadowDialog.getLatestDialog()), "抢到3颗喜糖")));
        print("candy", decor(ShadowDialog.getLatestDialog()));
        print(room);

        tap(room, com.module.wedding_room.R.id.tv_love_certificate);
        assertTrue(await(() -> shows(decor(ShadowDialog.getLatestDialog()), "新郎 & 新娘")));
        print("love certificate", decor(ShadowDialog.getLatestDialog()));
        // Leaving: the close button finishes the screen, which the system then ends.
        tap(room, com.module.wedding_room.R.id.iv_close);
        assertTrue(room.isFinishing());
        screen.pause().stop().destroy();

        // From another guest's profile a call goes out (it was refused as 正在通话中), and is hung up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        server.credit(memberId, 100);
        openLink("app://users/profile?user_id=" + otherId);
        startLaidOut(awaitStarted(main));
        User guest = new User();
        guest.setId(otherId);
        ProtoProvider.getAppRouter().openCallDialog(guest, "video");
        assertTrue(await(() -> CallDialogManager.getInstance().getVideoChatDialog() != null
                && CallDialogManager.getInstance().getVideoChatDialog().isShowing()));
        assertTrue(server.waitingFrames(otherId).stream().anyMatch(frame -> frame.contains("\"action\":\"call\"")));
        Dialog call = CallDialogManager.getInstance().getVideoChatDialog();
        print("calling", call.getWindow().getDecorView());
        call.findViewById(com.app.calldialog.R.id.iv_hang_up).performClick();
        assertTrue(await(() -> !call.isShowing()));
    }

    /** A lucky bag a visitor sends into the voice room reaches the room's slider, which shows it. */
    @Test
    public void voiceRoomLuckyBag() {
        closeFamilyRoom();
        int senderId = server.addUser(null, "送福袋", 0);
        server.credit(senderId, 1000);
        ActivityController<? extends Activity> screen = openFamilyRoom(start(), "福袋之夜");
        SliderTagContainerView slider = screen.get().findViewById(R.id.gardeLioContainer);
        String roomId = server.request(senderId, "/api/voice_rooms/enter", "family_id", "" + familyId)
                .getString("voice_room_id");
        server.request(senderId, "/api/lucky_bags/create", "type", "tributary", "scene", "voice_room", "scene_id", roomId);
        Banner<?, ?> banner = slider.findViewById(com.draviria.m.valnoto.R.id.banner);
        assertTrue(await(() -> slider.getVisibility() == View.VISIBLE && ((GardeLioAdapter) banner.getAdapter()).getItems()
                .stream().anyMatch(page -> page.getTagType() == ValnoToType.LUCKY_BAG && page.getData() != null
                        && page.getData().stream().anyMatch(bag -> "普通福袋".equals(bag.getName())))));
        closeRoom(screen);
    }

    /** Opening a voice room with no theme: the form asks for one. */
    @Test
    public void voiceRoomWithoutTheme() {
        Activity create = followLink("app://voice_room/create?family_id=" + familyId, start());
        tap(create, com.draviria.family.R.id.tv_commit);
        assertEquals("请输入房间主题", toastText());
    }

    /**
     * From the wedding list a member books a wedding for tomorrow: the partner (a friend) from the invite picker,
     * a time, a style and a ring; the proposal reaches the partner, who accepts; my weddings shows it booked; the
     * preparation page invites a groomsman (a friend), and rebooking moves the wedding to now, so it can be entered.
     * Booked with no coins, it is refused with the top-up offer.
     */
    @Test
    public void weddingProposalPreparationAndRebooking() {
        int partnerId = server.addUser(null, "小美", 0);
        int friendId = server.addUser(null, "阿强", 1);
        befriend(partnerId);
        befriend(friendId);
        int before = balance(memberId);
        Activity main = start();
        WeddingListActivity list = (WeddingListActivity) followLink("app://wedding_rooms/list", main);
        // The booking button acts once the list's first page has come.
        assertTrue(await(() -> list.presenter.getRoomListData() != null));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        tap(list, com.module.wedding_room.R.id.booking_wedding);
        ActivityController<? extends Activity> selecting = open(list);
        WeddingSelectActivity select = (WeddingSelectActivity) selecting.get();
        click(select.partnerFragment, com.module.wedding_room.R.id.iv_right_avatar);
        selecting.pause();
        Activity picker = follow(select);
        awaitText(picker, "小美");
        tapText(picker.getWindow().getDecorView(), "小美");
        selecting.resume(); // the picker closed: the booking screen is in front again
        awaitText(select, "小美");
        click(select.partnerFragment, com.module.wedding_room.R.id.tv_next);
        row(select.timeFragment.tabRecycler, 1).performClick();
        row(select.timeFragment.rankRecycler, 0).performClick();
        click(select.timeFragment, com.module.wedding_room.R.id.tv_next);
        row(select.styleFragment.recyclerView, 1).performClick();
        click(select.styleFragment, com.module.wedding_room.R.id.tv_next);
        row(select.giftFragment.recyclerView, 0).performClick();
        print(select);
        click(select.giftFragment, com.module.wedding_room.R.id.ll_next);
        // With no coins the booking is refused, and the app offers the top-up with the server's products.
        assertTrue(await(() -> shows(decor(ShadowDialog.getLatestDialog()), "300钻石")));
        shownDialog("recharge").dismiss();
        server.credit(memberId, 2000);
        click(select.giftFragment, com.module.wedding_room.R.id.ll_next);
        assertTrue(await(() -> shows(decor(ShadowDialog.getLatestDialog()), "求婚已发出")));
        Dialog sent = shownDialog("proposal sent");
        // 520 for the seaside style and 520 for the ring came off the balance; the partner was proposed to.
        JSONObject proposal = server.request(partnerId, "/api/wedding_rooms/user").getJSONArray("wedding_rooms").getJSONObject(0);
        assertEquals("待同意", proposal.getString("status_text"));
        assertEquals(before + 960, balance(memberId));
        server.request(partnerId, "/api/wedding_rooms/response", "id", proposal.getString("id"), "response_type", "accept");

        sent.findViewById(com.module.wedding_room.R.id.tv_goto).performClick();
        Activity mine = follow(select);
        awaitText(mine, "member与小美的婚礼");
        tapText(mine.getWindow().getDecorView(), "婚前筹备");
        WeddingPrepareActivity prepare = (WeddingPrepareActivity) follow(mine);
        awaitText(prepare, "伴郎(0/2)");
        row(prepare.recyclerGroomsman, 0).findViewById(com.module.wedding_room.R.id.iv_add).performClick();
        Activity guests = follow(prepare);
        awaitText(guests, "阿强");
        tapText(guests.getWindow().getDecorView(), "阿强");
        assertTrue(await(guests::isFinishing));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        tapText(mine.getWindow().getDecorView(), "婚前筹备");
        awaitText(follow(mine), "阿强");
        assertEquals(1, server.request(friendId, "/api/wedding_rooms/my_invited_list").getJSONArray("wedding_rooms").size());

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        tapText(mine.getWindow().getDecorView(), "改期");
        WeddingRebookActivity rebook = (WeddingRebookActivity) follow(mine);
        awaitText(rebook, "现在");
        row(rebook.rvRebookTimeList, 0).performClick();
        tap(rebook, com.module.wedding_room.R.id.tv_rebook);
        assertTrue(await(rebook::isFinishing));
        assertTrue(toastText().startsWith("改签成功"));
        Activity again = followLink("app://wedding_rooms/apply_list", main);
        awaitText(again, "进入婚礼");
    }

    /** The patriarch opens the family's voice room from its link with the theme; its screen, once it shows the theme. */
    private static ActivityController<? extends Activity> openFamilyRoom(Activity from, String theme) {
        Activity create = followLink("app://voice_room/create?family_id=" + familyId, from);
        type(create, com.draviria.family.R.id.et_voice_room_theme, theme);
        tap(create, com.draviria.family.R.id.tv_commit);
        shownDialog("confirm").findViewById(com.app.base.R.id.tv_confirm).performClick();
        ActivityController<? extends Activity> screen = open(create);
        awaitText(screen.get(), theme);
        return screen;
    }

    /** The host closes the voice room from its more menu; its closing page shows and the room's screen ends. */
    private static void closeRoom(ActivityController<? extends Activity> screen) {
        Activity room = screen.get();
        tap(room, R.id.iv_close);
        tapText(decor(shownDialog("operation")), "关闭房间");
        shownDialog("close").findViewById(com.app.base.R.id.tv_confirm).performClick();
        Activity finish = follow(room);
        awaitText(finish, "语音房已结束");
        print(finish);
        assertTrue(await(room::isFinishing));
        screen.pause().stop().destroy();
    }

    /**
     * Opens the next screen the given one started, keeping its controller: a room's screen that finishes is then
     * ended as the system does, which leaves the room.
     */
    private static ActivityController<? extends Activity> open(Activity from) {
        Intent intent = awaitStarted(from);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(intentClass(intent), intent).setup();
        ShadowLooper.idleMainLooper();
        print(screen.get());
        return screen;
    }

    /** Opens the card of the user on the seat showing the nickname and taps the action, once the card shows it. */
    private static void tapCardAction(Activity room, String nickname, String action) {
        tapText(room.getWindow().getDecorView(), nickname);
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(decor(ShadowDialog.getLatestDialog()), nickname)));
        Dialog card = shownDialog("card");
        // The medal row's overlay takes the card's whole height here; hidden (as for a user who hides medals), the
        // card's actions get their row.
        card.findViewById(com.bravatro.kiwi.R.id.arl_medal).setVisibility(View.GONE);
        RecyclerView actions = card.findViewById(com.bravatro.kiwi.R.id.recyclerview);
        assertTrue(await(() -> shows(actions, action)));
        tapText(actions, action);
    }

    /** A field of the family room's mic seat at index (0 the first seat), as the server has it now. */
    private static int micField(int index, String field) {
        return server.request(memberId, "/api/voice_rooms/detail", "family_id", "" + familyId)
                .getJSONArray("mics").getJSONObject(index).getIntValue(field);
    }

    /** The id of the fight the room (its detail) is in, or null. */
    private static String runningFightId(JSONObject room) {
        JSONObject now = server.request(memberId, "/api/voice_rooms/detail", "id", room.getString("voice_room_id"));
        return now.getIntValue("fight_id") == 0 ? null : now.getString("fight_id");
    }

    /** Closes the family's voice room if one is open (a test before may have left it open). */
    private static void closeFamilyRoom() {
        server.request(memberId, "/api/voice_rooms/close", "family_id", "" + familyId);
    }

    private static int balance(int userId) {
        return server.request(userId, "/api/users/profile").getJSONObject("gold_info").getIntValue("amount");
    }

    /** The member and the user follow each other (friends). */
    private static void befriend(int userId) {
        server.request(memberId, "/api/friends/follow", "user_id", "" + userId);
        server.request(userId, "/api/friends/follow", "user_id", "" + memberId);
    }

    /**
     * The logged-in start, with no screen left waiting to open: the phone login may have asked for the main screen
     * too, after the launcher did.
     */
    private static Activity start() {
        Activity main = startAsMember(MEMBER);
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            ShadowLooper.idleMainLooper();
        }
        return main;
    }

    private static View decor(Dialog dialog) {
        return dialog == null ? new View(RuntimeEnvironment.getApplication()) : dialog.getWindow().getDecorView();
    }

    /**
     * Taps a view of a fragment (pages of one screen may hold views with the same id), a moment after the last tap:
     * the app's click listeners drop a second tap within half a second.
     */
    private static void click(Fragment fragment, int id) {
        assertTrue(await(() -> fragment.getView() != null && fragment.getView().findViewById(id) != null));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        fragment.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The list's row at the position, once the list shows it. */
    private static View row(RecyclerView list, int position) {
        assertTrue("no row " + position, await(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
