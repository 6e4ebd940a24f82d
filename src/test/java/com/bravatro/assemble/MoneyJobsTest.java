/*
 * Drives the app's gift, recharge, red-packet, lucky-bag, airdrop, invite and share flows under
 * Robolectric. Each test seeds its own users through the server it inherits from AppDriver, starts
 * the main screen as one of them, then taps through dialogs and activities. It checks money by
 * asking the server, not the screen: balance reads the coin amount under gold_info, and a
 * receiver's earnings are read from diamond_info. The private helpers at the end hold the repeated
 * steps: opening a profile's gift panel, finding a gift id by name, following a started intent to
 * a given activity, acting inside a dialog and fetching a server page with the app's session
 * cookie.
 */
package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.activity.WebActivity;
import com.app.model.dao.bean.ChatListDM;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.dialog.NewRechargeDialog;

import org.junit.Test;
import org.libpag.PAGView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.AppRuntime;

import k.i.w.i.m.airdrop.AirDropGiftDialog;
import k.i.w.i.m.assemble.activity.KiwiRedpacketRainActivity;
import k.i.w.i.m.chat.ChatWidgetKiwi;
import k.i.w.i.m.userdetail.UserDetailWidgetKiwi;
import k.i.w.i.share.select.ShareSelectActivity;

/**
 * The gift and money jobs from the start, against the local API server: gifts sent and received with their
 * animations, recharge (whose payments stay unpaid), red packets, the red-packet rain, lucky bags, the airdrop,
 * invite and share. Each screen reached is printed with its visible texts. Coins come from LocalServer.credit; only
 * a test's own LocalServer.markPaid pays an order.
 */
public class MoneyJobsTest extends AppDriver {

    // Gifts and their animations

    /** Another user's gift reaches the main screen as a "gift" push, whose PAG effect plays over the page. */
    @Test
    public void aReceivedGiftPlaysItsEffectOverThePage() {
        // Each test logs in with its own mobile, different from every other test's in this class,
        // so the users and balances it creates are its own.
        String mobile = "13600136001";
        int me = server.addUser(mobile, "castle owner", 0);
        int admirer = server.addUser(null, "admirer", 1);
        // The sender needs enough coins for the castle. The receiver starts at 0, so its diamond
        // count after the gift is exactly the gift's value.
        server.credit(admirer, 2000);
        Activity main = startAsMember(mobile);
        // The gift arrives as a socket push, so sending before the main screen's socket is open
        // could send it before the screen can receive it.
        assertTrue(await(() -> server.openSockets(me) == 1));
        // The gift is sent straight through the server API as the admirer; only the receiving side
        // goes through the UI.
        JSONObject sent = server.request(admirer, "/api/gifts/send", "user_id", "" + me, "gift_id", giftId(admirer, "城堡"),
                "scene", "chat");
        assertEquals(0, sent.getIntValue("error"));
        // The effect downloads from the server and plays frame by frame, then its view goes away.
        assertTrue(await(() -> effect(main) != null && effect(main).isPlaying()));
        System.out.println("[gift effect] playing over " + main.getClass().getSimpleName());
        // The effect must both stop and be set to GONE, which shows the view is hidden after
        // playing rather than only paused.
        assertTrue(await(() -> !effect(main).isPlaying() && effect(main).getVisibility() == View.GONE));
        // Worked numbers: a castle costs 1314 coins, so the admirer goes from 2000 to 686, and the
        // owner's diamonds rise from 0 to the same 1314.
        assertEquals(2000 - 1314, balance(admirer));
        assertEquals(1314, server.request(me, "/api/users/profile").getJSONObject("diamond_info").getIntValue("amount"));
    }

    /** Two roses from one admirer, pushed together, share one gift track, whose count shows both. */
    @Test
    public void twoRosesPushedTogetherCountOnOneTrack() {
        String mobile = "13600136033";
        int me = server.addUser(mobile, "rose owner", 0);
        int admirer = server.addUser(null, "rose admirer", 1);
        // Ten coins cover two roses at one coin each, as the other rose tests show (100 to 99).
        server.credit(admirer, 10);
        Activity main = startAsMember(mobile);
        assertTrue(await(() -> server.openSockets(me) == 1));
        for (int i = 0; i < 2; i++) {
            // Both sends go out back to back without waiting, so both pushes reach the client
            // close together and are merged on one track.
            server.request(admirer, "/api/gifts/send", "user_id", "" + me, "gift_id", giftId(admirer, "玫瑰"), "scene", "chat");
        }
        // The "x2" text anywhere in the window is taken as the shared track's count. Two separate
        // tracks would each show a single rose instead.
        assertTrue(await(() -> texts(main.getWindow().getDecorView()).contains("x2")));
        print(main);
    }

