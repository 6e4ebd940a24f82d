/*
 * Wraps View.OnClickListener: onClick checks the time since the last click it passed on and gives
 * only passing clicks to the subclass's onNormalClick.
 */
package listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops repeated clicks: a click within MIN_INTERVAL ms of the last one this
 * listener passed on is ignored, so a double tap opens a page or sends a request once. Built with
 * false, every click is passed on.
 */
public abstract class NormalClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL = 500;
    private final boolean debounce;
    /**
     * Starts at -500, so the first click passes even right after boot. Example: clicks at 1000,
     * 1300 and 1600 pass, drop and pass. A dropped click does not move this mark.
     */
    private long lastClickTime = -MIN_INTERVAL;

    public NormalClickListener() {
        this(true);
    }

    public NormalClickListener(boolean debounce) {
        this.debounce = debounce;
    }

    @Override
    public void onClick(View view) {
        // Uptime does not jump when the wall clock is changed.
        long now = SystemClock.uptimeMillis();
        if (debounce && now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onNormalClick(view);
    }

    public abstract void onNormalClick(View view);
}
