package app.voice;

import app.util.l_2;

/**
 * Callbacks for a voice recording session.
 */
public interface VoiceRecordListener {

    /**
     * 回调方法的默认实现
     */
    public final class Defaults {
        public static void onCancel(VoiceRecordListener listener) {
            l_2.g(listener, "this");
        }

        public static void onProgress(VoiceRecordListener listener, long j2) {
            l_2.g(listener, "this");
        }

        public static void onPreCancel(VoiceRecordListener listener) {
            l_2.g(listener, "this");
        }

        public static void onStop(VoiceRecordListener listener) {
            l_2.g(listener, "this");
        }

        public static void onUnPreCancel(VoiceRecordListener listener) {
            l_2.g(listener, "this");
        }

        public static void onVolume(VoiceRecordListener listener, int i) {
            l_2.g(listener, "this");
        }
    }
}
