/*
 * Wraps one Android SharedPreferences file with typed getters and setters that fall back to
 * defaults. The constructor picks the file name and a context: it takes AppRuntime's context, or
 * else the static one stored by init. When both are null it returns early, leaving sp and edit
 * null, so every getter answers a fixed default and every putter does nothing. Each put writes
 * through the shared editor, then commit() flushes it synchronously or asynchronously according to
 * syncModel. The UserId methods prepend the current user id to the key with no separator, and
 * booleans also pass through a static in-memory cache shared by all instances.
 */
package com.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.config.AppRuntime;

import java.util.HashMap;

public class SPManager {
    private static Context mContext;
    private static SPManager mSelf;
    /**
     * Filled by putBoolean and cleared by remove; being static, it is shared by every instance
     * whatever preference file that instance opened.
     */
    private static HashMap<String, Boolean> cacheBoolean = new HashMap<>();
    private SharedPreferences.Editor edit;
    private SharedPreferences sp;

    private boolean syncModel;

    /**
     * An empty or null spName becomes "yp"; with needUserId true and a user id of 42 the file is
     * named "42_yp".
     */
    public SPManager(String spName, boolean sync, boolean needUserId) {
        if (TextUtils.isEmpty(spName)) {
            spName = "yp";
        }
        if (needUserId) {
            spName = AppRuntime.getInstance().getUserId() + "_" + spName;
        }
        this.syncModel = sync;
        Context context = AppRuntime.getInstance().getContext();
        if (context == null) {
            MLog.e("xx ===", "spmanager context is null");
            context = mContext;
            if (context == null) {
                MLog.e("xx ===", "spmanager context init is not call");
                return;
            }
        }

        try {
            // Mode 0 is Context.MODE_PRIVATE; the catch keeps a failed lookup from escaping the
            // constructor, leaving sp or edit null.
            this.sp = context.getSharedPreferences(spName, 0);
            this.edit = this.sp.edit();
        } catch (NullPointerException e) {
            MLog.i("spmanager", " " + e.getMessage());
        }
    }

    public static class InstanceHolder {
        private static SPManager spManager = new SPManager("", true, false);

        private InstanceHolder() {
        }
    }

    /**
     * commit() blocks until the write reaches disk, while apply() updates memory at once and
     * writes later; edit must be non-null, which every caller checks first.
     */
    private void commit() {
        if (this.syncModel) {
            this.edit.commit();
        } else {
            this.edit.apply();
        }
    }

    /**
     * Lazily creates the shared instance with the default file name, synchronous writes and no
     * user-id prefix.
     */
    public static SPManager getInstance(Context context) {
        if (mSelf == null) {
            synchronized (SPManager.class) {
                mSelf = new SPManager("", true, false);
            }

        }

        return mSelf;
    }

    /**
     * Must run before the first construction that finds AppRuntime's context null, or that
     * instance never gets preferences.
     */
    public static void init(Context context) {
        mContext = context;
    }

    /**
     * A cached true wins without reading the file; a cached false or a missing entry falls through
     * to the stored value, default false.
     */
    public boolean getBoolean(String key) {
        Boolean isIn = cacheBoolean.get(key);
        if (isIn != null && isIn) {
            return true;
        }
        if (sp != null) {
            return sp.getBoolean(key, false);
        }
        return false;
    }

    public float getFloat(String key) {
        if (sp != null) {
            return sp.getFloat(key, 0);
        }
        return 0;
    }

    public int getInt(String key) {
        if (sp != null) {
            return sp.getInt(key, 0);
        }
        return 0;
    }


    public long getLong(String key) {
        if (sp != null) {
            return sp.getLong(key, 0);
        }
        return 0;
    }

    public SharedPreferences getSharedPreferences() {
        return this.sp;
    }

    public String getString(String key) {
        if (sp != null)
            return sp.getString(key, null);
        return null;
    }

    /**
     * Reads the prefixed key straight from the file, bypassing cacheBoolean; without preferences
     * it answers false rather than the given default.
     */
    public boolean getUserIdBoolean(String key, boolean value) {
        if (sp != null) {
            return sp.getBoolean(AppRuntime.getInstance().getUserId() + key, value);
        }
        return false;
    }

    /**
     * The key is user id plus key with no separator, so user 42 and "vip" give "42vip", the same
     * form SPUtilKeyManage.getUserKey builds.
     */
    public int getUserIdInt(String key, int value) {
        return getInt(AppRuntime.getInstance().getUserId() + key, value);
    }


    public long getUserIdLong(String key) {
        return getLong(AppRuntime.getInstance().getUserId() + key);
    }

    public String getUserIdString(String key, String value) {
        return getString(AppRuntime.getInstance().getUserId() + key, value);
    }

    /**
     * The cache is updated even when edit is null, so getBoolean still answers true for this key
     * for the rest of the process.
     */
    public void putBoolean(String key, boolean k) {
        if (edit != null) {
            edit.putBoolean(key, k);
            commit();
        }
        cacheBoolean.put(key, k);
    }

    public void putFloat(String key, float k) {
        if (edit != null) {
            edit.putFloat(key, k);

            commit();
        }
    }


    public void putInt(String key, int k) {
        if (edit != null) {
            edit.putInt(key, k);

            commit();
        }
    }

    public void putLong(String key, long k) {
        if (edit != null) {
            edit.putLong(key, k);
            commit();
        }
    }

    public void putString(String key, String value) {
        if (edit != null) {
            edit.putString(key, value);
            commit();
        }
    }

    /**
     * Unlike the other putters, this always commits synchronously whatever syncModel says, and it
     * leaves cacheBoolean untouched.
     */
    public void putUserIdBoolean(String key, boolean value) {
        if (edit != null) {
            edit.putBoolean(AppRuntime.getInstance().getUserId() + key, value);
            edit.commit();
        }
    }

    public void putUserIdInt(String key, int value) {
        putInt(AppRuntime.getInstance().getUserId() + key, value);
    }

    public void putUserIdLong(String key, long value) {
        putLong(AppRuntime.getInstance().getUserId() + key, value);
    }

    public void putUserIdString(String key, String value) {
        putString(AppRuntime.getInstance().getUserId() + key, value);
    }


    /**
     * Also drops the cached boolean, so getBoolean falls back to the file.
     */
    public void remove(String key) {
        if (edit != null) {
            edit.remove(key);
            commit();
        }
        cacheBoolean.remove(key);
    }


    /**
     * The given default applies only when preferences exist; without them these overloads return 0
     * or null.
     */
    public float getFloat(String key, float value) {
        if (sp != null) {
            return sp.getFloat(key, value);
        }
        return 0;
    }


    public int getInt(String key, int value) {
        if (sp != null) {
            return sp.getInt(key, value);
        }
        return 0;
    }

    public String getString(String key, String value) {
        if (sp != null) {
            return sp.getString(key, value);
        }
        return null;
    }

    /**
     * 带默认值的方法
     */
    public boolean getBoolean(String keyStr, boolean defValue) {
        // Same cache rule as getBoolean(key): a cached true returns true even when defValue is
        // false, and without preferences the result is false, not defValue.
        Boolean isIn = cacheBoolean.get(keyStr);
        if (isIn != null && isIn) {
            return true;
        }
        if (sp != null) {
            return sp.getBoolean(keyStr, defValue);
        }
        return false;
    }

    /**
     * Returns the same shared instance as getInstance(Context).
     */
    public static SPManager getInstance() {
        return getInstance(null);
    }
}
