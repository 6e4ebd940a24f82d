/*
 * Works out each item's offsets so that grid cells share the gaps yet keep equal widths. Header
 * and footer items get no offsets, and a layout manager that is not a grid counts as one column.
 */
package com.app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An even gap of space pixels between list or grid items. The first headerCount and the last
 * footerCount items (headers, footers) get none; includeEdge 1 also puts the gap around the
 * outside of the grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int headerCount;
    private final boolean includeEdge;
    private final int footerCount;

    public SpaceItemDecoration(int space, int headerCount, int includeEdge) {
        this(space, headerCount, includeEdge, 0);
    }

    public SpaceItemDecoration(int space, int headerCount, int includeEdge, int footerCount) {
        this.space = space;
        this.headerCount = headerCount;
        this.includeEdge = includeEdge == 1;
        this.footerCount = footerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Positions count from the first item after the headers, so the gap pattern starts with
        // the first real item.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        // Headers, footers and views without an adapter position (negative after the subtraction)
        // get no offsets.
        if (position < 0 || position >= state.getItemCount() - headerCount - footerCount) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int column = position % spans;
        if (includeEdge) {
            // With 3 spans and space 30, the columns get left/right 30/10, 20/20 and 10/30: each
            // column loses 40 in all, and two neighbours together make a gap of 30.
            outRect.left = space - column * space / spans;
            outRect.right = (column + 1) * space / spans;
            outRect.top = position < spans ? space : 0;
            outRect.bottom = space;
        } else {
            // Without edges, the same 3 spans give 0/20, 10/10 and 20/0, and only rows after the
            // first get a top gap.
            outRect.left = column * space / spans;
            outRect.right = space - (column + 1) * space / spans;
            outRect.top = position >= spans ? space : 0;
        }
    }
}
