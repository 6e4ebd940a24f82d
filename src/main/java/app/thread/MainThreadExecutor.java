/*
 * Runs Runnables on the main thread by posting them to a Handler on the main Looper; postDelayed
 * schedules one after a delay, and cancel removes every pending post of that same Runnable
 * instance.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 主线程任务调用器
 */
public class MainThreadExecutor implements Executor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        mainHandler.post(command);
    }

    public void postDelayed(Runnable command, long delayFromNowInMillis) {
        mainHandler.postDelayed(command, delayFromNowInMillis);
    }

    public void cancel(Runnable callback) {
        mainHandler.removeCallbacks(callback);
    }


}
