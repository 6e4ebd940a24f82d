/*
 * Draws a rounded horizontal progress bar: onDraw paints the full-size track, then a second
 * rounded rect from the left edge whose width follows progress divided by max. The setters only
 * store a value or a paint colour and call invalidate, so the bar repaints on the next frame. They
 * may be called in any order, and max need not be set before progress.
 */
package com.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat horizontal bar with round ends: the track in the background colour, the part
 * progress / max in the progress colour.
 */
public class StrongProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw so drawing allocates nothing; its right edge is narrowed for the
     * progress pass.
     */
    private final RectF rect = new RectF();
    private float max = 100f;
    private float progress;

    public StrongProgressBar(Context context) {
        this(context, null);
    }

    public StrongProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#F3ECFF"));
        progressPaint.setColor(Color.parseColor("#A395FD"));
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** The track colour. */
    @Override
    public void setBackgroundColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height makes both ends full semicircles.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Clamped to 0..1, and a max of zero or below gives 0 instead of dividing by it; progress
        // 150 of max 100 draws a full bar, and progress -5 draws none.
        float fraction = max <= 0 ? 0 : Math.max(0f, Math.min(1f, progress / max));
        if (fraction > 0) {
            // Never narrower than the height, so a tiny fraction still shows as a whole round cap:
            // at height 20 and width 200, 1% would be 2 px wide but is drawn 20 px wide.
            rect.right = Math.max(getHeight(), getWidth() * fraction);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
