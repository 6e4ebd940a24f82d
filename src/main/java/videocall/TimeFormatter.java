/*
 * Splits a count of seconds into hours, minutes and seconds, and zero-pads each part to two
 * digits.
 */
package videocall;

import java.util.Locale;

/**
 * Clock text for a count of seconds (call time, count-downs): "mm:ss", or "HH:mm:ss" from one hour on;
 * e.g. 75 gives "01:15" and 3725 gives "01:02:05".
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long seconds) {
        long hours = seconds / 3600;
        // This is (seconds % 3600) / 60: for 3725, the 125 seconds past the hour give 2 minutes.
        // Locale.US keeps the digits Latin.
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }
}
