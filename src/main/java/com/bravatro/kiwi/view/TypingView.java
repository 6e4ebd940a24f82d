/*
 * An endlessly repeating linear ValueAnimator moves phase from 0 to 3 every 900 ms and invalidates
 * on each frame. onDraw splits the width into three equal cells and draws one circle per cell,
 * fully opaque for the cell that phase falls in and faded for the others. stopTyping and detaching
 * both cancel the animator, and phase -1 lights no dot.
 */
package com.bravatro.kiwi.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * "Typing" indicator: three dots in the paint colour, lit one after another while typing runs.
 */
public class TypingView extends View {
    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, DOTS);
    /**
     * -1 falls outside every dot's range [i, i + 1), so all dots are drawn faded while idle.
     */
    private float phase = -1f;

    public TypingView(Context context) {
        this(context, null);
    }

    public TypingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF9359A2);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void startTyping() {
        // The isStarted check keeps a repeated call from restarting the cycle at the first dot.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopTyping() {
        animator.cancel();
        phase = -1f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 30 × 10 dp; resolveSize adjusts it to the parent's exact or maximum
        // size.
        setMeasuredDimension(resolveSize((int) (30 * density), widthMeasureSpec), resolveSize((int) (10 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) DOTS;
        // The radius is a quarter of the smaller of the cell width and the height; at 90 × 30 px,
        // cells are 30 px wide and the radius is 7.5 px.
        float radius = Math.min(step, getHeight()) / 4f;
        // The paint's own alpha is saved here and restored after the loop, because the loop
        // overwrites it.
        int alpha = paint.getAlpha();
        // With phase 1.4, only dot 1 (the middle one) satisfies 1 <= phase < 2.
        for (int i = 0; i < DOTS; i++) {
            // the dot the animation is on is drawn full, the others faded
            paint.setAlpha(phase >= i && phase < i + 1 ? 255 : 90);
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, paint);
        }
        paint.setAlpha(alpha);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }
}
