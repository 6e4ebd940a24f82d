/*
 * Joins this package's refresh and load-more listeners with the library's combined listener, so
 * one implementation satisfies all of them.
 */
package app.refresh;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}
