package app.thread;

import android.text.TextUtils;

import com.app.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This is a simple thread pool that:
 * 1. assigns each task to a named group
 * 2. logs the execution time of each task
 *
 */
public class TrackingThreadPool extends ThreadPoolExecutor {
    /**
     * This value is only logged next to each task's elapsed time. Tasks that run longer are
     * neither interrupted nor flagged.
     */
    public long slowTaskMillis = 5000L;
    public String tag = "threadpool";
    /**
     * Both maps are guarded by the taskTimers lock. Keys are the Runnable instances themselves, so
     * submitting the same instance twice before it finishes replaces its timer.
     */
    public HashMap<Runnable, TaskTimer> taskTimers = new HashMap<Runnable, TaskTimer>();
    public HashMap<String, List<Runnable>> groupTasks = new HashMap<String, List<Runnable>>();

    /**
     * @param coreSize core thread size
     * @param maxSize maximum pool size
     * @param keepAliveSecs keep alive time for non core threads
     * @param slowTaskMillis default maximum time logged for tasks run through execute
     * @param unit time unit for keepAliveSecs
     * @param dequeue blocking queue for storing execution tasks
     * @param factory new thread factory
     * @param rejectedExecutionHandler handler invoked when a task is rejected
     */
    public TrackingThreadPool(int coreSize,
            int maxSize,
            long keepAliveSecs,
            long slowTaskMillis,
            TimeUnit unit,
            BlockingQueue<Runnable> dequeue,
            ThreadFactory factory,
            RejectedExecutionHandler rejectedExecutionHandler) {
        super(coreSize, maxSize, keepAliveSecs, unit, dequeue, factory, rejectedExecutionHandler);
        new ArrayList<>();
        this.slowTaskMillis = slowTaskMillis;
    }

    /**
     * Runs the task in the default group.
     *
     * @param runnable executable
     * @param slowMillis maximum time logged for the task
     */
    public void executeTimed(Runnable runnable, long slowMillis) {
        executeInGroup("default", runnable, slowMillis);
    }

    /**
     * Records the start time of the task.
     *
     * @param t thread
     * @param r runnable
     */
    @Override
    public void beforeExecute(Thread t, Runnable r) {
        // Runs on the worker thread just before the task. Runnables without a timer are passed
        // over.
        synchronized(taskTimers) {
            TaskTimer tt = taskTimers.get(r);
            if (tt != null) {
                tt.markStart(t);
            }
        }
    }

    /**
     * Logs the execution time of the task and removes it from its group.
     *
     * @param r runnable
     * @param t throwable
     */
    @Override
    public void afterExecute(Runnable r, Throwable t) {
        synchronized(taskTimers) {
            // The timer is removed here, so each timed run is logged exactly once.
            TaskTimer tt = taskTimers.remove(r);
            if (tt != null) {
                MLog.i(tag, "execute time:" + tt.elapsedMillis()
                        + " maxTime:" + tt.maxTime);
                tt.onFinish();
                List<Runnable> group = groupTasks.get(tt.group);
                if (group != null) {
                    if (group.size() > 0) {
                        group.remove(r);
                    } else {
                        groupTasks.remove(group);
                    }
                }
            }
        }
        if (null != t) {
            MLog.e(tag, t.getMessage(), t);
        }
    }

    public void executeInGroup(String groupName, Runnable runnable, long slowMills) {
        // A null or empty name falls back to "default".
        String group = TextUtils.isEmpty(groupName) ? "default" : groupName;
        TaskTimer tt = new TaskTimer(group, slowMills);
        // Bookkeeping is registered before super.execute, so a worker that starts the task at once
        // still finds its timer in beforeExecute.
        synchronized(taskTimers) {
            taskTimers.put(runnable, tt);
            List<Runnable> groups = groupTasks.get(group);
            if (groups == null) {
                groups = new ArrayList<Runnable>();
                groupTasks.put(group, groups);
            }
            groups.add(runnable);
        }
        super.execute(runnable);
    }

    @Override
    public void execute(Runnable runnable) {
        // Routes plain execute, and submit (which wraps the task and calls execute), through group
        // tracking with the pool's default limit.
        executeTimed(runnable, slowTaskMillis);
    }

    @Override
    public boolean remove(Runnable r) {
        synchronized(taskTimers) {
            // Tracking is dropped before the task is removed from the queue. An emptied group list
            // is removed from the map too.
            TaskTimer tt = taskTimers.remove(r);
            if (tt != null) {
                tt.onFinish();
                List<Runnable> rs = groupTasks.get(tt.group);
                if (rs != null) {
                    rs.remove(r);
                    if (rs.size() == 0) {
                        groupTasks.remove(tt.group);
                    }
                }
            }
        }
        return super.remove(r);
    }

    /**
     * TaskTimer tracks the time taken to process a task.
     *
     */
    public class TaskTimer {
        public long startTime;
        public long maxTime;
        public String group;

        public TaskTimer(String group, long maxTime) {
            this.group = group;
            this.maxTime = maxTime;
        }

        public void markStart(Thread t) {
            // Uses wall-clock milliseconds; the thread argument is not used.
            startTime = System.currentTimeMillis();
        }

        public long elapsedMillis() {
            return System.currentTimeMillis() - startTime;
        }

        public void onFinish() {

        }
    }
}
