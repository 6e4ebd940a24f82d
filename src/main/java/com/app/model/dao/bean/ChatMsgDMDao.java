/*
 * Maps ChatMsgDM messages to rows of CHAT_MSG_DM for greenDAO, the same way as the conversation
 * DAO. The column order fixed by the ordinals in Properties drives table creation, statement
 * binding and cursor reading. Each row carries a string id, the groupId of its conversation, a
 * sender, CREATED_AT and status fields, and the row id from the insert becomes the entity's
 * localId. Unlike the conversation table, no column is unique, so the same message id can be
 * stored twice.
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
 * DAO for table "CHAT_MSG_DM": the columns of ChatMsgDM's stored constructor, keyed by the local
 * row id.
 */
public class ChatMsgDMDao extends AbstractDao<ChatMsgDM, Long> {

    public static final String TABLENAME = "CHAT_MSG_DM";

    /**
     * Properties of entity ChatMsgDM, for use in queries.
     */
    public static class Properties {
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        /**
         * ID is a nullable text id with a plain, non-unique index; _id, not ID, is the key
         * greenDAO uses.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Action = new Property(2, String.class, "action", false, "ACTION");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Created_at = new Property(6, long.class, "created_at", false, "CREATED_AT");
        public final static Property GroupId = new Property(7, int.class, "groupId", false, "GROUP_ID");
        public final static Property Sender_id = new Property(8, int.class, "sender_id", false, "SENDER_ID");
        public final static Property Read_status = new Property(9, int.class, "read_status", false, "READ_STATUS");
        public final static Property Description = new Property(10, String.class, "description", false, "DESCRIPTION");
    }

    public ChatMsgDMDao(DaoConfig config) {
        super(config);
    }

    public ChatMsgDMDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table and its indexes (conversation, message id). */
    public static void createTable(Database db, boolean ifNotExists) {
        // Applied to the table and both indexes, so with ifNotExists true a repeated creation
        // leaves everything as it was.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only String columns and _id may be NULL; the int and long fields are NOT NULL and always
        // bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MSG_DM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"ID\" TEXT," + // 1: id
                "\"ACTION\" TEXT," + // 2: action
                "\"CONTENT\" TEXT," + // 3: content
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 6: created_at
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 7: groupId
                "\"SENDER_ID\" INTEGER NOT NULL ," + // 8: sender_id
                "\"READ_STATUS\" INTEGER NOT NULL ," + // 9: read_status
                "\"DESCRIPTION\" TEXT);"); // 10: description
        // Lets lookups by message ID use an index; duplicate ids are allowed.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CHAT_MSG_DM_ID ON \"CHAT_MSG_DM\" (\"ID\" ASC);");
        // The column order lets a query filtered on GROUP_ID and sorted by CREATED_AT read rows in
        // index order, for example one conversation's messages oldest first.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CHAT_MSG_DM_GROUP_ID_CREATED_AT ON \"CHAT_MSG_DM\" (\"GROUP_ID\" ASC,\"CREATED_AT\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL fail.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MSG_DM\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMsgDM entity) {
        // Clearing the previous bindings means a null String field is written as NULL rather than
        // keeping the last entity's value.
        stmt.clearBindings();
        Long localId = entity.getLocalId();
        if (localId != null) {
            // A null localId leaves _id unbound, so the insert gets a fresh row id.
            stmt.bindLong(1, localId);
        }
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(3, action);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getType());
        // CREATED_AT is bound as the stored long as it stands; this class does no unit conversion.
        stmt.bindLong(7, entity.getCreated_at());
        stmt.bindLong(8, entity.getGroupId());
        stmt.bindLong(9, entity.getSender_id());
        stmt.bindLong(10, entity.getRead_status());
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMsgDM entity) {
        stmt.clearBindings();
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(3, action);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getCreated_at());
        stmt.bindLong(8, entity.getGroupId());
        stmt.bindLong(9, entity.getSender_id());
        stmt.bindLong(10, entity.getRead_status());
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, starting at offset; NULL gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatMsgDM readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the constructor must list them the same way; with
        // offset 0, for example, GROUP_ID comes from column 7 and DESCRIPTION from column 10.
        return new ChatMsgDM(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // action
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
                cursor.getInt(offset + 4), // status
                cursor.getInt(offset + 5), // type
                cursor.getLong(offset + 6), // created_at
                cursor.getInt(offset + 7), // groupId
                cursor.getInt(offset + 8), // sender_id
                cursor.getInt(offset + 9), // read_status
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // description
        );
    }

    @Override
    public void readEntity(Cursor cursor, ChatMsgDM entity, int offset) {
        // Same mapping as the constructor form, used to refill an existing entity; the two must
        // change together.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAction(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setCreated_at(cursor.getLong(offset + 6));
        entity.setGroupId(cursor.getInt(offset + 7));
        entity.setSender_id(cursor.getInt(offset + 8));
        entity.setRead_status(cursor.getInt(offset + 9));
        entity.setDescription(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatMsgDM entity, long rowId) {
        // Writes the row id from the insert back into the entity so it can be updated or deleted
        // by key afterwards.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatMsgDM entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getLocalId() : null;
    }

    @Override
    public boolean hasKey(ChatMsgDM entity) {
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO refresh existing entity objects in place.
        return true;
    }
}
