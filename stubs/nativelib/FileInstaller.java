package nativelib;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the native-library installer the plugin loader (com.app.plugin.PluginB) uses, which no registry
 * serves: prepare readies a downloaded plugin folder, moveInto loads one checked .so file of it into the process.
 */
public final class FileInstaller {

    private FileInstaller() {
    }

    /** Makes sure the plugin folder exists; its libraries are loaded one by one through moveInto. */
    public static void prepare(Context context, File dir) {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
    }

    /**
     * Loads the library file, which must lie in the plugin folder.
     *
     * @throws IllegalArgumentException when the file is outside that folder
     */
    public static void moveInto(File soFile, String dir) {
        if (!soFile.getAbsoluteFile().getParentFile().equals(new File(dir).getAbsoluteFile())) {
            throw new IllegalArgumentException(soFile + " is not in " + dir);
        }
        System.load(soFile.getAbsolutePath());
    }
}
