/*
 * Parses decimal strings into int or long and returns a fallback instead of throwing when the text
 * is not a valid number.
 */
package albert.ui.module.utils;

public final class ParseKt {

    public static final int parseIntOr(String str, int fallback) {
        int value;
        try {
            // Null input also throws NumberFormatException here, so null yields the fallback too.
            value = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return fallback;
        }
        return value;
    }

    public static final long parseLongOr(String str, long fallback) {
        long value;
        try {
            value = Long.parseLong(str);
        } catch (NumberFormatException e) {
            return fallback;
        }
        return value;
    }

    /**
     * For example "12x" and "99999999999", which is out of int range, both give 0, the same result
     * as a parsed "0".
     */
    public static final int parseInt(String str) {
        return parseIntOr(str, 0);
    }

    public static final long parseLong(String str) {
        return parseLongOr(str, 0);
    }
}
