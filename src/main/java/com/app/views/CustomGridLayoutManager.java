/*
 * A grid layout manager that smooth-scrolls very fast and centres the target item.
 * smoothScrollToPosition may cut speedFactor tenfold when the list is scrolled far down, starts a
 * GridSmoothScroller that reports that factor as its time per pixel, then restores the default
 * factor. Exceptions thrown during layout are swallowed.
 */
package com.app.views;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomGridLayoutManager extends WGridLayoutManager {

    /**
     * Milliseconds per pixel reported to the scroller; smaller means faster, e.g. 0.001 ms/px
     * covers 1000 px in 1 ms.
     */
    public float speedFactor = 0.001f;
    public  static float getSpeedFactor(CustomGridLayoutManager obj){
        return obj.speedFactor;
    }
    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception from layout is caught here and not rethrown.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            // 忽略布局过程中的异常
        }
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        reduceSpeedFactor();
        GridSmoothScroller linerSmoothScroller = new  GridSmoothScroller(recyclerView.getContext());
        linerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linerSmoothScroller);
        // Restored after each scroll is started, so a reduced factor never carries over into the
        // next call.
        speedFactor = 0.001f;
    }

    /**
     * When an item past index 40 is visible the factor drops from 0.001 to 0.0001, ten times
     * faster.
     */
    public void reduceSpeedFactor(){
        if(findLastVisibleItemPosition()>40){
            speedFactor = speedFactor/10;
        }
    }

    public class GridSmoothScroller extends LinearSmoothScroller {
        public GridSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Scroll direction toward the target comes from the enclosing manager.
            return CustomGridLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return CustomGridLayoutManager.getSpeedFactor(CustomGridLayoutManager.this);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Offset that aligns the view's centre with the box's centre, ignoring snapPreference;
            // box 0..1000 and view 100..300 give 500 - 200 = 300.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
        @Override
        public int getVerticalSnapPreference() {
            return  SNAP_TO_START;
        }

    }
}
