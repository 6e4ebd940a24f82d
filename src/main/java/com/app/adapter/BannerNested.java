/*
 * A Banner that settles touch conflicts with scrolling parents: horizontal drags stay with the
 * banner's ViewPager2, while mostly vertical ones are handed back. dispatchTouchEvent compares
 * each move with the previous event's position to decide whether the parent may intercept.
 * onInterceptTouchEvent compares the move with the down point to switch the pager's input and
 * interception on or off.
 */
package com.app.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

public class BannerNested<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    public BannerNested(Context context) {
        super(context);
    }

    public BannerNested(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerNested(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The down point is saved in onInterceptTouchEvent; the last-event point is updated in
     * dispatchTouchEvent for every event.
     */
    public float downX, downY; //按下点的坐标
    public int lastX, lastY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //处理滑动冲突
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;

                // Claims the gesture first, then releases it when this step is more vertical than
                // horizontal; for example, a step of 3 px across and 10 px down lets the parent
                // scroll.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);

                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        lastY = y;
        lastX = x;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                float moveX = event.getX();
                float moveY = event.getY();

                float dx = moveX - downX;
                float dy = moveY - downY;

                // Ties, such as a move of 20 px across and 20 px down, fall to the vertical branch
                // and disable the pager's input.
                if (Math.abs(dx) > Math.abs(dy)) {// 横向滑动
                    if (getViewPager2()!=null) {
                        setIntercept(false);
                        getViewPager2().setUserInputEnabled(true);
                    }
                } else {
                    // 纵向滑动
                    if (getViewPager2()!=null) {
                        setIntercept(true);
                        getViewPager2().setUserInputEnabled(false);
                    }
                }


                break;

            case MotionEvent.ACTION_UP:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

}
