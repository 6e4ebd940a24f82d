/*
 * Runs one command and blocks the calling thread until the command ends.
 */
package com.app.util;

/** Runs a shell command (such as chmod on an unpacked plugin) and waits for it. */
public class StorageUtil {
    /** The command's exit code, or -1 when it could not run. */
    public static int runShellScriptForWait(String command) {
        try {
            // exec splits the string at whitespace, so no argument may contain spaces.
            return Runtime.getRuntime().exec(command).waitFor();
        } catch (Exception e) {
            MLog.e("StorageUtil", command + " failed: " + e);
            return -1;
        }
    }
}
