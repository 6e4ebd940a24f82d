/*
 * Runs the app's live-streaming jobs under Robolectric against the server that AppDriver provides,
 * and prints each screen a test reaches. addUsers creates every user once and keeps their ids in
 * static fields. The users with a mobile number log in through startAsMember; rival and closer
 * have none and act only through server.request. Each test starts its own room with its own
 * anchor, waits with await until the app and the server agree, and asserts on both. prepareAs and
 * startLive, chained by goLiveAs, take a member from the start to their own room. rowShowing,
 * iconsShown, scrollToEnd, fragment and child search view and fragment trees.
 */
package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.assemble.activity.MainActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.live.tabs.LiveTabsFragment;
import k.i.w.i.m.assemble.activity.KiwiTorneLorActivity;
import k.i.w.i.m.live.seelive.SeeLiveWidgetKiwi;
import app.live2.LiveListFragment;

/**
 * The live jobs, each from the logged-in start: watching a live room from the 直播 tab, going live, and the
 * anchor's mic-connect and PK. Each screen reached is printed with its visible texts.
 */
public class LiveJobsTest extends AppDriver {
    /**
     * The mobile numbers these members log in with. Each anchor job uses its own number, so one
     * test's open room is never another test's anchor.
     */
    private static final String VIEWER = "13900139301";
    private static final String ANCHOR = "13900139302";
    private static final String STAR = "13900139303";
    private static final String HOST = "13900139304";
    private static final String FIGHTER = "13900139305";
    /**
     * Image bytes, uploaded wherever the server asks for a picture: the avatars of star, host and
     * fighter, and the posters that rooms are created with.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /**
     * User ids returned by server.addUser. They are set once in addUsers and passed as the acting
     * user to server.request.
     */
    private static int viewer;
    private static int anchor;
    private static int star;
    private static int host;
    private static int fighter;
    private static int rival;
    private static int closer;

    @BeforeClass
    public static void addUsers() {
        // Each call passes a mobile number (null for users who never log in), a nickname and a
        // third argument, which is 1 only for the viewer.
        viewer = server.addUser(VIEWER, "观众小王", 1);
        anchor = server.addUser(ANCHOR, "主播小美", 0);
        star = server.addUser(STAR, "新主播", 0);
        // Star, host and fighter get an avatar because goLiveWithoutCover shows that a member
        // without one is refused when starting: the avatar serves as the room's cover.
        server.request(star, "/api/users/update", "avatar_oss_url", server.upload(star, "avatar.png", PNG));
        host = server.addUser(HOST, "连麦主播", 0);
        server.request(host, "/api/users/update", "avatar_oss_url", server.upload(host, "avatar.png", PNG));
        fighter = server.addUser(FIGHTER, "PK主播", 0);
        server.request(fighter, "/api/users/update", "avatar_oss_url", server.upload(fighter, "avatar.png", PNG));
        // Rival and closer have no mobile number, so no app logs in as them; their rooms are
        // opened through the server.
        rival = server.addUser(null, "对面主播", 0);
        closer = server.addUser(null, "收播主播", 0);
    }

