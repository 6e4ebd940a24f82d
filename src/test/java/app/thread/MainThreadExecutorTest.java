/*
 * Robolectric test of MainThreadExecutor. A worker thread posts three tasks, and the main thread
 * cancels one of them before the looper runs. The result shows that tasks run in order of due
 * time, that they run on the main looper, and that the cancelled task is dropped.
 */
package app.thread;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {

    @Test
    public void runsPostsOnTheMainThreadInOrderAndDropsCancelledOnes() throws Exception {
        MainThreadExecutor executor = new MainThreadExecutor();
        List<String> ran = new ArrayList<>();
        Runnable cancelled = () -> ran.add("cancelled");
        Thread worker = new Thread(() -> {
            executor.postDelayed(() -> ran.add("late"), 1000);
            executor.execute(() -> ran.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"));
            executor.postDelayed(cancelled, 500);
        });
        worker.start();
        // join makes sure all three posts are queued before cancel runs on the test thread.
        worker.join();
        executor.cancel(cancelled);
        // Advancing the paused main looper by 2 seconds runs everything due by then: the immediate
        // task first, then the one due at 1000 ms.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(List.of("main", "late"), ran);
    }
}
