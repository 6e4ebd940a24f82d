/*
 * Holds an event-ignoring helper that currently does nothing.
 */
package app.audio2;

public final class PlayListeners {
    public static void ignoreEvent(AudioPlayManager.PlayListener listener, int type) {
    }
}
