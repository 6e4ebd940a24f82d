/*
 * Downloads, verifies, unpacks and caches a plugin package (native libraries, images, animations
 * or skins) identified by key and version, and remembers the unpacked directory and its source URL
 * in SPManager. Loading starts from load(progress) or loadWithCallback, which first try the cached
 * directory through the private load(). Only if that fails does it set LOADING and start an HTTP
 * download. The download handler checks the md5, unzips, and for native libraries validates and
 * installs each named .so through FileInstaller before recording the result. Status moves from
 * NONE to LOADING to FINISHED, and loadFail drops it back to NONE; each callback is cleared right
 * after it is invoked.
 */
package com.app.plugin;

import android.text.TextUtils;

import app.config.AppRuntime;
import app.config.ResultCallback;
import app.config.UploadProgressListener;
import app.net.callbacks.NamedParam;

import com.app.model.net.DownloadFileHandler;
import com.app.model.net.HttpManager;
import com.app.model.protocol.CoreProtocol;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.RSAUtil;
import com.app.util.SPManager;
import com.app.util.StorageUtil;
import com.app.util.WeexUtil;
import com.app.util.ZIP;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nativelib.FileInstaller;

public class PluginB extends CoreProtocol {
    /**
     * TYPE_SO goes through per-library validation and installation, while every other type is
     * unpacked into the general file path and marked finished once it exists.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_SVGA = 2;
    public static final int TYPE_SO = 3;
    public static final int TYPE_SKIN = 4;
    /**
     * NONE doubles as the failed state (isFail checks it), so an object that never loaded also
     * reports failure.
     */
    private final int STATUS_NONE = 0;
    private final int STATUS_LOADING = 1;
    private final int STATUS_FINISHED = 2;
    /**
     * The default 0 matches none of the TYPE constants, so the cached branch of load() never
     * succeeds for it, but the download handler treats it like any non-SO type.
     */
    public int type = 0;
    public String key = null;
    public String url = null;
    public String md5 = null;
    public String version = "";
    /**
     * Receives 0 on success or -1 from loadFail, then is nulled so it fires at most once.
     */
    private ResultCallback afterLoadCallback;
    /**
     * Receives 0 from a cache hit or a successful download and -1 from loadFail, then is nulled.
     */
    private ResultCallback pluginManagerCallback;
    /**
     * Filled lazily from SPManager by getFilePath and set to null when load() invalidates the
     * cache.
     */
    public String filePath;
    private int status = STATUS_NONE;
    private UploadProgressListener progress;
    private String abi_filter;
    private int priority = 0;
    /**
     * Library file names expected inside the unpacked directory; while null, loadFromFilePath
     * always returns false.
     */
    private List<String> soName = null;

    public PluginB() {

    }

    /**
     * Duplicates are kept, and each copy is checked and moved again.
     */
    public void addSoName(String name) {
        if (soName == null) {
            soName = new ArrayList<String>();
        }
        soName.add(name);
    }

    public String getAbi_filter() {
        return abi_filter;
    }

    public void setAbi_filter(String abi_filter) {
        this.abi_filter = abi_filter;
    }

    public void setProgress(UploadProgressListener progress) {
        synchronized (this) {
        }
    }

    /**
     * Status starts at NONE; soName, abi filter and callbacks must be set separately before
     * loading.
     */
    public PluginB(int type, String version, String key, String url, String md5, int priority) {
        this.type = type;
        this.key = key;
        this.url = url;
        this.md5 = md5;
        this.version = version;
        this.priority = priority;
    }

    // version_key 检测缓存文件路径
    private String getVersionKey() {
        // Preference key for the unpacked directory, e.g. key "face" and version "3" give
        // "face_3".
        return key + "_" + version;
    }

    private String getOriginUrlKey() {
        // Same base with "_origin", e.g. "face_3_origin", which holds the URL the cached directory
        // came from.
        return getVersionKey() + "_origin";
    }

