/*
 * Adapts a LogCleaner to Runnable: run hands the held cleaner to LogCleaner.runCleanup.
 */
package log2;

import android.util.Log;

/**
 * Runs a cleaner's pass on the thread that {@link LogCleaner#startAsync()} starts.
 */
final class LogCleanupTask implements Runnable {
    private final LogCleaner cleaner;

    LogCleanupTask(LogCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void run() {
        try {
            // Any Exception is caught and logged, so a failed pass ends the thread without an
            // uncaught crash.
            LogCleaner.runCleanup(cleaner);
        } catch (Exception e) {
            Log.e("LogCleaner", "cleanup failed", e);
        }
    }
}
