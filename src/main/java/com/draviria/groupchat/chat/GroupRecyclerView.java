/*
 * Extends a swipe-capable list to tell a listener when the user is at, or pushing toward, the
 * bottom of the list. Touch events set the shared touch flag on press and clear it on release only
 * if the list is already at the bottom. onScrolled reports reaching the bottom only while that
 * flag is false. Scrolls that end at the bottom after a release elsewhere therefore stay silent
 * until setTouch(false) is called or a later release happens at the bottom.
 */
package com.draviria.groupchat.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.util.MLog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GroupRecyclerView extends SwipeRecyclerView {
    public float downY = 0;
    public boolean touch ;
    public ScrollBottomListener eventListener;

    public GroupRecyclerView(Context context) {
        super(context);
    }

    public GroupRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 监听用户主动操作列表事件，抬起时列表在最底部则设置touch为false
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press point is the reference for the drag distance measured on each move.
                downY = event.getY();
                touch = true;
                MLog.d("cody", "isScrollBottom ACTION_DOWN" + touch);
                performClick();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = event.getY();
                MLog.d("cody", " move " + (moveY - downY));
                // A finger more than 10 pixels above its press point counts as a drag toward the
                // end. With downY 500 and moveY 485 the difference is -15 and the listener fires,
                // and it fires again on every later move past the threshold.
                if ((moveY - downY) < -10) {
                    if (eventListener != null) {
                        eventListener.onScrollBottom(true);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Releasing away from the bottom leaves touch true, which suppresses the callback
                // in onScrolled.
                if (isScrollBottom()) {
                    touch = false;
                }
                performClick();
                MLog.d("cody", "isScrollBottom ACTION_UP" + touch);
                if (isScrollBottom()) {
                    if (eventListener != null) {
                        eventListener.onScrollBottom(true);
                    }
                }
                break;
        }

        // Listener callbacks run before the list itself processes the event.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断是否已经到底部
     */
    public boolean isScrollBottom() {
        // 1 表示向下滚动的方向
        return !canScrollVertically(1);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // Zero strength disables the bottom fading edge.
        return 0;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) getLayoutManager();
        if (null != mLayoutManager) {
            mLayoutManager.findFirstVisibleItemPosition();
        }
        // 非触摸状态下滚动到最底部时回调
        if (!touch&& isScrollBottom()) {
            // touch is false only after a release at the bottom or after setTouch(false), so this
            // path covers scrolling that continues without a finger down.
            if (eventListener != null) {
                eventListener.onScrollBottom(true);
            }
        }
    }

    public void setIEventListener(ScrollBottomListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Lets the owner clear the flag so onScrolled resumes reporting after a release that was not
     * at the bottom.
     */
    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    //Recyclerview 滑动到底部回调
    public interface ScrollBottomListener {
        void onScrollBottom(boolean bottom);
    }
}
