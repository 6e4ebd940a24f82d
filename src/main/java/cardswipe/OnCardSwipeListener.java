/*
 * Called once per swipe, after the item has left the list and before the adapter refreshes, so an
 * item put back is drawn again.
 */
package cardswipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a card has been swiped off the stack; item is the card's data, already removed from
 * the list, and position the adapter position it had.
 */
public interface OnCardSwipeListener<T> {
    void onSwiped(RecyclerView.ViewHolder holder, T item, int position);
}
