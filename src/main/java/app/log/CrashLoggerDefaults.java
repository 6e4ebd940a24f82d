/*
 * Holds constants only, and the private constructor keeps it from being instantiated.
 */
package app.log;

import android.util.Log;

/**
 * Defaults of the crash loggers.
 */
final class CrashLoggerDefaults {
    /**
     * Every priority from VERBOSE up is reported.
     */
    static final int DEFAULT_LEVEL = Log.VERBOSE;

    private CrashLoggerDefaults() {
    }
}
