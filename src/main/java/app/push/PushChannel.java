/*
 * Immutable id and display name of a channel, each set once in the constructor.
 */
package app.push;

/**
 * A notification channel a push provider posts into: its id and the name the user sees.
 */
public class PushChannel {
    public final String id;
    public final String name;

    public PushChannel(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
