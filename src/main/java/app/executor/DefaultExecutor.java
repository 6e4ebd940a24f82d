/*
 * runTask hands work to four shared pool threads, and postTask queues it on the main looper.
 * isMainThread compares the calling thread with that looper's thread.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work on a small fixed pool; posts go to the main looper.
 */
public class DefaultExecutor extends TaskExecutor {
    /**
     * At most four tasks run at once; the rest wait in the pool's unbounded queue.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void runTask(Runnable command) {
        pool.execute(command);
    }

    @Override
    public void postTask(Runnable command) {
        mainHandler.post(command);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
