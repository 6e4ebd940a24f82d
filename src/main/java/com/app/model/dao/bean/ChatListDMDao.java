/*
 * Maps ChatListDM objects to rows of CHAT_LIST_DM for greenDAO. The schema comes from createTable
 * and dropTable. An entity goes into an insert or update statement through the bindValues pair and
 * comes back from a cursor through readKey and readEntity. After an insert, the new row id is
 * written back into the entity as localId. Every step relies on one fixed column order, the
 * ordinals in Properties, so adding or moving a column means changing all of them together.
 */
package com.app.model.dao.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_LIST_DM": one row per conversation (unique GROUP_ID), keyed by the local
 * row id.
 */
public class ChatListDMDao extends AbstractDao<ChatListDM, Long> {

    public static final String TABLENAME = "CHAT_LIST_DM";

    /**
     * Properties of entity ChatListDM, for use in queries.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the column's position, equal to the bind index minus one and to the
         * number added to readEntity's offset.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property GroupId = new Property(1, int.class, "groupId", false, "GROUP_ID");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICK_NAME");
        public final static Property Avatar_url = new Property(3, String.class, "avatar_url", false, "AVATAR_URL");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Action = new Property(5, String.class, "action", false, "ACTION");
        public final static Property LastMsgId = new Property(6, String.class, "lastMsgId", false, "LAST_MSG_ID");
        public final static Property MsgType = new Property(7, int.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgStatus = new Property(8, int.class, "msgStatus", false, "MSG_STATUS");
        public final static Property Is_self_send = new Property(9, boolean.class, "is_self_send", false, "IS_SELF_SEND");
        public final static Property UnReadCount = new Property(10, int.class, "unReadCount", false, "UN_READ_COUNT");
        public final static Property UpdatedAt = new Property(11, long.class, "updatedAt", false, "UPDATED_AT");
        public final static Property Status = new Property(12, int.class, "status", false, "STATUS");
        public final static Property Ext = new Property(13, String.class, "ext", false, "EXT");
    }

    public ChatListDMDao(DaoConfig config) {
        super(config);
    }

    public ChatListDMDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table, one row per GROUP_ID. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and its index, so with ifNotExists true a repeated
        // call succeeds, while with false it fails once the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the _id of a deleted row; primitive fields are
        // NOT NULL, while String fields and _id may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_LIST_DM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 1: groupId
                "\"NICK_NAME\" TEXT," + // 2: nickName
                "\"AVATAR_URL\" TEXT," + // 3: avatar_url
                "\"CONTENT\" TEXT," + // 4: content
                "\"ACTION\" TEXT," + // 5: action
                "\"LAST_MSG_ID\" TEXT," + // 6: lastMsgId
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 7: msgType
                "\"MSG_STATUS\" INTEGER NOT NULL ," + // 8: msgStatus
                "\"IS_SELF_SEND\" INTEGER NOT NULL ," + // 9: is_self_send
                "\"UN_READ_COUNT\" INTEGER NOT NULL ," + // 10: unReadCount
                "\"UPDATED_AT\" INTEGER NOT NULL ," + // 11: updatedAt
                "\"STATUS\" INTEGER NOT NULL ," + // 12: status
                "\"EXT\" TEXT);"); // 13: ext
        // A second insert with a GROUP_ID already in the table violates this index, so an existing
        // conversation's row has to be updated or replaced rather than inserted again.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CHAT_LIST_DM_GROUP_ID ON \"CHAT_LIST_DM\" (\"GROUP_ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL fail.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_LIST_DM\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatListDM entity) {
        // Clearing first matters because the statement is reused: a null String or localId skips
        // its bind, and the cleared slot then writes NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long localId = entity.getLocalId();
        if (localId != null) {
            // A null localId leaves _id unbound, so SQLite picks the next row id on insert.
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getGroupId());
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
        String avatar_url = entity.getAvatar_url();
        if (avatar_url != null) {
            stmt.bindString(4, avatar_url);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(6, action);
        }
        String lastMsgId = entity.getLastMsgId();
        if (lastMsgId != null) {
            stmt.bindString(7, lastMsgId);
        }
        stmt.bindLong(8, entity.getMsgType());
        stmt.bindLong(9, entity.getMsgStatus());
        // Booleans are stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(10, entity.getIs_self_send() ? 1L : 0L);
        stmt.bindLong(11, entity.getUnReadCount());
        stmt.bindLong(12, entity.getUpdatedAt());
        stmt.bindLong(13, entity.getStatus());
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(14, ext);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatListDM entity) {
        stmt.clearBindings();
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getGroupId());
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
        String avatar_url = entity.getAvatar_url();
        if (avatar_url != null) {
            stmt.bindString(4, avatar_url);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(6, action);
        }
        String lastMsgId = entity.getLastMsgId();
        if (lastMsgId != null) {
            stmt.bindString(7, lastMsgId);
        }
        stmt.bindLong(8, entity.getMsgType());
        stmt.bindLong(9, entity.getMsgStatus());
        stmt.bindLong(10, entity.getIs_self_send() ? 1L : 0L);
        stmt.bindLong(11, entity.getUnReadCount());
        stmt.bindLong(12, entity.getUpdatedAt());
        stmt.bindLong(13, entity.getStatus());
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(14, ext);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query on
        // this table; a NULL _id reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatListDM readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; nullable columns are checked with isNull
        // first, while NOT NULL columns are read directly, so a row with NULL NICK_NAME yields
        // nickName null.
        return new ChatListDM(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
                cursor.getInt(offset + 1), // groupId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar_url
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // action
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lastMsgId
                cursor.getInt(offset + 7), // msgType
                cursor.getInt(offset + 8), // msgStatus
                cursor.getShort(offset + 9) != 0, // is_self_send
                cursor.getInt(offset + 10), // unReadCount
                cursor.getLong(offset + 11), // updatedAt
                cursor.getInt(offset + 12), // status
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // ext
        );
    }

    @Override
    public void readEntity(Cursor cursor, ChatListDM entity, int offset) {
        // Refills an existing entity with the same mapping as the constructor form, so the two
        // must change together.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.getInt(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAction(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastMsgId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsgType(cursor.getInt(offset + 7));
        entity.setMsgStatus(cursor.getInt(offset + 8));
        entity.setIs_self_send(cursor.getShort(offset + 9) != 0);
        entity.setUnReadCount(cursor.getInt(offset + 10));
        entity.setUpdatedAt(cursor.getLong(offset + 11));
        entity.setStatus(cursor.getInt(offset + 12));
        entity.setExt(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatListDM entity, long rowId) {
        // Called after an insert with the new row id; writing it into localId lets later updates
        // and deletes find this row.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatListDM entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getLocalId() : null;
    }

    @Override
    public boolean hasKey(ChatListDM entity) {
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO refresh and update an entity in place through the setter form of
        // readEntity.
        return true;
    }
}
