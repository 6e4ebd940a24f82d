/*
 * Supplies per-item drag and swipe direction flags, which SwipeCallback combines in place of its
 * layout-based defaults.
 */
package app.swipe2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item拖拽滑动标志获取接口
 */

public interface MovementFlagsProvider {

    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

}
