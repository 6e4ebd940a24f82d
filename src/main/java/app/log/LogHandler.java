/*
 * Declares no methods, so DEFAULT_HANDLER is an empty anonymous implementation.
 */
package app.log;

/**
 * Where a crash logger hands its lines; {@link #DEFAULT_HANDLER} keeps the logger's own writeLog output.
 */
public interface LogHandler {
    LogHandler DEFAULT_HANDLER = new LogHandler() {
    };
}
