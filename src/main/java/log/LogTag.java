/*
 * Holds string tag constants; the class cannot be instantiated.
 */
package log;

/**
 * Log tags of the probe's parts.
 */
public final class LogTag {
    /** LAN discovery (package discovery). */
    public static final String D = "Discovery";

    private LogTag() {
    }
}
