package util.reflect;

import android.util.Log;

/**
 * Implementation of Logger that simply emits logs to Logcat.
 */
public class LogcatLogger implements Logging.Logger {
    @Override
    public void log(String tag, String messageTemplate, Object... tokens) {
        // Every message goes out at error level. Without tokens the template is logged verbatim,
        // so a literal % in it is not treated as a format specifier.
        if (tokens == null || tokens.length == 0) {
            Log.e(tag, messageTemplate);
        } else {
            Log.e(tag, String.format(messageTemplate, tokens));
        }
    }
}
