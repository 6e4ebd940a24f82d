/*
 * Installs the face-beauty resource set into the app's external "assets" directory and tracks
 * readiness through a shared-preference entry, keyed BEAUTY_DOWNLOAD_READY, that holds the url of
 * the last verified install. initResources first checks that config.json still exists and clears
 * the entry if it does not. It then calls loadResource, which asks PluginManager to prepare the
 * beauty plugin and calls doUnzip unless the stored url already matches. doUnzip either copies the
 * bundled assets or unpacks the plugin's resource.zip, and it records the url only once
 * config.json is found. createFuPreProcessor triggers this setup when not ready, while several
 * camera and UI methods are empty or return fixed values.
 */
package com.faceunity;

import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;

import app.api.ProtoProvider;
import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;

import beauty.BeautyManager;

import com.app.plugin.PluginB;
import com.app.util.BaseSpManager;
import com.app.util.FileUtils;
import com.app.util.MLog;
import com.app.util.StorageUtil;

import pluginloader.PluginManager;

import albert.ui.module.utils.ResourceHelper;

import java.io.File;

public class BeautyImp implements BeautyManager {

    /**
     * Asset folder name, used as the fallback path and as the marker that makes doUnzip copy
     * bundled assets instead of unzipping.
     */
    public static final String DIR = "resource";
    /**
     * Preference key whose value is the installed url; an empty value means resources are not
     * ready.
     */
    public static final String BEAUTY_DOWNLOAD_READY = "download_url";


    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * True when the stored url equals this one (already installed) or when url is empty, so
     * loadResource skips doUnzip in both cases.
     */
    private boolean beautyHasUnZip(String url) {
        return TextUtils.equals(BaseSpManager.getBeautySp().getString(BEAUTY_DOWNLOAD_READY), url) || TextUtils.isEmpty(url);
    }

    /**
     * Any exception while checking is logged and yields false, so callers treat it as a missing
     * file.
     */
    private static boolean checkConfig(String path) {
        try {
            File f = new File(path);
            if (f.exists()) {
                MLog.i("beauty", "存在 " + path);
                return true;
            }
            MLog.i("beauty", "不存在 " + path);
        } catch (Exception e) {
            MLog.i("beauty", e.getMessage() + "");
            return false;
        }
        return false;
    }

    /**
     * With isNew the relative name is appended to path directly, otherwise it is placed under
     * resource/ComposeMakeup.bundle. A missing file clears the readiness entry, so beautyIsReady
     * turns false and a later loadResource reinstalls. An empty path returns false without
     * touching the entry.
     */
    public static boolean checkConfigJson(String path, boolean isNew) {
        if (TextUtils.isEmpty(path)) {
            MLog.i("beauty", "path is null");
            return false;
        }
        try {
            String configPath = "";
            if (isNew) {
                configPath = path + "beauty_Android_standard/config.json";
            } else {
                configPath = path + "/resource/ComposeMakeup.bundle/ComposeMakeup/beauty_Android_standard/config.json";
            }

            boolean exist = checkConfig(configPath);
            if (!exist) {
                BaseSpManager.getBeautySp().putString(BEAUTY_DOWNLOAD_READY, "");
                MLog.i("beauty", "config.json 不存在");
            }
            return exist;
        } catch (Exception e) {
            MLog.i("beauty", e.getMessage() + "");
        }
        return false;
    }

    /**
     * The callback may be null; when given, it receives TRUE if nothing needs installing,
     * otherwise the value doUnzip returns.
     */
    private void loadResource(final RequestCallback<Boolean> callback) {
        PluginManager.getInstance().prepareBeautyFace(new RequestCallback<PluginB>() {
            @Override
            public void dataCallback(PluginB result) {
                super.dataCallback(result);
                PluginB plugin = PluginManager.getInstance().getBeautyFaceResourcePlugin();
                String url;
                String path;
                // Without a plugin, path falls back to DIR, which routes doUnzip to the
                // bundled-asset copy.
                if (plugin != null) {
                    MLog.i("DownloadTask", "filePath=" + plugin.getFilePath());
                    url = plugin.url;
                    path = plugin.getFilePath();
                } else {
                    url = "1234";
                    path = DIR;
                }
                ResourceHelper.getContext();
                // For example, after a successful doUnzip stored plugin.url, a later call with the
                // same plugin.url matches and skips reinstalling.
                if (TextUtils.isEmpty(url) || beautyHasUnZip(url)) {
                    if (callback != null) {
                        callback.dataCallback(Boolean.TRUE);
                    }
                } else {
                    Boolean booleanValue = doUnzip(path, url);
                    if (callback != null) {
                        callback.dataCallback(booleanValue);
                    }
                }
            }
        });


    }

