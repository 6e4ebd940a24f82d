/*
 * Ties the two chat DAOs to one database. The constructor records each DAO class's configuration
 * in daoConfigMap, and every session built from this master copies those configurations. The
 * static helpers create or drop both tables without needing an instance, so they can be called on
 * create or upgrade.
 */
package com.app.model.dao.bean;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the chat schema (CHAT_MSG_DM, CHAT_LIST_DM): registers their DAOs on an open database
 * and starts sessions. Opening and upgrading is done by DaoManager's helper.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatMsgDMDao.createTable(db, ifNotExists);
        ChatListDMDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChatMsgDMDao.dropTable(db, ifExists);
        ChatListDMDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Both DAO classes must be registered here. Otherwise DaoSession's lookup in daoConfigMap
        // returns null and its clone call throws.
        registerDaoClass(ChatMsgDMDao.class);
        registerDaoClass(ChatListDMDao.class);
    }

    public DaoSession newSession() {
        // Session scope means each DAO keeps the entities it has loaded, so repeated loads of one
        // key return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
