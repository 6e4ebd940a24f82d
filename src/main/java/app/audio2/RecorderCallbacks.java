/*
 * Static notify helpers, each taking a RecorderListener and a value; every body is empty, so
 * calling any of them leaves the listener untouched.
 */
package app.audio2;

/**
 * Empty default handlers for RecorderListener callbacks.
 */
public final class RecorderCallbacks {

    public static void notifyTime(AudioRecorderManager.RecorderListener l, long ms, int flag) {
    }

    public static void notifyStart(AudioRecorderManager.RecorderListener l, String path) {
    }

    public static void notifyError(AudioRecorderManager.RecorderListener l, String msg) {
    }

    public static void notifyPermissions(AudioRecorderManager.RecorderListener l, boolean flag) {
    }
}
