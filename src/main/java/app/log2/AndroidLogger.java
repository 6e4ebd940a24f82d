/*
 * Singleton Logger writing to android.util.Log, with a minimum priority and a prefix added to each
 * tag.
 */
package app.log2;

import android.util.Log;

public class AndroidLogger implements Logger {
    public static final AndroidLogger instance = new AndroidLogger();
    public String tagPrefix = "unknown";
    public int level = 5;

    public static AndroidLogger getInstance() {
        return instance;
    }

    @Override
    public boolean isLoggable(int priority) {
        // With the default level 5 (Log.WARN), warnings pass and lower priorities such as 3 are
        // rejected.
        return level <= priority;
    }

    public final String prefixTag(String tag) {
        // A null prefix leaves the tag as it is; the default prefix gives "unknown:Tag".
        if (tagPrefix == null) {
            return tag;
        }
        return tagPrefix + ":" + tag;
    }

    public final void printLog(int priority, String tag, String message) {
        Log.println(priority, prefixTag(tag), message);
    }

    @Override
    public void warn(String tag, String message) {
        printLog(5, tag, message);
    }
}
