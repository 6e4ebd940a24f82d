/*
 * A one-method interface, so a lambda can serve as the listener.
 */
package crashkit;

/**
 * Receives the main facts of each crash report (stack traces, signal, registers) as a JSON
 * object string, before the report is uploaded.
 */
public interface CrashInfoListener {
    void info(String json);
}
