/*
 * Null and zero-length text both count as empty; whitespace-only text does not.
 */
package app.util;

/**
 * String checks for the log writers.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
