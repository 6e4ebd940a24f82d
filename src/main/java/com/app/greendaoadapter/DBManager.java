package com.app.greendaoadapter;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.util.MLog;

import state.DbState;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import app.config.ResultCallback;
import app.thread.ExecutorFacade;

/**
 * Holds at most one open DBHelper. Subclasses supply the version, the table creation, the upgrades
 * and the cache loading.
 */
public abstract class DBManager implements IDBHelper{

    public interface IDBAsyncListener {
        void opened();
    }
    public abstract int getVersion();
    public abstract void cropData(final ResultCallback listener);
    public abstract void loadCache();

    /**
     * Volatile because load() may set it on a background thread while other threads read it.
     */
    volatile public boolean isOpened = false;

    private DBHelper helper = null;
    /**
     * getWritableDb() forces the open, which runs create, upgrade and the SQL migrations. Only
     * then is the cache loaded and the database marked as open. The cache loads outside this
     * manager's lock (a background open must not hold it: see BaseAppRouter.openUserDb), and a
     * helper that close() or another open() has replaced by then is left alone: false.
     */
    private boolean load(DBHelper opening) {
        synchronized (this) {
            if (helper != opening) {
                return false;
            }
            opening.getWritableDb();
        }
        loadCache();
        synchronized (this) {
            if (helper != opening) {
                return false;
            }
            isOpened = true;
            DbState.getInstance().setDbOpened(true);
        }
        return true;
    }

    synchronized public void close() {
        isOpened = false;
        DbState.getInstance().setDbOpened(false);
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public String getDbName() {
        if (helper != null) {
            return helper.getDatabaseName();
        }
        return null;
    }

    public Database getWritableDb() {
        if (helper != null) {
            return helper.getWritableDb();
        }
        return null;
    }

    public boolean isDbOpened() {
        // This checks the real connection, while isOpened only reports the flag that load() sets.
        return helper != null && helper.getReadableDatabase() != null && this.helper.getReadableDatabase().isOpen();
    }

    public boolean isOpened() {
        return isOpened;
    }



    public void open(final Context context, String name, final IDBAsyncListener openListener) {
        final DBHelper opening;
        // Opening the same name again does nothing, and a listener passed in that case is never
        // called. Only the swap of the helper holds the lock; load() takes it as it needs it.
        synchronized (this) {
            if (helper != null && helper.getDatabaseName().contentEquals(name)) {
                return;
            }

            close();
            helper = new DBHelper(this, context,  name, getVersion());
            opening = helper;
        }
        MLog.i("database", "open:" + name + " v:" + getVersion());

        // With no listener the open blocks the calling thread. With one, the open runs in the
        // background and opened() is posted to the main executor.
        if (openListener == null) {
            load(opening);
        }else{

            ExecutorFacade.getInstance().getBackPool().execute(new Runnable() {
                @Override
                public void run() {
                    if (!load(opening)) {
                        return;
                    }

                    ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            openListener.opened();
                        }
                    });
                }
            });
        }


    }
}
