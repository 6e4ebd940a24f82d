/*
 * Reports taps on a RecyclerView as clicks on the RecyclerView itself. Its touch events are fed to
 * a GestureDetector, and the listener is called on single tap up. The touch listener is attached
 * to the RecyclerView, so it only sees events that no child view has taken. That is why taps on
 * clickable items do not fire it.
 */
package com.app.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *空白处列表点击
 */

public class RecyclerEmptyClickHelper {

    public static void setOnEmptyClickListener(RecyclerView recyclerView,
                                               final View.OnClickListener onClickListener) {
        // A null view or listener leaves the RecyclerView's touch handling untouched.
        if (recyclerView == null || onClickListener == null){
            return;
        }
        final GestureDetector gestureDetector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {

                if (null != onClickListener) {
                    // The RecyclerView itself is passed as the clicked view, not any item under
                    // the tap.
                    onClickListener.onClick(recyclerView);
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only RecyclerView touches are forwarded. The detector's result is returned, so a
                // false result leaves the event for the RecyclerView's normal handling.
                if(v instanceof RecyclerView) {
                    return gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });
    }

}
