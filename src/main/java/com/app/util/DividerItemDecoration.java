/*
 * getItemOffsets reserves size pixels after every item, and onDraw paints a rectangle into exactly
 * that gap for each attached child, so both must use the same orientation and size. Any
 * orientation other than VERTICAL is treated as horizontal.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line between list items in a colour resource, heightDp thick (1 dp unless given); orientation
 * is the list's (LinearLayoutManager.VERTICAL draws lines under rows).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int orientation;
    private final int size;

    public DividerItemDecoration(Context context, int orientation, int colorRes) {
        this(context, orientation, colorRes, 1f);
    }

    public DividerItemDecoration(Context context, int orientation, int colorRes, float heightDp) {
        this.orientation = orientation;
        // At least one pixel: 0.2 dp at density 2 rounds to 0 and becomes 1.
        this.size = Math.max(1, DisplayHelper.dp2px(heightDp));
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item, the last included, gets the gap below it.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only children currently laid out are drawn. onDraw paints beneath the items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Spans the list's width inside its padding, from the child's bottom down by size
                // pixels.
                canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + size, paint);
            } else {
                canvas.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
