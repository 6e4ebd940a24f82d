/*
 * Static list helpers.
 */
package collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The index of the last element, -1 for an empty list.
     */
    public static int getLastIndex(List<?> list) {
        // A list of 3 elements gives 2.
        return list.size() - 1;
    }

    /** Thrown when an index counted over a collection passes Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        // Always throws, so a call site never continues past it.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
