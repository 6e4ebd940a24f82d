/*
 * Configures a SwipeDismissBehavior's fade distances and swipe direction, and forwards touches to
 * the SwipeManager singleton with the stored handle. A press counts as a touch down only inside
 * the child's bounds. An up or a cancel always reports a touch up, so SwipeManager sees each
 * gesture end even when it is cancelled.
 */
package app.swipe;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissHelper {

    public SwipeDismissHelper(SwipeDismissBehavior<?> swipeDismissBehavior) {
        // The fade begins after 0.1 and ends at 0.6 of the view's width of swiping.
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(0);
    }

    public boolean isSwipeable(View view) {
        // Only SwipeItemView instances take part in swiping.
        return view instanceof SwipeItemView;
    }

    public void handleTouch(CoordinatorLayout parent, View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                SwipeManager.getInstance().onTouchUp(holder);
                break;
            case MotionEvent.ACTION_DOWN:
                // Only a press inside the child's bounds counts as touching it
                if (parent.isPointInChildBounds(view, (int) event.getX(), (int) event.getY())) {
                    SwipeManager.getInstance().onTouchDown(holder);
                }
                break;
        }
    }

    public SwipeManager.SwipeHandle holder;
}
