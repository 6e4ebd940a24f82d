/*
 * First-in first-out queue that rejects an item already present, comparing with equals; polling an
 * empty queue returns null.
 */
package queue;

import java.util.LinkedList;

public class UniqueQueue<T> {

    public final LinkedList<T> items = new LinkedList<>();

    public T pollItem() {
        return this.items.poll();
    }

    public void clearItems() {
        this.items.clear();
    }

    public final boolean containsItem(T item) {
        return this.items.contains(item);
    }

    public boolean addItem(T item) {
        // The duplicate check scans the whole list, so each add costs linear time.
        if (containsItem(item))
            return false;
        else
            return this.items.add(item);
    }
}
