package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.libpag.PAGView;
import org.robolectric.shadows.ShadowChoreographer;

import k.i.w.i.m.assemble.activity.KiwiRedpacketRainActivity;

/**
 * The gift and money jobs from the start, against the local API server: gifts sent and received with their
 * animations, recharge (whose payments stay unpaid), red packets, the red-packet rain, lucky bags, the airdrop,
 * invite and share. Each screen reached is printed with its visible texts. Coins come from LocalServer.credit; only
 * a test's own LocalServer.markPaid pays an order.
 */
public class MoneyJobsTest extends AppDriver {

    // 52. Gifts and their animations

    /** Another user's gift reaches the main screen as a "gift" push, whose PAG effect plays over the page. */
    @Test
    public void aReceivedGiftPlaysItsEffectOverThePage() {
        String mobile = "13600136001";
        int me = server.addUser(mobile, "castle owner", 0);
        int admirer = server.addUser(null, "admirer", 1);
        server.credit(admirer, 2000);
        Activity main = startAsMember(mobile);
        assertTrue(await(() -> server.openSockets(me) == 1));
        JSONObject sent = server.request(admirer, "/api/gifts/send", "user_id", "" + me, "gift_id", giftId(admirer, "城堡"),
                "scene", "chat");
        assertEquals(0, sent.getIntValue("error"));
        // The effect downloads from the server and plays frame by frame, then its view goes away.
        assertTrue(await(() -> effect(main) != null && effect(main).isPlaying()));
        System.out.println("[gift effect] playing over " + main.getClass().getSimpleName());
        assertTrue(await(() -> !effect(main).isPlaying() && effect(main).getVisibility() == View.GONE));
        assertEquals(2000 - 1314, balance(admirer));
        assertEquals(1314, server.request(me, "/api/users/profile").getJSONObject("diamond_info").getIntValue("amount"));
    }

    // 54. Red packets, rain, lucky bags, airdrop, invite and share

    /** The server's rain: a countdown, then packets fall; each one tapped is robbed, and the result is the sum. */
    @Test
    public void redPacketRainPaysTheDropsTapped() {
        String mobile = "13600136010";
        int me = server.addUser(mobile, "rain catcher", 1);
        Activity main = startAsMember(mobile);
        assertTrue(await(() -> server.openSockets(me) == 1));
        // Frames come as the test's clock moves (the falling packets' animators would otherwise run the clock on).
        ShadowChoreographer.setPaused(true);
        server.startRedPacketRain(me, 100, 10, 1, 2);
        Activity rain = follow(main);
        assertEquals(KiwiRedpacketRainActivity.class, rain.getClass());
        ViewGroup drops = rain.findViewById(k.i.w.i.m.assemble.R.id.fl_rain);
        int[] tapped = {0};
        await(() -> {
            for (int i = drops.getChildCount() - 1; i >= 0 && tapped[0] < 3; i--) {
                drops.getChildAt(i).performClick();
                tapped[0]++;
            }
            return tapped[0] == 3;
        });
        assertEquals(3, tapped[0]);
        awaitText(rain, "抢到3个红包");
        print(rain);
        assertEquals(30, balance(me));
    }

    /** The id of the gift of that name in the list the server gives the user. */
    private static String giftId(int userId, String name) {
        for (Object gift : server.request(userId, "/api/gifts").getJSONArray("gifts")) {
            if (((JSONObject) gift).getString("name").equals(name)) return ((JSONObject) gift).getString("id");
        }
        throw new AssertionError("no gift " + name);
    }

    private static long balance(int userId) {
        return server.request(userId, "/api/users/profile").getJSONObject("gold_info").getLongValue("amount");
    }

    private static PAGView effect(Activity activity) {
        return activity.findViewById(com.bravatro.assemble.R.id.pag_gift_view);
    }
}
