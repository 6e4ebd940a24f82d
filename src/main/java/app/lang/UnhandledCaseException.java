/*
 * The exception is unchecked, so a throwing method needs no throws clause, and its message is
 * always the same.
 */
package app.lang;

/**
 * Thrown by a switch that meets a value it has no case for.
 */
public class UnhandledCaseException extends RuntimeException {
    public UnhandledCaseException() {
        super("unhandled case");
    }
}