    @Override
    public boolean beautyIsReady() {
        // Ready means a non-empty url is recorded; doUnzip writes it and checkConfigJson clears
        // it.
        return TextUtils.isEmpty(BaseSpManager.getBeautySp().getString(BEAUTY_DOWNLOAD_READY, "")) ? false : true;
    }


    public void gotoBeautySetting() {

    }

    @Override
    public void initResources(RequestCallback<Boolean> callback) {
        // 检测资源是否被删除
        try {
            // Checks the directory doUnzip installs into, so a deleted config.json clears
            // readiness before loadResource decides whether to reinstall; errors such as a null
            // directory are swallowed.
            File dstFile = AppRuntime.getInstance().getContext().getExternalFilesDir("assets");
            checkConfigJson(dstFile.getAbsolutePath(), false);
        } catch (Exception e) {
        }
        loadResource(callback);
    }

    public void destroyBeautyFace() {
        PreprocessorFaceUnity.instance().destroyBeautyFace();
    }

    public void setOnFUControlListener(View section) {

    }

    public boolean cameraReTryPermissions(boolean force) {
        return false;
    }

    public boolean isCameraUsedByOtherApp() {
        return false;
    }

    public void switchFacingFont() {

    }

    public void switchBeautyCamera() {

    }

    public SurfaceView createLocalSurfaceview() {
        return null;
    }

    public boolean faceunityCameraIsReadyRelease() {
        return false;
    }

    @Override
    public PreprocessorFaceUnity createFuPreProcessor() {
        // Uses a null callback, so the outcome of setup is not observed and the singleton is
        // returned regardless.
        if (!beautyIsReady()) {
            initResources(null);
        }

        return PreprocessorFaceUnity.instance();
    }

    // args[0]: resource path, args[1]: download url
    public Boolean doUnzip(final String... args) {
        // args needs at least two elements, or indexing throws ArrayIndexOutOfBoundsException.
        final String path = args[0];
        final String url = args[1];
        File dstFile = null;
        dstFile = AppRuntime.getInstance().getContext().getExternalFilesDir("assets");
        // getExternalFilesDir can return null, for example when external storage is unavailable,
        // and nothing is installed then.
        if (dstFile == null) {
            MLog.i("DownloadTask", "path=" + path + "; dstFile is null");
            return false;
        }
        MLog.i("DownloadTask", "path=" + path + "; dstFile=" + dstFile.getAbsolutePath());

        boolean result = false;
        // A path equal to DIR means bundled assets: only the old resource subfolder is cleared
        // before the asset folder is copied over it.
        if (TextUtils.equals(path, DIR)) {//先把老的美颜项目资源删除了
            FileUtils.clearDir(new File(dstFile, path));

            try {
                FileUtils.copyAssets(AppRuntime.getInstance().getContext().getAssets(), path, dstFile.getAbsolutePath());
                // Recording url only after config.json is confirmed keeps beautyIsReady tied to a
                // verified install; chmod then sets the directory permissions.
                if (checkConfigJson(dstFile.getAbsolutePath(), false)) {
                    MLog.i("beauty DownloadTask", " success path=" + path + "; dstFile=" + dstFile.getAbsolutePath());
                    BaseSpManager.getBeautySp().putString(BEAUTY_DOWNLOAD_READY, url);
                    StorageUtil.runShellScriptForWait("chmod 755 " + dstFile.getAbsolutePath());
                } else {
                    ProtoProvider.getAppRouter().showToast("美颜资源下载失败，稍后在试。。。。");
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
        } else {
            // Otherwise path is the plugin's folder: the whole asset directory is cleared and
            // path/resource.zip is unpacked into it.
            FileUtils.clearDir(dstFile);

            result = FileUtils.unzipFile(path + File.separator + "resource.zip", dstFile);
            if (!result) {
                MLog.i("beauty DownloadTask", "unzip failed path=" + path + "; dstFile=" + dstFile.getAbsolutePath());
            } else {
                // Here result reflects only whether unzipping succeeded; a missing config.json
                // leaves readiness unset but is only logged.
                if (checkConfigJson(dstFile.getAbsolutePath(), false)) {
                    MLog.i("beauty DownloadTask", " success path=" + path + "; dstFile=" + dstFile.getAbsolutePath());
                    BaseSpManager.getBeautySp().putString(BEAUTY_DOWNLOAD_READY, url);
                    StorageUtil.runShellScriptForWait("chmod 755 " + dstFile.getAbsolutePath());
                } else {
                    MLog.i("beauty DownloadTask", "config.json 不存在=" + path + "; dstFile=" + dstFile.getAbsolutePath());
                }
            }
        }
        return result;
    }
}