    /**
     * 以当前版本检测缓存文件路径是否有效
     *
     */
    private boolean load() {
        // Returns false once loading has started or finished, so callbacks are not fired twice.
        if (status != STATUS_NONE) {
            return false;
        }
        boolean ret = false;
        String source = SPManager.getInstance().getString(getVersionKey(), "");
        String originUrl = SPManager.getInstance().getString(getOriginUrlKey(), "");
        MLog.i("PluginB","originUrl:" + originUrl + " url:" + url);
        // For SO and skin plugins, a cached directory recorded from another URL is deleted and
        // both keys are cleared, forcing a fresh download. For example, origin "a" with url "b"
        // deletes it; an empty url keeps the cache.
        if ((type == TYPE_SO || type == TYPE_SKIN) && ! TextUtils.isEmpty(source) &&  ! TextUtils.equals(originUrl, url) && !TextUtils.isEmpty(url)){
            // so 架构变更时，删除老的架构
            MLog.i("PluginB","so 架构变更,皮肤插件变更");
            FileUtil.deleteFile(source);
            filePath = null;
            SPManager.getInstance().putString(getVersionKey(), "");
            SPManager.getInstance().putString(getOriginUrlKey(), "");
            source = null;
        }
        // Nothing cached, so the caller goes on to download.
        if (TextUtils.isEmpty(source)) {
            return ret;
        }
        if (type == TYPE_SO) {
            // The directory must exist and every listed library must validate; loadFromFilePath
            // itself sets FINISHED and fires afterLoadCallback.
            if (FileUtil.isFileExists(source) && loadFromFilePath(source)) {
                ret = true;
            }
        } else if (type == TYPE_SVGA || type == TYPE_IMAGE || type == TYPE_SKIN) {
            // Non-library kinds only need the cached path to exist.
            if (FileUtil.isExist(source, true)) {
                status = STATUS_FINISHED;
                ret = true;
                if (afterLoadCallback != null) {
                    afterLoadCallback.customerCallback(0);
                    afterLoadCallback = null;
                }
            }
        }
        // On a cache miss pluginManagerCallback is kept so the download result can reach it.
        if (ret) {
            if (pluginManagerCallback != null) {
                pluginManagerCallback.customerCallback(0);
                pluginManagerCallback = null;
            }
        }
        return ret;
    }