    // Red packets, rain, lucky bags, airdrop, invite and share

    /** The server's rain: a countdown, then packets fall; each one tapped is robbed, and the result is the sum. */
    @Test
    public void redPacketRainPaysTheDropsTapped() {
        String mobile = "13600136010";
        // The catcher gets no credit, so the balance at the end (30) is exactly what the three
        // drops paid, ten coins each.
        int me = server.addUser(mobile, "rain catcher", 1);
        Activity main = startAsMember(mobile);
        assertTrue(await(() -> server.openSockets(me) == 1));
        // Frames come as the test's clock moves (the falling packets' animators would otherwise run the clock on).
        ShadowChoreographer.setPaused(true);
        server.startRedPacketRain(me, 100, 10, 1, 2);
        Activity rain = follow(main, KiwiRedpacketRainActivity.class);
        ViewGroup drops = rain.findViewById(k.i.w.i.m.assemble.R.id.fl_rain);
        // A one-element array is used so the count can change inside the lambda, which can only
        // read effectively final locals.
        int[] tapped = {0};
        // await calls this lambda again and again, and the count carries over between calls. If
        // fewer than three drops are on screen, it taps what is there and tries again on the next
        // call, and it never goes past three.
        await(() -> {
            // Walking from the last child down keeps the indices still to visit valid even if a
            // tapped drop removes its view.
            for (int i = drops.getChildCount() - 1; i >= 0 && tapped[0] < 3; i--) {
                drops.getChildAt(i).performClick();
                tapped[0]++;
            }
            return tapped[0] == 3;
        });
        // await's result is not asserted, so this checks that three drops really were tapped
        // before the rain ended.
        assertEquals(3, tapped[0]);
        // The result text names the number of packets robbed, which must match the three taps.
        awaitText(rain, "抢到3个红包");
        print(rain);
        assertEquals(30, balance(me));
    }

    /**
     * The chat's gift button: the panel (hidden until the button) loads the gifts; a rose sent from it, and again from
     * its combo button, reaches the partner as a "gift" push and a gift message.
     */
    @Test
    public void aGiftFromAChatReachesThePartner() {
        String mobile = "13600136003";
        int me = server.addUser(mobile, "chat giver", 1);
        int partner = server.addUser(null, "chat taker", 0);
        server.credit(me, 100);
        Activity main = startAsMember(mobile);
        // The link opens the chat with the partner. awaitStarted picks up the intent it starts
        // from the main screen, and startLaidOut opens it with a layout pass.
        openLink("app://chats/send?receiver_id=" + partner);
        Activity chat = startLaidOut(awaitStarted(main));
        awaitText(chat, "chat taker");
        GiftView panel = chat.findViewById(com.bravatro.assemble.R.id.giftview);
        // The panel must be hidden before the chat input's gift button is tapped; this shows the
        // button is what opens it.
        assertTrue(!panel.isShown());
        ChatWidgetKiwi widget = chat.findViewById(com.bravatro.assemble.R.id.widget);
        widget.chatInput.findViewById(com.braletia.chatinput.R.id.iv_gift).performClick();
        // The panel is only ready once it shows the rose, because it loads its gift list
        // asynchronously.
        assertTrue(await(() -> panel.isShown() && shows(panel, "玫瑰")));
        tapText(panel, "玫瑰");
        print("chat gift panel", panel);
        // Frames come as the test's clock moves, so the combo button's countdown runs its five seconds.
        ShadowChoreographer.setPaused(true);
        panel.findViewById(com.bravatro.assemble.R.id.tv_give).performClick();
        View top = chat.getWindow().getDecorView();
        // The combo view is looked up from the window's decor view, not from the panel, and it is
        // checked for null first because it may not be added yet.
        assertTrue(await(() -> top.findViewById(com.bravatro.assemble.R.id.gift_combo_view) != null
                && top.findViewById(com.bravatro.assemble.R.id.gift_combo_view).isShown()));
        // The first rose costs one coin: 100 becomes 99.
        assertEquals(99, balance(me));
        // The combo button sends the rose again.
        top.findViewById(com.bravatro.assemble.R.id.gift_combo_view).findViewById(com.bravatro.assemble.R.id.rootview)
                .performClick();
        // The combo tap sends a second rose, so the balance falls one more to 98, and the
        // partner's diamonds reach 2.
        assertTrue(await(() -> balance(me) == 98));
        // waitingFrames holds the socket frames queued for the partner. The partner never connects
        // here, so a frame carrying both the gift name and the sender's nickname shows the push
        // was sent.
        assertTrue(server.waitingFrames(partner).stream().anyMatch(frame -> frame.contains("玫瑰")
                && frame.contains("chat giver")));
        // Besides the push, the gift is also stored as a chat message, and the latest one has the
        // gift content type.
        assertEquals("gift/normal", last(server.messagesTo(partner)).getString("content_type"));
        assertEquals(2, server.request(partner, "/api/users/profile").getJSONObject("diamond_info").getIntValue("amount"));
    }

