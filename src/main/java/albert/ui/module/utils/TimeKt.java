/*
 * Current wall-clock time in whole seconds since the epoch; integer division drops the
 * milliseconds.
 */
package albert.ui.module.utils;

public final class TimeKt {
    public static final long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
