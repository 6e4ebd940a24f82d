/*
 * Draws a dotted line through the middle of the view, vertical by default, by stamping a small
 * round path along a straight line with PathDashPathEffect. init builds the paint and the effect
 * once, onMeasure sizes the view for the current orientation, onDraw draws the line between the
 * paddings, and setOrientation triggers both a new layout and a redraw.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DottedLineView extends View {
    public Paint paint;
    public PathEffect dashEffect;
    public Orientation orientation;

    public DottedLineView(Context context) {
        super(context);
        init();
    }

    public DottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DottedLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 定义虚线方向
     */
    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Every constructor calls this, so paint, dashEffect and orientation are set before any
     * measure or draw.
     */
    public final void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#9AC4FF"));
        paint.setStrokeWidth(dpToPx(2));
        paint.setAntiAlias(true);

        Path dotPath = new Path();
        // 定义圆点路径，这里定义为直径为 2dp 的圆
        float dotRadius = dpToPx(2) / 2;
        // A rounded rect whose corner radius equals half its side is a circle, and centering it on
        // the origin centers each dot on the line; at density 3 the radius is 3 px.
        dotPath.addRoundRect(new RectF(-dotRadius, -dotRadius, dotRadius, dotRadius), dotRadius, dotRadius, Path.Direction.CW);
        // 设置圆点间距
        float spacing = dpToPx(6);
        // The advance is 6dp from one dot to the next with phase 0, so at density 3 the dots sit
        // 18 px apart; ROTATE turns each dot to follow the line direction.
        dashEffect = new PathDashPathEffect(dotPath, spacing, 0, PathDashPathEffect.Style.ROTATE);

        // 默认竖着
        orientation = Orientation.VERTICAL;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(dashEffect);
        // The line runs through the center using integer division, so a height of 5 gives y 2, and
        // it stops at the paddings.
        if (orientation == Orientation.HORIZONTAL) {
            // 水平虚线
            canvas.drawLine(getPaddingLeft(), getHeight() / 2, getWidth() - getPaddingRight(), getHeight() / 2, paint);
        } else if (orientation == Orientation.VERTICAL) {
            // 竖直虚线
            canvas.drawLine(getWidth() / 2, getPaddingTop(), getWidth() / 2, getHeight() - getPaddingBottom(), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For a vertical line, width ignores the width spec and is only the padding plus the 2dp
        // stroke; a horizontal line takes the width spec size. Height takes the spec size as given.
        int width = orientation == Orientation.HORIZONTAL ? MeasureSpec.getSize(widthMeasureSpec)
                : getPaddingLeft() + getPaddingRight() + (int) paint.getStrokeWidth();
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Vertical example at density 2 with 3 px padding on each side: 3 + 3 + 4 gives a width of
        // 10 px.
        setMeasuredDimension(width, height);
    }

    /**
     * The width rule in onMeasure depends on orientation, so this requests a new layout as well as
     * a redraw.
     */
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        requestLayout();
        invalidate();
    }
}
