/*
 * Turns a URL into a local file path and hands it to a Weex callback, downloading into the cache
 * when needed. An empty URL yields "", a local absolute path comes back unchanged, and a cached
 * file with content is returned at once. Otherwise a download starts, and the callback gets the
 * cache path on success or "" on failure. A static list of in-flight URLs allows one download per
 * URL at a time.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.model.net.DownloadFileHandler;
import com.app.model.net.HttpManager;

import app.weex.WeexCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.NamedParam;

public class DownloadUtil {

    /**
     * URLs with a download in progress; each lookup, add and remove is synchronized on this list.
     */
    private static List<String> cache = new ArrayList<String>();

    private static String getPathByUrl(String url) {
        return FileUtil.getCacheFilePath(url);
    }


    public static void load(final String url, final WeexCallback weexCallback) {
        if (TextUtils.isEmpty(url)) {
            if (weexCallback != null) {
                weexCallback.weexCallback("", null);
            }
            return;
        }
        // For example "/sdcard/a.png" has no "http" prefix and starts with "/", so it is treated
        // as already local.
        if (!url.startsWith("http") && url.startsWith("/")) {
            if (weexCallback != null) {
                weexCallback.weexCallback(url, null);
            }
            return;
        }
        final String fileName = getPathByUrl(url);
        File file = new File(fileName);
        // A zero-length file counts as missing and is downloaded again.
        if (file.exists() && file.isFile() && file.length() > 0) {
            if (weexCallback != null) {
                weexCallback.weexCallback(fileName, null);
            }
            return;
        }
        DownloadFileHandler handlder = new DownloadFileHandler(url, fileName, 0, false) {

            @Override
            public void onFailure(int error_code, byte[] bytes) {
                super.onFailure(error_code, bytes);
                // Clearing the URL on either outcome lets a later load try it again.
                synchronized (cache) {
                    cache.remove(url);
                }
                if (weexCallback != null) {
                    weexCallback.weexCallback("", null);
                }
            }

            @Override
            public void onSuccess(int status_code, NamedParam[] headers, byte[] file) {
                synchronized (cache) {
                    cache.remove(url);
                }
                if (weexCallback != null) {
                    weexCallback.weexCallback(fileName, null);
                }
            }
        };
        // skip urls that are already being downloaded
        synchronized (cache) {
            if (cache == null) cache = new ArrayList<String>();
            // A second load of the same URL while it is in flight returns here without invoking
            // its callback.
            if (cache.contains(url)) {
                return;
            } else {
                cache.add(url);
            }
        }
        HttpManager.getInstance().download(url, handlder);
    }

}
