/*
 * Loads code at runtime in two ways. installDex injects a dex file into the app's class loader
 * once per absolute path. loadNativeLibrary first loads those of its ELF-needed libraries that are
 * found under targetPath, then loads the library itself. Both print and swallow failures, except
 * when System.load fails in the last fallback.
 */
package soloader;

import android.content.Context;
import android.util.Log;

import elf.ElfReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import util.reflect.ReflectUtil;

public class SoLoader {

    /**
     * Absolute paths of dex files already injected; the list also serves as the lock for
     * installDex.
     */
    public static ArrayList<String> loadedLibraries = new ArrayList<>();

    public static void installDex(Context context, File dexFile) {
        synchronized (loadedLibraries) {
            if (loadedLibraries.contains(dexFile.getAbsolutePath())) {
                return;
            }
            try {
                ReflectUtil.injectDex(context.getClassLoader(), dexFile);
                // Recorded only after injection succeeds, so a failed file can be tried again on a
                // later call.
                loadedLibraries.add(dexFile.getAbsolutePath());
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public static void loadNativeLibrary(File libraryFile, String targetPath) {
        List<String> dependLibraries = null;
        try {
            // An IOException while reading leaves dependLibraries null, and then only the library
            // itself is loaded.
            ElfReader elfFile = new ElfReader(libraryFile);
            List<String> neededLibraries;
            try {
                neededLibraries = elfFile.getNeededLibraries();
            } finally {
                elfFile.close();
            }
            dependLibraries = neededLibraries;
        } catch (IOException ignore) {
        }
        // dependencies found next to the library are loaded first
        if (dependLibraries != null) {
            for (String dependency :
                    dependLibraries) {
                try {
                    // targetPath is joined by plain concatenation, so it needs its trailing
                    // separator; a dependency found there is loaded recursively before this
                    // library.
                    File depLibrary = new File(targetPath + dependency);
                    if (depLibrary.exists()) {
                        loadNativeLibrary(depLibrary, targetPath);
                        continue;
                    }
                    // A dependency not under targetPath is only logged, not loaded; libfoo.so
                    // becomes foo, and a name shorter than prefix plus suffix throws, which the
                    // outer catch prints.
                    String libraryName = dependency.substring("lib".length(), dependency.length() - ".so".length());
                    try {
                        Log.d("so-loader", " so: " + libraryName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            Log.d("so-loader", " so: " + libraryFile.getName());
            // The stripped name is searched first and System.load of the absolute path is the
            // fallback; an Exception or an UnsatisfiedLinkError reaches it.
            System.loadLibrary(libraryFile.getName().substring("lib".length(), libraryFile.getName().length() - ".so".length()));
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
            // An UnsatisfiedLinkError from this call is not caught and leaves the method.
            System.load(libraryFile.getAbsolutePath());
        }
    }

}
