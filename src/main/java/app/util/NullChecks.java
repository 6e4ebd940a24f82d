/*
 * Throws a NullPointerException whose message is the expression text followed by " must not be
 * null".
 */
package app.util;

/**
 * Checks for values that a platform call must not return as null.
 */
public class NullChecks {

    public static void ensureNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
