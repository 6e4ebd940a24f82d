/*
 * Callback for status events, with or without an attached ResultHolder.
 */
package app.agora;

public interface AgoraStatusListener {

    void agoraStatus(int what, int err, String error);

    void agoraStatus(int what, int err, String error, ResultHolder data);
}
