/*
 * A linear layout manager whose smooth scroll uses a very short time per pixel and stops with the
 * target item centred in the list. Each smoothScrollToPosition call may shrink speedFactor, starts
 * a LinerSmoothScroller that reads the factor through the static getter, then puts the factor back
 * to 0.001.
 */
package com.app.views;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinerLayoutManager extends LinearLayoutManager {
    /**
     * Milliseconds per pixel for smooth scrolls; lower values scroll faster.
     */
    public float speedFactor = 0.001f;

    public CustomLinerLayoutManager(Context context) {
        super(context);
    }

    public CustomLinerLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    public  static float getSpeedFactor(CustomLinerLayoutManager obj){
        return obj.speedFactor;
    }
    /**
     * Only when an item past index 40 is on screen is the factor divided by ten, e.g. 0.001
     * becomes 0.0001.
     */
    public void reduceSpeedFactor(){
        if(findLastVisibleItemPosition()>40){
            speedFactor = speedFactor/10;
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        reduceSpeedFactor();
        LinerSmoothScroller linerSmoothScroller = new LinerSmoothScroller(recyclerView.getContext());
        linerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linerSmoothScroller);
        // Reset follows startSmoothScroll, so each call begins from the default factor.
        speedFactor = 0.001f;
    }
    public class LinerSmoothScroller extends LinearSmoothScroller {
        public LinerSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return CustomLinerLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return CustomLinerLayoutManager.getSpeedFactor(CustomLinerLayoutManager.this);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Centre-to-centre offset; box 0..800 and view 600..700 give 400 - 650 = -250, moving
            // the view back by 250 px.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
