package app.config;

/**
 * Handed along with uploads (MiscApi, AppApiClient, PluginB); no caller reads progress from it yet.
 */
public interface UploadProgressListener {
}
