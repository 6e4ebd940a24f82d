/*
 * Single callback carrying the positions an item moves from and to.
 */
package app.touch;

/**
 * An adapter whose items can be dragged to a new position; DragCallback reports each step of a drag.
 */
public interface ItemMoveListener {
    void onItemMove(int fromPos, int toPos);
}
