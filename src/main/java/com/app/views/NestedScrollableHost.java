/*
 * Wraps a scrollable child placed inside a ViewPager2 and decides, gesture by gesture, whether the
 * nearest ancestor ViewPager2 may intercept. onInterceptTouchEvent passes each event to
 * handleTouchEvent. That method reads the pager's orientation and does nothing when the child
 * cannot scroll along that axis. Otherwise it stores the down position, then on moves compares the
 * scaled drag with touchSlop to block or release interception by the parents. lastX and lastY are
 * written only on ACTION_DOWN, so move deltas are measured from the gesture start.
 */
package com.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    public int touchSlop;
    public float lastX;
    public float lastY;

    private View getChild() {
        // Only the first child is consulted; with no child, no direction counts as scrollable.
        return (super.getChildCount() > 0 ? super.getChildAt(0) : null);
    }

    public final boolean canScrollInDirection(int orientation, float direction) {
        // direction is a finger movement, so its sign is flipped to get a View scroll direction.
        // Example: dx = -30 (finger moving left) gives signum -1, delta 1, so the check is whether
        // content can scroll toward the right. A zero direction gives delta 0.
        int delta = -((int) Math.signum(direction));
        boolean canScroll = false;
        View child;
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                child = this.getChild();
                if (child != null) {
                    canScroll = child.canScrollHorizontally(delta);
                }
                break;
            case ViewPager2.ORIENTATION_VERTICAL:
                child = this.getChild();
                if (child != null) {
                    canScroll = child.canScrollVertically(delta);
                }
                break;
            default:
                // Only the two ViewPager2 orientation constants are accepted.
                throw new IllegalArgumentException();
        }

        return canScroll;
    }

    private ViewPager2 getParentViewPager() {
        Object it = this.getParent();
        View v;
        if ((it instanceof View)) {
            v = (View) it;
        } else {
            v = null;
        }

        // Climbs through View parents until a ViewPager2 is found or the chain leaves the view
        // tree; null means no pager ancestor.
        while (v != null && (!(v instanceof ViewPager2))) {
            it = v.getParent();
            if ((it instanceof View)) {
                v = (View) it;
            } else {
                v = null;
            }
        }

        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    public final void handleTouchEvent(MotionEvent e) {
        Integer orientation;
        int pagerOrientation;
        float dx;
        float dy;
        float sx;
        float sy;
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager == null) {
            orientation = null;
        } else {
            orientation = parentViewPager.getOrientation();
        }

        if (orientation == null) {
            return;
        }

        pagerOrientation = orientation.intValue();
        // If the child cannot scroll either way along the pager's axis, the pager keeps normal
        // control of the gesture.
        if (this.canScrollInDirection(pagerOrientation, -1.0F) || this.canScrollInDirection(pagerOrientation, 1.0F)) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                this.lastX = e.getX();
                this.lastY = e.getY();
                // Blocking interception at the start keeps the pager from taking the gesture
                // before its direction is known.
                this.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                dx = e.getX() - this.lastX;
                dy = e.getY() - this.lastY;
                boolean isVpHorizontal;
                if (pagerOrientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    isVpHorizontal = true;
                } else {
                    isVpHorizontal = false;
                }

                // The movement along the pager's axis is halved, so it must be twice the cross
                // movement to count as dominant. Example, horizontal pager: dx 40 and dy 25 give
                // scaledDx 20 and scaledDy 25, so the gesture counts as vertical.
                if (isVpHorizontal) {
                    sx = 0.5F;
                } else {
                    sx = 1.0F;
                }

                if (isVpHorizontal) {
                    sy = 1.0F;
                } else {
                    sy = 0.5F;
                }

                float scaledDx = Math.abs(dx) * sx;
                float scaledDy = Math.abs(dy) * sy;
                // Nothing changes until one scaled delta passes the slop; the block set on
                // ACTION_DOWN stays in force until then.
                if (scaledDx > (float) this.touchSlop || scaledDy > (float) this.touchSlop) {
                    // A gesture across the pager's axis releases interception. One along it stays
                    // with the child only if the child can scroll in the finger's direction;
                    // otherwise the pager may page.
                    if (isVpHorizontal == scaledDy > scaledDx) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        if (this.canScrollInDirection(pagerOrientation, isVpHorizontal ? dx : dy)) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        this.handleTouchEvent(e);
        // This view only adjusts the parents' interception flags and leaves its own decision to
        // FrameLayout.
        return super.onInterceptTouchEvent(e);
    }

    public NestedScrollableHost(Context context) {
        super(context);
        // System touch slop scaled for this display, used as the minimum scaled drag in
        // handleTouchEvent.
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }
}
