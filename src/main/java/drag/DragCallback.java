/*
 * An ItemTouchHelper callback for reordering. getMovementFlags chooses drag directions from the
 * layout manager, and onMove forwards each swap to the adapter when the adapter is an
 * ItemMoveListener.
 */
package drag;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.touch.ItemMoveListener;

/**
 * Drag-to-reorder for lists and grids: items move in every direction of a grid (up and down in a
 * list), swiping is off, and each step is passed to an adapter that is an ItemMoveListener.
 * Subclasses decide whether a long press starts the drag.
 */
public abstract class DragCallback extends ItemTouchHelper.Callback {
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Any non-grid layout manager gets only vertical drag. A GridLayoutManager also gets
        // horizontal drag.
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            drag |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // The swipe flags are 0, so no swipe is ever reported to onSwiped.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // An adapter that is not an ItemMoveListener gets false, and the helper treats the step as
        // not moved.
        if (!(recyclerView.getAdapter() instanceof ItemMoveListener)) {
            return false;
        }
        ((ItemMoveListener) recyclerView.getAdapter()).onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
        // Adapter positions of both holders go to onItemMove, and true tells the helper that the
        // swap took place.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
