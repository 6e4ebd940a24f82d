/*
 * A text view that centres its text between its compound drawables by padding. On the first draw
 * it measures the text's width and its laid-out height, then sets left and right padding when side
 * drawables exist, and top and bottom padding when top or bottom drawables exist, each to half the
 * leftover space. needsPadding is then cleared so later draws keep that padding.
 */
package com.app.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import com.braletia.shape.AnsenTextView;

/**
 *
 * TextView中使用drawable
 * 使用本view调用setCompoundDrawables()后代码自动为TextView居中对齐Drawable
 *
 */

public final class DrawTextView extends AnsenTextView {

    /**
     * While true, the next onDraw recomputes and applies the centring padding.
     */
    public boolean needsPadding = true;

    public DrawTextView(Context context) {
        this(context, null);
    }

    public DrawTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DrawTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Drawable getStartDrawable() {
        // Indices follow getCompoundDrawables order: 0 left, 1 top, 2 right, 3 bottom.
        return getCompoundDrawables()[0];
    }

    private Drawable getEndDrawable() {
        return getCompoundDrawables()[2];
    }

    private Drawable getTopDrawable() {
        return getCompoundDrawables()[1];
    }

    private Drawable getBottomDrawable() {
        return getCompoundDrawables()[3];
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override

    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        final float textWidth = getPaint().measureText(getText().toString()); // 文字的实际宽度

        final int contentHeight = getBottom() - getTop() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Space between the compound paddings; a 300 px wide view with 40 px on each side leaves
        // 220.
        final int contentWidth = getRight() - getLeft() - getCompoundPaddingEnd() - getCompoundPaddingStart();
        final int restWidth = (int) textWidth;
        // With 220 px available and 120 px of text, 100 px remain, so each side is padded by 50.
        final int surplusWidth = contentWidth - restWidth;

        int contentTextHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The text is laid out at its own one-line width to get the height of the text block.
            contentTextHeight = StaticLayout.Builder.obtain(getText(), 0, getText().length(), getPaint(), restWidth).build().getHeight();
        } else {
            contentTextHeight = new StaticLayout(getText(), getPaint(), restWidth, Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false).getHeight();
        }
        final int surplusHeight = contentHeight - contentTextHeight;
        if (needsPadding) {
            if (getStartDrawable() != null || getEndDrawable() != null) {
                // Only the horizontal padding is replaced; top and bottom padding stay as they
                // are.
                setPadding(surplusWidth / 2, getPaddingTop(), surplusWidth / 2, getPaddingBottom());
            }
            if (getTopDrawable() != null || getBottomDrawable() != null) {
                // With drawables on both axes this runs after the call above and keeps the start
                // and end padding it set.
                setPadding(getPaddingStart(), surplusHeight / 2, getPaddingEnd(), surplusHeight / 2);
            }

            this.needsPadding = false;
        }

        super.onDraw(canvas);
    }
}
