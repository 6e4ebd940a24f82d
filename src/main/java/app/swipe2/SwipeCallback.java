/*
 * ItemTouchHelper callback configured entirely through setters. Two switches enable long-press
 * drag and swipe. Three optional listeners decide moves and swipes, supply direction flags, and
 * hear selection changes. Without a flags provider, the allowed directions come from the
 * RecyclerView's layout manager and orientation. While an item is swiped it fades with the
 * distance moved, and clearView restores full opacity and reports the idle state.
 */
package app.swipe2;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动删除接口调用类
 */

public class SwipeCallback extends ItemTouchHelper.Callback {

    public MovementFlagsProvider movementFlagsProvider;
    public DropListener dropListener;
    public SelectedListener selectedListener;

    /**
     * Both default to false, so nothing can be dragged or swiped until enabled.
     */
    public boolean longPressDragEnabled;
    public boolean swipeEnabled;

    public void setLongPressDragEnabled(boolean enabled) {
        this.longPressDragEnabled = enabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }


    public void setDropListener(DropListener dropListener) {
        this.dropListener = dropListener;
    }

    public void setMovementFlagsProvider(MovementFlagsProvider flagsProvider) {
        this.movementFlagsProvider = flagsProvider;
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // Returning true lets ItemTouchHelper treat the move as done; without a drop listener,
        // every move is refused.
        if (dropListener != null) {
            return dropListener.canDropOver(from, to);
        }
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // When set, the provider replaces the layout-based defaults below for every item.
        if (movementFlagsProvider != null) {
            return ItemTouchHelper.Callback.makeMovementFlags(movementFlagsProvider.getDragFlags(recyclerView, viewHolder)
                    , movementFlagsProvider.getSwipeFlags(recyclerView, viewHolder));
        }

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // GridLayoutManager is checked before LinearLayoutManager because it is a subclass of it.
        // Grids allow drag in all four directions and swipe across the scroll axis.
        if (manager instanceof GridLayoutManager) {
            int orientation = ((LinearLayoutManager) manager).getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        }
        // Lists drag along the scroll axis and swipe across it; for example, a vertical list drags
        // up and down and swipes left or right.
        if (manager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) manager).getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        }

        // Any other layout manager, or none, allows no movement.
        return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Fades the item in proportion to the swipe distance over its size. For example, a
        // 300-pixel-wide item in a vertical list swiped 150 pixels sideways gets alpha 1 - 150/300
        // = 0.5. Other layout managers keep alpha 1.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alphaValue = 1;
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                int o = ((LinearLayoutManager) manager).getOrientation();
                if (o == LinearLayoutManager.HORIZONTAL) {
                    // A horizontal list swipes vertically, so the vertical offset is measured
                    // against the item's height.
                    float heightValue = Math.abs(dY) / viewHolder.itemView.getHeight();
                    alphaValue = 1 - heightValue;
                } else if (o == LinearLayoutManager.VERTICAL) {
                    float widthValue = Math.abs(dX) / viewHolder.itemView.getWidth();
                    alphaValue = 1 - widthValue;
                }
            }
            viewHolder.itemView.setAlpha(alphaValue);
        }
        // The superclass still moves the view; the alpha change only adds the fade.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The idle state is not forwarded here; clearView reports it instead, after the item has
        // been reset.
        if (selectedListener != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            selectedListener.onSelectedChanged(viewHolder, actionState);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the ViewHolder reaches the listener; the second argument is not passed on.
        if (dropListener != null) {
            dropListener.onItemClear(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Resets the fade set in onChildDraw, so a reused item view does not keep a partial alpha.
        viewHolder.itemView.setAlpha(1f);
        if (selectedListener != null) {
            selectedListener.onSelectedChanged(viewHolder, ItemTouchHelper.ACTION_STATE_IDLE);
        }
    }
}