    /** A live room's gift button: a rose from the viewer's panel goes to the anchor, who earns it with its push. */
    @Test
    public void aGiftInALiveRoomGoesToTheAnchor() {
        String mobile = "13600136004";
        int me = server.addUser(mobile, "live viewer", 1);
        int anchor = server.addUser(null, "live star", 0);
        server.credit(me, 100);
        // The anchor creates the room through the API with an uploaded poster, so the live tab has
        // one room to list.
        String roomId = server.request(anchor, "/live/rooms/create", "poster_oss_url",
                server.upload(anchor, "poster.png", new byte[] {(byte) 0x89, 'P', 'N', 'G'})).getString("id");
        Activity main = startAsMember(mobile);
        tapText(main.getWindow().getDecorView(), "直播");
        awaitText(main, "live star");
        // Tapping the anchor's name in the live list starts the watch screen, which follow(main)
        // then opens.
        tapText(main.getWindow().getDecorView(), "live star");
        Activity room = follow(main);
        tap(room, com.bravatro.assemble.R.id.iv_send_gift);
        GiftView panel = room.findViewById(com.bravatro.assemble.R.id.giftview);
        assertTrue(await(() -> panel.isShown() && shows(panel, "玫瑰")));
        tapText(panel, "玫瑰");
        print("live gift panel", panel);
        panel.findViewById(com.bravatro.assemble.R.id.tv_give).performClick();
        // The rose costs one coin, 100 becomes 99, and await waits because the send goes through
        // asynchronously.
        assertTrue(await(() -> balance(me) == 99));
        assertTrue(server.waitingFrames(anchor).stream().anyMatch(frame -> frame.contains("玫瑰")
                && frame.contains("live viewer")));
        // The fans ranking's first entry is the viewer, with a rank value of 1 for the single
        // rose.
        assertEquals(1, server.request(anchor, "/live/rooms/fans_ranking", "room_id", roomId).getJSONArray("users")
                .getJSONObject(0).getIntValue("rank_value"));
        // The anchor closes the room (no open room is left to later tests), and the watch screen closes with it.
        server.request(anchor, "/live/rooms/close", "room_id", roomId);
        // isFinishing turns true once the room's close reaches the watch screen.
        assertTrue(await(room::isFinishing));
    }

    /**
     * A profile's gift panel: ten roses (the count picker's 十全十美) sent to the profile's owner move ten times the
     * price from my coins to their diamonds.
     */
    @Test
    public void aGiftFromAProfileMovesItsPrice() {
        String mobile = "13600136002";
        int me = server.addUser(mobile, "rose giver", 1);
        int other = server.addUser(null, "rose taker", 0);
        server.credit(me, 100);
        Activity main = startAsMember(mobile);
        // giftPanel follows the profile's owner and returns with the panel showing its gifts.
        GiftView panel = giftPanel(main, other, "rose taker");
        tapText(panel, "玫瑰");
        // The count picker has no entries until a gift is chosen, so the test waits for the
        // presenter's selectable counts before opening it.
        assertTrue(await(() -> !panel.presenter.getSelectNumbers().isEmpty()));
        panel.numberView.performClick();
        // The picker opens as a popup window, not a dialog, so its content is found through the
        // application's latest popup.
        View numbers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(await(() -> shows(numbers, "十全十美")));
        print("count picker", numbers);
        tapText(numbers, "十全十美");
        // Choosing 十全十美 sets the count to 10, which multiplies the one-coin price.
        assertEquals("10", panel.numberView.getText().toString());
        print("gift panel", panel);
        // The app drops a second tap within half a second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        panel.findViewById(com.bravatro.assemble.R.id.tv_give).performClick();
        // diamondView shows the sender's remaining coins. Ten roses at one coin take it from 100
        // to 90, and the owner gains 10 diamonds.
        assertTrue(await(() -> "90".equals(panel.diamondView.getText().toString())));
        assertEquals(90, balance(me));
        assertEquals(10, server.request(other, "/api/users/profile").getJSONObject("diamond_info").getIntValue("amount"));
    }

