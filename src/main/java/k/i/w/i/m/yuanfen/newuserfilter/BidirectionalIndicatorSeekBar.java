/*
 * Custom View that maps integer values linearly onto a horizontal track inset by one thumb radius
 * at each end. xOf turns a value into a pixel x and valueOf turns a touch x back into a value;
 * onDraw and onTouchEvent both go through them. A touch picks a thumb on ACTION_DOWN and keeps
 * moving it through ACTION_MOVE until ACTION_UP or ACTION_CANCEL. Each step clamps one thumb
 * against the other and reports both values to the listener.
 */
package k.i.w.i.m.yuanfen.newuserfilter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range bar with two thumbs between a minimum and a maximum value. Dragging a thumb reports the
 * left and right values to the listener; the thumbs never cross.
 */
public class BidirectionalIndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ten density-independent pixels converted to pixels; it also sets the track inset, the line
     * width and the default height.
     */
    private final float thumbRadius = 10 * getResources().getDisplayMetrics().density;
    private int minValue = 0;
    private int maxValue = 100;
    private int leftValue = 0;
    private int rightValue = 100;
    /** 0: none, 1: left thumb, 2: right thumb. */
    private int dragging;
    private OnRangeChangedListener listener;

    public BidirectionalIndicatorSeekBar(Context context) {
        this(context, null);
    }

    public BidirectionalIndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChanged(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the lowest value and moves the left thumb to it. */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Only the left thumb is reset, and the listener is not called for a value set in code.
        this.leftValue = minValue;
        invalidate();
    }

    /** Sets the highest value and moves the right thumb to it. */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        this.rightValue = maxValue;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for three thumb radii of height, so with radius 10dp the view wants 30dp unless the
        // parent's spec says otherwise.
        super.onMeasure(widthMeasureSpec, resolveSize((int) (thumbRadius * 3), heightMeasureSpec));
    }

    private float xOf(int value) {
        float width = getWidth() - 2 * thumbRadius;
        // Example: width 220px, radius 10px, range 0..100, value 25 gives 10 + 200 * 25 / 100 =
        // 60. An empty range (max not above min) puts every value at the left inset.
        return thumbRadius + (maxValue > minValue ? width * (value - minValue) / (maxValue - minValue) : 0);
    }

    private int valueOf(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // The ratio is clamped to 0..1, so touches past either end give min or max. Before layout,
        // when the width is not positive, every touch gives min. Example: x 60 on the track above
        // gives (60 - 10) / 200 = 0.25, which rounds to 25.
        float ratio = width > 0 ? Math.max(0, Math.min(1, (x - thumbRadius) / width)) : 0;
        return minValue + Math.round(ratio * (maxValue - minValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(0xFFE5E5E5);
        // The full track is drawn first, then the selected segment and both thumbs are drawn over
        // it in the second color.
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, paint);
        paint.setColor(0xFF9C50FE);
        canvas.drawLine(xOf(leftValue), cy, xOf(rightValue), cy, paint);
        canvas.drawCircle(xOf(leftValue), cy, thumbRadius, paint);
        canvas.drawCircle(xOf(rightValue), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (leftValue == rightValue) {
                    // Thumbs on the same value overlap. The left one is taken when the touch is
                    // left of them and it can still go lower, or when the right one is already at
                    // max; otherwise the right one is taken. Example on 0..100: both at 100 takes
                    // left, and both at 0 takes right.
                    dragging = x < xOf(leftValue) && leftValue > minValue || rightValue == maxValue ? 1 : 2;
                } else {
                    // Otherwise the nearer thumb is taken, and a tie goes to the left one.
                    dragging = Math.abs(x - xOf(leftValue)) <= Math.abs(x - xOf(rightValue)) ? 1 : 2;
                }
                // Stops a scrolling parent from taking the gesture over in the middle of a drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            // ACTION_DOWN falls through into this case on purpose, so the chosen thumb jumps to
            // the touch point at once.
            case MotionEvent.ACTION_MOVE:
                int value = valueOf(x);
                if (dragging == 1) {
                    // Each thumb is clamped against the other, so left never exceeds right; the
                    // listener fires on every step, even when nothing changed.
                    leftValue = Math.min(value, rightValue);
                } else if (dragging == 2) {
                    rightValue = Math.max(value, leftValue);
                }
                invalidate();
                if (listener != null) {
                    listener.onChanged(leftValue, rightValue);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnRangeChangedListener {
        void onChanged(int left, int right);
    }
}
