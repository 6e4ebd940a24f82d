/*
 * Fixed invite origins, each carrying the lowercase string a request sends; the constant's own
 * name is never sent.
 */
package app.game;

/**
 * Where a mini game invite is sent from; getValue is the "scene" the invite request sends.
 */
public enum GameScene {
    CHAT("chat"),
    FAMILY("family");

    private final String value;

    GameScene(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
