/*
 * Plain JUnit tests of ChatListDM's static unread total, its badge text and its missed-call rule.
 * Rows are built with groupId set to the negated user id.
 */
package com.app.model.dao.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChatListDMTest {

    private static ChatListDM row(int userId, boolean muted) {
        ChatListDM dm = new ChatListDM();
        dm.setGroupId(-userId);
        dm.getExtInfo().setDontDisturb(muted);
        return dm;
    }

    /** Muted rows and the family-tourist row (user 4) stay out of the unread total. */
    @Test
    public void unreadTotalCountsOnlyRowsThatShowABadge() {
        // The total is static and shared across tests, so the test measures the change from
        // whatever value it finds.
        int before = ChatListDM.getChatUnreadCount();
        ChatListDM.updateTotalUnreadCount(row(200, false), 3, false);
        ChatListDM.updateTotalUnreadCount(row(300, true), 5, false);
        // Of the 10 unread offered by these three calls, only the 3 on the unmuted ordinary row
        // reach the total.
        ChatListDM.updateTotalUnreadCount(row(ChatListDM.FAMILY_TOURIST_ID, false), 2, false);
        assertEquals(before + 3, ChatListDM.getChatUnreadCount());
        // Subtracting before + 10 would take the total to -10; it reads 0, so it is floored at
        // zero.
        ChatListDM.updateTotalUnreadCount(row(200, false), -(before + 10), false);
        assertEquals(0, ChatListDM.getChatUnreadCount());
    }

    @Test
    public void badgeShowsNinetyNinePlusPastNinetyNine() {
        ChatListDM dm = row(200, false);
        dm.setUnReadCount(99);
        assertEquals("99", dm.getShowCount());
        dm.setUnReadCount(100);
        assertEquals("99+", dm.getShowCount());
    }

    /** A call record left in the CALL state, or a missed-call tip, reads as a missed call. */
    @Test
    public void missedCallIsAnUnansweredCallRecord() {
        ChatListDM dm = row(200, false);
        dm.setMsgType(ChatMsgDM.ChatType.TYPE_DIALOG_VIDEO);
        dm.setMsgStatus(ChatMsgDM.ChatStatus.CALL);
        assertTrue(dm.isMissCall());
        dm.setMsgStatus(ChatMsgDM.ChatStatus.CALL_ACCEPT);
        assertFalse(dm.isMissCall());
        dm.setMsgType(ChatMsgDM.ChatType.TYPE_MISS_CALL_TIP);
        assertTrue(dm.isMissCall());
    }
}
