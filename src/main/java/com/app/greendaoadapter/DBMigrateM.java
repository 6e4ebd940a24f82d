/*
 * Tracks which SQL files under the assets folder sql have been applied to a database, recording
 * each applied name as a row in UPDATE_SQL_FILE. migrate lists the files and, per database name,
 * takes one of two paths. On the first recorded run it records them all without running them.
 * Otherwise it runs each unrecorded file line by line and records it once every line succeeds. The
 * first-run flag lives in SPManager under a key built from the database name, so each database is
 * tracked separately.
 */
package com.app.greendaoadapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;

import com.app.util.SPManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.greendao.database.Database;

public class DBMigrateM {
    private static boolean addFile(String fileName, Database db) {
        db.execSQL("INSERT INTO " + "UPDATE_SQL_FILE" + "(FILE_NAME) VALUES (?)", new Object[]{fileName});
        return true;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"UPDATE_SQL_FILE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"FILE_NAME\" TEXT);");
    }

    /**
     * Each line of the file goes to execSQL as one statement, so a statement may not span lines. A
     * read or SQL failure returns false, leaving that file unrecorded so it is tried again on the
     * next open.
     */
    private static boolean executeSqlFileContent(Context context, String fileName, Database db) {
        InputStream inputStream = null;
        BufferedReader br = null;
        try {
            inputStream = context.getResources().getAssets().open("sql/" + fileName);
            br = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = br.readLine()) != null) {
                db.execSQL(line);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A listing failure gives null, which migrate handles like an empty folder.
     */
    private static String[] getFileList(Context context, String path) {
        AssetManager assetManager = context.getAssets();
        try {
            return assetManager.list(path);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Static synchronization serializes the migrations of every database in the process. Example:
     * with files a.sql and b.sql and only a.sql recorded, b.sql runs alone and, if it succeeds, is
     * recorded.
     */
    synchronized public static void migrate(Context context, Database db, String dbName) {
        String isFirstInstall = "db_first_install_" + dbName;
        String[] files = getFileList(context, "sql");
        SPManager sp = SPManager.getInstance(context);
        if (files == null || files.length == 0) {
            sp.putBoolean(isFirstInstall, false);
        } else if (sp.getBoolean(isFirstInstall, true)) {
            // Fresh install: mark every file as applied without running it
            for (String fileName : files) {
                addFile(fileName, db);
            }
            sp.putBoolean(isFirstInstall, false);
        } else {
            Set<String> migratedFiles = migratedFiles(db);
            for (String fileName : files) {
                if (!migratedFiles.contains(fileName) && executeSqlFileContent(context, fileName, db)) {
                    addFile(fileName, db);
                }
            }
        }
    }


    private static Set<String> migratedFiles(Database db) {
        Cursor cursor = db.rawQuery("select FILE_NAME from UPDATE_SQL_FILE", null);
        Set<String> set = new HashSet<>();
        while (cursor.moveToNext()) {
            set.add(cursor.getString(0));
        }
        cursor.close();
        return set;
    }
}
