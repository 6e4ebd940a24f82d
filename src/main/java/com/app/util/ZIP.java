/*
 * Decompresses gzip byte arrays to text and unpacks zip files, skipping entries that would land
 * outside the target folder. It can also download a zip to a file beside its target folder and
 * unpack it there. All copying goes through one 8 KB buffer loop, and downloads run on their own
 * thread and report through IUnZipListener.
 */
package com.app.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Gzip and zip helpers: socket frames compressed with gzip, the theme package downloaded and
 * unpacked into the web page folder, and plugin archives unpacked.
 */
public class ZIP {

    /** Told where a downloaded package was unpacked, or that download or unpacking failed. */
    public interface IUnZipListener {
        void success(String filePath);

        void failed();
    }

    /** Inflates gzip bytes to text in the given charset (UTF-8 when empty). */
    public static String gzipDecode(byte[] data, String charset) throws IOException {
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        in.close();
        // A null or empty charset falls back to UTF-8; an unknown charset name throws
        // UnsupportedEncodingException.
        return out.toString(TextUtils.isEmpty(charset) ? "UTF-8" : charset);
    }

    /**
     * Downloads the zip at fileUrl on a worker thread and unpacks it into targetDir, then tells the
     * listener on that thread. An upgrade (fromUpgrade) first empties the old folder.
     */
    public static void downloadZipAndUnzip(final boolean fromUpgrade, final String fileUrl, final String targetDir,
                                           final IUnZipListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The archive is written to targetDir plus ".zip", so "a/b" downloads to
                // "a/b.zip". The finally block removes it whether or not unpacking worked.
                File zip = new File(targetDir + ".zip");
                try {
                    InputStream in = new BufferedInputStream(new URL(fileUrl).openStream());
                    OutputStream out = new FileOutputStream(zip);
                    copy(in, out);
                    in.close();
                    out.close();
                    // The old folder is removed only after the download has finished, so a failed
                    // download leaves the previous content in place.
                    if (fromUpgrade) {
                        delete(new File(targetDir));
                    }
                    UnZipFolder(zip.getPath(), targetDir);
                    // This runs on the worker thread, so a listener that touches views must post
                    // to the main thread itself.
                    listener.success(targetDir);
                } catch (Exception e) {
                    MLog.e("ZIP", "download " + fileUrl + " " + e.getMessage());
                    // A failure partway through unpacking leaves the entries already written
                    // inside targetDir.
                    listener.failed();
                } finally {
                    zip.delete();
                }
            }
        }, "zip-download").start();
    }

    /**
     * Unpacks the zip file into outDir (made when missing) and returns the folder, relative to
     * outDir, that holds what it unpacked: the top-level folder all entries share (a plugin
     * archive's "agora/"), or "" when the entries lie at the top.
     */
    public static String UnZipFolder(String zipFile, String outDir) throws IOException {
        File root = new File(outDir);
        root.mkdirs();
        ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zipFile));
        String top = null;
        try {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                int slash = entry.getName().indexOf('/');
                String first = slash < 0 ? "" : entry.getName().substring(0, slash);
                // Tracks the first path part that all entries share. "agora/a.so" followed by
                // "agora/lib/b.so" keeps "agora". A top-level entry such as "a.txt" (whose part is
                // "") or a second folder turns it into "", and it then stays "". Entries skipped
                // below still count toward this result.
                top = top == null || top.equals(first) ? first : "";
                File file = new File(root, entry.getName());
                // An entry may not leave the target folder ("../" names).
                if (!file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // Parent folders are made here because a file entry may come before its folder
                    // entry, or have none.
                    file.getParentFile().mkdirs();
                    OutputStream out = new FileOutputStream(file);
                    // A ZipInputStream stops returning data at the end of the current entry, so
                    // copy writes only this entry.
                    copy(in, out);
                    out.close();
                }
            }
        } finally {
            in.close();
        }
        return top == null ? "" : top;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) > -1) {
            out.write(buffer, 0, len);
        }
    }

    private static void delete(File file) {
        // Children are removed first because File.delete fails on a folder that is not empty.
        // listFiles gives null for a plain file or a missing path, which is then simply deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