    /**
     * The 直播 tab lists the open room; its card opens the watch screen, which enters the room; a barrage
     * typed there reaches the anchor, a tap on the picture likes it, and leaving exits the audience.
     */
    @Test
    public void watchLive() {
        // The room is created on the server before the viewer's app starts, so the 直播 tab's first
        // load already lists it. The answer's id is the room id used for the online-list and
        // fans-ranking queries.
        String roomId = server.request(anchor, "/live/rooms/create", "poster_oss_url",
                server.upload(anchor, "poster.png", PNG)).getString("id");
        MainActivity main = startAsMember(VIEWER);
        tapText(main.getWindow().getDecorView(), "直播");
        // The room list is a child fragment of LiveTabsFragment. fragment and child both wait
        // until a fragment of that type has a view.
        LiveListFragment list = child(fragment(main, LiveTabsFragment.class), LiveListFragment.class);
        assertTrue(await(() -> shows(list.getView(), "主播小美")));
        print("live tab", main.getWindow().getDecorView());
        tapText(list.getView(), "主播小美");
        Activity room = follow(main);
        // Entering is confirmed from the server's side: the anchor's online list for the room
        // names the viewer.
        assertTrue(await(() -> audience(roomId).contains("观众小王")));
        // The barrage goes to the room the app entered: it is typed once the app has taken the server's answer.
        SeeLiveWidgetKiwi watch = room.findViewById(R.id.widget_see_live);
        assertTrue(await(() -> roomId.equals(watch.presenter.getRoomId())));
        print(room);
        // Tapping the fake input box opens the chat input that holds et_content and tv_send.
        tap(room, k.i.w.i.m.live.R.id.item_inputbox_fake);
        type(room, com.braletia.chatinput.R.id.et_content, "主播好美");
        tap(room, com.braletia.chatinput.R.id.tv_send);
        // Reaching the anchor is checked among the frames the server queued for the anchor, and
        // then on the viewer's own screen.
        assertTrue(await(() -> server.waitingFrames(anchor).stream().anyMatch(frame -> frame.contains("主播好美"))));
        awaitText(room, "主播好美");
        // The row in a list that shows the anchor's name is the watch page. Clicking it is the tap
        // on the picture, and the anchor then gets a frame containing 点亮了爱心.
        View page = rowShowing(room.getWindow().getDecorView(), "主播小美");
        page.performClick();
        assertTrue(await(() -> server.waitingFrames(anchor).stream().anyMatch(frame -> frame.contains("点亮了爱心"))));
        print(room);
        // The viewer is credited before buying. The second gift in the server's list is bought
        // three at a time, and its price gives the expected ranking value.
        server.credit(viewer, 100);
        JSONObject gift = server.request(viewer, "/live/gifts").getJSONArray("gifts").getJSONObject(1);
        server.request(viewer, "/live/gifts/send", "room_id", roomId, "user_id", String.valueOf(anchor),
                "gift_id", gift.getString("id"), "num", "3");
        tap(room, k.i.w.i.m.live.R.id.ll_top_info);
        Dialog fans = shownDialog("fans rank");
        assertTrue(await(() -> shows(fans.getWindow().getDecorView(), "观众小王")));
        // Worked example: with a gift priced 10, three of them give the viewer, first in the fans
        // ranking, a rank_value of 30.
        assertEquals(3 * gift.getIntValue("price"), server.request(viewer, "/live/rooms/fans_ranking", "room_id", roomId)
                .getJSONArray("users").getJSONObject(0).getIntValue("rank_value"));
        print("fans rank", fans.getWindow().getDecorView());
        fans.dismiss();
        // Only a Back key-down is dispatched. The watch screen must finish, and the server's
        // online list must no longer name the viewer.
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(await(room::isFinishing));
        assertTrue(await(() -> !audience(roomId).contains("观众小王")));
    }

    /** The room ends: the anchor closes the room, and the viewer's watch screen closes with it. */
    @Test
    public void watchedRoomEnds() {
        String roomId = server.request(closer, "/live/rooms/create", "poster_oss_url",
                server.upload(closer, "poster.png", PNG)).getString("id");
        MainActivity main = startAsMember(VIEWER);
        tapText(main.getWindow().getDecorView(), "直播");
        LiveListFragment list = child(fragment(main, LiveTabsFragment.class), LiveListFragment.class);
        assertTrue(await(() -> shows(list.getView(), "收播主播")));
        tapText(list.getView(), "收播主播");
        Activity room = follow(main);
        // The room is closed only after the server counts the viewer in it, so the close reaches a
        // viewer who is watching.
        assertTrue(await(() -> server.request(closer, "/live/rooms/online_user", "room_id", roomId).getJSONArray("users")
                .toJSONString().contains("观众小王")));
        // The anchor closes the room through the server alone; the test checks that the app
        // finishes the viewer's watch screen in response.
        server.request(closer, "/live/rooms/close", "room_id", roomId);
        assertTrue(await(room::isFinishing));
    }

    /** The nicknames in a room's online list, as its anchor sees it. */
    private static String audience(String roomId) {
        // Asks as the user anchor for any room id, and returns the users array as one JSON string,
        // so callers test it with contains on a nickname.
        return server.request(anchor, "/live/rooms/online_user", "room_id", roomId).getJSONArray("users").toJSONString();
    }

