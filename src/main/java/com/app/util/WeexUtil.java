/*
 * Finds the theme folder in the app's private storage and reads local files as bytes or as UTF-8
 * text. When a file is missing or unreadable, it returns null rather than throwing.
 */
package com.app.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.config.AppRuntime;

/**
 * Files of the downloaded client theme (weex bundle) and small local-file helpers.
 */
public class WeexUtil {

    /**
     * Where client themes are unzipped; the bundle's index is dist/app.json under it.
     */
    public static String getWeexJsPath() {
        File dir = new File(AppRuntime.getInstance().getContext().getFilesDir(), "weex");
        // The path is returned whether or not mkdirs succeeded.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Whether a link such as "url://host.example/a" names a host after its scheme, rather than a
     * path on the API host such as "url://m/users/level".
     */
    public static boolean hasDomainName(String url) {
        if (url == null) {
            return false;
        }
        int index = url.indexOf("://");
        String rest = index >= 0 ? url.substring(index + 3) : url;
        int slash = rest.indexOf('/');
        return Util.isUrl(slash >= 0 ? rest.substring(0, slash) : rest);
    }

    /**
     * The file's bytes, or null when it can't be read.
     */
    public static byte[] loadLocalFileBytes(String path) {
        File file = new File(path);
        // Directories and missing paths give null without an exception.
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            MLog.e("WeexUtil", "load " + path + ": " + e.getMessage());
            return null;
        }
    }

    public static String loadLocalFile(String path) {
        byte[] bytes = loadLocalFileBytes(path);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
