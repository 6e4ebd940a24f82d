/*
 * A Runnable holding its target softly, so the target may be collected before run; runWithRef
 * receives null when the target was null.
 */
package app.thread;

import java.lang.ref.SoftReference;

public abstract class SoftRefTask<T> implements Runnable {

    public SoftReference<T> ref;

    public SoftRefTask(T target) {
        if (target != null) {
            ref = new SoftReference<T>(target);
        }
    }

    @Override
    public void run() {
        runWithRef(ref);
    }

    public abstract void runWithRef(SoftReference<T> ref);
}
