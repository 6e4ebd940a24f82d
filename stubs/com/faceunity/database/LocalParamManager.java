// Stand-in for the beauty demo module's com.faceunity.database.LocalParamManager (not served): reads and writes the
// saved beauty parameters in the application's database.
package com.faceunity.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.faceunity.utils.CommonHelper;

import java.util.ArrayList;

public class LocalParamManager {
    private static LocalParamManager instance;
    private final Context context = CommonHelper.app();
    private LocalParamHelper helper;

    public static synchronized LocalParamManager getInstance() {
        if (instance == null) instance = new LocalParamManager();
        return instance;
    }

    /** False outside a running application, where nothing can be stored. */
    public boolean isAvailable() {
        return context != null;
    }

    public synchronized void save(LocalParamHelper.LocalParam param) {
        if (!isAvailable()) return;
        ContentValues values = new ContentValues();
        values.put("category", param.category);
        values.put("path", param.path == null ? "" : param.path);
        values.put("param_key", param.key == null ? "" : param.key);
        values.put("id", param.id);
        values.put("intensity", param.intensity);
        values.put("effect", param.effect ? 1 : 0);
        db().insertWithOnConflict(LocalParamHelper.TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized ArrayList<LocalParamHelper.LocalParam> query() {
        ArrayList<LocalParamHelper.LocalParam> params = new ArrayList<>();
        if (!isAvailable()) return params;
        try (Cursor cursor = db().query(LocalParamHelper.TABLE, new String[]{"id", "category", "path", "param_key", "intensity", "effect"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                params.add(new LocalParamHelper.LocalParam(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getFloat(4), cursor.getInt(5) != 0));
            }
        }
        return params;
    }

    public synchronized void clear() {
        if (isAvailable()) db().delete(LocalParamHelper.TABLE, null, null);
    }

    /** Closes the database; the next call opens it again. */
    public synchronized void release() {
        if (helper != null) helper.close();
        helper = null;
    }

    private SQLiteDatabase db() {
        if (helper == null) helper = new LocalParamHelper(context);
        return helper.getWritableDatabase();
    }
}
