// Stand-in for the beauty demo module's com.faceunity.view.ProgressBar (not served): a horizontal slider for a 0..1
// intensity. When negative values are allowed the middle (0.5) is zero and the fill starts there.
package com.faceunity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private boolean negativeable;
    private OnProgressChangedListener listener;

    public interface OnProgressChangedListener {
        void onProgressChanged(ProgressBar progressBar, float progress, boolean isFormUser);

        void onProgressEnd(ProgressBar progressBar, float progress, boolean isFormUser);
    }

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    /** Sets the position without telling the listener. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setNegativeable(boolean negativeable) {
        this.negativeable = negativeable;
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return getHeight() / 4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(), left = getPaddingLeft() + r, right = getWidth() - getPaddingRight() - r, y = getHeight() / 2f;
        float x = left + (right - left) * progress, start = negativeable ? (left + right) / 2 : left;
        paint.setStrokeWidth(r / 2);
        paint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(start, y, x, y, paint);
        canvas.drawCircle(x, y, r, paint);
    }

    /** Dragging moves the position and reports it as the user's; lifting the finger reports the end. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float r = radius(), width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        if (width > 0) setProgress((event.getX() - getPaddingLeft() - r) / width);
        int action = event.getActionMasked();
        if (listener != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            listener.onProgressChanged(this, progress, true);
        } else if (listener != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            listener.onProgressEnd(this, progress, true);
        }
        return true;
    }
}