    /**
     * app://live/create → the prepare screen, whose beauty panel names each option and shows its icon on each
     * tab, and its countdown → the anchor's room, whose engine joins the room's channel; a viewer who enters shows;
     * closing the room leaves the channel.
     */
    @Test
    public void goLive() {
        Activity prepare = prepareAs(STAR);
        tap(prepare, k.i.w.i.m.live.R.id.ll_beauty);
        View panel = prepare.findViewById(k.i.w.i.m.live.R.id.beauty_control_view);
        // Each row holds a tab's title, an option shown when the tab opens, and an option that
        // shows only after scrolling to the end of the lists.
        for (String[] tab : new String[][]{{"美颜", "磨皮", "清晰"}, {"美型", "脸型", "亮眼"}, {"滤镜", "自然", "恋爱超甜"},
                {"风格妆", "无妆", "女神"}}) {
            tapText(panel, tab[0]);
            // No option may show Unknown, and iconsShown requires every visible option icon to
            // have a drawable.
            assertTrue(tab[0], await(() -> shows(panel, tab[1]) && !shows(panel, "Unknown") && iconsShown(panel)));
            scrollToEnd(panel); // a list binds only the options in view
            assertTrue(tab[0], await(() -> shows(panel, tab[2]) && !shows(panel, "Unknown") && iconsShown(panel)));
            print("beauty panel", panel);
        }
        // After the touch, the assertion checks that the start button is shown again.
        prepare.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)); // a touch outside the panel closes it
        assertTrue(prepare.findViewById(k.i.w.i.m.live.R.id.ll_prepare_live).isShown());
        ActivityController<? extends Activity> room = startLive(prepare);
        Activity live = room.get();
        // The prepare endpoint returns star's room, whose channel_no the local RTC engine must
        // have joined.
        String channel = server.request(star, "/live/rooms/prepare").getString("channel_no");
        assertTrue(await(() -> ShadowRtcEngine.local() != null && channel.equals(ShadowRtcEngine.local().channel)));
        // The engine is kept in a local so that the check after destroy reads the same engine that
        // joined.
        ShadowRtcEngine engine = ShadowRtcEngine.local();
        // The viewer enters by the anchor's user id, not by the room id.
        server.request(viewer, "/live/rooms/enter", "user_id", String.valueOf(star));
        awaitText(live, "观众小王 进入了直播间");
        tap(live, k.i.w.i.m.live.R.id.tv_onine_num);
        Dialog online = shownDialog("online users");
        assertNotNull(online);
        assertTrue(await(() -> shows(online.getWindow().getDecorView(), "观众小王")));
        print("online users", online.getWindow().getDecorView());
        online.dismiss();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the top bar takes one tap each half second
        tap(live, k.i.w.i.m.live.R.id.iv_close);
        // Closing may ask for confirmation; confirmIfAsked answers it if a dialog is shown.
        confirmIfAsked("close the room");
        Activity ended = follow(live);
        assertEquals(KiwiTorneLorActivity.class, ended.getClass());
        // After the close, the server's prepare answer for star has status 0.
        assertEquals(0, server.request(star, "/live/rooms/prepare").getIntValue("status"));
        // The controller drives the room through pause, stop and destroy, as the system does once
        // it has finished. Only after that is the engine's channel expected to be null.
        room.pause().stop().destroy();
        assertTrue(await(() -> engine.channel == null));
    }

    /**
     * Mic-connect: the anchor's more menu opens the room to applications; a viewer applies, the anchor accepts
     * from the application list and the viewer's seat shows; the viewer is told to begin; ending removes the seat.
     */
    @Test
    public void micConnect() {
        Activity live = goLiveAs(HOST).get();
        // The room id comes from the prepare endpoint once host is live. Applications are made
        // against this id.
        String roomId = server.request(host, "/live/rooms/prepare").getString("id");
        tap(live, k.i.w.i.m.live.R.id.iv_menu);
        Dialog menu = shownDialog("more menu");
        tapText(menu.getWindow().getDecorView(), "开启连麦");
        View applyList = live.findViewById(k.i.w.i.m.live.R.id.rl_mic_connect_apply_list);
        assertTrue(await(() -> applyList.getVisibility() == View.VISIBLE));
        server.request(viewer, "/live/rooms/enter", "user_id", String.valueOf(host));
        // The viewer enters first and then applies for an audio connection. An error of 0 means
        // the server took the application.
        JSONObject mic = server.request(viewer, "/live/connect_mics/apply", "room_id", roomId, "type", "audio");
        assertEquals(0, mic.getIntValue("error"));
        // The badge counts the application once the app has taken its push; it is tapped a moment later (the bar
        // takes one tap each half second).
        TextView count = live.findViewById(k.i.w.i.m.live.R.id.tv_mic_connect_apply_count);
        assertTrue(await(() -> count.isShown() && "1".contentEquals(count.getText())));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(live, k.i.w.i.m.live.R.id.rl_mic_connect_apply_list);
        Dialog applicants = shownDialog("mic applications");
        assertTrue(await(() -> shows(applicants.getWindow().getDecorView(), "观众小王")));
        print("mic applications", applicants.getWindow().getDecorView());
        tapText(applicants.getWindow().getDecorView(), "观众小王");
        // ll_mcv_main holds the connected seats. Its child count goes from 1 after the accept to 0
        // after the close.
        ViewGroup seats = live.findViewById(k.i.w.i.m.live.R.id.ll_mcv_main);
        assertTrue(await(() -> seats.getChildCount() == 1));
        // The server's frames for the viewer carry "begin" once the anchor has accepted.
        assertTrue(await(() -> server.waitingFrames(viewer).stream().anyMatch(frame -> frame.contains("\"begin\""))));
        print(live);
        // The viewer ends the connection through the server, using the id from the application's
        // answer.
        server.request(viewer, "/live/connect_mics/close", "id", mic.getString("id"));
        assertTrue(await(() -> seats.getChildCount() == 0));
    }

    /**
     * PK: the anchor invites another live anchor from the PK button's list; that anchor is invited and accepts;
     * both rooms get the PK, the anchor's PK view shows the rival, and a gift in the rival's room scores for it.
     */
    @Test
    public void pk() {
        // Rival's room is created on the server first, so the PK button's list has a live anchor
        // to invite.
        String rivalRoom = server.request(rival, "/live/rooms/create", "poster_oss_url",
                server.upload(rival, "poster.png", PNG)).getString("id");
        Activity live = goLiveAs(FIGHTER).get();
        String roomId = server.request(fighter, "/live/rooms/prepare").getString("id");
        tap(live, k.i.w.i.m.live.R.id.iv_pk);
        Dialog invite = shownDialog("invite to PK");
        assertTrue(await(() -> shows(invite.getWindow().getDecorView(), "对面主播")));
        print("invite to PK", invite.getWindow().getDecorView());
        View row = rowShowing(invite.getWindow().getDecorView(), "对面主播");
        row.findViewById(k.i.w.i.m.live.R.id.tv_invite).performClick();
        assertTrue(await(() -> server.waitingFrames(rival).stream().anyMatch(frame -> frame.contains("\"invite\""))));
        // The first frame for rival that holds "invite" carries a live_fight object, whose
        // fight_id the answer and the detail query use.
        JSONObject fight = JSONObject.parseObject(server.waitingFrames(rival).stream()
                .filter(frame -> frame.contains("\"invite\"")).findFirst().get()).getJSONObject("live_fight");
        // Rival answers the invitation with status 1, after which the fighter's PK view must show
        // and name the rival.
        server.request(rival, "/live/fights/invite_response", "fight_id", fight.getString("fight_id"), "status", "1");
        View pkView = live.findViewById(k.i.w.i.m.live.R.id.live_pk_view);
        assertTrue(await(() -> pkView.getVisibility() == View.VISIBLE && shows(pkView, "对面主播")));
        server.credit(viewer, 100);
        server.request(viewer, "/live/rooms/enter", "user_id", String.valueOf(rival));
        // The viewer buys two of the first gift, in rival's room.
        JSONObject gift = server.request(viewer, "/live/gifts").getJSONArray("gifts").getJSONObject(0);
        server.request(viewer, "/live/gifts/send", "room_id", rivalRoom, "user_id", String.valueOf(rival),
                "gift_id", gift.getString("id"), "num", "2");
        JSONObject detail = server.request(fighter, "/live/fights/detail", "fight_id", fight.getString("fight_id"),
                "room_id", roomId);
        // Worked example: with a price of 5, the fighter's score stays 0 and other_score is 10,
        // and the PK view shows "10 对方".
        assertEquals(0, detail.getIntValue("score"));
        assertEquals(2 * gift.getIntValue("price"), detail.getIntValue("other_score"));
        assertTrue(await(() -> shows(pkView, 2 * gift.getIntValue("price") + " 对方")));
        print(live);
    }

    /**
     * From the start to the anchor's own room: app://live/create, the prepare screen's countdown. Camera and
     * microphone are granted, as the member grants them when the app asks (its request answers what the system
     * granted). The room is held by its controller, so that the test can close it as the system does once it has
     * finished.
     */
    private static ActivityController<? extends Activity> goLiveAs(String mobile) {
        // Returns the controller of the room that the prepare screen's start opened.
        return startLive(prepareAs(mobile));
    }

    /**
     * Camera and microphone are granted before the login, so the prepare screen's permission
     * request finds them granted.
     */
    private static Activity prepareAs(String mobile) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        return followLink("app://live/create", startAsMember(mobile));
    }

    /**
     * Waits until the prepare screen's start button is enabled and taps it. It then takes the
     * intent the screen started and launches that activity under a controller the caller keeps.
     */
    private static ActivityController<? extends Activity> startLive(Activity prepare) {
        assertTrue(await(() -> prepare.findViewById(k.i.w.i.m.live.R.id.ll_prepare_live).isEnabled()));
        tap(prepare, k.i.w.i.m.live.R.id.ll_prepare_live);
        return launch(awaitStarted(prepare));
    }

    /** The harmless mistake: a member with no avatar (the room's cover) is told to upload one, and may start again. */
    @Test
    public void goLiveWithoutCover() {
        // The viewer never got an avatar in addUsers, so this is a member with no cover.
        MainActivity main = startAsMember(VIEWER);
        Activity prepare = followLink("app://live/create", main);
        View start = prepare.findViewById(k.i.w.i.m.live.R.id.ll_prepare_live);
        assertTrue(await(start::isEnabled));
        tap(prepare, k.i.w.i.m.live.R.id.ll_prepare_live);
        // The refusal is read from the latest toast. The start button must then be clickable again
        // so the member can retry.
        assertTrue(await(() -> toastText().equals("请先上传头像作为直播封面")));
        assertTrue(await(start::isClickable));
        print(prepare);
    }

    /** Whether every option icon the beauty panel shows has its picture. */
    private static boolean iconsShown(View root) {
        // A hidden subtree counts as shown, so only the tab on screen is checked.
        if (root.getVisibility() != View.VISIBLE) return true;
        // Only the option image views iv_face_options and iv_select_options are checked, each for
        // a non-null drawable. All other views are searched depth first through their children.
        if (root.getId() == k.i.w.i.m.live.R.id.iv_face_options || root.getId() == k.i.w.i.m.live.R.id.iv_select_options) {
            return ((android.widget.ImageView) root).getDrawable() != null;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (!iconsShown(((ViewGroup) root).getChildAt(i))) return false;
        }
        return true;
    }

    private static void scrollToEnd(View root) {
        // Every RecyclerView with an adapter in the tree is scrolled to its last position. The
        // recursion then also enters each list's own children.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            ((RecyclerView) root).scrollToPosition(((RecyclerView) root).getAdapter().getItemCount() - 1);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            scrollToEnd(((ViewGroup) root).getChildAt(i));
        }
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private static View rowShowing(View root, String text) {
        // The tree is searched depth first, testing a view before its children. A direct child of
        // a RecyclerView that shows the text is returned, and null if there is none.
        if (root.getParent() instanceof androidx.recyclerview.widget.RecyclerView && shows(root, text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) root).getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // The lambda cannot assign a local, so a one-element array carries the match out. When
        // several fragments match, the last one with a view wins.
        Fragment[] found = new Fragment[1];
        assertTrue("no " + type.getSimpleName(), await(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = fragment;
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    /**
     * Works as fragment does, but searches the parent fragment's child fragment manager.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        Fragment[] found = new Fragment[1];
        assertTrue("no " + type.getSimpleName(), await(() -> {
            for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = fragment;
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }
}
