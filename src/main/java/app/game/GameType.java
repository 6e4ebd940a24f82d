/*
 * Wraps a server type string in a value object that does not override equals, so two instances
 * made from the same string compare unequal; isOrange is a separate static check on a raw string.
 */
package app.game;

/**
 * The kind of a mini game, as the server names it (a game's or option's "type"); getValue is what the game
 * requests send as "type".
 */
public final class GameType {
    private final String value;

    private GameType(String value) {
        this.value = value;
    }

    /** The game type named by the server's type string; null counts as "". */
    public static GameType fromType(String type) {
        // Each call builds a new instance, and nothing is cached.
        return new GameType(type == null ? "" : type);
    }

    /**
     * Whether the game screen uses the orange set of its control icons rather than the purple one.
     * Nothing in the app or its data names a game type that takes the orange set, so every type
     * gets the purple one.
     */
    public static boolean isOrange(String type) {
        return false;
    }

    public String getValue() {
        return value;
    }
}
