/*
 * Checks that a native library file sits directly in the given folder and records its file name in
 * a process-wide list, which loaded() hands back as a copy; nothing is actually loaded.
 */
package com.bravatro.assemble;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in, under Robolectric, for loading a plug-in's native library (nativelib.FileInstaller.moveInto, which
 * System.loads it): the JVM can't load an Android library. The plug-in loader's own checks stay (the file lies in
 * the plug-in folder and is not empty); the library is recorded as loaded. The Agora plug-in's libraries are the
 * engine's native part, for which ShadowRtcEngine answers.
 */
@Implements(className = "nativelib.FileInstaller", isInAndroidSdk = false)
public class ShadowFileInstaller {
    private static final List<String> LOADED = new ArrayList<>();

    @Implementation
    protected static void moveInto(File soFile, String dir) {
        // File.equals compares absolute path strings without resolving symlinks or "..", so the
        // same folder spelled another way is rejected.
        if (!soFile.getAbsoluteFile().getParentFile().equals(new File(dir).getAbsoluteFile())) {
            throw new IllegalArgumentException(soFile + " is not in " + dir);
        }
        synchronized (LOADED) {
            // Names keep call order and repeats, so a library moved twice appears twice.
            LOADED.add(soFile.getName());
        }
    }

    /** The names of the libraries loaded so far. */
    public static List<String> loaded() {
        synchronized (LOADED) {
            return new ArrayList<>(LOADED);
        }
    }
}
