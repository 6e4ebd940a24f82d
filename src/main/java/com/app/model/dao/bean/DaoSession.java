/*
 * Builds one session. For each chat DAO it clones the master's configuration, gives the copy an
 * identity scope of the requested type, creates the DAO on that copy and registers the DAO under
 * its entity class. Each session gets its own clones, so sessions never share scopes, and clear()
 * empties both scopes together.
 */
package com.app.model.dao.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the chat DAOs of one database, each with its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatMsgDMDaoConfig;
    private final DaoConfig chatListDMDaoConfig;

    private final ChatMsgDMDao chatMsgDMDao;
    private final ChatListDMDao chatListDMDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope off the master's shared config, so two
        // sessions never hand out each other's cached entities.
        chatMsgDMDaoConfig = daoConfigMap.get(ChatMsgDMDao.class).clone();
        chatMsgDMDaoConfig.initIdentityScope(type);

        chatListDMDaoConfig = daoConfigMap.get(ChatListDMDao.class).clone();
        chatListDMDaoConfig.initIdentityScope(type);

        chatMsgDMDao = new ChatMsgDMDao(chatMsgDMDaoConfig, this);
        chatListDMDao = new ChatListDMDao(chatListDMDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and delete
        // calls find the right DAO.
        registerDao(ChatMsgDM.class, chatMsgDMDao);
        registerDao(ChatListDM.class, chatListDMDao);
    }

    /** Empties the identity scopes, so rows are read from the database again. */
    public void clear() {
        chatMsgDMDaoConfig.clearIdentityScope();
        chatListDMDaoConfig.clearIdentityScope();
    }

    public ChatMsgDMDao getChatMsgDMDao() {
        return chatMsgDMDao;
    }

    public ChatListDMDao getChatListDMDao() {
        return chatListDMDao;
    }
}
