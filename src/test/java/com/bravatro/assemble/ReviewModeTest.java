package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bravatro.assemble.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Review mode from the start: the server's client config asks for the review build (is_auth_version) from a
 * blocked district (is_auth_block_district); the main screen takes its own layout, and the router opens the
 * reduced AuthT twins of the usual screens (package com.torvedor.tmshipin).
 */
public class ReviewModeTest extends AppDriver {
    private static final String MEMBER = "13600136000";
    private static final String NEIGHBOUR = "reviewer";
    private static int memberId;
    private static int neighbourId;

    @BeforeClass
    public static void addUsers() {
        memberId = server.addUser(MEMBER, "member", 1);
        neighbourId = server.addUser(null, NEIGHBOUR, 0);
    }

    @Before
    public void reviewMode() {
        server.setReviewMode(true);
        server.setBlockedDistrict(true, false);
    }

    @After
    public void normalMode() {
        server.setReviewMode(false);
        server.setBlockedDistrict(false, false);
    }

    /** The launcher leads the member to the review main screen (no location prompt there); each tab opens. */
    @Test
    public void reviewMainScreenOpensItsTabs() {
        MainActivity main = startAsMember(MEMBER);
        assertTrue(main.isAuthBlockDistrict());
        assertFalse(main.showLocationRequest);
        awaitText(main, NEIGHBOUR);
        // Each tab and a text its page shows: the feed's menus, the empty live list, the member's own name.
        String[][] tabs = {{"动态", "关注"}, {"直播", "暂无内容"}, {"消息", "消息"}, {"我的", "member"}};
        for (String[] tab : tabs) {
            tapText(main.getWindow().getDecorView(), tab[0]);
            awaitText(main, tab[1]);
            print("review main: " + tab[0], main.getWindow().getDecorView());
        }
    }
}
