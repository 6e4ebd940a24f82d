/*
 * Wraps the library's SVGA parser with three sources: a plugin directory falling back to assets, a
 * local file, or a URL cached on disk under the md5 of the URL. On the network path a cached file
 * is parsed directly. Otherwise the file is downloaded and, when the URL carries a "v" parameter,
 * checked against the file's md5. A failed download or a checksum mismatch deletes the cache file
 * and retries up to twice more. A cached file that downloads but fails to parse is deleted and
 * fetched once more under a URL marked re_parse=true. Errors reach callers on the main executor
 * through notifyError.
 */
package com.app.svga;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.net.callbacks.NamedParam;
import app.net.callbacks.RequestCallback;
import app.config.AppRuntime;
import app.thread.ExecutorFacade;

import com.app.model.net.DownloadFileHandler;
import com.app.model.net.HttpManager;
import com.app.plugin.PluginB;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.RSAUtil;
import com.app.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import pluginloader.PluginManager;

import com.opensource.svgaplayer.SVGAVideoEntity;

public class SVGAParser {

    /**
     * The library parser obtained from Companion.shareParser() and initialised with the context in
     * the constructor.
     */
    public com.opensource.svgaplayer.SVGAParser svgaParser;
    public int mode = 0;

    /**
     * A null context falls back to the app runtime's context. A positive mode sets a square frame
     * size, for example 200 gives 200 by 200.
     */
    public SVGAParser(Context context, int mode) {
        if (context == null) {
            context = AppRuntime.getInstance().getContext();
        }
        svgaParser = com.opensource.svgaplayer.SVGAParser.Companion.shareParser();
        svgaParser.init(context);
        if (mode > 0) {
            svgaParser.setFrameSize(mode, mode);
        }
    }

    public SVGAParser(Context context) {
        this(context, 0);
    }