    /**
     * 从指定路径加载 plugin 文件
     *
     * @param path 指定文件路径
     * @return 是否成功
     */
    private boolean loadFromFilePath(String path) {
        // Uses the same monitor as load(progress), so this never runs while another thread is
        // inside it.
        synchronized (this) {
            boolean success = true;
            try {
                MLog.i("PluginB", path);
                MLog.i("plugin SoType", type + key);
                // FileInstaller.prepare runs before any library in the directory is checked.
                FileInstaller.prepare(AppRuntime.getInstance().getContext(), new File(path));
                if (soName != null){
                    for (String name : soName) {
                        // For example, directory "/x/lib" and name "libfoo.so" give
                        // "/x/lib/libfoo.so".
                        String soFile = path + "/" + name;
                        // One empty or missing library stops the loop and fails the whole plugin.
                        if (FileUtil.isEmptyFile(soFile)) {
                            success = false;
                            break;
                        }
                        boolean check = checkSoFile(soFile);
                        if (!check) {
                            success = false;
                            break;
                        } else {
                            MLog.i("PluginB","加载:"+soFile+" check="+check);
                            // Only a file that passed checkSoFile is moved into the directory by
                            // FileInstaller.
                            FileInstaller.moveInto(new File(soFile),path);
                        }
                    }
                    // FINISHED is set only when every listed library passed.
                    if (success) {
                        status = STATUS_FINISHED;
                        MLog.i("PluginB","加载完成");
                        if (afterLoadCallback != null) {
                            afterLoadCallback.customerCallback(0);
                            afterLoadCallback = null;
                        }
                    }
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
            // Any rejected library or exception returns status to NONE so a later load can retry.
            if (!success) {
                status = STATUS_NONE;
            }
            return success;
        }
    }

    private boolean checkSoFile(String soFile) {
        // Sidecar hash file, e.g. "libfoo.so" gives "libfoo.md5"; replace affects every ".so" in
        // the path.
        String soMd5 = soFile.replace(".so", ".md5");
        // Without a sidecar the library is accepted unchecked.
        if (!new File(soMd5).exists()) {
            return true;
        }
        String fileContent = WeexUtil.loadLocalFile(soMd5);
        String md5 = RSAUtil.getMd5ByFileName(soFile);
        MLog.i("plugin",soFile+",md5="+fileContent+";targetMd5=" + md5);
        boolean result = false;
        if (TextUtils.isEmpty(fileContent)) {
            result = false;
        } else if (fileContent.contains(md5)) {
            result = true;
        }
        return result;
    }

    private void runScript(String source){
        if (TextUtils.isEmpty(source)){
            return;
        }
        // Sets mode 705 on the path and blocks until the shell command finishes; an empty path is
        // skipped.
        String chmod = "chmod 705 " + source;
        StorageUtil.runShellScriptForWait(chmod);
    }

    public void loadWithCallback(ResultCallback callback) {
        // Replaces any earlier afterLoadCallback before starting the load.
        afterLoadCallback = callback;
        load(null);
    }


    public synchronized void load(final UploadProgressListener progress) {
        // Only an idle or failed plugin may start loading.
        if (status != STATUS_NONE) {
            return;
        }
        // On a cache hit, load() has already fired the callbacks.
        if (load()) {
            return;
        } else {
            // LOADING is set before the download so concurrent calls return at the guard above.
            status = STATUS_LOADING;
        }
        // Falls back to the URL stored by an earlier success or failure.
        if (TextUtils.isEmpty(url)) {
            // 使用上次记录的下载地址
            url = SPManager.getInstance().getString(getOriginUrlKey(), "");
        }
        // With no URL at all, status returns to NONE and neither callback is invoked.
        if (TextUtils.isEmpty(url)){
            status = STATUS_NONE;
            return;
        }
        // The download target is derived from the URL and given mode 705 before the request.
        final String imagePath = FileUtil.getCacheFilePath(url);
        runScript(imagePath);
        MLog.i("plugin","download url file:" + imagePath);
        // 发送下载请求
        HttpManager.getInstance().download(url, new DownloadFileHandler(url, imagePath, 0, false) {
                    @Override
                    public void onSuccess(int statusCode, NamedParam[] headers, byte[] responseBytes) {
                        // Both 200 and 206 (partial content) count as a completed download.
                        if (statusCode == 200 || statusCode == 206) {
                            String source = null;
                            if (type == TYPE_SO) {
                                String libSavePath = FileUtil.getPluginPath();
                                runScript(libSavePath);
                                // The check runs only when an expected md5 is set. Matching uses
                                // contains, so a field such as "abc,def" accepts a file hashing to
                                // "def".
                                if (! TextUtils.isEmpty(md5)) {
                                    String md5Str = RSAUtil.getMd5ByFileName(getFilePath());
                                    if (TextUtils.isEmpty(md5Str) || ! md5.contains(md5Str)) {
                                        MLog.e("plugin","md5 检查失败 " + url + " t:"+md5Str + " or:"+md5);
                                        loadFail();
                                        return;
                                    } else {
                                        MLog.e("plugin","md5 一致 ");
                                    }
                                }
                                // The string returned by ZIP.UnZipFolder is appended to the save
                                // path, e.g. "/plugins" and "armv7" give "/plugins/armv7"; null
                                // means unzip failed.
                                source = unzip(getFilePath(), libSavePath);
                                if (TextUtils.isEmpty(source)){
                                    loadFail();
                                } else {
                                    if (!TextUtils.isEmpty(source)) {
                                        source = libSavePath + "/" + source;
                                    } else {
                                        source = libSavePath;
                                    }
                                    // Libraries are validated before anything is recorded, so a
                                    // failed install is never cached.
                                    if (!loadFromFilePath(source)) {
                                        loadFail();
                                        return;
                                    }
                                    // Storing both the path and the URL lets the next load() find
                                    // the directory and detect a changed URL.
                                    SPManager.getInstance().putString(getVersionKey(), source);
                                    SPManager.getInstance().putString(getOriginUrlKey(), url);
                                    // The downloaded archive is deleted only after a successful
                                    // library install.
                                    FileUtil.deleteFile(imagePath);
                                }
                            } else {
                                // Other kinds are unpacked into the general file directory.
                                String skinSavePath = FileUtil.getFilePath();
                                runScript(skinSavePath);
								if (! TextUtils.isEmpty(md5)) {
									String md5Str = RSAUtil.getMd5ByFileName(getFilePath());
									if (! md5.contains(md5Str)) {
										MLog.e("plugin","md5 检查失败 " + url + " t:"+md5Str + " or:"+md5);
										loadFail();
										return;
									} else {
										MLog.e("plugin","md5 一致 ");
									}
								}
                                source = unzip(getFilePath(), skinSavePath);
                                if (TextUtils.isEmpty(source)){
                                    loadFail();
                                } else {
                                    if (! TextUtils.isEmpty(source)) {
                                        source = skinSavePath + "/" + source;
                                    } else {
                                        source = skinSavePath;
                                    }
                                    // Non-library plugins are cached and finished without per-file
                                    // checks.
                                    SPManager.getInstance().putString(getVersionKey(), source);
                                    SPManager.getInstance().putString(getOriginUrlKey(), url);
                                    status = STATUS_FINISHED;
                                    if (afterLoadCallback != null) {
                                        afterLoadCallback.customerCallback(0);
                                        afterLoadCallback = null;
                                    }
                                }
                            }
                            // Failure paths already notified pluginManagerCallback through
                            // loadFail, so this only covers success.
                            if (source != null && pluginManagerCallback != null) {
                                pluginManagerCallback.customerCallback(0);
                                pluginManagerCallback = null;
                            }
                        }
                    }

                    @Override
                    public void onProgress(long bytesWritten, long totalSize, float done, float sizeMB) {
                        // 下载进度不转发
                    }

                    @Override
                    public void onFailure(int statusCode, byte[] errorResponse) {
                        super.onFailure(statusCode, errorResponse);
                        // The URL is kept even on failure, so a later load with an empty url
                        // retries it.
                        SPManager.getInstance().putString(getOriginUrlKey(), url);
                        MLog.e("plugin","下载失败");
                        loadFail();
                    }
                }
        );
    }


    public String unzip(String source, String target) {
        // Returns null when the archive is missing or extraction throws; a missing target
        // directory is created first.
        if (!FileUtil.isFileExists(source)) {
            MLog.e("plugin unzip failed", " file: is null " + source);
            return null;
        }
        if (!FileUtil.isExist(target, true)) {
            FileUtil.makeDir(target);
        }
        try {
            return ZIP.UnZipFolder(source, target);
        } catch (Exception e) {
            MLog.e("plugin unzip failed", " " + e.getMessage() + " file:"+source);
        }
        return null;
    }


    private void loadFail() {
        // Resets to NONE so load can be retried, then sends -1 to both callbacks and clears them.
        status = STATUS_NONE;
        if (pluginManagerCallback != null) {
            pluginManagerCallback.customerCallback(-1);
            pluginManagerCallback = null;
        }
        if (afterLoadCallback != null) {
            afterLoadCallback.customerCallback(-1);
            afterLoadCallback = null;
        }
    }

    public boolean isFail() {
        // Also true before any load has been attempted.
        return status == STATUS_NONE;
    }

    public boolean isLoading() {
        return status == STATUS_LOADING;
    }

    // 读缓存
    public String getFilePath() {
        // Reads the stored directory only while filePath is empty, then keeps the cached value.
        if (TextUtils.isEmpty(filePath)) {
            filePath = SPManager.getInstance().getString(getVersionKey());
        }
        return filePath;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public ResultCallback getAfterSoLoadCallback() {
        return afterLoadCallback;
    }

    public void setAfterLoadCallback(ResultCallback afterLoadCallback) {
        this.afterLoadCallback = afterLoadCallback;
    }

    public boolean isFinished() {
        return status == STATUS_FINISHED;
    }

    @Override
    public String toString() {
        return "PluginB{" +
                "type=" + type +
                ", key='" + key + '\'' +
                ", version='" + version + '\'' +
                ", filePath='" + filePath + '\'' +
                ", status=" + status +
                ", url=" + url +
                '}';
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public List<String> getSoName() {
        return soName;
    }

    public void setSoName(List<String> soName) {
        this.soName = soName;
    }

    public void deleteCachePluginB() {
        // Removes the unpacked directory and both preference keys; status and filePath are left
        // unchanged.
        String source = SPManager.getInstance().getString(getVersionKey(), "");
        if (!TextUtils.isEmpty(source)) {
            MLog.i("PluginB","so 架构变更,删除已有的架构缓存： " + source);
            FileUtil.deleteFile(source);
            SPManager.getInstance().putString(getVersionKey(), "");
            SPManager.getInstance().putString(getOriginUrlKey(), "");
        }
    }

    public void setPluginManagerCallback(ResultCallback callback) {
        // This callback receives 0 from a cache hit or download success and -1 from loadFail.
        pluginManagerCallback = callback;
    }

    public ResultCallback getPluginManagerCallback() {
        return pluginManagerCallback;
    }

}
