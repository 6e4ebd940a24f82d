/*
 * Opens the greenDAO database with write-ahead logging. On first creation it builds the migration
 * bookkeeping table and then the IDBHelper's tables. Version upgrades are handed to the IDBHelper,
 * and asset SQL files are applied after each open. SQLiteOpenHelper runs onConfigure, then
 * onCreate or onUpgrade, then onOpen, so on a new database the bookkeeping table exists before
 * migrate reads it.
 */
package com.app.greendaoadapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class DBHelper extends DatabaseOpenHelper {

    public Context context;
    private IDBHelper iHelper;

    public DBHelper(IDBHelper iHelper, Context context, String name,  int version) {
        super(context, name,  version);
        this.context = context.getApplicationContext();
        this.iHelper = iHelper;
    }


    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);

        db.enableWriteAheadLogging();
    }
    @Override
    public void onCreate(Database db) {
        DBMigrateM.createTable(db, true);
        this.iHelper.createAllTables(db, true);

    }

    // Runs the pending SQL files from assets on every open
    @Override
    public void onOpen(Database db) {
        super.onOpen(db);

        DBMigrateM.migrate(context, db, getDatabaseName());
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        this.iHelper.onUpgrade(db, oldVersion, newVersion);

    }
}
