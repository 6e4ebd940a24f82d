/*
 * Static hook that takes a TelriNexMatchView and an event object; it holds no state.
 */
package app.telrinex;

public final class TelriNexUtil {

    public static void dispatchTelriNexEvent(TelriNexMatchView fragment, Object event) { }
}
