/*
 * Copies bundled asset files into a folder one after another on a new thread named vap-assets,
 * then calls back from that same thread.
 */
package com.tellevio.videovap;

import android.content.Context;

import com.app.util.FileUtils;
import com.app.util.MLog;

/**
 * Copies VAP files that ship in the assets into a folder, off the calling thread.
 */
public class FileUtil {

    /**
     * Copies each asset in paths to dir/path, then runs onDone on the copying thread. A file that
     * fails to copy is logged and skipped; onDone still runs.
     */
    public static void copyAssetsToStorage(Context context, String dir, String[] paths, Runnable onDone) {
        // Each call starts its own thread, so two calls run side by side.
        new Thread(() -> {
            for (String path : paths) {
                try {
                    FileUtils.copyAssets(context.getAssets(), path, dir);
                } catch (Exception e) {
                    MLog.e("FileUtil", "copy " + path + ": " + e.getMessage());
                }
            }
            // onDone runs on the worker thread rather than the main thread, so any UI work in it
            // must be posted back.
            onDone.run();
        }, "vap-assets").start();
    }
}
