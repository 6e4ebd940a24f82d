/*
 * Stores string pairs in a private preferences file named tag_tracker through a lazily created
 * singleton. The first caller's context fixes the instance, and only its application context is
 * kept, so no activity is held. put writes asynchronously through apply.
 */
package tracking;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the tracking ids that server event tags hand out (key to value), in the app's preferences.
 */
public class TagTracker {
    private static TagTracker instance;
    private final SharedPreferences preferences;

    private TagTracker(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("tag_tracker", Context.MODE_PRIVATE);
    }

    public static synchronized TagTracker getInstance(Context context) {
        if (instance == null) {
            instance = new TagTracker(context);
        }
        return instance;
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
