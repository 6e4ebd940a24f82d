/*
 * Makes an EditText keep vertical drags inside its own text while that text can still scroll, and
 * hands the gesture back to its parent at the top or bottom edge. touchY is a one-element array
 * holding the last pointer Y so the touch lambda can update it between events.
 */
package com.app.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.braletia.shape.AnsenEditText;

@SuppressLint("ClickableViewAccessibility")
public final class NestedScrollEditText extends AnsenEditText {

    public final float[] touchY = new float[1];

    public NestedScrollEditText(Context context) {
        this(context, null, android.R.attr.editTextStyle);
    }

    public NestedScrollEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NestedScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnTouchListener((v, event) -> {
            // Masking drops the pointer index. Moves and cancel fall to default.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Blocking the parent from the first touch stops a scrolling ancestor from
                    // taking the drag before the text can scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    touchY[0] = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    // Give the touch back to the parent once the text cannot scroll further in the drag direction
                    if (event.getY() < touchY[0]) {
                        if (!canScrollVertically(1)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else if (event.getY() > touchY[0] && !canScrollVertically(-1)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    touchY[0] = event.getY();
            }
            // Returning false lets the EditText's own touch handling, such as cursor placement and
            // text scrolling, still run.
            return false;
        });
    }

    public final float[] getTouchY() {
        return touchY;
    }
}
