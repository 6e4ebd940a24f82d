/*
 * Queues DownloadTask objects under one lock. addTask drops duplicates by url, then starts the
 * task or parks it in waiting. finishTask and removeTask free a slot and pull from the front of
 * waiting until three are running again. Tasks run their download on the light pool of
 * ExecutorFacade; cancelScene cancels by scene in both lists.
 */
package downloader;

import android.text.TextUtils;

import com.app.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

import app.thread.ExecutorFacade;

/**
 * Runs DownloadTasks: at most {@link #MAX_RUNNING} at once (a forced task starts at once), the rest wait in order.
 * A task whose url is already running or waiting is not added twice.
 */
public class DownloadManager {
    private static final int MAX_RUNNING = 3;
    /**
     * Created lazily inside the synchronized getInstance, so only one instance is made.
     */
    private static DownloadManager instance;
    private final List<DownloadTask> running = new ArrayList<>();
    private final List<DownloadTask> waiting = new ArrayList<>();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * Compares urls with TextUtils.equals, so two null urls count as the same task. Running tasks
     * are searched before waiting ones.
     */
    public synchronized DownloadTask findExisting(DownloadTask task) {
        for (List<DownloadTask> list : new List[]{running, waiting}) {
            for (DownloadTask item : list) {
                if (TextUtils.equals(item.getUrl(), task.getUrl())) {
                    return item;
                }
            }
        }
        return null;
    }

    public synchronized void addTask(DownloadTask task, boolean forceDown) {
        if (findExisting(task) != null) {
            return;
        }
        // A forced task starts even with three already running, so running can exceed MAX_RUNNING.
        // Then nothing waiting starts until the count drops below three.
        if (forceDown || running.size() < MAX_RUNNING) {
            start(task);
        } else {
            waiting.add(task);
        }
    }

    /** Takes the task off the lists; with keep it waits again to be retried later. Starts the next one waiting. */
    public synchronized void finishTask(DownloadTask task, boolean keep) {
        // With keep, the task goes to the end of waiting. If it is the only task waiting and a
        // slot is free, the loop below restarts it at once.
        running.remove(task);
        if (keep && !waiting.contains(task)) {
            waiting.add(task);
        }
        // Fills free slots in FIFO order. For example, with 2 running and waiting [A, B], only A
        // starts.
        while (running.size() < MAX_RUNNING && !waiting.isEmpty()) {
            start(waiting.remove(0));
        }
    }

    /**
     * Handles a task in either list: it is taken off waiting here and off running in finishTask,
     * which also starts the next one waiting.
     */
    public synchronized void removeTask(DownloadTask task) {
        waiting.remove(task);
        finishTask(task, false);
    }

    /** Cancels every running or waiting task of the scene. */
    public synchronized void cancelScene(String scene) {
        // Iterates over copies because tasks are removed from the lists during the loop.
        for (DownloadTask task : new ArrayList<>(waiting)) {
            if (TextUtils.equals(task.getScene(), scene)) {
                waiting.remove(task);
                task.cancelFromQueue();
            }
        }
        // Running tasks only get cancel() and stay on the list here. They leave it only through
        // finishTask or removeTask.
        for (DownloadTask task : new ArrayList<>(running)) {
            if (TextUtils.equals(task.getScene(), scene)) {
                task.cancel();
            }
        }
    }

    public void cancelDownload(String scene) {
        cancelScene(scene);
    }

    private void start(final DownloadTask task) {
        // The task is added to running before the pool runs it, so the slot counts as taken at
        // once.
        running.add(task);
        ExecutorFacade.getInstance().getLightPool().execute(new Runnable() {
            @Override
            public void run() {
                task.executedown();
            }
        });
    }
}
