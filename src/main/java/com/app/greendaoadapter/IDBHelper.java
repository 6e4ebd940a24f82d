/*
 * Callbacks DBHelper forwards for building all tables and upgrading between versions.
 */
package com.app.greendaoadapter;

import org.greenrobot.greendao.database.Database;

interface IDBHelper {
    void onUpgrade(Database db, int oldVersion, int newVersion);
    void createAllTables(Database db, boolean ifNotExists);
}
