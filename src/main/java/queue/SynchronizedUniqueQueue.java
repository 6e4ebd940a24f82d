/*
 * Makes polling, clearing and adding on the unique queue mutually exclusive by running each under
 * one shared lock object; containsItem is final and not wrapped.
 */
package queue;

public class SynchronizedUniqueQueue<T> extends UniqueQueue<T> {

    public final Object lock = new Object();

    @Override
    public T pollItem() {
        synchronized (lock) {
            return super.pollItem();
        }
    }

    @Override
    public void clearItems() {
        synchronized (lock) {
            super.clearItems();
        }
    }

    @Override
    public boolean addItem(T item) {
        synchronized (lock) {
            return super.addItem(item);
        }
    }

}
