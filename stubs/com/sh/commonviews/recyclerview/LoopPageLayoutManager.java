// Stand-in for commonviews' LoopPageLayoutManager: lays pages out in a row or column (orientation 0 horizontal, 1
// vertical) and smooth-scrolls at the given speed (ms per inch).
package com.sh.commonviews.recyclerview;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LoopPageLayoutManager extends LinearLayoutManager {
    private float speed;

    public LoopPageLayoutManager(Context context, int orientation, float speed) {
        super(context, orientation, false);
        this.speed = speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics metrics) {
                return speed > 0 ? speed / metrics.densityDpi : super.calculateSpeedPerPixel(metrics);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
