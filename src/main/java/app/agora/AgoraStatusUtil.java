/*
 * Static helper taking a listener, status codes, message and result holder.
 */
package app.agora;

public final class AgoraStatusUtil {
    public static void dispatchStatus(AgoraStatusListener listener, int what, int err, String error, ResultHolder data) {
    }
}