    // Recharge

    /**
     * A harmless mistake in giving gifts: a gift worth more than the balance is refused; the app answers with its
     * first-recharge dialog, whose order (product and WeChat) stays unpaid: the WeChat stand-in comes back
     * cancelled. Only the test's own markPaid pays it, and then the balance holds the product's diamonds.
     */
    @Test
    public void aRefusalOffersARechargeWhoseOrderStaysUnpaid() {
        String mobile = "13600136030";
        // No credit is given, so the balance is 0 and any castle is refused.
        int me = server.addUser(mobile, "short of diamonds", 1);
        int partner = server.addUser(null, "castle taker", 0);
        GiftView panel = giftPanel(startAsMember(mobile), partner, "castle taker");
        tapText(panel, "城堡");
        panel.findViewById(com.bravatro.assemble.R.id.tv_give).performClick();
        // The refused send opens NewRechargeDialog, and waiting on the latest dialog's type makes
        // sure that dialog is the one shownDialog reads.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof NewRechargeDialog));
        Dialog recharge = shownDialog("first recharge");
        // The 300钻石 product is chosen, and the default payment channel is kept (weixin_sdk, as the
        // order below shows).
        tapText(recharge.getWindow().getDecorView(), "300钻石");
        tapIn(recharge, com.bravatro.assemble.R.id.tv_recharge);
        // The cancel toast shows the payment was not completed, so nothing may be credited.
        assertTrue(await(() -> "支付已取消".equals(toastText())));
        System.out.println("[recharge] " + toastText());
        List<JSONObject> orders = server.orders(me);
        assertEquals(1, orders.size());
        assertEquals("weixin_sdk", orders.get(0).getString("payment_channel_id"));
        assertEquals(300, orders.get(0).getIntValue("diamonds"));
        // paid_status 0 is the unpaid state, and the balance stays at 0 to match.
        assertEquals(0, orders.get(0).getIntValue("paid_status"));
        assertEquals(0, balance(me));
        // markPaid returns the 300 credited for the order's product, and the balance then holds
        // those 300.
        assertEquals(300, server.markPaid(orders.get(0).getString("payment_no")));
        assertEquals(300, balance(me));
    }

