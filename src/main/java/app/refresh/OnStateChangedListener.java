package app.refresh;

import refreshapi.RefreshLayout;

import refreshconstant.RefreshState;

/**
 * Receives both the old and the new state, so a specific transition can be matched.
 */
public interface OnStateChangedListener {
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
