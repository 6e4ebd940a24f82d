/*
 * Insets RecyclerView grid cells by column and adapter position, splitting the gap between columns
 * and giving the first row a top inset.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeItemDecoration  extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridEdgeItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Only adapter position 0 gets the outer left inset: with spanCount 3 and spacing 30,
        // position 0 gets left 30, right 20, while position 3 (also column 0) gets left 0.
        if(position == 0){
            outRect.left = spacing - column * spacing / spanCount;
        }else {
            outRect.left = column * spacing / spanCount;
        }
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
