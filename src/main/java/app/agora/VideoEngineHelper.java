/*
 * Static start and stop entry points that each take a VideoEngineCallback.
 */
package app.agora;

public final class VideoEngineHelper {
    public static void startInit(final VideoEngineCallback callback) {
    }

    public static void stopInit(final VideoEngineCallback callback) {
    }
}
