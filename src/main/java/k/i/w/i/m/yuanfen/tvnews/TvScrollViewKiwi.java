/*
 * A RecyclerView that lets only taps reach its items: touches are swallowed while a scroll
 * settles, every MOVE is consumed, and an UP passes on only within 3 px of the DOWN point kept in
 * downX and downY. When scrolling goes idle, the listener added in the constructor reports the
 * first visible position and the one before it to the callback.
 */
package k.i.w.i.m.yuanfen.tvnews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class TvScrollViewKiwi extends RecyclerView {
    /**
     * Static, so one value paces every instance; with density 2.0 the scroller gets 2 / 2 = 1 ms
     * per pixel, so 600 px take about 600 ms.
     */
    public static float speedScale=2;
    public int firstVisiblePosition;
    public boolean scrolling;
    public ScrollCallback callback;
    public static class SmoothScrollLayoutManager extends LinearLayoutManager {

        public SmoothScrollLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            // speedScale is read on each call, so a change applies to the next smooth scroll.
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    //返回每像素的滚动耗时，值越大滚动越慢
                    return speedScale/displayMetrics.density;
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }

    public TvScrollViewKiwi(Context context) {
        this(context, null);
    }

    public TvScrollViewKiwi(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TvScrollViewKiwi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Handler();
        addScrollListener();
    }

    public int downX;
    public int downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        int action=event.getActionMasked()&MotionEvent.ACTION_MASK;
        int state=getScrollState();


        //防止滚动Item过程中点击
        if (state==SCROLL_STATE_SETTLING) {
            // Consuming even the DOWN here keeps both the items and RecyclerView itself from
            // seeing the gesture until the scroll ends.
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                downX= (int) event.getX();
                downY= (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // MOVE never reaches super, so the list cannot be dragged by finger and only moves
                // when scrolled from code.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                float upX= event.getX();
                float upY= event.getY();

                float deltaX=upX - downX;
                float deltaY=upY - downY;
                float absDeltaX=Math.abs(deltaX);
                float absDeltaY=Math.abs(deltaY);
                // A tap passes only if both deltas are under 3 px: DOWN at (100,200) and UP at
                // (101.5,201) gives 1.5 and 1, so the UP is forwarded; UP at (104,200) gives 4 and
                // is swallowed.
                if (absDeltaX < 3 && absDeltaY < 3) {
                    return super.dispatchTouchEvent(event);
                } else {
                    // The DOWN already reached super, so the pressed state it set is cleared by
                    // hand.
                    setPressed(false);
                    invalidate();
                    return true;
                }
        }
        return super.dispatchTouchEvent(event);

    }

    public void setStoped(boolean isStop) {


    }

    public RecyclerView.OnScrollListener scrollListener;
    private void addScrollListener() {
        scrollListener=new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // The cast requires a LinearLayoutManager; another layout manager would throw
                    // here.
                    LinearLayoutManager layoutManager=(LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    if (callback != null) {
                        scrolling = false;
                        callback.onPageSelected(recyclerView, firstVisiblePosition);
                        // With the first item visible this reports -1, which the callback must
                        // accept.
                        callback.onPreviousPageSelected(recyclerView, firstVisiblePosition - 1);

                    }
                }

            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                /**
                 * ☆每次滚动过程中都会执行此方法
                 */

            }

        };
        setOnScrollListener(scrollListener);
    }

    /**
     * 滚动回调
     */
    public interface ScrollCallback {
        /**
         * 滚动停止后第一个可见的位置
         */
        void onPageSelected(RecyclerView view, int playingPosition);


        /**
         * 上一个位置
         */
        void onPreviousPageSelected(RecyclerView view, int position);
    }

    public  void setCallBack(ScrollCallback callBack){
        this.callback=callBack;
    }
}
