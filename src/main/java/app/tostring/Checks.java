/*
 * Non-instantiable holder of checkNotNull, which returns its argument unchanged so a check can
 * wrap an expression in place.
 */
package app.tostring;

/**
 * Argument checks for the toString helpers.
 */
final class Checks {

    private Checks() {
    }

    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
