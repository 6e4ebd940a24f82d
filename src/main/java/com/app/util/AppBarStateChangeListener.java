/*
 * Turns the raw offsets AppBarLayout reports into three states and keeps the last one in current.
 * onStateChanged is called only when that state changes, and onOffsetChanged is final so
 * subclasses cannot skip this check.
 */
package com.app.util;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Tells when an app bar becomes fully expanded, fully collapsed, or in between (IDLE); repeated
 * offsets in the same state are not reported again.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means a first in-between offset is not reported.
     */
    private State current = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // With a scroll range of 300: offset 0 is EXPANDED, -120 is IDLE and -300 is COLLAPSED.
        // Zero is tested first, so it is EXPANDED even when the range is 0.
        State state = offset == 0 ? State.EXPANDED
                : Math.abs(offset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != current) {
            current = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
