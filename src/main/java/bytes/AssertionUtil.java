/*
 * A single predicate that picks out one AssertionError by its cause and its message text, with no
 * other state.
 */
package bytes;

/**
 * Tells apart the AssertionError that some Android versions throw from Socket.close() (getsockname failing on a
 * closed socket) from real assertion failures.
 */
final class AssertionUtil {

    private AssertionUtil() {
    }

    static boolean isAndroidGetsocknameError(AssertionError error) {
        String message = error.getMessage();
        // Both checks must hold: an AssertionError with no cause or with a null message is never
        // taken for the getsockname case.
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
