/*
 * Creates threads that share one name, the given one or my-pool-thread when it is null or empty,
 * and that set their own process priority as the first step of run, because
 * Process.setThreadPriority applies to the calling thread.
 */
package app.thread;

import android.os.Process;
import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;

/**
 * Set thread name and priority
 */
public class NamedThreadFactory implements ThreadFactory {

    public final int priority;

    public String threadName = "my-pool-thread";

    public NamedThreadFactory(int p, String threadName) {
        this.priority = p;

        if (!TextUtils.isEmpty(threadName)) {
            this.threadName = threadName;
        }

    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, threadName);
    }

    public class PriorityThread  extends Thread {
        public PriorityThread(Runnable runnable, String name) {
            super(runnable, name);
        }
        @Override
        public void run() {
            Process.setThreadPriority(NamedThreadFactory.this.priority);
            super.run();
        }
    }
}