    public interface ParseCallback {
        void onParsed(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * loadCurrent delivers a null plugin when none is available, and then assets are used. An
     * exception thrown while starting the lookup is reported as an error.
     */
    public void loadWithPlugin(final String source, final ParseCallback callback) {
        try {
            PluginManager.getInstance().loadCurrent(new RequestCallback<PluginB>() {
                @Override
                public void dataCallback(PluginB result) {
                    if (result == null) {
                        loadFromAssets(source, callback);
                        return;
                    }
                    loadFromPluginDir(result, source, callback);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(callback);
        }
    }

    /**
     * Tries the plugin's file first, then the asset of the same name, and otherwise fails. For
     * example, dir "/data/p" and source "gift/a.svga" give "/data/p/gift/a.svga".
     */
    public final void loadFromPluginDir(final PluginB pluginModel, String source, ParseCallback callback) {
        String dir = pluginModel.getFilePath();
        if (TextUtils.isEmpty(dir)) {
            notifyError(callback);
            return;
        }
        String filePath = dir + "/" + source;
        if (FileUtil.isFileExists(filePath)) {
            loadLocalFile(filePath, callback);
        } else if (existsInAssets(source)) {
            loadFromAssets(source, callback);
        } else {
            notifyError(callback);
        }

    }

    public void loadUrl(String url, ParseCallback callback) {
        loadFromNetwork(url, callback, 0);
    }

    /**
     * The empty URL means a parse failure cannot trigger a re-download: reparse sees the empty URL
     * and reports an error.
     */
    public void loadLocalFile(String filePath, ParseCallback callback) {
        parseLocalFile(filePath, "", callback);
    }

    public final void loadFromAssets(String source, ParseCallback callback) {
        // The existence check runs first so a missing asset fails through notifyError rather than
        // inside the decoder.
        if (svgaParser != null && existsInAssets(source)) {
            svgaParser.decodeFromAssets(source, new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    notifyError(callback);
                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if (callback != null) {
                        callback.onParsed(svgaVideoEntity);
                    }
                }
            });
            return;
        }
        notifyError(callback);
    }

    /**
     * Posts the error to the main executor so callers can touch views. A null callback is ignored.
     */
    public final void notifyError(ParseCallback callback) {
        if (callback == null) {
            return;
        }
        ExecutorFacade.getInstance().getMainExecutor()
                .execute(() -> deliverError(callback));
    }

    public static void deliverError(ParseCallback callback) {
        if (callback != null) {
            callback.onError();
        }
    }

    /**
     * Probes by opening and closing the asset, using the runtime context rather than the caller's
     * context.
     */
    public final boolean existsInAssets(String source) {
        Context context = AppRuntime.getInstance().getContext();
        if (context == null) {
            return false;
        }
        try {
            context.getAssets().open(source).close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("svga_parser", " assets 目录下没有该文件" + source);
            return false;
        }
    }

    /**
     * count is the number of retries already made for this URL, starting at 0.
     */
    public final void loadFromNetwork(final String url, final ParseCallback callback, int count) {

        // The cache path depends only on the URL, so the same URL always maps to the same file.
        final String filePath = getCacheFilePath(url);
        if (TextUtils.isEmpty(filePath)) {
            notifyError(callback);
            return;
        }
        if (FileUtil.isExist(filePath, false)) {
            parseLocalFile(filePath, url, callback);
        } else {
            HttpManager.getInstance().download(url, new DownloadFileHandler(url, filePath, 0L, false) {
                @Override
                public void onSuccess(int statusCode, NamedParam[] headers, byte[] responseBody) {
                    MLog.i("kaiyu", "md5 fileName " + filePath);
                    if (TextUtils.isEmpty(filePath)) {
                        if (callback != null) {
                            callback.onError();
                        }
                        return;
                    }
                    Uri uri = Uri.parse(url);
                    if (uri != null) {
                        // When "v" is present it must equal the downloaded file's md5. For
                        // example, "a.svga?v=<md5>" parses only if the hashes match, and otherwise
                        // the download is retried.
                        String v = uri.getQueryParameter("v");
                        if (!TextUtils.isEmpty(v)) {
                            String md5 = RSAUtil.getMd5ByFileName(filePath);
                            MLog.i("kaiyu", "md5 fileMd5 " + md5);
                            MLog.d("kaiyu", "md5 v       " + v);
                            if (TextUtils.equals(md5, v)) {
                                parseLocalFile(filePath, url, callback);
                                return;
                            }
                            retryParse(url, callback, count);
                            return;
                        }
                    }
                    // 没有v 无法校验 就不校验了
                    parseLocalFile(filePath, url, callback);
                }

                // A failed download deletes the cache file and goes through the same retry limit
                // as a checksum mismatch.
                @Override
                public void onFailure(int statusCode, byte[] responseBody) {
                    super.onFailure(statusCode, responseBody);
                    MLog.i("svga", "onFailure " + url);
                    retryParse(url, callback, count);
                }
            });
        }
    }

    /**
     * Any size of 0 or below is passed to the library as 0 by 0.
     */
    public void setFrameSize(int size) {
        if (svgaParser == null) return;

        if (size > 0) {
            svgaParser.setFrameSize(size, size);
        } else {
            svgaParser.setFrameSize(0, 0);
        }
    }

    public final synchronized void reparse(String url, int count, ParseCallback callback) {
        if (TextUtils.isEmpty(url)) {
            notifyError(callback);
            return;
        }
        String cachePath = getCacheFilePath(url);
        FileUtil.deleteFile(cachePath);
        MLog.i("svga", "文件解析异常，重新下载一次 " + url);
        if (url.contains("re_parse=true")) { // 已经下载过一次了
            //  下载两次还失败
            notifyError(callback);
        } else {
            String source = url.contains("?") ? url + "&re_parse=true" : url + "?re_parse=true";
            retryParse(source, callback, 0);
        }
    }

    /**
     * With count 0 the load runs again with 1, with 1 it runs with 2, and with 2 it reports an
     * error. One load call therefore makes at most three download attempts. The stale cache file
     * is deleted first so the next attempt downloads instead of reusing it.
     */
    public final synchronized void retryParse(String url, ParseCallback callback, int count) {
        String cachePath = getCacheFilePath(url);
        FileUtil.deleteFile(cachePath);
        if (count < 2) {
            count++;
            loadFromNetwork(url, callback, count);
        } else {
            notifyError(callback);
        }
    }

    /**
     * A missing file fails immediately. An OutOfMemoryError while decoding is caught and reported
     * as an ordinary error.
     */
    public final void parseLocalFile(String filePath, String url, ParseCallback callback) {
        if (!FileUtil.isFileExists(filePath)) {
            notifyError(callback);
            return;
        }
        // 文件存在 但解析失败 得删除文件 重新下载
        // 否则一直都是播放失败
        try {
            svgaParser.decodeFromInputStream(new FileInputStream(new File(filePath)), filePath, new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if (callback != null) {
                        callback.onParsed(svgaVideoEntity);
                    }
                }

                @Override
                public void onError() {
                    // A decode failure is sent to reparse, which re-downloads for network URLs.
                    // For local files it gets an empty URL and reports an error.
                    reparse(url, mode, callback);
                }
            }, true);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            MLog.i("svga failed", "FileNotFoundException url:" + filePath);
            notifyError(callback);
        } catch (OutOfMemoryError e) {
            MLog.i("svga failed", "OutOfMemoryError url:" + filePath);
            Log.e("rowan", e.getMessage());
            notifyError(callback);
        }
    }

    /**
     * Returns null when there is no cache directory. Because the file is named by the md5 of the
     * full URL, any change to the query string, such as adding re_parse, gives a separate cache
     * file.
     */
    public static String getCacheFilePath(String url) {
        String cachePath = FileUtil.getCachePath();
        if (TextUtils.isEmpty(cachePath)) {
            return null;
        }
        String name = Util.md5(url);
        String path = cachePath + "/" + name;
        File file = new File(path);
        return file.getAbsolutePath();
    }

}
