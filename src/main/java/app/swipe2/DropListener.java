/*
 * Callback pair that SwipeCallback uses to ask whether a dragged item may move over another, and
 * to report a swiped item.
 */
package app.swipe2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖拽监听器
 */

public interface DropListener {

    boolean canDropOver(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);

    void onItemClear(RecyclerView.ViewHolder viewHolder);

}
