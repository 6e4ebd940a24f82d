/*
 * Draws one or more path strings through a PathsDrawable, measuring itself as the drawable's path
 * extent plus padding and placing the drawable inside the padding on layout. Paths come from
 * setPaths or, after inflation, from a String tag on the view.
 */
package com.velnonex.refresh.pathview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import drawable.PathsDrawable;

/**
 *
 * 多个 path 的显示
 */
public class PathsView extends View{

    public PathsDrawable pathDrawable = new PathsDrawable();

    public PathsView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PathsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PathsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        pathDrawable = new PathsDrawable();
    }


    /**
     * Neither requests layout nor invalidates, so the change shows only on the next measure or
     * draw pass.
     */
    public void setPaths(String... paths) {
        pathDrawable.setPaths(paths);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        pathDrawable.draw(canvas);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only a String tag is read, passed to setPaths as a single path.
        if (getTag() instanceof String) {
            setPaths(getTag().toString());
        }
    }

    /**
     * 测量该 view 的布局位置
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Math.max stops the rect from inverting: width 10 with padding 8 left and 6 right gives
        // 4, raised to 8, so zero width.
        pathDrawable.setBounds(getPaddingLeft(), getPaddingTop(),
                Math.max(right - left - getPaddingRight(), getPaddingLeft()),
                Math.max(bottom - top - getPaddingBottom(), getPaddingTop()));
    }

    /**
     * 测量该 view 的大小
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize caps this at an AT_MOST limit and uses the spec size outright for EXACTLY.
        setMeasuredDimension(
                resolveSize(pathDrawable.getPathsWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(pathDrawable.getPathsHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }
}
