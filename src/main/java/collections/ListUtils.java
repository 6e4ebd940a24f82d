/*
 * Static list helpers for access that checks bounds and for reversal in place.
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The element at index, or null when index is outside the list.
     */
    public static <T> T getOrNull(List<T> list, int index) {
        // Negative indexes give null as well; a null stored in the list also gives null, so the
        // two cases look alike.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Reverses the list in place. */
    public static void reverse(List<?> list) {
        Collections.reverse(list);
    }
}
