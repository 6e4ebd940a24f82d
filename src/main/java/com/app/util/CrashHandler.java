/*
 * One shared instance puts itself in front of the default uncaught-exception handler.
 * initCrashHandler saves the handler in place and installs this one. uncaughtException logs,
 * flushes, then forwards.
 */
package com.app.util;

import android.content.Context;

/**
 * Records uncaught exceptions to the crash log (files/log/crash.log) and then hands them to the
 * handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void initCrashHandler(Context context) {
        // Guards a second call, which would otherwise store this handler as previous and make it
        // forward to itself endlessly.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) return;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        MLog.e("crash", "thread " + thread.getName(), throwable);
        // Flushed before forwarding, since the previous handler may end the process.
        MLog.flush(MLog.getReportLog(), true);
        if (previous != null) previous.uncaughtException(thread, throwable);
    }
}
