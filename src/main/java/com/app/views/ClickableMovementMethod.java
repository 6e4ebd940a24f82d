/*
 * Finds the link under a touch from the TextView's layout and opens it on release;
 * ClickDelayLinkMovementMethod reuses the same lookup. Returning false for touches that miss a
 * link lets the TextView handle them as ordinary clicks.
 */
package com.app.views;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Makes links in a text clickable without making the text scroll or take focus: a touch on a
 * link is handled (the link opens on release), any other touch goes on to the view's own click
 * handling.
 */
public class ClickableMovementMethod extends BaseMovementMethod {
    private static ClickableMovementMethod instance;

    public static ClickableMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableMovementMethod();
        }
        return instance;
    }

    /** The link under the touch, or null. */
    static ClickableSpan linkAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Touch coordinates become layout coordinates by taking off the padding and adding the
        // scroll offset.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        // Without this check, a touch to the right of a short line's text would map to its last
        // character and could hit a link ending there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        return links.length > 0 ? links[0] : null;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        // Moves and cancels are never claimed, so those events pass through untouched.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        ClickableSpan link = linkAt(widget, buffer, event);
        if (link == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            link.onClick(widget);
        }
        // A DOWN over a link is claimed as well, but it opens nothing.
        return true;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        // The view is made non-focusable, and super.initialize is not called.
        widget.setFocusable(false);
    }
}
