/*
 * Every folder getter goes through dir, which creates the folder on demand and returns its
 * absolute path, so callers can write into the result. The path helpers route through getFile,
 * treating null, empty and missing paths alike as absent. deleteFile and deleteFilesByDirectory
 * call each other to walk a tree depth-first. getCurrentAppCacheSize sums sizes with the recursive
 * sizeOf and scales them to a unit.
 */
package com.app.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

import app.config.AppRuntime;

/**
 * The app's folders and plain file operations. Cache folders sit under the external cache folder
 * when there is one, else the internal one; private files under the internal files folder.
 */
public class FileUtil {

    private static Context context() {
        return AppRuntime.getInstance().getContext();
    }

    private static String dir(File base, String name) {
        File dir = name == null ? base : new File(base, name);
        // The result of mkdirs is not checked, and the path is returned either way.
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getCachePath() {
        File external = context().getExternalCacheDir();
        // The external cache folder is null while external storage is unavailable, and then the
        // internal one is used.
        return dir(external != null ? external : context().getCacheDir(), null);
    }

    /** The internal cache folder, which only this app can read. */
    public static String getPakageCachePath() {
        return dir(context().getCacheDir(), null);
    }

    public static String getImageCachePath() {
        return dir(new File(getCachePath()), "image");
    }

    public static String getVideoCachePath() {
        return dir(new File(getCachePath()), "video");
    }

    public static String getAudioCachePath() {
        return dir(new File(getCachePath()), "audio");
    }

    public static String getPrivatePath() {
        return dir(context().getFilesDir(), null);
    }

    public static String getPluginPath() {
        return dir(context().getFilesDir(), "plugin");
    }

    /** The app's files folder on external storage, or the internal one without it. */
    public static String getFilePath() {
        File external = context().getExternalFilesDir(null);
        return dir(external != null ? external : context().getFilesDir(), null);
    }

    /** Where a download of the URL is kept in the cache folder. */
    public static String getCacheFilePath(String url) {
        // Sits directly in the cache folder, not in the image, video or audio subfolders.
        return getCachePath() + "/" + getFileNameByUrl(url);
    }

    /** A file name made from the URL: the hex MD5 of it. */
    public static String getFileNameByUrl(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes("UTF-8"));
            // BigInteger drops leading zero bytes, and %032x pads the result back to 32 hex
            // digits. A null URL is hashed as the text "null".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // Falls back to the decimal hashCode of the same text.
            return String.valueOf(String.valueOf(url).hashCode());
        }
    }

    /** The last part of a path: "/a/b/c.jpg" gives "c.jpg". */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) return "";
        // A path with no slash comes back whole, and a trailing slash gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The file when it exists, else null. */
    public static File getFile(String path) {
        if (TextUtils.isEmpty(path)) return null;
        File file = new File(path);
        return file.exists() ? file : null;
    }

    public static boolean isFileExists(String path) {
        return getFile(path) != null;
    }

    /** True when the path exists and is a folder (isDir) or a file. */
    public static boolean isExist(String path, boolean isDir) {
        File file = getFile(path);
        return file != null && (isDir ? file.isDirectory() : file.isFile());
    }

    /** True when the file is missing or holds no bytes. */
    public static boolean isEmptyFile(String path) {
        File file = getFile(path);
        return file == null || file.length() == 0;
    }

    public static boolean makeDir(String path) {
        File dir = new File(path);
        // False when a file, not a folder, already has that path.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(String path) {
        File file = getFile(path);
        if (file == null) return false;
        // For a file, listFiles is null, so this step only empties folders before the delete.
        deleteFilesByDirectory(path);
        return file.delete();
    }

    /** Empties a folder, sub-folders included, and keeps the folder itself. */
    public static void deleteFilesByDirectory(String path) {
        // Null for a file, a missing path or an unreadable folder, which ends the recursion.
        File[] children = TextUtils.isEmpty(path) ? null : new File(path).listFiles();
        if (children == null) return;
        for (File child : children) deleteFile(child.getAbsolutePath());
    }

    public static boolean copyFile(String source, String target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) out.write(buffer, 0, count);
            return true;
        } catch (Exception e) {
            // Bytes already written to the target stay there after a failure.
            MLog.e("FileUtil", "copy " + source + " failed: " + e);
            return false;
        }
    }

    /** The size of everything under the folder, for display: "0B", "512.0K", "12.3M" or "1.1G". */
    public static String getCurrentAppCacheSize(String path) {
        double size = sizeOf(new File(path));
        String[] units = {"B", "K", "M", "G"};
        int unit = 0;
        // 1,572,864 bytes become 1536 K, then 1.5 M, giving "1.5M". The loop stops at G, so larger
        // sizes stay in G.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes are shown whole: 512 gives "512B".
        return unit == 0 ? (long) size + "B" : String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // A file adds its length. A missing or unreadable path adds 0, so a missing folder shows
        // "0B".
        if (children == null) return file.isFile() ? file.length() : 0;
        long total = 0;
        for (File child : children) total += sizeOf(child);
        return total;
    }
}
