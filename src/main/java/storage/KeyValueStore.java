/*
 * Wraps one private SharedPreferences file named at construction. It is opened through the
 * application context, so a store does not keep an activity alive.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string values kept on the device between runs, in the named preferences file.
 */
public class KeyValueStore {
    private final SharedPreferences preferences;

    public KeyValueStore(Context context, String name) {
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when there is none. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        preferences.edit().putString(key, value).apply();
    }
}
