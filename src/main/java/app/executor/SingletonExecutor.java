/*
 * Creates one shared executor on first use and forwards runTask, postTask and isMainThread to
 * whatever TaskExecutor is in the executor field. That field starts as a DefaultExecutor, which
 * backupExecutor also keeps.
 */
package app.executor;

import java.util.concurrent.Executor;

public class SingletonExecutor extends TaskExecutor {
    public volatile static SingletonExecutor instance;

    public TaskExecutor executor;
    public TaskExecutor backupExecutor;

    public SingletonExecutor() {
        executor = backupExecutor = new DefaultExecutor();
    }

    /**
     * Uses double-checked locking. The unlocked read returns quickly once the instance exists, and
     * the lock makes sure only one instance is ever built. The volatile field lets other threads
     * see a fully constructed object.
     */
    public static SingletonExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SingletonExecutor.class) {
            if (instance == null) {
                instance = new SingletonExecutor();
            }
        }
        return instance;
    }

    @Override
    public void runTask(Runnable command) {
        executor.runTask(command);
    }

    @Override
    public void postTask(Runnable command) {
        executor.postTask(command);
    }

    @Override
    public boolean isMainThread() {
        return executor.isMainThread();
    }

    static {
        new Executor() {
            @Override
            public void execute(Runnable command) {
                SingletonExecutor.getInstance().postTask(command);
            }
        };
        new Executor() {
            @Override
            public void execute(Runnable command) {
                SingletonExecutor.getInstance().runTask(command);
            }
        };
    }
}
