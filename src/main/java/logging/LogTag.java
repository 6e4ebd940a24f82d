/*
 * Enum of topic names; Logger uses each constant's name() as the Android log tag.
 */
package logging;

/**
 * Topics that log lines are filed under.
 */
public enum LogTag {
    PERFORMANCE
}
