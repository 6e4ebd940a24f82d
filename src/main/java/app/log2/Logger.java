/*
 * The minimum contract LogFacade needs: a priority check and a warning sink.
 */
package app.log2;

public interface Logger {
    boolean isLoggable(int priority);

    void warn(String tag, String message);
}
