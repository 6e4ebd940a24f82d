/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package cache;

/**
 * Failure of a {@link com.danikula.videocache.StreamSource} operation (seek, read, length or close).
 */
public class StreamException extends Exception {
    public StreamException(String message) {
        super(message);
    }
}
