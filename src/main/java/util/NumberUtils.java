/*
 * Static int checks. isZero matches only 0, while isEmpty also accepts negatives, so -1 is empty
 * but not zero.
 */
package util;

/**
 * Tests on counts and sizes read from the server.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static boolean isZero(int value) {
        return value == 0;
    }

    /** True when the count holds nothing (zero or less). */
    public static boolean isEmpty(int value) {
        return value <= 0;
    }
}
