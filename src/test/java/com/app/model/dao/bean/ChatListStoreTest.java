/*
 * Robolectric tests of ChatListDM's static chat list, backed by a database that DaoManager opens
 * before each test and that is deleted after. Messages go in through updateByMsg. The tests read
 * back the order, the unread counts and the fields taken from the last message. They then reload
 * with firstPage to check that a pinned chat stays first.
 */
package com.app.model.dao.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.app.model.dao.DaoManager;
import com.app.model.protocol.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list kept by ChatListDM over the user's chat database (DaoManager). */
@RunWith(RobolectricTestRunner.class)
public class ChatListStoreTest {

    @Before
    public void open() {
        DaoManager.instance().open(RuntimeEnvironment.getApplication(), "chat_list_test.db", null);
        // No chat is open at the start, so every received message counts as unread until a test
        // opens one.
        ChatListDM.setCurrentChatUserId(0);
    }

    @After
    public void close() {
        DaoManager.instance().close();
        // Closing before deleting lets the next test start from an empty database file.
        RuntimeEnvironment.getApplication().deleteDatabase("chat_list_test.db");
    }

    private static ChatMsgDM received(String id, int from, long at) {
        // The body is JSON whose content field becomes the text the row shows, as the "hello m3"
        // asserted below confirms.
        ChatMsgDM msg = new ChatMsgDM(null, id, "", "{\"content\":\"hello " + id + "\"}",
                ChatMsgDM.ChatStatus.UNREAD, ChatMsgDM.ChatType.TYPE_TEXT, at, -from, from, 0, null);
        User sender = new User();
        sender.setId(from);
        sender.setNickname("user" + from);
        msg.setSender(sender);
        return msg;
    }

    @Test
    public void newMessageTopsTheListAndCountsUnlessItsChatIsOpen() {
        ChatListDM.updateByMsg(received("m1", 200, 1000), false);
        ChatListDM.updateByMsg(received("m2", 300, 2000), false);
        ChatListDM.setCurrentChatUserId(200);
        // m3 arrives while chat 200 is open: it updates that row and moves it to the top, but adds
        // no unread.
        ChatListDM.updateByMsg(received("m3", 200, 3000), false);

        assertEquals(2, ChatListDM.size());
        ChatListDM first = ChatListDM.get(0);
        assertEquals(200, first.getUserId());
        assertEquals("m3", first.getLastMsgId());
        assertEquals("hello m3", first.getContent());
        assertEquals("user200", first.getShowName());
        assertEquals(1, first.getUnReadCount());
        // Both rows hold 1: user 200's from m1, before its chat was opened, and user 300's from
        // m2.
        assertEquals(1, ChatListDM.get(1).getUnReadCount());
    }

    @Test
    public void pinnedChatStaysAboveNewerOnesAfterReload() {
        ChatListDM.updateByMsg(received("m1", 200, 1000), false);
        ChatListDM.updateByMsg(received("m2", 300, 2000), false);
        ChatListDM.findByUserId(200).setToTop(true);
        ChatListDM.updateByMsg(received("m3", 400, 3000), false);

        // firstPage reloads from the database, so the pin set with setToTop must have been stored
        // and not only held in memory.
        ChatListDM.firstPage();
        assertEquals(200, ChatListDM.get(0).getUserId());
        assertEquals(400, ChatListDM.get(1).getUserId());
        // assertSame shows that findByUserId returns the very object held in the reloaded list.
        assertSame(ChatListDM.get(2), ChatListDM.findByUserId(300));
    }
}
