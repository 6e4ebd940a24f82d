/*
 * Gives VoiceRecordListener's six optional callbacks bodies that delegate to the matching no-op in
 * Defaults, so subclasses override only the events they need. onError, onFinish and onStart are
 * left for subclasses to override.
 */
package app.voice;

import k.i.w.i.m.sendvoice.RecordError;

public class VoiceRecordListenerAdapter implements VoiceRecordListener {
    public void onCancel() {
        Defaults.onCancel(this);
    }

    public void onProgress(long time) {
        Defaults.onProgress(this, time);
    }

    public void onPreCancel() {
        Defaults.onPreCancel(this);
    }

    public void onStop() {
        Defaults.onStop(this);
    }

    public void onUnPreCancel() {
        Defaults.onUnPreCancel(this);
    }

    public void onVolume(int index) {
        Defaults.onVolume(this, index);
    }

    public void onError(String message, RecordError error) {
        throw null;
    }

    public void onFinish(String path, long duration) {
        throw null;
    }

    public void onStart(String audioFilePath) {
        throw null;
    }
}
