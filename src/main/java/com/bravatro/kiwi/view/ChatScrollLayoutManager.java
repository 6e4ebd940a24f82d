/*
 * Linear layout manager that can switch vertical scrolling off and tells a listener after each
 * layout pass. It absorbs errors raised during layout and index errors during scrolling, and it
 * smooth-scrolls at a fixed speed scaled by screen density.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.app.util.MLog;

public class ChatScrollLayoutManager extends LinearLayoutManager {
    public interface ScrollCallback {
        public void onLayoutDone(RecyclerView.State state);
    }

    /**
     * When false, canScrollVertically reports no scrolling whatever the orientation.
     */
    public boolean scrollEnabled = true;
    /**
     * Called after every completed layout pass; may be null.
     */
    public ScrollCallback listener;

    public void setListener(ScrollCallback listener) {
        this.listener = listener;

    }

    public ChatScrollLayoutManager(Context context) {
        super(context);
    }
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);

        } catch (Exception e) {
            // layout errors are ignored
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if(listener != null) {
            listener.onLayoutDone(state);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            MLog.e("familychat","scrollHorizontallyBy, IndexOutOfBoundsException");
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            MLog.e("familychat","scrollVerticallyBy, IndexOutOfBoundsException");
            e.printStackTrace();
            return 0;
        }
    }
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        // Negative positions are ignored without scrolling.
        if (position < 0) {
            return;
        }
        final float SPEED = 200f;
        // calculateSpeedPerPixel returns milliseconds per pixel: at densityDpi 480 it is 200 /
        // 480, about 0.42 ms, so a 1000 px scroll takes about 417 ms; denser screens get a smaller
        // per-pixel time.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return SPEED / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
