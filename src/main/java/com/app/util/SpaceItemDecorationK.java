/*
 * Sets each item's offsets from its layout manager. Grids split the column gaps and put edge on
 * the outer sides. Horizontal lists put a gap before every item after the first. Any other manager
 * is treated as a vertical list.
 */
package com.app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between list items, in pixels: horizontal between columns, vertical between rows, and edge
 * around the whole list. A null gap counts as 0; one value sets both gaps.
 */
public class SpaceItemDecorationK extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final int edge;

    public SpaceItemDecorationK(Integer space) {
        this(space, space, null);
    }

    public SpaceItemDecorationK(Integer horizontal, Integer vertical) {
        this(horizontal, vertical, null);
    }

    public SpaceItemDecorationK(Integer horizontal, Integer vertical, Integer edge) {
        this.horizontal = horizontal == null ? 0 : horizontal;
        this.vertical = vertical == null ? 0 : vertical;
        this.edge = edge == null ? 0 : edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, keep their offsets as
        // they are.
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int spans = ((GridLayoutManager) manager).getSpanCount();
            int column = position % spans;
            // Splits each column gap between its two neighbours, so all columns keep one width.
            outRect.left = column * horizontal / spans + (column == 0 ? edge : 0);
            // With 3 spans, horizontal 30 and edge 10, the columns get left/right 10/20, 10/10 and
            // 20/10, so each loses 30 in all.
            outRect.right = horizontal - (column + 1) * horizontal / spans + (column == spans - 1 ? edge : 0);
            outRect.top = position >= spans ? vertical : edge;
            // The last row is the one whose row index matches that of the last item: with 7 items
            // and 3 spans that is row 2, so only position 6 gets the bottom edge.
            outRect.bottom = position / spans == (count - 1) / spans ? edge : 0;
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            // Every item gets edge above and below, and only the last item gets a right edge.
            outRect.set(position > 0 ? horizontal : edge, edge, position == count - 1 ? edge : 0, edge);
        } else {
            outRect.set(edge, position > 0 ? vertical : edge, edge, position == count - 1 ? edge : 0);
        }
    }
}
