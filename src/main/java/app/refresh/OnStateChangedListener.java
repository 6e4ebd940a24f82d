/*
 * Callback that receives a RefreshLayout with its previous and new RefreshState whenever the state
 * changes.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface OnStateChangedListener {
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
