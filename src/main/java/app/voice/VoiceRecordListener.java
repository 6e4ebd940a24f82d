/*
 * Provides no-op default bodies for six voice-recording callbacks as static helpers in Defaults.
 * Each helper takes the listener as an explicit receiver and does nothing beyond checking that it
 * is non-null.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public interface VoiceRecordListener {

    /**
     * 回调方法的默认实现
     */
    public final class Defaults {
        /**
         * Intrinsics.checkNotNullParameter throws when listener is null; otherwise the method
         * returns without effect.
         */
        public static void onCancel(VoiceRecordListener listener) {
            Intrinsics.checkNotNullParameter(listener, "this");
        }

        public static void onProgress(VoiceRecordListener listener, long time) {
            Intrinsics.checkNotNullParameter(listener, "this");
        }

        public static void onPreCancel(VoiceRecordListener listener) {
            Intrinsics.checkNotNullParameter(listener, "this");
        }

        public static void onStop(VoiceRecordListener listener) {
            Intrinsics.checkNotNullParameter(listener, "this");
        }

        public static void onUnPreCancel(VoiceRecordListener listener) {
            Intrinsics.checkNotNullParameter(listener, "this");
        }

        public static void onVolume(VoiceRecordListener listener, int i) {
            Intrinsics.checkNotNullParameter(listener, "this");
        }
    }
}
