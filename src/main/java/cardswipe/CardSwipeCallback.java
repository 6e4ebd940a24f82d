/*
 * An ItemTouchHelper callback for swiping only: dragging to reorder is off, and a finished swipe
 * removes the item at the holder's layout position from the shared list before the listener runs
 * and before the adapter refreshes. The adapter and list are kept as given, so the caller's list
 * changes in place.
 */
package cardswipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Swipe handling for a card stack (k.i.w.i.m.cardswipelayout.CardLayoutManager): a card swiped
 * left or right leaves the data list, the listener is told (it may put the item back), and the
 * adapter redraws the stack. While dragging, the card fades with the distance it has moved.
 */
public class CardSwipeCallback<T> extends ItemTouchHelper.Callback {

    public final RecyclerView.Adapter adapter;
    public final List<T> dataList;
    public OnCardSwipeListener<T> listener;

    public CardSwipeCallback(RecyclerView.Adapter adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSwipeListener(OnCardSwipeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag directions, only left and right swipes.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // A move is never accepted, so cards cannot be reordered.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Drops the swiped view's touch listener before the data changes.
        viewHolder.itemView.setOnTouchListener(null);
        int position = viewHolder.getLayoutPosition();
        // A missing list or a position outside it is ignored: nothing is removed and the listener
        // is not told.
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        T item = dataList.remove(position);
        if (listener != null) {
            listener.onSwiped(viewHolder, item, position);
        }
        // Runs after the listener, so an item it put back is drawn as well; the whole data set is
        // refreshed, not one item.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && recyclerView.getWidth() > 0) {
            // Alpha falls linearly to 0.5 over half the list's width: with width 1000, dX = 250
            // gives ratio 0.5 and alpha 0.75, and any dX of 500 or more stays at 0.5. The width
            // check keeps the division away from zero.
            float ratio = Math.min(1f, Math.abs(dX) / (recyclerView.getWidth() * 0.5f));
            viewHolder.itemView.setAlpha(1f - ratio * 0.5f);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores full opacity once a swipe ends or is cancelled, because RecyclerView reuses the
        // holder's view for another card.
        viewHolder.itemView.setAlpha(1f);
    }
}
