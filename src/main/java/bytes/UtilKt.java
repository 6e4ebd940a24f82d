/*
 * Holds one java.util.logging logger named "bytes", created once when the class loads and returned
 * by logger().
 */
package bytes;

import java.util.logging.Logger;

/**
 * The logger the byte-stream helpers report to.
 */
final class UtilKt {
    private static final Logger LOGGER = Logger.getLogger("bytes");

    private UtilKt() {
    }

    static Logger logger() {
        return LOGGER;
    }
}
