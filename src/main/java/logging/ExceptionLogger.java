/*
 * Logs at error level with the throwable's string form as the message; a null throwable logs
 * "null".
 */
package logging;

import android.util.Log;

/**
 * Writes caught exceptions with their stack trace to the log.
 */
public class ExceptionLogger {

    public static void log(Throwable throwable) {
        Log.e("ExceptionLogger", String.valueOf(throwable), throwable);
    }
}
