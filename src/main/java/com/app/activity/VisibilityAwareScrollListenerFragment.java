/*
 * Holds a RecyclerView scroll listener in a public field for a list to register: it calls the
 * empty hooks onScrollStateDragging, onScrollIdle and onRVScrolled, and sends the parent fragment
 * bus event 32 when a scroll starts and 31 when it settles. isScroll is the state the two
 * callbacks share, and it also gates autoRefresh.
 */
package com.app.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.CustomBus;
import com.app.util.MLog;

/**
 * 监听列表滚动并通知父Fragment
 */
public class VisibilityAwareScrollListenerFragment extends VisibilityAwareFragment {

    /**
     * True from the first scroll step of more than 50 px until the list goes idle.
     */
    private boolean isScroll;

    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Settling has no hook; only idle and dragging are passed on.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    onScrollIdle();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    onScrollStateDragging();
                    break;

            }
            //检测列表是否已经滚动停止
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isScroll) {
                isScroll = false;
                // Sent after onScrollIdle has run, and only if a 32 was sent for this scroll, so
                // 32 and 31 always come in pairs.
                sendCustomBus(31);
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only a step of more than 50 px in either direction starts a scroll, and only one 32
            // is sent per scroll. For example, dy = -60 counts, while dy = 30 does not.
            if (Math.abs(dy) > 50 && !isScroll) {
                isScroll = true;
                sendCustomBus(32);
            }
            // Every step reaches the subclass hook, however small.
            onRVScrolled(recyclerView, dx, dy);

        }
    };

    public void autoRefresh() {
        // No auto refresh while the list is scrolling.
        if (smartRefreshLayout != null && !isScroll()) {
            smartRefreshLayout.autoRefresh();
        }
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void onScrollStateDragging() {
    }

    public void onRVScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    public void onScrollIdle() {
    }

    /**
     * With no parent fragment, the event is only logged.
     */
    public void sendCustomBus(int what) {
        CustomBus customBus = new CustomBus(what);
        // The parent is cast to BaseFragment, so it must be one.
        if (getParentFragment() != null) {
            ((BaseFragment) getParentFragment()).customBus(customBus);
        } else {
            MLog.d("snn", "sendCustomBus getParentFragment() == null");
        }
    }
}
