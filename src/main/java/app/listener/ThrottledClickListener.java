/*
 * Adapts a Kotlin function to a click listener, casting the clicked view to T before invoking it.
 * Only clicks that run record their time; dropped clicks don't move the window.
 */
package app.listener;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs the click action at most once per interval: clicks that come sooner after the last one
 * that ran are dropped (double taps, taps while a dialog is closing).
 */
public class ThrottledClickListener<T extends View> implements View.OnClickListener {
    private final long intervalMs;
    private final Function1<? super T, Unit> action;
    private long lastClickAt;

    public ThrottledClickListener(long intervalMs, Function1<? super T, Unit> action) {
        this.intervalMs = intervalMs;
        this.action = action;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // A lastClickAt of 0 means nothing has run yet, so the first click always passes. With
        // intervalMs 500 and a run at 1000, a click at 1200 is dropped and one at 1500 runs.
        if (lastClickAt != 0 && now - lastClickAt < intervalMs) {
            return;
        }
        lastClickAt = now;
        action.invoke((T) view);
    }
}
