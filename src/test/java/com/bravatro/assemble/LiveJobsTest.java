package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.bravatro.assemble.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;

import app.live.tabs.LiveTabsFragment;
import app.live2.LiveListFragment;

/**
 * The live jobs, each from the logged-in start: watching a live room from the 直播 tab, going live, and the
 * anchor's mic-connect and PK. Each screen reached is printed with its visible texts.
 */
public class LiveJobsTest extends AppDriver {
    private static final String VIEWER = "13900139301";
    private static final String ANCHOR = "13900139302";
    private static int viewer;
    private static int anchor;

    @BeforeClass
    public static void addUsers() {
        viewer = server.addUser(VIEWER, "观众小王", 1);
        anchor = server.addUser(ANCHOR, "主播小美", 0);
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
