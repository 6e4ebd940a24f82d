/*
 * A RecyclerView that takes touch events away from its parent on every down, then on each move
 * decides whether to give vertical gestures back. Horizontal distance is halved before the two
 * directions are compared with the system touch slop. For example, dx 40 and dy 25 become 20 and
 * 25, so the vertical move wins and the parent may intercept again.
 */
package k.i.w.i.m.dynamiclist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class LoveStoryRecyclerView extends RecyclerView {

    public float downX, downY;
    public int touchSlop;

    public LoveStoryRecyclerView(Context context) {
        super(context);
        // touchSlop is the platform's scaled minimum distance that counts as a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public LoveStoryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public LoveStoryRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            // The parent is blocked on each down so it cannot take the gesture before the
            // direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - downX;
            float dy = e.getY() - downY;
            // 翻页灵敏度
            float scaleX = Math.abs(dx) * 0.5f;
            float scaleY = Math.abs(dy) * 1f;
            // While both scaled distances stay within the slop, nothing changes and the block set
            // on down stays in place.
            if (scaleX > touchSlop || scaleY > touchSlop) {
                if (scaleY > scaleX) {
                    // A mostly vertical move lets the parent intercept again.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // 其它方向的滑动事件.说明不是滑动ViewPager。
                    if (canScrollHorizontally(-1) || canScrollHorizontally(1)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            }
        }
        // The event is always passed on to the normal RecyclerView handling, whatever was decided
        // above.
        return super.dispatchTouchEvent(e);
    }
}
