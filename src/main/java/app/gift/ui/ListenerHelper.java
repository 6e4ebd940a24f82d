/*
 * Static helpers pairing an ActionListener with an event for dispatch, handling attempts and
 * dispatch checks, plus release; both checks return false.
 */
package app.gift.ui;

public final class ListenerHelper {

    public static void dispatchEvent(ActionListener listener, Object event) {
    }

    public static boolean tryHandle(ActionListener listener, Object event) {
        return false;
    }

    public static boolean canDispatch(ActionListener listener, Object event) {
        return false;
    }

    public static void release(ActionListener listener) {
    }
}
