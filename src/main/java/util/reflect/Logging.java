/*
 * Holds only the Logger interface, whose one method takes a tag, a message template and its
 * tokens.
 */
package util.reflect;

/**
 * Where reflection helpers send their messages.
 */
public final class Logging {

    private Logging() {
    }

    public interface Logger {
        void log(String tag, String messageTemplate, Object... tokens);
    }
}
