/*
 * One interface pairs the transition check with a nested marker type for the view that the
 * transition works on.
 */
package app.glide.empty;

/**
 * A transition from what a target shows to a newly loaded resource; canHandle returns whether it
 * ran (EmptyLoader never does, so the target just sets the resource).
 */
public interface Loader<R> {
    boolean canHandle(Object model, Adapter adapter);

    /** The target view a transition works on. */
    interface Adapter {
    }
}
