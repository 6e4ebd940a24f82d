/*
 * Holds one shared executor for the crash reporter's background work.
 */
package crashkit;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The crash reporter's own worker thread: registrations and crash uploads run one after another
 * off the main thread.
 */
public class BackgroundExecutor {
    /**
     * A single thread runs tasks in submission order. It is a daemon, so it never keeps the
     * process alive on its own.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crash-catch");
        thread.setDaemon(true);
        return thread;
    });

    public static Executor get() {
        return EXECUTOR;
    }
}
