/*
 * Extends the library's load-more listener so app code can implement a type from this package.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(RefreshLayout layout);
}
