/*
 * Holds the app's shared executors as static fields: a tracking background pool, a light pool
 * sized from the CPU count, a pool whose single core thread runs queued tasks in submission order,
 * and a main-thread executor. The singleton instance is also the rejection handler of all three
 * pools, logging pool statistics and then running the rejected task on the submitting thread
 * unless that pool is shut down. The static block logs the background pool's status once the class
 * is initialized.
 */
package app.thread;

import android.os.Process;

import com.app.util.MLog;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CoreExecutor implements RejectedExecutionHandler {
    public static final String TAG = "CoreExecutorExt";
	/**
	 * Declared before the pools so it is already non-null when they take it as their rejection
	 * handler, since static fields initialize in textual order.
	 */
	public static final CoreExecutor instance = new CoreExecutor();
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Each call starts a new unpooled thread named newCoreExecutor and returns it already running.
     */
    public final Thread startThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "newCoreExecutor");
        thread.start();

        return thread;
    }

    /**
     * 后台执行的任务池
     */
    public static TrackingThreadPool backPool = new TrackingThreadPool(
            12,
            64,
            5L,
            5000L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new NamedThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "back"),
            instance);

    /**
     * 轻前台任务
     */
    public static ThreadPoolExecutor lightPool = new ThreadPoolExecutor(
            CPU_COUNT + 1,
            32,
            5L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new NamedThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "light"),
            instance);

    /**
     * 队列会根据任务的入队顺序一个一个执行
     */
    public static ThreadPoolExecutor serializedPool = new ThreadPoolExecutor(
            1,
            16,
            5L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new NamedThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "serialized"),
            instance);

    public static MainThreadExecutor mainExecutor = new MainThreadExecutor();

    static {
        // Static blocks run after every static field declared above them, so backPool is built by
        // the time getStatus reads it.
        MLog.i(TAG, instance.getStatus());
    }

    /**
     * Reports backPool only, concatenating its counts, for example
     * backTask==>activeCount:3poolSize: 12.
     */
    public final String getStatus() {
        StringBuffer sb = new StringBuffer();
        sb.append("backTask==>activeCount:" + (backPool == null ? null : backPool.getActiveCount()));
        sb.append("poolSize: " + (backPool == null ? null : backPool.getPoolSize()));

        return sb.toString();
    }

    public final TrackingThreadPool getBackPool() {
        return backPool;
    }

    public final ThreadPoolExecutor getLightPool() {
        return lightPool;
    }

    public final ThreadPoolExecutor getSerializedPool() {
        return serializedPool;
    }

    public final MainThreadExecutor getMainExecutor() {
        return mainExecutor;
    }


    /**
     * 当队列和线程池都满了（即超负荷了，就会执行该方法）
     */
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        // With no executor to inspect, the task is dropped without being logged or run.
        if (executor == null) {
            return;
        }

        try {
            MLog.i(TAG, "rejectedExecution "
                    + "CorePoolSize: " + executor.getCorePoolSize()
                    + " ActiveCount:" + executor.getActiveCount()
                    + " PoolSize:" + executor.getPoolSize()
                    + " TaskCount:" + executor.getTaskCount()
                    + " LargestPoolSize:" + executor.getLargestPoolSize()
                    + " MaximumPoolSize:" + executor.getMaximumPoolSize()
                    + " CompletedTaskCount:" + executor.getCompletedTaskCount()
                    + " Runnable:" + (r == null ? null : r.getClass().getSimpleName())
                    + " ThreadPoolExecutor:" + executor.isShutdown()
                    );

            // The rejected task runs synchronously on the thread that called execute, blocking it
            // until the task ends; on a shut-down pool the task is discarded after logging.
            if (!executor.isShutdown()) {
                if (r != null) {
                    r.run();
                }
            }
        } catch (Exception e) {
            // Exceptions thrown by the task itself, though not Errors, are also caught here, so
            // they are logged instead of reaching the submitter.
            MLog.e(e.getMessage());
            e.printStackTrace();
        }
    }

    public final String getTag() {
        return TAG;
    }
}
