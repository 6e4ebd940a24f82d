// Stand-in for the beauty demo module's com.faceunity.database.LocalParamHelper (not served): the SQLite table of
// saved beauty parameters, one row per effect key (filters use the key "").
package com.faceunity.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocalParamHelper extends SQLiteOpenHelper {
    static final String TABLE = "local_param";

    /** One saved value: the item id, "composer_node" or "filter", the resource path and key, and whether it is on. */
    public static class LocalParam {
        public int id;
        public String category;
        public String path;
        public String key;
        public float intensity;
        public boolean effect;

        public LocalParam(int id, String category, String path, String key, float intensity, boolean effect) {
            this.id = id;
            this.category = category;
            this.path = path;
            this.key = key;
            this.intensity = intensity;
            this.effect = effect;
        }
    }

    public LocalParamHelper(Context context) {
        super(context, "beauty_local_param.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (category TEXT NOT NULL, path TEXT NOT NULL, param_key TEXT NOT NULL,"
                + " id INTEGER, intensity REAL, effect INTEGER, PRIMARY KEY (category, path, param_key))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
