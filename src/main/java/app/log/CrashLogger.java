/*
 * Base for crash loggers. report checks the enabled flag and the level first, and only then hands
 * the entry to the subclass's writeLog. The level and enabled fields are volatile, so a change
 * made on one thread is seen by threads reporting on another. The handler is only stored and
 * returned here.
 */
package app.log;

public abstract class CrashLogger {
    public volatile int level = CrashLoggerDefaults.DEFAULT_LEVEL;

    public volatile boolean enabled = true;

    public LogHandler handler = LogHandler.DEFAULT_HANDLER;

    public CrashLogger() {
        this(CrashLoggerDefaults.DEFAULT_LEVEL, true, LogHandler.DEFAULT_HANDLER);
    }

    public CrashLogger(int level, boolean enabled, LogHandler handler) {
        setLevel(level);
        setEnabled(enabled);
        setHandler(handler);
    }

    public abstract void writeLog(int priority, Thread thread, long time, String tag, String message, Throwable throwable);

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHandler(LogHandler handler) {
        this.handler = handler;
    }

    /**
     * Drops the entry silently when logging is disabled or when LogFilter.matches rejects this
     * priority for the current level. In that case writeLog is never reached.
     */
    public void report(int priority, Thread thread, long time, String tag, String message, Throwable throwable) {
        if (isEnabled() && EventListener.LogFilter.matches(this.level, priority))
            writeLog(priority, thread, time, tag, message, throwable);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public LogHandler getHandler() {
        return this.handler;
    }
}
