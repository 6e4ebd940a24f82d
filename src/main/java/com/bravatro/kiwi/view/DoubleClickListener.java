/*
 * Delays each first tap by DOUBLE_TAP_MS on the main looper. A second tap that arrives while that
 * delay is pending cancels it and reports a double tap instead.
 */
package com.bravatro.kiwi.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Tells a single tap from a double tap: a second tap within DOUBLE_TAP_MS is a double tap; a tap
 * left alone that long is a single tap.
 */
public class DoubleClickListener implements View.OnClickListener {
    public static final long DOUBLE_TAP_MS = 300;

    public interface Callback {
        void onSingleClick(View view);

        void onDoubleClick(View view);
    }

    public Callback callback;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingSingle;

    public DoubleClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final View view) {
        // A non-null pendingSingle means a first tap is still waiting. Taps at 0 and 200 ms give
        // one double tap; taps at 0 and 400 ms give two single taps.
        if (pendingSingle != null) {
            handler.removeCallbacks(pendingSingle);
            pendingSingle = null;
            callback.onDoubleClick(view);
            return;
        }
        pendingSingle = () -> {
            // Cleared before the callback, so the next tap starts a fresh pair.
            pendingSingle = null;
            callback.onSingleClick(view);
        };
        handler.postDelayed(pendingSingle, DOUBLE_TAP_MS);
    }
}
