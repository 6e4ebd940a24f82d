/*
 * Holds one layout id and a map from view ids inside that layout to event names. Both references
 * are kept exactly as passed.
 */
package login;

import java.util.Map;

/**
 * An own layout shown on the one-key login page; the views with the ids in clickEvents report the
 * mapped event name through LoginCallback.onUiEvent.
 */
public class RegisterItem {
    public final int layoutId;
    public final Map<Integer, String> clickEvents;

    public RegisterItem(int layoutId, Map<Integer, String> clickEvents) {
        this.layoutId = layoutId;
        this.clickEvents = clickEvents;
    }
}
