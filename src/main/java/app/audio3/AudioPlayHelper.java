/*
 * Plays a named sound and prefers a file in the current plugin's directory. When that file is
 * missing, the bare name goes to the looped player instead. The choice is made inside the callback
 * that fires after the plugin loads.
 */
package app.audio3;

import com.app.plugin.PluginB;
import com.app.util.FileUtil;

import app.audio2.AudioRecorderHelper;
import app.net.callbacks.RequestCallback;
import pluginloader.PluginManager;

public class AudioPlayHelper {
    public static void playAudio(final String fileName, final boolean loop, final int level) {
        PluginManager.getInstance().loadPlugin(PluginManager.getInstance().getCurrentPlugin(), new RequestCallback<PluginB>() {
            @Override
            public void dataCallback(PluginB plugin) {
                if (plugin != null) {
                    // Example: a plugin path /p and the name a.mp3 give /p/a.mp3.
                    String path = plugin.getFilePath() + "/" + fileName;

                    // Prefer the plugin's local copy when it exists
                    if (FileUtil.isFileExists(path)) {
                        AudioRecorderHelper.getInstance().playFileWithMode(
                                path, loop, level, false
                        );
                    } else {
                        AudioRecorderHelper.getInstance().playFileLooped(
                                fileName, loop, level
                        );
                    }
                } else {
                    // A null plugin takes the same fallback as a missing file.
                    AudioRecorderHelper.getInstance().playFileLooped(
                            fileName, loop, level
                    );
                }
            }
        });
    }
}