    /**
     * The recharge dialog's Alipay channel: the order is made for Alipay, whose stand-in comes back cancelled (the
     * dialog's cancel tip, no success); the order stays unpaid and the balance unchanged.
     */
    @Test
    public void anAlipayRechargeStaysUnpaid() {
        String mobile = "13600136032";
        int me = server.addUser(mobile, "alipay payer", 1);
        int partner = server.addUser(null, "alipay partner", 0);
        GiftView panel = giftPanel(startAsMember(mobile), partner, "alipay partner");
        tapText(panel, "城堡");
        panel.findViewById(com.bravatro.assemble.R.id.tv_give).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof NewRechargeDialog));
        Dialog recharge = shownDialog("first recharge");
        tapText(recharge.getWindow().getDecorView(), "300钻石");
        // Choosing 支付宝 switches the order's channel to alipay_sdk before the recharge tap.
        tapText(recharge.getWindow().getDecorView(), "支付宝");
        tapIn(recharge, com.bravatro.assemble.R.id.tv_recharge);
        assertTrue(await(() -> "支付已取消".equals(toastText())));
        System.out.println("[alipay] " + toastText());
        // Besides the cancel toast, there must be no success toast, and the dialog must still be
        // open so the user can pick again.
        assertTrue(!ShadowToast.showedToast("支付成功") && recharge.isShowing());
        List<JSONObject> orders = server.orders(me);
        assertEquals(1, orders.size());
        assertEquals("alipay_sdk", orders.get(0).getString("payment_channel_id"));
        assertEquals(0, orders.get(0).getIntValue("paid_status"));
        assertEquals(0, balance(me));
    }

    /** Me → wallet: the H5 wallet page comes from the server through WebActivity, with the balance in it. */
    @Test
    public void theWalletPageShowsTheBalance() throws Exception {
        String mobile = "13600136031";
        int me = server.addUser(mobile, "wallet owner", 1);
        server.credit(me, 520);
        Activity main = startAsMember(mobile);
        // followLink opens the wallet link and returns the activity it starts, which must be
        // WebActivity.
        Activity web = followLink("url://m/users/wallet", main);
        assertEquals(WebActivity.class, web.getClass());
        // The first WebView found in the window is taken, and the shadow's last loaded URL shows
        // the page came from the server's base URL.
        String url = shadowOf(findFirst(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/m/users/wallet", url);
        // The WebView's content is not rendered under Robolectric, so the page is fetched again
        // over HTTP with the same session to check what it holds.
        String page = fetch(url);
        // Tags are replaced with spaces only for the printed text; the assertion checks the raw
        // HTML.
        System.out.println("[wallet page] " + page.replaceAll("<[^>]+>", " ").trim());
        assertTrue(page.contains("钻石余额：520"));
    }

    // Red packets, rain, lucky bags, airdrop, invite and share

    /** The chat's red packet: the partner gets it as a message, opens it and robs the amount the sender put in. */
    @Test
    public void aRedPacketInAChatIsRobbedByThePartner() {
        String mobile = "13600136020";
        int me = server.addUser(mobile, "packet sender", 1);
        int partner = server.addUser(null, "packet partner", 0);
        server.credit(me, 100);
        startAsMember(mobile);
        // The link opens the red-packet dialog for the chat partner, whose id goes in as scene_id.
        openLink("app://red_packet/send?scene_id=" + partner);
        Dialog packet = shownDialog("red packet");
        typeIn(packet, com.bravatro.assemble.R.id.et_diamond_num, "66");
        typeIn(packet, com.bravatro.assemble.R.id.et_redpacket_content, "新年快乐");
        tapIn(packet, com.bravatro.assemble.R.id.tv_send_redpacket);
        // The 66 coins put in leave the sender 100 - 66 = 34.
        assertTrue(await(() -> balance(me) == 34));
        JSONObject message = last(server.messagesTo(partner));
        assertEquals("red_packet/normal", message.getString("content_type"));
        // The message's content is a JSON string, so it is parsed again to get the packet's id.
        String id = JSON.parseObject(message.getString("content")).getString("id");
        // Opening the packet comes before robbing it, and it returns the title typed in the
        // dialog.
        assertEquals("新年快乐", server.request(partner, "/api/red_packets/open", "id", id).getString("title"));
        JSONObject robbed = server.request(partner, "/api/red_packets/rob", "id", id);
        // status 1 and the amount "66" show the whole packet went to the partner, whose balance
        // goes from 0 to 66.
        assertEquals(1, robbed.getIntValue("status"));
        assertEquals("66", robbed.getString("amount"));
        assertEquals(66, balance(partner));
    }

    /** The harmless mistake: sending a red packet with its amount left empty; the dialog asks for the least. */
    @Test
    public void aRedPacketWithoutAnAmountIsNotSent() {
        String mobile = "13600136021";
        int me = server.addUser(mobile, "hasty sender", 1);
        int partner = server.addUser(null, "hasty partner", 0);
        server.credit(me, 100);
        startAsMember(mobile);
        openLink("app://red_packet/send?scene_id=" + partner);
        Dialog packet = shownDialog("red packet");
        // The hint names the least amount. Waiting on it makes sure the dialog's settings are
        // loaded before send is tapped.
        assertTrue(await(() -> ((TextView) packet.findViewById(com.bravatro.assemble.R.id.et_diamond_num)).getHint()
                .toString().equals("10钻石起")));
        tapIn(packet, com.bravatro.assemble.R.id.tv_send_redpacket);
        System.out.println("[no amount] " + toastText());
        // An empty amount gets the same least-amount toast, the dialog stays open, no coins move
        // and no message is sent.
        assertEquals("至少需10钻石", toastText());
        assertTrue(packet.isShowing());
        assertEquals(100, balance(me));
        assertTrue(server.messagesTo(partner).isEmpty());
    }

    /** app://valnoto: a blind-box lucky bag to a chat partner, who robs it and finds its prize in the bag. */
    @Test
    public void aLuckyBagPutsItsPrizeInTheRobbersBag() {
        String mobile = "13600136022";
        int me = server.addUser(mobile, "bag sender", 1);
        int partner = server.addUser(null, "bag partner", 0);
        // 500 coins cover the blind box, which costs 300 (500 becomes 200).
        server.credit(me, 500);
        startAsMember(mobile);
        openLink("app://valnoto?scene_id=" + partner);
        Dialog bag = shownDialog("lucky bag");
        // The bag types load asynchronously, so the test waits until the blind-box option shows
        // before choosing it.
        assertTrue(await(() -> shows(bag.getWindow().getDecorView(), "盲盒福袋")));
        tapText(bag.getWindow().getDecorView(), "盲盒福袋");
        print("lucky bag", bag.getWindow().getDecorView());
        tapIn(bag, com.bravatro.assemble.R.id.tv_submmit);
        // The sent toast comes only after the server has taken the coins, so the balance check
        // after it needs no wait.
        assertTrue(await(() -> "福袋已发出".equals(toastText())));
        assertEquals(200, balance(me));
        JSONObject message = last(server.messagesTo(partner));
        assertEquals("lucky_bag/normal", message.getString("content_type"));
        String id = JSON.parseObject(message.getString("content")).getString("id");
        JSONObject robbed = server.request(partner, "/api/lucky_bags/rob", "id", id);
        // The rob's prize text comes in the error_reason field even though the rob succeeds, so
        // the test reads it there.
        assertEquals("恭喜获得棒棒糖，已放入背包", robbed.getString("error_reason"));
        // Index 1 of the gift list's ranks is taken as the bag page, whose first prop must be the
        // prize just robbed.
        JSONObject bagPage = server.request(partner, "/api/gifts").getJSONArray("ranks").getJSONObject(1);
        assertEquals("棒棒糖", bagPage.getJSONArray("props").getJSONObject(0).getString("name"));
    }

    /**
     * The airdrop: a gift in the family's voice room fills the family's airdrop; the server pushes it to those in the
     * room, and the patriarch there taps it and receives its prize into the bag, once.
     */
    @Test
    public void aFullAirdropIsReceivedInTheVoiceRoom() {
        String mobile = "13600136025";
        int me = server.addUser(mobile, "airdrop patriarch", 1);
        int giver = server.addUser(null, "airdrop giver", 0);
        server.credit(giver, 2000);
        // The family needs an avatar, so a four-byte upload is made and its URL passed to family
        // creation.
        String avatar = server.upload(me, "avatar.png", new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        int familyId = server.request(me, "/api/families/create", "name", "空投家族", "avatar_oss_url", avatar)
                .getIntValue("id");
        Activity main = startAsMember(mobile);
        // The patriarch creates the family's voice room through the app's create screen, so this
        // user is the one in the room.
        Activity create = followLink("app://voice_room/create?family_id=" + familyId, main);
        type(create, com.draviria.family.R.id.et_voice_room_theme, "空投之夜");
        tap(create, com.draviria.family.R.id.tv_commit);
        // Submitting asks for confirmation; the room screen is started only after the dialog's
        // confirm tap.
        shownDialog("confirm").findViewById(com.app.base.R.id.tv_confirm).performClick();
        Intent opened = awaitStarted(create);
        // The room is built with its own controller rather than start, so the test keeps the
        // controller and can tear the screen down at the end.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(intentClass(opened), opened).setup();
        Activity room = screen.get();
        awaitText(room, "空投之夜");
        // The giver enters the same room through the API to get its id, then sends a castle there,
        // which fills the family's airdrop.
        String roomId = server.request(giver, "/api/voice_rooms/enter", "family_id", "" + familyId)
                .getString("voice_room_id");
        server.request(giver, "/api/voice_rooms/send_gift", "voice_room_id", roomId, "scene", "voice_room",
                "scene_id", roomId, "user_id", "" + me, "gift_id", giftId(giver, "城堡"));
        // The room's airdrop shows its progress from the start; the server's push makes it receivable.
        View airdrop = room.findViewById(com.module.voiceroom.R.id.air_drop_view);
        // 立即领取 appears only once the server's push marks the airdrop as receivable. The progress
        // alone does not show it.
        assertTrue(await(() -> shows(airdrop, "立即领取")));
        print(room);
        airdrop.performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AirDropGiftDialog));
        print("airdrop prize", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The prize's name is read as the first entry of the gift list, and the bag's first prop
        // must match it.
        String prize = server.request(me, "/api/gifts").getJSONArray("gifts").getJSONObject(0).getString("name");
        JSONObject bag = server.request(me, "/api/gifts").getJSONArray("ranks").getJSONObject(1);
        assertEquals(prize, bag.getJSONArray("props").getJSONObject(0).getString("name"));
        String airdropId = server.request(me, "/api/activities/airdrop", "scene", "family", "scene_id", "" + familyId)
                .getString("id");
        // A second claim through the API is refused with the already-received reason, which shows
        // the airdrop pays out only once.
        assertEquals("你已经领取过了", server.request(me, "/api/activities/receive_airdrop", "airdrop_id", airdropId)
                .getString("error_reason"));
        // The room is closed on the server, and the screen is then taken through pause, stop and
        // destroy so nothing is left running for later tests.
        server.request(me, "/api/voice_rooms/close", "family_id", "" + familyId);
        screen.pause().stop().destroy();
    }

    /** app://invite: the user's invite links from the server; copying one puts its slogan and link on the clipboard. */
    @Test
    public void anInviteLinkCarriesTheInviteCode() throws Exception {
        String mobile = "13600136023";
        server.addUser(mobile, "inviter", 1);
        startAsMember(mobile);
        openLink("app://invite");
        Dialog links = shownDialog("invite");
        assertTrue(await(() -> shows(links.getWindow().getDecorView(), "邀请好友")));
        print("invite", links.getWindow().getDecorView());
        // Choosing the 一起来玩 slogan decides the text that confirm copies.
        tapText(links.getWindow().getDecorView(), "一起来玩");
        tapIn(links, com.bravatro.assemble.R.id.tv_confirm);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the first item of the primary clip; the test reads it back as a
        // string.
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        System.out.println("[copied] " + copied);
        // The whole text is replaced by the word characters after 邀请码. If nothing matches,
        // replaceAll returns the text unchanged, and the endsWith check below fails.
        String code = copied.replaceAll(".*邀请码(\\w+).*", "$1");
        assertTrue(copied.startsWith("我在缘聊等你，填写邀请码"));
        assertTrue(copied.endsWith("/m/invitation?code=" + code));
        // The link is the text after the last space. Fetching it with the session must return the
        // page naming the same code.
        assertTrue(fetch(copied.substring(copied.lastIndexOf(' ') + 1)).contains("我的邀请码：" + code));
    }

    /**
     * The unchecked cast is only done after isInstance has confirmed the type.
     */
    @SuppressWarnings("unchecked")
    static <T> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * app://share?scene=family: share my family to a friend from my recent chats; the friend gets it as a chat
     * message naming the family.
     */
    @Test
    public void aFamilySharedToAFriendArrivesAsAChat() {
        String mobile = "13600136024";
        int me = server.addUser(mobile, "family sharer", 1);
        int friend = server.addUser(null, "share friend", 0);
        String avatar = server.upload(me, "avatar.png", new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        JSONObject family = server.request(me, "/api/families/create", "name", "钻石家族", "avatar_oss_url", avatar);
        Activity main = startAsMember(mobile);
        assertTrue(await(() -> server.openSockets(me) == 1));
        // The friend writes once the 消息 tab (tagged "chat") shows the chat list.
        main.getWindow().getDecorView().findViewWithTag("chat").performClick();
        ShadowLooper.idleMainLooper();
        server.request(friend, "/api/chats/create", "user_id", "" + me, "content_type", "text/normal", "content", "在吗");
        // ChatListDM.findByUserId finding the friend shows the chat reached the local chat list,
        // which the share picker lists from.
        assertTrue(await(() -> ChatListDM.findByUserId(friend) != null));
        openLink("app://share?scene=family");
        Dialog menu = shownDialog("share");
        tapIn(menu, com.bravatro.assemble.R.id.tv_share_friends);
        Activity select = follow(main, ShareSelectActivity.class);
        awaitText(select, "share friend");
        tapText(select.getWindow().getDecorView(), "share friend");
        // Tapping the friend in the picker sends the share straight away, and await waits for the
        // message to reach the server.
        assertTrue(await(() -> !server.messagesTo(friend).isEmpty()));
        JSONObject shared = last(server.messagesTo(friend));
        assertEquals("family/invite", shared.getString("content_type"));
        // The message's content is parsed again as JSON, and its family_id must be the id the
        // family was created with.
        assertEquals(family.getIntValue("id"), JSON.parseObject(shared.getString("content")).getIntValue("family_id"));
        assertTrue(await(() -> "已分享给1位好友".equals(toastText())));
        System.out.println("[shared] " + toastText());
    }

    /** Opens the user's profile and its gift panel: the gift button follows the user first, then opens the panel. */
    private static GiftView giftPanel(Activity main, int userId, String name) {
        // The profile activity starts from the main screen, so the intent is awaited from main and
        // opened with a layout pass.
        openLink("app://users/profile?user_id=" + userId);
        Activity profile = startLaidOut(awaitStarted(main));
        awaitText(profile, name);
        tap(profile, com.bravatro.assemble.R.id.tv_bottom_gift);
        UserDetailWidgetKiwi page = profile.findViewById(com.bravatro.assemble.R.id.widget);
        // The first tap only follows the user. Waiting for the presenter's user to be followed
        // makes sure the follow has finished before the second tap.
        assertTrue(await(() -> page.presenter.getUser().isFollowing()));
        // The app drops a second tap within half a second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The second tap, past the half-second window, opens the panel, which is ready once it
        // lists the rose.
        tap(profile, com.bravatro.assemble.R.id.tv_bottom_gift);
        GiftView panel = profile.findViewById(com.bravatro.assemble.R.id.giftview);
        assertTrue(await(() -> shows(panel, "玫瑰")));
        return panel;
    }

    /** The id of the gift of that name in the list the server gives the user. */
    private static String giftId(int userId, String name) {
        // Looks the name up in the gift list the server returns for that user. The first match
        // wins, and an unknown name fails the test with an AssertionError.
        for (Object gift : server.request(userId, "/api/gifts").getJSONArray("gifts")) {
            if (((JSONObject) gift).getString("name").equals(name)) return ((JSONObject) gift).getString("id");
        }
        throw new AssertionError("no gift " + name);
    }

    /** Opens the screen of the class that the page (or the application) starts next, past any other it started. */
    private static Activity follow(Activity from, Class<? extends Activity> screen) {
        // Each intent the page starts is awaited in turn. Those of other classes are passed over
        // without ever being started, and the first one for the wanted class is opened.
        Intent next = awaitStarted(from);
        while (intentClass(next) != screen) {
            next = awaitStarted(from);
        }
        return start(next);
    }

    /**
     * The last element is the newest entry, such as the latest message to a user. An empty list
     * fails the assertion with "none" instead of an index error.
     */
    private static JSONObject last(List<JSONObject> list) {
        assertTrue("none", !list.isEmpty());
        return list.get(list.size() - 1);
    }

    /**
     * Only sets the text, without idling the looper, since the later tap through tapIn does that.
     */
    private static void typeIn(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper after the click runs the work the click posted, so the next step sees
     * its result, such as a toast or a closed dialog.
     */
    private static void tapIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A page of the server as a logged-in WebView loads it (the session's cookie). */
    private static String fetch(String url) throws Exception {
        // Every call opens a new connection. getInputStream throws for an error status, so a
        // missing page fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The app's current sid is sent as the sid cookie, so the server answers as the logged-in
        // user, the same as the WebView.
        connection.setRequestProperty("Cookie", "sid=" + AppRuntime.getInstance().getSid());
        try (InputStream in = connection.getInputStream()) {
            // The whole body is read and decoded as UTF-8, and the stream is closed by the try
            // block.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns coins, not diamonds: the value under gold_info is what gifts and packets spend and
     * what recharges and robbed packets add.
     */
    private static long balance(int userId) {
        return server.request(userId, "/api/users/profile").getJSONObject("gold_info").getLongValue("amount");
    }

    /**
     * Returns null when the page has no PAG gift view.
     */
    private static PAGView effect(Activity activity) {
        return activity.findViewById(com.bravatro.assemble.R.id.pag_gift_view);
    }
}
