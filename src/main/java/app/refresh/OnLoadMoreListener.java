package app.refresh;

import refreshapi.RefreshLayout;

/**
 * Receives the layout that asked to load more data.
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout layout);
}
