/*
 * Extends SwipeRecyclerView to report to an OnBottomReachedListener when the user reaches the
 * bottom of the list or drags toward it. dispatchTouchEvent records where a touch starts and sets
 * the touching flag. onScrolled reports the bottom only while that flag is false, so scrolling
 * under a finger fires nothing there. On release the flag clears only if the list is at the
 * bottom. A release mid-list leaves it set until a later release at the bottom or a call to
 * setTouch(false). Every notification passes true.
 */
package com.draviria.family.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.util.MLog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FamilyRecyclerView extends SwipeRecyclerView {

    public OnBottomReachedListener listener;

    /**
     * Y position at ACTION_DOWN, used as the baseline for the move offset.
     */
    public float touchStartY = 0;

    public boolean touching;


    public FamilyRecyclerView(Context context) {
        super(context);
    }


    public FamilyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // Always 0, so no fading edge is drawn at the bottom.
        return 0.0f;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This uses getAction, not the masked action, so secondary-pointer down and up events
        // carry index bits and fall through to the default branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getY();
                touching = true;
                MLog.d("cody","isScrollBottom ACTION_DOWN"+touching);
                performClick();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isScrollBottom()) {
                    touching = false;
                }
                performClick();
                MLog.d("cody","isScrollBottom ACTION_UP"+touching);
                if (isScrollBottom() && listener != null) {
                    listener.onBottomReached(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float offset = event.getY() - touchStartY;
                // A negative offset means the finger moved up. For example, a start at 500 and a
                // current Y of 480 give -20 and fire the listener. This happens again on every
                // further move event past the 10-pixel threshold.
                if (offset < -10) {
                    //手指向上滑动，通知监听
                    if (listener != null) {
                        listener.onBottomReached(true);
                    }
                }
                break;
            default:
                break;
        }
        // The event is always passed on, so normal scrolling and swipe handling still run.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        if (manager != null) {
            manager.findFirstVisibleItemPosition();
        }
        // A fling that comes to rest at the bottom after the finger lifts is reported here.
        if (!touching && isScrollBottom() && listener != null) {
            listener.onBottomReached(true);
        }
    }

    public boolean isScrollBottom() {
        // This is true when the list cannot scroll further down, which includes a list shorter
        // than the view.
        return !canScrollVertically(1);
    }

    public void setTouch(boolean touch) {
        this.touching = touch;
    }

    public boolean isTouch() {
        return touching;
    }

    public void setIEventListener(OnBottomReachedListener listener) {
        this.listener = listener;
    }

    public interface OnBottomReachedListener {
        void onBottomReached(boolean isScrollDown);
    }
}
