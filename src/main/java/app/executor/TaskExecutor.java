/*
 * Subclasses choose the threads; DefaultExecutor uses a fixed pool and the main looper.
 */
package app.executor;

/**
 * Runs work off the main thread ({@link #runTask}) or posts it to the main thread ({@link #postTask}).
 */
public abstract class TaskExecutor {
    public abstract void runTask(Runnable command);

    public abstract void postTask(Runnable command);

    public abstract boolean isMainThread();
}
