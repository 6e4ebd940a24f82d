/*
 * Receives SwipeCallback's selection events, including the idle state when an item is released.
 */
package app.swipe2;

import androidx.recyclerview.widget.RecyclerView;

public interface SelectedListener {

    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

}
