/*
 * Floating container that lets its content be dragged within the parent's bounds and then bounces
 * it to the nearer side edge on release. onInterceptTouchEvent records the press position and the
 * parent size, and it sets dragging once a move exceeds 5 px on both axes. onTouch, acting as a
 * touch listener, moves the view by raw-coordinate deltas clamped to the parent and calls
 * animateToEdge on lift-off. Only the first child is laid out, pinned at the top-left at its
 * measured size.
 */
package com.bravatro.kiwi.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import com.app.util.DisplayHelper;
import com.app.util.MLog;

public class DragFloatView extends RelativeLayout implements View.OnTouchListener{
    /**
     * lastX and lastY are the press coordinates in this view's space, used for the intercept
     * threshold; lastRawX and lastRawY are screen coordinates updated on every drag step.
     */
    public int lastX, lastY,lastRawX,lastRawY;
    /**
     * Snapshot of the parent's size taken on each press; these stay 0 until a press happens while
     * the view has a parent.
     */
    public int parentWidth, parentHeight;
    public boolean dragging;

    public DragFloatView(Context context) {
        this(context, null);
    }

    public DragFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only child 0 is positioned; any other children are measured but not placed here.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        View childView = getChildAt(0);
        childView.layout(0, 0, childView.getMeasuredWidth(), childView.getMeasuredHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with this view's own specs before the view measures itself.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                lastRawX = (int) ev.getRawX();
                lastRawY = (int) ev.getRawY();
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveDeltaX = Math.abs(ev.getX() - lastX);
                float moveDeltaY = Math.abs(ev.getY() - lastY);

                // Both axes must move more than 5 px, so a move of 10 px across and 3 px down is
                // not intercepted.
                if (moveDeltaX > 5 && moveDeltaY > 5) result = true;
                break;
        }
        // Written on every intercepted event, so a new press, or any event other than a qualifying
        // move, sets it back to false.
        dragging = result;
        return result;
    }
    @Override
    public boolean onDragEvent(DragEvent event) {
        // Logs each drag event's action before the default handling.
        MLog.e("dragfloat",""+event.getAction());
        return super.onDragEvent(event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // dragging stops after this move once the parent has no size
                    if(parentHeight <=0||parentWidth<=0){
                        dragging = false;
                    }
                    int dX = x - lastRawX;
                    int dY = y - lastRawY;

                    // Clamping keeps the view inside the parent: with a parent width of 1080, a
                    // view width of 200 and x at 900, a +50 px step gives 950, which is cut to
                    // 880.
                    float newX = getX() + dX;
                    float newY = getY() + dY;
                    if (newX < 0) {
                        newX = 0;
                    } else if (newX > parentWidth - getWidth()) {
                        newX = parentWidth - getWidth();
                    }

                    if (newY < 0) {
                        newY = 0;
                    } else if (newY > parentHeight - getHeight()) {
                        newY = parentHeight - getHeight();
                    }

                    setX(newX);
                    setY(newY);
                    // Raw positions advance only while dragging, so each delta is measured from
                    // the previous step rather than from the press.
                    lastRawX = x;
                    lastRawY = y;
                }

                break;
            // Release always animates to an edge, whether or not a drag happened.
            case MotionEvent.ACTION_UP:
                animateToEdge(x, y);
                break;

        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }

    public final void animateToEdge(int x, int y) {
        //水平方向的动画
        ObjectAnimator animator = null;
        // The release's raw x is compared with half the parent width: at or past the middle the
        // view goes to the right edge, otherwise to x 0.
        if (x >= (parentWidth/2)) {
            animator = ObjectAnimator.ofFloat(this, "x", getX(), parentWidth - getWidth());
        } else {
            animator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
        }

        animator.setInterpolator(new BounceInterpolator());
        animator.setDuration(500);
        animator.start();
        // A release at or above 112dp from the top also moves the view to y 82dp, with the same
        // bounce and 500 ms duration.
        if (y <= DisplayHelper.dp2px(112)) {
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "y", getY(), DisplayHelper.dp2px(82));
            animator2.setInterpolator(new BounceInterpolator());
            animator2.setDuration(500);
            animator2.start();
        }
    }
}
