/*
 * Manages the per-user greenDAO database for chat data: it keeps one lazily built DaoSession,
 * defines the schema version and tables, adds an index on upgrade, and queues pruning and bulk
 * synthetic inserts on the background pool. getDaoSession builds the session over the writable
 * database. When that database is missing, it asks the router to open the current user's database.
 * The session field is guarded by this object's monitor. close drops the session, so the next call
 * builds it again.
 */
package com.app.model.dao;

import com.app.greendaoadapter.DBManager;
import app.config.AppRuntime;
import app.config.ResultCallback;
import app.api.ServiceProvider;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ChatListDMDao;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.dao.bean.ChatMsgDMDao;
import com.app.model.dao.bean.DaoMaster;
import com.app.model.dao.bean.DaoSession;
import app.thread.ExecutorFacade;
import com.app.util.MLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DaoManager extends DBManager {
    /**
     * Null until first requested and again after close; read and written only inside synchronized
     * methods.
     */
    private DaoSession daoSession = null;

    private DaoManager() {

    }

    public static DaoManager instance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM creates the single instance when this class is first initialized, which happens on
     * the first instance() call, so no explicit locking is needed.
     */
    public static class InstanceHolder {
        private static DaoManager instance = new DaoManager();

        private InstanceHolder() {
        }
    }

    /**
     * Waits briefly for the writable database. If it is null, each round sleeps 100 ms, checks
     * again and, if still null, asks the router to open the user's database. After at most two
     * rounds (about 200 ms) the session is built with whatever getWritableDb returns.
     */
    private synchronized DaoSession getSubDaoSession() {
        if (daoSession == null) {
            if (getWritableDb() == null) {
                for (int i = 0; i < 2; i++) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (getWritableDb() != null) {
                        break;
                    } else {
                        ServiceProvider.getAppApi().getRouter().openUserDb(AppRuntime.getInstance().getUserId());
                    }
                }
            }
            daoSession = new DaoMaster(getWritableDb()).newSession();
        }
        return daoSession;
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, greenDAO adds IF NOT EXISTS, so this can run against a database
        // that already has the tables.
        ChatMsgDMDao.createTable(db, ifNotExists);
        ChatListDMDao.createTable(db, ifNotExists);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MLog.e("hanqiu", "onUpgrade CREATE INDEX " + " oldVersion " + oldVersion + "; newVersion " + newVersion);
        // Databases stored below version 3 gain an index on CHAT_LIST_DM.UN_READ_COUNT. IF NOT
        // EXISTS makes a repeated run harmless, and any SQL failure is only logged, so the upgrade
        // still completes.
        if (oldVersion < 3) {
            long start = System.currentTimeMillis();
            try {
                db.execSQL("CREATE INDEX IF NOT EXISTS UN_READ_COUNT_ON_CHAT_LIST_DM ON 'CHAT_LIST_DM' ('UN_READ_COUNT');");

            } catch (Exception e) {
                MLog.e("hanqiu", e.getMessage());
            }
            long time = System.currentTimeMillis() - start;
            MLog.e("hanqiu", "onUpgrade time " + time);
        }
    }


    private void testMsg(ChatListDM dm) {
        long fakeTime = System.currentTimeMillis() - 30L * 24L * 60 * 60 * 1000;//一个月前
        List<ChatMsgDM> msgDMS = new ArrayList<>();
        // Inserts 20,000 ChatMsgDM rows from sender 3 into group -3, spaced one second apart going
        // back from a point 30 days before now.
        for (int i = 0; i < 20000; i++) {
            ChatMsgDM msg = new ChatMsgDM();
            msg.setSender_id(3);
            msg.setType(0);
            msg.setContent("{\"content\":\"test->" + 0 + "\"}");
            msg.setGroupId(-3);
            msg.setCreated_at(fakeTime - i * 1000);
            msg.setStatus(2);
            msgDMS.add(msg);
            // Flushes when the list reaches 101 rows: 198 full batches cover 19,998 rows, and the
            // check after the loop writes the last 2.
            if (msgDMS.size() > 100) {
                ChatMsgDM.dbOperator().create(msgDMS);
                MLog.i("add msgs:" + 0);
                msgDMS.clear();
            }
        }
        if (msgDMS.size() > 0) {
            ChatMsgDM.dbOperator().create(msgDMS);
            MLog.i("add msgs:" + 0);
            msgDMS.clear();
        }

    }

    private void testChatList() {
        long start = System.currentTimeMillis();
        List<ChatListDM> msgDMS = new ArrayList<>();
        // Uses the same batching for 6,000 ChatListDM rows with i from 13180000 to 13185999, each
        // with group id -i; 59 batches of 101 leave 41 for the final write.
        for (int i = 13180000; i < 13186000; i++) {
            ChatListDM msg = new ChatListDM();
            msg.setContent("i" + i + "发来消息");
            msg.setIs_self_send(false);
            msg.setUpdatedAt(System.currentTimeMillis());
            msg.setUnReadCount(0);
            msg.setMsgType(0);
            msg.setMsgStatus(2);
            msg.setGroupId(-i);
            msg.setNickName("昵称" + i);
            msg.setAvatar_url("https://assets.example/upload/user/avatar_1080X1080.png@!small");
            String ext = "{\"atCount\":0,\"chatTag\":{\"content\":\"https://assets.example/default/chat/intimacy_love_20x17.png\",\"content_type\":\"image\",\"image\":true,\"svga\":false,\"text\":false},\"city_name\":\"上海\",\"content\":\"https://assets.example/default/chat/intimacy_love_20x17.png\",\"content_type\":\"image\",\"intimacy\":299562,\"intimacyText\":\"299562°C\",\"level\":0,\"newUser\":false,\"nobleIconUrl\":\"https://assets.example/default/users/noble/v1/medium_3.png\",\"nobleLevel\":3,\"sendNickname\":\"林小舟7492\",\"sex\":-1,\"showRedPacket\":0}\t";
            msg.setExt(ext);
            msgDMS.add(msg);
            if (msgDMS.size() > 100) {
                ChatListDM.dbOperator().create(msgDMS);
                msgDMS.clear();
            }
        }
        if (msgDMS.size() > 0) {
            ChatListDM.dbOperator().create(msgDMS);
            msgDMS.clear();
        }
        long time = System.currentTimeMillis() - start;
    }

    public void batchData() {
        // Skipped until the runtime is initialized. Otherwise the user's database is opened if
        // needed, and both inserts run in order on one background task, off the calling thread.
        if (!AppRuntime.getInstance().initialized) {
            return;
        }
        if (!isDbOpened()) {
            ServiceProvider.getAppApi().getRouter().openUserDb(AppRuntime.getInstance().getUserId());
        }
        ExecutorFacade.getInstance().getBackPool().execute(new Runnable() {
            @Override
            public void run() {
                testChatList();
                testMsg(null);
            }
        });
    }

    @Override
    public void loadCache() {
        ChatListDM.loadCache();
        ChatMsgDM.loadCache();
        // Pruning is queued right after the caches load; the callback ignores the result, and this
        // returns before the crop finishes.
        DaoManager.instance().cropData(new ResultCallback() {
            @Override
            public void customerCallback(int result) {

            }
        });
        MLog.i("daoManager", "loadCache success");
    }

    @Override
    public void cropData(final ResultCallback callback) {
        // The callback receives 100 on both paths: at once on the calling thread here, or later on
        // the pool thread after both crops.
        if (!AppRuntime.getInstance().initialized) {
            if (callback != null) {
                callback.customerCallback(100);
            }
            return;
        }
        if (!isDbOpened()) {
            ServiceProvider.getAppApi().getRouter().openUserDb(AppRuntime.getInstance().getUserId());
        }
        ExecutorFacade.getInstance().getBackPool().execute(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                ChatListDM.crop();
                ChatMsgDM.cropAssistant();
                MLog.i("database", "crop_data time: " + (System.currentTimeMillis() - time));
                if (callback != null) {
                    callback.customerCallback(100);
                }
            }
        });
    }

    @Override
    public synchronized void close() {
        // The base close runs first, then the session's database handle is closed and its identity
        // caches cleared; nulling the field makes the next getDaoSession build a new session.
        super.close();
        if (daoSession != null) {
            daoSession.getDatabase().close();
            daoSession.clear();
            daoSession = null;
        }
    }

    //主线程慎用
    public synchronized DaoSession getDaoSession() {
        // Any exception while building the session triggers one request to open the user's
        // database and a single retry; a second failure propagates. Both attempts may sleep while
        // holding this lock.
        try {
            return getSubDaoSession();
        } catch (Exception e) {
            ServiceProvider.getAppApi().getRouter().openUserDb(AppRuntime.getInstance().getUserId());
            return getSubDaoSession();
        }
    }
}
