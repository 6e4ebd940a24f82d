/*
 * Writes a message at info level, tagged with the LogTag's name.
 */
package logging;

import android.util.Log;

/**
 * Topic logger; {@link #debug} turns on the extra detail that callers only gather when it is set.
 */
public class Logger {
    /**
     * Global mutable flag; log itself never reads it.
     */
    public static boolean debug = false;

    public static void log(LogTag tag, String message) {
        Log.i(tag.name(), message);
    }
}
