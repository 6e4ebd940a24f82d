/*
 * Thin static wrappers over android.util.Log: info writes at info level and debug at debug level,
 * each with the given tag.
 */
package log;

import android.util.Log;

/**
 * Logs one message under a tag from {@link LogTag}.
 */
public final class Logger {

    private Logger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
