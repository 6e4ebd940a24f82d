/*
 * Releases over a link are handled here; every other event passes to LinkMovementMethod.
 */
package com.app.views;

import android.os.SystemClock;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link handling for HtmlTextView: a link opens on release, but a second tap on a link within
 * 500 ms of the last one is ignored, so a double tap opens one page.
 */
public class ClickDelayLinkMovementMethod extends LinkMovementMethod {
    private static final long CLICK_DELAY_MS = 500;
    /**
     * There is one shared instance, so every view using it shares lastClickAt: a link tap in any
     * of them blocks link taps in all of them for 500 ms.
     */
    private static ClickDelayLinkMovementMethod instance;
    private long lastClickAt;

    public static ClickDelayLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickDelayLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            ClickableSpan link = ClickableMovementMethod.linkAt(widget, buffer, event);
            if (link != null) {
                long now = SystemClock.elapsedRealtime();
                // Ignored taps do not move lastClickAt, so taps at 1000, 1300 and 1600 ms open
                // links on the first and third.
                if (now - lastClickAt >= CLICK_DELAY_MS) {
                    lastClickAt = now;
                    link.onClick(widget);
                }
                // Returns true even for an ignored tap, so LinkMovementMethod never sees releases
                // over links.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
