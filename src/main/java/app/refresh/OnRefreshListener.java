package app.refresh;

import refreshapi.RefreshLayout;

/**
 * Receives the layout that asked to refresh its data.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout layout);
}
