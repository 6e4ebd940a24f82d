/*
 * Process-wide singleton holding the set of handles currently under a finger. Touch down adds a
 * handle, touch up removes it, and isTouched checks membership, all under the instance lock.
 */
package app.swipe;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks which swipeable items are held by a finger, so that their auto-dismiss waits while they are touched.
 */
public class SwipeManager {
    private static final SwipeManager INSTANCE = new SwipeManager();
    private final Set<SwipeHandle> touched = new HashSet<>();

    public static SwipeManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onTouchDown(SwipeHandle handle) {
        // A null handle is skipped here; onTouchUp and isTouched given null simply find nothing in
        // the set.
        if (handle != null) {
            touched.add(handle);
        }
    }

    public synchronized void onTouchUp(SwipeHandle handle) {
        touched.remove(handle);
    }

    public synchronized boolean isTouched(SwipeHandle handle) {
        return touched.contains(handle);
    }

    /**
     * One swipeable item known to the manager.
     */
    public interface SwipeHandle {
    }
}
