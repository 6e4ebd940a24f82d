/*
 * A thread that prepares its own Looper, creates a Handler bound to it and then loops, routing
 * every Message to the overridable dispatchMessage hook. cancelPending, post and postDelayed wait
 * on readyLatch until run has created the handler, so other threads may call them right after
 * construction; the thread must be started, through the start flag or start(), or those calls wait
 * indefinitely. onLooperPrepared runs on the new thread before the handler exists.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;

import com.app.util.MLog;

import java.util.concurrent.CountDownLatch;

public class LooperThread extends Thread {


    public static int threadCount;
    public volatile Handler handler = null;
    public CountDownLatch readyLatch = new CountDownLatch(1);
    public int priority;

    public LooperThread(String threadName, boolean start) {
        super();
        threadCount++;
        // -1000 is a sentinel meaning keep the default priority; set priority before the thread
        // starts for run to apply it.
        priority = -1000;
        setName(threadName);
        if (start) {
            this.start();
        }
    }

    private boolean handleMessageInternal(Message msg) {
        dispatchMessage(msg);
        return true;
    }

    public void cancelPending() {
        try {
            readyLatch.await();
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            MLog.e("DispatchQueue", e.getMessage());
        }
    }

    public boolean post(Runnable runnable) {
        SystemClock.elapsedRealtime();

        return postDelayed(runnable, 0L);
    }

    public boolean postDelayed(Runnable runnable, long delay) {
        try {
            readyLatch.await();
        } catch (Exception e) {
            MLog.e("DispatchQueue", e.getMessage());
        }
        if (delay <= 0) {
            // A delay of zero or less posts to the end of the queue without waiting.
            return handler.post(runnable);
        } else {
            return handler.postDelayed(runnable, delay);
        }
    }

    public void quitLooper() {
        handler.getLooper().quit();
    }

    @Override
    public void run() {
        Looper.prepare();
        onLooperPrepared();
        handler = new Handler(Looper.myLooper(), new Handler.Callback() {

            public boolean handleMessage(Message msg) {
                return handleMessageInternal(msg);
            }
        });
        readyLatch.countDown();
        if (priority != -1000) {
            Process.setThreadPriority(priority);
        }
        Looper.loop();
    }

    public void onLooperPrepared() {

    }

    public void dispatchMessage(Message message) {

    }

}
