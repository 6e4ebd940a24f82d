package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bravatro.assemble.activity.MainActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.live.tabs.LiveTabsFragment;
import k.i.w.i.m.assemble.activity.KiwiTorneLorActivity;
import app.live2.LiveListFragment;

/**
 * The live jobs, each from the logged-in start: watching a live room from the 直播 tab, going live, and the
 * anchor's mic-connect and PK. Each screen reached is printed with its visible texts.
 */
public class LiveJobsTest extends AppDriver {
    private static final String VIEWER = "13900139301";
    private static final String ANCHOR = "13900139302";
    private static final String STAR = "13900139303";
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    private static int viewer;
    private static int anchor;
    private static int star;

    @BeforeClass
    public static void addUsers() {
        viewer = server.addUser(VIEWER, "观众小王", 1);
        anchor = server.addUser(ANCHOR, "主播小美", 0);
        star = server.addUser(STAR, "新主播", 0);
        server.request(star, "/api/users/update", "avatar_oss_url", server.upload(star, "avatar.png", PNG));
    }

    @Test
    public void watchLive() {
        server.request(anchor, "/live/rooms/create");
        MainActivity main = startAsMember(VIEWER);
        tapText(main.getWindow().getDecorView(), "直播");
        LiveTabsFragment tabs = fragment(main, LiveTabsFragment.class);
        print("live tab", main.getWindow().getDecorView());
        LiveListFragment list = child(tabs, LiveListFragment.class);
        assertTrue(await(() -> list.presenter.getRoomList().size() > 0));
        print("live tab", main.getWindow().getDecorView());
        list.presenter.onRoomClick(0);
        Activity room = follow(main);
        print(room);
    }

    /** 47: app://live/create → the prepare screen's countdown → the anchor's room; a viewer who enters shows. */
    @Test
    public void goLive() {
        MainActivity main = startAsMember(STAR);
        Activity prepare = followLink("app://live/create", main);
        assertTrue(await(() -> prepare.findViewById(k.i.w.i.m.live.R.id.ll_prepare_live).isEnabled()));
        tap(prepare, k.i.w.i.m.live.R.id.ll_prepare_live);
        Activity live = follow(prepare);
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
        confirmIfAsked("close the room");
        Activity ended = follow(live);
        assertEquals(KiwiTorneLorActivity.class, ended.getClass());
        assertEquals(0, server.request(star, "/live/rooms/prepare").getIntValue("status"));
    }

    /** The harmless mistake: a member with no avatar (the room's cover) is told to upload one, and may start again. */
    @Test
    public void goLiveWithoutCover() {
        MainActivity main = startAsMember(VIEWER);
        Activity prepare = followLink("app://live/create", main);
        View start = prepare.findViewById(k.i.w.i.m.live.R.id.ll_prepare_live);
        assertTrue(await(start::isEnabled));
        tap(prepare, k.i.w.i.m.live.R.id.ll_prepare_live);
        assertTrue(await(() -> toastText().equals("请先上传头像作为直播封面")));
        assertTrue(await(start::isClickable));
        print(prepare);
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        Fragment[] found = new Fragment[1];
        assertTrue("no " + type.getSimpleName(), await(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = fragment;
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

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
