/*
 * greenDAO tests on an in-memory SQLite database that is created fresh before each test. They
 * check the unique conversation key of the chat list table and the index that DaoManager's upgrade
 * adds.
 */
package com.app.model.dao.bean;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.app.model.dao.DaoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatDaoTest {
    private Database db;
    private DaoSession session;

    @Before
    public void setUp() {
        // SQLiteDatabase.create(null) opens an in-memory database, so nothing persists between
        // tests.
        db = new StandardDatabase(SQLiteDatabase.create(null));
        // false creates the tables without IF NOT EXISTS, which a fresh database does not need.
        DaoMaster.createAllTables(db, false);
        session = new DaoMaster(db).newSession();
    }

    @Test
    public void oneChatListRowPerConversation() {
        ChatListDM first = new ChatListDM();
        first.setGroupId(-200);
        session.getChatListDMDao().insert(first);
        ChatListDM second = new ChatListDM();
        second.setGroupId(-200);
        try {
            // A second row with groupId -200 must trip a constraint; reaching fail means none did.
            session.getChatListDMDao().insert(second);
            fail("a second row for conversation -200 was stored");
        } catch (SQLiteConstraintException expected) {
        }
    }

    /** Upgrading a version-2 database adds the unread-count index to the chat list table. */
    @Test
    public void upgradeFromVersionTwoIndexesUnreadCounts() {
        // onUpgrade from 2 to 3 runs on freshly created tables; sqlite_master then lists the index
        // names on CHAT_LIST_DM, and the list is printed if the assertion fails.
        DaoManager.instance().onUpgrade(db, 2, 3);
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = ?",
                new String[]{"CHAT_LIST_DM"});
        List<String> names = new ArrayList<>();
        while (c.moveToNext()) names.add(c.getString(0));
        c.close();
        assertTrue(names.toString(), names.contains("UN_READ_COUNT_ON_CHAT_LIST_DM"));
    }
}
