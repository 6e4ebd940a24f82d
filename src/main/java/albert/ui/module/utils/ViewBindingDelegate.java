package albert.ui.module.utils;

/**
 * Adds no members of its own.
 */
public interface ViewBindingDelegate<R, V extends n1.a_2> extends mr.a_2<R, V> {
}
